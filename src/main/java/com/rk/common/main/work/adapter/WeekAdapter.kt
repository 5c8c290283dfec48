/*
 * Shows each `WeekBean`'s time in `tv_item_week`. A `type` of true gets white text on the
 * `bg_0a64ff_16` background, and false gets grey text on `kuang_dcdee0_16`.
 */
package com.rk.common.main.work.adapter

import android.graphics.Color
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rk.common.R
import com.rk.common.main.work.bean.WeekBean

class WeekAdapter : BaseQuickAdapter<WeekBean, BaseViewHolder>(R.layout.item_week) {
    override fun convert(holder: BaseViewHolder, item: WeekBean) {
        // Both branches set the text, the colour and the background, so a recycled view never
        // keeps the previous row's style.
        when (item.type) {
            true -> {
                holder.getView<TextView>(R.id.tv_item_week).text = item.time
                holder.getView<TextView>(R.id.tv_item_week).setTextColor(Color.parseColor("#FFFFFF"))
                holder.getView<TextView>(R.id.tv_item_week).setBackgroundResource(R.drawable.bg_0a64ff_16)
            }

            false -> {
                holder.getView<TextView>(R.id.tv_item_week).text = item.time
                holder.getView<TextView>(R.id.tv_item_week).setTextColor(Color.parseColor("#999999"))
                holder.getView<TextView>(R.id.tv_item_week).setBackgroundResource(R.drawable.kuang_dcdee0_16)
            }

        }

    }
}
