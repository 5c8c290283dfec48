/*
 * Declares a plain data holder with forty-five mutable, non-null properties and no behavior of its
 * own.
 */
package com.rk.common.main.mine.bean

/**
 * No parameter has a default, so every value must be passed. The generated equals, hashCode and
 * copy use all fields, so changing a var alters the hash of an instance already used as a key.
 */
data class GetMineBean(
    var id: String, var userName: String, var faceImg: String, var nickName: String, var isManager: Int,
    var mobile: String, var email: String, var fullName: String, var gender: Int, var age: String,
    var shopType: Int, var avatar: String, var useScope: String, var introduction: String, var shopId: String,
    var deptId: String, var positionId: String, var isLock: Int, var lastIp: String, var entryTime: String,
    var graduatedSchool: String, var graduatedTime: String, var education: String, var major: String, var birthday: String,
    var nativePlace: String, var maritalStatus: String, var childStatus: String, var address: String, var memo: String,
    var passwordStatus: Int, var lastTime: String, var userType: Int, var createDate: String, var createBy: String,
    var modifyDate: String, var modifyBy: String, var status: Int, var jobStatus: Int, var appUserType: Int,
    var isMobile: Int, var isMail: Int, var isWx: Int, var isSaler: Int, var expiryDate: String
)
