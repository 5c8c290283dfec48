/*
 * Carries one sale item record as ten mutable, non-null properties, and equality and hashCode use
 * all ten.
 */
package com.rk.common.main.work.bean

data class SaleItemBean(
    var useScope: String,
    var createBy: String,
    var transfer: Int,
    var cardType: String,
    var name: String,
    var shopName: String,
    var id: String,
    var signImg: String,
    var createDate: String,
    var status: String
)
