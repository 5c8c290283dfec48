/*
 * Binds HomelistBean rows to item_home, showing each row's name and percentage and picking a
 * colour swatch drawable by the row's name. The when block compares the name against a fixed set
 * of category strings, and each match loads one drawable into im_color through Glide. Names
 * outside that set load nothing and only log the name.
 */
package com.rk.common.main.home.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rk.baihuihua.utils.HFQLogUtils
import com.rk.common.R
import com.rk.common.main.home.bean.HomelistBean

class LegendtitleAdapter : BaseQuickAdapter<HomelistBean, BaseViewHolder>(R.layout.item_home){
    /**
     * Called for each visible row, including rows whose holder is being reused for a different
     * item.
     */
    override fun convert(holder: BaseViewHolder, item: HomelistBean) {
        holder.setText(com.mimelia.nie.R.id.tv_name, item.name).setText(R.id.tv_percentage, item.percentage)
        // Matching is exact string equality, so any difference in spelling or spacing falls
        // through to the else branch.
        when (item.name) {
            "小班课" -> {
                // Glide loads a local drawable resource here, scoped to the adapter's context.
                Glide.with(context).load(R.drawable.bg_ffc53d_4).into(holder.getView<ImageView>(R.id.im_color))
            }
            "团课" -> {
                Glide.with(context).load(R.drawable.bg_02b5ff_4).into(holder.getView<ImageView>(R.id.im_color))
            }
            "私教课" -> {
                Glide.with(context).load(R.drawable.bg_ff9706_4).into(holder.getView<ImageView>(R.id.im_color))
            }
            "卡充值" -> {
                Glide.with(context).load(R.drawable.bg_00e3a3_4).into(holder.getView<ImageView>(R.id.im_color))
            }
            "会员开卡" -> {
                Glide.with(context).load(R.drawable.bg_0a64ff_4).into(holder.getView<ImageView>(R.id.im_color))
            }
            "商品售卖" -> {
                Glide.with(context).load(R.drawable.bg_597ef7_4).into(holder.getView<ImageView>(R.id.im_color))
            }
            "商品租赁" -> {
                Glide.with(context).load(R.drawable.bg_ff7875_4).into(holder.getView<ImageView>(R.id.im_color))
            }
            "场地收款" -> {
                Glide.with(context).load(R.drawable.bg_f759ab_4).into(holder.getView<ImageView>(R.id.im_color))
            }
            "活动报名" -> {
                Glide.with(context).load(R.drawable.bg_ffec3d_4).into(holder.getView<ImageView>(R.id.im_color))
            }
            "赛事报名" -> {
                Glide.with(context).load(R.drawable.bg_73d13d_4).into(holder.getView<ImageView>(R.id.im_color))
            }
            "通用消费" -> {
                Glide.with(context).load(R.drawable.bg_9254de_4).into(holder.getView<ImageView>(R.id.im_color))
            }
            "门票收款" -> {
                Glide.with(context).load(R.drawable.bg_bfbfbf_4).into(holder.getView<ImageView>(R.id.im_color))
            }
            else ->
                HFQLogUtils.e(item.name.toString())

        }
    }
}
