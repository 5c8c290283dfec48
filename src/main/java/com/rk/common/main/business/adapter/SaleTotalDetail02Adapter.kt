/*
 * Shows DetaiLBean rows as a name, a formatted amount with 元, and a progress bar scaled against a
 * shared total. setSum stores that total in newNumber, and convert reads it on each bind, so it
 * must be set before rows are drawn or bound again; until then the bar maximum is 0.
 */
package com.rk.common.main.business.adapter

import android.annotation.SuppressLint
import android.widget.ProgressBar

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rk.common.R
import com.rk.common.main.business.bean.DetaiLBean

import java.text.NumberFormat

class SaleTotalDetail02Adapter : BaseQuickAdapter<DetaiLBean, BaseViewHolder>(R.layout.item_saletotal) {

    var newNumber = 0.00

    // Total used as the progress bar maximum
    fun setSum(sum: Double) {
        newNumber = sum
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: DetaiLBean) {
        val formatter = NumberFormat.getInstance()
        val sum: String = formatter.format(item.total)
        holder.setText(R.id.className, item.name)
            .setText(R.id.money, sum + "元")

        val pro = holder.getView<ProgressBar>(R.id.pro_num)
        // toInt drops the fraction: a sum of 1234.9 gives a maximum of 1234, and a total of 99.99
        // gives progress 99.
        pro.max = newNumber.toInt()
        pro.progress = item.total.toInt()
    }
}
