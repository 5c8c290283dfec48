/*
 * Binds ConsumptionItemBean records to item_detailsxiang rows: card id, shop, pay time cut to
 * minutes, amount and product name, with a fixed quantity of one and an empty card type.
 */
package com.rk.common.main.work.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rk.common.R
import com.rk.common.main.work.bean.ConsumptionItemBean
import com.rk.common.utils.ListUtils

class Consumption02Adapter : BaseQuickAdapter<ConsumptionItemBean, BaseViewHolder> (R.layout.item_detailsxiang) {
    override fun convert(holder: BaseViewHolder, item: ConsumptionItemBean){
         // payTime needs a T followed by a colon-separated time; "yyyy-MM-ddTHH:mm:ss" becomes
         // "yyyy-MM-dd HH:mm", and the seconds are dropped.
         val list = item.payTime.split("T")
           val list1 =  list[1].split(":")
           val time =  list[0] +" "+list1[0] +":"+list1[1]
           holder.setText(R.id.tv_number,item.memberCardId)
            .setText(R.id.tvdizhi,item.shopName)
            .setText(R.id.tvshijian,time)
            .setText(R.id.tvjine,"￥"+item.consumeMoney)
            .setText(R.id.tvkaname,item.productName)
            .setText(R.id.tvshuliang,"×1")
            .setText(R.id.cardType,"")

        // Each entry whose type equals productType as a string writes its content, so the last
        // match wins.
        ListUtils.GetEquity().forEach {
            if (it.type == item.productType.toString()){
                holder.setText(R.id.type,it.content)
            }
        }
    }
}
