/*
 * Binds each ScheduleWeekBean row to a day label, a weekday label and a nested two-column grid of
 * that day's entries. The grid's list is cut from a comma-separated string and given to a new
 * StrAdapter on every bind.
 */
package com.rk.common.main.work.adapter

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rk.common.R
import com.rk.common.main.work.bean.ScheduleWeekBean

class ScheduleAdapter :
    BaseQuickAdapter<ScheduleWeekBean, BaseViewHolder>(R.layout.item_schedule) {

    override fun convert(holder: BaseViewHolder, item: ScheduleWeekBean) {
        // Needs at least three dash-separated parts in day, e.g. "A-B-C" shows "B-C"; fewer parts
        // make split[2] throw IndexOutOfBoundsException.
        val split = item.day.split("-")
        holder.setText(com.mimelia.nie.R.id.riqi, "${split[1]}-${split[2]}")
            .setText(R.id.zhouji, item.week)
        // A new adapter and layout manager are set on every bind, so a recycled row never keeps
        // another day's entries.
        val adapter2: StrAdapter = StrAdapter()
        val rcItem = holder.getView<RecyclerView>(R.id.rcitemlist)
        rcItem.layoutManager = GridLayoutManager(rcItem.context, 2)
        rcItem.adapter = adapter2
        val str = mutableListOf<String>()
        val dates = item.dates.split(",")
        str.clear()
        // The last segment after the trailing comma is skipped
        for (index in 0 until dates.size - 1) {
            str.add(dates[index])
        }

        adapter2.setNewInstance(str)
    }

}
