/*
 * Pairs an Int image value with a name string.
 */
package com.rk.common.main.work.bean

data class RcBtnBean(
    var image: Int,
    var name: String
)
