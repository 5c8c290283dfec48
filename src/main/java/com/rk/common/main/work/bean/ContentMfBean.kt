package com.rk.common.main.work.bean

/**
 * Every field is a non-null var, and equals and hashCode use all of them, so changing one after
 * storing it in a set or map key breaks lookups.
 */
data class ContentMfBean(
    var smsStatus:Int,//短信发送状态
    var ticketNo:Int,//购票人数
    var documentType:String,//证件类型
    var identityCards:String,//证件号码
    var id:Long, //id
    var orderId:String, //订单id
    var productId:String,// 景区id
    var productName:String, // 景区name
    var memberId:String,// 会员id
    var linkMan:String, // 游客人名
    var linkPhone:String, //游客手机号
    var ticketName:String, //票种名
    var salePrice:Double, //出票单价
    var createDate:String, //出票时间
    var siteId:String, //票面id
    var status:Int, // 状态
    var orderCode:String, //订单编码
    var checkDate:String, //检票时间
    var orderSource:Int, // 订单提供分销商
    var validDateStart:String, //有效期开始
    var validDateEnd:String, //有效期结束
    var orderMoney:Double, //出票金额
    var startTime:String, // 有效期开始时间(时分)
    var endTime:String, //  有效期截止时间(时分)
    var shopId:String, //店铺id
    var shopName:String // 店铺name
)
