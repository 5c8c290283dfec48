/*
 * Fills one item_grid cell per StringDoulbeBean: the lesson count in tvNum, the fixed unit 节
 * beside it, and className below it.
 */
package com.rk.common.main.work.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rk.common.R
import com.rk.common.main.work.bean.StringDoulbeBean

/**
 * 课程数量统计格子：上面是节数，下面是课程类型，与 GridAdapter 共用 item_grid
 */
class SumAdapter : BaseQuickAdapter<StringDoulbeBean, BaseViewHolder>(R.layout.item_grid) {
    override fun convert(holder: BaseViewHolder, item: StringDoulbeBean) {
        holder.setText(R.id.tvNum, item.sum)
            .setText(R.id.tv_danwei, "节")
            .setText(R.id.tv_wenan, item.className)
    }
}
