/*
 * Holds one training plan as mutable strings and counts, linking coach and member by id and name.
 */
package com.rk.common.main.work.bean

/**
 * Both class counts are plain Ints, and nothing here keeps completedClassNum at or below
 * planClassNum.
 */
data class TrainingListBean(
    var coachName: String,
    var imgs: String,
    var endDate: String,
    var classIds: String,
    var planName: String,
    var memo: String,
    var memberName: String,
    var planStatus: String,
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
