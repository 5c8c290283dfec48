/*
 * Accepts only names made of CJK ideographs or ASCII letters; an empty name fails.
 */
package com.rk.common.utils

object DES {
    /**
     * 姓名只能是汉字或字母，不可以有符号数字
     */
    fun isLegalName(name: String): Boolean {
        return name.matches(Regex("[\\u4e00-\\u9fa5A-Za-z]+"))
    }
}
