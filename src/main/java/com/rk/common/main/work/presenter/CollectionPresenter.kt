/*
 * Drives a checkout screen. The user picks a payment method from a bottom-sheet dialog, which sets
 * payType and shows or hides the member and transfer sections. The submit button then posts the
 * order as JSON with the stored auth token. Submission is refused while payType is empty, so the
 * dialog must run first. Nothing in this class assigns memberId or orderCardId, so they keep their
 * initial values unless set from outside. On success the screen finishes and the string "update"
 * is posted on the default EventBus.
 */
package com.rk.common.main.work.presenter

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

import com.google.gson.Gson
import com.google.gson.JsonParser
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.rk.baihuihua.utils.HFQLogUtils
import com.rk.common.R
import com.rk.common.api.Urls
import com.rk.common.api.okgo.StringCallback
import com.rk.common.main.work.activity.CollectionActivity
import com.rk.common.main.work.activity.MemberActivity
import com.rk.common.main.work.adapter.PayitemAdapter
import com.rk.common.main.work.bean.PayItemBean
import com.rk.common.utils.CodeUtils
import com.rk.commonlibrary.base.BasePresenter
import com.rk.commonlibrary.utils.BaseSharedDataUtil
import com.rk.commonlibrary.utils.NnToastUtils.ToastUilts

import org.greenrobot.eventbus.EventBus
import org.json.JSONObject

class CollectionPresenter:BasePresenter<CollectionActivity>() {
    /**
     * The dialog's when branches match these exact strings, so a label changed here without
     * changing those branches sets no payType.
     */
    var payList=arrayListOf("现金","会员卡","转账")
    var memberId=""
    var payType=""
    /**
     * Only sent when payType is "4", the member-card choice.
     */
    var orderCardId=""

    val viewOnclick= View.OnClickListener {
        // Disables the tapped view and re-enables it after 1500 ms in a coroutine, so a second tap
        // within 1.5 s does nothing.
        it.isClickable=false
        CodeUtils.launch(block = {
            kotlinx.coroutines.delay(1500)
            it.isClickable = true
        },  catchBlock = {
        })
        when(it.id){
            com.mimelia.nie.R.id.tv_gochoice->{
                GOChoiceDialog(1)
            }
            //提交
            R.id.tv_sumbit->{
                // An empty payType means no method has been picked in the dialog yet.
                if (TextUtils.isEmpty(payType)){
                    ToastUilts.showToastString02(mContext,"请选择支付方式")
                }else{
                    GoSubmit()
                }

            }
        }
    }

    /**
     * Builds the body from intent extras, on-screen fields and presenter state, then adds the
     * fields that depend on payType.
     */
    fun GoSubmit(){
        var jsonObject=JSONObject()
        // authCode and deviceInfo default to empty strings, and authCode is overwritten below for
        // transfers.
        jsonObject.put("authCode","")
        jsonObject.put("deviceInfo","")
        jsonObject.put("memberId",memberId)
        jsonObject.put("memberName",mView.intent.getStringExtra("memberName"))
        jsonObject.put("memo",mView.findViewById<EditText>(R.id.ed_nr).text.toString())
        jsonObject.put("mobile",mView.intent.getStringExtra("phone"))
        // If the orderId extra is absent, 0 is sent.
        jsonObject.put("orderId",mView.intent.getLongExtra("orderId",0))
        // Strips the currency sign, so "￥128.00" is sent as the string "128.00".
        jsonObject.put("orderMoney", mView.findViewById<TextView>(R.id.tv_aasumPrice).text.toString().replace("￥",""))
        jsonObject.put("payType",payType)
        jsonObject.put("productName",mView.intent.getStringExtra("productName"))
        jsonObject.put("productType",1)
        // "4" (member card) adds orderCardId, and "10" (transfer) puts the typed transfer number
        // into authCode. "5" (cash) adds nothing.
        when(payType){
            //"10"->转账 使用转账authCode
            "4"->{
                jsonObject.put("orderCardId",orderCardId)
            }
            "10"->{
                jsonObject.put("authCode",mView.findViewById<EditText>(R.id.ed_zhuanzhangnumber).text.toString())
            }
        }

        HFQLogUtils.e(jsonObject.toString())
        // Tagging the request with the presenter lets it be cancelled by that tag.
        OkGo.post<String>(Urls.SUBMIT).tag(this).run {
            //json格式提交
            upJson(jsonObject.toString())
            headers("Authorization", BaseSharedDataUtil.getToken(mContext))
            execute(object : StringCallback<String>(mView, true) {
                override fun onSuccess(response: Response<String>) {
                    HFQLogUtils.e(response.body().toString())
                    ToastUilts.showToastStringicon(mContext, "支付成功", R.mipmap.duihao)
                    // Closes the screen before broadcasting "update" to subscribers.
                    mView.finish()
                    EventBus.getDefault().post("update")
                }
                override fun onError(response: Response<String>) {
                    super.onError(response)
                }
            })
        }
    }

    /**
     * 支付方式
     */
    fun GoPayment(){
        // Fetches the shop's payment methods by appending the stored shop id to the URL. The three
        // fixed entries come first, then one PayItemBean per element of the returned JSON array.
        OkGo.get<String>(Urls.PAYWAY+"/"+BaseSharedDataUtil.getShopId(mContext)).tag(this).run {
            headers("Authorization", BaseSharedDataUtil.getToken(mContext))
            execute(object : StringCallback<String>(mView, true) {
                override fun onSuccess(response: Response<String>) {
                    HFQLogUtils.e(response.body().toString())
                    // Expects the body to be a top-level JSON array.
                    val json = JsonParser().parse(response.body()).asJsonArray
                    var payList = ArrayList<PayItemBean>()
                    payList.clear()
                    var gson = Gson()
                    payList.add(PayItemBean("现金",0))
                    payList.add(PayItemBean("会员卡",0))
                    payList.add(PayItemBean("转账",0))
                    // For an empty array the range is 0..-1, so the loop does not run and only the
                    // three fixed entries remain.
                    for (i in 0..json.size() -1) {
                        payList.add(gson.fromJson(json[i],PayItemBean::class.java))
                    }

                }
                override fun onError(response: Response<String>) {
                    super.onError(response)
                }
            })
        }
    }
    /**
     * Shows a full-width dialog anchored to the bottom, listing payList, and applies the chosen
     * method to the screen.
     */
    fun GOChoiceDialog(type:Int){
        val layoutInflater: LayoutInflater = LayoutInflater.from(mContext)
        var dialogWindow: WindowManager.LayoutParams  ?= null
        val view: View = layoutInflater.inflate(R.layout.dialog_choice_pay, null)
        //定义自定义的Dialog
        val dialog= Dialog(mContext,R.style.dialog_inout_buttom)
        //给Dialog设置自定义布局
        dialog.setContentView(view)
        // Removes the decor padding so the MATCH_PARENT width below really spans the screen edge
        // to edge.
        dialog.window?.decorView?.setPadding(0, 0, 0, 0)
        //获取Dialog窗体属性
        dialogWindow = dialog.window?.attributes
        //设置Dialog宽高
        dialogWindow?.width = ViewGroup.LayoutParams.MATCH_PARENT
        dialogWindow?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialogWindow?.windowAnimations=R.style.dialog_inout_buttom
        dialogWindow?.gravity= Gravity.BOTTOM
        //将属性设置给窗体
        dialog.window?.attributes = dialogWindow
        // A transparent window background leaves only the inflated layout's own background
        // visible.
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.show()
        view.findViewById<TextView>(R.id.tv_quxiao).setOnClickListener { dialog.dismiss() }
        var payAdapter=PayitemAdapter()
        view.findViewById<RecyclerView>(R.id.rc_payList).layoutManager=LinearLayoutManager(mView)
        view.findViewById<RecyclerView>(R.id.rc_payList).adapter=payAdapter
        // The adapter shows the payList field, so the click position indexes that same list.
        payAdapter.setNewInstance(payList)
        payAdapter.addChildClickViewIds(R.id.tv_payfangshi)
        payAdapter.setOnItemChildClickListener { adapter, view, position ->
            when(view.id){
                R.id.tv_payfangshi->{
                        mView.findViewById<TextView>(R.id.tv_gochoice).text=payList[position]
                    when(payList[position])
                    {
                        "现金"->{
                            // Cash is "5" and hides the member section, the divider view and the
                            // transfer section.
                            payType="5"
                            mView.findViewById<LinearLayout>(R.id.huiyuan_show).visibility=View.GONE
                            mView.findViewById<View>(R.id.view_show2).visibility=View.GONE
                            mView.findViewById<LinearLayout>(R.id.linear_zzzd).visibility=View.GONE
                        }
                        "会员卡"->{
                            // Member card is "4" and opens MemberActivity with request code 100.
                            // Visibility is not changed here.
                            payType="4"
                            var intent=Intent(mView,MemberActivity::class.java)
                            intent.putExtra("type","5")
                            mView.startActivityForResult(intent,100)
                        }
                        "转账"->{
                            // Transfer is "10" and shows the divider and the transfer-number
                            // section.
                            mView.findViewById<LinearLayout>(R.id.huiyuan_show).visibility=View.GONE
                            mView.findViewById<View>(R.id.view_show2).visibility=View.VISIBLE
                            payType="10"
                            mView.findViewById<LinearLayout>(R.id.linear_zzzd).visibility=View.VISIBLE
                        }
                    }

                    // Grey when the text equals the placeholder, dark otherwise. Since the text
                    // was just set to a payList label, it is dark unless a label equals the
                    // placeholder.
                    if("请选择收款方式"==mView.findViewById<TextView>(R.id.tv_gochoice).text.toString()){
                        mView.findViewById<TextView>(R.id.tv_gochoice).setTextColor(Color.parseColor("#999999"))
                    }else{
                        mView.findViewById<TextView>(R.id.tv_gochoice).setTextColor(Color.parseColor("#333333"))
                    }
                    dialog.dismiss()
                }
            }
        }
    }
}
