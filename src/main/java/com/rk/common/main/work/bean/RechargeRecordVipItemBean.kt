/*
 * Holds one recharge record: the recharged and donated amounts, the balances before the recharge,
 * and the member, shop, card product and payment details.
 */
package com.rk.common.main.work.bean

/**
 * All fields are non-null Kotlin types, and the Int codes orderSource, cardType, orderStatus and
 * payType carry no meaning defined here.
 */
data class RechargeRecordVipItemBean(
    var orderSource: Int,
    var orderId: String,
    var payTime: String,
    var cardType: Int,
    var beforeSurplusMoney:Double,//充值前余额
    var memberName: String,
    var shopName: String,
    var shopNameRecharge:String,
    var orderStatus: Int,
    var avatar: String,
    var membershipId: String,
    var productCardId: String,
    var productName: String,
    var rechargeMoney: Double,
    var payMemo: String,
    var createBy: String,
    var payType: Int,
    var donateMoney: Double,
    var adviserId:String,
    var beforeDonateMoney: Double,
    var memberMobile: String,
    var memberId: String
)
