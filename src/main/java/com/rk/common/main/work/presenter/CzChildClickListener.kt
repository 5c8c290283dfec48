/*
 * Handles taps on the selection icon of a checklist backed by the activity's czList. The tapped
 * entry's success flag is flipped; if that entry is labelled "全选", every entry gets the same new
 * value. The whole list is then passed back to the adapter held in a shared Ref.ObjectRef and
 * fully redrawn.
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
 * When a click arrives, czadapter.element must hold an Equity02Adapter, or the casts below throw.
 */
class CzChildClickListener(private val activity: AddCardTypeActivity,private val czadapter: Ref.ObjectRef<Any?>) :
    OnItemChildClickListener {

    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        i: Int
    ) {
        when(view.id){
            R.id.im_xuanzhong -> {
                // Example: entries 全选, A and B, all false. Tapping 全选 sets all three true; tapping
                // A afterwards clears only A, and 全选 stays marked.
                if (activity.czList[i].success) {
                    activity.czList[i].success = false
                    if (activity.czList[i].file_path == "全选") {
                        activity.czList.forEach {
                            it.success = false
                        }
                    }

                } else {
                    activity.czList[i].success = true
                    if (activity.czList[i].file_path == "全选") {
                        activity.czList.forEach {
                            it.success = true
                        }
                    }
                }
                (czadapter.element as Equity02Adapter).setNewInstance(activity.czList)
                (czadapter.element as Equity02Adapter).notifyDataSetChanged()
            }
        }
    }

}
