/*
 * Groups twenty-six mutable person and order fields into one Kotlin data class, so generated
 * equals, hashCode, copy and toString cover every field.
 */
package com.rk.common.main.work.bean

/**
 * Each parameter is non-null with no default, so callers must supply all of them; only age and
 * userSource are Int.
 */
data class GoCardBean(
    var memberId : String,
    var name : String,
    var avatar : String,
    var gender : String,
    var age : Int,
    var birthday :  String,
    var mobile :String,
    var comefrom :String,
    var smsCode : String,
    var papersType : String,
    var papersNumber : String,
    var address : String,
    var memo : String,
    var nation : String,
    var height : String,
    var weight : String,
    var education : String,
    var occupation : String,
    var incomeLevel : String,
    var wxId : String,
    var userSource : Int,
    var productType : String,
    var introduceMemberId : String,
    var membershipId : String,
    var willMemberId : String,
    var venueCardOrder : djsldjsldBean,
)
