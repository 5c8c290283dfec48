/*
 * Data class that pairs an _embedded OrderPlayerItemBean payload with its PageBean.
 */
package com.rk.common.main.work.bean

import com.rk.common.main.mine.bean.PageBean

data class OrderPlayerBean(var _embedded: OrderPlayerItemBean, var page: PageBean)
