/*
 * Binds ContentBean title and content into item_content02 rows, and shows the viewshow view on
 * every row except the first.
 */
package com.rk.common.main.work.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rk.common.R
import com.rk.common.main.work.bean.ContentBean

class Content02Adapter : BaseQuickAdapter<ContentBean, BaseViewHolder>(R.layout.item_content02) {

    override fun convert(holder: BaseViewHolder, data: ContentBean) {
        holder.setText(R.id.title, data.title)
            .setText(R.id.content, data.content)
        // Visibility is set in both branches, so a recycled holder that moves to position 0 hides
        // the view again.
        if (holder.adapterPosition != 0) {
            holder.getView<View>(R.id.viewshow).visibility = View.VISIBLE
        } else {
            holder.getView<View>(R.id.viewshow).visibility = View.GONE
        }
    }

}
