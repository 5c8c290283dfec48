/*
 * Holds one product record as fifteen mutable String properties with no parsing or validation, so
 * amounts, counts and times stay as raw text.
 */
package com.rk.common.main.work.bean

/**
 * As a data class, equals, hashCode and copy use every constructor property, so changing any var
 * changes equality and hash.
 */
data class productItemBean(
    var id: String,
    var rechargeMoney: String,
    var donateMoney: String,
    var rechargeNum: String,
    var donateNum: String,
    var rechargeDay: String,
    var donateDay: String,
    var createDate: String,
    var maxRechargeMoney:String,
    var cardInfoId:String,
    var startTime:String,
    var endTime: String,
    var timeAmount: String,
    var appId: String,
    var shopId: String
)
