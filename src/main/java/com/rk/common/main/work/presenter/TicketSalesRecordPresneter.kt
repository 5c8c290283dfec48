/*
 * Presenter for the ticket sales record screen. It loads a filtered first page of ticket orders
 * into the `date` LiveData and pushes summary totals straight to the view. It builds three
 * dialogs: checking a ticket, refunding an order, and showing order details. The check and refund
 * dialogs send their request on confirm, and a successful reply reloads the order list. The detail
 * dialog reads an item from the list loaded last, so `GetOrderList` must have succeeded before
 * `GoDetailsDialog` is called.
 */
package com.rk.common.main.work.presenter

import android.app.Dialog
import android.graphics.Color
import android.text.Html
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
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
import com.rk.common.main.work.activity.TicketSalesRecordActivity
import com.rk.common.main.work.bean.DoubleBean
import com.rk.common.main.work.bean.TicketOrderBean
import com.rk.common.main.work.bean.TicketOrderItemBean
import com.rk.commonlibrary.base.BasePresenter
import com.rk.commonlibrary.utils.BaseSharedDataUtil
import com.rk.commonlibrary.utils.NnToastUtils.ToastUilts

/**
 * 门票销售记录
 */
class TicketSalesRecordPresneter : BasePresenter<TicketSalesRecordActivity>() {
    /**
     * Page size for the order query; the page index is always 0, so at most `size` orders are ever
     * shown and raising this value is the only way to list more.
     */
    var size = 20
    /**
     * The filter fields below are pasted into the query string as they are, without URL encoding;
     * an empty value still sends the parameter with nothing after the equals sign.
     */
    var orderStatus = ""
    var type = ""
    var startDate = ""
    var endDate = ""

    /**
     * Holds the list parsed by the last successful `GetOrderList`; `GoDetailsDialog` indexes into
     * its embedded list, so positions shown by the view must come from this same value.
     */
    var date = MutableLiveData<TicketOrderBean>()

    /**
     * Requests the first page of orders with the current filters and replaces `date` with the
     * result; it is also called again after each successful check or refund.
     */
    fun GetOrderList() {

        // The URL is built by string concatenation, so a filter value containing `&` or `=` would
        // change the query's meaning.
        OkGo.get<String>(Urls.ORDERTICKET + "?page=0&size=$size&orderStatus=$orderStatus&type=$type&startDate=$startDate&endDate=$endDate")
                .tag(this@TicketSalesRecordPresneter)
                .headers("Authorization", BaseSharedDataUtil.getToken(mContext))
                .execute(object : StringCallback<String>(mView, true) {
                    override fun onSuccess(response: Response<String>) {
                        HFQLogUtils.e(response.body().toString());
                        // The whole body is parsed as one `TicketOrderBean`; a body that is not
                        // valid JSON makes Gson throw inside this callback.
                        val bean = Gson().fromJson<TicketOrderBean>(
                                response.body(),
                                TicketOrderBean::class.java
                        );
                        // Assigning `value` rather than calling `postValue` notifies active
                        // observers at once and must happen on the main thread.
                        date.value = bean
                    }

                    // Only delegates to the base callback; `date` keeps its previous value on
                    // failure.
                    override fun onError(response: Response<String>) {
                        super.onError(response)
                    }
                })
    }

    /**
     * Fetches summary totals with no filter parameters, so the totals do not follow `orderStatus`,
     * `type` or the date range.
     */
    fun getSum() {
        HFQLogUtils.e("这里")
        OkGo.get<String>(Urls.ORDERTICKETNEW)
                .tag(this@TicketSalesRecordPresneter)
                .headers("Authorization", BaseSharedDataUtil.getToken(mContext))
                .execute(object : StringCallback<String>(mView, true) {
                    override fun onSuccess(response: Response<String>) {
                        HFQLogUtils.e("有结果了：：：" + response.body())

                        val bean = Gson().fromJson<DoubleBean>(
                                response.body(),
                                DoubleBean::class.java
                        );
                        // The parsed totals go to the view directly instead of through LiveData.
                        mView.setDate(bean)
                    }

                    override fun onError(response: Response<String>) {
                        super.onError(response)
                    }
                })

    }

    /**
     * 验票
     */
    fun GoYanpiao(code: String, num: Int) {
        // The checking user is fixed to "sys" for every check made from here; num is the count
        // chosen in the dialog.
        OkGo.get<String>(Urls.FINISH_CODE + "?code=" + code + "&finishUser=sys&num=" + num)
                .tag(this@TicketSalesRecordPresneter)
                .headers("Authorization", BaseSharedDataUtil.getToken(mContext))
                .execute(object : StringCallback<String>(mView, true) {
                    // The body is not inspected; any response that reaches `onSuccess` counts as a
                    // successful check.
                    override fun onSuccess(response: Response<String>) {
                        HFQLogUtils.e(response.body().toString());
                        ToastUilts.showToastStringicon(mContext, "验证成功！", R.mipmap.duihao)
                        // Reloads the list so the item's status and remaining count reflect the
                        // check just made.
                        GetOrderList()
                    }

                    override fun onError(response: Response<String>) {
                        super.onError(response)
                    }
                })
    }

    /**
     * 退款
     */
    fun GoTuiKuan(ids: Long) {
        // Sends a single order id in the `ids` parameter; the remark typed in the refund dialog is
        // not part of this request.
        OkGo.get<String>(Urls.PRIDUCTICKETS_DEL + "?ids=" + ids)
                .tag(this@TicketSalesRecordPresneter)
                .headers("Authorization", BaseSharedDataUtil.getToken(mContext))
                .execute(object : StringCallback<String>(mView, true) {
                    override fun onSuccess(response: Response<String>) {
                        HFQLogUtils.e(response.body().toString());
                        ToastUilts.showToastStringicon(mContext, "退款成功！", R.mipmap.duihao)
                        // Reloads the list so the refunded order shows its new status.
                        GetOrderList()
                    }

                    override fun onError(response: Response<String>) {
                        super.onError(response)
                    }
                })
    }

    /**
     * 验票弹框
     */
    fun DialogYanpiao(code: String, no: Int) {
        // The count chosen in the dialog starts at 1 and is bounded by the remaining number `no`.
        var number = 1
        val inflater = LayoutInflater.from(mContext)
        val view = inflater.inflate(R.layout.dialog_menpiao_yanpiao, null)
        val dialog = Dialog(mContext, R.style.dialog_inout_center)
        dialog.setContentView(view)
        // The next steps remove the decor padding, make the window full width and centred, and
        // clear its background, so only the layout's own background shows.
        dialog.window?.decorView?.setPadding(0, 0, 0, 0)
        val params: WindowManager.LayoutParams? = dialog.window?.attributes
        params?.width = WindowManager.LayoutParams.MATCH_PARENT
        params?.height = WindowManager.LayoutParams.WRAP_CONTENT
        params?.windowAnimations = R.style.dialog_inout_center
        params?.gravity = Gravity.CENTER
        dialog.window?.attributes = params
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.show()
        val content = view.findViewById<TextView>(R.id.content)
        // `no` is the remaining number of tickets that can be checked; it also serves as the upper
        // limit for the plus button.
        content.text = "剩余可验证门票数量：" + no.toString() + "张"
        val iv_menpiaofen = view.findViewById<TextView>(R.id.num)
        iv_menpiaofen.text = number.toString()
        view.findViewById<RelativeLayout>(R.id.jianjian).setOnClickListener {
            // The minus button stops at 0, so confirming can send `num=0`.
            if (number > 0) {
                number--
                val num = view.findViewById<TextView>(R.id.num)
                num.text = number.toString()
            }
        }
        view.findViewById<RelativeLayout>(R.id.jiajia).setOnClickListener {
            // With `no` = 3, two taps on plus move the count from 1 to 3, and further taps are
            // ignored. With `no` = 0, plus never changes the count, but the display still starts
            // at 1.
            if (number < no) {
                number++
                val num = view.findViewById<TextView>(R.id.num)
                num.text = number.toString()
            }
        }
        view.findViewById<TextView>(R.id.tvquxiao).setOnClickListener {
            ToastUilts.showToastStringicon(mContext, "操作已取消！", R.mipmap.gantanhao)
            dialog.dismiss()
        }
        view.findViewById<TextView>(R.id.tvqueding).setOnClickListener {
            // Sends the count currently shown and closes the dialog straight away; the result
            // arrives later as a toast and a reload.
            GoYanpiao(code, number)
            dialog.dismiss()
        }

    }

    /**
     * 退票弹框
     */
    fun DialogTuipiao(id: Long) {
        // Builds the refund confirmation with the same window setup as the check dialog; only
        // confirm triggers a request.
        val inflater = LayoutInflater.from(mContext)
        val view = inflater.inflate(R.layout.dialog_item_quxiao, null)
        val dialog = Dialog(mContext, R.style.dialog_inout_center)
        dialog.setContentView(view)
        dialog.window?.decorView?.setPadding(0, 0, 0, 0)
        val params: WindowManager.LayoutParams? = dialog.window?.attributes
        params?.width = WindowManager.LayoutParams.MATCH_PARENT
        params?.height = WindowManager.LayoutParams.WRAP_CONTENT
        params?.windowAnimations = R.style.dialog_inout_center
        params?.gravity = Gravity.CENTER
        dialog.window?.attributes = params
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.show()
        val tv = view.findViewById<TextView>(R.id.tvContent)
        tv.text = "是否确认退款？"
        val yuanyin = view.findViewById<EditText>(R.id.ed_yuanyin)
        yuanyin.hint = "请输入备注信息"
        view.findViewById<TextView>(R.id.tv_quxiao).setOnClickListener {
            ToastUilts.showToastStringicon(mContext, "操作已取消！", R.mipmap.gantanhao)
            dialog.dismiss()
        }
        view.findViewById<TextView>(R.id.tv_zouzhe).setOnClickListener {
            // Starts the refund for `id` and closes the dialog without waiting for the reply.
            GoTuiKuan(id)
            dialog.dismiss()
        }

    }

    /**
     * Shows the details of the order at `position` in the last loaded list; `date.value` must be
     * non-null and `position` within the embedded list, otherwise the lookup below throws.
     */
    fun GoDetailsDialog(position: Int) {
        val inflater = LayoutInflater.from(mContext)
        val view = inflater.inflate(R.layout.dialog_ticketdetails, null)
        val dialog = Dialog(mContext, R.style.dialog_inout_center)
        dialog.setContentView(view)
        dialog.window?.decorView?.setPadding(0, 0, 0, 0)
        val params: WindowManager.LayoutParams? = dialog.window?.attributes
        params?.width = WindowManager.LayoutParams.MATCH_PARENT
        params?.height = WindowManager.LayoutParams.WRAP_CONTENT
        params?.windowAnimations = R.style.dialog_inout_center
        params?.gravity = Gravity.CENTER
        dialog.window?.attributes = params
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.show()
        val bean: TicketOrderItemBean = date.value!!._embedded.linkedCaseInsensitiveMaps[position]
        val name = view.findViewById<TextView>(R.id.tvMenpiaoName)
        name.text = bean.productName
        // Status codes 0 to 4 map to label, text colour and background; any other value leaves the
        // badge as the layout defines it.
        when (bean.status) {
            0 -> {
                val type = view.findViewById<TextView>(R.id.detailsTYpe)
                type.text = "未使用"
                type.setTextColor(Color.parseColor("#BFBFBF"))
                type.setBackgroundResource(R.drawable.bg_f5f5f5_4)
            }
            1 -> {

                val type = view.findViewById<TextView>(R.id.detailsTYpe)
                type.text = "已取票"
                type.setTextColor(Color.parseColor("#FFC53D"))
                type.setBackgroundResource(R.drawable.bg_ffbe6_4)
            }
            2 -> {
                val type = view.findViewById<TextView>(R.id.detailsTYpe)
                type.text = "已完成"
                type.setTextColor(Color.parseColor("#0A64FF"))
                type.setBackgroundResource(R.drawable.bg_f0f5ff_4)
            }
            3 -> {
                val type = view.findViewById<TextView>(R.id.detailsTYpe)
                type.text = "已退款"
                type.setTextColor(Color.parseColor("#BFBFBF"))
                type.setBackgroundResource(R.drawable.bg_f5f5f5_4)
            }
            4 -> {
                val type = view.findViewById<TextView>(R.id.detailsTYpe)
                type.text = "已过期"
                type.setTextColor(Color.parseColor("#BFBFBF"))
                type.setBackgroundResource(R.drawable.bg_f5f5f5_4)
            }
        }
        val tvmenpiaohao = view.findViewById<TextView>(R.id.tvmenpiaohao)
        tvmenpiaohao.text = "门票票号：" + bean.ticketNo

        val shiyongshiduan = view.findViewById<TextView>(R.id.shiyongshiduan)
        // Shows the last valid day followed by the start-end time range.
        shiyongshiduan.text = "适用时段：" + bean.validDateEnd + " " + bean.startTime + "-" + bean.endTime

        val dingdanhao = view.findViewById<TextView>(R.id.dingdanhao)
        dingdanhao.text = "订单号：" + bean.orderId

        // Builds the price line as HTML so the label and the amount get different colours.
        val string =
                "<font color = \"#666666\">门票价格：</font><font color = \"#FF565E\"> ${bean.salePrice}</font><font color = \"#FF565E\">元</font>"
        val menpiaojiage = view.findViewById<TextView>(R.id.menpiaojiage)
        menpiaojiage.text = Html.fromHtml(string)

        if (TextUtils.isEmpty(bean.createDate)) {
            val xiadanshijian = view.findViewById<TextView>(R.id.xiadanshijian)
            xiadanshijian.text = "下单时间：--"
        } else {
            // The value must contain a `T`; the text before it is shown as the date and the text
            // after it as the time, joined by a space. A value without `T` makes `split[1]` throw.
            var split = bean.createDate.split("T")
            val xiadanshijian = view.findViewById<TextView>(R.id.xiadanshijian)
            xiadanshijian.text = "下单时间：" + split[0] + " " + split[1]
        }

        val goupiaoren = view.findViewById<TextView>(R.id.goupiaoren)
        goupiaoren.text = "购票人：" + bean.linkMan

        val lianxifangshi = view.findViewById<TextView>(R.id.lianxifangshi)
        lianxifangshi.text = "联系方式：" + bean.linkPhone

        val zhengjianleixing = view.findViewById<TextView>(R.id.zhengjianleixing)
        // The document type and number are always shown as placeholders; no bean field feeds them.
        zhengjianleixing.text = "证件类型：--"

        val zhengjianhaoma = view.findViewById<TextView>(R.id.zhengjianhaoma)
        zhengjianhaoma.text = "证件号码：--"

        if (TextUtils.isEmpty(bean.checkDate)) {
            val yanpiaoshijian = view.findViewById<TextView>(R.id.yanpiaoshijian)
            yanpiaoshijian.text = "验票时间：--"
        } else {
            var split = bean.checkDate.split("T")
            val yanpiaoshijian = view.findViewById<TextView>(R.id.yanpiaoshijian)
            yanpiaoshijian.text = "验票时间：" + split[0] + " " + split[1]
        }

        val yanqibeihzu = view.findViewById<TextView>(R.id.yanqibeihzu)
        yanqibeihzu.text = "延期备注：--"
        // The last-operation line needs both the operator and the time; if either is empty, only
        // the placeholder is shown.
        if (TextUtils.isEmpty(bean.createBy) || TextUtils.isEmpty(bean.createTime)) {
            val zuihoucaozuoshijian = view.findViewById<TextView>(R.id.zuihoucaozuoshijian)
            zuihoucaozuoshijian.text = "最后操作时间：--"
        } else {
            var split = bean.createTime.split("T")
            // Splitting the time part at the first `.` drops fractional seconds: a time part
            // `10:15:30.123` becomes `10:15:30`, shown after the operator and the date.
            var split2 = split[1].split(".")
            val zuihoucaozuoshijian = view.findViewById<TextView>(R.id.zuihoucaozuoshijian)
            zuihoucaozuoshijian.text = "最后操作时间：${bean.createBy} | ${split[0]} ${split2[0]}"
        }
        // The close icon only dismisses the dialog; nothing is reloaded.
        view.findViewById<ImageView>(R.id.image_guanbi).setOnClickListener {
            dialog.dismiss()
        }

    }
}
