/*
 * Binds card transfer records: card name, the transferring-out and receiving members with phone
 * and card number, the handling shop, and a title made from the out member and the createTime.
 * transCardType 1 to 4 sets the label and colored background of the cardType badge. Other values
 * leave the badge as it was.
 */
package com.rk.common.main.work.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rk.common.R
import com.rk.common.main.work.bean.TransferListsBean

class ReansferAdapter : BaseQuickAdapter<TransferListsBean, BaseViewHolder>(R.layout.item_reansfer) {


    override fun convert(holder: BaseViewHolder, item: TransferListsBean) {
        // createTime must contain a "T", because split[1] is read below. "A" + "T" + "B" becomes
        // the title "outMember | A B".
        val split = item.createTime.split("T")
        holder.setText(R.id.vipcardName,item.cardName).setText(R.id.outName,"转出人:"+item.outMember).setText(R.id.outphone,"手机号:"+item.outPhone)
            .setText(R.id.outNumber,"卡号:"+item.transoutCardId).setText(R.id.inName,"转入人:"+item.inMember).setText(R.id.inPhone,"手机号:"+item.inPhone)
        .setText(R.id.inNumber,"卡号:"+item.transinCardId).setText(R.id.changguanName,item.handleShop.toString()).setText(R.id.Name,"${item.outMember} | ${split[0]} ${split[1]}")

        // There is no else branch, so an unknown type keeps the recycled badge text and color.
        when (item.transCardType) {
            1 -> holder.getView<TextView>(R.id.cardType).apply {
                text = "储值卡"
                setBackgroundResource(R.drawable.bg_007afd_4)
            }
            2 -> holder.getView<TextView>(R.id.cardType).apply {
                text = "储次卡"
                setBackgroundResource(R.drawable.bg_00a76e_4)
            }
            3 -> holder.getView<TextView>(R.id.cardType).apply {
                text = "期限卡"
                setBackgroundResource(R.drawable.bg_8540f8_4)
            }
            4 -> holder.getView<TextView>(R.id.cardType).apply {
                text = "课程卡"
                setBackgroundResource(R.drawable.bg_fa9c00_4)
            }

        }


    }

}
