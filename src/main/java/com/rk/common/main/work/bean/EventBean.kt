/*
 * Pairs an order id with a type string; both fields are mutable Strings.
 */
package com.rk.common.main.work.bean

data class EventBean(
    var orderId: String,
    var type: String
)
