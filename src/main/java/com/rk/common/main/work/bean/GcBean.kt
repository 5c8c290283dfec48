/*
 * Holds an itemId with a start and end time, all strings.
 */
package com.rk.common.main.work.bean

data class GcBean(
        var itemId: String,
        var startTime: String,
        var endTime: String
)
