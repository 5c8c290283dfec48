/*
 * Responds to a tap on the linearBtn child of a row in activity.transferList by making that row
 * the only selection. It maps the row's index to a value in presenter.transfer and redraws the
 * list through the SingleChoiceAdapter held in the Ref.ObjectRef.
 */
package com.rk.common.main.work.presenter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rk.common.main.work.activity.AddCardTypeActivity
import com.rk.common.main.work.adapter.SingleChoiceAdapter
import com.mimelia.nie.R
import kotlin.jvm.internal.Ref

class TransferItemChildClickListener(
    private val activity: AddCardTypeActivity,
    private val transferAdapter: Ref.ObjectRef<*>,
    private val presenter: AddCardTypePresenter
) : OnItemChildClickListener {

    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        when (view.id) {
            R.id.linearBtn -> {
                for (images in activity.transferList) {
                    images.success = false
                }
                // The index maps inversely: position 0 stores "1" and position 1 stores "0". Any
                // other position leaves transfer at its previous value, even though that row is
                // still marked selected below.
                when (position) {
                    0 -> presenter.transfer = "1"
                    1 -> presenter.transfer = "0"
                }
                activity.transferList[position].success = true
                (transferAdapter.element as SingleChoiceAdapter).setNewInstance(activity.transferList)
                (transferAdapter.element as SingleChoiceAdapter).notifyDataSetChanged()
            }
        }
    }

}
