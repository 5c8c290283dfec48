/*
 * Fills an item_body02 row from a BodyDataListBean with the fixed template name "默认模板", the
 * creator and member labels, and the date part of createDate.
 */
package com.rk.common.main.work.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rk.common.R
import com.rk.common.main.work.bean.BodyDataListBean

class Body02Adapter :
    BaseQuickAdapter<BodyDataListBean, BaseViewHolder>(R.layout.item_body02) {
    override fun convert(holder: BaseViewHolder, item: BodyDataListBean) {
        // Only the text before the first "T" is shown, and a createDate without "T" is shown
        // whole.
        var list = item.createDate.split("T")
        holder.setText(
            R.id.tv_name, "默认模板"
        ).setText(R.id.tv_cjr, "创建人: ${item.coach}")
            .setText(R.id.huiyuan, "会 员: ${item.memberName}")
            .setText(R.id.tvshijian, "${list.get(0)}")
    }
}
