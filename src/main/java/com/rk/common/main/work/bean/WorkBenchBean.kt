/*
 * Pairs a mutable Int image value with a mutable name string.
 */
package com.rk.common.main.work.bean

data class WorkBenchBean(
    var image: Int,
    var name: String
)
