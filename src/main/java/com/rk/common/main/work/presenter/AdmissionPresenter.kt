/*
 * Loads one member's shop-entry records and hands the parsed EntryRecordBean to the activity
 * through entryDate. getEntryRecord sends one authorized GET with the stored token. On success it
 * logs the body, parses it with Gson and sets the LiveData, which the activity observes.
 */
package com.rk.common.main.work.presenter

import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.rk.baihuihua.utils.HFQLogUtils
import com.rk.common.api.Urls
import com.rk.common.api.okgo.StringCallback
import com.rk.common.main.work.activity.AdmissionActivity
import com.rk.common.main.work.bean.EntryRecordBean
import com.rk.commonlibrary.base.BasePresenter
import com.rk.commonlibrary.utils.BaseSharedDataUtil

class AdmissionPresenter:BasePresenter<AdmissionActivity>() {

    //入场记录
    val entryDate=MutableLiveData<EntryRecordBean>()
           fun getEntryRecord(memberId:String){
               // memberId goes into the path unencoded, and this single request asks for page 0
               // with size 99, so records after the 99th are not loaded.
               OkGo.get<String>(Urls.BRANCH_MEMBERS+"/$memberId/intoShopLogs?page=0&size=99")
                       .tag(this)
                       .headers("Authorization", BaseSharedDataUtil.getToken(mContext))
                       .execute(object : StringCallback<String>(mView, true) {

                           override fun onSuccess(response: Response<String>) {
                               HFQLogUtils.e("入场记录：-"+"${response.body()}")
                            val entryBean=Gson().fromJson<EntryRecordBean>(response.body(),EntryRecordBean::class.java)
                               // setValue replaces the previous value, so observers see only the
                               // latest response.
                               entryDate.setValue(entryBean)
                           }

                           override fun onError(response: Response<String>) {
                               super.onError(response)
                           }

                       })
    }

}
