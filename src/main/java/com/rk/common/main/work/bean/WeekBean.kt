/*
 * Pairs a mutable time string with a mutable boolean flag.
 */
package com.rk.common.main.work.bean

data class WeekBean(
    var time: String,
    var type: Boolean
)
