/*
 * Mutable data holder pairing a site name with a Double sale total and two Int counts.
 */
package com.rk.common.main.business.bean

data class TransactionFlowBean(
    var siteName:String,var saleTotal :Double, var memberBook :Int,  var fitbook:Int
    )
