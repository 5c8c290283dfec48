/*
 * Runs the payment step of a checkout screen: a bottom-sheet dialog picks the payment method, then
 * a JSON order is posted to the server. payType, memberId and orderCardId are shared state between
 * the dialog and the submit path. The dialog sets payType, shows or hides the transfer and member
 * rows on the screen, and for the member card opens a card picker. GoBtn reads those fields,
 * intent extras and on-screen inputs to build the request, and on success shows a toast and closes
 * the activity. The click listener guards against double taps before routing submit and chooser
 * taps.
 */
package com.rk.common.main.work.presenter

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.rk.baihuihua.utils.HFQLogUtils
import com.rk.common.R
import com.rk.common.api.Urls
import com.rk.common.api.okgo.StringCallback
import com.rk.common.main.work.activity.TicketCollectionActivity
import com.rk.common.main.work.activity.VipCardSelectActivity
import com.rk.common.main.work.adapter.PayitemAdapter
import com.rk.common.main.work.bean.PaymentSuccessfulBean
import com.rk.common.utils.CodeUtils
import com.rk.commonlibrary.base.BasePresenter
import com.rk.commonlibrary.utils.BaseSharedDataUtil
import com.rk.commonlibrary.utils.NnToastUtils.ToastUilts

import kotlinx.coroutines.delay

import org.json.JSONObject

class TicketCollectionPresenter : BasePresenter<TicketCollectionActivity>() {
    /**
     * Labels shown in the dialog, in list order; the when inside GOChoiceDialog matches on these
     * exact strings to map each label to a payType code, so changing a label also changes which
     * branch runs.
     */
    val payList: ArrayList<String> = arrayListOf<String>("现金", "会员卡", "转账")
    /**
     * Stays empty until a method is picked in the dialog; GoBtn opens the dialog instead of
     * sending while it is empty.
     */
    var payType: String = ""
    /**
     * Sent with every request; cleared when cash or transfer is chosen and left as is for the
     * member card.
     */
    var memberId: String = ""
    /**
     * Only added to the request when payType is "4".
     */
    var orderCardId: String = ""
    /**
     * Submits the order, or opens the method chooser first if no payment type has been picked yet.
     */
    fun GoBtn() {
        if (payType.isEmpty()) {
            GOChoiceDialog()
            return
        }
        // authCode and deviceInfo start empty; the transfer branch below overwrites authCode with
        // the typed transfer number.
        var json: JSONObject = JSONObject()
        json.put("authCode", "") //授权码
        json.put("deviceInfo", "")  //设备号
        json.put("memberId", memberId) // 门店会员id
        json.put("memberName", mView.intent.getStringExtra("linkMan")) //会员名称
        json.put("memo", mView.findViewById<EditText>(R.id.ed_nr).text.toString()) //订单备注
        json.put("mobile", mView.intent.getStringExtra("linkPhone")) // 手机号
        // Falls back to 0 when the launching intent carries no orderId.
        json.put("orderId", mView.intent.getLongExtra("orderId", 0))// 直接消费业务单号
        // The amount comes from the displayed total with the currency sign removed, e.g. "￥120.00"
        // is sent as the string "120.00".
        json.put("orderMoney", mView.findViewById<TextView>(R.id.tv_SumPrice).text.toString().replace("￥", ""))// 消费金额
        json.put("payType", payType)  //支付类型:5=现金;10=转账;4=会员卡;
        json.put("productName", BaseSharedDataUtil.getGName(mContext))  //商品名称
        json.put("productType", 1)  // 服务/商品类型
        // Adds only the fields that belong to the chosen method; cash ("5") adds nothing extra.
        when (payType) {
            "4" -> {
                json.put("orderCardId", orderCardId)
            }
            "10" -> {
                json.put("authCode", mView.findViewById<EditText>(R.id.ed_zhuanzhangdanhao).text.toString())
            }
        }
        HFQLogUtils.e("--" + json.toString())

        // tag(this) lets pending requests from this presenter be cancelled by tag, and the stored
        // token goes in the Authorization header.
        OkGo.post<String>(Urls.SUBMIT)
                .tag(this)
                .upJson(json.toString())
                .headers("Authorization", BaseSharedDataUtil.getToken(mContext))
                .execute(object : StringCallback<String>(mView, true) {
                    override fun onSuccess(response: Response<String>) {
                        HFQLogUtils.e(response.body().toString())
                        var tt = Gson().fromJson<PaymentSuccessfulBean>(response.body(), PaymentSuccessfulBean::class.java)
                        ToastUilts.showToastStringicon(mContext, "支付成功", R.mipmap.duihao)
                       // Closing the screen here means a second submit cannot happen after a
                       // successful payment.
                       mView.finish()
                    }

                    override fun onError(response: Response<String>) {
                        super.onError(response)
                    }
                })

    }

    fun GOChoiceDialog() {
        //创建弹出层布局的主View
        var contentView: View = LayoutInflater.from(mContext).inflate(R.layout.dialog_choice_pay, null)
        // The same style is used as the dialog theme and as its window animation below.
        val dialog = Dialog(mContext, R.style.dialog_inout_buttom)
        dialog.setContentView(contentView)
        val window = dialog.window
        // clear the decor view padding
        if (window != null) {
            val decorView = window.decorView
            if (decorView != null) {
                // Removing the decor padding lets the sheet reach the screen edges.
                decorView.setPadding(0, 0, 0, 0)
            }
        }
        //设置弹窗位置和弹窗大小
        var params = window?.attributes
        // -1 and -2 are the MATCH_PARENT and WRAP_CONTENT layout values: full width, height of the
        // content, pinned to the bottom.
        params?.width = -1
        params?.height = -2
        params?.windowAnimations = R.style.dialog_inout_buttom// 设置窗口所在位置动画
        params?.gravity = Gravity.BOTTOM
        window?.attributes = params
        // A transparent window background leaves only the layout's own background visible.
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.show()
        contentView.findViewById<TextView>(R.id.tv_quxiao).setOnClickListener { dialog.dismiss() }
        var mPayitemAdapter = PayitemAdapter()
        contentView.findViewById<RecyclerView>(R.id.rc_payList).layoutManager = LinearLayoutManager(mView)
        contentView.findViewById<RecyclerView>(R.id.rc_payList).adapter = mPayitemAdapter
        // The adapter shows payList directly, so a click position maps straight to a payList
        // index.
        mPayitemAdapter.setNewInstance(payList)
        mPayitemAdapter.addChildClickViewIds(R.id.tv_payfangshi)
        mPayitemAdapter.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                when (view.id) {
                    R.id.tv_payfangshi -> {
                        // The screen label takes the chosen text before the type-specific state is
                        // set.
                        mView.findViewById<TextView>(R.id.tv_gochoice).text = payList[position]
                        when (payList[position]) {
                            "现金" -> {
                                payType = "5"
                                memberId=""
                                mView.findViewById<LinearLayout>(R.id.huiyuan_show).visibility = View.GONE
                                mView.findViewById<LinearLayout>(R.id.zhuanzhang_show).visibility = View.GONE
                                mView.findViewById<View>(R.id.zhuanzhang_view).visibility = View.GONE
                            }
                            "转账" -> {
                                payType = "10"
                                memberId=""
                                mView.findViewById<LinearLayout>(R.id.huiyuan_show).visibility = View.GONE
                                mView.findViewById<LinearLayout>(R.id.zhuanzhang_show).visibility = View.VISIBLE
                                mView.findViewById<View>(R.id.zhuanzhang_view).visibility = View.VISIBLE

                            }
                            "会员卡" -> {
                                // payType becomes "4" as soon as the member card is tapped, before
                                // a card is picked; the picker is started with request code 100
                                // and type "1".
                                payType = "4"
                                var intent = Intent(mView, VipCardSelectActivity::class.java)
                                intent.putExtra("type", "1")
                                mView.startActivityForResult(intent, 100)
                            }
                        }
                        // After a pick the label holds a payList entry, so it turns #333333;
                        // #999999 is the grey used for the placeholder text.
                        if ("请选择收款方式".equals(mView.findViewById<TextView>(R.id.tv_gochoice).text.toString())) {
                            mView.findViewById<TextView>(R.id.tv_gochoice).setTextColor(Color.parseColor("#999999"))
                        } else {
                            mView.findViewById<TextView>(R.id.tv_gochoice).setTextColor(Color.parseColor("#333333"))
                        }
                        dialog.dismiss()
                    }
                }
            }
        })
    }

    /**
     * Disables the tapped view and re-enables it after 500 ms in a coroutine, so fast repeated
     * taps cannot submit twice or stack dialogs.
     */
    val viewOnclick = View.OnClickListener { widget: View ->
        widget.isClickable = false
        CodeUtils.launch({
            delay(500)
            widget.isClickable = true

        }, { })
        when (widget.id) {
            R.id.tv_sumbit -> {
                GoBtn()
            }
            // Tapping the method label reopens the chooser even when a type is already set.
            com.mimelia.nie.R.id.tv_gochoice -> {
                GOChoiceDialog()
            }
        }
    }
}
