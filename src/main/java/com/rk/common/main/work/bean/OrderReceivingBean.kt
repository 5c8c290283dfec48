/*
 * Carries a code, total, message and a list of receiving entries along with an interface order ID.
 */
package com.rk.common.main.work.bean

import java.util.ArrayList

data class OrderReceivingBean(
    var code : Int,
    var total : Int,
    var msg : String,
    var body : ArrayList<OrderReceivingListBean>,
    var interfaceOrderId : String//接口订单 ID

)
