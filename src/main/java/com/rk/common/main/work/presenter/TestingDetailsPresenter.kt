/*
 * Loads the details of one body measurement for its screen. GetDetails appends the activity's "id"
 * extra as a path segment to the endpoint, sends the stored token in the Authorization header,
 * parses the body into BodyDetailsBean with Gson and sets newDate, which the activity can observe.
 */
package com.rk.common.main.work.presenter

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.rk.baihuihua.utils.HFQLogUtils
import com.rk.common.api.Urls
import com.rk.common.api.okgo.StringCallback
import com.rk.common.main.work.activity.TestingDetailsActivity
import com.rk.common.main.work.bean.BodyDetailsBean
import com.rk.commonlibrary.base.BasePresenter
import com.rk.commonlibrary.utils.BaseSharedDataUtil

/*
测身详情
 */
class TestingDetailsPresenter : BasePresenter<TestingDetailsActivity>() {

    val newDate=MutableLiveData<BodyDetailsBean>()

    fun GetDetails(){
        // The id is not encoded, so it is added to the path exactly as passed in the intent.
        OkGo.get<String>(Urls.BODYDATE+"/"+mView.intent.getStringExtra("id"))
            .tag(this)
            .headers("Authorization", BaseSharedDataUtil.getToken(mContext))
            .execute(object : StringCallback<String>(mView,true){
                override fun onSuccess(response: Response<String>?) {
                    HFQLogUtils.e("${response!!.body()}");
                    var toJson = Gson().fromJson(response.body(), BodyDetailsBean::class.java);

                    newDate.value=toJson
                }

                override fun onError(response: Response<String>?) {
                    super.onError(response)
                }
            })
    }
}
