/*
 * Fetches the consumption log for the id passed in the hosting activity's intent, filtered by
 * status and a date range, and publishes the parsed XflISTBean through xfDate. The activity sets
 * the three filters before calling GetList.
 */
package com.rk.common.main.work.presenter

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.rk.baihuihua.utils.HFQLogUtils
import com.rk.common.api.Urls
import com.rk.common.api.okgo.StringCallback
import com.rk.common.main.work.activity.UsagezRecordActivity
import com.rk.common.main.work.bean.XflISTBean
import com.rk.commonlibrary.base.BasePresenter
import com.rk.commonlibrary.utils.BaseSharedDataUtil

class UsagezRecordPresenter : BasePresenter<UsagezRecordActivity>(){
    var startDate: String = ""
    var endDate: String = ""
    /**
     * Sent as the orderType query parameter.
     */
    var status:String=""
    val xfDate = MutableLiveData<XflISTBean>()
    fun GetList(){
        // With no filters set the URL ends "/<id>?orderType=&startDate=&endDate="; if the "id"
        // extra is absent, string concatenation inserts the text "null".
        OkGo.get<String>(
            Urls.CONSUMELOGS + "/" + mView.intent.getStringExtra("id")+"?orderType="+status
                    + "&startDate=" + startDate + "&endDate=" +
                    endDate
        )
            .tag(this)
            .headers("Authorization", BaseSharedDataUtil.getToken(mContext))
            .execute(object : StringCallback<String?>(mView, true) {
                override fun onSuccess(response: Response<String?>) {
                    HFQLogUtils.e(response.body().toString())
                    xfDate.setValue(Gson().fromJson(response.body(), XflISTBean::class.java))
                }

                override fun onError(response: Response<String?>) {
                    super.onError(response)
                }
            })

    }
}
