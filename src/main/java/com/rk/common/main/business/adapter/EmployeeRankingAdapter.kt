/*
 * Fills an item_employeeranking row from an EmployeeRankingBean. The column header block is shown
 * only in the first row, and unit suffixes are added to the performance and user counts.
 */
package com.rk.common.main.business.adapter

import android.view.View
import android.widget.LinearLayout

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rk.common.R
import com.rk.common.main.business.bean.EmployeeRankingBean

class EmployeeRankingAdapter : BaseQuickAdapter<EmployeeRankingBean, BaseViewHolder>(R.layout.item_employeeranking) {
    override fun convert(holder: BaseViewHolder, item: EmployeeRankingBean) {

        // adapterPosition is read on every bind, so a recycled holder that moves to another
        // position gets its header visibility set again instead of keeping the old one.
        val first = holder.adapterPosition == 0
        if (first === true) {
            holder.getView<LinearLayout>(R.id.linear_title).visibility = View.VISIBLE
        } else if (first === false) {
            holder.getView<LinearLayout>(R.id.linear_title).visibility = View.GONE
        }

        holder.setText(R.id.xingmign, item.name)
            .setText(R.id.xiaoshouyeji, item.salesPerformance.toString() + "元")
            .setText(R.id.genjinyonghu, item.followUpUser.toString() + "个")
            .setText(R.id.zhuanhuayonghu, item.convertUser.toString() + "个")
    }
}
