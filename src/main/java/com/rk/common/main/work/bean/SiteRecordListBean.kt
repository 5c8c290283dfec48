/*
 * One site record: the item and site, a contact person and phone, and its dates and times, mostly
 * as strings.
 */
package com.rk.common.main.work.bean

data class SiteRecordListBean(
    var itemId: String,
    var linkPhone: String,
    var itemName: String,
    var createBy: String,
    var lineType: Int,
    var stockDate: String,
    var siteName: String,
    var startTime: String,
    var time: String,
    var endTime: String,
    var linkMan: String,
    var memberId: String
)
