/*
 * Binds TransactionFlowVoListBean rows into item_ticket: a header block that is visible only at
 * the first adapter position, then the ticket name, the sale count with 张 and the sale total with
 * 元.
 */
package com.rk.common.main.business.adapter

import android.view.View
import android.widget.LinearLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rk.common.R
import com.rk.common.main.business.bean.TransactionFlowVoListBean

class TicketTransactionAdapter : BaseQuickAdapter<TransactionFlowVoListBean, BaseViewHolder>(R.layout.item_ticket) {
    override fun convert(holder: BaseViewHolder, item: TransactionFlowVoListBean) {

        // This runs on every bind because holders are recycled. Setting VISIBLE or GONE explicitly
        // stops a reused first-row view from showing the header at another position.
        val first = holder.adapterPosition == 0
        if (first === true) {
            holder.getView<LinearLayout>(R.id.linear_title).visibility = View.VISIBLE
        } else if (first === false) {
            holder.getView<LinearLayout>(R.id.linear_title).visibility = View.GONE
        }

        holder.setText(R.id.ticketName, item.ticketName)
                .setText(R.id.xiaoshouSum, item.saleNum.toString() + "张")
                .setText(R.id.huiyuanMoney, item.saleTotal.toString() + "元")
    }
}
