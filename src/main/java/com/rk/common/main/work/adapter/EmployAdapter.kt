/*
 * Binds EmployeeItemBean rows into item_employ with the full name, mobile, job number, a rounded
 * avatar, a gender icon and a status tag. It fills the same view ids as Employ02Adapter but reads
 * jobNumber and jobStatus, so any change to item_employ affects both adapters.
 */
package com.rk.common.main.work.adapter

import android.graphics.Color
import android.text.TextUtils
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rk.common.R
import com.rk.common.main.work.bean.EmployeeItemBean

class EmployAdapter:BaseQuickAdapter<EmployeeItemBean,BaseViewHolder>(R.layout.item_employ) {
    override fun convert(holder: BaseViewHolder, item: EmployeeItemBean) {
        // holder.setText returns the holder, so the mobile call chains onto the same row.
        holder.setText(R.id.yuangongName,item.fullName)
            .setText(com.mimelia.nie.R.id.shoujihao,item.mobile)
        // TextUtils.isEmpty is true for null as well as for an empty string. Either way the row
        // shows the same 工号：-- placeholder that Employ02Adapter always uses.
        if (TextUtils.isEmpty(item.jobNumber)){
            holder.setText(R.id.gonghao,"工号：--")
        }else{
            holder.setText(R.id.gonghao,"工号："+item.jobNumber)
        }
        // Transforms run in the order given: centre-crop first, then rounded corners with a
        // 9-pixel radius on the cropped image.
        Glide.with(context).load(item.avatar)
            .apply(
                RequestOptions().transforms(
                    CenterCrop(),
                    RoundedCorners(9)
                )
            )
            .into(holder.getView(com.mimelia.nie.R.id.touxiang))
        // Gender codes are 0 for men and 1 for women, as the add and details screens use them.
        when(item.gender){
            0 -> {
                Glide.with(context).load(R.mipmap.icon_men)
                    .into(holder.getView(R.id.image_xiangbie))
            }
            1 -> {
                Glide.with(context).load(R.mipmap.icon_women)
                    .into(holder.getView(R.id.image_xiangbie))
            }
        }
        // jobStatus 0 and 2 share the grey style and differ only in label, and 1 is green. Any
        // other value leaves isZaizhi with whatever tag it last showed.
        when(item.jobStatus){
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
