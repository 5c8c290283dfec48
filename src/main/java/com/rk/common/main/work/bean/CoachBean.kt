/*
 * Pairs an embedded CoachListBean with PageBean paging details for one page of coaches.
 */
package com.rk.common.main.work.bean

import com.rk.common.main.mine.bean.PageBean

data class CoachBean(
    var _embedded: CoachListBean,
    var page: PageBean
)
