/*
 * Holds one chart series: a product type code, a value and its dated points.
 */
package com.rk.common.main.home.bean

import java.util.ArrayList

data class ChartStatisticsBean(

        var product_type: Int,
        var value: Double,
        var data: ArrayList<DateListBean>
)
