/*
 * Binds one site order to its row: text fields with fallbacks for null values, then a status badge
 * and buttons chosen by orderStatus. Both buttons start hidden on every bind; only statuses 1 and
 * 6 show the cancel button, and only status 2 shows the refund button. Clicks never change the row
 * itself; they only post an EventBean with the order id and an action key to the default EventBus.
 */
package com.rk.common.main.work.adapter

import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rk.common.R
import com.rk.common.main.work.bean.EventBean
import com.rk.common.main.work.bean.OrderListBean
import com.rk.common.utils.ContentUtils
import org.greenrobot.eventbus.EventBus

/**
 * 场地订单列表的一项
 * 待支付 / 需现场付款的订单可以取消，已支付的可以退款：点击后发 EventBean(orderId, "quxiao" / "tuikuan")，
 * 由 SiteOrderActivity 弹出对应的弹窗
 */
class SiteAdapter : BaseQuickAdapter<OrderListBean, BaseViewHolder>(R.layout.item_site) {

    override fun convert(holder: BaseViewHolder, item: OrderListBean) {
        val siteTime = StringBuilder()
        // Each siteList entry's content goes on its own line and the trailing newline is trimmed,
        // so entries A and B show as two lines and a null siteList shows nothing.
        item.siteList?.forEach { siteTime.append(it.content).append("\n") }
        // Missing values fall back instead of showing null: productName to siteName, contact parts
        // and createDate to empty, orderMoney to ￥0.0, payType to an empty label.
        holder.setText(R.id.tv_orderId, "订单号：" + item.orderId)
            .setText(R.id.tv_siteName, item.productName ?: item.siteName)
            .setText(R.id.tv_siteTime, siteTime.toString().trim())
            .setText(R.id.tv_linkMan, "${item.linkMan ?: ""} ${item.linkPhone ?: ""}")
            .setText(R.id.tv_price, "￥" + (item.orderMoney ?: 0.0))
            .setText(R.id.tv_createDate, "下单时间：" + (item.createDate ?: "").replace("T", " "))
            .setText(R.id.tv_payType, if (item.payType == null) "" else ContentUtils.PaymentMethod(item.payType!!))
            .setText(R.id.tv_seeNum, "随行人员")

        val state = holder.getView<TextView>(com.mimelia.nie.R.id.orderType)
        val btnQx = holder.getView<TextView>(R.id.tvBtn01)
        val btnTk = holder.getView<TextView>(R.id.tvBtn02)
        // Holders are reused, so both buttons are reset first; otherwise a row could keep a button
        // left over from another order's status.
        btnQx.visibility = View.GONE
        btnTk.visibility = View.GONE
        when (item.orderStatus) {
            1 -> {
                state.text = "待支付"
                state.setTextColor(Color.parseColor("#FF4D4F"))
                state.setBackgroundResource(R.drawable.bg_fff1f0_4)
                btnQx.visibility = View.VISIBLE
            }
            2 -> {
                state.text = "已支付"
                state.setTextColor(Color.parseColor("#5ED396"))
                state.setBackgroundResource(R.drawable.bg_e7faf0_4)
                btnTk.visibility = View.VISIBLE
            }
            3 -> {
                state.text = "已取消"
                state.setTextColor(Color.parseColor("#BFBFBF"))
                state.setBackgroundResource(R.drawable.bg_f5f5f5_4)
            }
            4 -> {
                state.text = "已完成"
                state.setTextColor(Color.parseColor("#0A64FF"))
                state.setBackgroundResource(R.drawable.bg_f0f5ff_4)
            }
            5 -> {
                state.text = "已退款"
                state.setTextColor(Color.parseColor("#0A64FF"))
                state.setBackgroundResource(R.drawable.bg_f0f5ff_4)
            }
            6 -> {
                state.text = "需现场付款"
                state.setTextColor(Color.parseColor("#FF4D4F"))
                state.setBackgroundResource(R.drawable.bg_fff1f0_4)
                btnQx.visibility = View.VISIBLE
            }
            else -> {
                // Unknown statuses clear the badge text and background so nothing from a recycled
                // row remains.
                state.text = ""
                state.setBackgroundResource(0)
            }
        }
        // Listeners are set on every bind, even for hidden buttons, so a reused holder always
        // posts the current item's orderId.
        btnQx.setOnClickListener {
            EventBus.getDefault().post(EventBean(item.orderId.toString(), "quxiao"))
        }
        btnTk.setOnClickListener {
            EventBus.getDefault().post(EventBean(item.orderId.toString(), "tuikuan"))
        }
    }
}
