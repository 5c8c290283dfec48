/*
 * One entry record row: all time fields are plain Strings, while keepType and status are Int
 * codes.
 */
package com.rk.common.main.work.bean

data class EntryRecordListBean(
    var keepType: Int,
    var gender: String,
    var goShopTime: String,
    var scanTime: String,
    var mobile: String,
    var memberName: String,
    var intoShopTime: String,
    var shopName: String,
    var handNumber: String,
    var deviceId: String,
    var status: Int,
    var allTime: String
)
