/*
 * Holds one recharge record as a plain data class with no behaviour beyond what Kotlin generates;
 * RechargeListBean groups these records in a list.
 */
package com.rk.common.main.work.bean

/**
 * All 26 properties are mutable and non-null with no defaults, so every one must be supplied;
 * donateMoney, presentDeposit and syMoney are Double, while orderMoney, deposit and remainder are
 * String.
 */
data class RechargeItemBean(
        var checkBy: String,
        var applyShop: String,
        var gender: String,
        var cardName: String,
        var orderMoney: String,
        var memberName: String,
        var shopName: String,
        var memo: String,
        var membershipId: String,
        var checkStatus: String,
        var donateMoney: Double,
        var adviserName: String,
        var memberRechargeLogId: String,
        var createDate: String,
        var presentDeposit: Double,
        var syMoney: Double,
        var mobile: String,
        var cardType: String,
        var contractNumber: String,
        var checkDate: String,
        var productCardRules: String,
        var createBy: String,
        var deposit: String,
        var remainder: String,
        var transactionDetail: String,
        var status: String
)
