/*
 * Receives the picked end time, shows it in the label, greys the text when it equals the
 * placeholder, and stores it as that row's `targetEndTime`.
 */
package com.rk.common.main.work.adapter

import android.graphics.Color
import com.rk.common.utils.PickCityUtil

class UpdateAdapterEndTimeListener internal constructor(private val outer: UpdateAdapterEndTimeClick) :
    PickCityUtil.ChooseCityListener {
    override fun chooseCity(s: String?) {
        outer.tvEndTime.text = s
        if ("结束时间" == outer.tvEndTime.text.toString()) {
            outer.tvEndTime.setTextColor(Color.parseColor("#999999"))
        } else {
            outer.tvEndTime.setTextColor(Color.parseColor("#333333"))

        }


       // The position is read when the pick arrives, not when the click happened, so it follows
       // the holder's current row.
       outer.adapter.newList[outer.holder.layoutPosition].targetEndTime = s!!

    }
}
