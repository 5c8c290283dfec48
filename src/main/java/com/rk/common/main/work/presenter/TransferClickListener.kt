/*
 * Handles taps on the linearBtn child of an item in activity.transferList as a single choice. It
 * sets presenter.transfer from the tapped position and redraws the list through the
 * SingleChoiceAdapter held in the Ref.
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

internal class TransferClickListener(
    private val activity: EditCardTypeActivity,
    private val rcZhuandapter: Ref.ObjectRef<*>,
    private val presenter: EditCardTypePresenter
) : OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.id) {
            R.id.linearBtn -> {
                for (i in activity.transferList!!.indices) {
                    activity.transferList!![i].success =
                        false
                }
                // The value comes from the position, not the label: position 0 stores "1" and
                // position 1 stores "0". Any other position keeps the previous transfer value but
                // still becomes the selected entry.
                when (position) {
                    0 -> {
                        presenter.transfer = "1"
                    }
                    1 -> {
                        presenter.transfer = "0"
                    }
                }
                activity.transferList!![position].success = true
                (rcZhuandapter.element as SingleChoiceAdapter).setNewInstance(activity.transferList)
                (rcZhuandapter.element as SingleChoiceAdapter).notifyDataSetChanged()
            }
            else -> {}
        }
    }
}
