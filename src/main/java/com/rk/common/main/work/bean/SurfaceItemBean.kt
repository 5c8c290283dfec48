/*
 * Holds one flat record: mostly string fields, plus three Int codes named type, status and
 * class_status.
 */
package com.rk.common.main.work.bean

data class SurfaceItemBean(
    var id:String,
    var shop_id:String,
    var time:String,
    var start_time:String,
    var course_name:String,
    var end_time:String,
    var signImg:String,
    var site_name:String,
    var type:Int,
    var status:Int,
    var shop_name:String,
    var class_status:Int)
