/*
 * Accepts a value picked for endDate only when CodeUtils.getTime, given the current startDate text
 * and the pick, returns false. When that happens, the pick is shown in endDate and its color is
 * set.
 */
package com.rk.common.main.work.presenter

import android.graphics.Color
import android.widget.TextView

import com.rk.common.R
import com.rk.common.main.work.activity.AddCardTypeActivity
import com.rk.common.utils.CodeUtils
import com.rk.common.utils.PickCityUtil
import com.rk.commonlibrary.utils.NnToastUtils.ToastUilts

class AddCardTypePresenterEndDateListener(private val outer: AddCardTypePresenterViewOnclick) :
    PickCityUtil.ChooseCityListener {
    override fun chooseCity(s: String?) {
        // mView must be an AddCardTypeActivity and the pick must be non-null, or the cast or s!!
        // throws before any check.
        if (CodeUtils.getTime(
                (outer.presenter.mView as AddCardTypeActivity).findViewById<TextView>(R.id.startDate).text.toString(),
                s!!
            )
        ) {
            // Rejection leaves endDate as it was.
            ToastUilts.showToastString02(
                outer.presenter.mContext, "结束时间不可以小于开始时间"
            )
        } else {

            (outer.presenter.mView as AddCardTypeActivity).findViewById<TextView>(R.id.endDate).text = s
            (outer.presenter.mView as AddCardTypeActivity).findViewById<TextView>(R.id.endDate).setTextColor(
                Color.parseColor(
                    "#333333"
                )
            )
        }

    }
}
