/*
 * Lists settlement records with the date part of createDate and settleMoney as a formatted amount.
 */
package com.rk.common.main.work.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rk.common.R
import com.rk.common.main.work.bean.SetRecordItemBean
import java.text.NumberFormat

class SetRecordAdapter : BaseQuickAdapter<SetRecordItemBean,BaseViewHolder>(R.layout.item_setrecord){
    override fun convert(holder: BaseViewHolder, item: SetRecordItemBean) {
        // A default-locale NumberFormat groups digits and keeps at most three decimals, e.g.
        // 1234.5678 prints as 1,234.568 in an English locale.
        val mNumberFormat = NumberFormat.getInstance()
        // Keeps the text before the first "T", which is the date portion of an ISO-8601 date-time;
        // without a "T" the whole string shows.
        holder.setText(com.mimelia.nie.R.id.riqi,item.createDate.split("T")[0])
            .setText(R.id.zongjine,"￥"+mNumberFormat.format(item.settleMoney)+"元")
    }
}
