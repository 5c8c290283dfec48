/*
 * Wraps one page's recharge records in a mutable java.util.ArrayList named linkedHashMaps.
 */
package com.rk.common.main.work.bean

import java.util.ArrayList

data class RechargeRecordVipListBean(
    var linkedHashMaps: ArrayList<RechargeRecordVipItemBean>
)
