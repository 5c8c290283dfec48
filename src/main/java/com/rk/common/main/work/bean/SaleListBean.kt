/*
 * Wraps a mutable list of SaleItemBean records in one property.
 */
package com.rk.common.main.work.bean

data class SaleListBean(
    var linkedHashMaps: ArrayList<SaleItemBean>
)
