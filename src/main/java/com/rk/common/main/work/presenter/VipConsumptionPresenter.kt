/*
 * Loads a member's consumption history on behalf of VipConsumptionActivity. GetXfList starts two
 * independent requests for the same memberId and does not order them, so either may finish first.
 * The order list, limited to page 0 and size 99, is posted to checkDate for observers. The
 * consumption records are handed directly to the activity through setDate.
 */
package com.rk.common.main.work.presenter

import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.rk.baihuihua.utils.HFQLogUtils
import com.rk.common.api.Urls
import com.rk.common.api.okgo.StringCallback
import com.rk.common.main.work.activity.VipConsumptionActivity
import com.rk.common.main.work.bean.CheckOrderBean
import com.rk.common.main.work.bean.DouListBean
import com.rk.commonlibrary.base.BasePresenter
import com.rk.commonlibrary.utils.BaseSharedDataUtil

/**
 * 会员卡消费记录
 */
class VipConsumptionPresenter : BasePresenter<VipConsumptionActivity>() {

    /**
     * 订单list
     */
    val checkDate = MutableLiveData<CheckOrderBean>()
    /**
     * memberId is appended to both URLs without URL encoding.
     */
    fun GetXfList(memberId: String) {
        OkGo.get<String>(Urls.CHECKORDER + "?memberId=" + memberId +
                "&page=0&size=" + "99")
                .tag(this@VipConsumptionPresenter)
                .headers("Authorization", BaseSharedDataUtil.getToken(mContext))
                .execute(object : StringCallback<String>(mView, true) {
                    override fun onSuccess(response: Response<String>) {
                        HFQLogUtils.e("消费：-" + response.body())
                        val mBean = Gson().fromJson(response.body(), CheckOrderBean::class.java)
                        // Delivered through LiveData, unlike the second request's result, which
                        // goes straight to the view.
                        checkDate.value = mBean
                    }

                    override fun onError(response: Response<String>) {
                        super.onError(response)
                    }
                })
        OkGo.get<String>(Urls.CONSUMRECORD + "?memberId=" + memberId)
                .tag(this@VipConsumptionPresenter)
                .headers("Authorization", BaseSharedDataUtil.getToken(mContext))
                .execute(object : StringCallback<String>(mView, true) {
                    override fun onSuccess(response: Response<String>) {
                        HFQLogUtils.e("消费：-" + response.body())
                        val mBean = Gson().fromJson(response.body(), DouListBean::class.java)
                        // This runs whenever the record request succeeds, with no check on whether
                        // the order request has finished.
                        mView.setDate(mBean)
                    }

                    override fun onError(response: Response<String>) {
                        super.onError(response)
                    }
                })
    }
}
