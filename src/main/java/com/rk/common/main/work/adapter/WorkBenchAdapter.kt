/*
 * Binds each workbench entry: Glide loads `item.image` into `im_itemTp`, and the entry's name
 * fills `tv_itemName`.
 */
package com.rk.common.main.work.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rk.common.R
import com.rk.common.main.work.bean.WorkBenchBean

class WorkBenchAdapter : BaseQuickAdapter<WorkBenchBean, BaseViewHolder>(R.layout.item_workbench) {

    override fun convert(holder: BaseViewHolder, item: WorkBenchBean) {

        Glide.with(context).load(item.image).into(holder.getView<ImageView>(R.id.im_itemTp))

        holder.setText(R.id.tv_itemName, item.name)
    }
}
