/*
 * Handles taps on the linearBtn child of an item in activity.isPaylist. It updates each entry's
 * success flag, redraws the list through the SingleChoiceAdapter held in the Ref and records the
 * tapped index on the presenter.
 */
package com.rk.common.main.work.presenter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rk.common.main.work.activity.EditCardTypeActivity
import com.rk.common.main.work.adapter.SingleChoiceAdapter
import com.mimelia.nie.R
import kotlin.jvm.internal.Ref

internal class PayClickListener(
    private val activity: EditCardTypeActivity,
    private val payadapter: Ref.ObjectRef<*>,
    private val presenter: EditCardTypePresenter
) : OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.id) {
            R.id.linearBtn -> {
                // An entry whose file_path is 全选 marks every entry selected, itself included. Any
                // other tap falls back to a single choice, which also clears an earlier select-all
                // state.
                if (activity.isPaylist!![position].file_path == "全选") {
                    for (i in activity.isPaylist!!.indices) {
                        activity.isPaylist!![i].success = true
                    }
                } else {
                    for (i in activity.isPaylist!!.indices) {
                        activity.isPaylist!![i].success = false
                    }
                    activity.isPaylist!![position].success = true
                }
                (payadapter.element as SingleChoiceAdapter).setNewInstance(activity.isPaylist)
                (payadapter.element as SingleChoiceAdapter).notifyDataSetChanged()
                // lineType is the tapped index as text, not the label. Tapping position 0 stores
                // "0" and position 2 stores "2", whichever branch ran.
                presenter.lineType =  position.toString()
            }
            else -> {}
        }
    }
}
