/*
 * Responds to a tap on the linearBtn child of a row in activity.ckshiyongList by making that row
 * the only selection and redrawing the list through the SingleChoiceAdapter in the Ref.ObjectRef.
 * It then shows or hides two views on the screen, depending on the chosen row's label.
 */
package com.rk.common.main.work.presenter

import android.view.View
import android.widget.LinearLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rk.common.main.work.activity.AddCardTypeActivity
import com.rk.common.main.work.adapter.SingleChoiceAdapter
import com.mimelia.nie.R
import kotlin.jvm.internal.Ref

class UsageItemChildClickListener(
    private val activity: AddCardTypeActivity,
    private val usageAdapter: Ref.ObjectRef<*>,
    private val presenter: AddCardTypePresenter
) : OnItemChildClickListener {

    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        when (view.id) {
            R.id.linearBtn -> {
                // Clearing every flag first keeps the usage choice exclusive.
                for (images in activity.ckshiyongList) {
                    images.success = false
                }
                activity.ckshiyongList[position].success = true
                (usageAdapter.element as SingleChoiceAdapter).setNewInstance(activity.ckshiyongList)
                (usageAdapter.element as SingleChoiceAdapter).notifyDataSetChanged()
                // Only "按时间段销次" makes linear_shiyong02_show and view05 visible. Every other label
                // sets both to GONE, so choosing another row collapses them again. The views are
                // looked up through presenter.mView cast to AddCardTypeActivity, which throws if
                // mView is a different type. These ids come from com.rk.common.R, while linearBtn
                // comes from the other imported R class.
                when (activity.ckshiyongList[position].file_path) {
                    "按时间段销次" -> {
                        (presenter.mView as AddCardTypeActivity).findViewById<LinearLayout>(com.rk.common.R.id.linear_shiyong02_show).visibility =
                            View.VISIBLE
                        (presenter.mView as AddCardTypeActivity).findViewById<View>(com.rk.common.R.id.view05).visibility =
                            View.VISIBLE
                    }
                    else -> {
                        (presenter.mView as AddCardTypeActivity).findViewById<LinearLayout>(com.rk.common.R.id.linear_shiyong02_show).visibility =
                            View.GONE
                        (presenter.mView as AddCardTypeActivity).findViewById<View>(com.rk.common.R.id.view05).visibility =
                            View.GONE
                    }
                }

            }
        }
    }
}
