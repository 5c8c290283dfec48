/*
 * Puts each time label string into tv_time of one item_time row, shown exactly as passed in.
 */
package com.rk.common.main.work.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rk.common.R

/**
 * 场地表左侧的整点时间（"8:00"），每行与 item_field_item 的格子同高
 */
class TimeAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_time) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_time, item)
    }
}
