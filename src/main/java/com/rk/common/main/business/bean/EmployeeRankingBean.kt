package com.rk.common.main.business.bean

/**
 * 员工排名
 */
data class EmployeeRankingBean(
    var userId: String,
    var name: String,
    var salesPerformance: Int,//销售业绩
    var followUpUser: Int,//跟进用户人数
    var convertUser: Int,//转化用户数
)
