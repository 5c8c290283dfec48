package com.rk.commonlibrary.https

import android.content.Context
import com.rk.commonlibrary.https.error.ApiErrorModel

/**
 * HTTP statuses with fixed messages, plus the network failures that have no status (their codes
 * are the app's own).
 */
enum class ApiErrorType(val code: Int, private val message: String) {
    INTERNAL_SERVER_ERROR(500, "服务器错误"),
    BAD_GATEWAY(502, "服务器错误"),
    NOT_FOUND(404, "请求的地址不存在"),
    CONNECTION_TIMEOUT(408, "网络连接超时，请稍候重试"),
    NETWORK_NOT_CONNECT(499, "网络连接失败，请检查网络"),
    UNEXPECTED_ERROR(700, "未知错误");

    fun getApiErrorModel(context: Context): ApiErrorModel {
        return ApiErrorModel(code, message)
    }
}
