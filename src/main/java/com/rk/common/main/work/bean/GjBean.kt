/*
 * Pairs a GjListBean with PageBean paging data, shaped like FixedRecordBean.
 */
package com.rk.common.main.work.bean

import com.rk.common.main.mine.bean.PageBean

data class GjBean(

        var _embedded: GjListBean,

        var page: PageBean
)
