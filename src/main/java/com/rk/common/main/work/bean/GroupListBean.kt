/*
 * Pairs the embedded group list with its PageBean paging data.
 */
package com.rk.common.main.work.bean

import com.rk.common.main.mine.bean.PageBean

data class GroupListBean(
    var _embedded: GroupBean,
    var page: PageBean
)
