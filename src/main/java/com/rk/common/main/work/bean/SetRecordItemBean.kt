package com.rk.common.main.work.bean

/**
 * One settlement record with seventeen fields, none nullable; data class equality compares every
 * one, each Double amount included.
 */
data class SetRecordItemBean(
    var id:String,//主键
    var settleDate:String,//结算日期
    var user:String,
    var userId:String,
    var memberMoney:Double,//会员消费
    var xianjinMoney:Double,//现金消费
    var weixinMoney:Double,//微信消费
    var zhifubaoMoney:Double,//支付宝消费
    var yinlianMoney:Double,//银联消费
    var zhuanzhangMoney:Double,//转账消费
    var posMoney:Double,//POS机
    var settleMoney:Double,//结算金额
    var actualMoney:Double,//实收金额
    var memo:String,
    var shopId:String,
    var createDate:String,
    var createBy:String)
