/*
 * Holds one group record as mutable, non-null properties: strings for the text fields, Int for
 * status and staffNum, and a Boolean flag.
 */
package com.rk.common.main.work.bean

data class GroupItemBean(
    var id: String,
    var name: String,
    var type: String,
    var address: String,
    var linkMan: String,
    var linkPhone: String,
    var memo: String,
    var memberId: String,
    var createBy: String,
    var createDate: String,
    var modifyBy: String,
    var modifyDate: String,
    var status: Int,
    var flag: Boolean,
    var staffNum: Int
)
