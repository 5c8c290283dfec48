/*
 * Wraps the list of ActivateItemBean entries under linkedHashMaps.
 */
package com.rk.common.main.work.bean

data class ActivateListBean(
    var linkedHashMaps: ArrayList<ActivateItemBean>
)
