/*
 * One staff card entry: card and holder details, a usage count and a status code.
 */
package com.rk.common.main.work.bean

data class StaffCardItemBean(
    var subCardId: String,
    var createBy: String,
    var cardName: String,
    var useNum: Int,
    var phone: String,
    var createTime: String,
    var name: String,
    var id: String,
    var status: Int
)
