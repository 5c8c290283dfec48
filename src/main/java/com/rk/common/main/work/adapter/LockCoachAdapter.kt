/*
 * Binds coach time slots into rows whose icon and background depend on each slot's flag (0, 1 or
 * 2) and on its boolean type, which marks it as selected. Tapping a row whose flag is not 1
 * toggles type, repaints the row at once and posts "paiban" on the default EventBus. The companion
 * flag is shared by every instance and holds the flag of the first accepted tap. A later tap on a
 * row with the other selectable flag is refused with a toast, so flag 0 and flag 2 slots are never
 * selected together.
 */
package com.rk.common.main.work.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rk.baihuihua.utils.HFQLogUtils
import com.rk.common.R
import com.rk.common.main.work.bean.LockCoachTimeBean
import com.rk.commonlibrary.utils.NnToastUtils.ToastUilts
import org.greenrobot.eventbus.EventBus

class LockCoachAdapter : BaseQuickAdapter<LockCoachTimeBean, BaseViewHolder>(R.layout.item_lockcoach) {
    /**
     * Companion state lives for the whole process and is shared by all LockCoachAdapter instances,
     * so it survives rebinds and new lists.
     */
    companion object {
        // 当前选中时间段的类型，解锁和锁定不能混选
        var flag: Int? = null
    }

    override fun convert(holder: BaseViewHolder, item: LockCoachTimeBean) {
        holder.setText(R.id.itemTime, item.time)

        when (item.flag) {
            0 -> {
                holder.getView<ImageView>(R.id.image_logo).visibility = View.GONE
                holder.getView<LinearLayout>(R.id.linear_select).setBackgroundResource(R.drawable.bg_f2f3f7_20)

            }
            1 -> {
                holder.getView<ImageView>(R.id.image_logo).visibility = View.VISIBLE
                Glide.with(context).load(R.mipmap.icon_yuyue).into(holder.getView(R.id.image_logo))
                holder.getView<LinearLayout>(R.id.linear_select).setBackgroundResource(R.drawable.bg_dedfe3_20)
            }
            2 -> {
                holder.getView<ImageView>(R.id.image_logo).visibility = View.VISIBLE
                holder.getView<LinearLayout>(R.id.linear_select).setBackgroundResource(R.drawable.bg_e6f1ff_20)
            }
        }
        // Runs on every bind after the flag background, so a recycled row is repainted from
        // item.type, and the outlined selection background replaces the flag's own. Flag 1 rows
        // never look selected.
        if (item.type && item.flag != 1) {
            holder.getView<LinearLayout>(R.id.linear_select).setBackgroundResource(R.drawable.kuang_bg_e6f1ff_20)
        }
        holder.getView<LinearLayout>(R.id.linear_select).also { view ->
            view.setOnClickListener {
                HFQLogUtils.e("${item.flag}")

                if (item.flag != 1) {
                    // Example: the first tap on a flag 0 row stores 0, and a later tap on a flag 2
                    // row toasts and returns without changing anything.
                    if (flag != null && flag != item.flag) {
                        ToastUilts.showToastString02(view.context, "解锁和锁定不能同时进行！")
                        return@setOnClickListener
                    }
                    flag = item.flag

                    // Deselecting restores the same per-flag background that convert draws for an
                    // unselected row.
                    if (item.type) {
                        item.type = false
                        when (item.flag) {
                            0 -> {
                                holder.getView<LinearLayout>(R.id.linear_select).setBackgroundResource(R.drawable.bg_f2f3f7_20)

                            }

                            2 -> {
                                holder.getView<LinearLayout>(R.id.linear_select).setBackgroundResource(R.drawable.bg_e6f1ff_20)

                            }
                        }
                    } else {
                        item.type = true
                        holder.getView<LinearLayout>(R.id.linear_select).setBackgroundResource(R.drawable.kuang_bg_e6f1ff_20)

                    }
                    // Posted after every accepted toggle, whether it selects or deselects.
                    EventBus.getDefault().post("paiban")
                }

            }
        }

    }

}
