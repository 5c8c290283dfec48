package com.rk.common.main.work.bean

/**
 * 约课统计
 */
data class CourseAppointmentBean (
    var teamCourse:TeamCourseBean,//团课
    var smallCourse:TeamCourseBean,//mini小班课，密训
    var privateCourse:TeamCourseBean,//私教课
)
