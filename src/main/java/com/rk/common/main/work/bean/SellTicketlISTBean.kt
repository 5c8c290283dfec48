/*
 * Wraps a mutable list of ticket records under the hashMaps property.
 */
package com.rk.common.main.work.bean

import java.util.ArrayList

data class SellTicketlISTBean(
    var hashMaps: ArrayList<SellTicketItemBean>
)
