/*
 * Binds each ActivateItemBean to an item_activate row. The row shows the order number, card name,
 * member name with mobile, amount and seller text, plus three badge views styled from memberType,
 * orderStatus and cardType. Each badge is chosen by a when on an integer code, and that branch
 * sets the badge's text, text colour and rounded background together.
 */
package com.rk.common.main.work.adapter

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rk.common.R
import com.rk.common.main.work.bean.ActivateItemBean

class ActivateAdapter :
    BaseQuickAdapter<ActivateItemBean, BaseViewHolder>(R.layout.item_activate) {
    override fun convert(holder: BaseViewHolder, item: ActivateItemBean) {
        holder.setText(R.id.orderNumber, "订单号：${item.orderId}")
            .setText(
                R.id.cardName,
                item.cardName.toString()
            ).setText(
                R.id.orderName, item.memberName + ":" + item.memberMobile
            )
            .setText(R.id.orderMoney, "￥" + item.orderMoney)
        // TextUtils.isEmpty covers both a null and an empty createBy, and either case shows a dash
        // placeholder after the seller label.
        if (TextUtils.isEmpty(item.createBy)) {
            holder.setText(R.id.xiaoshouName, "销售：- -")
        } else {
            holder.setText(R.id.xiaoshouName, "销售：${item.createBy}")
        }
        // memberType 0 shows the personal-card badge, and 1 shows the group-card badge with
        // subCardNum inserted, so 3 gives text ending in 子卡3张. Other codes set nothing on this
        // badge.
        when (item.memberType) {
            0 -> {
                holder.getView<TextView>(R.id.typefenlei).text = "个人卡"
                holder.getView<TextView>(R.id.typefenlei).setTextColor(Color.parseColor("#FFFFFF"))
                holder.getView<TextView>(R.id.typefenlei)
                    .setBackgroundResource(R.drawable.bg_0a64ff_4)
            }
            1 -> {
                holder.getView<TextView>(R.id.typefenlei).text = "集团卡：子卡" + item.subCardNum + "张"
                holder.getView<TextView>(R.id.typefenlei).setTextColor(Color.parseColor("#333333"))
                holder.getView<TextView>(R.id.typefenlei)
                    .setBackgroundResource(R.drawable.bg_f2f3f5_4)
            }
        }

        // Both views are made visible before the status switch because rows are recycled. Status 3
        // hides them, and without this reset a row reused for another status would stay hidden.
        holder.getView<View>(R.id.view_show).visibility = View.VISIBLE
        holder.getView<LinearLayout>(R.id.linear_show).visibility = View.VISIBLE
        // orderStatus 1 marks pending payment, 3 cancelled and 4 completed. Only the cancelled
        // branch also hides view_show and linear_show.
        when (item.orderStatus) {
            1 -> {

                holder.getView<TextView>(R.id.orderType).text = "待支付"
                holder.getView<TextView>(R.id.orderType).setTextColor(Color.parseColor("#FF4D4F"))
                holder.getView<TextView>(R.id.orderType)
                    .setBackgroundResource(R.drawable.bg_fff1f0_4)
            }
            3 -> {

                holder.getView<TextView>(R.id.orderType).text = "已取消"
                holder.getView<TextView>(R.id.orderType).setTextColor(Color.parseColor("#BFBFBF"))
                holder.getView<TextView>(R.id.orderType)
                    .setBackgroundResource(R.drawable.bg_f5f5f5_4)
                holder.getView<View>(R.id.view_show).visibility = View.GONE
                holder.getView<LinearLayout>(R.id.linear_show).visibility = View.GONE
            }
            4 -> {

                holder.getView<TextView>(R.id.orderType).text = "已完成"
                holder.getView<TextView>(R.id.orderType).setTextColor(Color.parseColor("#0A64FF"))
                holder.getView<TextView>(R.id.orderType)
                    .setBackgroundResource(R.drawable.bg_f0f5ff_4)
            }
        }
        // cardType 1 to 4 each give their own label and background drawable. No text colour is set
        // for this badge.
        when (item.cardType) {
            1 -> {
                //储值卡
                holder.getView<TextView>(R.id.cardType).text = "储值卡"
                holder.getView<TextView>(R.id.cardType).setBackgroundResource(R.drawable.bg_007afd_4)
            }
            2 -> {
                //储次卡
                holder.getView<TextView>(R.id.cardType).text = "储次卡"
                holder.getView<TextView>(R.id.cardType).setBackgroundResource(R.drawable.bg_00a76e_4)
            }
            3 -> {
                //期限卡
                holder.getView<TextView>(R.id.cardType).text = "期限卡"
                holder.getView<TextView>(R.id.cardType)
                    .setBackgroundResource(R.drawable.bg_8540f8_4)
            }
            4 -> {
                //课程卡
                holder.getView<TextView>(R.id.cardType).text = "课程卡"
                holder.getView<TextView>(R.id.cardType)
                    .setBackgroundResource(R.drawable.bg_fa9c00_4)
            }

        }
    }
}
