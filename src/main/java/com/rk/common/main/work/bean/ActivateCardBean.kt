/*
 * Pairs an embedded ActivateListBean with its PageBean paging data.
 */
package com.rk.common.main.work.bean

import com.rk.common.main.mine.bean.PageBean

data class ActivateCardBean(
    var _embedded: ActivateListBean,
    var page: PageBean
)
