/*
 * Holds one consumption record as a plain data holder with no logic of its own: money amounts are
 * Double values, while times, identifiers and the discount are kept as String.
 */
package com.rk.common.main.work.bean

/**
 * All 26 properties are non-null vars with no defaults, so every value must be supplied when
 * constructing; the generated equals, hashCode and copy cover all of them.
 */
data class ConsumptionItemBean(
    var consumeMoney: Double,
    var subCardNum: Int,
    var linkPhone: String,
    var applyShop: String,
    var cardName: String,
    var payTime: String,
    var orderId: String,
    var discount: String,
    var shopName: String,
    var memo: String,
    var linkMan: String,
    var productName: String,
    var memberShipId: String,
    var payType: String,
    var donateMoney: Double,
    var memberCardId: String,
    var beforeDonateMoney: Double,
    var id: String,
    var productType: String,
    var createDate: String,
    var orderSource: String,
    var changeType: Int,
    var cardType: Int,
    var residue: Double,
    var beforeDeposit: Double,
    var memberType: String
)
