/*
 * Fills one item_numbersessions cell per NumberSessionsListBean, showing only its itemName in
 * tv_changci; the order and count of cells follow the adapter's list.
 */
package com.rk.common.main.work.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rk.common.R
import com.rk.common.main.work.bean.NumberSessionsListBean

/**
 * 场地表头：横向排列的场次名，每格与 item_field_item 的格子同宽
 */
class NumberSessionsAdapter : BaseQuickAdapter<NumberSessionsListBean, BaseViewHolder>(R.layout.item_numbersessions) {
    override fun convert(holder: BaseViewHolder, item: NumberSessionsListBean) {
        holder.setText(R.id.tv_changci, item.itemName)
    }
}
