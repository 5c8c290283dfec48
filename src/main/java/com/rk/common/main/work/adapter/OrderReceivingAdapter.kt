/*
 * Binds order cards: header texts, a nested list of the order's products and a status label taken
 * from orderStatus. Every branch of the status switch hides both action buttons, tvTuidan and
 * tvJiedan. They are shown again only for a paid order with isPrint 1 and an empty printDate,
 * whose label then reads "待接单". Each bind builds a new ReceivingAdapter and LinearLayoutManager
 * for the card's inner RecyclerView.
 */
package com.rk.common.main.work.adapter

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rk.common.R
import com.rk.common.main.work.bean.OrderReceivingListBean

class OrderReceivingAdapter : BaseQuickAdapter<OrderReceivingListBean, BaseViewHolder>(R.layout.item_orderreceiving) {


    override fun convert(holder: BaseViewHolder, item: OrderReceivingListBean) {
        // toString() on productTitle and mobile yields "null" when they are null.
        holder.setText(R.id.tvOrderNumber,"订单号："+item.orderId).setText(R.id.tvChangguanName,item.productTitle.toString()).
        setText(R.id.tvXiaOrderTime,"下单时间："+item.orderDate).setText(R.id.tvLaiyuan,"订单来源："+item.orderSource).setText(R.id.tvPhone,item.mobile.toString())


        // A new inner adapter on each bind means a recycled card shows only this order's
        // productInfos.
        val adapter = ReceivingAdapter()
        holder.getView<RecyclerView>(R.id.rc_changdiList).layoutManager = LinearLayoutManager(context)
        holder.getView<RecyclerView>(R.id.rc_changdiList).adapter = adapter
        adapter.setNewInstance(item.productInfos)

        // Statuses 0 to 5 have fixed labels. Any other value, negative ones included, falls to
        // else and shows "已接单".
        when (item.orderStatus) {
            0 ->{
                holder.getView<TextView>(R.id.tvOrderType).text="待确认"
                holder.getView<TextView>(R.id.tvTuidan).visibility=View.GONE
                holder.getView<TextView>(R.id.tvJiedan).visibility=View.GONE
            }

            1 ->{
                holder.getView<TextView>(R.id.tvOrderType).text="待支付"
                holder.getView<TextView>(R.id.tvTuidan).visibility=View.GONE
                holder.getView<TextView>(R.id.tvJiedan).visibility=View.GONE

            }
            2 -> {

                holder.getView<TextView>(R.id.tvOrderType).text="已支付"
                holder.getView<TextView>(R.id.tvTuidan).visibility=View.GONE
                holder.getView<TextView>(R.id.tvJiedan).visibility=View.GONE
            }


            3 ->{
                holder.getView<TextView>(R.id.tvOrderType).text="已退款"
                holder.getView<TextView>(R.id.tvTuidan).visibility=View.GONE
                holder.getView<TextView>(R.id.tvJiedan).visibility=View.GONE
            }
            4 ->{
                holder.getView<TextView>(R.id.tvOrderType).text="已完成"
                holder.getView<TextView>(R.id.tvTuidan).visibility=View.GONE
                holder.getView<TextView>(R.id.tvJiedan).visibility=View.GONE

            }
            5 ->{
                holder.getView<TextView>(R.id.tvOrderType).text="已取消"
                holder.getView<TextView>(R.id.tvTuidan).visibility=View.GONE
                holder.getView<TextView>(R.id.tvJiedan).visibility=View.GONE
            }
            else -> {
                holder.getView<TextView>(R.id.tvOrderType).text="已接单"
                holder.getView<TextView>(R.id.tvTuidan).visibility=View.GONE
                holder.getView<TextView>(R.id.tvJiedan).visibility=View.GONE
            }

        }



        // Must run after the switch because it overwrites the label. Example: isPrint 1,
        // orderStatus 2 and printDate null or "" give "待接单" with both buttons visible. A non-empty
        // printDate keeps "已支付" with the buttons hidden.
        if (item.isPrint==1&&item.orderStatus==2 && TextUtils.isEmpty(item.printDate)){
            holder.getView<TextView>(R.id.tvOrderType).text="待接单"
            holder.getView<TextView>(R.id.tvTuidan).visibility=View.VISIBLE
            holder.getView<TextView>(R.id.tvJiedan).visibility=View.VISIBLE

        }



    }

}
