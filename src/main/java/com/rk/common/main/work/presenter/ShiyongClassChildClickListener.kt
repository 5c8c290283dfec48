/*
 * Acts as a single-choice picker, driven by the activity's shiyongclassList, for how a card type
 * applies to courses. A tap on an item's button clears every entry's success flag, marks the
 * tapped one and pushes the list back into the shared SingleChoiceAdapter. Then, by the entry's
 * file_path label, it shows or hides groups of views in both the activity and the presenter's
 * mView, and stores a code in presenter.applicationCourse.
 */
package com.rk.common.main.work.presenter

import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rk.common.R
import com.rk.common.main.work.activity.AddCardTypeActivity
import com.rk.common.main.work.adapter.SingleChoiceAdapter

import kotlin.jvm.internal.Ref

/**
 * The adapter comes through a Ref.ObjectRef so it is read only when a click happens; by then its
 * element must be a SingleChoiceAdapter, or the casts throw.
 */
class ShiyongClassChildClickListener(private val activity: AddCardTypeActivity, private val shiyongclassadapter: Ref.ObjectRef<Any?>, private val presenter: AddCardTypePresenter) :
    OnItemChildClickListener {
    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        i: Int
    ) {
        when(view.id){
            // This id comes from com.mimelia.nie.R, not from the com.rk.common.R used for every
            // other id here.
            com.mimelia.nie.R.id.linearBtn -> {
                // Clearing every flag first keeps at most one entry selected, so tapping an
                // already selected entry leaves it selected instead of toggling it off.
                for(images in activity.shiyongclassList){
                    images.success = false
                }
                activity.shiyongclassList[i].success = true
                (shiyongclassadapter.element as SingleChoiceAdapter).setNewInstance(activity.shiyongclassList)
                (shiyongclassadapter.element as SingleChoiceAdapter).notifyDataSetChanged()
                // Any label other than the three below updates only the selection, leaving view
                // visibility and applicationCourse as they were.
                when(activity.shiyongclassList[i].file_path){
                    "范围课程" -> {
                        // 范围课程 shows linear_keyueke_show, the linear_keyuekecheng02_show row and
                        // tuankehesijiao_show, hides the linear_keyuekecheng_show row and the
                        // lineargudingkeyue block with their dividers, and stores code "2".
                        activity.findViewById<LinearLayout>(R.id.linear_keyueke_show).visibility = View.VISIBLE
                        activity.findViewById<View>(R.id.view11).visibility = View.VISIBLE
                        presenter.mView.findViewById<RelativeLayout>(R.id.linear_keyuekecheng02_show).visibility = View.VISIBLE
                        presenter.mView.findViewById<View>(R.id.view14).visibility = View.VISIBLE

                        presenter.mView.findViewById<RelativeLayout>(R.id.linear_keyuekecheng_show).visibility = View.GONE
                        presenter.mView.findViewById<View>(R.id.view12).visibility = View.GONE

                        presenter.mView.findViewById<LinearLayout>(R.id.tuankehesijiao_show).visibility = View.VISIBLE
                        activity.findViewById<LinearLayout>(R.id.lineargudingkeyue).visibility = View.GONE
                        activity.findViewById<View>(R.id.view15).visibility = View.GONE
                        presenter.applicationCourse = "2"
                    }
                    "固定课程" -> {
                        // 固定课程 hides every group except lineargudingkeyue and its divider view15,
                        // and stores code "3".
                        activity.findViewById<LinearLayout>(R.id.linear_keyueke_show).visibility = View.GONE
                        activity.findViewById<View>(R.id.view11).visibility = View.GONE
                        activity.findViewById<LinearLayout>(R.id.lineargudingkeyue).visibility = View.VISIBLE
                        activity.findViewById<View>(R.id.view15).visibility = View.VISIBLE

                        presenter.mView.findViewById<RelativeLayout>(R.id.linear_keyuekecheng02_show).visibility = View.GONE
                        presenter.mView.findViewById<View>(R.id.view14).visibility = View.GONE
                        presenter.mView.findViewById<RelativeLayout>(R.id.linear_keyuekecheng_show).visibility = View.GONE
                        presenter.mView.findViewById<View>(R.id.view12).visibility = View.GONE
                        presenter.mView.findViewById<LinearLayout>(R.id.tuankehesijiao_show).visibility = View.GONE
                        presenter.applicationCourse = "3"
                    }
                    "任意课程" -> {
                        // 任意课程 shows linear_keyueke_show and the linear_keyuekecheng_show row,
                        // hides the other rows and blocks, and stores code "1".
                        activity.findViewById<LinearLayout>(R.id.linear_keyueke_show).visibility = View.VISIBLE
                        activity.findViewById<View>(R.id.view11).visibility = View.VISIBLE

                        presenter.mView.findViewById<RelativeLayout>(R.id.linear_keyuekecheng02_show).visibility = View.GONE
                        presenter.mView.findViewById<View>(R.id.view14).visibility = View.GONE

                        presenter.mView.findViewById<RelativeLayout>(R.id.linear_keyuekecheng_show).visibility = View.VISIBLE
                        presenter.mView.findViewById<View>(R.id.view12).visibility = View.VISIBLE

                        presenter.mView.findViewById<LinearLayout>(R.id.tuankehesijiao_show).visibility = View.GONE
                        activity.findViewById<LinearLayout>(R.id.lineargudingkeyue).visibility = View.GONE
                        activity.findViewById<View>(R.id.view15).visibility = View.GONE
                        presenter.applicationCourse = "1"

                        // The summary text follows presenter.supportType as it is when the tap
                        // happens; any value other than "1", "2" or "3" leaves tvKeyueClass
                        // showing its previous text.
                        when(presenter.supportType){
                            "1" -> {
                                presenter.mView.findViewById<TextView>(R.id.tvKeyueClass).text  = "支持上课门店的全部团课"
                            }
                            "2" -> {
                                presenter.mView.findViewById<TextView>(R.id.tvKeyueClass).text = "支持上课门店的全部私教课"
                            }
                            "3" -> {
                                presenter.mView.findViewById<TextView>(R.id.tvKeyueClass).text = "支持上课门店的全部团课和私教课"
                            }
                        }
                    }
                }
            }
        }

    }
}
