/*
 * Wraps entry records: an EntryRecordItemBean under _embedded and the paging details in PageBean.
 */
package com.rk.common.main.work.bean

import com.rk.common.main.mine.bean.PageBean

data class EntryRecordBean(
    var _embedded: EntryRecordItemBean,
    var page: PageBean
)
