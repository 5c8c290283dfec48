/*
 * Holds one time slot: a fixed flag and time, plus a mutable type that defaults to false.
 */
package com.rk.common.main.work.bean

data class LockCoachTimeBean(
    val flag: Int,
    var type:Boolean = false,
    val time: String
)
