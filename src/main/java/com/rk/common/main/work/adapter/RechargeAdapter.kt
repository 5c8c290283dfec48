/*
 * Binds each RechargeItemBean into an item_recharge row through BaseQuickAdapter, which calls
 * convert once for each bound position. convert fills the card, member, phone, shop and amount
 * texts first. It then styles the cardType badge and rewrites the amount line with a unit that
 * depends on the card type. The creation date is split on "T" and shown as its first two parts
 * joined by a space, after the member name.
 */
package com.rk.common.main.work.adapter

import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rk.common.R
import com.rk.common.main.work.bean.RechargeItemBean

class RechargeAdapter : BaseQuickAdapter<RechargeItemBean, BaseViewHolder>(R.layout.item_recharge) {
    override fun convert(holder: BaseViewHolder, item: RechargeItemBean) {
        // split cuts at every "T", so list[0] is the text before the first one and list[1] is the
        // text up to the next one, if there is one; for "aTb" the row shows "a b".
        val list = item.createDate.split("T")
        // The amount line set here has no units; the when below overwrites it for cardType "1" to
        // "4", so this text stays only for other values.
        holder.setText(com.mimelia.nie.R.id.vipcardName, item.cardName)
            .setText(R.id.chiyouren, "会员名：${item.memberName}")
            .setText(com.mimelia.nie.R.id.shoujihao, "手机号：${item.mobile}")
            .setText(R.id.cardyue, "充值前卡剩余额：需要后台改")
            .setText(R.id.xvfeiMoney, "续费金额：${item.orderMoney}   赠送金额：${item.donateMoney}")
            .setText(com.mimelia.nie.R.id.changguanName, item.shopName)
            .setText(R.id.Name, item.memberName+" | " +list[0]+" "+list[1])

        // cardType is compared as a String; types "1", "3" and "4" show amounts in 元, and type "2"
        // shows them as counts with 次.
        when (item.cardType) {
            "1" -> {
                // Each branch sets the badge label and a background drawable of its own; the text
                // color comes from the layout and is not changed here.
                holder.getView<TextView>(com.mimelia.nie.R.id.cardType).apply {
                    text = "储值卡"
                    setBackgroundResource(R.drawable.bg_007afd_4)
                }
                holder.setText(R.id.xvfeiMoney, "续费金额：${item.orderMoney}元   赠送金额：${item.donateMoney}元")
            }

            "2" -> {
                holder.getView<TextView>(com.mimelia.nie.R.id.cardType).apply {
                    text = "储次卡"
                    setBackgroundResource(R.drawable.bg_00a76e_4)
                }
                holder.setText(R.id.xvfeiMoney, "续费金额：${item.orderMoney}次   赠送金额：${item.donateMoney}次")
            }

            "3" -> {
                holder.getView<TextView>(com.mimelia.nie.R.id.cardType).apply {
                    text = "期限卡"
                    setBackgroundResource(R.drawable.bg_8540f8_4)
                }
                holder.setText(R.id.xvfeiMoney, "续费金额：${item.orderMoney}元   赠送金额：${item.donateMoney}元")
            }

            "4" -> {
                holder.getView<TextView>(com.mimelia.nie.R.id.cardType).apply {
                    text = "课程卡"
                    setBackgroundResource(R.drawable.bg_fa9c00_4)
                }
                holder.setText(R.id.xvfeiMoney, "续费金额：${item.orderMoney}元   赠送金额：${item.donateMoney}元")
            }
        }


    }

}
