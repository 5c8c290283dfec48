/*
 * Pairs paging data with an _embedded holder of order items; both fields start null.
 */
package com.rk.common.main.work.bean

import com.rk.common.main.mine.bean.PageBean
import java.io.Serializable

class CheckOrderBean : Serializable {
    var page: PageBean? = null
    var _embedded:CheckOrderItemBean?=null


}
