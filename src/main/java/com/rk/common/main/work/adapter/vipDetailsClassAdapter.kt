/*
 * Fills one item_detailsclass row for each ResourcesListBean. convert writes the course name, a
 * weekday-prefixed time range, the venue and the coach. It rounds the signImg picture into
 * image_tu with Glide, then maps recordStatus to the tvClassType label and type to the image_biao
 * badge. Binding matches vipDetailsClass02Adapter except for the row layout, and here the status
 * text goes through holder.setText before colour and background are set on the same view.
 */
package com.rk.common.main.work.adapter

import android.graphics.Color
import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rk.common.R
import com.rk.common.main.work.bean.ResourcesListBean
import com.rk.common.utils.CodeUtils

/**
 *
 *@Description: 详细
 */
class  vipDetailsClassAdapter : BaseQuickAdapter<ResourcesListBean, BaseViewHolder>(R.layout.item_detailsclass) {
    /**
     * The adapter calls this for each visible position, so every field must be set again on a
     * reused holder. With a null or empty siteName, the venue label reads just "场地："; otherwise
     * the name follows the prefix.
     */
    override fun convert(holder: BaseViewHolder, item: ResourcesListBean) {
        // recordStatus: 签到状态：0未上课，1预约，2已签到，3请假，4缺席，5取消  状态枚举
        holder.setText(R.id.tvClassName, item.courseName)
            .setText(R.id.tvClassTime, "(星期${CodeUtils.getWeek(item.time)})"+item.time+" "+item.startTime+"-"+item.endTime)
            .setText(R.id.tvClassCd, "场地："+(if(!TextUtils.isEmpty(item.siteName)){item.siteName}else{""}))
            .setText(R.id.tvJiaolian, "教练："+item.coachName)

        // Transforms apply in the listed order: the image is cropped to the ImageView bounds
        // first, then the corners of that cropped bitmap are rounded.
        Glide.with(context)
            .load(item.signImg) // 图片的URL
            .apply(
                RequestOptions()
                    .transforms(
                        CenterCrop(),
                        RoundedCorners(8) //圆角幅度(px)
                    )
            )

            .into(holder.getView<ImageView>(R.id.image_tu));

        // holder.setText and getView address the same tvClassType view, so text, colour and
        // background all land on one label. A status outside 0 to 5 leaves that label as it was.
        when(item.recordStatus){
            0 -> {
                holder.setText(R.id.tvClassType, "未上课")
                val tvClassType = holder.getView<TextView>(R.id.tvClassType)
                tvClassType.setTextColor(Color.parseColor("#5ED396"))
                tvClassType.setBackgroundResource(R.drawable.bg_e7faf0_4)
            }
            1 -> {
                holder.setText(R.id.tvClassType, "已预约")
                val tvClassType = holder.getView<TextView>(R.id.tvClassType)
                tvClassType.setTextColor(Color.parseColor("#0A64FF"))
                tvClassType.setBackgroundResource(R.drawable.bg_f0f5ff_4)
            }
            2 -> {
                holder.setText(R.id.tvClassType, "已签到")
                val tvClassType = holder.getView<TextView>(R.id.tvClassType)
                tvClassType.setTextColor(Color.parseColor("#5ED396"))
                tvClassType.setBackgroundResource(R.drawable.bg_e7faf0_4)
            }
            3 -> {
                holder.setText(R.id.tvClassType, "已请假")
                val tvClassType = holder.getView<TextView>(R.id.tvClassType)
                tvClassType.setTextColor(Color.parseColor("#FF4D4F"))
                tvClassType.setBackgroundResource(R.drawable.bg_fff1f0_4)
            }
            4 -> {
                holder.setText(R.id.tvClassType, "已旷课")
                val tvClassType = holder.getView<TextView>(R.id.tvClassType)
                tvClassType.setTextColor(Color.parseColor("#FF4D4F"))
                tvClassType.setBackgroundResource(R.drawable.bg_fff1f0_4)
            }
            5 -> {
                holder.setText(R.id.tvClassType, "已取消")
                val tvClassType = holder.getView<TextView>(R.id.tvClassType)
                tvClassType.setTextColor(Color.parseColor("#BFBFBF"))
                tvClassType.setBackgroundResource(R.drawable.bg_f5f5f5_4)
            }
        }

        // The badge comes from local mipmap resources through Glide; types other than 1, 2 and 3
        // start no load for image_biao.
        when(item.type){ // type: 1-团课, 2-一对一, 3-约课
            1 -> {
                Glide.with(context)
                    .load(R.mipmap.tuanke)
                    .into(holder.getView<ImageView>(R.id.image_biao))
            }
            2 -> {
                Glide.with(context)
                    .load(R.mipmap.sijiaoke)
                    .into(holder.getView<ImageView>(R.id.image_biao))
            }
            3 -> {
                Glide.with(context)
                    .load(R.mipmap.xiaobanke)
                    .into(holder.getView<ImageView>(R.id.image_biao))
            }
        }


    }

}
