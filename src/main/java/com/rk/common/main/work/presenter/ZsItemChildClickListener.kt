/*
 * Toggles the success flag of a zsList row when its im_xuanzhong child is tapped, then reloads the
 * Equity02Adapter in zsAdapter with the whole list and redraws every row. A "全选" row sets all rows
 * to its own new state; any other row changes only itself.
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
 * The adapter is read from the Ref on each click and must be an Equity02Adapter by then.
 */
class ZsItemChildClickListener(
    private val activity: EditCardTypeActivity,
    private val zsAdapter: Ref.ObjectRef<*>
) :
    OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {

        // Taps on other child views fall through with no change and no refresh.
        if (view.id == R.id.im_xuanzhong) {
            //切换选中状态，“全选”项带动全部项
            if (activity.zsList.get(i).success) {
                activity.zsList.get(i).success = false
                if (activity.zsList.get(i).file_path.equals("全选")) {
                    for (images in activity.zsList) {
                        images.success = false;
                    }
                }
            } else {
                activity.zsList.get(i).success = true
                if (activity.zsList.get(i).file_path.equals("全选")) {
                    for (images in activity.zsList) {
                        images.success = true;
                    }
                }
            }
            (zsAdapter.element as Equity02Adapter).setNewInstance(activity.zsList)
            (zsAdapter.element as Equity02Adapter).notifyDataSetChanged()
        }
    }
}
