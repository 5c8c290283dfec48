/*
 * Wraps a mutable list of SecordItemBean entries under one non-null property.
 */
package com.rk.common.main.work.bean

data class SalesecordItemBean(
    var linkedHashMaps: ArrayList<SecordItemBean>
)
