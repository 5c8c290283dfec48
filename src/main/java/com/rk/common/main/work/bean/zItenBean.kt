/*
 * Holds fourteen mutable String properties as a plain record with no logic of its own.
 */
package com.rk.common.main.work.bean

/**
 * As a data class, equals, hashCode, toString and copy use every constructor property, password
 * included, so toString prints it.
 */
data class zItenBean(
    var companyId: String,
    var contractNumber: String,
    var donateNum: String,
    var memberType: String,
    var orderMoney: String,
    var orderSource: String,
    var password: String,
    var pauseTimes: String,
    var payType: String,
    var productCardId: String,
    var productCardRulesId: String,
    var salesman: String,
    var startDate: String,
    var surplusNum: String
)
