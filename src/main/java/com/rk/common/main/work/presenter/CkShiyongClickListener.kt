/*
 * Handles taps on the linearBtn child of an item in activity.ckshiyongList as a single choice. A
 * tap marks only the tapped entry as selected and hands the same list back to the
 * SingleChoiceAdapter held in the Ref so it redraws. It then shows or hides two views of the
 * activity, depending on the tapped entry's file_path. The adapter is read from the Ref on each
 * tap, so its element must already hold a SingleChoiceAdapter, or the cast throws.
 */
package com.rk.common.main.work.presenter

import android.view.View
import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rk.common.main.work.activity.EditCardTypeActivity
import com.rk.common.main.work.adapter.SingleChoiceAdapter
import com.mimelia.nie.R
import kotlin.jvm.internal.Ref

internal class CkShiyongClickListener(
    private val activity: EditCardTypeActivity,
    private val ckshiyongadapter: Ref.ObjectRef<*>,
    private val presenter: EditCardTypePresenter
) : OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.id) {
            R.id.linearBtn -> {
                // Every entry is cleared first so exactly one stays selected. For example, tapping
                // position 2 of three entries leaves entries 0 and 1 false and entry 2 true. A
                // null ckshiyongList throws here.
                for (i in activity.ckshiyongList!!.indices) {
                    activity.ckshiyongList!![i].success = false
                }
                activity.ckshiyongList!![position].success = true
                (ckshiyongadapter.element as SingleChoiceAdapter).setNewInstance(activity.ckshiyongList)
                (ckshiyongadapter.element as SingleChoiceAdapter).notifyDataSetChanged()
                // Only the entry whose file_path is 按时间段销次 makes linear_shiyong02_show and view05
                // visible. Any other entry sets both to GONE, so they take no layout space, and
                // switching away from that entry hides them again.
                when (activity.ckshiyongList!![position].file_path) {
                    "按时间段销次" -> {
                        val view02 = (presenter.mView as EditCardTypeActivity).findViewById<View>(com.rk.common.R.id.linear_shiyong02_show)
                            as LinearLayout
                        view02.visibility = View.VISIBLE
                        val view05 = (presenter.mView as EditCardTypeActivity).findViewById<View>(com.rk.common.R.id.view05) as View
                        view05.visibility = View.VISIBLE
                    }
                    else -> {
                        val view03 = (presenter.mView as EditCardTypeActivity).findViewById<View>(com.rk.common.R.id.linear_shiyong02_show)
                            as LinearLayout
                        view03.visibility = View.GONE
                        val view05 = (presenter.mView as EditCardTypeActivity).findViewById<View>(com.rk.common.R.id.view05) as View
                        view05.visibility = View.GONE
                    }
                }
            }
            else -> {}
        }
    }

}
