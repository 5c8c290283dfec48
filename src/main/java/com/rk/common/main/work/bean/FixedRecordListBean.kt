/*
 * One record row with contact, item, date and time fields, all strings except the integer
 * payStatus.
 */
package com.rk.common.main.work.bean

/**
 * Dates and times stay plain strings; nothing here parses or checks them.
 */
data class FixedRecordListBean(

        var linkPhone: String,

        var week: String,

        var siteItemId: String,

        var endDate: String,

        var siteItemName: String,

        var linkMan: String,

        var lockId: String,

        var createBy: String,

        var startTime: String,

        var endTime: String,

        var payStatus: Int,

        var startDate: String,

        var createDate: String,

        var memberId: String
)
