/*
 * Pairs a SalesecordItemBean wrapper with its PageBean; neither field may be null.
 */
package com.rk.common.main.work.bean

import com.rk.common.main.mine.bean.PageBean

data class SalesecordsBean(
    var _embedded: SalesecordItemBean,
    var page: PageBean
)
