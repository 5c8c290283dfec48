/*
 * Describes one booking order: its two order ids, payment time, integer payment type, contact name
 * and phone, memo, app, shop and member ids, and the booked sites as a list, with both money
 * amounts kept as Double values.
 */
package com.rk.common.main.work.bean

import java.util.ArrayList

data class BookingDetailsBean(
    /**
     * 订单id
     */
    var saasOrderId: String,
    /**
     * 订单号
     */
    var orderId: String,
    /**
     * 支付时间
     */
    var payTime: String,
    /**
     * 总金额
     */
    var totalMoney: Double,
    /**
     * 联系方式
     */
    var mobile: String,
    /**
     * 联系人
     */
    var linkMan: String,
    /**
     * 备注
     */
    var orderMemo: String,
    /**
     * 场地金额
     */
    var siteMoney: Double,
    /**
     * 支付方式
     */
    var payType: Int,
    /**
     * 应用id
     */
    var appId: String,
    /**
     * 门店id
     */
    var shopId: String,
    /**
     * 预约列表
     */
    var siteList: ArrayList<SiteListBean>,
    /**
     * 用户id
     */
    var memberId: String,
)
