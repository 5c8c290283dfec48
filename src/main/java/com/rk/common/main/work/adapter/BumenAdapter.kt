/*
 * Lists SysdeptItemBean entries in item_bumen rows and puts each entry's name in tvName; no
 * selection state is handled here.
 */
package com.rk.common.main.work.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rk.common.R
import com.rk.common.main.work.bean.SysdeptItemBean

class BumenAdapter :
    BaseQuickAdapter<SysdeptItemBean, BaseViewHolder>(R.layout.item_bumen) {
    override fun convert(holder: BaseViewHolder, item: SysdeptItemBean) {
        holder.setText(R.id.tvName, item.name)
    }
}
