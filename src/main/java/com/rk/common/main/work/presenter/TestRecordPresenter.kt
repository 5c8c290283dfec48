/*
 * Loads a member's body measurement records and publishes them via bodydate. getList takes the
 * member id from the activity's "memberId" extra, requests page 0 with size rows using the stored
 * token, parses the reply into BodyDataBean with Gson and sets the LiveData on success; errors go
 * to the base callback.
 */
package com.rk.common.main.work.presenter

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.rk.baihuihua.utils.HFQLogUtils
import com.rk.common.api.Urls
import com.rk.common.api.okgo.StringCallback
import com.rk.common.main.work.activity.TestRecordActivity
import com.rk.common.main.work.bean.BodyDataBean
import com.rk.commonlibrary.base.BasePresenter
import com.rk.commonlibrary.utils.BaseSharedDataUtil

/*
测身记录
 */
class TestRecordPresenter : BasePresenter<TestRecordActivity>() {

    val bodydate=MutableLiveData<BodyDataBean>()

    /**
     * Every request uses page 0, so this is the whole amount fetched per call.
     */
    var size=20

    fun getList(){
        OkGo.get<String>(Urls.BODYDATA_LIST+"?memberId="+mView.intent.getStringExtra("memberId")+"&page=0&size="+size)
            .tag(this)
            .headers("Authorization", BaseSharedDataUtil.getToken(mContext))
            .execute(object : StringCallback<String>(mView,true){
                override fun onSuccess(response: Response<String>?) {
                    HFQLogUtils.e("${response!!.body()}");
                    var toJson = Gson().fromJson(response.body(), BodyDataBean::class.java);

                    bodydate.value=toJson
                }

                override fun onError(response: Response<String>?) {
                    super.onError(response)
                }
            })
    }
}
