/*
 * Binds each ChildrenBean to an item_children row showing its name and a checked or unchecked
 * square icon.
 */
package com.rk.common.main.work.adapter

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rk.common.R
import com.rk.common.main.work.bean.ChildrenBean

class AuthorizationAdapter :
    BaseQuickAdapter<ChildrenBean, BaseViewHolder>(R.layout.item_children) {
    override fun convert(holder: BaseViewHolder, item: ChildrenBean) {
        holder.setText(R.id.item_title,item.name)
       // Between them the two branches cover both values of checked, so every row gets one of the
       // two icons through Glide.
       if (item.checked){
            Glide.with(context).load(R.mipmap.xuanzhong_fang)
                .into(holder.getView<ImageView>(R.id.item_image))
        } else if (!item.checked){
            Glide.with(context).load(R.mipmap.weixuanzhong_fang)
                .into(holder.getView<ImageView>(R.id.item_image))
        }
    }
}
