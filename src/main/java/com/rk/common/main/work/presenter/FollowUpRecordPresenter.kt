/*
 * Loads the follow-up records of one member and hands them to the screen through LiveData.
 * GetGjList sends a GET request built from the memberId in the host activity's intent, the current
 * page and size values, and the stored token. It parses the JSON reply into a GjBean and sets it
 * on date. viewOnclick disables the clicked view and turns it back on after 800 ms.
 */
package com.rk.common.main.work.presenter

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.rk.baihuihua.utils.HFQLogUtils
import com.rk.common.api.Urls
import com.rk.common.api.okgo.StringCallback
import com.rk.common.main.work.activity.FollowUpRecordActivity
import com.rk.common.main.work.bean.GjBean
import com.rk.common.utils.CodeUtils
import com.rk.commonlibrary.base.BasePresenter
import com.rk.commonlibrary.utils.BaseSharedDataUtil
import kotlinx.coroutines.delay

class FollowUpRecordPresenter : BasePresenter<FollowUpRecordActivity>() {
    /**
     * Zero-based page index. It is read each time GetGjList runs, so change it before calling that
     * method.
     */
    var page = 0
    /**
     * Number of records asked for per request.
     */
    var size = 20
    val date = MutableLiveData<GjBean>()
    /**
     * The view is made clickable again by a coroutine after the delay. A second tap within 800 ms
     * is therefore ignored.
     */
    val viewOnclick: View.OnClickListener = View.OnClickListener{  it ->
        it.isClickable = false
        //800毫秒后恢复点击，防止重复点击
        CodeUtils.launch({delay(800)
            it.isClickable = true
        },{

        })
        when(it.id) {

        }
    }
    /**
     * 获取跟进记录接口
     */
    fun GetGjList (){
        // The query is joined as plain text, e.g. page 0 and size 20 give "&page=0&size=20".
        OkGo.get<String>(Urls.FOLLOW_LIST+"?memberId="+mView.intent.getStringExtra("memberId")
                +"&page=${page}&size=${size}")
                .tag(this)
                .headers("Authorization", BaseSharedDataUtil.getToken(mContext))
                .execute(object :StringCallback<String>(mView,true){
                    override fun onSuccess(response: Response<String>) {
                        HFQLogUtils.e("跟进记录---" + response.body())
                        // The whole body is mapped onto GjBean, and each successful reply replaces
                        // the previous value of date.
                        val bean = Gson().fromJson(response.body(), GjBean::class.java)
                        date.value = bean
                    }

                    override fun onError(response: Response<String>) {
                        super.onError(response)
                    }
                })
    }
}
