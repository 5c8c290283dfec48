/*
 * Holds read-only counts of new visitors, members and students, per-channel counts keyed by
 * channel id, and this and last year's data.
 */
package com.rk.common.main.business.bean

data class StatusBean(
    val newVisitorCount: Int, // 新增访客个数
    val newMemberCount: Int, // 新增会员个数
    val newStudentCount: Int, // 新增学员个数
    val birCount: Int,
    val studentCount: Int,
    val userOriginPro: Map<String,numberBean>, // 各个来源渠道的id对应的个数
    val thisYearData: ArrayList<YearDataBean>, // 本年数据
    val lastYearData: ArrayList<YearDataBean>// 上年数据

)
