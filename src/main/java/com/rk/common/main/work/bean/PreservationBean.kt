/*
 * Pairs a source item and time range with a target item and range; itemId is a Long but
 * targetItemId a String.
 */
package com.rk.common.main.work.bean

data class PreservationBean(
    var itemId: Long,
    var startTime: String,
    var endTime: String,

    var targetStartTime: String,
    var targetEndTime: String,
    var targetItemId: String
)
