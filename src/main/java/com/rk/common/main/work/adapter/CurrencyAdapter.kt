/*
 * Shows UpLoadImages entries as item_currency labels carrying file_path, styled by the success
 * flag: true gives white text on bg_0a64ff_16, false gives grey text on kuang_dcdee0_16.
 */
package com.rk.common.main.work.adapter

import android.graphics.Color
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rk.common.R
import com.rk.common.main.work.bean.UpLoadImages

class CurrencyAdapter: BaseQuickAdapter<UpLoadImages, BaseViewHolder>(R.layout.item_currency) {

    override fun convert(holder: BaseViewHolder, data: UpLoadImages) {
        holder.setText(R.id.itemName, data.file_path)
        // Both branches set the colour and the background, so a recycled row never keeps the other
        // state's look.
        val success = data.success
        if(success){
            holder.getView<TextView>(R.id.itemName).setTextColor(Color.parseColor("#FFFFFF"))
            holder.getView<TextView>(R.id.itemName).setBackgroundResource(R.drawable.bg_0a64ff_16)

        }
        else if(!success){
            holder.getView<TextView>(R.id.itemName).setTextColor(Color.parseColor("#999999"))
            holder.getView<TextView>(R.id.itemName).setBackgroundResource(R.drawable.kuang_dcdee0_16)
        }
    }
}
