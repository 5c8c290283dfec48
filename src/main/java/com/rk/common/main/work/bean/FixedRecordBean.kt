/*
 * Pairs a FixedRecordItemBean holding record rows with PageBean paging data.
 */
package com.rk.common.main.work.bean

import com.rk.common.main.mine.bean.PageBean

data class FixedRecordBean(

        var _embedded: FixedRecordItemBean,

        var page: PageBean
)
