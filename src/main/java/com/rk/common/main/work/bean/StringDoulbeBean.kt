/*
 * Pairs two mutable strings; as a data class it compares by value.
 */
package com.rk.common.main.work.bean

data class StringDoulbeBean(var sum:String,var className:String)
