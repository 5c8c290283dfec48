package com.rk.common.main.work.bean

/**
 *@description 场馆卡订单
 */

data class VenueCardOrderBean(
    var memberId: String,
    var membershipId: String,
    var productType: Int,
    var venueCardOrder: zItenBean
)
