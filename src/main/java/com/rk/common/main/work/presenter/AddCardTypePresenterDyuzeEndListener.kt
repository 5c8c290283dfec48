/*
 * Accepts a value picked for tv_dyuzend only when CodeUtils.getTime, given the current
 * tv_dyuzestart text and the pick, returns false. When that happens, the pick is written into
 * tv_dyuzend and its color is set.
 */
package com.rk.common.main.work.presenter

import android.graphics.Color
import android.widget.TextView

import com.rk.common.R
import com.rk.common.main.work.activity.AddCardTypeActivity
import com.rk.common.utils.CodeUtils
import com.rk.common.utils.PickCityUtil
import com.rk.commonlibrary.utils.NnToastUtils.ToastUilts

class AddCardTypePresenterDyuzeEndListener(private val outer: AddCardTypePresenterViewOnclick) :
    PickCityUtil.ChooseCityListener {
    override fun chooseCity(s: String?) {
        // The start is read from the view when the pick arrives. A null pick throws on s!!, and
        // mView must be an AddCardTypeActivity or the cast throws.
        if (CodeUtils.getTime(
                (outer.presenter.mView as AddCardTypeActivity).findViewById<TextView>(R.id.tv_dyuzestart).text.toString(),
                s!!
            )
        ) {
            // A true result rejects the pick with a toast and leaves tv_dyuzend unchanged.
            ToastUilts.showToastString02(
                outer.presenter.mContext, "结束时间不可以小于开始时间"
            )
        } else {
            (outer.presenter.mView as AddCardTypeActivity).findViewById<TextView>(R.id.tv_dyuzend).text = s
            (outer.presenter.mView as AddCardTypeActivity).findViewById<TextView>(R.id.tv_dyuzend).setTextColor(
                Color.parseColor(
                    "#333333"
                )
            )
        }

    }
}
