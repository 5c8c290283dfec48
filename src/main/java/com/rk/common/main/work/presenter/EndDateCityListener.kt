/*
 * Accepts a picked end value only when CodeUtils.getTime returns false for the startDate label
 * text and the value; otherwise a toast is shown and nothing changes. An accepted value goes to
 * presenter.newendDate, the same field DyuzeEndCityListener writes, and to the endDate label in
 * dark text.
 */
package com.rk.common.main.work.presenter

import android.graphics.Color
import android.widget.TextView
import com.rk.common.R
import com.rk.common.main.work.activity.EditCardTypeActivity
import com.rk.common.utils.CodeUtils
import com.rk.common.utils.PickCityUtil
import com.rk.commonlibrary.utils.NnToastUtils.ToastUilts

class EndDateCityListener(private val outer: EditCardTypeOnClickListener) : PickCityUtil.ChooseCityListener {
    override fun chooseCity(s: String?) {
        if (CodeUtils.getTime((outer.presenter.mView as EditCardTypeActivity).findViewById<TextView>(R.id.startDate).text.toString(), s!!)) {
            //比较时间
            ToastUilts.showToastString02(outer.presenter.mContext, "结束时间不可以小于开始时间")
        } else {
            (outer.presenter.newendDate) = s!!
            (outer.presenter.mView as EditCardTypeActivity).findViewById<TextView>(R.id.endDate).text = s
            /**
             * 设置字体颜色
             */
            (outer.presenter.mView as EditCardTypeActivity).findViewById<TextView>(R.id.endDate)
                .setTextColor(Color.parseColor("#333333"))
        }
    }
}
