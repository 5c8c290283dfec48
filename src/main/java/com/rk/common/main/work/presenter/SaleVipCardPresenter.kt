/*
 * Fetches the sellable cards of one type and the cards a member already holds, then checks whether
 * that member has a recharge card or a given product card. GetVipList posts up to 120 products,
 * filtered by cardType, channel 2 and status 1, to date. GethaveVipList posts up to 120 of the
 * member's cards with status 6 to newDate. Both checks read newDate, so GethaveVipList must have
 * succeeded before either is called.
 */
package com.rk.common.main.work.presenter

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.rk.baihuihua.utils.HFQLogUtils
import com.rk.common.api.Urls
import com.rk.common.api.okgo.StringCallback
import com.rk.common.main.work.activity.SaleVipCardActivity
import com.rk.common.main.work.bean.CardListBean
import com.rk.common.main.work.bean.SaleVipcardBean
import com.rk.commonlibrary.base.BasePresenter
import com.rk.commonlibrary.utils.BaseSharedDataUtil

//售卖会员卡
class SaleVipCardPresenter : BasePresenter<SaleVipCardActivity>() {
    val date = MutableLiveData<SaleVipcardBean>()
    //会员已持有的卡列表
    val newDate = MutableLiveData<CardListBean>()
    /**
     * Read only when GetVipList builds its query, so set it before calling.
     */
    var cardType = "1" //1:充值卡 2:次卡

    //获取充值卡、次卡数据
    fun GetVipList() {
        // Only the first 120 matching products are requested; anything beyond that is not fetched.
        val gsonrequest = OkGo.get<String>(Urls.PRODUCTCARDS_LISTNEW
                + "?page=0&size=120&cardType=" + cardType + "&applyChannel=2&status=1")
                .tag(this)
                .headers("Authorization", BaseSharedDataUtil.getToken(mContext))
        gsonrequest.execute(object : StringCallback<String>(mView, true) {
            override fun onSuccess(response: Response<String>) {
                HFQLogUtils.e("列表：--" + response.body())
                var data: SaleVipcardBean = Gson().fromJson(response.body(), SaleVipcardBean::class.java)
                date.value = data
            }

            override fun onError(response: Response<String>) {
                super.onError(response)
            }
        })
    }

    //获取当前用户所持有的卡包
    fun GethaveVipList() {
        // The member comes from the intent extra "memberId"; only cards with status 6 are
        // returned.
        val gsonrequest = OkGo.get<String>(Urls.MEMBWES_MEMBERCARD
                + "?page=0&size=120&memberId=" + mView.intent.getStringExtra("memberId") + "&status=6")
                .tag(this)
                .headers("Authorization", BaseSharedDataUtil.getToken(mContext))
        gsonrequest.execute(object : StringCallback<String>(mView, true) {
            override fun onSuccess(response: Response<String>) {
                HFQLogUtils.e("${response.body()}")
                var data: CardListBean = Gson().fromJson(response.body(), CardListBean::class.java)
                newDate.value = data
            }

            override fun onError(response: Response<String>) {
                super.onError(response)
            }
        })
    }

    //判断是否有相应的充值卡
    fun CHUzhiCard(): Boolean {
        var zhiBoolean = true
        for (bean in newDate.value!!.orderCardList.content) {
            if ("1".equals(bean.cardType)) {
                zhiBoolean = false
            }
        }
        return zhiBoolean
    }

    //判断是否有相应的次卡
    fun CHUciCard(id: String): Boolean {
        var ciBoolean = true
        for (bean in newDate.value!!.orderCardList.content) {
            if (id.equals(bean.productCardId)) {
                ciBoolean = false
            }
        }
        return ciBoolean
    }
}
