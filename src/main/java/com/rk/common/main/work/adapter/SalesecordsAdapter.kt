/*
 * Binds each SecordItemBean into an item_salesecords row for a class sign-up record. convert shows
 * class_name, the creation time, and a fixed class icon. class_type then sets the badge style and
 * the "count | price" text, using "节" for types 1 and 2 and "课时" for type 3. The view_show view is
 * hidden on the first adapter position and shown on all others.
 */
package com.rk.common.main.work.adapter

import android.graphics.Color
import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import android.view.View

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rk.common.R
import com.rk.common.main.work.bean.SecordItemBean

class SalesecordsAdapter : BaseQuickAdapter<SecordItemBean, BaseViewHolder>(R.layout.item_salesecords) {
    override fun convert(holder: BaseViewHolder, item: SecordItemBean) {
        holder.setText(com.mimelia.nie.R.id.shopName,item.class_name)
        // An empty date clears shijian, so a recycled holder does not show the previous item's
        // time.
        if(TextUtils.isEmpty(item.create_date)){
            holder.setText(R.id.shijian,"")
        }else{
            // create_date must contain a "T". It shows as "<date> <time>", and otherwise list[1]
            // is out of range.
            val list = item.create_date.split("T")
            holder.setText(R.id.shijian,list[0]+" "+list[1])
        }
        // Every row gets the same icon_class image, whatever the class_type.
        Glide.with(context).load(com.rk.common.R.mipmap.icon_class).into(holder.getView<ImageView>(R.id.image_shopleibie))
        // For example, type 1 with buy_num 10 and order_price 500 shows "10节 | 500元"; class_type
        // values other than 1, 2 and 3 leave the badge and price unchanged.
        when(item.class_type){
            1->{
                holder.getView<TextView>(R.id.itemType).apply {
                    text = "团课签单"
                    setTextColor(Color.parseColor("#0A64FF"))
                    setBackgroundResource(R.drawable.bg_bai_kuang_0a64ff_4)
                }
                holder.setText(R.id.price,"${item.buy_num}节"+" | "+"${item.order_price}元")
            }
            3->{
                holder.getView<TextView>(R.id.itemType).apply {
                    text = "小班课签单"
                    setTextColor(Color.parseColor("#6B70E3"))
                    setBackgroundResource(R.drawable.kuang_6b70e3_4)
                }
                holder.setText(R.id.price,"${item.buy_num}课时"+" | "+"${item.order_price}元")
            }
            2->{
                holder.getView<TextView>(R.id.itemType).apply {
                    text = "私教课签单"
                    setTextColor(Color.parseColor("#F48F35"))
                    setBackgroundResource(R.drawable.kuang_f48f35_4)
                }
                holder.setText(R.id.price,"${item.buy_num}节"+" | "+"${item.order_price}元")
            }
        }
        // holder.adapterPosition is the holder's current position in the adapter; both branches
        // set visibility, so a reused holder always matches its new position.
        if(holder.adapterPosition==0){
         holder.getView<View>(com.mimelia.nie.R.id.view_show).visibility = View.GONE
        }else{
            holder.getView<View>(com.mimelia.nie.R.id.view_show).visibility = View.VISIBLE
        }


    }
}
