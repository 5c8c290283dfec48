package com.rk.common.main.work.bean

import java.util.ArrayList

//              待处理订单的list的item对象
data class OrderReceivingListBean(
    var orderType: Int,
    var orderSource: String,
    var productId: Long,
    var orderMoney: Double,
    var orderId: Long,
    var oldOrderMoney: Double,
    var printDate: String,
    var mobile: String,
    var fullName: String,
    var refundStatus: Int,
    var orderStatus: Int,
    var isPrint: Int,
    var confirmMinute: Int,
    var orderMemo: String,
    var productTitle: String,
    var isConfirm: Int,
    var travelDate: String,
    var productInfos: ArrayList<ProductListBean>,
    var venueId: String,
    var orderCode: String,
    var orderDate: String,
    var productType: Int,
    var signImg: String,
    var payDate: String
)
