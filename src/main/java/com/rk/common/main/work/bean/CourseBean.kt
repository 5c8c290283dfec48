package com.rk.common.main.work.bean

/**
 * 某一课程人数统计
 */
 data class CourseBean(
    var total:Int, //人数
    var pro:String,//百分比
    var courseName:String,//课程中文
)
