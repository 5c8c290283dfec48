/*
 * Loads the consumption log of one member card and publishes the parsed XflISTBean through xfDate.
 * GetList combines the "id" and "memberId" intent extras, the ed_gjz keyword, the date range, the
 * order type and size into one page-0 request sent with the stored token. On success it logs the
 * body, sets the LiveData and clears the keyword field.
 */
package com.rk.common.main.work.presenter

import android.net.Uri
import android.widget.EditText

import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.rk.baihuihua.utils.HFQLogUtils
import com.rk.common.R
import com.rk.common.api.Urls
import com.rk.common.api.okgo.StringCallback
import com.rk.common.main.work.activity.CardDetailsConsumptionActivity
import com.rk.common.main.work.bean.XflISTBean
import com.rk.commonlibrary.base.BasePresenter
import com.rk.commonlibrary.utils.BaseSharedDataUtil

class CardDetailsConsumptionPresenter:BasePresenter<CardDetailsConsumptionActivity>() {
    /**
     * Only page 0 is requested, so raising size before calling GetList again is how more rows are
     * fetched.
     */
    var size = 20
    /**
     * orderType, startDate and endDate are written into the query unencoded. The caller sets them
     * before GetList, and any value containing "&" or spaces would change the query.
     */
    var orderType=""
    var startDate=""
    var endDate=""
    val xfDate = MutableLiveData<XflISTBean>()

        fun GetList(){
            // Only the keyword goes through Uri.encode. Missing intent extras appear in the query
            // as "null".
            OkGo.get<String>(Urls.MEMBERCARD_CONSUMELOGS+"?memberCardId=${mView.intent.getStringExtra("id")}&memberId=${mView.intent.getStringExtra("memberId")}&keyword=${Uri.encode(mView.findViewById<EditText>(R.id.ed_gjz).text.toString())}&startDate=${startDate}&endDate=${endDate}&orderType=${orderType}&page=0&size=${size}")
                    .tag(this)
                    .headers("Authorization", BaseSharedDataUtil.getToken(mContext))
                    .execute(object :StringCallback<String>(mView,true){
                        override fun onSuccess(response: Response<String>) {
                            HFQLogUtils.e("消费记录："+"${response.body()}")
                            val  getXflList =Gson().fromJson<XflISTBean>(response.body(),XflISTBean::class.java)
                            xfDate.setValue(getXflList)
                            // The keyword is cleared only after a successful response, so the
                            // filters set in the fields above stay as they are for the next call.
                            mView.findViewById<EditText>(R.id.ed_gjz).setText("")
                        }

                        override fun onError(response: Response<String>) {
                            super.onError(response)
                        }

                    })
        }

}
