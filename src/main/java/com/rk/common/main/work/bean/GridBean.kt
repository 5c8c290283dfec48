/*
 * Holds three required, non-null, mutable text values in one data class.
 */
package com.rk.common.main.work.bean

data class GridBean(
    var num: String,
    var dw: String,
    var name: String
)
