/*
 * Holds one employee's record as plain mutable properties: identity, contact details, role,
 * department and store, plus numeric flags and codes, with dates kept as strings.
 */
package com.rk.common.main.work.bean

/**
 * As a data class, equals, hashCode, copy and toString use every constructor property, so two
 * items are equal only when all fields match, even after a field is reassigned.
 */
data class EmployeeItemBean(
        var id: String,  //id
        var userName: String,

        var isManager: Int,
        var mobile: String,
        var email: String,
        var fullName: String,
        var nickName: String,
        var jobNumber: String,
        var gender: Int,
        var age: String,
        var avatar: String,
        var useScope: String,  //可用服务商承保范围
        var introduction: String,
        var shopId: String,  //门店Id
        var deptId: String,  //部门id
        var positionId: String,  //角色ID
        var positionName: String,  //角色名
        var isLock: Int,
        var lastIp: String,
        var lastTime: String,
        var userType: Int,
        var createDate: String,
        var createBy: String,
        var modifyDate: String,
        var modifyBy: String,
        var status: Int,  // 状态
        var deptName: String,  //部门名称
        var shopName: String,  //门店名称
        var jobStatus: Int,  //员工状态
        var isSaler: Int, //是否是销售员
        var jobSum: Int //任务统计
)
