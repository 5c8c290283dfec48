/*
 * Shows a StockInfosItemBean in the shared booking-information row, taking the name, times and
 * sale price from its nested siteInfo.
 */
package com.rk.common.main.work.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rk.common.R
import com.rk.common.main.work.bean.StockInfosItemBean

class BookingInformation02Adapter :
    BaseQuickAdapter<StockInfosItemBean, BaseViewHolder>(R.layout.item_booking_information) {
    override fun convert(holder: BaseViewHolder, item: StockInfosItemBean) {
        // With safe calls, a null siteInfo turns each piece into the text "null" through
        // concatenation and templates instead of throwing.
        holder.setText(R.id.tv_xinxi, item.siteInfo?.itemName+item.siteInfo?.startTime+"-"+item.siteInfo?.endTime)
            .setText(
                R.id.tv_price,"￥${item.siteInfo?.salePrice}"
            )
    }
}
