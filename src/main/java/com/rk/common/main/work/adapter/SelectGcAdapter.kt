/*
 * Shows each SiteInfoBean as a start-end time range and its item name on the item_select_stype
 * layout.
 */
package com.rk.common.main.work.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rk.common.R
import com.rk.common.main.work.bean.SiteInfoBean

class SelectGcAdapter : BaseQuickAdapter<SiteInfoBean,BaseViewHolder>(R.layout.item_select_stype){
    override fun convert(holder: BaseViewHolder, item: SiteInfoBean) {
        // startTime "09:00" and endTime "10:00" are joined into "09:00-10:00".
        holder.setText(com.mimelia.nie.R.id.tv_time_select,item.startTime+"-"+item.endTime)
            .setText(com.mimelia.nie.R.id.tv_changci_select,item.itemName)
    }
}
