/*
 * Responds to a tap on the linearBtn child of a card-type row by making that row the only selected
 * item in activity.cardTypeList. It redraws the list through the SingleChoiceAdapter held in the
 * shared Ref.ObjectRef, whose element must already be set when the tap arrives. It then copies the
 * row's file_path into the presenter's bean as its content.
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

class CardTypeItemChildClickListener(
    private val activity: AddCardTypeActivity,
    private val cardTypeAdapter: Ref.ObjectRef<*>,
    private val presenter: AddCardTypePresenter
) : OnItemChildClickListener {

    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        when (view.id) {
            R.id.linearBtn -> {
                // Every flag is cleared before the tapped row is set, so at most one item stays
                // selected. For example, tapping position 2 of four rows leaves only index 2 true.
                for (images in activity.cardTypeList) {
                    images.success = false
                }
                activity.cardTypeList[position].success = true
                (cardTypeAdapter.element as SingleChoiceAdapter).setNewInstance(activity.cardTypeList)
                (cardTypeAdapter.element as SingleChoiceAdapter).notifyDataSetChanged()
                // The presenter's single bean object is written back into imageStyle, so the
                // content set here sits beside whatever title the cover listener last stored in
                // that same bean.
                presenter.bean.content = activity.cardTypeList[position].file_path
                presenter.imageStyle.value = presenter.bean
            }
        }
    }

}
