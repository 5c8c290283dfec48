/*
 * Draws one follow-up record as a timeline entry: creation date and time, operator, content,
 * member feedback, follow method, status and next follow-up time. Date-time strings are split on T
 * into a date part and a time part. The marker image depends on the row position and on the
 * companion's newSize, which GetSize must set to the row count before binding.
 */
package com.rk.common.main.work.adapter

import android.text.TextUtils
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rk.common.R
import com.rk.common.main.work.bean.GjItemBean

class FollowAdapter:BaseQuickAdapter<GjItemBean, BaseViewHolder>(R.layout.item_follow,null){
    override fun convert(holder: BaseViewHolder, item: GjItemBean) {
        // createDate must contain a T, or list[1] below throws. The time after the T is shown
        // whole, including seconds.
        val list = item.createDate.split("T")
        if (TextUtils.isEmpty(item.nextTime)){
            holder.setText(R.id.tv_nextTime,"下次跟进时间：--")
        }else{
            val nextTiemList = item.nextTime.split("T")
            // Only hours and minutes are kept, so a time part of 09:30:00 gives 09:30. nextTime
            // needs a T and at least one colon after it, or the indexing throws.
            var timeList = nextTiemList[1].split(":")
            holder.setText(R.id.tv_nextTime,"下次跟进时间："+ nextTiemList[0]+" "+timeList[0]+":"+timeList[1])
        }
        holder.setText(R.id.tv_time,list[1])
            .setText(R.id.tv_date,list[0])
            .setText(R.id.tv_name,"操作人员："+item.member)
            .setText(R.id.tv_gjnr,"跟进内容: "+item.content)
            .setText(R.id.tv_vipfk,"会员反馈: "+item.memberFeedback)
        // followType 1 to 4 and followStatus 1 to 6 map to fixed labels. Any other value leaves
        // the recycled view's previous text in place.
        when(item.followType){
            1-> holder.setText(R.id.tv_gjfs,"跟进方式: 电话")
            2-> holder.setText(R.id.tv_gjfs,"跟进方式: 微信")
            3-> holder.setText(R.id.tv_gjfs,"跟进方式: 客户到访")
            4-> holder.setText(R.id.tv_gjfs,"跟进方式: 上门拜访")
        }
        when(item.followStatus){
            1-> holder.setText(R.id.tv_gjzt,"跟进状态: 已电话")
            2-> holder.setText(R.id.tv_gjzt,"跟进状态: 已邀约")
            3-> holder.setText(R.id.tv_gjzt,"跟进状态: 邀约成功")
            4-> holder.setText(R.id.tv_gjzt,"跟进状态: 实际到访")
            5-> holder.setText(R.id.tv_gjzt,"跟进状态: 已签约")
            6-> holder.setText(R.id.tv_gjzt,"跟进状态: 已购卡")
        }
        // With newSize 5, position 0 gets image_left01, position 4 gets image_left03, and
        // positions 1 to 3 get image_left02. With newSize 1 or 0, no marker is loaded.
        if (newSize>1){
            when(holder.layoutPosition){
                0->  Glide.with(context).load(R.mipmap.image_left01).into(holder.getView<ImageView>(R.id.im_jindu))
                newSize-1->  Glide.with(context).load(R.mipmap.image_left03).into(holder.getView<ImageView>(R.id.im_jindu))
                else ->  Glide.with(context).load(R.mipmap.image_left02).into(holder.getView<ImageView>(R.id.im_jindu))
            }
        }
    }
    companion object{
        /**
         * This count lives in the companion object, so it is shared by every FollowAdapter
         * instance, and the latest GetSize call wins.
         */
        var newSize: Int = 0
        fun GetSize(size:Int){
            newSize = size
        }

    }
}
