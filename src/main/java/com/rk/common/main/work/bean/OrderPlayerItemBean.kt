/*
 * Wraps order player records in one mutable list property.
 */
package com.rk.common.main.work.bean

import java.util.ArrayList

data class OrderPlayerItemBean(
    var orderPlayers : ArrayList<OrderPlayerListBean>
)
