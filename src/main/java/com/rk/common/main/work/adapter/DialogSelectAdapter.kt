/*
 * Puts each string of the list into tv_item of one item_dialog_select row, with no other state or
 * formatting.
 */
package com.rk.common.main.work.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rk.common.R

/**
 * 底部选择弹窗（dialog_select_item）的一行文字，点击 tv_item 选中
 */
class DialogSelectAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_dialog_select) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_item, item)
    }
}
