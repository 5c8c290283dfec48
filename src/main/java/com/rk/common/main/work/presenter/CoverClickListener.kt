/*
 * Handles taps on the linearBtn child of an item in activity.coverList as a single choice. It
 * redraws the list through the SingleChoiceAdapter held in the Ref and passes the chosen entry's
 * file_path to the presenter as the bean's title.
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

internal class CoverClickListener(
    private val activity: EditCardTypeActivity,
    private val mAdapter: Ref.ObjectRef<*>,
    private val presenter: EditCardTypePresenter
) : OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.id) {
            R.id.linearBtn -> {
                for (i in activity.coverList!!.indices) {
                    activity.coverList!![i].success =false
                }
                activity.coverList!![position].success = true
                (mAdapter.element as SingleChoiceAdapter).setNewInstance(activity.coverList)
                (mAdapter.element as SingleChoiceAdapter).notifyDataSetChanged()
                // presenter.bean must be non-null, or this throws. The title is changed on the
                // existing bean, and that same bean is then assigned to imageStyle.value.
                presenter.bean!!.title=activity.coverList!![position].file_path
                presenter.imageStyle.value=presenter.bean
            }
            else -> {}
        }
    }
}
