/*
 * Wraps an RxJava Observer so each request shows a loading dialog on subscribe and hands each item
 * to success. Errors are turned into an ApiErrorModel, shown as a toast and passed to failure. The
 * dialog is built once per observer and dismissed on completion or error. Subclasses supply only
 * success and failure.
 */
package com.rk.commonlibrary.https

import android.app.Dialog
import android.content.Context
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import com.google.gson.Gson
import com.rk.commonlibrary.R
import com.rk.commonlibrary.https.error.ApiErrorModel
import com.rk.commonlibrary.utils.NnToastUtils.ToastUilts
import io.reactivex.Observer
import io.reactivex.disposables.Disposable
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import retrofit2.HttpException

abstract class BaseResponseObserver<T>(private val context: Context) : Observer<T> {
    /**
     * Built on the first showLoadingDialog call and kept afterwards; onComplete and onError both
     * dismiss it.
     */
    var dialog: Dialog? = null
    override fun onComplete() {
        dialog?.dismiss()
    }


    override fun onSubscribe(d: Disposable) {
        showLoadingDialog(context)

    }


    /**
     * 返回数据的回调
     *
     * @param data 数据实体
     */
    abstract fun success(data: T)

    /**
     * 请求失败的回调
     *
     * @param statusCode    错误标号
     * @param apiErrorModel 错误信息
     */
    abstract fun failure(statusCode: Int, apiErrorModel: ApiErrorModel)
    override fun onNext(t: T) {
        success(t)

    }


    /**
     * HTTP codes matching INTERNAL_SERVER_ERROR, BAD_GATEWAY or NOT_FOUND use that type's model,
     * and any other HTTP code is read from the response body. Non-HTTP errors are classified by
     * exception class.
     */
    override fun onError(e: Throwable) {
        dialog?.dismiss()
        if (e is HttpException) {
            val code = e.code()
            val errorModel: ApiErrorModel
            if (code == ApiErrorType.INTERNAL_SERVER_ERROR.code) {
                errorModel = ApiErrorType.INTERNAL_SERVER_ERROR.getApiErrorModel(this.context)
            } else if (code == ApiErrorType.BAD_GATEWAY.code) {
                errorModel = ApiErrorType.BAD_GATEWAY.getApiErrorModel(this.context)
            } else if (code == ApiErrorType.NOT_FOUND.code) {
                errorModel = ApiErrorType.NOT_FOUND.getApiErrorModel(this.context)
            } else {
                errorModel = otherError(e)
            }
            ToastUilts.showToastString(this.context, errorModel.message)
            // failure receives the raw HTTP status here, even when the model came from the error
            // body.
            failure(e.code(), errorModel)
        } else {
            //网络及其他错误
            val errorType: ApiErrorType
            if (e is UnknownHostException) {
                // Both an unresolved host and a refused connection count as no network.
                errorType = ApiErrorType.NETWORK_NOT_CONNECT
            } else if (e is ConnectException) {
                errorType = ApiErrorType.NETWORK_NOT_CONNECT
            } else if (e is SocketTimeoutException) {
                errorType = ApiErrorType.CONNECTION_TIMEOUT
            } else {
                errorType = ApiErrorType.UNEXPECTED_ERROR
            }
            ToastUilts.showToastString(context, errorType.getApiErrorModel(this.context).message)
            Log.e("cyy", "2:" + e.message)
            // Unlike the HTTP branch, failure receives the ApiErrorType code here.
            failure(errorType.code, errorType.getApiErrorModel(this.context))


        }

    }


    /**
     * Falls back to UNEXPECTED_ERROR when the body is missing, parses to null or cannot be parsed.
     */
    private fun otherError(e: HttpException): ApiErrorModel {
        val gson = Gson()
        val reader = e.response()?.errorBody()?.charStream()
        return try {
            gson.fromJson(reader, ApiErrorModel::class.java)
                ?: ApiErrorType.UNEXPECTED_ERROR.getApiErrorModel(this.context)
        } catch (ex: Exception) {
            ApiErrorType.UNEXPECTED_ERROR.getApiErrorModel(this.context)
        }

    }


    /**
     * 显示加载动画
     */
    fun showLoadingDialog(context: Context) {
        var isFirst = if (dialog == null) true else false
        if (isFirst) {
            // Inflated with no parent; the dialog is centred, has no decor padding and ignores
            // touches outside it.
            val view = LayoutInflater.from(context).inflate(R.layout.layout_loading, null)
            dialog = Dialog(context, R.style.ActionSheetDialogStyle)
            dialog?.setContentView(view)
            dialog?.window?.setGravity(Gravity.CENTER)
            dialog?.setCanceledOnTouchOutside(false)
            dialog?.window?.decorView?.setPadding(0, 0, 0, 0)
            dialog?.show()
        } else if (!isFirst) {
            dialog!!.isShowing
        }
    }

}
