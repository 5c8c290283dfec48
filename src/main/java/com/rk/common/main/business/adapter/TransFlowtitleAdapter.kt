/*
 * Renders UpLoadImages entries as labels in item_transflowtitle, with file_path as the text and
 * success choosing the highlighted or plain style.
 */
package com.rk.common.main.business.adapter

import android.graphics.Color
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rk.common.R
import com.rk.common.main.work.bean.UpLoadImages

class TransFlowtitleAdapter : BaseQuickAdapter<UpLoadImages, BaseViewHolder>(R.layout.item_transflowtitle) {

    override fun convert(holder: BaseViewHolder, item: UpLoadImages) {

            holder.setText(R.id.itemName, item.file_path)

            // true gives #0A64FF text in the kuang_0a64ff_16 frame, and false gives #333333 text
            // in kuang_f2f3f7_16. Each branch sets colour and background as a pair, so a reused
            // view cannot keep half of the other style.
            val iv = item.success
            if (iv ===true){
                holder.getView<TextView>(R.id.itemName).setTextColor(Color.parseColor("#0A64FF"))
                holder.getView<TextView>(R.id.itemName).setBackgroundResource(R.drawable.kuang_0a64ff_16)
            }else if(iv===false ){
                holder.getView<TextView>(R.id.itemName).setTextColor(Color.parseColor("#333333"))
                holder.getView<TextView>(R.id.itemName).setBackgroundResource(R.drawable.kuang_f2f3f7_16)
            }

    }
}
