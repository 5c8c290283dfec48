/*
 * Lists groups by name, together with the contact person and phone, and marks each row with a
 * selected or unselected icon chosen from its flag.
 */
package com.rk.common.main.work.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rk.common.R
import com.rk.common.main.work.bean.GroupItemBean

class GroupListAdapter : BaseQuickAdapter<GroupItemBean, BaseViewHolder>(R.layout.item_group,null){
    override fun convert(holder: BaseViewHolder, item: GroupItemBean) {
        holder.setText(R.id.jituanName,item.name)
            .setText(R.id.gerenName,""+item.linkMan+"  "+item.linkPhone)
        // The two branches cover both Boolean values, so every bind loads one icon and replaces
        // whatever icon a recycled row showed before.
        if (item.flag){
             Glide.with(context).load(R.mipmap.icon_xuanze_t).into(holder.getView<ImageView>(R.id.image_xuanzhong))
        }else if (!item.flag){
            Glide.with(context).load(R.mipmap.weixuanzhong_fang).into(holder.getView<ImageView>(R.id.image_xuanzhong))
        }
    }

}
