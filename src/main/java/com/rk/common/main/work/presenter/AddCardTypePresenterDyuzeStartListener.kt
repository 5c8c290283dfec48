/*
 * Writes a picked value into tv_dyuzestart and sets its color. Nothing checks it against
 * tv_dyuzend.
 */
package com.rk.common.main.work.presenter

import android.graphics.Color
import android.widget.TextView

import com.rk.common.R
import com.rk.common.main.work.activity.AddCardTypeActivity
import com.rk.common.utils.PickCityUtil

class AddCardTypePresenterDyuzeStartListener(private val outer: AddCardTypePresenterViewOnclick) :
    PickCityUtil.ChooseCityListener {
    /**
     * A null pick throws on s!!, and mView must be an AddCardTypeActivity or the cast throws.
     */
    override fun chooseCity(s: String?) {

        (outer.presenter.mView as AddCardTypeActivity).findViewById<TextView>(R.id.tv_dyuzestart).text = s!!
        (outer.presenter.mView as AddCardTypeActivity).findViewById<TextView>(R.id.tv_dyuzestart).setTextColor(
            Color.parseColor(
                "#333333"
            )
        )

    }
}
