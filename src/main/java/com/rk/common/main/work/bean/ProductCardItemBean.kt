/*
 * Pairs an id string with a name; equality compares both.
 */
package com.rk.common.main.work.bean

data class ProductCardItemBean(
    var id: String,
    var name: String
)
