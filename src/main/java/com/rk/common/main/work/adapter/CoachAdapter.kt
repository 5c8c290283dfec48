/*
 * Shows each CoachItemBean in an item_coach row, writing only its name into tv_name; no other bean
 * field is read.
 */
package com.rk.common.main.work.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rk.common.R
import com.rk.common.main.work.bean.CoachItemBean

class CoachAdapter(): BaseQuickAdapter<CoachItemBean, BaseViewHolder>(R.layout.item_coach) {

    override fun convert(holder: BaseViewHolder, data: CoachItemBean) {
        holder.setText(R.id.tv_name, data.name)
    }
}
