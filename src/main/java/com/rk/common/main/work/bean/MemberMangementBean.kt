/*
 * Data class that pairs an _embedded MangmentBean payload with its PageBean.
 */
package com.rk.common.main.work.bean

import com.rk.common.main.mine.bean.PageBean

data class MemberMangementBean(var _embedded: MangmentBean, var page: PageBean)
