/*
 * Plain data holder for one course entry, with its team, shop, price and sales fields.
 */
package com.rk.common.main.work.bean

/**
 * Only flag has a default, false, so callers may leave it out.
 */
data class SelectCalssItemBean(
    var teamName: String,
    var courseType: Int,
    var strength: String,
    var salePrice: Double,
    var shopName: String,
    var saleNum: String,
    var duration: String,
    var createBy: String,
    var appId: String,
    var flag:Boolean=false,
    var id: String,
    var teamType: String,
    var courseId: String,
    var isIndexShow: Int,
    var createDate: String,
    var shopId: String
)
