package com.rk.common.main.work.bean

/**
 * Every property is a non-null var with no default, so all of them must be supplied on
 * construction. As a data class, equals, hashCode and copy cover every field, so changing one
 * after the object is used as a hash key breaks lookups. Times are kept as strings and amounts as
 * Double, with no parsing or rounding here.
 */
data class LockOrderBean(
    var orderId : Long, // 订单ID
    var productType : Int, // 商品类型
    var phoneCode : Int, //手机区号
    var documentType : Int,
    var memPrice : Double, //会员价
    var transactionPrice : Double, //交易价
    var settlePrice : Double, //实际结算价
    var salePrice : Double, //售价
    var productId : String, //商品ID
    var productName : String, //商品名称
    var payTime : String, //支付成功时间
    var payId : String, //支付单ID
    /**
     *联系人姓名
     */
    var linkMan : String,
    /**
     *联系人电话
     */
    var linkPhone : String,
    var memberId : String, //会员ID
    var orderStatus : Int, //订单状态
    var refundMoney : Double, //退款单金额
    var actualMoney : Double, //实际支付金额
    var reductionPrice : Double, //减免金额
    var refundUser : String, //退款用户
    var orderMemo : String, //订单备注
    var innerMemo : String, //内部备注
    var applyTime : String,  //申请时间
    var refundTime : String, //退款时间
    var startTime : String, //订单开始时间
    var endTime : String, //订单结束时间
    var overTime : String,
    var beginTime : String, //开始时间
    var orderNum : Int, //订单数量
    var remainNum : Int, //剩余次数
    var refundNum : Int, //退款次数
    var finishNum : Int, //完成次数
    var finishTime : String, //完成时间
    var finishUser : String, //完成用户
    var num : Int, //数量
    var sendContent : String, //发送内容
    var orderCode : String, //订单编号
    var payType : Int, //支付类型
    var createUser : String, //创建用户
    var shopId : String, //所属店铺ID
    var appId : String, //所属APPID
    var createDate : String, //创建时间
    var createBy : String, //创建人
    var modifyDate : String, //修改时间
    var modifyBy : String, //修改人
    var status : Int, //状态标识
    var gdStatus : Int,
    var orderSource : Int, //订单来源
    var saasOrderId : String,
    var payFee : String, //费用
    var siteId : String, //站点id
    var venueId : String, //场馆id
    var areaId : String, //区域id
    var isFixed : Int //是否固定费用
)
