/*
 * Shows a compact follow-up record with the operator, the record time cut down to date plus hours
 * and minutes, the content, and only the date part of the next follow-up time, or -- when there is
 * none.
 */
package com.rk.common.main.work.adapter

import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rk.common.R
import com.rk.common.main.work.bean.GjItemBean

class GjjlItemAdapter:BaseQuickAdapter<GjItemBean, BaseViewHolder>(R.layout.item_gjjlitem,null){
    override fun convert(holder: BaseViewHolder, item: GjItemBean) {
        val old = item.createDate.split("T")
        // createDate must hold a T followed by a colon-separated time, so 09:30:00 yields 09:30.
        // Without them, the indexing throws.
        val oldTime = old[1].split(":")
        holder.setText(R.id.tv_name,"跟进人员: "+item.member)
            .setText(R.id.tv_jlTime,"记录时间: ${old[0]} ${oldTime[0]}:${oldTime[1]}")
            .setText(R.id.tv_nr,"跟进内容："+item.content)
        if (TextUtils.isEmpty(item.nextTime)){
            holder.setText(R.id.tv_time,"下次跟进时间: --")
        }else{
            val nextTiem = item.nextTime.split("T")
            holder.setText(R.id.tv_time,"下次跟进时间: ${nextTiem[0]}")
        }
    }
}
