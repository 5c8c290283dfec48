/*
 * Pairs an embedded StrationClassBean with its PageBean paging data.
 */
package com.rk.common.main.work.bean

import com.rk.common.main.mine.bean.PageBean

data class AdministrationClassBean(
    var _embedded: StrationClassBean,
    var page: PageBean
)
