package com.rk.common.main.work.bean

/**
 *Description: 教练实体
 */
data class CoachItemBean(
    var name: String,
    var id: String,
    var userId: String, var teacher_flg: Int, var is_index_show: Int, var gender: Int, var mobile: String, var shop_id: String, var group_id: String, var status: Int, var sign_img: String, var user_name: String, var shop_name: String, var signImg: String
) {
}
