/*
 * Responds to a tap on the linearBtn child of a row in activity.isPaylist. The "全选" row selects
 * every item, and any other row becomes the only selection. The tapped index is recorded in
 * presenter.lineType, and the list is redrawn through the SingleChoiceAdapter held in the
 * Ref.ObjectRef.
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

class PayItemChildClickListener(
    private val activity: AddCardTypeActivity,
    private val payAdapter: Ref.ObjectRef<*>,
    private val presenter: AddCardTypePresenter
) : OnItemChildClickListener {

    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        when (view.id) {
            R.id.linearBtn -> {
                // The "全选" row sets every flag, its own included. There is no toggle, so tapping
                // it again still leaves all items selected.
                if (activity.isPaylist[position].file_path.equals("全选")) {
                    for (images in activity.isPaylist) {
                        images.success = true
                    }
                } else {
                    // For an ordinary row, every flag, including the "全选" one, is cleared, so an
                    // earlier select-all is undone.
                    for (images in activity.isPaylist) {
                        images.success = false
                    }
                    activity.isPaylist[position].success = true
                }
                // lineType holds the tapped index as text, for example "0" for the first row,
                // whichever branch ran. It does not record which flags ended up set.
                presenter.lineType = position.toString()
                (payAdapter.element as SingleChoiceAdapter).setNewInstance(activity.isPaylist)
                (payAdapter.element as SingleChoiceAdapter).notifyDataSetChanged()
            }
        }
    }

}
