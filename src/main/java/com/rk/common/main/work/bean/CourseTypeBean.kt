package com.rk.common.main.work.bean

import java.util.ArrayList

/**
 * 课程类型人数统计
 */
data class CourseTypeBean (
    var teamCourse:ArrayList<CourseBean> ,//团课
    var smallCourse:ArrayList<CourseBean>,//mini小班课，密训
    var privateCourse:ArrayList<CourseBean>,//私教课
)
