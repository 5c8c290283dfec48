/*
 * Holds one flat record of personal, shop, coach, card, locker and visit fields as mutable
 * properties. Being a data class, it gets value equality, copy and toString across all of these
 * fields.
 */
package com.rk.common.main.work.bean

/**
 * Every property is non-null and has no default, so each constructor call must supply every value.
 * Because the fields are var, any holder can change them later, which also changes equals and
 * hashCode.
 */
data class DetailsBean(
    var birthday: String,
    var flag: Boolean,
    var education: Int,
    var occupation: String,
    var stCoachId: String,
    var gender: Int,
    var nation: String,
    var validDate: String,
    var shopName: String,
    var comefrom: String,
    var memo: String,
    var membershipId: String,
    var intoShopStatus: Int,
    var coachNames: String,
    var cardNum: Int,
    var enrollmentTime: String,
    var adviserName: String,
    var shopId: String,
    var teamNum: Int,

    var residueDay: Int,
    var coachNum: Int,
    var email: String,
    var intoShopNum: Int,

    var beMemberDate: String,
    var memberId: String,
    var height: String,
    var createDate: String,
    var isHScard: Boolean,
    var papersNumber: String,
    var address: String,
    var cupboardLogId: Long,
    var mobile: String,
    var fullName: String,
    var weight: String,

    var groupNum: Int,
    var intoShopLogNum: Int,
    var cupboardId: Long,
    var avatar: String,
    var wxId: String,
    var incomeLevel: String,
    var papersype: Int,
    var adviserId: String,
    var intoShopTime: String,
    var stCoach: String,
    var age: String,
    var status: Int,

    )
