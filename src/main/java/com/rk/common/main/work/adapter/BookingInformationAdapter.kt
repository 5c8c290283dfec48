/*
 * Binds a SelectItemBean into the booking-information row, showing fieldName directly followed by
 * time, and the price after a yuan sign.
 */
package com.rk.common.main.work.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rk.common.R
import com.rk.common.main.work.bean.SelectItemBean

class BookingInformationAdapter :
    BaseQuickAdapter<SelectItemBean, BaseViewHolder>(R.layout.item_booking_information) {
    override fun convert(holder: BaseViewHolder, item: SelectItemBean) {
        holder.setText(R.id.tv_xinxi, item.fieldName+item.time)
            .setText(
                R.id.tv_price,"￥${item.price}"
            )
    }
}
