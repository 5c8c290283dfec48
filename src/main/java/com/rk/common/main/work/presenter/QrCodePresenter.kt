/*
 * Verifies a scanned ticket code. GoJiama URL-encodes the code and sends it to FINISH_CODE with
 * the stored token. On success it shows a toast, returns the code to the caller and closes the
 * scanner. On error only the shared callback runs, so the screen stays open.
 */
package com.rk.common.main.work.presenter

import android.app.Activity
import android.content.Intent

import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.rk.baihuihua.utils.HFQLogUtils
import com.rk.common.R
import com.rk.common.api.Urls
import com.rk.common.api.okgo.StringCallback
import com.rk.common.main.work.activity.QrCodeActivity
import com.rk.commonlibrary.base.BasePresenter
import com.rk.commonlibrary.utils.BaseSharedDataUtil
import com.rk.commonlibrary.utils.NnToastUtils.ToastUilts

import java.net.URLEncoder

/**
 * 扫一扫：扫到的门票码直接核销
 */
class QrCodePresenter : BasePresenter<QrCodeActivity>() {

    /**
     * The code is encoded as UTF-8, so characters such as & or spaces in a scanned value cannot
     * split the query string.
     */
    fun GoJiama(code: String) {
        // finishUser is always sent as "sys", as on the ticket order screens.
        OkGo.get<String>(Urls.FINISH_CODE + "?code=" + URLEncoder.encode(code, "UTF-8") + "&finishUser=sys")
            .tag(this)
            .headers("Authorization", BaseSharedDataUtil.getToken(mContext))
            .execute(object : StringCallback<String>(mView, true) {
                override fun onSuccess(response: Response<String>) {
                    HFQLogUtils.e(response.body().toString())
                    ToastUilts.showToastStringicon(mContext, "验证成功！", R.mipmap.duihao)
                    // The scanned code goes back to the screen that opened the scanner.
                    mView.setResult(Activity.RESULT_OK, Intent().putExtra("scan_result", code))
                    mView.finish()
                }

                override fun onError(response: Response<String>) {
                    super.onError(response)
                }
            })
    }
}
