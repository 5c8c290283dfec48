/*
 * Carries one rule record: paired recharge and donate amounts, counts and days, plus card, shop,
 * app and time fields.
 */
package com.rk.common.main.work.bean

data class RuleBean(
    var id: String,
    var rechargeMoney: Double,
    var donateMoney: Double,
    var rechargeNum: Int,
    var donateNum: Int,
    var rechargeDay: Int,
    var donateDay: Int,
    var createDate: String,
    var maxRechargeMoney: Double,
    var cardInfoId: String,
    var startTime: String,
    var endTime: String,
    var timeAmount: Int,
    var appId: String,
    var shopId: String
)
