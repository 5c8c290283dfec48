/*
 * Wraps the group item records in one mutable list; GroupListBean nests it under _embedded.
 */
package com.rk.common.main.work.bean

import java.util.ArrayList

data class GroupBean(
    var companies: ArrayList<GroupItemBean>
)
