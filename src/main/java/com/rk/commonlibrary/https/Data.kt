package com.rk.commonlibrary.https

/**
 * One item of DataBean.data. children is left untyped as List<Any>.
 */
data class Data(
    val children: List<Any>,
    val courseId: Int,
    val id: Int,
    val name: String,
    val order: Int,
    val parentChapterId: Int,
    val userControlSetTop: Boolean,
    val visible: Int
)
