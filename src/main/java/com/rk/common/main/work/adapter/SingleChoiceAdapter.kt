/*
 * Single-choice rows show each UpLoadImages item's file_path as text and a check icon chosen by
 * success; only the selected icon differs from SingleChoice02Adapter.
 */
package com.rk.common.main.work.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rk.common.R
import com.rk.common.main.work.bean.UpLoadImages

class SingleChoiceAdapter : BaseQuickAdapter<UpLoadImages, BaseViewHolder>(R.layout.item_single){
    override fun convert(holder: BaseViewHolder, item: UpLoadImages) {
        holder.setText(R.id.isContent,item.file_path)
        // Both branches load an icon, so a recycled row always reflects its current item's success
        // value.
        if (item.success) {
            Glide.with(context).load(R.mipmap.select_lan).into(holder.getView<ImageView>(R.id.image_isckeck))
        }else{
            if (!item.success) {
                Glide.with(context).load(R.mipmap.weixuanzhong).into(holder.getView<ImageView>(R.id.image_isckeck))
            }
        }

    }

}
