/*
 * Presents a bottom-sheet list of payment methods for an existing order and submits the payment to
 * the server. Picking a method in the dialog sets payType and shows or hides the matching input
 * rows on the activity. Choosing the member card also opens a card-selection screen. The submit
 * click is refused until a method has been picked. GoSubmit then combines intent extras, on-screen
 * inputs and the chosen method into one JSON body, and closes the activity once the post succeeds.
 */
package com.rk.common.main.work.presenter

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.rk.baihuihua.utils.HFQLogUtils
import com.rk.common.api.Urls
import com.rk.common.api.okgo.StringCallback
import com.rk.common.main.work.activity.SiteOrderPaymentActivity
import com.rk.common.main.work.activity.VipCardSelectActivity
import com.rk.common.main.work.adapter.PayitemAdapter
import com.rk.common.utils.CodeUtils
import com.rk.commonlibrary.base.BasePresenter
import com.rk.commonlibrary.utils.BaseSharedDataUtil
import com.rk.commonlibrary.utils.NnToastUtils.ToastUilts
import com.mimelia.nie.R

import kotlinx.coroutines.delay

import org.json.JSONObject

class SiteOrderPaymentPresenter:BasePresenter<SiteOrderPaymentActivity>() {
    /**
     * Display labels for cash, member card and transfer. GOChoiceDialog maps each label to a
     * payType code by exact string match, so changing a label here also means changing the
     * matching branch there.
     */
    var payList = arrayListOf("现金", "会员卡", "转账")
    var memberId=""
    /**
     * Stays empty until a dialog item is chosen, then holds "5", "4" or "10". The submit handler
     * checks for the empty string to block payment with no method.
     */
    var payType=""
    /**
     * Sent only when payType is "4". Nothing in this class assigns it, so GoSubmit sends whatever
     * value it holds at that moment.
     */
    var orderCardId=""

    val viewOnclick = View.OnClickListener {
        // The view is disabled at once and re-enabled by a coroutine after 800 ms. The when below
        // still runs right away, so only repeat taps inside that window are dropped.
        it.isClickable = false
        // 防止连续点击，800ms 后恢复可点击
        CodeUtils.launch({
            delay(800)
            it.isClickable = true
        },{

        })
        when (it.id) {
            R.id.tv_gochoice -> {
                GOChoiceDialog(1)
            }
            com.rk.common.R.id.tv_sumbit -> {
                if (TextUtils.isEmpty(payType)) {
                    ToastUilts.showToastString02(mContext, "请选择支付方式")
                } else {
                    GoSubmit()
                }
            }
        }
    }

    /**
     * 提交
     */
    fun GoSubmit() {
        // authCode is first put as empty and is overwritten only in the transfer branch below.
        // This keeps the key present for every pay type.
        val json = JSONObject()
        json.put("authCode", "")//转账附加码
        json.put("deviceInfo", "")//设备信息
        json.put("memberId", memberId)//用户id
        json.put("memberName", mView.intent.getStringExtra("memberName"))//客户姓名
        json.put("memo", mView.findViewById<EditText>(com.rk.common.R.id.ed_nr).text.toString())//备注
        json.put("mobile", mView.intent.getStringExtra("phone"))//客户联系方式
        json.put("orderId", mView.intent.getStringExtra("orderId"))//订单id
        // The total is read back from the displayed text with the currency sign removed, so
        // "￥120.00" is sent as "120.00".
        json.put("orderMoney", mView.findViewById<TextView>(com.rk.common.R.id.tv_aasumPrice).text.toString().replace("￥", ""))//支付金额
        json.put("payType", payType)//支付方式现金5，会员卡4，转账10
        json.put("productName", mView.intent.getStringExtra("productName"))//产品名称
        json.put("productType", 1)//产品类型
        // Only member card (4) and transfer (10) add extra fields. Cash (5) sends the base body as
        // built above.
        when (payType) {
            "4" -> {
                json.put("orderCardId", orderCardId)//支付方式会员卡时传入
            }
            "10" -> {
                json.put(
                    "authCode",
                    mView.findViewById<EditText>(com.rk.common.R.id.ed_zhuanzhangnumber).text.toString()
                )
            }
        }

        HFQLogUtils.e(json.toString())
        // The request is tagged with this presenter and carries the stored token as the
        // Authorization header. The callback receives the activity, which it uses for its own
        // error and progress handling.
        OkGo.post<String>(Urls.SUBMIT)
            .tag(this)
            .upJson(json.toString())
            .headers("Authorization", BaseSharedDataUtil.getToken(mContext))
            .execute(object : StringCallback<String>(mView, true) {
                override fun onSuccess(response: Response<String>) {
                    HFQLogUtils.e("${response.body()}")
                    ToastUilts.showToastStringicon(
                        mContext,
                        "支付成功",
                        com.rk.common.R.mipmap.duihao
                    )
                    // Closing the activity after the success toast ends the payment flow. The user
                    // cannot submit the same order twice from this screen.
                    mView.finish()
                }

                override fun onError(response: Response<String>) {
                    super.onError(response)
                }
            })
    }

    @SuppressLint("SetTextI18n")
    fun GOChoiceDialog(type: Int) {
        val inflater = LayoutInflater.from(mContext)
        val attributes: WindowManager.LayoutParams?
        val view: View = inflater.inflate(
            com.rk.common.R.layout.dialog_choice_pay,
            null
        )
        // The same style serves as the dialog theme and as its window animation, so the sheet
        // slides in and out from the bottom.
        val dialog = Dialog(mContext, com.rk.common.R.style.dialog_inout_buttom)
        dialog.setContentView(view)
        dialog.window?.decorView?.setPadding(0, 0, 0, 0)
        // The window attributes are edited and then assigned back. This makes the sheet fill the
        // full width, hug its content and sit at the bottom edge.
        attributes = dialog.window?.attributes
        attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
        attributes?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        attributes?.windowAnimations = com.rk.common.R.style.dialog_inout_buttom
        attributes?.gravity = Gravity.BOTTOM
        dialog.window?.attributes = attributes
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.show()
        view.findViewById<TextView>(com.rk.common.R.id.tv_quxiao).setOnClickListener() {
            dialog.dismiss()
        }
        val adapter = PayitemAdapter()
        view.findViewById<RecyclerView>(com.rk.common.R.id.rc_payList).layoutManager =
            LinearLayoutManager(mView)
        view.findViewById<RecyclerView>(com.rk.common.R.id.rc_payList).adapter = adapter
        adapter.setNewInstance(payList)
        adapter.addChildClickViewIds(com.rk.common.R.id.tv_payfangshi)
        adapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                com.rk.common.R.id.tv_payfangshi -> {
                    // The chosen label replaces the prompt text before the branch below runs. The
                    // colour check at the end therefore sees the new label.
                    mView.findViewById<TextView>(com.rk.common.R.id.tv_gochoice).text =
                        payList[position]
                    when (payList[position]) {
                        "现金" -> {//现金5  会员卡4  转账10
                            payType = "5"
                            mView.findViewById<LinearLayout>(com.rk.common.R.id.huiyuan_show).visibility =
                                View.GONE
                            mView.findViewById<View>(com.rk.common.R.id.view_show2).visibility = View.GONE
                            mView.findViewById<LinearLayout>(com.rk.common.R.id.linear_zzzd).visibility =
                                View.GONE
                        }
                        "会员卡" -> {
                            // Unlike the other two branches, this one leaves the transfer and
                            // member rows as they are. It starts card selection with request code
                            // 100 and a "type" extra of "1".
                            payType = "4"
                            val intent = Intent(mView, VipCardSelectActivity::class.java)
                            intent.putExtra("type","1")
                            mView.startActivityForResult(intent, 100)
                        }
                        "转账" -> {
                            // Transfer shows the transfer-number row. GoSubmit reads that field
                            // into authCode.
                            payType = "10"
                            mView.findViewById<LinearLayout>(com.rk.common.R.id.huiyuan_show).visibility =
                                View.GONE
                            mView.findViewById<View>(com.rk.common.R.id.view_show2).visibility = View.VISIBLE
                            mView.findViewById<LinearLayout>(com.rk.common.R.id.linear_zzzd).visibility =
                                View.VISIBLE
                        }

                    }
                    // The placeholder prompt is drawn grey and any real choice dark.
                    if ("请选择收款方式" == mView.findViewById<TextView>(com.rk.common.R.id.tv_gochoice).text.toString()) {
                        mView.findViewById<TextView>(com.rk.common.R.id.tv_gochoice).setTextColor(
                            Color.parseColor(
                                "#999999"
                            )
                        )
                    } else {
                        mView.findViewById<TextView>(com.rk.common.R.id.tv_gochoice).setTextColor(
                            Color.parseColor(
                                "#333333"
                            )
                        )
                    }
                    dialog.dismiss()
                }
            }

        }
    }

}
