/*
 * Renders one group of bookings per row. The header shows the first entry's time with its weekday
 * and the number of entries, and the entries go to a nested list driven by Class02Adapter.
 */
package com.rk.common.main.work.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rk.common.R
import com.rk.common.main.work.bean.newSurfaceItemBean
import com.rk.common.utils.CodeUtils

class Appointment02Adapter  :
    BaseQuickAdapter<newSurfaceItemBean, BaseViewHolder>(R.layout.item_appoinment) {
    override fun convert(holder: BaseViewHolder, item: newSurfaceItemBean) {
        // Rows whose content list is empty get no header text and no nested list. With three
        // entries, the count text reads 3节.
        if (item.content.size>0){
            holder.setText(R.id.tvTime,item.content[0].time+" 周"+ CodeUtils.getWeek(item.content[0].time))
                .setText(R.id.tvjijie,item.content.size.toString()+"节")
            val mClassAdapter = Class02Adapter()
            holder.getView<RecyclerView>(R.id.item_rcList).layoutManager=LinearLayoutManager(holder.getView<RecyclerView>(R.id.item_rcList).context)
            holder.getView<RecyclerView>(R.id.item_rcList).adapter = mClassAdapter
            mClassAdapter.setNewInstance(item.content)
        }
    }
}
