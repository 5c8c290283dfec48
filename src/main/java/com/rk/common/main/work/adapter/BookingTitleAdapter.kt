/*
 * Draws a site-name tab for each BookingtitleBean and styles it by isCheck: a checked tab gets the
 * bg_0a64ff_5_16 background with blue text, an unchecked tab gets bg_bai_10 with grey text.
 */
package com.rk.common.main.work.adapter

import android.graphics.Color
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rk.common.R
import com.rk.common.main.work.bean.BookingtitleBean

class BookingTitleAdapter :
    BaseQuickAdapter<BookingtitleBean, BaseViewHolder>(R.layout.item_booking_title) {
    override fun convert(holder: BaseViewHolder, item: BookingtitleBean) {
        holder.setText(R.id.tv_title_item, item.siteName)
        // Each branch sets both background and colour, because recycled rows carry the previous
        // styling. A null isCheck matches neither branch, so the tab keeps whatever styling it
        // had.
        if (item.isCheck == true) {
            holder.getView<TextView>(R.id.tv_title_item)
                .setBackgroundResource(R.drawable.bg_0a64ff_5_16)
            holder.getView<TextView>(R.id.tv_title_item).setTextColor(Color.parseColor("#0A64FF"))
        } else if (item.isCheck == false) {
            holder.getView<TextView>(R.id.tv_title_item)
                .setBackgroundResource(R.drawable.bg_bai_10)
            holder.getView<TextView>(R.id.tv_title_item).setTextColor(Color.parseColor("#999999"))
        }

    }
}
