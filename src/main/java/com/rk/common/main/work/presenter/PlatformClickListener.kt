/*
 * Handles taps on the linearBtn child of an item in activity.platformList as a multi-select. It
 * toggles success flags, redraws the list through the SingleChoiceAdapter held in the Ref, and
 * rebuilds presenter.applyChannel from the entries now selected. applyChannel is reset and rebuilt
 * from the whole list on every tap, so it never depends on its earlier value.
 */
package com.rk.common.main.work.presenter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rk.baihuihua.utils.HFQLogUtils
import com.rk.common.main.work.activity.EditCardTypeActivity
import com.rk.common.main.work.adapter.SingleChoiceAdapter
import com.mimelia.nie.R
import kotlin.jvm.internal.Ref

internal class PlatformClickListener(
    private val activity: EditCardTypeActivity,
    private val pingtaidapter: Ref.ObjectRef<*>,
    private val presenter: EditCardTypePresenter
) : OnItemChildClickListener {
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.id) {
            R.id.linearBtn -> {
                if (activity.platformList!![position].file_path == "全选") {
                    // The 全选 entry toggles the whole list based on its own current flag. If it was
                    // selected, every entry is cleared; otherwise every entry, itself included,
                    // becomes selected.
                    if (activity.platformList!![position].success) {
                        for (i in activity.platformList!!.indices) {
                            activity.platformList!![i].success = false
                        }
                    } else if (!activity.platformList!![position].success) {
                        for (i in activity.platformList!!.indices) {
                            activity.platformList!![i].success = true
                        }
                    }

                } else {
                    // Any other entry flips only its own flag, and the 全选 entry is left as it was.
                    if (activity.platformList!![position].success) {
                        activity.platformList!![position].success = false
                    } else {
                        activity.platformList!![position].success = true
                    }
                }
                (pingtaidapter.element as SingleChoiceAdapter).setNewInstance(activity.platformList)
                (pingtaidapter.element as SingleChoiceAdapter).notifyDataSetChanged()
                // Collect the channel codes of all selected platforms as ",code" entries
                presenter.applyChannel = ""
                // Each code is appended in list order with a leading comma. For example, with 微信
                // and 后台 selected the result is ",3,1", and with none selected it stays empty. The
                // 全选 entry and any unlisted label add nothing.
                for (i in activity.platformList!!.indices) {
                    if (activity.platformList!![i].success) {
                        when (activity.platformList!![i].file_path) {
                            "微信" -> presenter.applyChannel = presenter.applyChannel + ",3"
                            "动网" -> presenter.applyChannel = presenter.applyChannel + ",2"
                            "后台" -> presenter.applyChannel = presenter.applyChannel + ",1"
                            "通用" -> presenter.applyChannel = presenter.applyChannel + ",4"
                            "自助机" -> presenter.applyChannel = presenter.applyChannel + ",0"
                        }
                    }
                }
                HFQLogUtils.e("applyChannel:" + presenter.applyChannel)
            }
            else -> {}
        }
    }
}
