/*
 * Does the same row binding as AssignUser02Adapter but inflates item_assignuser. For each
 * AssignUserItemBean it shows the name, follow-up date text, Glide avatar, gender icon and follow
 * status.
 */
package com.rk.common.main.work.adapter

import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rk.common.R
import com.rk.common.main.work.bean.AssignUserItemBean

class AssignUserAdapter :
    BaseQuickAdapter<AssignUserItemBean, BaseViewHolder>(R.layout.item_assignuser) {
    override fun convert(holder: BaseViewHolder, item: AssignUserItemBean) {
        holder.setText(R.id.fenpeiName,item.full_name)
           .setText(R.id.genjinDate,"下次跟进日期："+item.create_date.split("T")[0])
        // When avatar is null, Glide shows the touxiang fallback instead.
        Glide.with(context).load(item.avatar)
            .fallback(R.mipmap.touxiang)
            .into(holder.getView<ImageView>(R.id.image_touxiang))
        // The check is against 1 only: gender 1 loads the men icon, and any other value loads the
        // women icon.
        if(item.gender!=1) {
            Glide.with(context).load(R.mipmap.icon_women)
                .into(holder.getView<ImageView>(R.id.sex))
        }else{
            Glide.with(context).load(R.mipmap.icon_men)
                .into(holder.getView<ImageView>(R.id.sex))
        }
        // Status 1 means waiting for follow-up, and all other values are treated as already being
        // followed up.
        if (item.follow_status==1){
            holder.getView<TextView>(R.id.fenpeizhuangtai).text="待跟进"
            holder.getView<TextView>(R.id.fenpeizhuangtai).setTextColor(Color.parseColor("#FF7875"))
            holder.getView<TextView>(R.id.fenpeizhuangtai).setBackgroundResource(R.drawable.bg_fff1f0_4)
        }else{
            holder.getView<TextView>(R.id.fenpeizhuangtai).text="跟进中"
            holder.getView<TextView>(R.id.fenpeizhuangtai).setTextColor(Color.parseColor("#0A64FF"))
            holder.getView<TextView>(R.id.fenpeizhuangtai).setBackgroundResource(R.drawable.bg_f0f5ff_4)
        }
    }
}
