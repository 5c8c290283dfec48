/*
 * Stores a picked start value in presenter.newstartDate and shows it on tv_dyuzestart in dark
 * text, with no check against the end.
 */
package com.rk.common.main.work.presenter

import android.graphics.Color
import android.widget.TextView
import com.rk.common.R
import com.rk.common.main.work.activity.EditCardTypeActivity
import com.rk.common.utils.PickCityUtil

class DyuzeStartCityListener(private val outer: EditCardTypeOnClickListener) : PickCityUtil.ChooseCityListener {
    override fun chooseCity(s: String?) {
        // DyuzeEndCityListener compares new end values against the label set here.
        outer.presenter.newstartDate = s!!
        (outer.presenter.mView as EditCardTypeActivity).findViewById<TextView>(R.id.tv_dyuzestart).text = s
        /*
         * 设置字体颜色
         */
        (outer.presenter.mView as EditCardTypeActivity).findViewById<TextView>(R.id.tv_dyuzestart)
            .setTextColor(Color.parseColor("#333333"))

    }
}
