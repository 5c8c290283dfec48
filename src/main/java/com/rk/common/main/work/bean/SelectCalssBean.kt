/*
 * Pairs an embedded SelectCalssListBean with its PageBean paging data; both are non-null, mutable
 * properties.
 */
package com.rk.common.main.work.bean

import com.rk.common.main.mine.bean.PageBean

data class SelectCalssBean(
    var _embedded: SelectCalssListBean,
    var page: PageBean
)
