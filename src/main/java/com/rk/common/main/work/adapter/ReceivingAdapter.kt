/*
 * Binds one product row: site name followed directly by begin time, " - ", end time, and the price
 * prefixed "￥ ". OrderReceivingAdapter uses it for its nested lists.
 */
package com.rk.common.main.work.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rk.common.R
import com.rk.common.main.work.bean.ProductListBean

class ReceivingAdapter : BaseQuickAdapter<ProductListBean, BaseViewHolder>(R.layout.item_receiving) {


    override fun convert(holder: BaseViewHolder, item: ProductListBean) {
        holder.setText(R.id.xinxi,item.siteName+item.beginTime+" - "+item.endTime).setText(R.id.jiage,"￥ "+item.salePrice)



    }

}
