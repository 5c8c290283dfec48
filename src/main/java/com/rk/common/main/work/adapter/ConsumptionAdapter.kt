/*
 * Renders OrderListBean orders in item_consumption rows. Each row shows the creator, the creation
 * time cut to minutes, the price, the order id, the quantity and the card name. A product type
 * label is resolved through ListUtils.GetEquity, and a payment badge takes its text, colour and
 * background from payType.
 */
package com.rk.common.main.work.adapter

import android.graphics.Color
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rk.common.R
import com.rk.common.main.work.bean.OrderListBean
import com.rk.common.utils.ListUtils

class ConsumptionAdapter : BaseQuickAdapter<OrderListBean, BaseViewHolder> (R.layout.item_consumption) {
    override fun convert(holder: BaseViewHolder, item: OrderListBean){
        // The !! makes a null createDate throw NullPointerException; splitting at T and then at
        // colons turns "yyyy-MM-ddTHH:mm:ss" into "yyyy-MM-dd HH:mm".
        val list = item.createDate!!.split("T")
        val list1 =  list[1].split(":")
        holder.setText(R.id.tvdizhi,item.createBy)
            .setText(R.id.tvshijian,list[0] +" "+list1[0] +":"+list1[1])
            .setText(R.id.tvjine,"￥"+item.price)
            .setText(R.id.tv_number,item.orderId)
            .setText(R.id.tvshuliang,"×"+item.num)
            .setText(R.id.tvkaname,"卡名称: " + item.productName)
        // productType is compared through toString, so a numeric 3 matches an entry whose type is
        // "3"; when several entries match, the last one sets the label.
        ListUtils.GetEquity().forEach {
            if (it.type == item.productType.toString()){
                holder.setText(R.id.type,it.content)
            }
        }

        // payType values 1 to 5 each get their own label, text colour and background. Any other
        // value falls to the else branch, which shows the "other" label with the same colour and
        // background as case 1. Every branch sets all three properties, so a recycled row keeps no
        // styling from a different pay type.
        when(item.payType){
            1 -> {
                holder.getView<TextView>(R.id.payList).text = "支付方式：微信支付"
                holder.getView<TextView>(R.id.payList).setTextColor(Color.parseColor("#5ED396"))
                holder.getView<TextView>(R.id.payList).setBackgroundResource(R.drawable.bg_e7faf0_4)
            }
            2 -> {
                holder.getView<TextView>(R.id.payList).text = "支付方式：支付宝支付"
                holder.getView<TextView>(R.id.payList).setTextColor(Color.parseColor("#40A9FF"))
                holder.getView<TextView>(R.id.payList).setBackgroundResource(R.drawable.bg_e6f7ff_4)
            }
            3 -> {
                holder.getView<TextView>(R.id.payList).text = "支付方式：银联支付"
                holder.getView<TextView>(R.id.payList).setTextColor(Color.parseColor("#9254DE"))
                holder.getView<TextView>(R.id.payList).setBackgroundResource(R.drawable.bg_f9f0ff_4)
            }
            4 -> {
                holder.getView<TextView>(R.id.payList).text = "支付方式：会员卡支付"
                holder.getView<TextView>(R.id.payList).setTextColor(Color.parseColor("#FF7875"))
                holder.getView<TextView>(R.id.payList).setBackgroundResource(R.drawable.bg_fff1f0_4)
            }
            5 -> {
                holder.getView<TextView>(R.id.payList).text = "支付方式：现金支付"
                holder.getView<TextView>(R.id.payList).setTextColor(Color.parseColor("#FF9C6E"))
                holder.getView<TextView>(R.id.payList).setBackgroundResource(R.drawable.bg_fff2e8_4)
            }
            else -> {
                holder.getView<TextView>(R.id.payList).text = "支付方式：其他"
                holder.getView<TextView>(R.id.payList).setTextColor(Color.parseColor("#5ED396"))
                holder.getView<TextView>(R.id.payList).setBackgroundResource(R.drawable.bg_e7faf0_4)
            }
        }
    }
}
