/*
 * Holds one resource record: course, member, coach, shop and site names plus counts and times.
 */
package com.rk.common.main.work.bean

/**
 * Every field is mutable and non-null; counts and times are held as strings, while type and status
 * fields are integers.
 */
data class ResourcesListBean(
    //教练姓名
    var coachName : String,
    //购买数量
    var buyNum : String,
    var productId : Long,
    //手机
    var mobile : String,
    //商店名称
    var shopName : String,
    //会员名称
    var memberName : String,
    //站点名称
    var siteName: String,
    //剩余
    var surplusNum: String,
    //课程类型
    var type: Int,
    var classTime: String,
    var commentStatus: Int,
    var duration: String,
    //课程名称
    var courseName: String,
    var stCourseId: String,
    var recordStatus: Int,
    var startTime: String,//开始时间
    var id: String,
    var endTime: String,//结束时间
    var time: String,
    var signImg: String,
    var feedbackStatus: Int
) {
}
