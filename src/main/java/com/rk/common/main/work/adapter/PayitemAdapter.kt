/*
 * Shows each payment-method string in tv_payfangshi of one item_payitem row, unchanged and with no
 * selection state of its own.
 */
package com.rk.common.main.work.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rk.common.R

/**
 * 收款方式弹窗（dialog_choice_pay）的一项，点击 tv_payfangshi 选中
 */
class PayitemAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_payitem) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_payfangshi, item)
    }
}
