/*
 * Binds one ticket order into an item_ticketsf row. convert writes the order id, the product name
 * and the contact, and shows settlePrice in two places. It then styles the orderType label from
 * orderStatus and decides whether tvBtn01 and tvBtn02 appear. Of the matched values 1, 2, 4, 5 and
 * 8, only 2 shows both buttons. Every matched branch sets both buttons, so reused holders get a
 * fresh state for those statuses.
 */
package com.rk.common.main.work.adapter

import android.graphics.Color
import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rk.common.R
import com.rk.common.main.work.bean.ContentMpddBean

class TicketSfAdapter: BaseQuickAdapter<ContentMpddBean, BaseViewHolder>(R.layout.item_ticketsf) {

    override fun convert(holder: BaseViewHolder, item: ContentMpddBean) {
        // The same settlePrice feeds both ticketPrice and orderMoney with a ￥ prefix. The ticket
        // number line is always 票号：-- whatever the item holds.
        holder.setText(R.id.orderNumer,"订单号："+item.id)
            .setText(R.id.ticketName,item.productName.toString())
            .setText(R.id.ticketPrice,"￥"+item.settlePrice)
            .setText(com.mimelia.nie.R.id.orderMoney,"￥"+item.settlePrice)
            .setText(R.id.ticketUser,item.linkMan+" "+item.linkPhone)
            .setText(R.id.ticketNumber,"票号："+"--")


        // Values such as 3, 6 and 7, and any value outside the listed cases, match no branch. The
        // label and both buttons then stay as the holder last had them.
        when(item.orderStatus){
            1->{
                holder.getView<TextView>(com.mimelia.nie.R.id.orderType).setText("待支付")
                holder.getView<TextView>(com.mimelia.nie.R.id.orderType).setTextColor(Color.parseColor("#FF4D4F"))
                holder.getView<TextView>(com.mimelia.nie.R.id.orderType).setBackgroundResource(R.drawable.bg_fff1f0_4)
                holder.getView<TextView>(R.id.tvBtn01).visibility = View.GONE
                holder.getView<TextView>(R.id.tvBtn02).visibility = View.GONE
            }
            2->{
                holder.getView<TextView>(com.mimelia.nie.R.id.orderType).setText("已支付")
                holder.getView<TextView>(com.mimelia.nie.R.id.orderType).setTextColor(Color.parseColor("#5ED396"))
                holder.getView<TextView>(com.mimelia.nie.R.id.orderType).setBackgroundResource(R.drawable.bg_e7faf0_4)
                // Only the paid state shows the two action buttons.
                holder.getView<TextView>(R.id.tvBtn01).visibility = View.VISIBLE
                holder.getView<TextView>(R.id.tvBtn02).visibility = View.VISIBLE
            }
            4->{
                holder.getView<TextView>(com.mimelia.nie.R.id.orderType).setText("已完成")
                holder.getView<TextView>(com.mimelia.nie.R.id.orderType).setTextColor(Color.parseColor("#0A64FF"))
                holder.getView<TextView>(com.mimelia.nie.R.id.orderType).setBackgroundResource(R.drawable.bg_f0f5ff_4)
                holder.getView<TextView>(R.id.tvBtn01).visibility = View.GONE
                holder.getView<TextView>(R.id.tvBtn02).visibility = View.GONE
            }
            5->{
                // Refunded reuses the blue text and background of completed in branch 4, so only
                // the label differs.
                holder.getView<TextView>(com.mimelia.nie.R.id.orderType).setText("已退票")
                holder.getView<TextView>(com.mimelia.nie.R.id.orderType).setTextColor(Color.parseColor("#0A64FF"))
                holder.getView<TextView>(com.mimelia.nie.R.id.orderType).setBackgroundResource(R.drawable.bg_f0f5ff_4)
                holder.getView<TextView>(R.id.tvBtn01).visibility = View.GONE
                holder.getView<TextView>(R.id.tvBtn02).visibility = View.GONE
            }
            8->{
                // Status 8 gets the grey styling and hides both buttons.
                holder.getView<TextView>(com.mimelia.nie.R.id.orderType).setText("未结账")
                holder.getView<TextView>(com.mimelia.nie.R.id.orderType).setTextColor(Color.parseColor("#BFBFBF"))
                holder.getView<TextView>(com.mimelia.nie.R.id.orderType).setBackgroundResource(R.drawable.bg_f5f5f5_4)
                holder.getView<TextView>(R.id.tvBtn01).visibility = View.GONE
                holder.getView<TextView>(R.id.tvBtn02).visibility = View.GONE
            }


        }

    }
}
