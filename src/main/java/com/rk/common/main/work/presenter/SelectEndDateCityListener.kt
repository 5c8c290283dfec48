/*
 * Builds a validity range in two picks: the value delivered here is kept as the start, then a
 * second time picker titled "结束时间" asks for the end. Only an end that CodeUtils.getTime accepts
 * against the start commits both values to the presenter and shows "start 至 end" on
 * xuanzeyouxiaoqi. A rejected end shows a toast and leaves every field unchanged.
 */
package com.rk.common.main.work.presenter

import android.graphics.Color
import android.widget.TextView
import com.rk.common.R
import com.rk.common.main.work.activity.EditCardTypeActivity
import com.rk.common.utils.CodeUtils
import com.rk.common.utils.PickCityUtil
import com.rk.commonlibrary.utils.NnToastUtils.ToastUilts

//有效期
class SelectEndDateCityListener(val outer: EditCardTypeOnClickListener) : PickCityUtil.ChooseCityListener {
    override fun chooseCity(s: String?) {
        // This is kept in a local because the inner callback's parameter shadows s.
        val start = s!!

        PickCityUtil.showTimePickView03(outer.presenter.mContext, "结束时间", object : PickCityUtil.ChooseCityListener {
            override fun chooseCity(s: String?) {
                if (CodeUtils.getTime(start, s!!)) {
                    //比较时间
                    ToastUilts.showToastString02(outer.presenter.mContext, "结束时间不可以小于开始时间")
                } else {
                    outer.presenter.start_cck = start
                    outer.presenter.newstartDate = start
                    (outer.presenter.newendDate) = s!!
                    (outer.presenter.end_cck) = s!!
                    (outer.presenter.mView as EditCardTypeActivity).findViewById<TextView>(R.id.xuanzeyouxiaoqi).text =
                            outer.presenter.start_cck + " 至 " + outer.presenter.end_cck
                    /**
                     * 设置字体颜色
                     */
                    (outer.presenter.mView as EditCardTypeActivity).findViewById<TextView>(R.id.xuanzeyouxiaoqi)
                        .setTextColor(Color.parseColor("#333333"))
                }

            }
        })

    }

}
