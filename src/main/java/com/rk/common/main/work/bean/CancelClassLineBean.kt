package com.rk.common.main.work.bean

/**
 * @类描述: 　停课条
 */
data class CancelClassLineBean(
    var per: String, var value: Int
)
