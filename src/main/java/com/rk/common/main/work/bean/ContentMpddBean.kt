/*
 * Holds one order record as plain mutable values: identifiers, contact details, times as strings,
 * prices as doubles, and counts or type codes as integers.
 */
package com.rk.common.main.work.bean

/**
 * Every property is non-null with no default, so each must be supplied; equals, hashCode and copy
 * cover all of them.
 */
data class ContentMpddBean(
    var refundNum: Int, var payOrderId: String, var linkPhone: String, var saasOrderId: String,
    var payTime: String, var documentType: Int, var transactionPrice: Double, var orderNum: Int,
    var orderStatus: Int, var linkMan: String, var finishNum: Int, var productName: String,
    var payType: Int, var payFee: Int, var lineType: Int, var appId: String, var id: String,
    var shopId: String, var periodOfValidityE: String, var createDate: String, var finishTime: String,
    var orderSource: Int, var productId: String, var settlePrice: Double, var ticketType: Int,
    var refundMoney: Double,var periodOfValidityS: String, var identityCards: String, var createBy: String
)
