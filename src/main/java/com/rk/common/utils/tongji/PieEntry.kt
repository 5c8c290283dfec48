package com.rk.common.utils.tongji

/**
 * PieView 的一块：value 是所占百分比，label 画在图例里，extra 跟在 label 后面（如"3节"）。
 */
data class PieEntry(var value: Float, var label: String, var extra: String)
