/*
 * Pairs an embedded AssignUserZiBean with its PageBean paging data.
 */
package com.rk.common.main.work.bean

import com.rk.common.main.mine.bean.PageBean

data class AssignUserBean(
    var _embedded: AssignUserZiBean,
    var page: PageBean,
)
