/*
 * Pairs a TicketOrderListBean under _embedded with a PageBean; both are mutable.
 */
package com.rk.common.main.work.bean

import com.rk.common.main.mine.bean.PageBean

data class TicketOrderBean(
    var _embedded:TicketOrderListBean,
    var page: PageBean
)
