/*
 * Binds MemberListBean rows in item_distribution with an avatar, the full name, the date part of
 * createDate, a gender icon and a status tag on zhuangtai. The tag's text, colour and background
 * all depend on type.
 */
package com.rk.common.main.work.adapter

import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rk.common.R
import com.rk.common.main.work.bean.MemberListBean

class DistributionAdapter:BaseQuickAdapter<MemberListBean,BaseViewHolder>(R.layout.item_distribution) {
    override fun convert(holder: BaseViewHolder, item: MemberListBean) {
        Glide.with(context).load(item.avatar)
            .into(holder.getView(com.mimelia.nie.R.id.touxiang))
        holder.setText(com.mimelia.nie.R.id.tvName,item.fullName)
            .setText(R.id.tvGenjinTime,"分配日期："+item.createDate.split("T")[0])
        // Only gender 0 or 1 loads an icon. Any other value loads nothing, so image_sex keeps
        // whatever it showed before.
        when(item.gender){
            0 -> {
                Glide.with(context).load(R.mipmap.icon_men)
                    .into(holder.getView<ImageView>(com.mimelia.nie.R.id.image_sex))
            }
            1 -> {
                Glide.with(context).load(R.mipmap.icon_women)
                    .into(holder.getView<ImageView>(com.mimelia.nie.R.id.image_sex))
            }
        }
        // type is compared as a string. Only "1" gives the 会员 tag, and every other value falls to
        // the 访客 style.
        when(item.type){
            "1" -> {
                holder.getView<TextView>(com.mimelia.nie.R.id.zhuangtai).apply {
                    text="会员"
                    setTextColor(Color.parseColor("#FF4D4F"))
                    setBackgroundResource(R.drawable.bg_fff1f0_4)// #fff1f0
                }
            }
            else->{
                holder.getView<TextView>(com.mimelia.nie.R.id.zhuangtai).apply {
                    text="访客"
                    setTextColor(Color.parseColor("#5ED396"))
                    setBackgroundResource(R.drawable.bg_e7faf0_4)// #e7faf0
                }
            }
        }
    }
}
