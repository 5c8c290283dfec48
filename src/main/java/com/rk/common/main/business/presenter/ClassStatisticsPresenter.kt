/*
 * Fetches course statistics for a chosen date range and drives the statistics screen from the
 * result. GetClassStatics sends startDate and endDate as query parameters along with the stored
 * token. It parses the body with Gson and publishes the bean through classDate. The shared
 * viewOnclick listener reads classDate.value to switch the pie view between three course groups
 * and the line chart between three appointment groups, showing an empty layout when a group is
 * null. The preset popup and the two-step custom picker both write startDate and endDate first and
 * then call GetClassStatics, so each new request carries the range just chosen.
 */
package com.rk.common.main.business.presenter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.github.mikephil.charting.charts.LineChart
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.rk.baihuihua.utils.HFQLogUtils
import com.rk.common.R
import com.rk.common.api.Urls
import com.rk.common.api.okgo.StringCallback
import com.rk.common.main.business.adapter.PopWindowAdapter
import com.rk.common.main.business.bean.StatusBean
import com.rk.common.main.work.bean.ClassStaticsBean
import com.rk.common.main.work.bean.ContentBean
import com.rk.common.utils.CodeUtils
import com.rk.common.utils.PickCityUtil
import com.rk.common.utils.tongji.PieView
import com.rk.commonlibrary.base.BasePresenter
import com.rk.commonlibrary.utils.BaseSharedDataUtil
import com.rk.commonlibrary.utils.NnToastUtils.ToastUilts
import com.rk.common.main.business.activity.ClassStatisticsActivity
import kotlinx.coroutines.delay

/**
 * mView is the activity itself, so findViewById, initPieView, initChart and newList below are all
 * calls on that activity.
 */
class ClassStatisticsPresenter : BasePresenter<ClassStatisticsActivity>() {
    var timeDate = MutableLiveData<ContentBean>();
    var userDate = MutableLiveData<StatusBean>();
    /**
     * Holds the last successfully parsed response and stays null until the first success, which is
     * why every tab branch checks it before reading courseType or courseAppointment.
     */
    var classDate = MutableLiveData<ClassStaticsBean>();
    /**
     * startDate and endDate are shared by the request, the preset popup and the custom picker, and
     * are appended to the URL as they stand, without encoding.
     */
    var startDate = "";
    var endDate = ""
    fun GetClassStatics() {
        // tag(this) groups the request under this presenter, so OkGo can cancel it by that tag.
        OkGo.get<String>(Urls.COURSESTATISTICS + "?startDate=" + startDate + "&endDate=" + endDate)
            .tag(this)
            .headers("Authorization", BaseSharedDataUtil.getToken(mContext))
            .execute(object : StringCallback<String>(mView, true) {
                override fun onSuccess(response: Response<String>) {
                    HFQLogUtils.e("课程统计" + response.body().toString())
                    // Only the success path updates classDate; onError defers to the base
                    // callback, so a failed request leaves the previous bean and tabs in place.
                    val bean = Gson().fromJson(response.body(), ClassStaticsBean::class.java)
                    // setValue notifies observers of classDate synchronously on the calling
                    // thread.
                    classDate.setValue(bean)
                }

                override fun onError(response: Response<String>) {
                    super.onError(response)
                }
            })
    }

    val viewOnclick = View.OnClickListener { view ->
        // Block repeated taps for 500 ms
        view.isClickable = false
        CodeUtils.launch(
            {
                // The tap itself is handled at once by the when below; the delay only re-enables
                // the view, so further taps within 500 ms are ignored.
                delay(500L)
                view.isClickable = true
            },
            { })
        // Each tab branch follows the same steps: recolour its three tab texts, with "#0A64FF" on
        // the tapped one and "#858990" on the other two, then show either the chart or the empty
        // layout for that group.
        when (view.id) {
            R.id.tuanke -> {
                mView.findViewById<TextView>(R.id.tuanke).setTextColor(Color.parseColor("#0A64FF"))
                mView.findViewById<TextView>(R.id.sijiao).setTextColor(Color.parseColor("#858990"));
                mView.findViewById<TextView>(R.id.xiaoban).setTextColor(Color.parseColor("#858990"));
                // Until GetClassStatics has succeeded at least once there is no bean, and the tap
                // only changes the tab colours.
                val staticsBean = classDate.value ?: return@OnClickListener
                // A null group shows nolayout and hides the pie view instead of passing null into
                // initPieView.
                if (staticsBean.courseType
                        .teamCourse == null
                ) {
                    mView.findViewById<View>(R.id.nolayout).setVisibility(View.VISIBLE)
                    mView.findViewById<PieView>(R.id.mPieview).setVisibility(View.GONE)
                } else {
                    mView.findViewById<View>(R.id.nolayout).setVisibility(View.GONE)
                    mView.findViewById<PieView>(R.id.mPieview).setVisibility(View.VISIBLE)
                    mView.initPieView(staticsBean.courseType.teamCourse)
                }
            }
            R.id.sijiao -> {
                mView.findViewById<TextView>(R.id.tuanke).setTextColor(Color.parseColor("#858990"))
                mView.findViewById<TextView>(R.id.sijiao).setTextColor(Color.parseColor("#0A64FF"))
                mView.findViewById<TextView>(R.id.xiaoban).setTextColor(Color.parseColor("#858990"))
                val staticsBean = classDate.value ?: return@OnClickListener
                if (staticsBean.courseType.privateCourse == null) {
                    mView.findViewById<View>(R.id.nolayout).setVisibility(View.VISIBLE)
                    mView.findViewById<PieView>(R.id.mPieview).setVisibility(View.GONE)
                } else {
                    mView.findViewById<View>(R.id.nolayout).setVisibility(View.GONE)
                    mView.findViewById<PieView>(R.id.mPieview).setVisibility(View.VISIBLE)
                    mView.initPieView(staticsBean.courseType.privateCourse)
                }
            }
            R.id.xiaoban -> {
                mView.findViewById<TextView>(R.id.tuanke).setTextColor(Color.parseColor("#858990"))
                mView.findViewById<TextView>(R.id.sijiao).setTextColor(Color.parseColor("#858990"))
                mView.findViewById<TextView>(R.id.xiaoban).setTextColor(Color.parseColor("#0A64FF"))
                val staticsBean = classDate.value ?: return@OnClickListener
                if (staticsBean.courseType.smallCourse == null) {
                    mView.findViewById<View>(R.id.nolayout).setVisibility(View.VISIBLE)
                    mView.findViewById<PieView>(R.id.mPieview).setVisibility(View.GONE)
                } else {
                    mView.findViewById<View>(R.id.nolayout).setVisibility(View.GONE)
                    mView.findViewById<PieView>(R.id.mPieview).setVisibility(View.VISIBLE)
                    mView.initPieView(staticsBean.courseType.smallCourse)
                }
            }
            R.id.tvDate -> {
                popWindow()
            }
            // The three tabs ending in 02 drive the line chart from courseAppointment, while
            // tuanke, sijiao and xiaoban drive the pie view from courseType.
            R.id.xiaobanke02 -> {
                mView.findViewById<TextView>(R.id.tuanke02).setTextColor(Color.parseColor("#858990"))
                mView.findViewById<TextView>(R.id.sijiaoke02).setTextColor(Color.parseColor("#858990"))
                mView.findViewById<TextView>(R.id.xiaobanke02).setTextColor(Color.parseColor("#0A64FF"))
                val staticsBean = classDate.value ?: return@OnClickListener
                if (staticsBean.courseAppointment.smallCourse == null) {
                    mView.findViewById<View>(R.id.nolayout02).setVisibility(View.VISIBLE)
                    mView.findViewById<LineChart>(R.id.lineChart).setVisibility(View.GONE)
                    // Only the empty branch zeroes yuyueren and xiaofeiren; the non-null branch
                    // leaves these two texts to whatever initChart does with them.
                    mView.findViewById<TextView>(R.id.yuyueren).setText("0")
                    mView.findViewById<TextView>(R.id.xiaofeiren).setText("0")
                } else {
                    mView.findViewById<View>(R.id.nolayout02).setVisibility(View.GONE)
                    mView.findViewById<LineChart>(R.id.lineChart).setVisibility(View.VISIBLE)
                    mView.initChart(staticsBean.courseAppointment.smallCourse)
                }
            }
            R.id.sijiaoke02 -> {
                mView.findViewById<TextView>(R.id.tuanke02).setTextColor(Color.parseColor("#858990"))
                mView.findViewById<TextView>(R.id.sijiaoke02).setTextColor(Color.parseColor("#0A64FF"))
                mView.findViewById<TextView>(R.id.xiaobanke02).setTextColor(Color.parseColor("#858990"))
                val staticsBean = classDate.value ?: return@OnClickListener
                if (staticsBean.courseAppointment.privateCourse == null) {
                    mView.findViewById<View>(R.id.nolayout02).setVisibility(View.VISIBLE)
                    mView.findViewById<LineChart>(R.id.lineChart).setVisibility(View.GONE)
                    mView.findViewById<TextView>(R.id.yuyueren).setText("0")
                    mView.findViewById<TextView>(R.id.xiaofeiren).setText("0")
                } else {
                    mView.findViewById<View>(R.id.nolayout02).setVisibility(View.GONE)
                    mView.findViewById<LineChart>(R.id.lineChart).setVisibility(View.VISIBLE)
                    mView.initChart(staticsBean.courseAppointment.privateCourse)
                }
            }
            R.id.tuanke02 -> {
                mView.findViewById<TextView>(R.id.tuanke02).setTextColor(Color.parseColor("#0A64FF"))
                mView.findViewById<TextView>(R.id.sijiaoke02).setTextColor(Color.parseColor("#858990"))
                mView.findViewById<TextView>(R.id.xiaobanke02).setTextColor(Color.parseColor("#858990"))
                val staticsBean = classDate.value ?: return@OnClickListener
                if (staticsBean.courseAppointment.teamCourse == null) {
                    mView.findViewById<View>(R.id.nolayout02).setVisibility(View.VISIBLE)
                    mView.findViewById<LineChart>(R.id.lineChart).setVisibility(View.GONE)
                    mView.findViewById<TextView>(R.id.yuyueren).setText("0")
                    mView.findViewById<TextView>(R.id.xiaofeiren).setText("0")
                } else {
                    mView.findViewById<View>(R.id.nolayout02).setVisibility(View.GONE)
                    mView.findViewById<LineChart>(R.id.lineChart).setVisibility(View.VISIBLE)
                    mView.initChart(staticsBean.courseAppointment.teamCourse)
                }
            }
            // The custom range takes two pickers in a row. The start value is kept in a local
            // until the end is picked, so startDate is not touched if the second step is rejected.
            R.id.tv_zidingyi ->
                PickCityUtil.showTimePickView03(mContext, "开始时间", object : PickCityUtil.ChooseCityListener {
                    override fun chooseCity(date: String?) {
                        val start = date!!
                        PickCityUtil.showTimePickView03(
                            mContext,
                            "结束时间",
                            object : PickCityUtil.ChooseCityListener {
                                override fun chooseCity(date: String?) {
                                    // When getTime reports true for the pair, a toast is shown and
                                    // the method returns. The dates, the label and the data all
                                    // stay as they were, and no request is sent.
                                    if (CodeUtils.getTime(start, date!!)) {
                                        ToastUilts.showToastString02(
                                            mContext,
                                            "结束时间不可以小于开始时间"
                                        )
                                        return
                                    }
                                    // Both fields and the label are set before GetClassStatics
                                    // runs, because the request reads startDate and endDate when
                                    // it builds its URL.
                                    startDate = start
                                    endDate = date
                                    mView.findViewById<TextView>(R.id.tv_zidingyi)
                                        .setText(startDate + "至" + endDate)
                                    GetClassStatics()
                                }
                            }
                        )
                    }
                })
        }
    }

    /**
     * Builds a fresh popup on each call, anchored under tvDate and dismissed by an outside touch
     * or after a preset is chosen.
     */
    fun popWindow() {
        val popview: View =
            LayoutInflater.from(mContext).inflate(R.layout.layout_ticketpopwindow, null)
        val popWindow = PopupWindow(popview)
        popWindow.width = ViewGroup.LayoutParams.WRAP_CONTENT
        popWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT
        popWindow.isOutsideTouchable = true
        // The -50 x offset shifts the popup 50 pixels left of tvDate's left edge.
        popWindow.showAsDropDown(
            mView.findViewById<TextView>(R.id.tvDate), -50,
            0
        )
        val adapter = PopWindowAdapter()
        (popview.findViewById<View>(R.id.popList) as RecyclerView).layoutManager =
            LinearLayoutManager(mContext)
        (popview.findViewById<View>(R.id.popList) as RecyclerView).adapter = adapter
        // The adapter is given mView.newList itself, so the success flags set below change the
        // activity's list and carry over to the next popup.
        adapter.setNewInstance(mView.newList)
        adapter.addChildClickViewIds(R.id.tvName)
        adapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.tvName) {
                // Clearing every flag before setting the tapped one leaves exactly one entry
                // marked as selected.
                for (images in mView.newList) {
                    images.success = false
                }
                mView.newList[position].success = true
                // The branch is chosen by the item's file_path text. A label that matches none of
                // the five cases keeps the previous range, yet still refetches and relabels below.
                when (mView.newList[position].file_path) {
                    "上月" -> {
                        startDate = CodeUtils.shangMonthOne()
                        endDate = CodeUtils.shangMonthLast()
                    }

                    "本月" -> {
                        startDate = CodeUtils.MonthOne()
                        endDate = CodeUtils.Monthlast()
                    }

                    "近七日" -> {
                        // The seven-day preset passes -6, the 30 and 90 day presets pass -29 and
                        // -89, and all three end on today's date.
                        startDate = CodeUtils.getOldDateDay(-6)
                        endDate = CodeUtils.DQDate()
                    }

                    "近30日" -> {
                        // If getOldDateDay shifts today's date by the given number of days, then
                        // -29 plus today gives 30 dates in all, just as -6 gives 7 and -89 gives
                        // 90.
                        startDate = CodeUtils.getOldDateDay(-29)
                        endDate = CodeUtils.DQDate()
                    }

                    "近90日" -> {
                        startDate = CodeUtils.getOldDateDay(-89)
                        endDate = CodeUtils.DQDate()
                    }
                }
                // The preset writes its range into tv_zidingyi, the same view the custom picker
                // writes to, so that view shows whichever range was chosen last.
                mView.findViewById<TextView>(R.id.tv_zidingyi).setText(startDate + "至" + endDate)
                GetClassStatics()
                popWindow.dismiss()
                // tvDate takes the preset's own label, while tv_zidingyi above shows the resolved
                // dates.
                mView.findViewById<TextView>(R.id.tvDate)
                    .setText(mView.newList[position].file_path)
            }
        }
    }
}
