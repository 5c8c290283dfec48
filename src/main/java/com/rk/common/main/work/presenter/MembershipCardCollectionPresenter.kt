/*
 * Collects payment for an order shown on MembershipCardCollectionActivity. A shared click listener
 * sends taps on the pay-method field to a bottom-sheet picker dialog and taps on the submit button
 * to GoSubmit. Picking a row in the dialog sets payType, writes the chosen label into the screen's
 * field and shows or hides parts of the screen. GoSubmit then builds a JSON body from intent
 * extras, the displayed total and payType, and posts it to Urls.SUBMIT with the stored token.
 * payType is the state the dialog and submit share, so a choice must be made in the dialog before
 * a request is sent.
 */
package com.rk.common.main.work.presenter

import android.app.Dialog
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.rk.baihuihua.utils.HFQLogUtils
import com.rk.common.R
import com.rk.common.api.Urls
import com.rk.common.api.okgo.StringCallback
import com.rk.common.main.work.activity.MembershipCardCollectionActivity
import com.rk.common.main.work.adapter.PayitemAdapter
import com.rk.common.utils.CodeUtils
import com.rk.commonlibrary.base.BasePresenter
import com.rk.commonlibrary.utils.BaseSharedDataUtil
import com.rk.commonlibrary.utils.NnToastUtils.ToastUilts

import kotlinx.coroutines.delay

import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

class MembershipCardCollectionPresenter : BasePresenter<MembershipCardCollectionActivity>() {
    /**
     * The dialog rows show these entries in this order, and the tapped row index reads the label
     * back from this list, so the labels here must match the cases in the when block in
     * GOChoiceDialog.
     */
    var payList = arrayListOf("现金", "转账")
    /**
     * Stays empty until a row is picked in the dialog; GoSubmit opens the dialog instead of
     * sending while it is empty.
     */
    var payType = ""
    var memberId = ""
    /**
     * The clicked view is disabled at once and re-enabled by a coroutine after 500 ms, so a second
     * tap within that window does not run the when block again.
     */
    val viewOnclick: View.OnClickListener = View.OnClickListener { p0 ->
        p0?.isClickable = false
        // 防止重复点击，500ms 后恢复可点击
        CodeUtils.launch({
            delay(500)
            p0?.isClickable = true
        }, {})
        when (p0?.id) {
            com.mimelia.nie.R.id.tvPayfangshi -> {
                // 支付方式选择弹窗
                GOChoiceDialog()

            }
            R.id.tv_sumbit -> {
                // 确定
                GoSubmit()
            }

        }
    }

    /**
     * With no method picked, the picker opens and the method returns without sending a request, so
     * the user picks first and then taps submit again.
     */
    fun GoSubmit() {
        if (payType.isEmpty()) {
            GOChoiceDialog()
            return
        }
        var ji = JSONObject()
        ji.put("authCode", "")
        ji.put("deviceInfo", "")
        // toString() on a missing extra yields the text "null" rather than failing; the name on
        // the next line is put as it is, and Android's JSONObject drops a key put with null.
        ji.put("memberId", mView.intent.getStringExtra("memberId").toString())
        ji.put("memberName", mView.intent.getStringExtra("name"))
        ji.put("memo", "")
        ji.put("orderId", mView.intent.getStringExtra("orderId").toString())
        // The amount is read from the displayed total with the "￥" sign removed, for example
        // "￥128.00" becomes "128.00", and it is sent as a string.
        ji.put("orderMoney", mView.findViewById<TextView>(R.id.tv_SumPrice).text.toString().replace("￥", ""))
        ji.put("payType", payType)
        ji.put("productName", "")
        ji.put("productNum", 1)
        ji.put("productType", 0)
        HFQLogUtils.e(ji.toString())
        // tag(this) groups this request under the presenter so OkGo can cancel it by that tag.
        OkGo.post<String>(Urls.SUBMIT)
            .tag(this)
            .upJson(ji.toString())
            .headers("Authorization", BaseSharedDataUtil.getToken(mContext))
            .execute(object : StringCallback<String>(mView, true) {
                override fun onSuccess(response: Response<String>) {
                    HFQLogUtils.e("成功：" + response.body())
                    ToastUilts.showToastStringicon(mContext, "支付成功！", R.mipmap.duihao)
                    // The screen closes first, then the "bankachenggong" event is posted to any
                    // EventBus subscribers.
                    mView.finish()
                    EventBus.getDefault().post("bankachenggong")
                }

                override fun onError(response: Response<String>) {
                    super.onError(response)
                }

            })
    }

    /**
     * 支付方式选择弹窗
     */
    fun GOChoiceDialog() {
        // With a null parent, the root layout params in the XML are ignored, so width, height and
        // gravity are set on the dialog window below.
        val inflater = LayoutInflater.from(mContext)
        val view = inflater.inflate(R.layout.dialog_choice_pay, null)
        val dialog: Dialog = Dialog(mContext, R.style.dialog_inout_buttom)
        dialog.setContentView(view)
        dialog.window?.decorView?.setPadding(0, 0, 0, 0)

        // These attributes are edited and then written back with setAttributes, which is what
        // applies the full width, bottom gravity and animation.
        var dialogWindow = dialog.window?.attributes
//            设置宽度
        dialogWindow?.width = WindowManager.LayoutParams.MATCH_PARENT
//            设置高度
        dialogWindow?.height = WindowManager.LayoutParams.WRAP_CONTENT
        //添加动画
        dialogWindow?.windowAnimations = R.style.dialog_inout_buttom //添加动画
        //设置显示位置
        dialogWindow?.gravity = Gravity.BOTTOM
        dialog.window?.setAttributes(dialogWindow)
        //将属性设置给窗体
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent) //背景透明
        dialog.show()
        //取消
        view.findViewById<TextView>(R.id.tv_quxiao).setOnClickListener {
            // Cancelling only closes the dialog and leaves payType and the field text as they
            // were.
            dialog.dismiss()

        }
        // Each call builds a new adapter and dialog, filled from payList.
        var adapter = PayitemAdapter()
        view.findViewById<RecyclerView>(R.id.rc_payList).layoutManager = LinearLayoutManager(mView)
        var recyclerViewMain = view.findViewById<RecyclerView>(R.id.rc_payList)
        recyclerViewMain.adapter = adapter
        adapter.setNewInstance(payList)
//        点击的事件
        adapter.addChildClickViewIds(R.id.tv_payfangshi)
        adapter.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
                if (view.id == R.id.tv_payfangshi) {
                    mView.findViewById<TextView>(R.id.tvPayfangshi).text = payList.get(i)

                    when (payList.get(i)) {
                        "现金" -> {
                            // Each label maps to its own payType code and its own mix of visible
                            // and hidden sections (zzfh_show, view_zz, vip_show) on the screen.
                            payType = "5"
                            mView.findViewById<LinearLayout>(R.id.zzfh_show).visibility = View.GONE
                            mView.findViewById<View>(R.id.view_zz).visibility = View.GONE
                            mView.findViewById<LinearLayout>(R.id.vip_show).visibility = View.GONE
                        }
                        "转账" -> {
                            payType = "10"
                            mView.findViewById<LinearLayout>(R.id.zzfh_show).visibility = View.VISIBLE
                            mView.findViewById<View>(R.id.view_zz).visibility = View.VISIBLE
                            mView.findViewById<LinearLayout>(R.id.vip_show).visibility = View.GONE
                        }
                        "会员卡" -> {
                            payType = "4"
                            mView.findViewById<LinearLayout>(R.id.zzfh_show).visibility = View.GONE
                            mView.findViewById<View>(R.id.view_zz).visibility = View.VISIBLE
                            mView.findViewById<LinearLayout>(R.id.vip_show).visibility = View.VISIBLE
                        }
                    }

                    // The field was just given a list label, so after a pick the text is not the
                    // placeholder and takes the darker colour.
                    if ("请选择收款方式" == mView.findViewById<TextView>(R.id.tvPayfangshi).text.toString()) {
                        mView.findViewById<TextView>(R.id.tvPayfangshi).setTextColor(Color.parseColor("#999999"))
                    } else {
                        mView.findViewById<TextView>(R.id.tvPayfangshi).setTextColor(Color.parseColor("#333333"))
                    }
                    // The dialog closes only after payType and the screen have been updated.
                    dialog.dismiss()
                }
            }
        })
    }
}
