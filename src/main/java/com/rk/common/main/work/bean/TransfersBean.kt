/*
 * Wraps a paged result: the _embedded item holder plus its page metadata.
 */
package com.rk.common.main.work.bean

import com.rk.common.main.mine.bean.PageBean

data class TransfersBean(
        var _embedded: TransferItemsBean,
        var page: PageBean
)
