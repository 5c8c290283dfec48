/*
 * Holds a Boolean flag, text content and a type string, all mutable.
 */
package com.rk.common.main.work.bean

data class EquityBean(
    var flag: Boolean,
    var content: String,
    var type: String
)
