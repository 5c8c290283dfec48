/*
 * Groups SellTicketlISTBean content under _embedded with PageBean details in one mutable data
 * holder.
 */
package com.rk.common.main.work.bean

import com.rk.common.main.mine.bean.PageBean

data class SellTicketBean(
    var _embedded :SellTicketlISTBean,
    var page :PageBean
)
