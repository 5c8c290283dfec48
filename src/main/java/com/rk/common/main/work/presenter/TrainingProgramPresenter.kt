/*
 * Fetches the training plans for one member and publishes the parsed result through LiveData,
 * which the screen reads via getTrainDate. Each successful call replaces the previous value, and a
 * failed call leaves it unchanged.
 */
package com.rk.common.main.work.presenter

import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.rk.baihuihua.utils.HFQLogUtils
import com.rk.common.api.Urls
import com.rk.common.api.okgo.StringCallback
import com.rk.common.main.work.activity.TrainingProgramActivity
import com.rk.common.main.work.bean.TrainingProgramBean
import com.rk.commonlibrary.base.BasePresenter
import com.rk.commonlibrary.utils.BaseSharedDataUtil

class TrainingProgramPresenter : BasePresenter<TrainingProgramActivity>() {

    private val TrainDate = MutableLiveData<TrainingProgramBean>()
    fun getTrainDate(): MutableLiveData<TrainingProgramBean> {
        return TrainDate
    }

    fun GetXljh(memberId: String) {
        // memberId is joined directly to TRAINPLAN_LIST with no separator added here, so for id 42
        // the URL is that constant followed by 42.
        OkGo.get<String>(Urls.TRAINPLAN_LIST + memberId)
            .tag(this)
            .headers("Authorization", BaseSharedDataUtil.getToken(mContext))
            .execute(object : StringCallback<String>(
                mView,
                true
            ) {
                override fun onSuccess(response: Response<String>) {
                    HFQLogUtils.e("训练计划：-" + response.body())
                    val bean = Gson().fromJson<TrainingProgramBean>(
                        response.body(),
                        TrainingProgramBean::class.java
                    )
                    // Gson returns null for an empty body, and that null is passed to observers
                    // unchanged.
                    TrainDate.value = bean
                }

                override fun onError(response: Response<String>) {
                    super.onError(response)
                }
            })
    }
}
