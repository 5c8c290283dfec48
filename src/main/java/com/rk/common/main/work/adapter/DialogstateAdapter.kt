/*
 * Renders OrderTitleBean rows in item_state_dialog, where type marks the highlighted entry: a true
 * type shows im_biaozhi and colours the title blue, and a false one hides the mark and colours the
 * title dark grey.
 */
package com.rk.common.main.work.adapter

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rk.common.R
import com.rk.common.main.work.bean.OrderTitleBean

class DialogstateAdapter: BaseQuickAdapter<OrderTitleBean, BaseViewHolder>(R.layout.item_state_dialog) {
    override fun convert(holder: BaseViewHolder, item: OrderTitleBean) {
        // Every row except the one at adapter position 0 shows viewShow. Both branches set
        // visibility because a recycled holder keeps whatever value it was last given.
        if (holder.adapterPosition!=0){
            holder.getView<View>(R.id.viewShow).visibility=View.VISIBLE
        }else{
            holder.getView<View>(R.id.viewShow).visibility=View.GONE
        }
        holder.setText(R.id.tv_item_state,item.title)
        if (item.type){
            holder.getView<ImageView>(R.id.im_biaozhi).visibility=View.VISIBLE
            holder.getView<TextView>(R.id.tv_item_state).setTextColor(Color.parseColor("#0A64FF"))
        }else{
            holder.getView<ImageView>(R.id.im_biaozhi).visibility=View.GONE
            holder.getView<TextView>(R.id.tv_item_state).setTextColor(Color.parseColor("#333333"))
        }
    }
}
