/*
 * Displays a SiteInfoBean in the booking-information row: itemName with its start–end range, and
 * its price field with a yuan sign.
 */
package com.rk.common.main.work.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rk.common.R
import com.rk.common.main.work.bean.SiteInfoBean

class BookingInformationGcAdapter :
    BaseQuickAdapter<SiteInfoBean, BaseViewHolder>(R.layout.item_booking_information) {
    override fun convert(holder: BaseViewHolder, item: SiteInfoBean) {
        holder.setText(R.id.tv_xinxi, item.itemName+item.startTime+"-"+item.endTime)
            .setText(
                R.id.tv_price,"￥${item.price}"
            )
    }
}
