/*
 * Holds one body-test record: the member's name, the coach, the record id, the member and coach
 * ids, and the creation time, all kept as strings.
 */
package com.rk.common.main.work.bean

data class BodyDataListBean(
    /**
     * 学员名字
     */
    var memberName: String,
    /**
     * id
     */
    var id: String,
    /**
     * 教练id
     */
    var coachId: String,
    /**
     * 教练
     */
    var coach: String,
    /**
     * 会员id
     */
    var memberId: String,
    /**
     * 创建时间
     */
    var createDate: String
)
