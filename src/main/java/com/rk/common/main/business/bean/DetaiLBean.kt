/*
 * One named detail entry paired with its total as a decimal value.
 */
package com.rk.common.main.business.bean

data class DetaiLBean(
    var name: String,
    var total: Double
)
