/*
 * Binds each GridBean to a grid cell and sets three text views from its num, dw and name fields,
 * with nothing else computed.
 */
package com.rk.common.main.work.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rk.common.R
import com.rk.common.main.work.bean.GridBean

class GridAdapter:BaseQuickAdapter<GridBean,BaseViewHolder>(R.layout.item_grid,null){
    override fun convert(holder: BaseViewHolder, item: GridBean) {
        holder.setText(R.id.tvNum,item.num)
            .setText(R.id.tv_danwei,item.dw)
            .setText(R.id.tv_wenan,item.name)
    }

}
