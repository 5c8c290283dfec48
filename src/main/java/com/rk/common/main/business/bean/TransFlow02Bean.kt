/*
 * Holds sale, card recharge and open card detail lists with their totals; unlike TransFlowBean,
 * saleTotal is a String.
 */
package com.rk.common.main.business.bean

data class TransFlow02Bean(
    var saleTotalDetail: ArrayList<SaleTotalDetailBean>,
    var cardRecharge:ArrayList<SaleTotalDetailBean>,
    var openCardTotal: Double,
    var saleTotal: String,
    var openCard:ArrayList<SaleTotalDetailBean>,
    var cardRechargeTotal: Double
)
