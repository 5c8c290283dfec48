/*
 * Holds one record as mutable, non-null properties; being a data class, it gets equality, hashing,
 * toString and copy over all nineteen properties, with saleUser and sale_user kept as separate
 * values.
 */
package com.rk.common.main.work.bean

data class SecordItemBean(
    var saleUser: String,
    var id: String,
    var member_id: String,
    var name: String,
    var mobile: String,
    var order_id: String,
    var shop_id: String,
    var class_type: Int,
    var papers_type: Int,
    var papers_number: String,
    var class_id: String,
    var buy_num: Int,
    var gift_num: Int,
    var expires_date: String,
    var sale_user: String,
    var create_date: String,
    var order_price: Double,
    var shop_name: String,
    var class_name: String
)
