package com.rk.common.main.work.bean

/**
 * All twenty properties are non-null and have no defaults, so each must be supplied on
 * construction. Equality and hashCode compare every one of them, and the four prices are Double
 * values.
 */
data class CardPayBean(
        var orderId: Long,                 //订单编号
        var productType: Int,              //产品类型
        var phoneCode: String,             //电话区号
        var documentType: Int,             //证件类型
        var memPrice: Double,              //会员价格
        var transactionPrice: Double,      //交易价格
        var settlePrice: Double,           //结算价格
        var salePrice: Double,             //销售价格
        var productId: String,             //产品编号
        var productName: String,           //产品名称
        var linkMan: String,               //联系人
        var linkPhone: String,             //联系电话
        var memberId: String,              //会员编号
        var orderStatus: Int,              //订单状态
        var orderMemo: String,             //订单备注
        var lineType: String,              //所属线路
        var createBy: String,              //创建者
        var modifyBy: String,              //修改者






        var areaId: String,                //区域编号
        var status: Int                    //状态

)
