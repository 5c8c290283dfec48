/*
 * Carries the hashMaps list of OrderListBean entries, which stays null until assigned.
 */
package com.rk.common.main.work.bean

import java.io.Serializable

class CheckOrderItemBean : Serializable{
    var hashMaps: ArrayList<OrderListBean>? = null
}
