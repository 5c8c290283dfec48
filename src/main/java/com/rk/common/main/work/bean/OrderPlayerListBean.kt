/*
 * Holds one order player's identity, contact, document, pass, timestamp and status fields; as a
 * data class, equality compares all fourteen properties.
 */
package com.rk.common.main.work.bean

data class OrderPlayerListBean(
    var id : String,
    var orderId : String,
    var name : String,
    var mobile : String,
    var papersType : Int,
    var papersNumber : String,
    var passCode : String,
    var passTimes : String,
    var createTime : String,
    var lastUpdateTime : String,
    var status : Int,
    var checkingTime : String,
    var shopId : String,
    var appId : String
)
