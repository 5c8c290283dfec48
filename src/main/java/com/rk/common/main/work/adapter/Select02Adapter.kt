/*
 * Shows each stock item's site session as a start-end time range plus its item name, reading both
 * from the nested siteInfo.
 */
package com.rk.common.main.work.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rk.common.R
import com.rk.common.main.work.bean.StockInfosItemBean

class Select02Adapter : BaseQuickAdapter<StockInfosItemBean, BaseViewHolder>(R.layout.item_select_stype){
    override fun convert(holder: BaseViewHolder, item: StockInfosItemBean) {
        // The !! calls throw NullPointerException when siteInfo is null, so every item must carry
        // one.
        holder.setText(com.mimelia.nie.R.id.tv_time_select,item.siteInfo!!.startTime+"-"+item.siteInfo!!.endTime)
            .setText(com.mimelia.nie.R.id.tv_changci_select,item.siteInfo!!.itemName)
    }
}
