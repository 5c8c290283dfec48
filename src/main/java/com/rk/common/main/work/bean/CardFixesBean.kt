/*
 * Holds one course entry linked to a card through cardInfoId, with a num count, shop, status and
 * create/modify fields.
 */
package com.rk.common.main.work.bean

data class CardFixesBean(
    var id: String,
    var cardInfoId: String,
    var courseId: String,
    var courseName: String,
    var courseType: String,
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
