/*
 * Holds last-week and current-week order sums, today's order count as text, today's sum, and daily
 * points.
 */
package com.rk.common.main.home.bean

import java.util.ArrayList

data class StatistBean(
        var lastWeekOrderSum:Double,
        var nowWeekOrderSum:Double,
        var todayOrderCount:String,
        var todayOrderSum:Double,
        var nowWeekSevenDay: ArrayList<DateListBean>
)
