/*
 * Pairs an EmployeeListBean payload under _embedded with PageBean paging data.
 */
package com.rk.common.main.work.bean

import com.rk.common.main.mine.bean.PageBean

data class EmployeeManagementBean(
    var _embedded: EmployeeListBean,
    var page: PageBean
)
