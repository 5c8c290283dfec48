/*
 * Mutable pair of an Int total and a String; data class equality and copy use both.
 */
package com.rk.common.main.business.bean

data class numberBean(var total :Int,var pro :String
)
