/*
 * Wraps the RechargeItemBean records in one mutable, non-null ArrayList.
 */
package com.rk.common.main.work.bean

data class RechargeListBean(
        var linkedHashMaps: ArrayList<RechargeItemBean>
)
