/*
 * Pairs an embedded card-type list with its page data.
 */
package com.rk.common.main.work.bean

import com.rk.common.main.mine.bean.PageBean

data class CardTypeBean(
        var _embedded: CardTypeListBean,
        var page: PageBean

)
