/*
 * Holds one user record with identity, contact, shop, coach and follow-up fields, each a mutable
 * non-null var without a default.
 */
package com.rk.common.main.work.bean

data class AssignUserItemBean(
    var id: Long,
    var name: String,
    var full_name: String,
    var shop_id: String,
    var mobile: String,
    var avatar: String,
    var create_date: String,
    var gender: Int,
    var into_shop_time: String,
    var stCoachId: String,
    var type: String,
    var follow_status: Int,
    var stCoachName: String,
    var latelyFollowTime: String,
    var shopName: String
)
