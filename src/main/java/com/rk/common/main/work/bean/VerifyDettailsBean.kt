/*
 * Holds one order record as mutable, non-null properties: venue, ticket count, title, ids, amount,
 * contact, status code, and dates kept as unparsed strings.
 */
package com.rk.common.main.work.bean

/**
 * All fifteen properties are non-null, so every value must be supplied.
 */
data class VerifyDettailsBean(var venue_name: String,  var ticket_num: Int,  var info_title: String,
                               var productId: Long,
                               var orderMoney: Double,
                               var tree_id: Int,
                               var link_man: String,
                               var link_phone: String,
                               var order_date: String,
                               var user_id: String,
                               var orderCode: String,
                               var cust_id: Long,
                               var order_id: Long,
                               var status: Int,
                               var travel_date: String)
