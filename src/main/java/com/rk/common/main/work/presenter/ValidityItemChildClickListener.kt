/*
 * Responds to a tap on the linearBtn child of a row in activity.validityList by making that row
 * the only selection and redrawing the list through the SingleChoiceAdapter in the Ref.ObjectRef.
 * When the chosen label is one of the preset periods, it also writes a matching number of days
 * into the ed_kayouxiaoqiDay field on the screen.
 */
package com.rk.common.main.work.presenter

import android.view.View
import android.widget.EditText
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rk.common.main.work.activity.AddCardTypeActivity
import com.rk.common.main.work.adapter.SingleChoiceAdapter
import com.mimelia.nie.R
import kotlin.jvm.internal.Ref

class ValidityItemChildClickListener(
    private val activity: AddCardTypeActivity,
    private val validityAdapter: Ref.ObjectRef<*>,
    private val presenter: AddCardTypePresenter
) : OnItemChildClickListener {

    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        when (view.id) {
            R.id.linearBtn -> {
                // All flags are reset before the tapped row is set, so exactly one validity option
                // is marked after a tap.
                for (images in activity.validityList) {
                    images.success = false
                }
                activity.validityList[position].success = true
                (validityAdapter.element as SingleChoiceAdapter).setNewInstance(activity.validityList)
                (validityAdapter.element as SingleChoiceAdapter).notifyDataSetChanged()
                // Each preset label fills a fixed day count: "半年" gives 180, "一年" 365, "二年" 730,
                // "1个月" 30 and "3个月" 90. Any other label leaves the field's text as it was, so an
                // earlier preset stays until edited. The field is found through presenter.mView
                // cast to AddCardTypeActivity, and that cast throws if mView is a different type.
                when (activity.validityList[position].file_path) {
                    "半年" -> {
                        (presenter.mView as AddCardTypeActivity).findViewById<EditText>(com.rk.common.R.id.ed_kayouxiaoqiDay)
                            .setText("180")
                    }
                    "一年" -> {
                        (presenter.mView as AddCardTypeActivity).findViewById<EditText>(com.rk.common.R.id.ed_kayouxiaoqiDay)
                            .setText("365")
                    }
                    "二年" -> {
                        (presenter.mView as AddCardTypeActivity).findViewById<EditText>(com.rk.common.R.id.ed_kayouxiaoqiDay)
                            .setText("730")
                    }
                    "1个月" -> {
                        (presenter.mView as AddCardTypeActivity).findViewById<EditText>(com.rk.common.R.id.ed_kayouxiaoqiDay)
                            .setText("30")
                    }
                    "3个月" -> {
                        (presenter.mView as AddCardTypeActivity).findViewById<EditText>(com.rk.common.R.id.ed_kayouxiaoqiDay)
                            .setText("90")
                    }
                }

            }
        }
    }

}
