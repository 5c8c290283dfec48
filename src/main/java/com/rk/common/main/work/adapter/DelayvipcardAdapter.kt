/*
 * Applies the same success-driven styling as CurrencyAdapter to item_delayvip rows through tvName:
 * file_path is the label, true selects bg_0a64ff_16 with white text, and false selects
 * kuang_dcdee0_16 with grey text.
 */
package com.rk.common.main.work.adapter

import android.graphics.Color
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rk.common.R
import com.rk.common.main.work.bean.UpLoadImages

class DelayvipcardAdapter: BaseQuickAdapter<UpLoadImages, BaseViewHolder>(R.layout.item_delayvip) {

    override fun convert(holder: BaseViewHolder, data: UpLoadImages) {
        holder.setText(R.id.tvName, data.file_path)
        val success = data.success

        // The background and colour are reset in both states because recycled holders keep their
        // previous styling.
        if(success){
            holder.getView<TextView>(R.id.tvName).setBackgroundResource(R.drawable.bg_0a64ff_16)
            holder.getView<TextView>(R.id.tvName).setTextColor(Color.parseColor("#ffffff"))
        }
        else if(!success){
            holder.getView<TextView>(R.id.tvName).setBackgroundResource(R.drawable.kuang_dcdee0_16)
            holder.getView<TextView>(R.id.tvName).setTextColor(Color.parseColor("#999999"))
        }
    }
}
