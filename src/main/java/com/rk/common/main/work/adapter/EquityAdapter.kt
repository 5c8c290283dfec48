/*
 * Shows each EquityBean's content in item_equity and sets im_xuanzhong to xuanzhong_fang or
 * weixuanzhong_fang according to flag.
 */
package com.rk.common.main.work.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rk.common.R
import com.rk.common.main.work.bean.EquityBean

class EquityAdapter:BaseQuickAdapter<EquityBean,BaseViewHolder>(R.layout.item_equity) {
    override fun convert(holder: BaseViewHolder, item: EquityBean) {
        holder.setText(R.id.tvname,item.content)
        // flag is compared explicitly with == true and == false, so only those two values load an
        // image. Anything else leaves the view with its previous image.
        if (item.flag == true){
            Glide.with(context).load(R.mipmap.xuanzhong_fang)
                .into(holder.getView<ImageView>(R.id.im_xuanzhong))
        }else if (item.flag == false){
            Glide.with(context).load(R.mipmap.weixuanzhong_fang)
                .into(holder.getView<ImageView>(R.id.im_xuanzhong))
        }
    }
}
