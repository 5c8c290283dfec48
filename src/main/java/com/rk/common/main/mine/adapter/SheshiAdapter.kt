package com.rk.common.main.mine.adapter

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rk.common.R
import com.rk.common.main.mine.bean.ImageBean

class SheshiAdapter :
    BaseQuickAdapter<ImageBean, BaseViewHolder>(R.layout.item_sheshi) {
    override fun convert(holder: BaseViewHolder, item: ImageBean) {
        // This view id comes from com.mimelia.nie.R, not this module's R, so item_sheshi must
        // declare it.
        holder.setText(com.mimelia.nie.R.id.tvContent, item.name)

        Glide.with(context)
            .load(item.iamge)
            .into(holder.getView<ImageView>(R.id.image_title))
    }
}
