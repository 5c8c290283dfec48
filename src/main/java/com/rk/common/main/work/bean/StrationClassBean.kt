/*
 * Data class wrapping one java.util.ArrayList of StrationClassItemBean items; equality compares
 * list contents.
 */
package com.rk.common.main.work.bean

import java.util.ArrayList

data class StrationClassBean(
    var linkedHashMaps: ArrayList<StrationClassItemBean>
)
