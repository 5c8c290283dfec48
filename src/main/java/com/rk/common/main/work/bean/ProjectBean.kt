/*
 * Holds one project record as mutable fields, including creation and modification audit strings.
 */
package com.rk.common.main.work.bean

/**
 * Only flag has a default, false, so callers may leave it out.
 */
data class ProjectBean(
    var id: String,
    var type: Int,
    var formName: String,
    var tip: String,
    var markNum: Int,
    var appId: String,
    var shopId: String,
    var createDate: String,
    var createBy: String,
    var modifyDate: String,
    var modifyBy: String,
    var flag: Boolean = false,
    var status: Int,
)
