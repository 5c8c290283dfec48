/*
 * Holds one business summary: income figures, new visitor, member and student counts, sales
 * performance and member card recharge.
 */
package com.rk.common.main.business.bean

data class BusinBean(
    var venueIncome: Long,
    var memberOpenCardIncome: Double,
    var ticketsIncome: Double,
    var commodityTradingIncome: Long,
    var addVisitor: Long,
    var addMember: Long,
    var addStudents: Long,
    var salesPerformance: Double,
    var memberCardRecharge: Long,
    var commodityRentalIncome: Long
)
