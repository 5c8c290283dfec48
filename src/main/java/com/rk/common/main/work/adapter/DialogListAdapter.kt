package com.rk.common.main.work.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rk.common.R

class DialogListAdapter: BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_dialog) {
    override fun convert(holder: BaseViewHolder, item: String) {
        // The text view id comes from the com.mimelia.nie R class, not com.rk.common.R.
        holder.setText(com.mimelia.nie.R.id.tvName,item)
    }
}
