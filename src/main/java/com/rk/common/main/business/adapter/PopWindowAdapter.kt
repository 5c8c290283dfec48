/*
 * Lists UpLoadImages entries, showing each file_path as the text of tvName and styling that text
 * from the entry's success flag.
 */
package com.rk.common.main.business.adapter

import android.graphics.Color
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rk.common.R
import com.rk.common.main.work.bean.UpLoadImages

class PopWindowAdapter : BaseQuickAdapter<UpLoadImages, BaseViewHolder>(R.layout.item_popwindow) {

    override fun convert(holder: BaseViewHolder, item: UpLoadImages) {
        holder.setText(R.id.tvName, item.file_path)

            // true gives #0A64FF text on bg_0a64ff, and false gives #A6000000 text on bg_bai. Each
            // branch sets colour and background together, so a reused holder cannot mix the two
            // styles.
            val iv = item.success
            if (iv ===true){
                holder.getView<TextView>(R.id.tvName).setTextColor(Color.parseColor("#0A64FF"))
                holder.getView<TextView>(R.id.tvName).setBackgroundResource(R.drawable.bg_0a64ff)
            }else if(iv===false ){
                holder.getView<TextView>(R.id.tvName).setTextColor(Color.parseColor("#A6000000"))
                holder.getView<TextView>(R.id.tvName).setBackgroundResource(R.drawable.bg_bai)
            }
    }
}
