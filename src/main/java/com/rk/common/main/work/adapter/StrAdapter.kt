/*
 * Binds each time-slot string as the text of tvItem in one item_updatechangdi row, with no
 * formatting.
 */
package com.rk.common.main.work.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rk.common.R

/**
 * 排班表一天里的一个时段，与 UpdatechangdiAdapter 共用 item_updatechangdi
 */
class StrAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_updatechangdi) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tvItem, item)
    }
}
