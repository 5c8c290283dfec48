/*
 * Wraps a mutable list of ticket order items in a single data class property.
 */
package com.rk.common.main.work.bean

data class TicketOrderListBean(
    var linkedCaseInsensitiveMaps: ArrayList<TicketOrderItemBean>
)
