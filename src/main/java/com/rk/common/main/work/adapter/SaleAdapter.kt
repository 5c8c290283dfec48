/*
 * Binds each SysUserSaleItemBean into an item_sale row for a sales list. convert first writes the
 * sale time, product name and price text. It then uses productType to choose both a local icon,
 * loaded into image_logo through Glide, and a styled type badge. Icons are shared by groups:
 * icon_huiyuan for types 0 and 6, shoutibao_logo for 1, 3 and 12, and icon_class for 2, 4 and 5. A
 * productType with no branch leaves the icon and badge as they were.
 */
package com.rk.common.main.work.adapter

import android.graphics.Color
import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rk.common.R
import com.rk.common.main.work.bean.SysUserSaleItemBean

class SaleAdapter : BaseQuickAdapter<SysUserSaleItemBean, BaseViewHolder>(R.layout.item_sale) {
    override fun convert(holder: BaseViewHolder, item: SysUserSaleItemBean) {
        // An empty or null createDate sets the time to "" on purpose, so a reused holder does not
        // keep a time from an earlier item.
        if(!TextUtils.isEmpty(item.createDate)){
            // As in the other adapters, the date is split on "T" and its first two parts are
            // joined with a space.
            val list=item.createDate.split("T")
            holder.setText(R.id.xiaoshou_Time,list[0]+" "+list[1])
        }else{
            holder.setText(R.id.xiaoshou_Time,"")
        }
        holder.setText(R.id.xiaoshou_Name, item.productName)
        // A positive orderNum shows quantity times unit price, so orderNum 2 and salePrice 30 give
        // "2*30元"; zero or a negative count shows only "30元".
        if (item.orderNum > 0) {
            holder.setText(R.id.xiaoshou_money, "${item.orderNum}*${item.salePrice}元")
        } else {
            holder.setText(R.id.xiaoshou_money, "${item.salePrice}元")
        }
        // productType is an Int; the codes follow the list in the comment below, and types 7 to 11
        // have no branch.
        when (item.productType) {
            0 -> {
                //0会员卡开卡 1场地订单 2小班课签单 3门票售卖 4团课签单 5私教课签单 6会员卡充值 12商品售卖
                //会员卡绿色
                Glide.with(context).load(com.rk.common.R.mipmap.icon_huiyuan).into(holder.getView<ImageView>(R.id.image_logo))
                holder.getView<TextView>(R.id.xiaoshou_type).apply {
                    text = "会员卡开卡"
                    setTextColor(Color.parseColor("#52C41A"))
                    setBackgroundResource(R.drawable.kuang_52c41a_4)
                }
            }

            1 -> {
                // context is the adapter's own context property; Glide loads a mipmap resource id,
                // not a URL, into image_logo.
                Glide.with(context).load(com.rk.common.R.mipmap.shoutibao_logo).into(holder.getView<ImageView>(R.id.image_logo))
                holder.getView<TextView>(R.id.xiaoshou_type).apply {
                    text = "场地订单"
                    setTextColor(Color.parseColor("#0A64FF"))
                    setBackgroundResource(R.drawable.bg_bai_kuang_0a64ff_4)
                }
            }

            2 -> {
                Glide.with(context).load(com.rk.common.R.mipmap.icon_class).into(holder.getView<ImageView>(R.id.image_logo))
                holder.getView<TextView>(R.id.xiaoshou_type).apply {
                    text = "小班课签单"
                    setTextColor(Color.parseColor("#6B70E3"))
                    setBackgroundResource(R.drawable.kuang_6b70e3_4)
                }
            }

            3 -> {
                //门票售卖
                Glide.with(context).load(com.rk.common.R.mipmap.shoutibao_logo).into(holder.getView<ImageView>(R.id.image_logo))
                holder.getView<TextView>(R.id.xiaoshou_type).apply {
                    text = "门票售卖"
                    setTextColor(Color.parseColor("#0A64FF"))
                    setBackgroundResource(R.drawable.bg_bai_kuang_0a64ff_4)
                }
            }

            4 -> {
                //4团课签单
                Glide.with(context).load(com.rk.common.R.mipmap.icon_class).into(holder.getView<ImageView>(R.id.image_logo))
                holder.getView<TextView>(R.id.xiaoshou_type).apply {
                    text = "团课签单"
                    setTextColor(Color.parseColor("#F48F35"))
                    setBackgroundResource(R.drawable.kuang_f48f35_4)
                }
            }

            5 -> {
                //5私教课签单
                Glide.with(context).load(com.rk.common.R.mipmap.icon_class).into(holder.getView<ImageView>(R.id.image_logo))
                holder.getView<TextView>(R.id.xiaoshou_type).apply {
                    text = "私教课签单"
                    setTextColor(Color.parseColor("#52C41A"))
                    // Type 5 reuses the green color and kuang_52c41a_4 border of type 0, and its
                    // icon matches types 2 and 4.
                    setBackgroundResource(R.drawable.kuang_52c41a_4)
                }
            }

            6 -> {
                //6会员卡充值
                Glide.with(context).load(com.rk.common.R.mipmap.icon_huiyuan).into(holder.getView<ImageView>(R.id.image_logo))
                holder.getView<TextView>(R.id.xiaoshou_type).apply {
                    text = "会员卡充值"
                    setTextColor(Color.parseColor("#FF4D4F"))
                    // Type 6 (card recharge) shares its icon with type 0, but has a red badge of
                    // its own.
                    setBackgroundResource(R.drawable.kuang_ff4d4f_4)
                }
            }

            12 -> {
                //12商品售卖
                Glide.with(context).load(com.rk.common.R.mipmap.shoutibao_logo).into(holder.getView<ImageView>(R.id.image_logo))
                holder.getView<TextView>(R.id.xiaoshou_type).apply {
                    text = "商品售卖"
                    setTextColor(Color.parseColor("#0A64FF"))
                    setBackgroundResource(R.drawable.bg_bai_kuang_0a64ff_4)
                }
            }

        }
    }

}
