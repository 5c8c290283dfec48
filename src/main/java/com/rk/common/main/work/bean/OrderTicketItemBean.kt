/*
 * Pairs one page of ContentMpddBean items with their PageBean paging data.
 */
package com.rk.common.main.work.bean

import com.rk.common.main.mine.bean.PageBean
import java.util.ArrayList

data class OrderTicketItemBean(var content:ArrayList<ContentMpddBean>,var page:PageBean)
