/*
 * Holds one card type record; equality, copy and toString come from all eleven mutable properties.
 */
package com.rk.common.main.work.bean

data class CardTypeItemBean(
    var useScope: String,
    var createBy: String,
    var transfer: Int,
    var cardType: Int,
    var name: String,
    var shopName: String,
    var id: String,
    var thirdCardId: String,
    var signImg: String,
    var createDate: String,
    var status:Int
)
