/*
 * Pairs embedded SurfaceBean content with PageBean paging details for one page of results.
 */
package com.rk.common.main.work.bean

import com.rk.common.main.mine.bean.PageBean

data class ClassSurfaceBean (
    var _embedded: SurfaceBean,
    var page: PageBean

)
