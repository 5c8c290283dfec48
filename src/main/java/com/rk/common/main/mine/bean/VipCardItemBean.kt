/*
 * Wraps a single mutable list of LinkedListBean entries under the field linkedHashMaps.
 */
package com.rk.common.main.mine.bean

data class VipCardItemBean(
    var linkedHashMaps: ArrayList<LinkedListBean>
)
