/*
 * Lists plain strings, one row of item_transflowtitle per string, writing each string into the
 * row's itemName text.
 */
package com.rk.common.main.mine.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rk.common.R

/**
 * 门店运动类型标签
 */
class TabAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_transflowtitle) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.itemName, item)
    }
}
