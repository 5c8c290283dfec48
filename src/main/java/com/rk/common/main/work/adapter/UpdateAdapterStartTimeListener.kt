/*
 * Receives the picked start time, shows it in the label, greys the text when it equals the
 * placeholder, and stores it as that row's `targetStartTime`.
 */
package com.rk.common.main.work.adapter

import android.graphics.Color
import com.rk.common.utils.PickCityUtil

class UpdateAdapterStartTimeListener internal constructor(private val outer: UpdateAdapterStartTimeClick) :
    PickCityUtil.ChooseCityListener {
    override fun chooseCity(s: String?) {
        outer.tvStartTime.text = s
        if ("开始时间" == outer.tvStartTime.text.toString()) {
            outer.tvStartTime.setTextColor(Color.parseColor("#999999"))
        } else {
            outer.tvStartTime.setTextColor(Color.parseColor("#333333"))

        }
        // The position is read when the pick arrives, so the value goes to the row the holder
        // shows at that moment.
        outer.adapter.newList[outer.holder.layoutPosition].targetStartTime = s!!
    }

}
