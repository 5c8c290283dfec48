/*
 * Checks for a newer app build and downloads it when one exists. GetUpdate fetches a JSON
 * description with the stored token as the Authorization header, parses it into UpdateBean and
 * compares its verCode with the installed version from StringUtil.getVersion. A higher remote code
 * leads to GoUpdate, which starts AppUpdater on the fixed APK url; otherwise a toast says the app
 * is already current.
 */
package com.rk.common.main.mine.presenter

import com.google.gson.Gson
import com.king.app.updater.AppUpdater
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.rk.baihuihua.utils.HFQLogUtils
import com.rk.common.api.Urls
import com.rk.common.api.okgo.StringCallback
import com.rk.common.main.mine.activity.AboutUsActivity
import com.rk.common.main.mine.bean.UpdateBean
import com.rk.commonlibrary.base.BasePresenter
import com.rk.commonlibrary.utils.BaseSharedDataUtil
import com.rk.commonlibrary.utils.NnToastUtils.ToastUilts
import com.rk.commonlibrary.utils.StringUtil

class AboutUsPresenter : BasePresenter<AboutUsActivity>() {

    val url=Urls.host("http://downloads.example/apk/sht.apk")

    //判断版本更新
    fun GetUpdate() {
        OkGo.get<String>(Urls.host("http://downloads.example/apk/sht.json"))
            .tag(this)
            .headers("Authorization", BaseSharedDataUtil.getToken(mContext))
            .execute(object : StringCallback<String>(mView, true) {
                override fun onSuccess(response: Response<String>) {
                    HFQLogUtils.e(response.body().toString())
                    var bean = Gson().fromJson(response.body(), UpdateBean::class.java)
                    HFQLogUtils.e("-----------" + bean.verCode.toInt())
                    // toInt throws if verCode is not a plain integer. For example, remote "12"
                    // against installed 11 calls GoUpdate, while "11" or lower shows the toast.
                    if (bean.verCode.toInt() > StringUtil.getVersion(mContext)) {
                        //去更新
                        GoUpdate()
                    } else {

                        ToastUilts.showToastString02(mContext, "已是最新版本！")
                    }

                }

                override fun onError(response: Response<String>) {
                    super.onError(response)
                }
            })
    }


    fun GoUpdate() {

        AppUpdater(mContext, url).start()
    }

}
