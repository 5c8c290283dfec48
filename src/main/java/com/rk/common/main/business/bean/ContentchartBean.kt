/*
 * One chart entry: a name with its percentage and count, all held as strings.
 */
package com.rk.common.main.business.bean

data class ContentchartBean(
    var name: String,
    var percentage: String,
    var num: String
)
