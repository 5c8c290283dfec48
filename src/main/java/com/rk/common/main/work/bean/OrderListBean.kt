/*
 * Mutable Serializable order record where every property is nullable and starts as null, so any
 * subset can be filled in and readers must null-check each field they use.
 */
package com.rk.common.main.work.bean

import java.io.Serializable
import java.util.ArrayList

class OrderListBean : Serializable {
    var orderId: String? = null
    var orderStatus: Int? = null
    var periodOfValidity: String? = null
    var productType: Int? = null
    var sportName: String? = null
    var siteName: String? = null
    var num: Int? = null
    var price: Double? = null
    var payTime: String? = null
    var productName: String? = null
    var maxPlayerCount: Int? = null
    var saleMoney: Double? = null
    var appId: String? = null
    var saasOrderId: String? = null
    var createBy: String? = null
    var payOrderId: String? = null
    var payType: Int? = null
    /**
     * payFee is an Int while the other money fields are Double, so mixing them needs an explicit
     * conversion.
     */
    var payFee: Int? = null
    var orderSource: String? = null
    var orderMoney: Double? = null
    var payMemo: String? = null
    var linkMan: String? = null
    var linkPhone: String? = null
    var settlePrice: Double? = null
    var shopId: String? = null
    var signImg: String? = null
    var isBindMims: Int? = null
    var createDate: String? = null
    var orderMemo: String? = null
    /**
     * Java serialization of a non-empty list also needs SiteListnewBean to be Serializable, or
     * writing throws NotSerializableException.
     */
    var siteList: ArrayList<SiteListnewBean>? = null
    var siteInfo: String? = null
}
