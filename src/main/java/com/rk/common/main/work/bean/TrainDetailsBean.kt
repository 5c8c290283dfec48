/*
 * Holds one training plan's member, coach, dates, class counts and notes as mutable properties.
 */
package com.rk.common.main.work.bean

/**
 * Dates, images and ids stay plain strings with no parsing; only the two class counts are Int.
 */
data class TrainDetailsBean(
    var birthday: String,
    var coachName: String,
    var imgs: String,
    var gender: String,
    var endDate: String,
    var classIds: String,
    var mobile: String,
    var planName: String,
    var memo: String,
    var memberName: String,
    var coachId: String,
    var content: String,
    var completedClassNum: Int,
    var createBy: String,
    var coachImg: String,
    var planClassNum: Int,
    var id: String,
    var coach: String,
    var startDate: String,
    var createDate: String,
    var memberId: String
)
