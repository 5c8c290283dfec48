/*
 * Holds one card transfer record in nineteen mutable non-null properties, pairing outgoing and
 * incoming card, member and phone fields with the amount, type codes and creation time; equality
 * and copy cover every property.
 */
package com.rk.common.main.work.bean

data class TransferListsBean(
        var transinCardId: String,
        var brokerage: Int,
        var transoutCardId: String,
        var cardName: String,
        var outPhone: String,
        var outMember: String,
        var handleShop: String,
        var transoutManId: String,
        var memo: String,
        var type: Int,
        var operator: String,
        var transinManId: String,
        var inMember: String,
        var inPhone: String,
        var transType: Int,
        var createTime: String,
        var transMoney: Double,
        var transCardType: Int,
        var id: String
)
