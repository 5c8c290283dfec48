/*
 * Builds a simpler card row in item_card: name, a balance line from residue, the card image, a
 * type label and a status label with no colour changes.
 */
package com.rk.common.main.work.adapter

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rk.common.R
import com.rk.common.main.work.bean.ContentListBean

class CardAdapter :
    BaseQuickAdapter<ContentListBean, BaseViewHolder>(R.layout.item_card) {
    override fun convert(holder: BaseViewHolder, item: ContentListBean) {
        // The balance text uses residue for every cardType, unlike the per-type remaining counts
        // in Card02Adapter.
        holder.setText(R.id.cardName, item.cardName)
            .setText(R.id.card_yue, "卡余额: ${item.residue}元")
        Glide.with(context).load(item.cardImg).into(holder.getView(R.id.image_bg))

        // Uses the same string codes "1" to "4" as Card02Adapter; an unmatched code sets no type
        // text.
        when (item.cardType) {
            "1" -> {
                holder.setText(
                    R.id.cardleixing, "储值卡"
                )
            }
            "2" -> {
                holder.setText(
                    R.id.cardleixing, "储次卡"
                )
            }
            "3" -> {
                holder.setText(
                    R.id.cardleixing, "期限卡"
                )
            }
            "4" -> {
                holder.setText(
                    R.id.cardleixing, "课程卡"
                )
            }
        }



        // The numeric status codes match Card02Adapter's, but only the text is set here, so the
        // label colour stays as the layout defines it.
        when (item.cardStatus) {
            0 -> {
                holder.setText(R.id.card_Type, "未激活")
            }
            1 -> {
                holder.setText(R.id.card_Type, "正常")
            }
            2 -> {
                // Here status 2 reads "余额冻结", while Card02Adapter shows "冻结" for the same code.
                holder.setText(R.id.card_Type, "余额冻结")
            }
            100 -> {
                holder.setText(R.id.card_Type, "已删除")
            }
            3 -> {
                holder.setText(R.id.card_Type, "已过期")
            }
        }
    }
}
