/*
 * Chains two pickers to choose a validity range. The first pick is the start, and it opens a
 * second time picker for the end. Only an end that CodeUtils.getTime does not flag is stored with
 * its start in the presenter's start_cck and end_cck, then shown in xuanzeyouxiaoqi as start 至
 * end.
 */
package com.rk.common.main.work.presenter

import android.graphics.Color
import android.widget.TextView

import com.rk.common.R
import com.rk.common.main.work.activity.AddCardTypeActivity
import com.rk.common.utils.CodeUtils
import com.rk.common.utils.PickCityUtil
import com.rk.commonlibrary.utils.NnToastUtils.ToastUilts

/**
 *       开始时间选择
 */
class AddCardTypePresenterValidityListener(private val outer: AddCardTypePresenterViewOnclick) :
    PickCityUtil.ChooseCityListener {
    override fun chooseCity(s: String?) {
        // Held until the end is accepted, so a rejected end pick leaves start_cck
        // and xuanzeyouxiaoqi on the previous range.
        val start = s!!
        // The inner listener captures start, so each end pick is compared with the start chosen
        // just before it.
        PickCityUtil.showTimePickView03(outer.presenter.mContext, "结束时间", object : PickCityUtil.ChooseCityListener {
            override fun chooseCity(s: String?) {
                if (CodeUtils.getTime(start, s!!)) {
                    ToastUilts.showToastString02(
                        outer.presenter.mContext, "结束时间不可以小于开始时间"
                    )
                } else {
                    outer.presenter.start_cck = start
                    // xuanzeyouxiaoqi is built from these presenter fields, so picks A then B
                    // display "A 至 B".
                    outer.presenter.end_cck = s
                    (outer.presenter.mView as AddCardTypeActivity).findViewById<TextView>(R.id.xuanzeyouxiaoqi).text =
                        outer.presenter.start_cck + " 至 " + outer.presenter.end_cck
                    (outer.presenter.mView as AddCardTypeActivity).findViewById<TextView>(R.id.xuanzeyouxiaoqi).setTextColor(
                        Color.parseColor(
                            "#333333"
                        )
                    )
                }
            }
        })
    }
}
