/*
 * Shows a card template (CardTypeItemBean) in item_cardtype: creation time, shop, operator, name,
 * a rounded image, and labels for card type and transferability. Here cardType and transfer are
 * matched as numbers, not as the string codes the member-card adapters use.
 */
package com.rk.common.main.work.adapter

import android.text.TextUtils
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rk.common.R
import com.rk.common.main.work.bean.CardTypeItemBean

class CardTypeAdapter :
    BaseQuickAdapter<CardTypeItemBean, BaseViewHolder>(R.layout.item_cardtype) {
    override fun convert(holder: BaseViewHolder, item: CardTypeItemBean) {

        // An empty or null createDate shows the "--" placeholder and is never split.
        if (TextUtils.isEmpty(item.createDate)) {
            holder.setText(R.id.cardcreateDate, "创建时间：--")
        } else {
            // The date and time parts are split on "T" and rejoined with a space. A non-empty
            // value without "T" has no element 1 and throws IndexOutOfBoundsException.
            var list = item.createDate.split("T")
            holder.setText(
                R.id.cardcreateDate,
                "创建时间：${list.get(0)} ${list.get(1)}"
            )
        }

        holder.setText(
            R.id.cardShopname,
            "适用门店：${item.shopName}"
        ).setText(
            R.id.cardCaozuoNAME,
            "操作人：${item.createBy}"
        ).setText(R.id.cardName, item.name.toString())

        // Glide center-crops signImg first and then rounds its corners with a 16-pixel radius, so
        // the rounded corners are not cut off by the crop.
        Glide.with(context).load(item.signImg).apply(
            RequestOptions().transforms(
                CenterCrop(),
                RoundedCorners(16)
            )
        ).into(holder.getView(R.id.image_bg))

        // Codes 1 to 4 give the same four type names as the card adapters; other codes leave
        // cardType unchanged.
        when (item.cardType) {
            1 -> {
                holder.getView<TextView>(R.id.cardType).setText("储值卡")
            }
            2 -> {
                holder.getView<TextView>(R.id.cardType).setText("储次卡")
            }
            3 -> {
                holder.getView<TextView>(R.id.cardType).setText("期限卡")
            }
            4 -> {
                holder.getView<TextView>(R.id.cardType).setText("课程卡")
            }
        }

        // transfer 1 reads transferable and 0 non-transferable; any other value leaves cardContent
        // as it was.
        when (item.transfer) {
            1 -> {
                holder.getView<TextView>(R.id.cardContent).setText("可转让")

            }
            0 -> {
                holder.getView<TextView>(R.id.cardContent).setText("不可转让")
            }
        }


    }
}
