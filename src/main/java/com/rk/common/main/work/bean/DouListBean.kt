/*
 * Groups three Double money figures: other, card and total consumption.
 */
package com.rk.common.main.work.bean

data class DouListBean(
    var otherConsumeMoney: Double,
    var cardConsumeMoney: Double,
    var totalConsumeMoney: Double
)
