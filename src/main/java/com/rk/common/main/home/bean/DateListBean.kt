/*
 * Pairs a date string with a numeric value, one point of a series.
 */
package com.rk.common.main.home.bean

data class DateListBean(

        var date: String,
        var data: Double
)
