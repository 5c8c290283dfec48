/*
 * Holds an embedded course list bean together with its page details.
 */
package com.rk.common.main.work.bean

import com.rk.common.main.mine.bean.PageBean

data class SelectSjCalssBean(
    var _embedded: SelectSjCalssListBean,
    var page: PageBean
)
