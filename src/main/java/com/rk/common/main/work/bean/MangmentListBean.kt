/*
 * Holds one person's profile, shop, adviser, money and visit data; every field is mutable,
 * non-null and has no default, so all twenty values must be supplied.
 */
package com.rk.common.main.work.bean

data class MangmentListBean(
    var birthday: String,
    var gender: Int,
    var userSource: Int,
    var validDate: String,
    var mobile: String,
    var fullName: String,
    var shopName: String,
    var refundMoney: Double,
    var selectType: Boolean,
    var avatar: String,
    var membershipId: String,//会籍ID
    var createBy: String,
    var enrollmentTime: String,
    var intoShopTime: String,
    var useMoney: Double,
    var adviserName: String,
    var introduceNum: Int,//介绍的人数
    var intoShopNum: Int,
    var memberId: String,
    var status: Int
)
