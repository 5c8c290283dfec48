/*
 * Holds a name with its percentage, kept as text rather than a number.
 */
package com.rk.common.main.home.bean

data class HomelistBean(
        var name:String,
        var percentage:String
)
