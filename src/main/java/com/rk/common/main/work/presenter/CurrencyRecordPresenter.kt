/*
 * Loads a filtered record list for CurrencyRecordActivity and hands the parsed result to the
 * screen through the currencyDate LiveData. Callers set the filter fields first and then call
 * GetCurrencyList, which writes them into the query string of an authorized GET request. A
 * successful response is turned into a CurrencyRecordBean by Gson and posted to currencyDate,
 * which the activity observes.
 */
package com.rk.common.main.work.presenter

import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.rk.baihuihua.utils.HFQLogUtils
import com.rk.common.api.Urls
import com.rk.common.api.okgo.StringCallback
import com.rk.common.main.work.activity.CurrencyRecordActivity
import com.rk.common.main.work.bean.CurrencyRecordBean
import com.rk.commonlibrary.base.BasePresenter
import com.rk.commonlibrary.utils.BaseSharedDataUtil

class CurrencyRecordPresenter:BasePresenter<CurrencyRecordActivity>() {
    /**
     * 订单状态
     */
    var orderStatus = ""
    var payType = ""
    var startDate = ""
    var endDate = ""
    var consumeType = ""
    /**
     * Page size sent with every request; the page index is fixed at 0, so only the first `size`
     * rows are ever requested.
     */
    var size = 20 //每页显示条数

    var currencyDate = MutableLiveData<CurrencyRecordBean>()
    fun GetCurrencyList(){
        // Filter values are placed into the query as they stand, so a field left as an empty
        // string is sent as an empty parameter.
        OkGo.get<String>(Urls.ORDERCOMMON_SEARCH+"?page=0&size=${size}&startDate=${startDate}&endDate=${endDate}&status=${orderStatus}&payType=${payType}&consumeType=${consumeType}")
                .tag(this)
                .headers("Authorization", BaseSharedDataUtil.getToken(mContext))
                .execute(object :StringCallback<String>(mView,true){
                    override fun onSuccess(response: Response<String>) {
                        HFQLogUtils.e("${response.body()}")
                        var bean = Gson().fromJson<CurrencyRecordBean>(response.body(),CurrencyRecordBean::class.java)
                        // A body Gson cannot map to CurrencyRecordBean throws here, and then
                        // nothing is posted to currencyDate.
                        currencyDate.value = bean
                    }

                    override fun onError(response: Response<String>) {
                        super.onError(response)
                    }

                })
    }



}
