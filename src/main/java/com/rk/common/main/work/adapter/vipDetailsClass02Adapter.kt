/*
 * Binds one ResourcesListBean to each row of item_detailsclass02 in a BaseQuickAdapter list.
 * convert fills the course name, a time range headed by the weekday, and the venue and coach
 * labels. It then loads signImg with Glide into image_tu, styles the tvClassType label from
 * recordStatus and picks the image_biao icon from type. Each call works only on its own holder and
 * item, so rows share nothing but the adapter's context.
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
class  vipDetailsClass02Adapter : BaseQuickAdapter<ResourcesListBean, BaseViewHolder>(R.layout.item_detailsclass02) {
    /**
     * Runs for every bound row, recycled ones included. The time label joins
     * CodeUtils.getWeek(item.time) with time, startTime and endTime, so startTime "09:00" and
     * endTime "10:00" end it with " 09:00-10:00". A null or empty siteName leaves only the "场地："
     * prefix.
     */
    override fun convert(holder: BaseViewHolder, item: ResourcesListBean) {
        // recordStatus: 签到状态：0未上课，1预约，2已签到，3请假，4缺席，5取消
        holder.setText(R.id.tvClassName, item.courseName)
            .setText(R.id.tvClassTime, "(星期${CodeUtils.getWeek(item.time)})"+item.time+" "+item.startTime+"-"+item.endTime)
            .setText(R.id.tvClassCd, "场地："+(if(!TextUtils.isEmpty(item.siteName)){item.siteName}else{""}))
            .setText(R.id.tvJiaolian, "教练："+item.coachName)

        // CenterCrop runs before RoundedCorners, so the bitmap is first cut to the view's bounds
        // and the corners are rounded on that visible result.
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

        // The label is styled directly on the TextView. Statuses 0 and 2 share one colour and
        // background, and 3 and 4 share another. A value outside 0 to 5 makes no change to the
        // label.
        when(item.recordStatus){
            0 -> {
                val tvClassType = holder.getView<TextView>(R.id.tvClassType)
                tvClassType.text = "未上课"
                tvClassType.setTextColor(Color.parseColor("#5ED396"))
                tvClassType.setBackgroundResource(R.drawable.bg_e7faf0_4)
            }
            1 -> {
                val tvClassType = holder.getView<TextView>(R.id.tvClassType)
                tvClassType.text = "已预约"
                tvClassType.setTextColor(Color.parseColor("#0A64FF"))
                tvClassType.setBackgroundResource(R.drawable.bg_f0f5ff_4)
            }
            2 -> {
                val tvClassType = holder.getView<TextView>(R.id.tvClassType)
                tvClassType.text = "已签到"
                tvClassType.setTextColor(Color.parseColor("#5ED396"))
                tvClassType.setBackgroundResource(R.drawable.bg_e7faf0_4)
            }
            3 -> {
                val tvClassType = holder.getView<TextView>(R.id.tvClassType)
                tvClassType.text = "已请假"
                tvClassType.setTextColor(Color.parseColor("#FF4D4F"))
                tvClassType.setBackgroundResource(R.drawable.bg_fff1f0_4)
            }
            4 -> {
                val tvClassType = holder.getView<TextView>(R.id.tvClassType)
                tvClassType.text = "已旷课"
                tvClassType.setTextColor(Color.parseColor("#FF4D4F"))
                tvClassType.setBackgroundResource(R.drawable.bg_fff1f0_4)
            }
            5 -> {
                val tvClassType = holder.getView<TextView>(R.id.tvClassType)
                tvClassType.text = "已取消"
                tvClassType.setTextColor(Color.parseColor("#BFBFBF"))
                tvClassType.setBackgroundResource(R.drawable.bg_f5f5f5_4)
            }
        }

        // Only type 1, 2 or 3 starts a Glide load into image_biao; any other value loads nothing
        // into it.
        when(item.type){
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
