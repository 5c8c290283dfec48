/*
 * Binds each ContentBean to an item_content row by writing its title and content; unlike
 * Content02Adapter, nothing depends on the row position.
 */
package com.rk.common.main.work.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rk.common.R
import com.rk.common.main.work.bean.ContentBean

class ContentAdapter : BaseQuickAdapter<ContentBean, BaseViewHolder>(R.layout.item_content) {

    override fun convert(holder: BaseViewHolder, data: ContentBean) {
        holder.setText(R.id.title, data.title)
            .setText(R.id.content, data.content)
    }

}
