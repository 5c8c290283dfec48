/*
 * Holds a product name, eight Double amounts and a sum that is stored, not computed here.
 */
package com.rk.common.main.work.bean

data class SettlementBean(
    var product: String,
    var xianjin:Double,
    var weixin:Double,
    var pos:Double,
    var zhuanzhang:Double,
    var yinlian:Double,
    var member:Double,
    var zhifubao:Double,
    var sum:Double)
