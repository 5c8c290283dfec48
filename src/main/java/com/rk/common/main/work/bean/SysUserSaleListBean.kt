/*
 * Wraps a mutable list of SysUserSaleItemBean entries in the field orderInfoes.
 */
package com.rk.common.main.work.bean

import java.util.ArrayList

data class SysUserSaleListBean(var orderInfoes:ArrayList<SysUserSaleItemBean>)
