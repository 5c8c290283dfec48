/*
 * Fetches LectureBean results for one coach and publishes them through date. GetOrderList builds
 * its GET from the edClass keyword and the id extra of the activity's intent, then clears the
 * search box after a successful load.
 */
package com.rk.common.main.work.presenter

import android.widget.EditText

import androidx.annotation.NonNull
import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.rk.baihuihua.utils.HFQLogUtils
import com.rk.common.R
import com.rk.common.api.Urls
import com.rk.common.api.okgo.StringCallback
import com.rk.common.main.work.activity.LectureActivity
import com.rk.common.main.work.bean.LectureBean
import com.rk.commonlibrary.base.BasePresenter
import com.rk.commonlibrary.utils.BaseSharedDataUtil
import com.scwang.smart.refresh.layout.SmartRefreshLayout

import java.net.URLEncoder

class LecturePresenter : BasePresenter<LectureActivity>() {
    /**
     * Row count for the single page requested, which is always page 0.
     */
    var size: Int = 20
    var date: MutableLiveData<LectureBean> = MutableLiveData()
    fun GetOrderList() {
        // Starts the refresh indicator before the request. It is stopped in onSuccess and onError.
        mView!!.findViewById<SmartRefreshLayout>(R.id.total_refresh)!!.autoRefresh()
        // If the activity was started without an id extra, getStringExtra returns null and the URL
        // carries coachId=null.
        val get = OkGo.get<String>(Urls.SALECOURSES + "?page=0&size=" + size + "&keyword=" + URLEncoder.encode(mView!!.findViewById<EditText>(
                    R.id.edClass
                )!!
                .text.toString(), "UTF-8") + "&coachId=" + mView!!.getIntent()!!
                .getStringExtra("id")
            )
            .tag(this)!!
            .headers("Authorization", BaseSharedDataUtil.getToken(mContext))
        get.execute(object : StringCallback<String>(
            mView,
                false as Boolean
            ) {
                public override fun onSuccess(@NonNull response: Response<String>) {
                    mView!!.findViewById<SmartRefreshLayout>(R.id.total_refresh)!!.finishRefresh()

                    HFQLogUtils.e("${response.body()}")
                    val gson = Gson()
                    val gsonBean = gson.fromJson<LectureBean>(
                        response.body(),
                        LectureBean::class.java
                    )
                    // Observers of date receive the parsed bean before the search box is cleared.
                    date.value = gsonBean
                    // After this, the next GetOrderList searches with an empty keyword unless the
                    // user types again.
                    mView!!.findViewById<EditText>(R.id.edClass)!!.setText("")
                }

                public override fun onError(@NonNull response: Response<String>) {
                    super.onError(response)
                    // Only the spinner is stopped. date and the typed keyword are left unchanged.
                    mView!!.findViewById<SmartRefreshLayout>(R.id.total_refresh)!!.finishRefresh()
                }
            })
    }
}
