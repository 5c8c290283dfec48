/*
 * Wraps a list of course item beans in one field.
 */
package com.rk.common.main.work.bean

import java.util.ArrayList

data class SelectCalssListBean(
    var linkedHashMaps: ArrayList<SelectCalssItemBean>
)
