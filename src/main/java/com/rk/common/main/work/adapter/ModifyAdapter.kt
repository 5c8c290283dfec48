/*
 * Binds a stock item row with item name, start and end time, and price, all read through the
 * nullable siteInfo. siteInfo.type chooses between two check icons.
 */
package com.rk.common.main.work.adapter

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rk.common.R
import com.rk.common.main.work.bean.StockInfosItemBean

class ModifyAdapter : BaseQuickAdapter<StockInfosItemBean, BaseViewHolder>(R.layout.item_modify) {
    override fun convert(holder: BaseViewHolder, item: StockInfosItemBean) {
        // String templates print "null" for a missing siteInfo or field.
        holder.setText(R.id.tv_xinxi, "${item.siteInfo?.itemName}${item.siteInfo?.startTime}-${item.siteInfo?.endTime}").setText(R.id.tv_price, "￥${item.siteInfo?.salePrice}")
        // When type is null neither branch runs, and the icon is left as it was.
        if (item.siteInfo?.type==true)
        Glide.with(context).load(R.mipmap.icon_xuanze_t).into(holder.getView(R.id.im_check))
        else if (item.siteInfo?.type==false)
            Glide.with(context).load(R.mipmap.icon_xuanze_login).into(holder.getView(R.id.im_check))

    }

}
