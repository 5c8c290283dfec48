/*
 * Pairs a name with the Int value held in iamge.
 */
package com.rk.common.main.mine.bean

data class ImageBean(
    var name:String,
    var iamge:Int
)
