/*
 * Holds one card's descriptive and rule fields as a mutable data class, so Kotlin generates
 * equals, hashCode, toString and copy over every constructor property.
 */
package com.rk.common.main.mine.bean

/**
 * Every property is non-null with no default, so callers must supply all of them; values such as
 * price, limitDay and limitNum are stored as strings.
 */
data class CardItemBean(
    var lineType: String,
    var name: String,
    var type: Int,
    var applyShop: String,
    var sportsClasses: String,
    var signImg: String,
    var delayDays: String,
    var transfer: String,
    var transferFee: String,
    var price: String,
    var pr: String,
    var applyChannel: String,
    var useScope: String,
    var periodOfValidity: String,
    var useRule: String,
    var rechargeRule: String,
    var donateRule: String,
    var orderDesc: String,
    var cardIntroduce: String,
    var applicationCourse: String,
    var supportType: String,

    /**
     * 0 无限制 1限制
     */
    var isLimit: Int,
    //有限期限
    var limitDay: String,
    //限制次数
    var limitNum: String,

    var teamNum: String,
    var coachNum: String,
    var allNum: String,
    var thirdCardId: String
)
