/*
 * Pairs one page of recharge records, held in _embedded, with its PageBean paging data.
 */
package com.rk.common.main.work.bean

import com.rk.common.main.mine.bean.PageBean

data class RechargeRecordVipBean(
    var _embedded: RechargeRecordVipListBean,
    var page: PageBean
)
