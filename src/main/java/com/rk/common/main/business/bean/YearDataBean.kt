/*
 * Mutable pair of a String label and an Int value; equality compares both fields.
 */
package com.rk.common.main.business.bean

data class YearDataBean(var per :String,var  value:Int
    )
