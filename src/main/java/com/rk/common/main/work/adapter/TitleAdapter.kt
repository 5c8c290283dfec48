/*
 * Renders order title tabs: the boolean type picks blue text with icon_xxxxxxxxx or dark grey text
 * with icon_sssssss, and Glide loads the chosen icon into im_jiaobiao.
 */
package com.rk.common.main.work.adapter

import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rk.common.R
import com.rk.common.main.work.bean.OrderTitleBean

class TitleAdapter : BaseQuickAdapter<OrderTitleBean, BaseViewHolder>(R.layout.item_title) {

    override fun convert(holder: BaseViewHolder, item: OrderTitleBean) {
        holder.setText(com.mimelia.nie.R.id.tv_name, item.title);
        if (item.type) {
            holder.getView<TextView>(com.mimelia.nie.R.id.tv_name).setTextColor(Color.parseColor("#0A64FF"))
            // Glide takes the adapter's context. Both branches load into the same ImageView, so
            // each bind replaces the previous icon.
            Glide.with(context).load(R.mipmap.icon_xxxxxxxxx)
                .into(holder.getView<ImageView>(R.id.im_jiaobiao))

        } else if (!item.type) {
            holder.getView<TextView>(com.mimelia.nie.R.id.tv_name).setTextColor(Color.parseColor("#333333"))
            Glide.with(context).load(R.mipmap.icon_sssssss)
                .into(holder.getView<ImageView>(R.id.im_jiaobiao))
        }

    }
}
