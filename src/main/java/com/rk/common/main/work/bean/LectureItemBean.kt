/*
 * Holds one lecture's fields in a mutable data class, whose equality and hashing use all nine
 * properties.
 */
package com.rk.common.main.work.bean

data class LectureItemBean(
     var img: String,
     var endDate: String,
     var name: String,
     var id: String,
     var sumNum: String,
     var type: Int,
     var peopleNum: Int,
     var shichang: Int,
     var startDate: String
)
