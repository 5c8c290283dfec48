/*
 * Draws a title list where each UpLoadImages item's file_path is the label and success marks the
 * selected entry, switching the label between two background and text color styles.
 */
package com.rk.common.main.work.adapter

import android.graphics.Color
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rk.common.R
import com.rk.common.main.work.bean.UpLoadImages

class SelectTitleAdapter : BaseQuickAdapter<UpLoadImages,BaseViewHolder>(R.layout.item_select_title){
    override fun convert(holder: BaseViewHolder, item: UpLoadImages) {
        holder.setText(R.id.tv_title_item,item.file_path)
            // Each branch sets background and color together, because recycled views keep their
            // last style; leaving either out would show a stale look on a rebound row.
            if (item.success) {
                // 选中状态的背景和文字颜色
                holder.getView<TextView>(R.id.tv_title_item).setBackgroundResource(R.drawable.bg_0a64ff_5_16)
                holder.getView<TextView>(R.id.tv_title_item).setTextColor(Color.parseColor("#0A64FF"))
            }else{
                if (!item.success) {
                    holder.getView<TextView>(R.id.tv_title_item).setBackgroundResource(R.drawable.bg_f2f3f5_16)
                    holder.getView<TextView>(R.id.tv_title_item).setTextColor(Color.parseColor("#999999"))
                }
            }
    }

}
