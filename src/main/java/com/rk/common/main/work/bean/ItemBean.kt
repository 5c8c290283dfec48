/*
 * Holds one title and content pair, both mutable non-null strings.
 */
package com.rk.common.main.work.bean

data class ItemBean(
    var title: String,
    var content: String
)
