/*
 * Holds one record as a Kotlin data class with 31 mutable, non-null constructor properties, so
 * generated equals, hashCode and copy cover every field.
 */
package com.rk.common.main.work.bean

/**
 * No parameter has a default, so callers must supply every value; lon and lat are strings and need
 * parsing before numeric use.
 */
data class ChangguanBean(
    var servicesPhone: String,
    var lon: String,
    var shipFee: String,
    var type: Int,
    var managementType: Int,
    var expiryDate: String,
    var isjd: Int,
    var smsStatus: Int,
    var contact: String,
    var venueId: String,
    var contactNumber: String,
    var id: String,
    var brandLogo: String,
    var lat: String,
    var smsNum: Int,
    var createDate: String,
    var imgs: String,
    var bindMims: Int,
    var totalMoney: Double,
    var businessNature: Int,
    var isNew: Int,
    var isShow: Int,
    var areaId: Long,
    var parentId: String,
    var brandId: String,
    var shopType: Int,
    var status: Int,
    var signImg: String,
    var name: String,
    var venueName: String,
    var address: String
)
