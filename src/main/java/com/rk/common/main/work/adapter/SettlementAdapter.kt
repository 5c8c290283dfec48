/*
 * Shows settlement summary tiles, each with a title, an amount from the default-locale
 * NumberFormat plus a yuan suffix, and a logo loaded by Glide.
 */
package com.rk.common.main.work.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rk.common.R
import com.rk.common.main.work.bean.SettlementItemBean
import java.text.NumberFormat

class SettlementAdapter : BaseQuickAdapter<SettlementItemBean,BaseViewHolder>(R.layout.item_settlement){
    override fun convert(holder: BaseViewHolder, item: SettlementItemBean) {
        val mNumberFormat = NumberFormat.getInstance()
        holder.setText(R.id.tvtitle,item.title)
            .setText(R.id.tvJIne,mNumberFormat.format(item.content)+"元")
        Glide.with(context).load(item.image).into(holder.getView<ImageView>(R.id.image_Logo))
    }

}
