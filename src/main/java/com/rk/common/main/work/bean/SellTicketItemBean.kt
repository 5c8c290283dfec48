/*
 * Holds one sellable ticket record as a flat data class of mutable, non-null properties covering
 * price, stock counts, validity, sharing site and creation details.
 */
package com.rk.common.main.work.bean

import java.util.ArrayList

/**
 * Generated equals, hashCode and copy use all twenty-two properties, and copy shares the same
 * weeklist instance.
 */
data class SellTicketItemBean(
    var week: String,
    var weeklist: ArrayList<String>,
    var salePrice: Double,
    var resellerName: String,
    var everydayNum: Int,
    var sportType: String,
    var shareSiteName: String,
    var orderNum: Int,
    var ticketType: Int,
    var peopleNum: Int,
    var createBy: String,
    var inventoryNum: Int,
    var validityType: Int,
    var everydayInventoryNum: Int,
    var name: String,
    var shareSiteId: String,
    var expireStatus: Int,
    var id: String,
    var periodOfValidity: String,
    var time: String,
    var sumNum: Int,
    var createDate: String
)
