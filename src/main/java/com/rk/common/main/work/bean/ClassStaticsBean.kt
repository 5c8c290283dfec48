/*
 * Holds course statistics: course total, booking count, type distribution and appointment trend;
 * each doc comment follows the field it describes.
 */
package com.rk.common.main.work.bean

data class ClassStaticsBean(
    var totalCourse: Int,/** 全部课程数量 */
    var totalCoursePerson: Int,/** 预约人次（课程） */

    var courseType: CourseTypeBean,/** 课程分布Id和人数 */
    var courseAppointment: CourseAppointmentBean /** 课程趋势 */
)
