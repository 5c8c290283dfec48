/*
 * Lists UpLoadImages entries, showing each file_path as text and one of two mipmap icons chosen by
 * the success flag.
 */
package com.rk.common.main.work.adapter

import android.annotation.SuppressLint
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rk.common.R
import com.rk.common.main.work.bean.UpLoadImages

class JurisdictionAdapter  :
    BaseQuickAdapter<UpLoadImages, BaseViewHolder>(R.layout.item_jurisdiction) {
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: UpLoadImages) {
        holder.setText(R.id.content,item.file_path)
        // Every bind sets one icon or the other, so a recycled holder never keeps the previous
        // entry's icon.
        if (item.success) {
            Glide.with(context).load(R.mipmap.xuanzhong_fang).into(holder.getView<ImageView>(R.id.image_xuanzhong))
        } else if (!item.success) {
            Glide.with(context).load(R.mipmap.weixuanzhong_fang).into(holder.getView<ImageView>(R.id.image_xuanzhong))
        }
    }
}
