/*
 * Pairs an embedded record list object with a PageBean in one value.
 */
package com.rk.common.main.work.bean

import com.rk.common.main.mine.bean.PageBean

data class SetRecordBean(
    var _embedded: SetRecordListBean,
    var page: PageBean
)
