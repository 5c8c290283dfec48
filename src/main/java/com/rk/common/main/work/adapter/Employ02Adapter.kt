/*
 * Binds CoachItemBean rows into item_employ, the same layout EmployAdapter fills, with the name,
 * mobile, a rounded avatar from signImg, a gender icon and a status tag on isZaizhi. No job number
 * is read here, so gonghao always reads 工号：--.
 */
package com.rk.common.main.work.adapter

import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rk.common.R
import com.rk.common.main.work.bean.CoachItemBean

class Employ02Adapter:BaseQuickAdapter<CoachItemBean,BaseViewHolder>(R.layout.item_employ) {
    override fun convert(holder: BaseViewHolder, item: CoachItemBean) {
        holder.setText(R.id.yuangongName,item.name)
            .setText(com.mimelia.nie.R.id.shoujihao,item.mobile)
        holder.setText(R.id.gonghao,"工号：--")
        // Glide applies the transforms in order: it centre-crops first and then rounds the corners
        // of the cropped image with a radius of 9 pixels.
        Glide.with(context).load(item.signImg)
            .apply(
                RequestOptions().transforms(
                    CenterCrop(),
                    RoundedCorners(9)
                )
            )
            .into(holder.getView(com.mimelia.nie.R.id.touxiang))
        // Gender 0 and 1 pick an icon. Other values load nothing and leave image_xiangbie as it
        // was.
        when(item.gender){
            0 -> {
                Glide.with(context).load(R.mipmap.icon_men)
                    .into(holder.getView<ImageView>(R.id.image_xiangbie))
            }
            1 -> {
                Glide.with(context).load(R.mipmap.icon_women)
                    .into(holder.getView<ImageView>(R.id.image_xiangbie))
            }
        }
        // Status 0 and 2 share the grey text and the bg_f5f5f5_4 background and differ only in
        // label, while 1 uses the green style. Any other status leaves isZaizhi showing whatever
        // it last showed.
        when(item.status){
            0 -> {
                holder.getView<TextView>(R.id.isZaizhi).apply {
                    text="删除"
                    setTextColor(Color.parseColor("#BFBFBF"))
                    setBackgroundResource(R.drawable.bg_f5f5f5_4)
                }
            }
            1 -> {
                holder.getView<TextView>(R.id.isZaizhi).apply {
                    text="在职"
                    setTextColor(Color.parseColor("#5ED396"))
                    setBackgroundResource(R.drawable.bg_e7faf0_4)// #e7faf0
                }
            }
            2 -> {
                holder.getView<TextView>(R.id.isZaizhi).apply {
                    text="离职"
                    setTextColor(Color.parseColor("#BFBFBF"))
                    setBackgroundResource(R.drawable.bg_f5f5f5_4)
                }
            }
        }
    }
}
