/*
 * Holds one product card rule, pairing recharge and donate amounts, counts and days with a price
 * cap and a time window.
 */
package com.rk.common.main.work.bean

data class ProductCardRulesItemBean(
    var id: String,
    var rechargeMoney: Double,
    var donateMoney: Double,
    var rechargeNum: Double,
    var donateNum: Double,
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
