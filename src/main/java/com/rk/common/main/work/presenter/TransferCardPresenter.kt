/*
 * Loads the member card list in one request and hands the parsed result to the transfer-card
 * screen through the LiveData from getCardListDate. The screen calls GetList and observes that
 * LiveData; only a successful response changes it.
 */
package com.rk.common.main.work.presenter

import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.rk.baihuihua.utils.HFQLogUtils
import com.rk.common.api.Urls
import com.rk.common.api.okgo.StringCallback
import com.rk.common.main.work.activity.TransferCardActivity
import com.rk.common.main.work.bean.CardListBean
import com.rk.commonlibrary.base.BasePresenter
import com.rk.commonlibrary.utils.BaseSharedDataUtil

class TransferCardPresenter :
    BasePresenter<TransferCardActivity>() {
    private val cardListDate = MutableLiveData<CardListBean>()
    fun getCardListDate(): MutableLiveData<CardListBean> {
        return cardListDate
    }

    fun GetList() {
        // The query is fixed at page 0, size 99 and cardType=1, with the other filters sent empty,
        // so it asks for at most 99 cards from the first page and never requests a later page.
        OkGo.get<String>(Urls.MEMBERCARD + "?keyword=&status=&cardType=1&productCardId=&memberType=&startDate=&endDate=&page=0&size=99")
            .tag(this)
            .headers("Authorization", BaseSharedDataUtil.getToken(mContext))
            .execute(object : StringCallback<String>(
                mView,
                true
            ) {
                override fun onSuccess(response: Response<String>) {
                    HFQLogUtils.e("会员卡---" + response.body())
                    val bean = Gson().fromJson<CardListBean>(
                        response.body(),
                        CardListBean::class.java
                    )
                    cardListDate.value = bean
                }

                // Only passes the error on to the base callback; cardListDate is not touched, so
                // observers keep the previous list.
                override fun onError(response: Response<String>) {
                    super.onError(response)
                }
            })
    }
}
