/*
 * Receives the city chosen in PickCityUtil's picker and writes it into the startDate text view of
 * the presenter's mView, recolouring that text to #333333.
 */
package com.rk.common.main.work.presenter

import android.graphics.Color
import android.widget.TextView

import com.rk.common.R
import com.rk.common.main.work.activity.AddCardTypeActivity
import com.rk.common.utils.PickCityUtil

class CityPickListener(private val owner: AddCardTypePresenterViewOnclick) : PickCityUtil.ChooseCityListener{
    override fun chooseCity(s: String?) {
        // A null choice makes `!!` throw here, so neither the text nor the colour changes.
        owner.presenter.mView.findViewById<TextView>(R.id.startDate).text = s!!

        owner.presenter.mView.findViewById<TextView>(R.id.startDate).setTextColor(Color.parseColor("#333333"))
    }

}
