/*
 * Declares a class whose companion object has no members.
 */
package com.rk.common.utils

class DialogUtils {

    companion object{

    }
}
