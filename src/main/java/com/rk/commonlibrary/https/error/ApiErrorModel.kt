package com.rk.commonlibrary.https.error

/**
 * 错误data类
 */
data class ApiErrorModel(var status : Int, var message : String) {
}
