/*
 * Toggles entries of the activity's zsList when their selection icon is tapped. An entry labelled
 * "全选" pushes its new state onto the whole list, while other entries change alone. The list is
 * then resubmitted to the Equity02Adapter held in the shared Ref.ObjectRef and fully redrawn.
 */
package com.rk.common.main.work.presenter

import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rk.common.R
import com.rk.common.main.work.activity.AddCardTypeActivity
import com.rk.common.main.work.adapter.Equity02Adapter

import kotlin.jvm.internal.Ref

/**
 * zsadapter.element must be an Equity02Adapter by the time a click arrives; otherwise the casts
 * throw.
 */
class ZsChildClickListener(private val activity: AddCardTypeActivity, private val zsadapter: Ref.ObjectRef<Any?>) :
    OnItemChildClickListener {

    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        i: Int
    ) {
        when(view.id){
            R.id.im_xuanzhong -> {
                // Example: with 全选 and two items all true, tapping 全选 sets all three false;
                // tapping one item instead clears just that item.
                if (activity.zsList[i].success) {
                    activity.zsList[i].success = false
                    if (activity.zsList[i].file_path == "全选") {
                        activity.zsList.forEach {
                            it.success = false
                        }
                    }
                } else {
                    activity.zsList[i].success = true
                    if (activity.zsList[i].file_path == "全选") {
                        activity.zsList.forEach {
                            it.success = true
                        }
                    }
                }
                (zsadapter.element as Equity02Adapter).setNewInstance(activity.zsList)
                (zsadapter.element as Equity02Adapter).notifyDataSetChanged()
            }
        }
    }

}
