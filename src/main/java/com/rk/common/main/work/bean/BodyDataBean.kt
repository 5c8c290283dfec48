/*
 * Pairs a wrapper holding the body-test record list with the paging information for that list.
 */
package com.rk.common.main.work.bean

import com.rk.common.main.mine.bean.PageBean

data class BodyDataBean(
    /**
     * 体测记录列表
     */
    var _embedded: BodyDataItemBean,
    /**
     * 页码信息对象
     */
    var page: PageBean
)
