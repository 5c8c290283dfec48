/*
 * Pairs an embedded SaleListBean with its PageBean; both fields are non-null.
 */
package com.rk.common.main.work.bean

import com.rk.common.main.mine.bean.PageBean

data class SaleVipcardBean(
    var _embedded: SaleListBean,
    var page: PageBean
)
