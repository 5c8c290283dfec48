/*
 * Routes taps on the two date views: tvDate opens the presenter's preset-range popup, and
 * tv_zidingyi opens the start-date picker, whose choice StartDateChooseListener handles.
 */
package com.rk.common.main.business.presenter

import android.view.View

import com.rk.common.utils.CodeUtils
import com.rk.common.utils.PickCityUtil
import com.mimelia.nie.R

import kotlinx.coroutines.delay

internal class EmployeeStatisticsClickListener(internal val presenter: EmployeeStatisticsPresenter) : View.OnClickListener {
    override fun onClick(v: View) {
        // Blocks repeat taps for 800 ms, after which the coroutine makes the view clickable again.
        v.isClickable = false
        CodeUtils.launch({
            delay(800L)
            v.isClickable = true
        }, {

        })
        when (v.id) {
            R.id.tvDate -> {//选择时间
                presenter.popWindow()
            }
            R.id.tv_zidingyi->{//自定义时间
                PickCityUtil.showTimePickView03(
                    presenter.mContext,
                    "开始时间", StartDateChooseListener(this)
                )
            }
        }
    }
}
