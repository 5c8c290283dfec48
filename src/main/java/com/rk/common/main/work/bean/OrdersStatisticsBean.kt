/*
 * Holds order statistics as mutable, non-null fields; every value must be supplied, since none has
 * a default.
 */
package com.rk.common.main.work.bean

data class OrdersStatisticsBean (
    var orderNum: Int,
    var ticketNum: Int,
    var settlePrice: Double,
    var refundMoney: Double,
    var payFee: Int,
    var todayOrderCount: Int,
    var sevenOrderCount: Int,
    var thirDayOrderCount: Int,
    var notCheckOutMoney: Double
)
