/*
 * Holds the FixedRecordListBean rows in a mutable list named hashMaps.
 */
package com.rk.common.main.work.bean

import java.util.ArrayList

data class FixedRecordItemBean(
        var hashMaps: ArrayList<FixedRecordListBean>
)
