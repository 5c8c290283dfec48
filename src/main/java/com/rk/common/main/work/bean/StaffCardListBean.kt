/*
 * Pairs the _embedded StaffCardBean with a PageBean in one mutable data class.
 */
package com.rk.common.main.work.bean

import com.rk.common.main.mine.bean.PageBean

data class StaffCardListBean(
    var _embedded: StaffCardBean,
    var page: PageBean
)
