/*
 * Loads a filtered list of free ticket orders from the server and publishes it through a LiveData.
 * It also shows two confirmation dialogs, one to verify tickets and one to refund them.
 * GetOrderList builds its query from the presenter's filter fields and posts the parsed result to
 * OrderMfDate. The verify and refund dialogs only gather confirmation, and a count for
 * verification, before calling GoYanpiao or GoTuiKuan. Each of those sends an authorized request
 * and calls GetOrderList again on success, so observers get a refreshed list. The filter fields
 * are read when the request is built, so they must be set before calling GetOrderList.
 */
package com.rk.common.main.work.presenter

import android.app.Dialog
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.rk.baihuihua.utils.HFQLogUtils
import com.rk.common.R
import com.rk.common.api.Urls
import com.rk.common.api.okgo.StringCallback
import com.rk.common.main.work.activity.TicketMfActivity
import com.rk.common.main.work.bean.OrderTicketMfBean
import com.rk.commonlibrary.base.BasePresenter
import com.rk.commonlibrary.utils.BaseSharedDataUtil
import com.rk.commonlibrary.utils.NnToastUtils.ToastUilts

class TicketMfPresenter : BasePresenter<TicketMfActivity>() {
    /**
     * Holds the latest parsed order list. It is updated with setValue, which requires the main
     * thread, so this depends on the response callback running there.
     */
    val OrderMfDate = MutableLiveData<OrderTicketMfBean>()
    var lineType = ""
    var orderStatus = ""
    /**
     * Chooses which date parameters GetOrderList appends. "99" adds none, and "1", "2" and "3" add
     * plain, hy-prefixed or yx-prefixed date names.
     */
    var timeFlag = "99"
    /**
     * startDate and endDate supply the values for all three date modes. Only the parameter names
     * change between modes.
     */
    var startDate = ""
    var endDate = ""
    var hyStartDate = ""
    var hyEndDate = ""
    var yxStartDate = ""
    var yxEndDate = ""
    var size = 20
    var ticketType = ""

    /**
     * 门票订单
     */
    fun GetOrderList() {

        // If timeFlag matches no branch, url stays empty and the request goes to the bare endpoint
        // with no filters at all.
        var url = ""
        // Example: timeFlag "2" with orderStatus "1" ends the query with
        // orderStatus=1&lineType=…&type=1&hyStartDate=<startDate>&hyEndDate=<endDate>.
        when (timeFlag) {
            "99" -> {
                //全部
                url =
                    "?size=25&ticketType=${ticketType}&smsStatus=&keyword=&orderStatus=${orderStatus}&lineType=${lineType}&type=1"
            }
            "1" -> {
                url =
                    "?size=25&ticketType=${ticketType}&smsStatus=&keyword=&orderStatus=${orderStatus}&lineType=${lineType}&type=1&startDate=${startDate}&endDate=${endDate}"
            }
            "2" -> {
                url =
                    "?size=25&ticketType=${ticketType}&smsStatus=&keyword=&orderStatus=${orderStatus}&lineType=${lineType}&type=1&hyStartDate=${startDate}&hyEndDate=${endDate}"
            }
            "3" -> {
                url =
                    "?size=25&ticketType=${ticketType}&smsStatus=&keyword=&orderStatus=${orderStatus}&lineType=${lineType}&type=1&yxStartDate=${startDate}&yxEndDate=${endDate}"
            }
        }

        // The token is read from shared storage on every call and sent as the Authorization
        // header. The request is tagged with this presenter.
        OkGo.get<String>(Urls.ORDERTICKETLIST + url).tag(this).headers(
            "Authorization",
            BaseSharedDataUtil.getToken(mContext)
        ).execute(object : StringCallback<String?>(mView, true) {
            override fun onSuccess(response: Response<String?>) {
                HFQLogUtils.e("免费门票订单" + response.body())
                // Gson maps the raw body onto OrderTicketMfBean. A body that is not valid JSON for
                // that type throws inside onSuccess, and no value is posted.
                val OrderTicketMfBean =
                    Gson().fromJson<OrderTicketMfBean>(response.body(), OrderTicketMfBean::class.java)
                OrderMfDate.setValue(OrderTicketMfBean)
            }

            // Error handling is left entirely to the base callback. OrderMfDate keeps its previous
            // value.
            override fun onError(response: Response<String?>) {
                super.onError(response)
            }
        })
    }

    /**
     * 验票
     * @param code
     * @param no 核销张数
     */
    fun DialogYanpiao(code: String, no: Int) {
        // number is the count sent to GoYanpiao and starts at 1. The no parameter is only
        // displayed in the text and does not limit number.
        var number = 1
        val inflater = LayoutInflater.from(mContext)
        var lp: WindowManager.LayoutParams? = null
        //绑定自定义布局
        val view: View = inflater.inflate(R.layout.dialog_menpiao_yanpiao, null)
        val dialog = Dialog(mContext, R.style.dialog_inout_center)
        dialog.setContentView(view)
        val window: Window? = dialog.window
        window?.decorView?.setPadding(0, 0, 0, 0)
        if (window != null) {
            lp = window.attributes
        }
        // If the dialog has no window, lp stays null and these size and position settings are
        // skipped.
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
        lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
        lp?.windowAnimations = R.style.dialog_inout_center
        lp?.gravity = Gravity.CENTER
        if (window != null) {
            window.attributes = lp
        }
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.show()
        val tvContent: TextView = view.findViewById(R.id.content)
        tvContent.text = "剩余可验证门票数量：${no}张"
        val tvNum: TextView = view.findViewById(R.id.num)
        tvNum.text = "${number}"
        val tvjian: RelativeLayout = view.findViewById(R.id.jianjian)
        // The minus button stops at 0, so confirming right after pressing it down to zero sends
        // num=0.
        tvjian.setOnClickListener {
            if (number > 0) {
                number--
                view.findViewById<TextView>(R.id.num).text = "${number}"
            }
        }
        val tvjia: RelativeLayout = view.findViewById(R.id.jiajia)
        // The plus button has no upper bound, so number can exceed the remaining count shown in
        // the dialog.
        tvjia.setOnClickListener {
            number++
            view.findViewById<TextView>(R.id.num).text = "${number}"
        }
        val btnquxiao: TextView = view.findViewById(R.id.tvquxiao)
        btnquxiao.setOnClickListener {
            ToastUilts.showToastStringicon(mContext, "操作已取消！", R.mipmap.gantanhao)
            dialog.dismiss()
        }
        val btnqueding: TextView = view.findViewById(R.id.tvqueding)
        // The current number is captured when confirm is pressed. The dialog closes right away
        // while the request continues on its own.
        btnqueding.setOnClickListener {
            GoYanpiao(code, number)
            dialog.dismiss()
        }
    }

    /**
     * 验票
     */
    fun GoYanpiao(code: String, num: Int) {
        // finishUser is always sent as "sys"; num is the count chosen in the dialog.
        OkGo.get<String>(Urls.FINISH_CODE + "?code=${code}&finishUser=sys&num=${num}")
            .tag(this).headers("Authorization", BaseSharedDataUtil.getToken(mContext))
            .execute(object : StringCallback<String?>(mView, true) {
                override fun onSuccess(response: Response<String?>) {
                    HFQLogUtils.e(response.body().toString())
                    ToastUilts.showToastStringicon(mContext, "验证成功！", R.mipmap.duihao)
                    // Reloading uses whatever filter fields are set at this moment, not the ones
                    // from the earlier list request.
                    GetOrderList()
                }

                override fun onError(response: Response<String?>) {
                    super.onError(response)
                }
            })
    }

    /**
     * 退款
     * @param id 退掉的票ids
     */
    fun DialogTuipiao( id: Long) {
        // Builds the same centered, full-width dialog layout as the verify dialog. It only asks
        // for confirmation, with no count.
        val inflater = LayoutInflater.from(mContext)
        var lp: WindowManager.LayoutParams? = null
        //绑定自定义布局
        val viewdialog: View = inflater.inflate(R.layout.dialog_item_quxiao, null)
        val dialog = Dialog(mContext, R.style.dialog_inout_center)
        dialog.setContentView(viewdialog)
        val window: Window? = dialog.window
        window?.decorView?.setPadding(0, 0, 0, 0)
        if (window != null) {
            lp = window.attributes
        }
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
        lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
        lp?.windowAnimations = R.style.dialog_inout_center
        lp?.gravity = Gravity.CENTER
        if (window != null) {
            window.attributes = lp
        }
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.show()
        val tvContent: TextView = viewdialog.findViewById(R.id.tvContent)
        tvContent.text = "是否确认取消预约？"
        val btnquxiao: TextView = viewdialog.findViewById(R.id.tv_quxiao)
        btnquxiao.setOnClickListener {
            ToastUilts.showToastStringicon(mContext, "操作已取消！", R.mipmap.gantanhao)
            dialog.dismiss()
        }
        val btnqueding: TextView = viewdialog.findViewById(R.id.tv_zouzhe)
        // Only the confirm button triggers the refund. The cancel button just shows a toast and
        // closes the dialog.
        btnqueding.setOnClickListener {
            GoTuiKuan(id)
            dialog.dismiss()
        }
    }

    /**
     * 退款
     */
    fun GoTuiKuan(id: Long) {
        // Sends one id in the ids parameter. On success it shows a toast and reloads the list with
        // the current filters.
        OkGo.get<String>(Urls.PRIDUCTICKETS_DEL + "?ids=${id}")
            .tag(this).headers("Authorization", BaseSharedDataUtil.getToken(mContext))
            .execute(object : StringCallback<String?>(mView, true) {
                override fun onSuccess(response: Response<String?>) {
                    HFQLogUtils.e(response.body().toString())
                    ToastUilts.showToastStringicon(mContext, "退款成功！", R.mipmap.duihao)
                    GetOrderList()
                }

                // Failures only go through the base callback. The list is not reloaded.
                override fun onError(response: Response<String?>) {
                    super.onError(response)
                }
            })
    }
}
