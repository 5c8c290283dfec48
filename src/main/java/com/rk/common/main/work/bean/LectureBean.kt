/*
 * Holds a list of LectureItemBean next to two separate counts, groupCount and coachClassCount.
 */
package com.rk.common.main.work.bean

import java.util.ArrayList

data class LectureBean(
    var groupCount: Int,
    var list: ArrayList<LectureItemBean>,
    var coachClassCount: Int
)
