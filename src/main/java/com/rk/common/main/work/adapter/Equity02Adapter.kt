/*
 * Lists UpLoadImages entries in item_equity, showing each file_path as text and choosing the
 * checked or unchecked square for im_xuanzhong from success.
 */
package com.rk.common.main.work.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rk.common.R
import com.rk.common.main.work.bean.UpLoadImages

class Equity02Adapter:BaseQuickAdapter<UpLoadImages,BaseViewHolder>(R.layout.item_equity) {
    override fun convert(holder: BaseViewHolder, item: UpLoadImages) {
        holder.setText(R.id.tvname,item.file_path)
        // success is read as a plain Boolean here, so one branch or the other runs and every bind
        // sets one of the two images.
        if (item.success){
            Glide.with(context).load(R.mipmap.xuanzhong_fang)
                .into(holder.getView<ImageView>(R.id.im_xuanzhong))
        }else if (!item.success){
            Glide.with(context).load(R.mipmap.weixuanzhong_fang)
                .into(holder.getView<ImageView>(R.id.im_xuanzhong))
        }
    }
}
