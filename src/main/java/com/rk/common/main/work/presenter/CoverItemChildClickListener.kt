/*
 * Responds to a tap on the linearBtn child of a cover row by making that row the only selected
 * item in activity.coverList. It redraws the list through the SingleChoiceAdapter held in the
 * Ref.ObjectRef. It then stores the row's file_path as the title of the presenter's shared bean
 * and assigns the bean back to imageStyle.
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

class CoverItemChildClickListener(
    private val activity: AddCardTypeActivity,
    private val coverAdapter: Ref.ObjectRef<*>,
    private val presenter: AddCardTypePresenter
) : OnItemChildClickListener {

    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        when (view.id) {
            R.id.linearBtn -> {
                // Clearing all flags first keeps the cover choice exclusive. If position is
                // outside coverList, the indexed access on the next line throws after the flags
                // are already cleared.
                for (images in activity.coverList) {
                    images.success = false
                }
                activity.coverList[position].success = true
                (coverAdapter.element as SingleChoiceAdapter).setNewInstance(activity.coverList)
                (coverAdapter.element as SingleChoiceAdapter).notifyDataSetChanged()
                // Only title is changed here; the bean's content, set by the card-type listener,
                // is kept, because both listeners write to the same presenter.bean.
                presenter.bean.title = activity.coverList[position].file_path
                presenter.imageStyle.value = presenter.bean
            }
        }
    }

}
