/*
 * Loads the member cards offered on the card selection screen and posts the parsed CardListBean
 * into cardListDate for VipCardSelectActivity to observe. GetList takes no inputs: the keyword,
 * product card and date filters are always empty, and status, cardType and memberType are always
 * "1". The request always asks for page 0 with size 99, so at most that many cards arrive in one
 * call.
 */
package com.rk.common.main.work.presenter

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.rk.baihuihua.utils.HFQLogUtils
import com.rk.common.api.Urls
import com.rk.common.api.okgo.StringCallback
import com.rk.common.main.work.activity.VipCardSelectActivity
import com.rk.common.main.work.bean.CardListBean
import com.rk.commonlibrary.base.BasePresenter
import com.rk.commonlibrary.utils.BaseSharedDataUtil

/**
 * 会员卡选择
 */
class VipCardSelectPresenter : BasePresenter<VipCardSelectActivity>() {
    /**
     * 会员卡数据
     */
    val cardListDate = MutableLiveData<CardListBean>()

    fun GetList() {
        OkGo.get<String>(Urls.MEMBERCARD + "?keyword=&status=" + "1" +
                "&cardType=1" +
                "&productCardId=" +
                "&memberType=" + "1" +
                "&startDate=" +
                "&endDate=" +
                "&page=0&size=" + "99")
                .tag(this@VipCardSelectPresenter)
                .headers("Authorization", BaseSharedDataUtil.getToken(mContext))
                .execute(object : StringCallback<String>(mView, true) {
                    override fun onSuccess(response: Response<String>) {
                        HFQLogUtils.e("会员卡---" + response.body())
                        val mBean = Gson().fromJson(response.body(), CardListBean::class.java)
                        // Observers of cardListDate receive the new list on each successful
                        // response.
                        cardListDate.value = mBean
                    }

                    override fun onError(response: Response<String>) {
                        super.onError(response)
                    }
                })
    }
}
