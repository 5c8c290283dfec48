/*
 * Binds one originally booked session per row and pairs it with the PreservationBean at the same
 * position in newList. Each bind rewrites the original item and times into that bean and shows the
 * row's picked target times or placeholders. Picks from the time picker are written into newList,
 * so newList holds the edits rather than the views.
 */
package com.rk.common.main.work.adapter

import android.graphics.Color
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rk.common.R
import com.rk.common.main.work.bean.PreservationBean
import com.rk.common.main.work.bean.StockInfosItemBean

/**
 * 改时间：每行是一个原预定场次，选新的开始、结束时间
 * newList 与列表按位置一一对应，选好的时间由 UpdateAdapterStartTimeClick/UpdateAdapterEndTimeClick 写进 newList
 */
class UpdateAdapter(val newList: ArrayList<PreservationBean>) :
    BaseQuickAdapter<StockInfosItemBean, BaseViewHolder>(R.layout.item_update) {

    override fun convert(holder: BaseViewHolder, item: StockInfosItemBean) {
        //传递给接口的原预定信息，改时间不换场地
        newList[holder.layoutPosition].itemId = item.siteInfo?.itemId?.toLong()!!
        // siteInfo and its itemId, startTime and endTime must be present; the !! assertions throw
        // otherwise.
        newList[holder.layoutPosition].startTime = item.siteInfo?.startTime!!
        newList[holder.layoutPosition].endTime = item.siteInfo?.endTime!!
        newList[holder.layoutPosition].targetItemId = item.siteInfo?.itemId!!
        // Name and times are joined without a space: itemName A, 09:00 and 10:00 show as
        // 原预定信息：A09:00-10:00.
        holder.setText(
            R.id.tv_oldOrderNumber,
            "原预定信息：" + item.siteInfo?.itemName + item.siteInfo?.startTime + '-' + item.siteInfo?.endTime
        )
        val tvStartTime = holder.getView<TextView>(R.id.tv_startTime)
        val tvEndTime = holder.getView<TextView>(R.id.tv_endTime)
        // A reused holder shows this row's picked times, or the placeholders.
        tvStartTime.text = newList[holder.layoutPosition].targetStartTime.ifEmpty { "开始时间" }
        tvStartTime.setTextColor(Color.parseColor(if (newList[holder.layoutPosition].targetStartTime.isEmpty()) "#999999" else "#333333"))
        tvEndTime.text = newList[holder.layoutPosition].targetEndTime.ifEmpty { "结束时间" }
        // New listeners are made on each bind and hold this holder, so a pick lands at the
        // holder's current layoutPosition in newList.
        tvStartTime.setOnClickListener(UpdateAdapterStartTimeClick(this, tvStartTime, holder))
        tvEndTime.setOnClickListener(UpdateAdapterEndTimeClick(this, tvEndTime, holder))
    }
}
