/*
 * Loads a member's card list. GetCard builds a GET query from the memberId intent extra and the
 * filter fields, adds the stored token, and always asks for page 0. It parses the reply with Gson
 * into CardListBean and sets it on cardListDate for the activity to observe. The filter fields
 * must be set before calling GetCard, and empty ones are sent as empty parameters.
 */
package com.rk.common.main.work.presenter

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.rk.baihuihua.utils.HFQLogUtils
import com.rk.common.api.Urls
import com.rk.common.api.okgo.StringCallback
import com.rk.common.main.work.activity.DetailsVipCardListActivity
import com.rk.common.main.work.bean.CardListBean
import com.rk.commonlibrary.base.BasePresenter
import com.rk.commonlibrary.utils.BaseSharedDataUtil

class DetailsVipCardListPresenter : BasePresenter<DetailsVipCardListActivity>() {

    var status = "4"
    var cardType = ""
    var startDate = ""
    var endDate = ""
    var productCardId = ""
    var memberType = ""
    var size = 20//默认显示20条数据
    val cardListDate = MutableLiveData<CardListBean>()
    fun GetCard() {
        // Only the first page is requested, so size alone sets how many cards can appear.
        OkGo.get<String>(Urls.MEMBERCARD + "?memberId=" + mView.intent.getStringExtra("memberId") + "&status=" + status + "&cardType=" + cardType + "&startDate=" + startDate + "&endDate=" + endDate + "&page=0&size=" + size)
                .tag(this)
                .headers("Authorization", BaseSharedDataUtil.getToken(mContext))
                .execute(object : StringCallback<String>(mView, true) {
                    override fun onSuccess(response: Response<String>) {
                        HFQLogUtils.e("会员卡---" + response.body())
                        val bean = Gson().fromJson<CardListBean>(response.body(), CardListBean::class.java)
                        cardListDate.value = bean
                    }

                    override fun onError(response: Response<String>) {
                        super.onError(response)
                    }
                })
    }
}
