/*
 * Formats amounts as two-decimal strings, rounding the decimal text half up, so 2.345 gives 2.35
 * and 1 gives 1.00.
 */
package com.rk.common.utils

import java.math.BigDecimal
import java.math.RoundingMode

object DoubleUtil {
    /**
     * 金额保留两位小数，四舍五入
     */
    fun formetDouble(value: Number): String {
        return formetDouble(value.toString())
    }

    fun formetDouble(value: String): String {
        return BigDecimal(value).setScale(2, RoundingMode.HALF_UP).toPlainString()
    }
}
