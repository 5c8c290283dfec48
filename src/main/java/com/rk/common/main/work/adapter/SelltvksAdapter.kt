/*
 * Shows ticket products with name, usable period, sold and remaining counts and sale price.
 */
package com.rk.common.main.work.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rk.common.R
import com.rk.common.main.work.bean.SellTicketItemBean

class SelltvksAdapter : BaseQuickAdapter<SellTicketItemBean,BaseViewHolder>(R.layout.item_selltnr){
    override fun convert(holder: BaseViewHolder, item: SellTicketItemBean) {
        holder.setText(com.mimelia.nie.R.id.menpiaoName,item.name)
            .setText(R.id.shiyong,"适用时段："+item.time)
            .setText(R.id.shoupiaoNum,"已售："+item.orderNum+"   "+"剩余："+item.sumNum)
            .setText(R.id.jine,"￥"+item.salePrice)
        // -1 means unlimited inventory
        if (item.inventoryNum != -1) {
            // Replaces the count line set above, e.g. orderNum 3 and inventoryNum 5 show "已售：3
            // 剩余：5".
            holder.setText(R.id.shoupiaoNum,"已售："+item.orderNum+"   "+"剩余："+item.inventoryNum)
        }else{
            // Only an inventoryNum of exactly -1 reaches this branch, showing the unlimited label
            // instead of a number.
            holder.setText(R.id.shoupiaoNum,"已售："+item.orderNum+"   "+"剩余："+"不限")
        }

    }

}
