/*
 * Pairs an embedded SysdeptListBean with a PageBean, the same shape as SysUserSaleBean.
 */
package com.rk.common.main.work.bean

import com.rk.common.main.mine.bean.PageBean

data class SysdeptBean(var _embedded:SysdeptListBean, var page:PageBean)
