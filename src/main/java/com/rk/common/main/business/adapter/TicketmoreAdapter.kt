/*
 * Binds the same TransactionFlowVoListBean type as TicketTransactionAdapter, but into
 * item_ticketmore, which also has room for the memberTicket and fittickets counts beside the name,
 * the sale count and the sale total.
 */
package com.rk.common.main.business.adapter

import android.annotation.SuppressLint
import android.view.View
import android.widget.LinearLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rk.common.R
import com.rk.common.main.business.bean.TransactionFlowVoListBean

class TicketmoreAdapter : BaseQuickAdapter<TransactionFlowVoListBean, BaseViewHolder>(R.layout.item_ticketmore) {
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: TransactionFlowVoListBean) {
        // Only position 0 shows linear_title, so the header block appears once at the top. Every
        // other position hides it with GONE so it takes no space.
        val first = holder.adapterPosition == 0
        if (first === true) {
            holder.getView<LinearLayout>(R.id.linear_title).visibility = View.VISIBLE
        } else if (first === false) {
            holder.getView<LinearLayout>(R.id.linear_title).visibility = View.GONE
        }
        // saleTotal gets 元, while saleNum, memberTicket and fittickets get 张. Each value is shown
        // through toString, with no number formatting.
        holder.setText(R.id.changdiName, item.ticketName)
                .setText(R.id.xiaoshouNumber, item.saleNum.toString() + "张")
                .setText(R.id.xiaoshouSum, item.saleTotal.toString() + "元")
                .setText(R.id.huiyuanMoney, item.memberTicket.toString() + "张")
                .setText(R.id.sankeMoney, item.fittickets.toString() + "张")

    }
}
