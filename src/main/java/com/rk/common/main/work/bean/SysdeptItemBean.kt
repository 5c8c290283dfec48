/*
 * Holds one department record as mutable fields: string ids, description, audit fields and an
 * integer status.
 */
package com.rk.common.main.work.bean

data class SysdeptItemBean(
    var id:String,
    var name:String,
    var description:String,
    var shopId:String,
    var appId:String,
    var createDate:String,
    var createBy:String,
    var modifyDate:String,
    var modifyBy:String,
    var status:Int
)
