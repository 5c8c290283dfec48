/*
 * Binds each SaleItemBean into an item_salecard row that lists a sellable card. The row shows the
 * card name, a fixed "--" amount, the shop it applies to, and a type label taken from cardType "1"
 * to "4". It then loads signImg through Glide with center-crop and rounded corners.
 */
package com.rk.common.main.work.adapter

import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rk.common.R
import com.rk.common.main.work.bean.SaleItemBean

class SalecardAdapter : BaseQuickAdapter<SaleItemBean, BaseViewHolder>(R.layout.item_salecard) {

    override fun convert(holder: BaseViewHolder, item: SaleItemBean) {
        // The card amount is always the literal "卡金额：--元" and does not come from any field of
        // item.
        holder.setText(com.mimelia.nie.R.id.cardName, item.name)
            .setText(com.mimelia.nie.R.id.cardMoney, "卡金额：--元")
            .setText(R.id.cardMendian, "适应门店：${item.shopName}")

        // cardType is a String code, as in RechargeAdapter; only the text of cardType changes
        // here, not its style.
        when (item.cardType) {

            "1" -> {
                holder.setText(com.mimelia.nie.R.id.cardType, "卡类型：储值卡")
            }

            "2" -> {
                holder.setText(com.mimelia.nie.R.id.cardType, "卡类型：储次卡")
            }

            "3" -> {
                holder.setText(com.mimelia.nie.R.id.cardType, "卡类型：期限卡")
            }

            "4" -> {
                holder.setText(com.mimelia.nie.R.id.cardType, "卡类型：课程卡")
            }
        }
        // The order of the transforms matters: the image is center-cropped to the view first, and
        // RoundedCorners(8) then rounds that cropped bitmap with an 8-pixel radius.
        val options = RequestOptions().transforms(CenterCrop(), RoundedCorners(8))
        Glide.with(context).load(item.signImg)
            .apply(options)
            .into(holder.getView<ImageView>(R.id.image_logo))
    }
}
