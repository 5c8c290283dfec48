/*
 * Wraps a mutable list of MangmentListBean records in a single data class.
 */
package com.rk.common.main.work.bean

data class MangmentBean(
    var linkedHashMaps: ArrayList<MangmentListBean>
)
