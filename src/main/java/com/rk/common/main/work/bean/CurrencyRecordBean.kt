/*
 * Holds one page of currency records, pairing the embedded record list with its paging data.
 */
package com.rk.common.main.work.bean

import com.rk.common.main.mine.bean.PageBean

data class CurrencyRecordBean (
    var _embedded:CurrencyRecordListBean,
    var page:PageBean,
)
