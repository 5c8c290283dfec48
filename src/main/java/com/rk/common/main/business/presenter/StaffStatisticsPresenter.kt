/*
 * Loads staff statistics for a chosen date range and lets the user pick that range. startDate and
 * endDate are state shared by the whole class. The preset popup and the two-step custom picker
 * both write them, update the range text on screen and then call StaffStatistics, which reads them
 * into the query string. Each response body is parsed with Gson and set on newDate for observers.
 * viewOnclick sends taps on the activity's views to the popup, to the picker or to two other
 * screens.
 */
package com.rk.common.main.business.presenter

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView

import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.rk.baihuihua.utils.HFQLogUtils
import com.rk.common.R
import com.rk.common.api.Urls
import com.rk.common.api.okgo.StringCallback
import com.rk.common.main.business.activity.EmployeeRankingActivity
import com.rk.common.main.business.activity.EmployeeStatisticsActivity
import com.rk.common.main.business.activity.StaffStatisticsActivity
import com.rk.common.main.business.adapter.PopWindowAdapter
import com.rk.common.main.business.bean.StaffStatisticsBean
import com.rk.common.utils.CodeUtils
import com.rk.common.utils.PickCityUtil
import com.rk.commonlibrary.base.BasePresenter
import com.rk.commonlibrary.utils.BaseSharedDataUtil
import com.rk.commonlibrary.utils.NnToastUtils.ToastUilts

import kotlinx.coroutines.delay

/**
 * Bound to StaffStatisticsActivity. mView and mContext are inherited from BasePresenter.
 */
class StaffStatisticsPresenter : BasePresenter<StaffStatisticsActivity>() {

    /**
     * Both dates start out empty, so a request sent before any range is picked carries empty
     * startDate and endDate parameters.
     */
    var startDate = ""
    var endDate = ""
    /**
     * Each successful response replaces this value.
     */
    var newDate = MutableLiveData<StaffStatisticsBean>()

    fun StaffStatistics() {
        // The URL is built by plain concatenation with no encoding, so the dates must already be
        // in the form the endpoint accepts. tag(this) marks the request with this presenter.
        OkGo.get<String>(Urls.STAFFSTATISTICS + "?startDate=" + startDate + "&endDate=" + endDate)
            .tag(this)
            .headers("Authorization", BaseSharedDataUtil.getToken(mContext))
            .execute(object : StringCallback<String>(mView, true) {
                override fun onSuccess(response: Response<String>) {
                    HFQLogUtils.e("员工统计：" + response.body())
                    // An empty body makes fromJson return null, and that null is then set as the
                    // value.
                    val bean = Gson().fromJson(response.body(), StaffStatisticsBean::class.java)
                    newDate.value = bean
                }

                override fun onError(response: Response<String>) {
                    // This only delegates to the base callback, so newDate keeps its previous
                    // value when a request fails.
                    super.onError(response)
                }
            })
    }

    /**
     * 时间赛选
     */
    fun popWindow() {

        //①设置contentView
        val contentView = LayoutInflater.from(mContext).inflate(R.layout.layout_ticketpopwindow, null)
        val mPopWindow = PopupWindow(contentView)

        //② 设置宽高
        mPopWindow.width = ViewGroup.LayoutParams.WRAP_CONTENT
        mPopWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT

        //点击其他地方消失
        mPopWindow.isOutsideTouchable = true

        //⑦ 在 tvDate 下方显示
        val rightView = mView.findViewById<TextView>(R.id.tvDate)
        // The popup is anchored below tvDate and shifted 50 pixels to the left.
        mPopWindow.showAsDropDown(rightView, -50, 0)

        val popAdapter = PopWindowAdapter()
        contentView.findViewById<RecyclerView>(R.id.popList).layoutManager =
            LinearLayoutManager(mContext)
        contentView.findViewById<RecyclerView>(R.id.popList).adapter = popAdapter
        // The adapter is given mView.newList, the same list whose success flags the click handler
        // below changes.
        popAdapter.setNewInstance(mView.newList)
        popAdapter.addChildClickViewIds(com.mimelia.nie.R.id.tvName)
        popAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                com.mimelia.nie.R.id.tvName -> {
                    // Exactly one entry ends up marked: every flag is cleared, then the tapped
                    // position is set.
                    mView.newList.forEach {
                        it.success = false
                    }
                    mView.newList[position].success = true
                    // A label that matches none of these cases leaves startDate and endDate
                    // unchanged, yet the range text and the request below still run with the old
                    // range.
                    when (mView.newList[position].file_path) {
                        "本月" -> {
                            startDate = CodeUtils.MonthOne()
                            endDate = CodeUtils.Monthlast()
                        }
                        "近七日" -> {
                            // 距离当前日期 7天
                            startDate = CodeUtils.getOldDateDay(-6)
                            endDate = CodeUtils.DQDate()
                        }
                        "近30日" -> {
                            startDate = CodeUtils.getOldDateDay(-29)
                            endDate = CodeUtils.DQDate()
                        }
                        "近90日" -> {
                            startDate = CodeUtils.getOldDateDay(-89)
                            endDate = CodeUtils.DQDate()
                        }
                        "上月" -> {
                            startDate = CodeUtils.shangMonthOne()
                            endDate = CodeUtils.shangMonthLast()
                        }
                    }
                    val timeText = mView.findViewById<TextView>(R.id.zidingyi)
                    timeText.text = startDate + "至" + endDate
                    // The request is sent only after both dates are set; tvDate then shows the
                    // label of the chosen preset.
                    StaffStatistics()
                    mPopWindow.dismiss()

                    val line1 = mView.findViewById<TextView>(R.id.tvDate)
                    line1.text = mView.newList[position].file_path
                }
            }
        }
    }

    val viewOnclick: View.OnClickListener =
        View.OnClickListener { v ->
            v.isClickable = false
            CodeUtils.launch({
                delay(800)
                v.isClickable = true
            }, { })
            when (v.id) {
                com.mimelia.nie.R.id.tvDate -> {
                    popWindow()
                }
                R.id.tvPaiming -> {
                    mContext.startActivity(Intent(mContext, EmployeeRankingActivity::class.java))
                }
                R.id.tvTongji -> {
                    mContext.startActivity(Intent(mContext, EmployeeStatisticsActivity::class.java))
                }
                com.mimelia.nie.R.id.zidingyi -> {
                    PickCityUtil.showTimePickView03(mContext, "开始时间", object:PickCityUtil.ChooseCityListener{
                        override fun chooseCity(address: String?) {
                            // The start value is held locally and committed only after the end
                            // value passes the check below, so startDate stays untouched until
                            // then.
                            val start = address!!
                            PickCityUtil.showTimePickView03(mContext, "结束时间", object:PickCityUtil.ChooseCityListener{
                                override fun chooseCity(address: String?) {
                                    // A true result from getTime is treated as the end preceding
                                    // the start: a toast is shown, startDate and endDate keep their
                                    // previous values and no request is sent.
                                    if (CodeUtils.getTime(start, address!!)) {
                                        ToastUilts.showToastString02(mContext, "结束时间不可以小于开始时间")
                                        return
                                    }
                                    startDate = start
                                    endDate = address

                                    val timeText = mView.findViewById<TextView>(R.id.zidingyi)
                                    timeText.text = startDate + "至" + endDate

                                    // This request uses the newly committed custom range.
                                    StaffStatistics()
                                }
                            })
                        }
                    })
                }
            }
        }
}
