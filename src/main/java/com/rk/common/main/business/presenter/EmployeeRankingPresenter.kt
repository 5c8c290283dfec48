/*
 * Presenter for an employee ranking screen. The user picks a date range in one of two ways: two
 * chained time pickers, or a popup list of preset ranges. It then fetches the ranking for that
 * range and publishes the parsed beans through LiveData. Both click paths write startDate and
 * endDate, and StaffStatistics reads them to build its query string. The view supplies newList for
 * the preset popup and the TextViews that show the chosen range.
 */
package com.rk.common.main.business.presenter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.rk.baihuihua.utils.HFQLogUtils
import com.rk.common.R
import com.rk.common.api.Urls
import com.rk.common.api.okgo.StringCallback
import com.rk.common.main.business.activity.EmployeeRankingActivity
import com.rk.common.main.business.adapter.PopWindowAdapter
import com.rk.common.main.business.bean.EmployeeRankingBean
import com.rk.common.utils.CodeUtils
import com.rk.common.utils.PickCityUtil
import com.rk.commonlibrary.base.BasePresenter
import com.rk.commonlibrary.utils.BaseSharedDataUtil
import com.rk.commonlibrary.utils.NnToastUtils.ToastUilts
import kotlinx.coroutines.delay

class EmployeeRankingPresenter : BasePresenter<EmployeeRankingActivity>() {

    /**
     * Both dates start empty. StaffStatistics concatenates them unchanged, so a fetch made before
     * any choice sends empty startDate and endDate parameters.
     */
    var startDate = ""
    var endDate = ""
    /**
     * Each successful fetch posts a brand new list, so observers get a full replacement rather
     * than appended rows.
     */
    var newDate = MutableLiveData<ArrayList<EmployeeRankingBean>>()

    /**
     * The debounce runs before the id dispatch, so every click disables the tapped view for 800
     * ms, whichever id it has.
     */
    val viewOnclick = View.OnClickListener { view ->
        // 防止重复点击，800ms 后恢复可点击
        view.isClickable = false
        CodeUtils.launch({
            delay(800)
            view.isClickable = true
        }, {

        })

        when (view.id) {
            com.mimelia.nie.R.id.zidingyi -> {

                // The end picker only opens from inside the start picker's callback, so no end
                // date can be chosen without a start date.
                PickCityUtil.showTimePickView03(mContext, "开始时间", object : PickCityUtil.ChooseCityListener {
                    override fun chooseCity(s: String?) {
                        val pickedStart = s!!
                        PickCityUtil.showTimePickView03(mContext, "结束时间", object : PickCityUtil.ChooseCityListener {
                            override fun chooseCity(s: String?) {
                                // startDate is only replaced once the end date is accepted, so a
                                // rejected end date keeps the previous range, and neither the
                                // label nor the query is updated.
                                if (CodeUtils.getTime(pickedStart, s!!)) {
                                    ToastUilts.showToastString02(mContext!!, "结束时间不可以小于开始时间")
                                } else {
                                    startDate = pickedStart
                                    endDate = s
                                    mView!!.findViewById<TextView>(R.id.zidingyi).setText("$startDate" + "至" + "$endDate")
                                    StaffStatistics()
                                }
                            }
                        })
                    }


                })
            }

            com.mimelia.nie.R.id.tvDate -> {
                popWindow()
            }
        }


    }

    fun StaffStatistics() {
        // The range is appended as plain query parameters. The stored token is sent as the
        // Authorization header, and tag(this) groups the request under this presenter instance.
        OkGo.get<String>(Urls.STAAFFRANKING + "?startDate=" + startDate + "&endDate=" + endDate).tag(this).headers("Authorization", BaseSharedDataUtil.getToken(mContext)).execute(object : StringCallback<String>(mView, true) {
            override fun onSuccess(response: Response<String>?) {
                HFQLogUtils.e("员工排名：" + response!!.body())
                // The body must parse as a JSON array. Each element becomes one
                // EmployeeRankingBean, in the same order.
                var data = JsonParser().parse(response.body()).asJsonArray
                newDate!!.value = ArrayList<EmployeeRankingBean>().apply {
                    clear()
                    data.forEach {
                        add(Gson().fromJson(it, EmployeeRankingBean::class.java))
                    }
                }


            }

            override fun onError(response: Response<String>?) {

                super.onError(response)

            }


        })
    }


    /**
     * A new PopupWindow and adapter are created on every call; nothing is kept between openings.
     */
    fun popWindow() {

        var mPopWindow: PopupWindow?
        val contentView = LayoutInflater.from(mContext).inflate(R.layout.layout_ticketpopwindow, null)// 设置PopupWindow的View
        mPopWindow = PopupWindow(contentView)// 创建PopupWindow对象
        mPopWindow!!.width = ViewGroup.LayoutParams.WRAP_CONTENT//设置宽度和高度
        mPopWindow!!.height = ViewGroup.LayoutParams.WRAP_CONTENT
        mPopWindow!!.isOutsideTouchable = true// 设置点击窗口外边窗口消失
        // The popup is anchored below tvDate, shifted 50 pixels to the left.
        mPopWindow!!.showAsDropDown(mView!!.findViewById<TextView>(R.id.tvDate), -50, 0)

        val testAdapter = PopWindowAdapter()
        contentView.findViewById<RecyclerView>(R.id.popList).layoutManager = LinearLayoutManager(mContext)
        //设置Adapter
        contentView.findViewById<RecyclerView>(R.id.popList).adapter = testAdapter
        //适配器绑定数据
        testAdapter.setNewInstance(mView!!.newList)

        // Only taps on the tvName child reach the listener below.
        testAdapter.addChildClickViewIds(com.mimelia.nie.R.id.tvName)
        testAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == com.mimelia.nie.R.id.tvName) {
                // Keeps a single selection: every success flag is cleared before the tapped row is
                // marked.
                for (x in mView!!.newList) {
                    x.success = false
                }
                mView!!.newList[position].success = true
                // A file_path that matches none of these labels leaves the previous range in
                // place, yet the labels are still rewritten and a fetch is still issued.
                when (mView!!.newList[position].file_path) {
                    "上月" -> {
                        startDate = CodeUtils.shangMonthOne()
                        endDate = CodeUtils.shangMonthLast()
                    }
                    "本月" -> {
                        startDate = CodeUtils.MonthOne()
                        endDate = CodeUtils.Monthlast()
                    }
                    "近七日" -> {
                        // Each offset is one less than the label's day count because today, from
                        // DQDate, closes the range. For example, -6 back through today covers
                        // seven days when both ends count.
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

                }

                // The range label and the fetch are updated before the popup is dismissed. tvDate
                // then shows the preset's name while zidingyi shows the concrete dates.
                mView!!.findViewById<TextView>(R.id.zidingyi).setText("$startDate" + "至" + "$endDate")
                StaffStatistics()
                mPopWindow!!.dismiss()
                mView!!.findViewById<TextView>(R.id.tvDate).setText(mView!!.newList[position].file_path)

            }

        }


    }

}
