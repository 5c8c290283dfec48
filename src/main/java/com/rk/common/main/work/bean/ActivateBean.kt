/*
 * Holds a returned order id paired with its MemberBean.
 */
package com.rk.common.main.work.bean

data class ActivateBean(
    var orderId: String,//返回订单id
    var member: MemberBean
)
