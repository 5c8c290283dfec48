/*
 * Models one node with parentIds, priority, a checked flag, an AttributesBean and a mutable
 * ChildrenBean list.
 */
package com.rk.common.main.work.bean

data class AuthorityTreesBean(
    var id: Long,
    var name: String,
    var expression: String,
    var description: String,
    var parentIds: String,
    var priority: Int,
    var checked: Boolean,
    var type: Boolean,
    var attributes: AttributesBean,
    var children:ArrayList<ChildrenBean>
)
