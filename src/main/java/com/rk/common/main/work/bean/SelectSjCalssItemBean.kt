/*
 * Mutable data holder for one course record with its coach, shop, price, sales and duration
 * values.
 */
package com.rk.common.main.work.bean

/**
 * Only flag has a default, false; every other property must be passed to the constructor.
 */
data class SelectSjCalssItemBean(
    var coachName   :String,
    var courseType :Int,
    var strength :String,
    var shopName :String,
    var saleNum :String,
    var duration:Int,
    var singlePrice :Double,
    var createBy :String,
    var coachType:String,
    var coachInfoName :String,
    var appId :String,
    var id :String,
    var shopId :String,
    var coachNum : Int,
    var courseId :String,
    var flag :Boolean = false,
    var isIndexShow :Int,
    var createDate :String
)
