/*
 * Carries a payment result as message, pay type, integer code, body and order id.
 */
package com.rk.common.main.work.bean

data class PaymentSuccessfulBean(
    var msg: String,
    var payType: String,
    var code: Int,
    var body: String,
    var orderId: String
)
