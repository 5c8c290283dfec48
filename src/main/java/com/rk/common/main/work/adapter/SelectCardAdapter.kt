/*
 * Renders a member card row with holder name, card name, mobile number, a balance line after a
 * currency sign, and a card image loaded by Glide.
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
import com.rk.common.main.work.bean.ContentListBean

class SelectCardAdapter : BaseQuickAdapter<ContentListBean, BaseViewHolder>(R.layout.item_selectcard){
    override fun convert(holder: BaseViewHolder, item: ContentListBean) {
        holder.setText(com.mimelia.nie.R.id.chikaren,item.memberName)
            .setText(com.mimelia.nie.R.id.cardmingzi,item.cardName)
            .setText(com.mimelia.nie.R.id.shoujihao,item.memberMobile)
            .setText(R.id.yue,"余额：￥"+item.residue)
        // 将 ImageView 裁剪并设置圆角
        Glide.with(context).load(item.img).apply(
            RequestOptions()
                .transforms(CenterCrop(),RoundedCorners(4) )
        ).into(holder.getView<ImageView>(R.id.image_toho))
    }

}
