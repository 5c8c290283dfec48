/*
 * Holds one record of class, course, site, schedule and audit details as plain mutable values,
 * with no behavior beyond what a Kotlin data class generates.
 */
package com.rk.common.main.work.bean

/**
 * No property has a default and none is nullable, so all 27 must be passed; dates, counts and ids
 * are Strings, only auditStatus and status are Int, and equals, hashCode and copy use every
 * property.
 */
data class StrationClassItemBean(
        var arrangeEndTime: String,
        var endDate: String,
        var curriculumIds: String,
        var shopName: String,
        var siteName: String,
        var className: String,
        var CourseProgressId: String,
        var creatTime: String,
        var arrangeTime: String,
        var creatUser: String,
        var CourseProgress: String,
        var startTime: String,
        var id: String,
        var headmaster: String,
        var arrangestartTime: String,
        var traineesNumber: String,
        var courseName: String,
        var arrangeCoachName: String,
        var auditTime: String,
        var classNo: String,
        var auditUser: String,
        var siteId: String,
        var auditStatus: Int,
        var endTime: String,
        var auditRemarks: String,
        var startDate: String,
        var status: Int) {
}
