/*
 * Holds two CancelClassLineBean lists, cancelClassLine and reservationsLine, each with its own
 * integer count field, which is kept separately from the list.
 */
package com.rk.common.main.work.bean

import java.util.ArrayList

data class TeamCourseBean(
    var cancelClassLine:ArrayList<CancelClassLineBean>,
    var reservationsCount:Int,
    var reservationsLine:ArrayList<CancelClassLineBean>,
    var cancelClassCount:Int
)
