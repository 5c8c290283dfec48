/*
 * Fills item_currencyrecord rows from CurrencyRecordItemBean: creation time and operator, order
 * id, amount, a memo with a "--" fallback, a status badge for statuses 2 and 3, and a consume type
 * label looked up in ListUtils.GetEquity.
 */
package com.rk.common.main.work.adapter

import android.graphics.Color
import android.text.TextUtils
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rk.common.R
import com.rk.common.main.work.bean.CurrencyRecordItemBean
import com.rk.common.utils.ListUtils

class CurrencyRecordAdapter : BaseQuickAdapter<CurrencyRecordItemBean, BaseViewHolder> (R.layout.item_currencyrecord) {
    override fun convert(holder: BaseViewHolder, item: CurrencyRecordItemBean){

        //创建时间
        if(TextUtils.isEmpty(item.createDate)){
            holder.setText(R.id.chuangjianshijian, "创建时间：--")
                //操作人
                .setText(R.id.caozuoren, "操作人：${item.createBy}")
        }else{
            // A non-empty createDate must contain a T, or list[1] throws
            // IndexOutOfBoundsException.
            val list = item.createDate.split("T")
            holder.setText(R.id.chuangjianshijian, "创建时间：${list[0]} ${list[1]}")
                //操作人
                .setText(R.id.caozuoren, "操作人：${item.createBy} | ${list[0]} ${list[1]}")
        }
        //订单号
        holder.setText(R.id.dingdanhao, "订单号：${item.orderId}")
            //消费金额
            .setText(R.id.xiaofeijine, "消费金额：${item.consumePrice}")
        if(TextUtils.isEmpty(item.memo)){
            //备注
            holder.setText(R.id.beizhu, "备注：--")
        }else{
            //备注
            holder.setText(R.id.beizhu, "备注：${item.memo}")
        }

        //订单状态（2已支付，3已取消）
        when(item.status){
            2 -> {
                holder.getView<TextView>(R.id.orderType).text = "已支付"
                holder.getView<TextView>(R.id.orderType).setTextColor(Color.parseColor("#5ED396"))
                holder.getView<TextView>(R.id.orderType).setBackgroundResource(R.drawable.bg_e7faf0_4)
            }
            3 -> {
                holder.getView<TextView>(R.id.orderType).text = "已取消"
                holder.getView<TextView>(R.id.orderType).setTextColor(Color.parseColor("#BFBFBF"))
                holder.getView<TextView>(R.id.orderType).setBackgroundResource(R.drawable.bg_f5f5f5_4)
            }
        }
        // consumeType is compared as a string with each entry's type; the last match writes its
        // content to changdi.
        ListUtils.GetEquity().forEach {
            if (it.type == item.consumeType.toString()){
                holder.setText(R.id.changdi, it.content)
            }
        }
    }
}
