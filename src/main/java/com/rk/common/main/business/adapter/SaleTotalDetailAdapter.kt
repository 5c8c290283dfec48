/*
 * Binds SaleTotalDetailBean rows into the same item_saletotal layout, with a name, an amount and a
 * progress bar. newNumber is the shared bar maximum; it stays 0.00 until setSum is called and is
 * read again on every bind.
 */
package com.rk.common.main.business.adapter

import android.annotation.SuppressLint
import android.widget.ProgressBar

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rk.common.R
import com.rk.common.main.business.bean.SaleTotalDetailBean

import java.text.NumberFormat

class SaleTotalDetailAdapter : BaseQuickAdapter<SaleTotalDetailBean, BaseViewHolder>(R.layout.item_saletotal) {

    var newNumber = 0.00

    // Total used as the progress bar maximum
    fun setSum(sum: Double){
        newNumber=sum
    }

    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: SaleTotalDetailBean) {
        // NumberFormat.getInstance follows the device's default locale, so grouping and decimal
        // separators change with it; 12345.6 may show as "12,345.6元".
        val formatter = NumberFormat.getInstance()
        val sum: String = formatter.format(item.total)
        holder.setText(R.id.className, item.name)
                .setText(R.id.money, sum+ "元")

        val pro=holder.getView<ProgressBar>(R.id.pro_num)
        pro.max = newNumber.toInt()
        // Both values are truncated by toInt before they reach the bar, so fractional amounts
        // under 1 show as no progress.
        pro.progress = item.total.toInt()
    }
}
