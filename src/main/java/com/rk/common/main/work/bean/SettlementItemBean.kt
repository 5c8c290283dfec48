/*
 * Pairs an Int image value with a String title and Double content.
 */
package com.rk.common.main.work.bean

data class SettlementItemBean(
    var image: Int,
    var title: String, var content: Double)
