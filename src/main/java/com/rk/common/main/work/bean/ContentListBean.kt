/*
 * Holds one record's fields as a plain data holder, with no logic beyond what Kotlin generates for
 * data classes.
 */
package com.rk.common.main.work.bean

/**
 * Every property is a non-null var with no default, so all must be passed at construction; equals,
 * hashCode, copy and toString cover every one, including the mutable rule list, so editing that
 * list changes equality and hash.
 */
data class ContentListBean(
    var birthday: String,
    var subCardNum: Int,
    var img: String,
    var applyShop: String,
    var gender: Int,
    var cardName: String,
    var validDate: String,
    var memberName: String,
    var donateRule: String,
    var discount: String,
    var rule: ArrayList<RuleBean>,
    var shopName: String,
    var membershipId: String,
    var productCardId: String,
    var rangeDay: Int,
    var payType: String,
    var adverId: String,
    var modifyName: String,
    var PauseDays: Int,
    var cardImg: String,
    var rechargeRule: String,
    var startTime: String,
    var id: String,
    var cardStatus: Int,
    var memberId: String,
    var presentDeposit: String,
    var createDate: String,
    var pauseTimes: Int,
    var modifyDate: String,
    var memPrice: String,
    var cardType: String,
    var contractNumber: String,
    var orderCardId: String,
    var residue: Double,
    var createBy: String,
    var transfer: String,
    var deposit: Double,
    var memberType: Int,
    var endTime: String,
    var memberMobile: String,
)
