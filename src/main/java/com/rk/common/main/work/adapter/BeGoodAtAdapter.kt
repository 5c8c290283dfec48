/*
 * Binds each ProjectBean to an item_goodat row, showing its formName and a state icon chosen from
 * its flag.
 */
package com.rk.common.main.work.adapter

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rk.common.R
import com.rk.common.main.work.bean.ProjectBean

class BeGoodAtAdapter :
    BaseQuickAdapter<ProjectBean, BaseViewHolder>(R.layout.item_goodat) {


    override fun convert(holder: BaseViewHolder, item: ProjectBean) {
        holder.setText(R.id.name, item.formName)

        // The flag is compared with true and false explicitly, so a null flag matches neither
        // branch and no icon is loaded into the zhuangtai view.
        if (item.flag == true) {
            Glide.with(context).load(R.mipmap.select_lan).into(holder.getView(R.id.zhuangtai))

        } else if (item.flag == false) {
            Glide.with(context).load(R.mipmap.weixuanzhong).into(holder.getView(R.id.zhuangtai))

        }

    }
}
