/*
 * Binds each RechargeRecordVipItemBean into an item_rechargevip row, showing the order id, product
 * name, member name with mobile, recharge amount and seller. The order-status badge gets a label,
 * a text color and a background for statuses 1 to 4. Two extra views, view_show and linear_show,
 * are first made visible on every bind, and status 3 hides them again.
 */
package com.rk.common.main.work.adapter

import android.graphics.Color
import android.text.TextUtils
import android.widget.LinearLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rk.common.R
import com.rk.common.main.work.bean.RechargeRecordVipItemBean
import android.view.View

class RechargeVipAdapter : BaseQuickAdapter<RechargeRecordVipItemBean, BaseViewHolder>(R.layout.item_rechargevip) {

    override fun convert(holder: BaseViewHolder, item: RechargeRecordVipItemBean) {
        // productName goes through toString(), and the amount gets the "￥" prefix; for example,
        // rechargeMoney 100 shows "￥100".
        holder.setText(com.mimelia.nie.R.id.orderNumber, "订单号：" + item.orderId)
            .setText(com.mimelia.nie.R.id.cardName, item.productName.toString())
            .setText(R.id.orderName, item.memberName + ":" + item.memberMobile)
            .setText(com.mimelia.nie.R.id.orderMoney, "￥" + item.rechargeMoney)

        // TextUtils.isEmpty is true for both null and "", so a missing seller shows the "- -"
        // placeholder.
        if (TextUtils.isEmpty(item.createBy)) {
            holder.setText(R.id.xiaoshouName, "销售：- -")
        } else {
            holder.setText(R.id.xiaoshouName, "销售：" + item.createBy)
        }

        // Row holders are reused by RecyclerView, so both views are reset to VISIBLE here;
        // otherwise a holder last bound to a cancelled order would stay hidden for the next item.
        holder.getView<View>(com.mimelia.nie.R.id.view_show).visibility = View.VISIBLE
        holder.getView<LinearLayout>(com.mimelia.nie.R.id.linear_show).visibility = View.VISIBLE
        // orderStatus is an Int; each case sets the label, a parsed hex text color and a
        // background drawable together, and a value outside 1 to 4 leaves the badge as the layout
        // or the last bind left it.
        when (item.orderStatus) {
            1 -> {
                holder.getView<TextView>(com.mimelia.nie.R.id.orderType).apply {
                    text = "待支付"
                    setTextColor(Color.parseColor("#FF4D4F"))
                    setBackgroundResource(R.drawable.bg_fff1f0_4)
                }
            }

            2 -> {
                holder.getView<TextView>(com.mimelia.nie.R.id.orderType).apply {
                    text = "已支付"
                    setTextColor(Color.parseColor("#5ED396"))
                    setBackgroundResource(R.drawable.bg_e7faf0_4)
                }
            }

            3 -> {
                holder.getView<TextView>(com.mimelia.nie.R.id.orderType).apply {
                    text = "已取消"
                    setTextColor(Color.parseColor("#BFBFBF"))
                    setBackgroundResource(R.drawable.bg_f5f5f5_4)
                }
                // Cancelled orders hide view_show and linear_show.
                holder.getView<View>(com.mimelia.nie.R.id.view_show).visibility = View.GONE
                holder.getView<LinearLayout>(com.mimelia.nie.R.id.linear_show).visibility = View.GONE
            }

            4 -> {
                holder.getView<TextView>(com.mimelia.nie.R.id.orderType).apply {
                    text = "已完成"
                    setTextColor(Color.parseColor("#0A64FF"))
                    setBackgroundResource(R.drawable.bg_f0f5ff_4)
                }
            }
        }
    }
}
