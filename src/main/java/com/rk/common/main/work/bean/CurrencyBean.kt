package com.rk.common.main.work.bean

/**
 * One income or expense entry; consumePrice is read as income or expense according to consumeType.
 */
data class CurrencyBean (
    var id:String,
    var consumePrice:Double,// 总体成交
    var consumeType:Int,// 0/1 收入/支出
    var createDate:String,// 日期
    var memo:String,// 详情
    var status:Int,
    var payType:String,// 支付状态
    var appId: String,
    var shopId:String,//门店
    var createBy:String,// 会员姓名
    var payId:String,// 计费标签
    var orderId:String,// 订单号
    var saleUser:String // 收银员
)
