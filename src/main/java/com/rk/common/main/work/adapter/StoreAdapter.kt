/*
 * Lists venues as rows with a name and a state icon. The adapter only reads each VenenListBean's
 * flag, so changing the selection means updating flag and rebinding.
 */
package com.rk.common.main.work.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rk.common.R
import com.rk.common.main.work.bean.VenenListBean

/**
 * 选择门店弹窗（dialog_mendian）的一行：场馆名和选中标记，点击 linearBtn 选中
 * 与 BeGoodAtAdapter 共用 item_goodat
 */
class StoreAdapter : BaseQuickAdapter<VenenListBean, BaseViewHolder>(R.layout.item_goodat) {
    override fun convert(holder: BaseViewHolder, item: VenenListBean) {
        holder.setText(R.id.name, item.venueName)
        // Both branches load an icon, so a recycled row never keeps the previous venue's selection
        // mark.
        if (item.flag) {
            Glide.with(context).load(R.mipmap.select_lan).into(holder.getView<ImageView>(R.id.zhuangtai))
        } else {
            Glide.with(context).load(R.mipmap.weixuanzhong).into(holder.getView<ImageView>(R.id.zhuangtai))
        }
    }
}
