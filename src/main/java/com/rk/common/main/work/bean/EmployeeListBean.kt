/*
 * Wraps a list of employee items held in sysUserVoes.
 */
package com.rk.common.main.work.bean

import java.util.ArrayList

data class EmployeeListBean(
        var sysUserVoes: ArrayList<EmployeeItemBean>
)
