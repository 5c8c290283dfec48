package com.rk.common.main.mine.bean

/**
 * 分页信息：列表接口的 page 字段
 */
data class PageBean(
    var totalElements: Int
)
