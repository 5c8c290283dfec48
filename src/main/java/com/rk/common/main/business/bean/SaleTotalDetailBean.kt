package com.rk.common.main.business.bean

/**
 *  营收模块 员工累计销售数据 明细数据
 */
data class SaleTotalDetailBean(
    var name: String,
    var total: Double
)
