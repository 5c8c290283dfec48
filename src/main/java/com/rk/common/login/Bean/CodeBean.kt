/*
 * Mutable data holder pairing an integer code with a date string.
 */
package com.rk.common.login.Bean

data class CodeBean(
    var code: Int,
    var date: String
)
