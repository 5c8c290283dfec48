/*
 * Loads the list of sellable tickets. GetList sends one authorized GET that always asks for page 0
 * with up to 120 items, type 1 and applyChannel 2. It parses the body into SellTicketBean and
 * assigns it to newDate, which the activity can observe. Each call replaces the previous list.
 * Errors are left to the shared callback's handling.
 */
package com.rk.common.main.work.presenter

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.rk.baihuihua.utils.HFQLogUtils
import com.rk.common.api.Urls
import com.rk.common.api.okgo.StringCallback
import com.rk.common.main.work.activity.SellTicketActivity
import com.rk.common.main.work.bean.SellTicketBean
import com.rk.commonlibrary.base.BasePresenter
import com.rk.commonlibrary.utils.BaseSharedDataUtil

class SellTicketPresenter : BasePresenter<SellTicketActivity>() {

    val newDate = MutableLiveData<SellTicketBean>()
    var type = "1"

    //获取可销售门票列表
    fun GetList() {
        // The query string is fixed, so any items beyond the first 120 are never requested.
        OkGo.get<String>(Urls.PRODUTTICKETS + "?page=0&size=120&type=1&applyChannel=2")
                .tag(this)
                .headers("Authorization", BaseSharedDataUtil.getToken(mContext))
                .execute(object : StringCallback<String>(mView, true) {
                    override fun onSuccess(response: Response<String>) {
                        HFQLogUtils.e((response.body()).toString())
                        val bean = Gson().fromJson(response.body(), SellTicketBean::class.java)
                        newDate.value = bean
                    }

                    override fun onError(response: Response<String>) {
                        super.onError(response)
                    }
                })
    }

}
