/*
 * Binds each VenuesiteLockListBean into an item_record row, which shows a venue lock record. The
 * row has the lock id as the order number, item_memo in tv_week, and the contact name with phone.
 * It then styles the tv_zhuangtai status badge from lock_type. The badge label changes with every
 * lock_type, but the colors come from only three style pairs: blue for -1 and 2, red for 0, yellow
 * for 1 and grey for 3 to 5.
 */
package com.rk.common.main.work.adapter

import android.graphics.Color
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rk.common.R
import com.rk.common.main.work.bean.VenuesiteLockListBean

class RecordAdapter : BaseQuickAdapter<VenuesiteLockListBean, BaseViewHolder>(R.layout.item_record) {
    override fun convert(holder: BaseViewHolder, item: VenuesiteLockListBean) {
        // item_memo is shown as it is in tv_week, with no formatting.
        val item_memo = item.item_memo
        // The contact line joins link_man and link_phone with ":"; for example, a name "A" and
        // phone "123" show "A:123".
        holder.setText(R.id.tv_orderId,"订单号："+item.lock_id)
            .setText(R.id.tv_week,item_memo)
            .setText(com.mimelia.nie.R.id.tv_name,item.link_man+":"+item.link_phone)
        // The value -1 is handled as well as the codes listed below, and it shows the unlock
        // label.
        when(item.lock_type){
            -1->{
                holder.getView<TextView>(R.id.tv_zhuangtai).apply {
                    text="解锁"
                    setTextColor(Color.parseColor("#0A64FF"))
                    setBackgroundResource(R.drawable.bg_f0f5ff_4)
                }
            }
            //0：单块锁定  1：批量锁定  2：待支付锁定  3：支付锁定  4：VIP固场  5：固场未支付
            0->{
                holder.getView<TextView>(R.id.tv_zhuangtai).apply {
                    text="单块锁定"
                    setTextColor(Color.parseColor("#ff4d4f"))
                    setBackgroundResource(R.drawable.bg_fff1f0_4)
                }
            }
            1->{
                holder.getView<TextView>(R.id.tv_zhuangtai).apply {
                    text="批量锁定"
                    setTextColor(Color.parseColor("#ffc53d"))
                    setBackgroundResource(R.drawable.bg_fffbe6_4)
                }
            }
            // Code 2 uses the same blue text and background as -1, so only the label tells them
            // apart.
            2->{
                holder.getView<TextView>(R.id.tv_zhuangtai).apply {
                    text="待支付锁定"
                    setTextColor(Color.parseColor("#0A64FF"))
                    setBackgroundResource(R.drawable.bg_f0f5ff_4)
                }
            }
            // Codes 3, 4 and 5 share the grey color and background, and they differ only in their
            // label.
            3->{
                holder.getView<TextView>(R.id.tv_zhuangtai).apply {
                    text="支付锁定"
                    setTextColor(Color.parseColor("#8c8c8c"))
                    setBackgroundResource(R.drawable.bg_f5f5f5_4)
                }
            }
            4->{
                holder.getView<TextView>(R.id.tv_zhuangtai).apply {
                    text="VIP固场"
                    setTextColor(Color.parseColor("#8c8c8c"))
                    setBackgroundResource(R.drawable.bg_f5f5f5_4)
                }
            }
            5->{
                holder.getView<TextView>(R.id.tv_zhuangtai).apply {
                    text="固场未支付"
                    setTextColor(Color.parseColor("#8c8c8c"))
                    setBackgroundResource(R.drawable.bg_f5f5f5_4)
                }
            }
        }
    }
}
