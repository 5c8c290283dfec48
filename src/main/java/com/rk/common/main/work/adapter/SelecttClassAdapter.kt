/*
 * Lists group-class options with the team name, the shop after a store label, a fixed badge and a
 * check image chosen by flag, on the same layout as SelectsClassAdapter.
 */
package com.rk.common.main.work.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rk.common.R
import com.rk.common.main.work.bean.SelectCalssItemBean

class SelecttClassAdapter : BaseQuickAdapter<SelectCalssItemBean,BaseViewHolder>(R.layout.item_slectclass){
    override fun convert(holder: BaseViewHolder, item: SelectCalssItemBean) {
        holder.setText(R.id.calssName,item.teamName)
            .setText(R.id.calssMendian,"门店："+item.shopName)
        Glide.with(context).load(R.mipmap.tuanke).into(holder.getView<ImageView>(R.id.image_biaobiao))
        // Each bind loads one of the two check images, so a recycled row never shows the previous
        // item's selection.
        if (item.flag) {
            Glide.with(context).load(R.mipmap.xuanzhong_fang).into(holder.getView<ImageView>(R.id.image_))
        }else if (!item.flag) {
            Glide.with(context).load(R.mipmap.weixuanzhong_fang).into(holder.getView<ImageView>(R.id.image_))
        }
    }
}
