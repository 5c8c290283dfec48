/*
 * Holds one ticket order item as a flat set of mutable properties, with no logic; dates and times
 * stay unparsed strings and amounts are Doubles.
 */
package com.rk.common.main.work.bean

/**
 * Every property is a var in the constructor, so the generated equals, hashCode and copy include
 * each one, and changing any property alters the hash of an instance already in a set.
 */
data class TicketOrderItemBean(
    var validityType: Int, var documentType: Int, var refundTime: String, var pickupDate: String, var no: Int,
    var ticketNo: Int, var openRegion: String, var identityCards: String, var id: Long,
    var orderId: String, var productId: String, var productName: String, var memberId: String, var linkMan: String,
    var linkPhone: String, var salePrice: Double, var createDate: String, var siteId: String, var status: Int,
    var orderCode: String, var checkDate: String, var orderSource: Int, var validDateStart: String, var validDateEnd: String,
    var orderMoney: Double, var startTime: String, var endTime: String, var shopId: String, var recordType: Int,
    var createBy: String, var createTime: String, var tip: String, var shopName: String
) {
}
