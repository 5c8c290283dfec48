/*
 * Holds a sales total, kept as text, with its list of detail entries.
 */
package com.rk.common.main.business.bean

data class SalesBean (
    var total :String,
    var detail:ArrayList<DetaiLBean>
)
