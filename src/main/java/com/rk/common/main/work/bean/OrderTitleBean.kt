/*
 * Pairs a title string with a Boolean type flag.
 */
package com.rk.common.main.work.bean

data class OrderTitleBean(
    var title: String,
    var type: Boolean
)
