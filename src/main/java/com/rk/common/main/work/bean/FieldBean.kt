/*
 * Links an itemId to its ArrayList of StockInfosItemBean entries.
 */
package com.rk.common.main.work.bean

data class FieldBean(
    var itemId: String,
    var stockInfos: ArrayList<StockInfosItemBean>
)
