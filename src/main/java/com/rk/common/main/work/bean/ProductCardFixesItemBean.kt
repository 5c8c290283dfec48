/*
 * Holds one course entry tied to a card, with its count, shop, status and audit stamps.
 */
package com.rk.common.main.work.bean

/**
 * Equality and copy cover all fourteen mutable fields.
 */
data class ProductCardFixesItemBean(
    var id: String,
    var cardInfoId: String,//卡id
    var courseId: String,
    var courseName: String,
    var courseType: Int,
    var num: Int,
    var appId: String,
    var shopId: String,
    var shopName: String,
    var status: Int,
    var createDate: String,
    var modifyDate: String,
    var createBy: String,
    var modifyBy: String
)
