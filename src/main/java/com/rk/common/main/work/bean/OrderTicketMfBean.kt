/*
 * Holds ticket order totals plus one page of items; two totals are Int, and every per-status
 * ticket count is a String.
 */
package com.rk.common.main.work.bean

data class OrderTicketMfBean(
    var sumCount: Int,
    var expireTicketCounts: String,
    var sumExpireTicketCounts: String,
    var sumFinishTicketCounts: String,
    var sumBackTicketCounts: String,
    var notUsedTicketCounts: String,
    var backTicketCounts: String,
    var sumTodayCount: Int,
    var finishTicketCounts: String,
    var resources: OrderTicketMfItemBean
)
