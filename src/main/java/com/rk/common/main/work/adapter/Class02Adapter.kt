/*
 * Binds SurfaceItemBean course entries to item_class02 rows, writing the course name, a time line,
 * a venue label and two images. Glide loads the signImg avatar and a per-type logo using the
 * adapter's context.
 */
package com.rk.common.main.work.adapter

import android.text.TextUtils

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rk.common.R
import com.rk.common.main.work.bean.SurfaceItemBean

class Class02Adapter : BaseQuickAdapter<SurfaceItemBean, BaseViewHolder>(R.layout.item_class02) {

    override fun convert(holder: BaseViewHolder, data: SurfaceItemBean) {
        //课程名
        holder.setText(R.id.className, data.course_name)
            //签到时间
            .setText(R.id.calssDate, "${data.time} ${data.start_time}-${data.end_time}")
        // TextUtils.isEmpty treats null and "" alike, so either one shows the "--" venue
        // placeholder.
        if(TextUtils.isEmpty(data.site_name)){
            holder.setText(R.id.classChangdi, "场地：--")
        }else{
            holder.setText(R.id.classChangdi, "场地：${data.site_name}")
        }
        // The transforms apply in order: crop to fill the view first, then round the corners with
        // radius 8.
        Glide.with(context).load(data.signImg)
            .apply(
                RequestOptions()
                .transforms(CenterCrop(), RoundedCorners(8)))
            .into(holder.getView(R.id.image_touxiang))
        // Types 1, 2 and 3 each pick their own mipmap logo; any other value loads no logo here.
        when(data.type){
            1 -> {
                //团课
                Glide.with(context).load(R.mipmap.tuanke).into(holder.getView(R.id.image_logo))
            }
            2 -> {
                //小班课
                Glide.with(context).load(R.mipmap.xiaobanke).into(holder.getView(R.id.image_logo))
            }
            3 -> {
                //私教课
                Glide.with(context).load(R.mipmap.sijiaoke).into(holder.getView(R.id.image_logo))
            }
        }
    }

}
