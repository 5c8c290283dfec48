/*
 * Shows one fixed booking record with the site item name, the start-to-end date range in brackets,
 * the contact name and phone, and a colored payment badge.
 */
package com.rk.common.main.work.adapter

import android.graphics.Color
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rk.common.R
import com.rk.common.main.work.bean.FixedRecordListBean

class FixedRecordAdapter : BaseQuickAdapter<FixedRecordListBean, BaseViewHolder>(R.layout.item_fixedrecord,null){
    override fun convert(holder: BaseViewHolder, item: FixedRecordListBean) {
        holder.setText(R.id.tv_xiangmu,item.siteItemName)
            .setText(R.id.shijian,"("+ item.startDate +" 至 "+item.endDate+")")
            .setText(R.id.zhangsan,item.linkMan+" "+item.linkPhone)
        // payStatus 1 shows the unpaid label in red on a light red background, and 2 shows the
        // paid label in blue on a light blue background. Any other value leaves the badge text and
        // colors as they were from the layout or from a previous bind of the recycled view.
        when(item.payStatus){
            1->{
                val type = holder.getView<TextView>(R.id.type)
                type.text = "未支付"
                type.setTextColor(Color.parseColor("#FF4D4F"))
                type.setBackgroundResource(R.drawable.bg_fff1f0_4)
            }
            2->{
                val type = holder.getView<TextView>(R.id.type)
                type.text = "已支付"
                type.setTextColor(Color.parseColor("#0A64FF"))
                type.setBackgroundResource(R.drawable.bg_f0f5ff_4)
            }
        }
    }
}
