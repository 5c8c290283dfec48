/*
 * Renders a member card (ContentListBean) in item_card02: name, holder and phone, card number,
 * background image, a type label with a balance line that depends on the type, and a coloured
 * status label. cardType is matched as a string code and cardStatus as a number, so the two when
 * blocks compare different kinds of values.
 */
package com.rk.common.main.work.adapter

import android.graphics.Color
import android.widget.TextView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rk.common.R
import com.rk.common.main.work.bean.ContentListBean

class Card02Adapter :
    BaseQuickAdapter<ContentListBean, BaseViewHolder>(R.layout.item_card02) {
    override fun convert(holder: BaseViewHolder, item: ContentListBean) {
        holder.setText(R.id.cardName, item.cardName)
            .setText(R.id.cardUsername, "${item.memberName} - ${item.memberMobile}")
            .setText(R.id.tv_kahao, "卡号：${item.id}")
        // Glide loads cardImg into image_bg using the adapter's context.
        Glide.with(context).load(item.cardImg).into(holder.getView(R.id.image_bg))

        // Codes "1" to "4" map to stored-value, count, term and course cards. Any other code
        // leaves cardleixing and card_yue as a recycled row left them.
        when (item.cardType) {
            "1" -> {
                holder.setText(
                    R.id.cardleixing, "储值卡"
                ).setText(
                    R.id.card_yue, "卡余额: ${item.residue}元"
                )
            }
            "2" -> {
                // Remaining uses are rechargeNum plus donateNum of the first rule, so 10 bought
                // and 2 donated show "剩余: 12次". An empty rule list throws
                // IndexOutOfBoundsException.
                holder.setText(
                    R.id.cardleixing, "储次卡"
                ).setText(
                    R.id.card_yue,
                    "剩余: ${item.rule.get(0).rechargeNum + item.rule.get(0).donateNum}次"
                )
            }
            "3" -> {
                // The same first-rule lookup works with days: 30 recharged plus 5 donated shows
                // "剩余天数: 35天".
                holder.setText(
                    R.id.cardleixing, "期限卡"
                ).setText(
                    R.id.card_yue,
                    "剩余天数: ${item.rule.get(0).rechargeDay + item.rule.get(0).donateDay}天"
                )
            }
            "4" -> {
                // The course card's count comes from deposit rather than from rule.
                holder.setText(
                    R.id.cardleixing, "课程卡"
                ).setText(
                    R.id.card_yue, "团课、私教课共: ${item.deposit}次"
                )
            }
        }

        // Statuses 0, 1, 2, 3 and 100 map to inactive, normal, frozen, expired and deleted, each
        // with its own text colour. Other values leave card_Type unchanged.
        when (item.cardStatus) {
            0 -> {
                holder.getView<TextView>(R.id.card_Type).setText("未激活")
                holder.getView<TextView>(R.id.card_Type).setTextColor(Color.parseColor("#D9D9D9"))
            }
            1 -> {
                holder.getView<TextView>(R.id.card_Type).setText("正常")
                holder.getView<TextView>(R.id.card_Type).setTextColor(Color.parseColor("#30DF7C"))
            }
            2 -> {
                holder.getView<TextView>(R.id.card_Type).setText("冻结")
                holder.getView<TextView>(R.id.card_Type).setTextColor(Color.parseColor("#FFBB96"))
            }
            100 -> {
                holder.getView<TextView>(R.id.card_Type).setText("已删除")
                holder.getView<TextView>(R.id.card_Type).setTextColor(Color.parseColor("#BFBFBF"))
            }
            3 -> {
                holder.getView<TextView>(R.id.card_Type).setText("已过期")
                holder.getView<TextView>(R.id.card_Type).setTextColor(Color.parseColor("#D9D9D9"))
            }
        }
    }
}
