/*
 * Turns activity.platformList into a multi-select list. The "全选" row switches every item on or off
 * together, and any other row flips only its own flag. After each tap the list is redrawn through
 * the SingleChoiceAdapter in the Ref.ObjectRef. presenter.applyChannel is then rebuilt from
 * scratch out of the selected labels and logged, so it always reflects the current flags rather
 * than accumulating across taps.
 */
package com.rk.common.main.work.presenter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rk.baihuihua.utils.HFQLogUtils
import com.rk.common.main.work.activity.AddCardTypeActivity
import com.rk.common.main.work.adapter.SingleChoiceAdapter
import com.mimelia.nie.R
import kotlin.jvm.internal.Ref

class PlatformItemChildClickListener(
    private val activity: AddCardTypeActivity,
    private val platformAdapter: Ref.ObjectRef<*>,
    private val presenter: AddCardTypePresenter
) : OnItemChildClickListener {

    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        when (view.id) {
            R.id.linearBtn -> {
                if (activity.platformList[position].file_path.equals("全选")) {
                    // isalls is the "全选" row's flag before the tap. If it was set, every item is
                    // cleared; otherwise every item is set, so the row acts as a toggle for the
                    // whole list.
                    var isalls = activity.platformList[position].success
                    if (isalls) {
                        for (images in activity.platformList) {
                            images.success = false
                        }
                    } else {
                        if(isalls == false){
                            for (images in activity.platformList) {
                                images.success = true
                            }
                        }
                    }
                } else {
                    // An ordinary row flips only its own flag and leaves the "全选" row untouched,
                    // so "全选" can remain set while some rows are cleared.
                    if (activity.platformList[position].success) {
                        activity.platformList[position].success = false
                    } else {
                        activity.platformList[position].success = true
                    }
                }
                (platformAdapter.element as SingleChoiceAdapter).setNewInstance(activity.platformList)
                (platformAdapter.element as SingleChoiceAdapter).notifyDataSetChanged()
                // Rebuild the channel codes from the selected items, each prefixed with a comma
                presenter.applyChannel = ""
                // Codes are appended in list order, not tap order. For example, with only "自助机"
                // and "微信" selected, applyChannel becomes ",0,3"; with nothing selected it stays
                // empty. A selected label not listed in the when adds nothing.
                for (images in activity.platformList) {
                    if (images.success) {
                        when (images.file_path) {
                            "全选" -> presenter.applyChannel = presenter.applyChannel + ",4"
                            "自助机" -> presenter.applyChannel = presenter.applyChannel + ",0"
                            "后台" -> presenter.applyChannel = presenter.applyChannel + ",1"
                            "动网" -> presenter.applyChannel = presenter.applyChannel + ",2"
                            "微信" -> presenter.applyChannel = presenter.applyChannel + ",3"
                        }
                    }
                }
                // Logs the rebuilt string each time, including an empty one.
                HFQLogUtils.e("applyChannel:" + presenter.applyChannel)
            }
        }
    }

}
