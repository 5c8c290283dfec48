/*
 * Holds one day's numeric code, its week and day labels, and a date string.
 */
package com.rk.common.main.work.bean

/**
 * Only dates can be reassigned after construction.
 */
data class ScheduleWeekBean(
    val code: Int,
    val week: String,
    var dates: String,
    val day: String,
)
