/*
 * Click handler: opens the `PickCityUtil` time picker and hands the result to an
 * `UpdateAdapterEndTimeListener` wrapping this click's label and holder.
 */
package com.rk.common.main.work.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rk.common.utils.PickCityUtil

internal class UpdateAdapterEndTimeClick(
    val adapter: UpdateAdapter, val tvEndTime: TextView, val holder: BaseViewHolder
) : View.OnClickListener {
    override fun onClick(v: View?) {

        PickCityUtil.showTimePickView(adapter.context, UpdateAdapterEndTimeListener(this))

    }
}
