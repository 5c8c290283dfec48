/*
 * Wraps a list of GjItemBean records in one mutable property.
 */
package com.rk.common.main.work.bean

import java.util.ArrayList

/**
 * The list is a java.util.ArrayList, so callers can change it in place.
 */
data class GjListBean(
    var linkedHashMaps: ArrayList<GjItemBean>,

)
