/*
 * Renders a SiteListBean as a booking-information row: its name and start–end time in one label,
 * and its sale price after a yuan sign.
 */
package com.rk.common.main.work.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rk.common.R
import com.rk.common.main.work.bean.SiteListBean

class BookingDetailsAdapter :
    BaseQuickAdapter<SiteListBean, BaseViewHolder>(R.layout.item_booking_information) {
    override fun convert(holder: BaseViewHolder, item: SiteListBean) {
        // No separator goes between itemName and startTime, only a hyphen between the two times.
        holder.setText(R.id.tv_xinxi, item.itemName+item.startTime+"-"+item.endTime)
            .setText(
                R.id.tv_price,"￥${item.salePrice}"
            )
    }
}
