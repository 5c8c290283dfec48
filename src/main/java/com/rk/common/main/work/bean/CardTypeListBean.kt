/*
 * Wraps a mutable list of CardTypeItemBean records as its one property.
 */
package com.rk.common.main.work.bean

import java.util.ArrayList

data class CardTypeListBean(
    var linkedHashMaps: ArrayList<CardTypeItemBean>
)
