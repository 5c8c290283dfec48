/*
 * Binds one managed user per row: registration date, name, avatar, gender icon and a selection
 * icon, with every image loaded through Glide.
 */
package com.rk.common.main.work.adapter

import android.text.TextUtils
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rk.common.R
import com.rk.common.main.work.bean.MangmentListBean

class UserListAdapter : BaseQuickAdapter<MangmentListBean, BaseViewHolder>(R.layout.item_user) {
    override fun convert(holder: BaseViewHolder, item: MangmentListBean) {
        //时间注册
        if (TextUtils.isEmpty(item.enrollmentTime)) {
            holder.setText(R.id.tv_zhucedate, "注册日期：--")
        } else {
            holder.setText(R.id.tv_zhucedate, "注册日期：${item.enrollmentTime.split("T")[0]}")

        }

        //姓名
        holder.setText(com.mimelia.nie.R.id.tv_name, item.fullName)

        //头像
        Glide.with(context).load(item.avatar).into(holder.getView<ImageView>(R.id.im_touxiang))
        //性别
        when (item.gender) {
            1 -> {
                Glide.with(context).load(R.mipmap.icon_men).into(holder.getView<ImageView>(R.id.im_sex))
            }
            2 -> {
                Glide.with(context).load(R.mipmap.icon_women).into(holder.getView<ImageView>(R.id.im_sex))
            }
        }

        // `selectType` picks between the selected and unselected icon, so every bind sets `im_btn`
        // afresh.
        when (item.selectType) {
            true -> {
                Glide.with(context).load(R.mipmap.icon_xuanze_sel).into(holder.getView<ImageView>(R.id.im_btn))
            }
            false -> {
                Glide.with(context).load(R.mipmap.weixuanzhong).into(holder.getView<ImageView>(R.id.im_btn))

            }
        }
    }
}
