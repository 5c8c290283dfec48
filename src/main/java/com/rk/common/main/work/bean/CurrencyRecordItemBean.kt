/*
 * Carries one consumption record: a Double price, Int codes for type, status and payment, plus
 * String identifiers and dates.
 */
package com.rk.common.main.work.bean

data class CurrencyRecordItemBean(
    var id: String,
    var consumePrice: Double,
    var consumeType: Int,
    var createDate: String,
    var memo: String,
    var status: Int,
    var payType: Int,
    var appId: String,
    var shopId: String,
    var createBy: String,
    var payId: String,
    var orderId: String,
    var saleUser: String,
)
