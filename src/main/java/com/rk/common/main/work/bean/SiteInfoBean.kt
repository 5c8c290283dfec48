/*
 * Holds a flat set of item, stock, time, price, lock and contact values in one mutable object.
 * Because it is Serializable, the whole object can be passed through Java serialization.
 */
package com.rk.common.main.work.bean

import java.io.Serializable

class SiteInfoBean:Serializable {
    /**
     * Several String fields start as the four-letter text "null" rather than Kotlin null, so a ==
     * null check on them is false until code assigns null.
     */
    var itemId: String? = "null"
    var itemName: String? = null
    var itemNo:Int? = 0
    var itemType:Int? = 0
    var groupType:Int? = 0
    var siteId: String? = "null"
    var venueId: String? = "null"
    var stockId:String? = "null"
    var stockDate: String? = "null"
    var startTime: String? = null
    var endTime: String? = null
    var marketPrice:Double? = 0.0
    var price:Double? = 0.0
    var salePrice:Double? = null
    var membershipType:Int? = 0
    var conferPrice:Double? = 0.0
    var orderId: String? = "null"
    var lockId: String? = "null"
    var linkMan: String? = "null"
    var linkPhone: String? = "null"
    var lockType: Int? = null
    var remark: String? = "null"
    var memberId: String? = "null"
    var lineType: Int? = 0
    var width: String? = "null"
    var type: Boolean? = false
    var isChoose: Boolean? = true
    var isOrderStatus: Int? = 0
}
