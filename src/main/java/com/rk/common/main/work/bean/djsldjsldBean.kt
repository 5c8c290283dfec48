/*
 * Holds one record's card, member, company, payment, contract and pause values as mutable
 * properties; Kotlin generates equality, copy and toString.
 */
package com.rk.common.main.work.bean

data class djsldjsldBean(
    var productCardId: String,
    var memberType: Int,
    var companyId: String,
    var startDate: String,
    var password: String,
    var surplusNum: String,
    var orderMoney: Double,
    var donateNum: String,
    var payType: String,
    var contractNumber: String,
    var pauseTimes: Int
)
