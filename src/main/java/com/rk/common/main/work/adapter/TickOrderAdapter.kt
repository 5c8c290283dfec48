/*
 * Binds each ticket order item into an item_tickorder row: convert fills the product name, time
 * slot and user line, then maps the status to a label, a text color, a rounded background and the
 * visibility of the linearGongneng panel. Statuses 0 and 1 keep that panel visible, and statuses
 * 2, 3 and 4 hide it. No state is kept between calls, so each row is styled only from its own
 * item.
 */
package com.rk.common.main.work.adapter

import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rk.common.R
import com.rk.common.main.work.bean.TicketOrderItemBean

class TickOrderAdapter: BaseQuickAdapter<TicketOrderItemBean, BaseViewHolder>(R.layout.item_tickorder) {

    override fun convert(holder: BaseViewHolder, item: TicketOrderItemBean) {
        // The menpiaoName and shiyongshiduan ids come from com.mimelia.nie.R, not this module's R.
        // The time slot reads "适用时段：<validDateEnd> <startTime>-<endTime>", with single separators.
        holder.setText(com.mimelia.nie.R.id.menpiaoName, item.productName)
            .setText(com.mimelia.nie.R.id.shiyongshiduan, "适用时段：" + item.validDateEnd + " " + item.startTime + "-" + item.endTime)
            .setText(R.id.yonghumingzi, "用户：" + item.linkPhone);

        // Only statuses 0 through 4 have a branch. Any other value leaves the label and the panel
        // untouched on this bind.
        when (item.status.toInt()) {
            0 -> {
                holder.getView<TextView>(R.id.piaodezhuangtai).setText("未使用")
                holder.getView<TextView>(R.id.piaodezhuangtai).setTextColor(Color.parseColor("#FF4D4F"))
                holder.getView<TextView>(R.id.piaodezhuangtai).setBackgroundResource(R.drawable.bg_fff1f0_4)
                // Every branch sets the panel's visibility because the list reuses holders. A
                // holder that last showed a completed order would otherwise keep the panel hidden
                // for an unused one.
                holder.getView<LinearLayout>(R.id.linearGongneng).setVisibility(View.VISIBLE)
            }
            1 -> {
                holder.getView<TextView>(R.id.piaodezhuangtai).setText("已取票")
                holder.getView<TextView>(R.id.piaodezhuangtai).setTextColor(Color.parseColor("#FFC53D"))
                holder.getView<TextView>(R.id.piaodezhuangtai).setBackgroundResource(R.drawable.bg_ffbe6_4)
                holder.getView<LinearLayout>(R.id.linearGongneng).setVisibility(View.VISIBLE)
            }
            2 -> {//已完成
                holder.getView<TextView>(R.id.piaodezhuangtai).setText("已完成")
                holder.getView<TextView>(R.id.piaodezhuangtai).setTextColor(Color.parseColor("#0A64FF"))
                holder.getView<TextView>(R.id.piaodezhuangtai).setBackgroundResource(R.drawable.bg_f0f5ff_4)
                holder.getView<LinearLayout>(R.id.linearGongneng).setVisibility(View.GONE)
            }
            3 -> {//已退款
                holder.getView<TextView>(R.id.piaodezhuangtai).setText("已退款")
                holder.getView<TextView>(R.id.piaodezhuangtai).setTextColor(Color.parseColor("#BFBFBF"))
                holder.getView<TextView>(R.id.piaodezhuangtai).setBackgroundResource(R.drawable.bg_f5f5f5_4)
                holder.getView<LinearLayout>(R.id.linearGongneng).setVisibility(View.GONE)
            }
            // Expired uses the same grey text and background as refunded in branch 3, and it also
            // hides the panel, so only the label tells the two apart.
            4 -> {//已过期
                holder.getView<TextView>(R.id.piaodezhuangtai).setText("已过期")
                holder.getView<TextView>(R.id.piaodezhuangtai).setTextColor(Color.parseColor("#BFBFBF"))
                holder.getView<TextView>(R.id.piaodezhuangtai).setBackgroundResource(R.drawable.bg_f5f5f5_4)
                holder.getView<LinearLayout>(R.id.linearGongneng).setVisibility(View.GONE)
            }

        }

    }
}
