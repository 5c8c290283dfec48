/*
 * Pairs an integer type code with a count held as a String.
 */
package com.rk.common.main.work.bean

data class TypeCountBean(
        var type: Int,
        var num: String
)
