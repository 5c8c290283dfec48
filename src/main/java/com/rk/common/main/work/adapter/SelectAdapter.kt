/*
 * Fills one row per SelectItemBean with its time and field name, on the item_select_stype layout
 * that Select02Adapter and SelectGcAdapter also use.
 */
package com.rk.common.main.work.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rk.common.R
import com.rk.common.main.work.bean.SelectItemBean

class SelectAdapter : BaseQuickAdapter<SelectItemBean,BaseViewHolder>(R.layout.item_select_stype){
    override fun convert(holder: BaseViewHolder, item: SelectItemBean) {
        holder.setText(com.mimelia.nie.R.id.tv_time_select,item.time)
            .setText(com.mimelia.nie.R.id.tv_changci_select,item.fieldName)
    }

}
