/*
 * Binds LectureItemBean rows: name, duration and bookable head count as labelled text, a date
 * range, a cover image from item.img with rounded corners, and a type icon picked from item.type.
 */
package com.rk.common.main.work.adapter

import android.annotation.SuppressLint
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rk.common.R
import com.rk.common.main.work.bean.LectureItemBean

class LectureAdapter :BaseQuickAdapter<LectureItemBean, BaseViewHolder>(R.layout.item_lecture) {
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: LectureItemBean) {
        holder.setText(R.id.className,item.name)
            .setText(R.id.classTime,"课程时长："+item.shichang+"分钟")
            .setText(R.id.classNum,"单节可预约人数："+item.peopleNum+"人")
        // Both dates must be non-empty to show a range. Splitting on T keeps the text before the
        // first T, so a date-time value shows only its date part and a value without T is shown
        // whole.
        if (item.startDate.isNotEmpty() && item.endDate.isNotEmpty()){
            val s = item.startDate.split("T")
            val s1 = item.endDate.split("T")
            holder.setText(R.id.classData,s[0]+" 至 "+s1[0])
        }else{
            holder.setText(R.id.classData,"--")
        }
        // CenterCrop runs before RoundedCorners(4), so the 4-pixel corners are cut on the already
        // cropped bitmap.
        Glide.with(context)
            .load(item.img)
            .apply(
                RequestOptions().transforms(
                    CenterCrop(), RoundedCorners(4)
                )
            )
            .into(holder.getView<ImageView>(com.mimelia.nie.R.id.image_touxiang))
        // Types other than 1, 2 and 3 load no icon here.
        if (item.type == 1){
            Glide.with(context).load(R.mipmap.tuanke).into(holder.getView<ImageView>(R.id.image_type))
        }else if (item.type == 2){
            Glide.with(context).load(R.mipmap.xiaobanke).into(holder.getView<ImageView>(R.id.image_type))
        }else if (item.type == 3){
            Glide.with(context).load(R.mipmap.sijiaoke).into(holder.getView<ImageView>(R.id.image_type))
        }
    }
}
