/*
 * Fills one item_ticketmf row from a ticket order item. convert writes the order id, the product
 * name, the sale price with a ￥ prefix, the contact name and phone, and the ticket number. It then
 * styles the orderType label by status. The view_show and linear_show views are hidden first, and
 * only status 0 makes them visible again.
 */
package com.rk.common.main.work.adapter

import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rk.common.R
import com.rk.common.main.work.bean.ContentMfBean

class TicketMfAdapter : BaseQuickAdapter<ContentMfBean, BaseViewHolder>(R.layout.item_ticketmf) {

    override fun convert(holder: BaseViewHolder, item: ContentMfBean) {
        // If productName is null, toString turns it into the text null rather than an empty field.
        holder.setText(R.id.orderNumer, "订单号：" + item.id)
            .setText(R.id.ticketName, item.productName.toString())
            .setText(com.mimelia.nie.R.id.orderMoney, "￥" + item.salePrice)
            .setText(R.id.ticketUser, item.linkMan + " " + item.linkPhone)
            .setText(R.id.ticketNumber, "票号：" + item.ticketNo)
        // This reset to GONE runs on every bind, before the status switch. A recycled holder that
        // last showed status 0 therefore does not keep these views visible for another status.
        holder.getView<View>(com.mimelia.nie.R.id.view_show).setVisibility(View.GONE)
        holder.getView<LinearLayout>(com.mimelia.nie.R.id.linear_show).setVisibility(View.GONE)
        // Status 0 is missing from the comment below; it shows 未使用 in red with both extra views
        // visible. Values outside 0 to 4 match no branch and leave the orderType label untouched.
        when (item.status) {
            /*1-已出票，2-已完成,3-已取消,4-已过期*/
            0 -> {
                holder.getView<TextView>(com.mimelia.nie.R.id.orderType).setText("未使用")
                holder.getView<TextView>(com.mimelia.nie.R.id.orderType).setTextColor(Color.parseColor("#FF4D4F"))
                holder.getView<TextView>(com.mimelia.nie.R.id.orderType)
                    .setBackgroundResource(R.drawable.bg_fff1f0_4)
                holder.getView<View>(com.mimelia.nie.R.id.view_show).setVisibility(View.VISIBLE)
                holder.getView<LinearLayout>(com.mimelia.nie.R.id.linear_show).setVisibility(View.VISIBLE)
            }
            1 -> {
                holder.getView<TextView>(com.mimelia.nie.R.id.orderType).setText("已出票")
                holder.getView<TextView>(com.mimelia.nie.R.id.orderType).setTextColor(Color.parseColor("#5ED396"))
                holder.getView<TextView>(com.mimelia.nie.R.id.orderType)
                    .setBackgroundResource(R.drawable.bg_e7faf0_4)
            }
            2 -> {
                holder.getView<TextView>(com.mimelia.nie.R.id.orderType).setText("已完成")
                holder.getView<TextView>(com.mimelia.nie.R.id.orderType).setTextColor(Color.parseColor("#0A64FF"))
                holder.getView<TextView>(com.mimelia.nie.R.id.orderType)
                    .setBackgroundResource(R.drawable.bg_f0f5ff_4)
            }
            3 -> {
                holder.getView<TextView>(com.mimelia.nie.R.id.orderType).setText("已取消")
                holder.getView<TextView>(com.mimelia.nie.R.id.orderType).setTextColor(Color.parseColor("#BFBFBF"))
                holder.getView<TextView>(com.mimelia.nie.R.id.orderType)
                    .setBackgroundResource(R.drawable.bg_f5f5f5_4)
            }
            4 -> {
                holder.getView<TextView>(com.mimelia.nie.R.id.orderType).setText("已过期")
                // Expired uses a darker grey text than cancelled in branch 3, over the same light
                // grey background.
                holder.getView<TextView>(com.mimelia.nie.R.id.orderType).setTextColor(Color.parseColor("#8C8C8C"))
                holder.getView<TextView>(com.mimelia.nie.R.id.orderType)
                    .setBackgroundResource(R.drawable.bg_f5f5f5_4)
            }
        }

    }
}
