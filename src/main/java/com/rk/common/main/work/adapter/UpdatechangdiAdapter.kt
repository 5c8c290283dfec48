/*
 * Lists candidate sites in the change dialog, one row per `SiteInfoBean` as name, start and end
 * time; `Update02Adapter` registers the `tvItem` click.
 */
package com.rk.common.main.work.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rk.common.R
import com.rk.common.main.work.bean.SiteInfoBean

class UpdatechangdiAdapter :
    BaseQuickAdapter<SiteInfoBean, BaseViewHolder>(R.layout.item_updatechangdi) {
    override fun convert(holder: BaseViewHolder, item: SiteInfoBean) {
        holder.setText(R.id.tvItem, item.itemName + " " + item.startTime + "-" + item.endTime)
    }
}
