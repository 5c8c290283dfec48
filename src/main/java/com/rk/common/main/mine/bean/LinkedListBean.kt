/*
 * Holds nineteen mutable properties: text fields including the date strings, the Double amounts
 * refundMoney and useMoney, and the Int fields gender, introduceNum, intoShopNum and status.
 */
package com.rk.common.main.mine.bean

data class LinkedListBean(
    var birthday: String,
    var gender: Int,
    var userSource: String,
    var validDate: String,
    var mobile: String,
    var fullName: String,
    var shopName: String,
    var refundMoney: Double,
    var avatar: String,
    var membershipId: String,
    var createBy: String,
    var enrollmentTime: String,
    var intoShopTime: String,
    var useMoney: Double,
    var adviserName: String,
    var introduceNum: Int,
    var intoShopNum: Int,
    var memberId: String,
    var status: Int
)
