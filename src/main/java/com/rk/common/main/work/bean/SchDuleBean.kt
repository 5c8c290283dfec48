/*
 * Holds start and end strings around a list of SchDuleItemBean entries.
 */
package com.rk.common.main.work.bean

data class SchDuleBean(
    var start: String,
    var link: ArrayList<SchDuleItemBean>,
    var end: String
)
