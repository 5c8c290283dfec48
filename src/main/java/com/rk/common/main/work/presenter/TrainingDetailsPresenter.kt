/*
 * Loads one training plan by id and gives it to the detail screen through the LiveData returned by
 * getTrainDate. getDetails returns at once, and the parsed plan arrives later in the success
 * callback. LiveData replays its latest value, so observing before or after the call both see it.
 */
package com.rk.common.main.work.presenter

import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.rk.baihuihua.utils.HFQLogUtils
import com.rk.common.api.Urls
import com.rk.common.api.okgo.StringCallback
import com.rk.common.main.work.activity.TrainingDetailsActivity
import com.rk.common.main.work.bean.TrainDetailsBean
import com.rk.commonlibrary.base.BasePresenter
import com.rk.commonlibrary.utils.BaseSharedDataUtil

class TrainingDetailsPresenter :
    BasePresenter<TrainingDetailsActivity>() {
    private val TrainDate = MutableLiveData<TrainDetailsBean>()
    fun getTrainDate(): MutableLiveData<TrainDetailsBean> {
        return TrainDate
    }

    fun getDetails(id:String){
        // The id is added as a path segment, giving TRAINPLAN/<id>. It is joined as plain text
        // without encoding, so an id containing slashes or spaces changes the path.
        OkGo.get<String>(Urls.TRAINPLAN+"/"+id)
            .tag(this)
            .headers("Authorization", BaseSharedDataUtil.getToken(mContext))
            .execute(object : StringCallback<String>(mView,
                true
            ) {
            override fun onSuccess(response: Response<String>) {
                HFQLogUtils.e("详情：--" + response.body())
                val bean = Gson().fromJson<TrainDetailsBean>(
                    response.body(),
                    TrainDetailsBean::class.java
                )
                TrainDate.value = bean
            }

            override fun onError(response: Response<String>) {
                super.onError(response)
            }
        })
    }
}
