/*
 * Carries 22 non-null var properties, and a caller must pass every one of them to the constructor
 * because none has a default.
 */
package com.rk.common.main.work.bean

/**
 * As a data class, its equality, hashCode, toString and copy all use every property.
 */
data class SiteListBean (
        var id:String,
        var orderId:String,
        var itemId: String,
        var itemNo:Int,
        var itemName: String,
        var itemType:Int,
        var groupType:Int,
        var siteId: String,
        var venueId: String,
        var stockDate: String,
        var startTime: String,
        var endTime: String,
        var salePrice:Double,
        var consumeStartTime: String,
        var consumeEndTime: String,
        var consumeState: Int,
        var originalPrice:Double,
        var totalPrice:Double,
        var appId: String,
        var shopId: String,
        var lockId: String,
        var createDate:String)
