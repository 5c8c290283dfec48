/*
 * Shows a picked start value on the startDate label in dark text and stores it in
 * presenter.newstartDate, with no check against the end.
 */
package com.rk.common.main.work.presenter

import android.graphics.Color
import android.widget.TextView
import com.rk.common.R
import com.rk.common.main.work.activity.EditCardTypeActivity
import com.rk.common.utils.PickCityUtil

class StartDateCityListener(private val outer: EditCardTypeOnClickListener) : PickCityUtil.ChooseCityListener {
    override fun chooseCity(s: String?) {
        (outer.presenter.mView as EditCardTypeActivity).findViewById<TextView>(R.id.startDate).text = s!!
        // EndDateCityListener compares new end values against the label text set here.
        outer.presenter.newstartDate = s
        /**
         * 设置字体颜色
         */
        (outer.presenter.mView as EditCardTypeActivity).findViewById<TextView>(R.id.startDate)
            .setTextColor(Color.parseColor("#333333"))

    }

}
