/*
 * Runs the second half of the custom range pick. After a start date is chosen it opens the
 * end-date picker, and an accepted pair is stored on the presenter, shown in tv_zidingyi and
 * fetched.
 */
package com.rk.common.main.business.presenter

import android.widget.TextView

import com.rk.common.R
import com.rk.common.utils.CodeUtils
import com.rk.common.utils.PickCityUtil
import com.rk.commonlibrary.utils.NnToastUtils.ToastUilts

internal class StartDateChooseListener(internal val listener: EmployeeStatisticsClickListener) : PickCityUtil.ChooseCityListener {
    override fun chooseCity(s: String?) {
        // The start value is captured here so the nested end-date callback can compare and store
        // it, and a null choice throws.
        val start = s!!
        PickCityUtil.showTimePickView03(listener.presenter.mContext,
            "结束时间", object : PickCityUtil.ChooseCityListener {
                override fun chooseCity(s: String?) {
                    // When getTime returns true, only a toast is shown; startDate, endDate, the
                    // label and the request stay as they were.
                    if (CodeUtils.getTime(start, s!!)) {
                        ToastUilts.showToastString02(listener.presenter.mContext,"结束时间不可以小于开始时间")
                    } else {
                        // Both dates are assigned together, and only after the check passes.
                        listener.presenter.startDate = start
                        listener.presenter.endDate=s;
                        listener.presenter.mView.findViewById<TextView>(R.id.tv_zidingyi).text = listener.presenter.startDate+"至"+listener.presenter.endDate
                       //请求网络
                        listener.presenter.EmployeeStatistics()
               }

            }
        })
    }
}
