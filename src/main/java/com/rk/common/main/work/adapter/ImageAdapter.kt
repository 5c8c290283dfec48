/*
 * Shows each string in the list as an image loaded by Glide into the cell's ImageView,
 * center-cropped with rounded corners.
 */
package com.rk.common.main.work.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rk.common.R

class ImageAdapter:BaseQuickAdapter<String,BaseViewHolder>(R.layout.item_iamge,null){
    override fun convert(holder: BaseViewHolder, item: String) {
        // CenterCrop runs before RoundedCorners, so the 4-pixel rounding is applied to the edges
        // of the cropped bitmap. In the reverse order, the crop could cut the rounded corners off.
        Glide.with(context).load(item)
            .apply(RequestOptions().transforms(CenterCrop(), RoundedCorners(4)))
            .into(holder.getView<ImageView>(R.id.image_picture))
    }
}
