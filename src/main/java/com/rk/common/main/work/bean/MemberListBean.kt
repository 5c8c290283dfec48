/*
 * Holds one list entry with a Long id, a string type and a creation date; every field is mutable.
 */
package com.rk.common.main.work.bean

data class MemberListBean(
    var gender: Int,
    var mobile: String,
    var fullName: String,
    var id: Long,
    var avatar: String,
    var type: String,
    var createDate: String
)
