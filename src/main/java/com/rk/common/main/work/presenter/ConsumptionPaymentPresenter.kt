/*
 * Runs a payment screen. The user taps the method label, picks a method in a bottom dialog, then
 * taps the submit button to post the order. The dialog's click handler writes payType, memberId
 * and orderCardId and shows or hides form sections on the activity. GoSubmit then reads those
 * fields and the form inputs. The tap listener refuses to submit until payType is non-empty, which
 * forces a pick in the dialog first.
 */
package com.rk.common.main.work.presenter

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.rk.baihuihua.utils.HFQLogUtils
import com.rk.common.R
import com.rk.common.api.Urls
import com.rk.common.api.okgo.StringCallback
import com.rk.common.main.work.activity.ConsumptionPaymentActivity
import com.rk.common.main.work.activity.VipCardSelectActivity
import com.rk.common.main.work.adapter.PayitemAdapter
import com.rk.common.utils.CodeUtils
import com.rk.commonlibrary.base.BasePresenter
import com.rk.commonlibrary.utils.BaseSharedDataUtil
import com.rk.commonlibrary.utils.NnToastUtils.ToastUilts

import kotlinx.coroutines.delay

import org.json.JSONObject

class ConsumptionPaymentPresenter : BasePresenter<ConsumptionPaymentActivity>() {
    /**
     * Entries appear in the dialog in this order, and the click handler matches them by exact
     * text, so renaming one means updating its when branch too.
     */
    var payList = arrayListOf("现金", "会员卡", "转账")
    /**
     * Empty means no method was chosen; the dialog sets it to "5", "10" or "4" depending on the
     * entry tapped.
     */
    var payType: String = ""
    /**
     * Sent as-is in the submit JSON; the cash and transfer branches reset it to empty, while the
     * member-card branch leaves it unchanged.
     */
    var memberId: String = ""
    var orderCardId: String = ""


    fun GoSubmit() {
        var json = JSONObject()
        json.put("authCode", mView.findViewById<EditText>(R.id.ed_zhuanzhangnumber).text.toString())
        json.put("deviceInfo", "")
        json.put("memberId", memberId)
        json.put("memberName", "通用消费用户")
        json.put("memo", mView.findViewById<EditText>(R.id.ed_beizhu).text.toString())
        json.put("mobile", "")
        json.put("productNum", 1)
        // Comes from the intent that launched the activity; with org.json, putting a null value
        // removes the key, so a missing extra drops orderId from the request.
        json.put("orderId", mView.intent.getStringExtra("orderId"))
        // Strips the currency sign from the displayed total, e.g. "￥12.50" is sent as the string
        // "12.50".
        json.put("orderMoney", mView.findViewById<TextView>(R.id.SumbitMoney).text.toString().replace("￥", ""))
        json.put("payType", payType)
        json.put("productName", "通用消费")
        json.put("productType", 20)
        json.put("orderCardId", orderCardId)
        HFQLogUtils.e(json.toString())

        // The tag lets requests be cancelled by this presenter, and the token from shared data
        // goes in the Authorization header.
        OkGo.post<String>(Urls.SUBMIT)
            .tag(this@ConsumptionPaymentPresenter)
            .upJson(json.toString())
            .headers("Authorization", BaseSharedDataUtil.getToken(mContext))
            .execute(object : StringCallback<String>(mView, true) {

                override fun onSuccess(response: Response<String>) {

                    HFQLogUtils.e(response.body().toString())
                    ToastUilts.showToastStringicon(mContext, "支付成功", R.mipmap.duihao)
                    // The screen closes only on success; on error the activity stays open, so the
                    // user can submit again.
                    mView.finish()

                }

                override fun onError(response: Response<String>) {
                    super.onError(response)


                }
            })


    }


    fun GOChoiceDialog() {


        var root = LayoutInflater.from(mContext).inflate(R.layout.dialog_choice_pay, null)
        var dialog = Dialog(mContext, R.style.dialog_inout_buttom)
        dialog.setContentView(root)

        // Zero padding together with the MATCH_PARENT width below makes the sheet span the full
        // screen width at the bottom.
        dialog.window?.decorView?.setPadding(0, 0, 0, 0)
        var lp: WindowManager.LayoutParams? = dialog.window?.attributes

        lp?.width = WindowManager.LayoutParams.MATCH_PARENT

        lp?.height = WindowManager.LayoutParams.WRAP_CONTENT

        lp?.windowAnimations = R.style.dialog_inout_buttom
        lp?.gravity = Gravity.BOTTOM

        dialog.window?.attributes = lp
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.show()
        var tv_quxiao = root.findViewById<TextView>(R.id.tv_quxiao)
        tv_quxiao.setOnClickListener {
            dialog.dismiss()

        }
        var adapter = PayitemAdapter()
        root.findViewById<RecyclerView>(R.id.rc_payList).layoutManager = LinearLayoutManager(mView)
        root.findViewById<RecyclerView>(R.id.rc_payList).adapter = adapter
        // The adapter is fed payList itself, so each click position indexes straight into payList.
        adapter.setNewInstance(payList)
        adapter.addChildClickViewIds(R.id.tv_payfangshi)
        adapter.setOnItemChildClickListener { adapter, view, position ->


            if (view.id == R.id.tv_payfangshi) {
                var shoukuanfangshi_text = mView.findViewById<TextView>(R.id.shoukuanfangshi)
                shoukuanfangshi_text.text = payList[position]
                // The branch is chosen by the label text, not by position, so it depends on
                // payList spelling.
                when (payList[position]) {
                    "现金" -> {
                        memberId = ""
                        orderCardId = ""
                        mView.findViewById<EditText>(R.id.ed_zhuanzhangnumber).setText("")
                        payType = "5"
                        mView.findViewById<LinearLayout>(R.id.huiyuan_show).visibility = View.GONE
                        mView.findViewById<View>(R.id.view_show2).visibility = View.GONE
                        mView.findViewById<LinearLayout>(R.id.linear_zzzd).visibility = View.GONE
                    }
                    "转账" -> {

                        payType = "10"
                        memberId = ""
                        orderCardId = ""
                        mView.findViewById<LinearLayout>(R.id.huiyuan_show).visibility = View.GONE
                        mView.findViewById<View>(R.id.view_show2).visibility = View.VISIBLE
                        mView.findViewById<LinearLayout>(R.id.linear_zzzd).visibility = View.VISIBLE

                    }

                    "会员卡" -> {

                        // Clears the transfer number but does not touch memberId or orderCardId
                        // here; they keep whatever values they already hold.
                        mView.findViewById<EditText>(R.id.ed_zhuanzhangnumber).setText("")
                        payType = "4"
                        var intent = Intent(mView, VipCardSelectActivity::class.java)
                        intent.putExtra("type", "2")
                        // Request code 100 identifies this card selection when the result returns
                        // to the activity.
                        mView.startActivityForResult(intent, 100)
                    }
                }

                // Grey marks the placeholder text, and dark text marks a real choice.
                if ("请选择收款方式" == shoukuanfangshi_text.text.toString()) {

                    mView.findViewById<TextView>(R.id.shoukuanfangshi).setTextColor(Color.parseColor("#999999"))
                } else {

                    mView.findViewById<TextView>(R.id.shoukuanfangshi).setTextColor(Color.parseColor("#333333"))
                }
                dialog.dismiss()

            }
        }

    }


    /**
     * Disables the tapped view and re-enables it after a 500 ms delay, so quick double taps cannot
     * open two dialogs or send two submits.
     */
    val viewOnclick = View.OnClickListener {

        // Block repeated taps, re-enable the view after 500 ms
        it.isClickable = false
        CodeUtils.launch({
            delay(500)
            it.isClickable = true
        }, {})

        when (it.id) {
            com.mimelia.nie.R.id.shoukuanfangshi -> {

                GOChoiceDialog()


            }
            R.id.tvGoBtn -> {
                // Guards GoSubmit, which would otherwise post an empty payType.
                if (TextUtils.isEmpty(payType)) {
                    ToastUilts.showToastString02(mContext, "请选择支付方式")
                } else {
                    GoSubmit()
                }

            }
        }


    }
}
