/*
 * Pairs an embedded SysUserSaleListBean with a PageBean in one value.
 */
package com.rk.common.main.work.bean

import com.rk.common.main.mine.bean.PageBean

data class SysUserSaleBean(var _embedded:SysUserSaleListBean,var page:PageBean)
