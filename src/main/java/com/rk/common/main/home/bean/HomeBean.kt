/*
 * Groups the per-product chart series with one summary of weekly order statistics.
 */
package com.rk.common.main.home.bean

import java.util.ArrayList

data class HomeBean(

        // 当前七天的统计数据
        var chartStatistics: ArrayList<ChartStatisticsBean>,
        //过去7天底数据
        var sevenStatistics: StatistBean

)
