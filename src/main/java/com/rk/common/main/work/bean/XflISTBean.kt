/*
 * Combines an _embedded ConsumptionBean with a PageBean, both non-null and mutable.
 */
package com.rk.common.main.work.bean

import com.rk.common.main.mine.bean.PageBean

data class XflISTBean(
    var _embedded: ConsumptionBean,
    var page: PageBean
)
