/*
 * Holds one page of ContentListBean entries together with its PageBean paging data.
 */
package com.rk.common.main.work.bean

import com.rk.common.main.mine.bean.PageBean
import java.util.ArrayList

data class CardDetailsBean(
    var content: ArrayList<ContentListBean>,
    var page: PageBean
)
