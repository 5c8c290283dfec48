/*
 * Holds one sale order record as a plain value with no logic of its own: order identity, product,
 * prices, refund and completion counts, contact details, timestamps kept as strings, and shop,
 * site and venue ids.
 */
package com.rk.common.main.work.bean

/**
 * Because this is a data class, equals, hashCode, toString and copy use every constructor
 * property. Each property is a non-null var with no default, so callers must pass all of them.
 * Changing one after the object is stored in a hash-based set or map changes its hash code.
 */
data class SysUserSaleItemBean(

    var orderId:Long,

    var productType:Int,

    var phoneCode:String, // 手机号,

    var documentType:Int,

    var memPrice:Double,//成员价格,

    var transactionPrice:Double,// 交易价格,

    var settlePrice:Double,// 结算价格,

    var salePrice:Double,

    var productId:String, //id,

    var productName:String, //名称,

    var  payTime:String, //支付时间,

    var  payId:String,

    var linkMan:String, //联系人,

    var linkPhone:String, // 联系电话,

    var memberId:String,
    // 会员id,

    var orderStatus:Int,

    var refundMoney:Double,//退款金额,

    var actualMoney:Double,//实际金额,

    var reductionPrice:Double,//减免金额,

    var refundUser:String,//退款人,

    var orderMemo:String,
    // 订单备注,

    var innerMemo:String,

    var applyTime:String,
    // 申请时间,

    var refundTime:String,
    // 退款时间,

    var startTime:String,
    // 开始时间,

    var endTime:String,
    // 结束时间,

    var overTime:String,
    var beginTime:String,
    var orderNum:Int,
    var remainNum:Int,

    var refundNum:Int,
    // 退款数量,

    var finishNum:Int,
    // 完成数量,

    var finishTime:String,
    // 完成时间,

    var finishUser:String,

    var num:Int,

    var sendContent:String,

    var orderCode:String,

    var payType:Int,

    var lineType:Int,

    var createUser:String,

    var shopId:String,

    var appId:String,

    var createDate:String,

    var createBy:String,

    var modifyDate:String,

    var modifyBy:String,

    var status:Int,

    var gdStatus:Int,

    var orderSource:Int,

    var saasOrderId:String,


    var payFee:Int,//支付金额

    var siteId:String,

    var venueId:String,


    )
