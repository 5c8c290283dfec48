/*
 * Drives a screen that records a general consumption and takes payment for it. A bottom dialog
 * picks the payment method, which sets payType, memberId and orderCardId and shows or hides the
 * matching input rows. On submit, the click listener checks the amount and method. It then either
 * creates an order through ORDERCOMMON and chains straight into the SUBMIT payment call, or reuses
 * the order from an earlier creation when the amount text has not changed. Both requests send the
 * stored token as the Authorization header, and a successful payment finishes the activity.
 */
package com.rk.common.main.work.presenter

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.rk.baihuihua.utils.HFQLogUtils
import com.rk.common.R
import com.rk.common.api.Urls
import com.rk.common.api.okgo.StringCallback
import com.rk.common.main.work.activity.CurrencyConsumptionActivity
import com.rk.common.main.work.activity.VipCardSelectActivity
import com.rk.common.main.work.adapter.PayitemAdapter
import com.rk.common.main.work.bean.CurrencyBean
import com.rk.common.utils.CodeUtils
import com.rk.commonlibrary.base.BasePresenter
import com.rk.commonlibrary.utils.BaseSharedDataUtil
import com.rk.commonlibrary.utils.NnToastUtils.ToastUilts

import org.json.JSONObject

/**
 * Every view is looked up on mView at the moment it is used, so the activity layout must contain
 * each id referenced here.
 */
class CurrencyConsumptionPresenter:BasePresenter<CurrencyConsumptionActivity>() {

    /**
     * The dialog's row positions index into this list, and the when in GOChoiceDialog matches
     * these exact strings, so an entry changed here without a matching branch sets no payType.
     */
    var payList = arrayListOf(
        "现金",
        "会员卡",
        "转账"
    )
    /**
     * Sent with every order creation; nothing in this class changes it.
     */
    var consumeType="1"
    /**
     * Empty means no method is chosen yet and blocks submitting; the dialog sets "5", "4" or "10".
     */
    var payType=""

    /**
     * Starts at "0"; the cash and transfer choices clear it, while the member card choice leaves
     * it untouched here.
     */
    var memberId="0"
    var orderCardId=""
    /**
     * Id of the last order created successfully, with the amount text it was created for; together
     * they let a repeated submit skip creating another order.
     */
    private var pendingOrderId: String? = null
    private var pendingMoney = ""


    var viewOnclick = View.OnClickListener { v ->

        // block repeated clicks, re-enable after 500 ms
        v.isClickable=false

        CodeUtils.launch({

            // The delay runs inside the launched block, so the listener does not wait and the when
            // below runs right after the view is disabled.
            kotlinx.coroutines.delay(500)
            v.isClickable=true

        },{

        })

        when(v.id){

            com.mimelia.nie.R.id.shoukuanfangshi ->{

                GOChoiceDialog()

            }
            R.id.tvSumbit ->{

                var  data=mView.findViewById<EditText>(R.id.xiaofeijine)

                // Checks run in this order, and only the first match acts. Example: the first
                // submit of "50" creates an order; changing the field to "60" and submitting again
                // fails the text comparison, so a new order is created. The match is on raw text,
                // so "50" and "50.0" count as different amounts.
                if (TextUtils.isEmpty(data.text.toString())){
                    ToastUilts.showToastString02(mContext,"请填写消费金额！")
                }else if (TextUtils.isEmpty(payType)){
                    ToastUilts.showToastString02(mContext,"请选择收款方式！")
                }else if (pendingOrderId != null && pendingMoney == data.text.toString()){
                    GoSubmit(pendingOrderId!!)
                }else{
                    GoSumbit()
                }

            }
        }



    }

    /**
     * Posts the amount, consumeType, note and logged-in user id as JSON. On success the reply is
     * parsed into CurrencyBean and its id feeds GoSubmit. onError only defers to the superclass,
     * so the pending order is left as it was.
     */
    fun GoSumbit() {

        var json= JSONObject()
        json.put("consumePrice",mView.findViewById<EditText>(R.id.xiaofeijine).text.toString())
        json.put("consumeType",consumeType)
        json.put("memo",mView.findViewById<EditText>(R.id.ed_beizhu).text.toString())
        json.put("saleUser",BaseSharedDataUtil.getUserId(mContext))

        OkGo.post<String>(Urls.ORDERCOMMON)
        .tag(this)
        .upJson(json.toString())
        .headers("Authorization",
            BaseSharedDataUtil.getToken(mContext)
        )
        .execute(object : StringCallback<String>(mView, true) {
            override fun onSuccess(response: Response<String>) {
                HFQLogUtils.e(response.body().toString())
                var  bean= Gson().fromJson(response.body(),CurrencyBean::class.java)

                // Payment only starts once the order exists; on error no payment request is made.
                // The order is kept, so a resubmit of the same amount after a failed payment pays
                // it again.
                pendingOrderId = bean.id
                // The amount is read when the response arrives rather than when the request was
                // sent, so text edited in between is what gets stored.
                pendingMoney = mView.findViewById<EditText>(R.id.xiaofeijine).text.toString()
                GoSubmit(bean.id)

            }

            override fun onError(response: Response<String>) {
                super.onError(response)

            }
        })

    }

    /**
     * productType 20 and productNum 1 are fixed. authCode comes from the transfer field, which the
     * cash and member card choices empty. orderMoney is read from the amount field again at call
     * time.
     */
    fun GoSubmit(orderId:String) {
        var json= JSONObject()
        json.put("productType",20)

        json.put("memberId",memberId )
        json.put("mobile","")
        json.put("memberName","通用消费用户")
        json.put("payType",payType)


        json.put("authCode",mView.findViewById<EditText>(R.id.ed_zhuanzhangnumber).text.toString())

        json.put("deviceInfo","")
        json.put("memo",mView.findViewById<EditText>(R.id.ed_beizhu).text.toString())
        json.put("orderId",orderId)
        json.put("productName","通用消费")
        json.put("productNum",1)
        json.put("orderMoney",mView.findViewById<EditText>(R.id.xiaofeijine).text.toString())
        json.put("orderCardId",orderCardId)

       HFQLogUtils.e(json.toString())
        OkGo.post<String>(Urls.SUBMIT)
        .tag(this)
        .upJson(json.toString())
        .headers("Authorization",
            BaseSharedDataUtil.getToken(mContext))
        .execute(object : StringCallback<String>(mView, true) {
            override fun onSuccess(response: Response<String>) {

                HFQLogUtils.e(response.body().toString())


                // The pending order fields are not reset because the activity finishes straight
                // after.
                ToastUilts.showToastStringicon(mContext, "支付成功",R.mipmap.duihao)
               mView.finish()

            }

            override fun onError(response: Response<String>) {
                super.onError(response)

            }
        })


    }




    /**
     * Builds a new bottom-anchored dialog on every call, full width and wrap-content height with a
     * transparent background; the list is wired up after show().
     */
    fun GOChoiceDialog(){

        val inflater = LayoutInflater.from(mContext)
        var  dialogWindow: Window? =null
        var  lp: WindowManager.LayoutParams? =null
        val v: View = inflater.inflate(R.layout.dialog_choice_pay, null)
        val dialog = Dialog(mContext, R.style.dialog_inout_buttom)

        dialog.setContentView(v)
        dialog.window?.decorView?.setPadding(0, 0, 0, 0)

        dialogWindow = dialog.window

        lp = dialogWindow?.attributes
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
        lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
        lp?.windowAnimations = R.style.dialog_inout_buttom
        lp?.gravity = Gravity.BOTTOM;
        dialogWindow?.attributes = lp
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.show()

        val tv_quxiao = v.findViewById<TextView>(R.id.tv_quxiao)

        tv_quxiao.setOnClickListener {

            dialog.dismiss()
        }

        val payitemAdapter = PayitemAdapter()
        v.findViewById<RecyclerView>(R.id.rc_payList).layoutManager=
            LinearLayoutManager(mView)
             v.findViewById<RecyclerView>(R.id.rc_payList).adapter=payitemAdapter
        payitemAdapter.setNewInstance(payList)

        // Only taps on the tv_payfangshi child are reported, and position maps back into payList.
        payitemAdapter.addChildClickViewIds(R.id.tv_payfangshi)
        payitemAdapter.setOnItemChildClickListener { adapter, view, position ->

            when(view.id){

                R.id.tv_payfangshi ->{

                    mView.findViewById<TextView>(R.id.shoukuanfangshi).text= payList[position]
                    when(payList[position]){

                        "现金" ->{

                            // Cash clears the member and card ids and the transfer code, then
                            // hides the member and transfer rows.
                            memberId=""
                            orderCardId=""

                            mView.findViewById<EditText>(R.id.ed_zhuanzhangnumber).setText("")
                            payType="5"
                            mView.findViewById<LinearLayout>(R.id.huiyuan_show).visibility=View.GONE

                            mView.findViewById<View>(R.id.view_show2).visibility=View.GONE
                            mView.findViewById<LinearLayout>(R.id.linear_zzzd).visibility=View.GONE

                        }
                        "会员卡" ->{
                            // Member card sets payType "4" and opens VipCardSelectActivity with
                            // type "2" and request code 100; the row visibility is not changed
                            // here.
                            mView.findViewById<EditText>(R.id.ed_zhuanzhangnumber).setText("")
                            payType="4"
                            val intent = Intent(mView, VipCardSelectActivity::class.java)
                            intent.putExtra("type","2")
                            mView.startActivityForResult(intent,100)

                        }
                        "转账" ->{

                            // Transfer clears the member ids but keeps any code already typed, and
                            // shows the transfer rows.
                            payType="10"

                            memberId=""
                            orderCardId=""


                            mView.findViewById<LinearLayout>(R.id.huiyuan_show).visibility=View.GONE
                            mView.findViewById<View>(R.id.view_show2).visibility=View.VISIBLE
                            mView.findViewById<LinearLayout>(R.id.linear_zzzd).visibility=View.VISIBLE

                        }
                    }
                    // The label was just set to a list entry, so the placeholder comparison
                    // normally fails and the darker colour is applied.
                    if (("请选择收款方式")==(mView.findViewById<TextView>(R.id.shoukuanfangshi).text.toString())){
                        mView.findViewById<TextView>(R.id.shoukuanfangshi).setTextColor(Color.parseColor("#999999"))
                    }else{
                        mView.findViewById<TextView>(R.id.shoukuanfangshi).setTextColor(Color.parseColor("#333333"))
                    }
                    dialog.dismiss()
                }
            }



        }



    }
}
