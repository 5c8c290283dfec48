/*
 * Toggles the success flag of a czList row when its im_xuanzhong child is tapped, then reloads the
 * Equity02Adapter held in czAdapter with the whole list and redraws it. A "全选" row pushes its new
 * state to every row, itself included; any other row changes only itself.
 */
package com.rk.common.main.work.presenter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rk.common.R
import com.rk.common.main.work.activity.EditCardTypeActivity
import com.rk.common.main.work.adapter.Equity02Adapter
import kotlin.jvm.internal.Ref

/**
 * The adapter is read from the Ref at click time, so it may be set after construction but must
 * then be an Equity02Adapter or the cast throws.
 */
class CzItemChildClickListener(
    private val activity: EditCardTypeActivity,
    private val czAdapter: Ref.ObjectRef<*>
) :
    OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        if (view.id == R.id.im_xuanzhong) {
            //切换选中状态，“全选”项带动全部项
            if (activity.czList.get(i).success) {
                activity.czList.get(i).success = false
                if (activity.czList.get(i).file_path.equals("全选")) {
                    for (images in activity.czList) {
                        images.success = false;
                    }
                }
            } else {
                activity.czList.get(i).success = true
                if (activity.czList.get(i).file_path.equals("全选")) {
                    for (images in activity.czList) {
                        images.success = true;
                    }
                }
            }
            (czAdapter.element as Equity02Adapter).setNewInstance(activity.czList)
            (czAdapter.element as Equity02Adapter).notifyDataSetChanged()
        }
    }
}
