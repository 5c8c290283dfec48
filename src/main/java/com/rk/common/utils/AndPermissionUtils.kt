/*
 * Checks whether a string holds at least one ASCII letter and one ASCII digit.
 */
package com.rk.common.utils

object AndPermissionUtils {
    /**
     * 是否同时含有字母和数字
     */
    fun isLetterDigit(str: String): Boolean {
        return str.any { it in 'a'..'z' || it in 'A'..'Z' } && str.any { it in '0'..'9' }
    }
}
