/*
 * Binds TransactionFlowBean rows into item_venuetransaction, listing siteName with its saleTotal,
 * memberBook and fitbook amounts. All three amounts get 元 and are shown through toString, without
 * locale formatting.
 */
package com.rk.common.main.business.adapter

import android.annotation.SuppressLint
import android.view.View
import android.widget.LinearLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rk.common.R
import com.rk.common.main.business.bean.TransactionFlowBean

class VenueTransactionFlowAdapter : BaseQuickAdapter<TransactionFlowBean, BaseViewHolder>(R.layout.item_venuetransaction) {
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: TransactionFlowBean) {
        // linear_title is shown only at adapter position 0 and hidden with GONE everywhere else.
        // It is set again on every bind, so recycled holders follow their new position rather than
        // the old one.
        val first = holder.adapterPosition == 0
        if (first === true) {
            holder.getView<LinearLayout>(R.id.linear_title).visibility = View.VISIBLE
        } else if (first === false) {
            holder.getView<LinearLayout>(R.id.linear_title).visibility = View.GONE
        }

        holder.setText(R.id.changdiName, item.siteName)
                .setText(R.id.xiaoshouSum, item.saleTotal.toString() + "元")
                .setText(R.id.huiyuanMoney, item.memberBook.toString() + "元")
                .setText(R.id.sankeMoney, item.fitbook.toString() + "元")
    }
}
