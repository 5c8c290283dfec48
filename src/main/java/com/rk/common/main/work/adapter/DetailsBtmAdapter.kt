/*
 * Binds each RcBtnBean to an item_detailsbtm row, writing its name to tv_btmName and having Glide
 * load its image value into im_logo with the adapter's context.
 */
package com.rk.common.main.work.adapter

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rk.common.R
import com.rk.common.main.work.bean.RcBtnBean

class DetailsBtmAdapter:BaseQuickAdapter<RcBtnBean,BaseViewHolder>(R.layout.item_detailsbtm) {
    override fun convert(holder: BaseViewHolder, item: RcBtnBean) {
        holder.setText(R.id.tv_btmName,item.name)
        Glide.with(context).load(item.image).into(holder.getView(R.id.im_logo))
    }
}
