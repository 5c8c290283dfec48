/*
 * Holds one record as a data class, so equality, hashing and copy() use all sixteen constructor
 * properties.
 */
package com.rk.common.main.work.bean

/**
 * Every property is mutable and non-null; dates stay strings and codes stay plain Int values.
 */
data class GjItemBean(
    var shop: String,
    var followStatus: Int,
    var followType: Int,
    var nextTime: String,
    var memberStatus: Int,
    var memberFeedback: String,
    var followObjective: Int,
    var content: String,
    var createBy: String,
    var member: String,
    var isContinue: Int,
    var id: String,
    var shopId: String,
    var coach: String,
    var createDate: String,
    var memberId: String,
)
