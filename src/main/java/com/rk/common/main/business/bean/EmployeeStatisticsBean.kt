package com.rk.common.main.business.bean

/**
 * 员工统计页面 数据bean
 */
data class EmployeeStatisticsBean(
    //员工累计销售金额
    var allEmployeeSales: ArrayList<SaleTotalDetailBean>,
    //课程员工累计销售金额
    var courseEmployeeSales: ArrayList<SaleTotalDetailBean>,
    //商品员工累计销售金额
    var wareSales: ArrayList<SaleTotalDetailBean>,
    //次卡员工累计销售金额
    var cardEmployeeSales: ArrayList<SaleTotalDetailBean>,
)
