/*
 * Holds a read-only Double money sum and two Int counts.
 */
package com.rk.common.main.work.bean

data class DoubleBean(
    val sumMoney: Double,
    val ticketCounts: Int,
    val finishCounts: Int
)
