/*
 * Holds one venue's details as a plain data record, covering names, region, contact, hours,
 * pricing text, sport and map coordinates, with no logic beyond what a data class generates.
 */
package com.rk.common.main.mine.bean

/**
 * Every field is a mutable, non-null constructor parameter with no default, so callers must supply
 * all values, and changing any field changes equals and hashCode results.
 */
data class ShareVenueBean (
    var venueId: String,
    var venueName: String,
    var keywords: String,
    var regionId: String,
    var regionName: String,
    var updateTime: String,
    var place: String,
    var phone: String,
    var canswip: Int,
    var canpark: Int,
    var mapaddr: String,
    var imgs: String,
    var signImg: String,
    var parentId: String,
    var createTime: String,
    var tags: String,
    var openHour: String,
    var closeHour: String,
    var ifpass: Int,
    var opentime: String,
    var priceDesc: String,
    var venueService: String,
    var transform: String,
    var content: String,
    var sport: String,
    var sportName: String,
    var cheapestpro: String,
    var mainweb: String,
    var lat: Double,
    var lon: Double,
    var fieldDesc: String,
    var reminder: String,
    var personInCharge: String,
    var personMobile: String
)
