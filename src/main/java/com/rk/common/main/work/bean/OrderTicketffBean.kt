/*
 * Holds order totals with their items; payFee and notCheckOutMoney are Int, and the other money
 * fields are Double.
 */
package com.rk.common.main.work.bean

data class OrderTicketffBean(
    var orderNum: Int,
    var ticketNum: Int,
    var settlePrice: Double,
    var refundMoney: Double,
    var payFee: Int,
    var notCheckOutMoney: Int,
    var resources: OrderTicketItemBean
)
