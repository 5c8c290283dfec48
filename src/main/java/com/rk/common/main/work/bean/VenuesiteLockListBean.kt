/*
 * Holds one lock-list record as mutable, non-null fields; start and end dates and times stay
 * unparsed strings.
 */
package com.rk.common.main.work.bean

/**
 * As a data class, its equality, hashCode and copy use all sixteen constructor properties.
 */
data class VenuesiteLockListBean(
    var pay_type: Int,
    var order_id: String,
    var lock_id: Long,
    var site_id: String,
    var item_id: String,
    var link_man: String,
    var start_date: String,
    var end_date: String,
    var start_time: String,
    var end_time: String,
    var link_phone: String,
    var lock_type: Int,
    var remark: String,
    var create_by: String,
    var create_date: String,
    var item_memo: String)
