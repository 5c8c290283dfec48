/*
 * Mutable per-ticket row: a name, an Int sale count, a Double sale total and two Int counts.
 */
package com.rk.common.main.business.bean

data class TransactionFlowVoListBean(
    var ticketName:String,var saleNum :Int,var saleTotal :Double, var memberTicket :Int,  var fittickets:Int
)
