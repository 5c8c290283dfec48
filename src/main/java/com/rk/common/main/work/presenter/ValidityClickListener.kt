/*
 * Handles taps on the linearBtn child of an item in activity.validityList as a single choice. It
 * redraws the list through the SingleChoiceAdapter held in the Ref. For known preset labels it
 * then writes a day count into the ed_kayouxiaoqiDay field of the activity held as
 * presenter.mView.
 */
package com.rk.common.main.work.presenter

import android.view.View
import android.widget.EditText
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rk.common.main.work.activity.EditCardTypeActivity
import com.rk.common.main.work.adapter.SingleChoiceAdapter
import com.mimelia.nie.R
import kotlin.jvm.internal.Ref

internal class ValidityClickListener(
    private val activity: EditCardTypeActivity,
    private val rcyxqadapter: Ref.ObjectRef<*>,
    private val presenter: EditCardTypePresenter
) : OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.id) {
            R.id.linearBtn -> {
                // Every flag is cleared first so only the tapped entry stays selected.
                for (i in activity.validityList!!.indices) {
                    activity.validityList!![i].success = false
                }
                activity.validityList!![position].success = true
                (rcyxqadapter.element as SingleChoiceAdapter).setNewInstance(activity.validityList)
                (rcyxqadapter.element as SingleChoiceAdapter).notifyDataSetChanged()
                // Presets count 30 days per month and 365 per year: 1个月 gives 30, 3个月 gives 90, 半年
                // gives 180, 一年 gives 365 and 二年 gives 730. Any other label leaves the field's
                // current text as it is, and the field must exist in presenter.mView for the cast
                // to succeed.
                when (activity.validityList!![position].file_path) {
                    "3个月" -> ((presenter.mView as EditCardTypeActivity).findViewById<View>(com.rk.common.R.id.ed_kayouxiaoqiDay) as EditText)
                        .setText("90")
                    "半年" -> ((presenter.mView as EditCardTypeActivity).findViewById<View>(com.rk.common.R.id.ed_kayouxiaoqiDay) as EditText)
                        .setText("180")
                    "一年" -> ((presenter.mView as EditCardTypeActivity).findViewById<View>(com.rk.common.R.id.ed_kayouxiaoqiDay) as EditText)
                        .setText("365")
                    "1个月" -> ((presenter.mView as EditCardTypeActivity).findViewById<View>(com.rk.common.R.id.ed_kayouxiaoqiDay) as EditText)
                        .setText("30")
                    "二年" -> ((presenter.mView as EditCardTypeActivity).findViewById<View>(com.rk.common.R.id.ed_kayouxiaoqiDay) as EditText)
                        .setText("730")
                }
            }
            else -> {}
        }
    }
}
