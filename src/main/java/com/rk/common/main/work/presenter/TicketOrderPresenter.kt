/*
 * Drives the ticket-order screen: it fetches the first page of ticket orders and the order
 * statistics as two separate requests, and publishes each parsed result through its own LiveData
 * for the activity to observe. It also sends taps on the two order tiles to their screens. The
 * requests do not depend on each other, so either LiveData may update first, or only one of them.
 */
package com.rk.common.main.work.presenter

import android.content.Intent
import android.view.View

import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.rk.baihuihua.utils.HFQLogUtils
import com.rk.common.R
import com.rk.common.api.Urls
import com.rk.common.api.okgo.StringCallback
import com.rk.common.main.work.activity.TicketFfActivity
import com.rk.common.main.work.activity.TicketMfActivity
import com.rk.common.main.work.activity.TicketOrderActivity
import com.rk.common.main.work.bean.OrderTicketMfBean
import com.rk.common.main.work.bean.OrdersStatisticsBean
import com.rk.common.utils.CodeUtils
import com.rk.commonlibrary.base.BasePresenter
import com.rk.commonlibrary.utils.BaseSharedDataUtil

import kotlinx.coroutines.delay

class TicketOrderPresenter :
    BasePresenter<TicketOrderActivity>() {
    /**
     * Holds the latest parsed ticket-order page; it gets a new value each time the list request
     * succeeds.
     */
    val OrderMfDate = MutableLiveData<OrderTicketMfBean>()
    val newDate = MutableLiveData<OrdersStatisticsBean>()

    /**
     * Shared click listener. The view is disabled before navigating, and only the first block
     * passed to CodeUtils.launch turns it back on, after waiting 800 ms, so taps within that
     * window are ignored.
     */
    val viewOnclick = View.OnClickListener { v ->
        // Block repeated clicks for a short moment
        v.isClickable = false
        CodeUtils.launch({
            delay(800)
            v.isClickable = true
        }, {}
        )


        // Ids other than the two tiles do nothing here, but they still get the 800 ms lockout.
        when (v.id) {
                //免费门票
            R.id.linear_orderMf -> {
                mContext.startActivity(Intent(mContext, TicketMfActivity::class.java))
            }
            //门票消费
            R.id.linear_orderXf -> {
                mContext.startActivity(Intent(mContext, TicketFfActivity::class.java))
            }

        }

    }

    fun GetOrderNumber() {
        // Requests 25 orders with type=1 and every other filter sent empty. Gson returns null for
        // an empty body and throws on malformed JSON, so OrderMfDate may receive null.
        OkGo.get<String>(Urls.ORDERTICKETLIST+"?size=25&ticketType=&smsStatus=&keyword=&orderStatus=&lineType=&type=1")
            .tag(this)
            .headers("Authorization", BaseSharedDataUtil.getToken(mContext))
            .execute(object : StringCallback<String>(
                mView,
                true
            ) {
                override fun onSuccess(response: Response<String>) {
                    HFQLogUtils.e("免费门票订单"+response.body())
                    val bean =
                        Gson().fromJson<OrderTicketMfBean>(
                            response.body(),
                            OrderTicketMfBean::class.java
                        )
                    OrderMfDate.value = bean
                }

                override fun onError(response: Response<String>) {
                    super.onError(response)
                }
            })
        OkGo.get<String>(Urls.ORDERSSATISTICS)
            .tag(this)
            .headers("Authorization", BaseSharedDataUtil.getToken(mContext))
            .execute(object : StringCallback<String>(
                mView,
                true
            ) {
                override fun onSuccess(response: Response<String>) {
                    HFQLogUtils.e("订单统计" + response.body())
                    val bean =
                        Gson().fromJson<OrdersStatisticsBean>(
                            response.body(),
                            OrdersStatisticsBean::class.java
                        )
                    newDate.value = bean
                }

                override fun onError(response: Response<String>) {
                    super.onError(response)
                }
            })
    }
}
