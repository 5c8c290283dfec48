/*
 * Binds a SiteListnewBean to the booking-information row using only its content and price, each
 * converted with toString.
 */
package com.rk.common.main.work.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rk.common.R
import com.rk.common.main.work.bean.SiteListnewBean

class BookingInformationdcshoukuanAdapter :
    BaseQuickAdapter<SiteListnewBean, BaseViewHolder>(R.layout.item_booking_information) {
    override fun convert(holder: BaseViewHolder, item: SiteListnewBean) {
        // content is shown exactly as its string form, with no name or time pieces joined on as in
        // the sibling booking adapters.
        holder.setText(R.id.tv_xinxi, item.content.toString())
            .setText(
                R.id.tv_price,"￥${item.price.toString()}"
            )
    }
}
