package com.rk.common.main.work.bean

/**
 *Description: 消费列表
 */
data class ConsumptionBean(
    var linkedHashMaps: ArrayList<ConsumptionItemBean>) {
}
