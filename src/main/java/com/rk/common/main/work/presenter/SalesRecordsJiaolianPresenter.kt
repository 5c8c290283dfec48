/*
 * Loads one coach's records, with the coach taken from the intent extra "id" and the results
 * filtered by keyword, time range and class type. Salesecords sends size, the encoded ed_gjz text,
 * startDate and endDate as startTime and endTime, and type as classType. It posts the parsed
 * SalesecordsBean to secordDate. The keyword box is cleared only after a successful reply.
 */
package com.rk.common.main.work.presenter

import android.widget.EditText
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.lzy.okgo.OkGo
import com.rk.baihuihua.utils.HFQLogUtils
import com.rk.common.R
import com.rk.common.api.Urls
import com.rk.common.main.work.activity.SalesRecordsJiaolianActivity
import com.rk.common.main.work.bean.SalesecordsBean
import com.rk.commonlibrary.base.BasePresenter
import com.rk.commonlibrary.utils.BaseSharedDataUtil
import java.net.URLEncoder

//销售记录
class SalesRecordsJiaolianPresenter : BasePresenter<SalesRecordsJiaolianActivity>() {
    var size = 20
    var startDate = "" //开始时间
    var endDate = "" //结束时间
    /**
     * Sent as classType; left empty unless the caller sets it before Salesecords.
     */
    var type:String = ""
    val secordDate = MutableLiveData<SalesecordsBean>()
    fun Salesecords() {
        // Always page 0 with size rows; the keyword is URL-encoded, while the dates and coach id
        // are appended unchanged.
        val gsonrequest = OkGo.get<String>(Urls.STCLASS_LIST + "?page=0&size=" + size
                + "&keyword=" + URLEncoder.encode(mView.findViewById<EditText>(R.id.ed_gjz).text.toString(), "UTF-8")
                + "&startTime=" + startDate
                + "&endTime=" + endDate
                + "&coachId=" + mView.intent.getStringExtra("id")
                + "&classType=" + type)
                .tag(this)
                .headers("Authorization", BaseSharedDataUtil.getToken(mContext))
        gsonrequest.execute(object : com.rk.common.api.okgo.StringCallback<String>(mView, true) {
            override fun onSuccess(response: com.lzy.okgo.model.Response<String>) {
                HFQLogUtils.e("销售记录" + response.body())
                // A body Gson cannot map throws here, leaving secordDate and the keyword box
                // unchanged.
                var data: SalesecordsBean = Gson().fromJson(response.body(), SalesecordsBean::class.java)
                secordDate.value = data
                mView.findViewById<EditText>(R.id.ed_gjz).setText("")
            }
            override fun onError(response: com.lzy.okgo.model.Response<String>) {
                // On failure the keyword box keeps its text, unlike the success path.
                super.onError(response)
            }
        })
    }

}
