/*
 * Pairs a list of ContentMfBean entries with the PageBean for that page.
 */
package com.rk.common.main.work.bean

import com.rk.common.main.mine.bean.PageBean

data class OrderTicketMfItemBean(
    var content: ArrayList<ContentMfBean>,
    var page: PageBean
)
