/*
 * Pairs a payment service name with its Long id; equality compares both fields.
 */
package com.rk.common.main.work.bean

data class PayItemBean(
    var payServiceName: String,
    var payServiceId: Long
)
