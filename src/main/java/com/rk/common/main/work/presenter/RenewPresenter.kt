/*
 * Drives the renew screen. The submit button first checks that a payment method and a start date
 * are set. It then creates an order through one of two requests, chosen by the launching intent's
 * "type" extra, and each request's success hands the new order's ids to GoPay, which posts the
 * payment and closes the screen on success. The payment method comes from a bottom dialog that
 * sets payType and toggles related sections. pendingPay is shared by these paths: it is stored as
 * soon as an order is created and cleared when the start date changes, so a submit after a failed
 * payment repeats only the payment.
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

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.rk.baihuihua.utils.HFQLogUtils
import com.rk.common.R
import com.rk.common.api.Urls
import com.rk.common.main.work.activity.MemberActivity
import com.rk.common.main.work.activity.RenewActivity
import com.rk.common.main.work.adapter.PayitemAdapter
import com.rk.common.main.work.bean.ActivateBean
import com.rk.common.main.work.bean.CardPayBean
import com.rk.common.main.work.bean.VenueCardOrderBean
import com.rk.common.main.work.bean.zItenBean
import com.rk.common.utils.CodeUtils
import com.rk.common.utils.PickCityUtil
import com.rk.commonlibrary.base.BasePresenter
import com.rk.commonlibrary.utils.BaseSharedDataUtil
import com.rk.commonlibrary.utils.NnToastUtils.ToastUilts

import kotlinx.coroutines.delay

import org.json.JSONObject

class RenewPresenter : BasePresenter<RenewActivity>() {
    /**
     * Labels (cash, transfer) shown in the payment dialog; GOChoiceDialog maps each label to a
     * payType code by its exact text, so renaming an entry here without changing that mapping
     * leaves payType unset.
     */
    var payList: ArrayList<String> = arrayListOf("现金", "转账")
    /**
     * Code sent as payType; it stays empty until a method is picked in the dialog, and submit
     * refuses to go on while it is empty.
     */
    var payType = ""
    var memberId = ""
    // The created order's pay arguments, kept for a retry after a failed pay until the order's
    // amount or start date is changed.
    var pendingPay: Array<String>? = null
    /**
     * Shared click handler for the screen's buttons. The clicked view is disabled at once, and the
     * first block given to CodeUtils.launch waits 800 ms before enabling it again, so a repeat tap
     * inside that window is not delivered.
     */
    val viewOnclick = View.OnClickListener { v ->
        v.isClickable = false
        CodeUtils.launch({
            delay(800)
            v.isClickable=true
        }, {})
        when (v.id) {
            R.id.tvSumbit -> {
                if (TextUtils.isEmpty(payType)) {
                    ToastUilts.showToastString02(mContext, "请选择收款方式！！")
                    return@OnClickListener
                }
                if (TextUtils.isEmpty(mView.findViewById<TextView>(R.id.tvStartTime).text.toString())) {
                    ToastUilts.showToastString02(mContext, "请选择生效日期！！")
                    return@OnClickListener
                }
                // A stored order means creation already succeeded but payment did not finish, so
                // only GoPay is repeated with the saved member id, name, order id and product
                // name, reusing that order instead of creating another.
                val pay = pendingPay
                if (pay != null) {
                    GoPay(pay[0], pay[1], pay[2], pay[3])
                    return@OnClickListener
                }
                // Type "1" recharges an existing card via GoSumbit, and "2" and "3" create a new
                // card order via GoBtn. "4", any other value or a missing extra does nothing.
                when (mView.intent.getStringExtra("type")) {
                    "1" -> {
                        GoSumbit()
                    }
                    "2" -> {
                        GoBtn()
                    }
                    "3" -> {
                        GoBtn()
                    }
                    "4" -> {
                    }
                }
            }
            R.id.relative_TimeBtn -> {
                PickCityUtil.showTimePickView03(mContext, "开始时间", object : PickCityUtil.ChooseCityListener {
                    override fun chooseCity(date: String) {
                        val dQDate = CodeUtils.DQDate()
                        // A pick is rejected when CodeUtils.getTime returns true for today's date
                        // and the chosen one; the field then keeps its previous value.
                        if (CodeUtils.getTime(dQDate, date)) {
                            ToastUilts.showToastString02(mContext, "请选择正确的生效日期！！")
                            return
                        }
                        mView.findViewById<TextView>(R.id.tvStartTime).text = date
                        mView.findViewById<TextView>(R.id.tvStartTime).setTextColor(Color.parseColor("#333333"))
                        // Clearing the stored order makes the next submit create a fresh order
                        // carrying the new start date rather than paying the old one.
                        pendingPay = null
                    }
                })
            }

            R.id.tvPayfangshi -> {
                GOChoiceDialog()
            }
            R.id.tvVip -> {
                var intent = Intent(mView, MemberActivity::class.java)
                intent.putExtra("type", "3")
                // Request code 100 identifies this launch when the member picker returns its
                // result to the activity.
                mView.startActivityForResult(intent, 100)
            }
        }
    }

    /**
     * 无卡
     */
    fun GoBtn() {
        // Arguments are positional. Residue is read as a double defaulting to 0.0, so a missing
        // extra is sent as "0.0". The picked start date gets a fixed "T12:00:00" appended to form
        // a date-time. Appending "" to a nullable extra turns a missing value into the text
        // "null".
        val orderItem = zItenBean("", "",
                mView.intent.getDoubleExtra("residue", 0.0).toString(),
                ""
                , mView.findViewById<TextView>(R.id.tvorderMoney).text.toString(),
                "0",
                "",
                "0",
                payType + "", mView.intent.getStringExtra("productCardId") + "",
                mView.intent.getStringExtra("rule") + "", "", mView.findViewById<TextView>(R.id.tvStartTime).text.toString() + "T12:00:00",
                mView.intent.getDoubleExtra("residue", 0.0).toString())
        // Member id from the intent plus the single order item, with the third argument fixed at
        // 0.
        val venueCardOrderBean = VenueCardOrderBean(mView.intent.getStringExtra("memberId") + "", ""
                , 0, orderItem)
        val gson = Gson()
        HFQLogUtils.e("----${gson.toJson(venueCardOrderBean)}")
        // The request is tagged with this presenter, so OkGo can cancel it by tag, and it carries
        // the saved token as the Authorization header.
        OkGo.post<String>(Urls.MEMBERS)
                .tag(this)
                .upJson(gson.toJson(venueCardOrderBean))
                .headers("Authorization", BaseSharedDataUtil.getToken(mContext))
                .execute(object : com.rk.common.api.okgo.StringCallback<String?>(mView, true) {
                    override fun onSuccess(response: Response<String?>) {
                        HFQLogUtils.e("这里：-${response.body()}")
                        val bean = Gson().fromJson<ActivateBean>(response.body(), ActivateBean::class.java)
                        // Saved before paying, so if GoPay fails, the next submit skips straight
                        // to payment for this order.
                        pendingPay = arrayOf(bean.member.id, bean.member.fullName, bean.orderId, bean.member.name)
                        GoPay(bean.member.id, bean.member.fullName, bean.orderId, bean.member.name)
                    }

                    override fun onError(response: Response<String?>) {
                        super.onError(response)
                    }
                })
    }

    /**
     * 有卡
     */
    fun GoSumbit() {
        val json = JSONObject()
        // Both amount fields are sent as the raw text typed in; an empty field is sent as an empty
        // string.
        json.put("orderCardId", mView.intent.getStringExtra("orderCardId"))
        json.put("adviserId", "")
        json.put("rechargeNum", mView.findViewById<EditText>(R.id.ed_xvfeijine).text.toString())
        json.put("donateNum", mView.findViewById<EditText>(R.id.ed_zengsongjine).text.toString())
        // The path is MEMBERS/{memberId}/recharge/{id}, built from two intent extras.
        OkGo.post<String>(Urls.MEMBERS + "/" + mView.intent.getStringExtra("memberId") + "/recharge/" + mView.intent.getStringExtra("id"))
                .tag(this)
                .upJson(json.toString())
                .headers("Authorization", BaseSharedDataUtil.getToken(mContext))
                .execute(object : com.rk.common.api.okgo.StringCallback<String?>(mView, true) {
                    override fun onSuccess(response: Response<String?>) {
                        HFQLogUtils.e("${response.body()}")
                        val bean = Gson().fromJson<CardPayBean>(response.body(), CardPayBean::class.java)
                        // orderId is turned into text so the stored array holds only strings,
                        // matching GoPay's parameters.
                        pendingPay = arrayOf(bean.memberId, bean.linkMan, bean.orderId.toString(), bean.productName)
                        GoPay(bean.memberId, bean.linkMan, bean.orderId.toString(), bean.productName)
                    }

                    override fun onError(response: Response<String?>) {
                        super.onError(response)
                    }
                })
    }

    /**
     * 续费之后结账
     */
    fun GoPay(memberId: String, memberName: String, orderId: String, productName: String) {
        val json = JSONObject()
        json.put("productType", 6)
        json.put("memberId", memberId)
        json.put("memberName", memberName)
        // payType is read now rather than when the order was made, so a retry after switching
        // method pays the same order with the new method.
        json.put("payType", payType)
        json.put("authCode", "")
        json.put("deviceInfo", "")
        json.put("memo", "")
        json.put("orderId", orderId)
        json.put("productName", productName)
        json.put("productNum", 1)
        // The amount is taken from the on-screen label at pay time, not from the order response.
        json.put("orderMoney", mView.findViewById<TextView>(R.id.tvorderMoney).text.toString())
        OkGo.post<String>(Urls.SUBMIT)
                .tag(this)
                .upJson(json.toString())
                .headers("Authorization", BaseSharedDataUtil.getToken(mContext))
                .execute(object : com.rk.common.api.okgo.StringCallback<String?>(mView, true) {
                    override fun onSuccess(response: Response<String?>) {
                        HFQLogUtils.e("${response.body()}")
                        ToastUilts.showToastStringicon(mContext, "续费成功！", R.mipmap.duihao)
                        // Success shows a toast and finishes the screen.
                        mView.finish()
                    }

                    // Errors only go to the base callback. pendingPay keeps the order, so tapping
                    // submit again retries just this payment.
                    override fun onError(response: Response<String?>) {
                        super.onError(response)
                    }
                })
    }

    /**
     * 选择收款方式
     */
    fun GOChoiceDialog() {
        val inflater : LayoutInflater= LayoutInflater.from(mContext)
        val view: View = inflater.inflate(R.layout.dialog_choice_pay, null);
        // A bottom-anchored, full-width, content-height dialog with a transparent window
        // background, so only the inflated layout shows.
        val  dialog = Dialog(mContext, R.style.dialog_inout_buttom)
        dialog . setContentView (view)
        dialog.window?.decorView?.setPadding(0, 0, 0, 0);
        val  lp =dialog. window?.attributes
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp?.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp?.windowAnimations = R.style.dialog_inout_buttom
        lp?.gravity = Gravity.BOTTOM
        dialog.window?.attributes = lp
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.show()
        view.findViewById<TextView>(R.id.tv_quxiao).setOnClickListener {
            // Cancel closes the dialog and leaves payType and the label unchanged.
            dialog.dismiss()
        }
        val adapter = PayitemAdapter()
        view.findViewById<RecyclerView>(R.id.rc_payList).layoutManager = LinearLayoutManager(mView)
        view.findViewById<RecyclerView>(R.id.rc_payList).adapter = adapter
        // The adapter gets payList itself, so each row position indexes straight into payList in
        // the click handler below.
        adapter.setNewInstance(payList)
        adapter.addChildClickViewIds(R.id.tv_payfangshi)
        adapter.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                if (view.id == R.id.tv_payfangshi) {
                   mView. findViewById<TextView>(R.id.tvPayfangshi).text=payList[position]
                    // Cash sets code 5 and hides the transfer and member-card sections. Transfer
                    // sets 10 and shows the transfer section and its divider. The member-card
                    // label sets 4 and shows the divider and card section. A label not matched
                    // here changes the text but leaves payType as it was.
                    when (payList[position]) {
                        "现金" -> {
                            payType= "5"
                           mView. findViewById<LinearLayout>(R.id.zzfh_show).visibility=View.GONE
                           mView. findViewById<View>(R.id.view_zz).visibility=View.GONE
                           mView. findViewById<LinearLayout>(R.id.vip_show).visibility=View.GONE
                        }
                        "转账" -> {
                           payType= "10"
                           mView. findViewById<LinearLayout>(R.id.zzfh_show).visibility=View.VISIBLE
                           mView. findViewById<View>(R.id.view_zz).visibility=View.VISIBLE
                           mView. findViewById<LinearLayout>(R.id.vip_show).visibility=View.GONE
                        }
                        "会员卡" -> {
                           payType= "4"
                           mView. findViewById<LinearLayout>(R.id.zzfh_show).visibility=View.GONE
                           mView. findViewById<View>(R.id.view_zz).visibility=View.VISIBLE
                           mView. findViewById<LinearLayout>(R.id.vip_show).visibility=View.VISIBLE
                        }
                    }
                    // The label turns grey while it shows the placeholder prompt and dark
                    // otherwise.
                    if ("请选择收款方式" == mView. findViewById<TextView>(R.id.tvPayfangshi).text.toString()) {
                        mView. findViewById<TextView>(R.id.tvPayfangshi).setTextColor(Color.parseColor("#999999"))
                    } else {
                        mView. findViewById<TextView>(R.id.tvPayfangshi).setTextColor(Color.parseColor("#333333"))
                    }
                    // The dialog closes only after a row's label view is tapped; taps elsewhere in
                    // a row leave it open.
                    dialog.dismiss()
                }
            }
        })
    }
}
