/*
 * Wraps a mutable list of TrainingListBean entries in a single data class property.
 */
package com.rk.common.main.work.bean

data class TrainingItemBean(
    var linkedHashMaps: ArrayList<TrainingListBean>
)
