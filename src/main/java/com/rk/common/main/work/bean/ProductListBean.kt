/*
 * Describes one numbered site with its sale price and time window.
 */
package com.rk.common.main.work.bean

data class ProductListBean(
    var siteNo: Long,
    var salePrice: Double,
    var siteName: String,
    var beginTime: String,
    var endTime: String
)
