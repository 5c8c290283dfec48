/*
 * Runs the refund screen. The click listener blocks repeat taps on the pressed view, and a tap on
 * tvBtnTui calls GoRefund. GoRefund reads the amount from tuiqianjiage and the remark box, takes
 * orderId from the launching intent, and sends all three as one GET. On success it shows a toast,
 * closes the activity and posts the string "update" on the default EventBus for any subscriber of
 * String events.
 */
package com.rk.common.main.work.presenter

import android.view.View
import android.widget.EditText
import android.widget.TextView

import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.rk.baihuihua.utils.HFQLogUtils
import com.rk.common.R
import com.rk.common.api.Urls
import com.rk.common.api.okgo.StringCallback
import com.rk.common.main.work.activity.OrderRefundActivity
import com.rk.common.utils.CodeUtils
import com.rk.commonlibrary.base.BasePresenter
import com.rk.commonlibrary.utils.BaseSharedDataUtil
import com.rk.commonlibrary.utils.NnToastUtils.ToastUilts

import kotlinx.coroutines.delay

import org.greenrobot.eventbus.EventBus

import java.net.URLEncoder

/**
 * 订单退款
 */
class OrderRefundPresenter : BasePresenter<OrderRefundActivity>() {

    val viewOnclick = View.OnClickListener {
        // 防止重复点击，500ms 后恢复可点击
        it.isClickable = false
        // CodeUtils.launch runs on the main dispatcher, so the view is re-enabled on the UI
        // thread. The empty catch block drops any error.
        CodeUtils.launch({
            delay(500)
            it.isClickable = true
        }, {})
        // Only tvBtnTui triggers work. Any other view sharing this listener is just disabled for
        // 500 ms.
        when (it.id) {
            R.id.tvBtnTui -> {
                GoRefund()
            }
        }
    }

    /**
     * Refunds the amount shown in tuiqianjiage, with the typed remark as the reason.
     */
    fun GoRefund() {
        val money = mView.findViewById<TextView>(R.id.tuiqianjiage).text.toString()
        val memo = mView.findViewById<EditText>(R.id.ed_beizhu).text.toString()
        // Only the memo is URL-encoded. orderId comes from the intent's "orderId" string extra,
        // and the amount is the label text as displayed.
        OkGo.get<String>(Urls.SETREFUNDMONEY + "?orderId=" + mView.intent.getStringExtra("orderId") +
                "&refundMoney=" + money + "&memo=" + URLEncoder.encode(memo, "UTF-8"))
            .tag(this)
            .headers("Authorization", BaseSharedDataUtil.getToken(mContext))
            .execute(object : StringCallback<String>(mView, true) {
                override fun onSuccess(response: Response<String>) {
                    HFQLogUtils.e(response.body().toString())
                    ToastUilts.showToastStringicon(mContext, "退款成功", R.mipmap.duihao)
                    mView.finish()
                    // finish() only schedules the close, so this post still runs after it.
                    EventBus.getDefault().post("update")
                }

                override fun onError(response: Response<String>) {
                    super.onError(response)
                }
            })
    }
}
