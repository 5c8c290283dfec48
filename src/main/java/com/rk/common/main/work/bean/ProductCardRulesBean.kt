/*
 * Holds one recharge rule: recharged and donated money, counts and days, a money cap, a time
 * window and its shop.
 */
package com.rk.common.main.work.bean

/**
 * Here cardInfoId is a Long, while the course bean stores it as a String.
 */
data class ProductCardRulesBean(
    var id: String,
    var rechargeMoney: Double,
    var donateMoney: Double,
    var rechargeNum: Int,
    var donateNum: Int,
    var rechargeDay: Int,
    var donateDay: Int,
    var createDate: String,
    var maxRechargeMoney: Double,
    var cardInfoId: Long,
    var startTime: String,
    var endTime: String,
    var timeAmount: Int,
    var appId: String,
    var shopId: String
)
