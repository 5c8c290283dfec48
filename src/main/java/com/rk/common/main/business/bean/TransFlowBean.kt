/*
 * Pairs sale, card recharge and open card detail lists with Double totals, and every property is
 * reassignable.
 */
package com.rk.common.main.business.bean

data class TransFlowBean(

    var saleTotalDetail: ArrayList<SaleTotalDetailBean>,
    var cardRecharge:ArrayList<SaleTotalDetailBean>,
    var openCardTotal: Double,
    var saleTotal: Double,
    var openCard:ArrayList<SaleTotalDetailBean>,
    var cardRechargeTotal: Double
)
