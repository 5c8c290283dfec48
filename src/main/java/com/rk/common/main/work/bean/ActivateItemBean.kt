/*
 * Holds one flat record of a card order, with member, shop, payment, pause and review fields, as a
 * Kotlin data class with no behaviour of its own.
 */
package com.rk.common.main.work.bean

/**
 * Every property is non-null and has no default, so each argument must be supplied when
 * constructing. The generated equals and hashCode cover all properties, and since they are var,
 * changing one after the object is placed in a hash-based collection alters its hash.
 */
data class ActivateItemBean(
    var gift: Double,
    var checkBy: String,
    var subCardNum: String,
    var applyShop: String,
    var cardName: String,
    var gender: String,
    var orderMoney: Double,
    var pauseDays: String,
    var orderId: String,
    var transactionPrice: Double,
    var memberName: String,
    var shopName: String,
    var orderStatus: Int,
    var membershipId: String,
    var productCardId: String,
    var payMemo: String,
    var checkStatus: Int,
    var payType: Int,
    var recharge: Double,
    var adviserName: String,
    var startTime: String,
    var createDate: String,
    var presentDeposit: Double,
    var memberId: String,
    var pauseTimes: Int,
    var orderSource: Int,
    var cardType: Int,
    var contractNumber: String,
    var checkDate: String,
    var orderCardId: String,
    var residue: String,
    var productCardRules: String,
    var createBy: String,
    var transfer: String,
    var deposit: Double,
    var memberType: Int,
    var endTime: String,
    var remainder: String,
    var memberMobile: String,
    var transactionDetail: String,
    var status: Int
)
