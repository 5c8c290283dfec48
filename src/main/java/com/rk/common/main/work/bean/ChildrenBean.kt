package com.rk.common.main.work.bean

/**
 * Holds one tag. All fields are mutable and non-null; parentIds and children are single strings.
 */
data class ChildrenBean (
    /** 标签ID */
    var id: Long,
    /** 标签名称 */
    var name: String,
    /** 标签表达式 */
    var expression: String,
    /** 描述 */
    var description: String,
    /** 父id Long[] */
    var parentIds: String,
    /** 序号 */
    var priority: Int,
    /** 是否选中 */
    var checked: Boolean,
    /** 标签属性 */
    var attributes: AttributesBean,
    /** 离职人员id(仅人员标签需要) String[] */
    var children: String
)
