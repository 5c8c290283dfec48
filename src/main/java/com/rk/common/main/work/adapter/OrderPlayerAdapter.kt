/*
 * Binds a player row to name, mobile number and ID number with fixed labels.
 */
package com.rk.common.main.work.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rk.common.R
import com.rk.common.main.work.bean.OrderPlayerListBean

class OrderPlayerAdapter : BaseQuickAdapter<OrderPlayerListBean, BaseViewHolder>(R.layout.item_orderplayer) {


    override fun convert(holder: BaseViewHolder, item: OrderPlayerListBean) {
        // Concatenation writes "null" for a missing mobile or ID number.
        holder.setText(R.id.name, item.name).setText(R.id.phone,"手机号："+item.mobile).setText(R.id.number,"身份证号："+item.papersNumber)



    }

}
