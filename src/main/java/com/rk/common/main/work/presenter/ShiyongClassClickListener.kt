/*
 * Handles taps on the linearBtn child of an item in activity.shiyongclassList as a single choice.
 * It redraws the list through the SingleChoiceAdapter held in the Ref and turns the chosen label
 * into a course code on presenter.applicationCourse. For 任意课程 it also fills the tvKeyueClass text
 * according to presenter.supportType.
 */
package com.rk.common.main.work.presenter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rk.common.main.work.activity.EditCardTypeActivity
import com.rk.common.main.work.adapter.SingleChoiceAdapter
import com.mimelia.nie.R
import kotlin.jvm.internal.Ref

internal class ShiyongClassClickListener(
    private val activity: EditCardTypeActivity,
    private val shiyongclassadapter: Ref.ObjectRef<*>,
    private val presenter: EditCardTypePresenter
) : OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.id) {
            R.id.linearBtn -> {
                // Every flag is cleared before the tapped one is set, so exactly one entry is
                // selected after each tap.
                for (i in activity.shiyongclassList!!.indices) {
                    activity.shiyongclassList!![i].success = false
                }
                activity.shiyongclassList!![position].success = true
                (shiyongclassadapter.element as SingleChoiceAdapter).setNewInstance(activity.shiyongclassList)
                (shiyongclassadapter.element as SingleChoiceAdapter).notifyDataSetChanged()
                // 任意课程, 范围课程 and 固定课程 map to "1", "2" and "3". Any other label leaves
                // applicationCourse unchanged.
                when (activity.shiyongclassList!![position].file_path) {
                    "任意课程" -> {
                        // tvKeyueClass is updated only when supportType is "1", "2" or "3". Any
                        // other value leaves its earlier text, and choosing 范围课程 or 固定课程 never
                        // touches it.
                        presenter.applicationCourse.value="1"
                        // Describe the supported courses according to the card's support type
                        when (presenter.supportType) {
                            "1" -> {
                                val view1 = (presenter.mView as EditCardTypeActivity).findViewById<View>(com.rk.common.R.id.tvKeyueClass) as TextView
                                view1.text = "支持上课门店的全部团课"
                            }
                            "2" -> {
                                val view1 = (presenter.mView as EditCardTypeActivity).findViewById<View>(com.rk.common.R.id.tvKeyueClass) as TextView
                                view1.text = "支持上课门店的全部私教课"
                            }
                            "3" -> {
                                val view1 = (presenter.mView as EditCardTypeActivity).findViewById<View>(com.rk.common.R.id.tvKeyueClass) as TextView
                                view1.text = "支持上课门店的全部团课和私教课"
                            }
                        }

                    }
                    "范围课程" -> {
                        presenter.applicationCourse.value="2"

                    }
                    "固定课程" -> {
                        presenter.applicationCourse.value="3"
                    }
                }
            }
            else -> {}
        }
    }
}
