package com.rk.common.main.work.bean

/**
 *Description: 教练列表
 */
data class CoachListBean(
    var linkedHashMaps: ArrayList<CoachItemBean>) {
}
