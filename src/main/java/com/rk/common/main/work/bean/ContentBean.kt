/*
 * Pairs a title with its content text, both as mutable non-null strings.
 */
package com.rk.common.main.work.bean

data class ContentBean(
    var title:String,
    var content:String
)
