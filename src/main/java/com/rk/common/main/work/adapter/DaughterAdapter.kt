/*
 * Lists StaffCardItemBean sub-cards in item_daughter rows with the card name, sub-card id, staff
 * name, phone and use count, plus a status badge and a toggle label.
 */
package com.rk.common.main.work.adapter

import android.graphics.Color
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rk.common.R
import com.rk.common.main.work.bean.StaffCardItemBean

class DaughterAdapter : BaseQuickAdapter<StaffCardItemBean, BaseViewHolder> (R.layout.item_daughter) {
    override fun convert(holder: BaseViewHolder, item: StaffCardItemBean){

            holder.setText(R.id.vipName,item.cardName)
                .setText(R.id.vipnumber ,"会员卡号："+item.subCardId)
                .setText(R.id.yuangongName,"员工名字：" + item.name)
                .setText(R.id.shoujihao,"手机号：" + item.phone)
                .setText(R.id.tvNum,item.useNum.toString()+"次")

        // Status 1 counts as normal, and the toggle offers to disable the card. Every other value
        // shows the disabled badge, and the toggle offers to enable it. The toggle text therefore
        // always names the action opposite to the current state.
        when(item.status){
            1 -> {
                holder.getView<TextView>(R.id.vipType).text = "正常"
                holder.getView<TextView>(R.id.vipType).setTextColor(Color.parseColor("#5ED396"))
                holder.getView<TextView>(R.id.vipType).setBackgroundResource(R.drawable.kuang_5ed396_4)
                holder.setText(R.id.tvjinyong,"禁用")
            }
            else -> {
                holder.getView<TextView>(R.id.vipType).text = "禁用"
                holder.getView<TextView>(R.id.vipType).setTextColor(Color.parseColor("#FFA39E"))
                holder.getView<TextView>(R.id.vipType).setBackgroundResource(R.drawable.kuang_ffa39e_4)
                holder.setText(R.id.tvjinyong,"启用")
            }
        }
    }
}
