/*
 * Holds a course's name, id and type strings and an Int num.
 */
package com.rk.common.main.mine.bean

data class ProductCardFixesBean(
    var name:String,
    var courseId:String,
    var courseType:String,
    var num:Int
)
