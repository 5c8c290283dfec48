/*
 * Lets the user pick a reporting date range on the user-statistics screen and loads the matching
 * figures from the server. A range comes from a preset dropdown (popWindow) or from two chained
 * date pickers (viewOnclick). Both paths write the shared startDate and endDate fields, show them
 * in tv_zidingyi and then call GetUserStatus. GetUserStatus sends the two fields as query
 * parameters and publishes the parsed StatusBean through userDate.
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
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.rk.baihuihua.utils.HFQLogUtils
import com.rk.common.R
import com.rk.common.api.Urls
import com.rk.common.api.okgo.StringCallback
import com.rk.common.main.business.activity.UserStatisticsActivity
import com.rk.common.main.business.adapter.PopWindowAdapter
import com.rk.common.main.business.bean.StatusBean
import com.rk.common.main.work.bean.ContentBean
import com.rk.common.utils.CodeUtils
import com.rk.common.utils.PickCityUtil
import com.rk.commonlibrary.base.BasePresenter
import com.rk.commonlibrary.utils.BaseSharedDataUtil
import com.rk.commonlibrary.utils.NnToastUtils.ToastUilts
import kotlinx.coroutines.delay

class UserStatisticsPresenter : BasePresenter<UserStatisticsActivity>() {


    var timeDate  = MutableLiveData<ContentBean>()
    /**
     * Holds the latest StatusBean from GetUserStatus; it is assigned through value, which LiveData
     * only allows on the main thread.
     */
    var userDate  = MutableLiveData<StatusBean>()
    /**
     * Both stay empty until a range is chosen, so a GetUserStatus call before any selection sends
     * empty startDate and endDate parameters.
     */
    var startDate = ""
    var endDate = ""
    /**
     * One listener serves both tvDate, which opens the preset dropdown, and tv_zidingyi, which
     * opens the custom start and end pickers.
     */
    val viewOnclick = View.OnClickListener { view->
                    // Block repeated clicks for 500 ms
                    view.isClickable = false
                    // The coroutine re-enables the view after the delay; the second lambda passed
                    // to launch is empty.
                    CodeUtils.launch({
                        delay(500)
                        view.isClickable = true
                    }, {

                    })
                    when (view.id) {
                        com.mimelia.nie.R.id.tvDate -> {
                            popWindow()
                        }
                        com.mimelia.nie.R.id.tv_zidingyi -> {
                            CodeUtils.run {
                                // The end picker is opened only from inside the start picker's
                                // callback, so the start value is always captured before the end
                                // value is chosen.
                                PickCityUtil.showTimePickView03(mContext,
                                        "开始时间",
                                        object : PickCityUtil.ChooseCityListener {
                                            override fun chooseCity(s: String?) {
                                                // s!! throws if the picker returns null.
                                                val start = s!!

                                                PickCityUtil.showTimePickView03(mContext,
                                                        "结束时间",
                                                        object : PickCityUtil.ChooseCityListener {
                                                            override fun chooseCity(s: String?) {
                                                                // getTime returning true means the end date is
                                                                // before the start date. In that case startDate and
                                                                // endDate keep their old values and no request is sent.
                                                                if (getTime(start, s!!)) {
                                                                    ToastUilts.showToastString02(
                                                                        mContext,
                                                                        "结束时间不可以小于开始时间"
                                                                    )
                                                                } else {
                                                                    startDate = start
                                                                    endDate = s
                                                                    // Fields change and the request fires only on this
                                                                    // branch, so a rejected range leaves the label and
                                                                    // the last loaded data as they were.
                                                                    mView!!.run {
                                                                        findViewById<TextView>(R.id.tv_zidingyi).text =
                                                                            "$startDate" + "至" + "$endDate"
                                                                    }
                                                                    GetUserStatus()
                                                                }

                                                            }
                                                        })
                                            }
                                        })
                            }
                        }
                    }
    }

    /**
     * Reads startDate and endDate at call time, so callers must set both before calling; tag(this)
     * labels the request with this presenter so OkGo can cancel it by that tag, and the token goes
     * in the Authorization header.
     */
    fun GetUserStatus(){
        OkGo.get<String>(Urls.USERSTATISTICS+"?startDate=$startDate&endDate=$endDate")
            .tag(this)
            .headers("Authorization", BaseSharedDataUtil.getToken(mContext))
            .execute(object : StringCallback<String>(mView,true) {
                override fun onSuccess(response: Response<String?>) {
                    HFQLogUtils.e("用户统计--"+response.body())
                    // Gson returns null for a null body and throws on malformed JSON, so userDate
                    // can receive null.
                    val json = Gson().fromJson(response.body(), StatusBean::class.java)
                    userDate.value = json
                }

                // Only delegates to the base callback; userDate keeps its previous value on
                // failure.
                override fun onError(response: Response<String?>) {
                    super.onError(response)
                }

            })
    }


    /**
     * Builds a new PopupWindow on each call, fills it with newList and turns a tapped preset into
     * a date range.
     */
    fun popWindow() {
        mView!!.run {
            val pop = LayoutInflater.from(mContext).inflate(R.layout.layout_ticketpopwindow, null)
            val mPopWindow = PopupWindow(pop)
            //中间部分布局 PopupWindow宽度高度
            mPopWindow.width = ViewGroup.LayoutParams.WRAP_CONTENT
            mPopWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT
            //设置点击外部事件(点击其它区域popwindow消失)
            mPopWindow.isOutsideTouchable = true
            //添加显示方式
            mPopWindow.showAsDropDown(findViewById<TextView>(R.id.tvDate),-50,0)
            var adapter =  PopWindowAdapter()
            pop.findViewById<RecyclerView>(R.id.popList).layoutManager = LinearLayoutManager(mContext)
            pop.findViewById<RecyclerView>(R.id.popList).adapter = adapter
            // The adapter is given newList itself, so the success flags set below stay on these
            // items for the next time the dropdown opens.
            adapter.setNewInstance(newList)
            adapter.addChildClickViewIds(com.mimelia.nie.R.id.tvName)
            adapter.setOnItemChildClickListener{ adapter, view, i->
                when(view.id){
                    com.mimelia.nie.R.id.tvName->{
                        // Clears every flag before setting the tapped one, so exactly one preset
                        // is marked as selected.
                        newList.forEach {
                            it.success=false
                        }
                        newList[i].success = true
                        // The tapped item's file_path is matched against the fixed preset labels;
                        // if none matches, the dates stay unchanged but the label update, request
                        // and dismiss below still run.
                        when(newList[i].file_path){
                            "本月"->{
                                CodeUtils.run {
                                    startDate = MonthOne()
                                    endDate = Monthlast()
                                }
                            }
                            "上月"->{
                                CodeUtils.run {
                                    startDate = shangMonthOne()
                                    endDate = shangMonthLast()
                                }
                            }
                            "近七日"->{
                                CodeUtils.run {
                                    // Each preset ending at DQDate() passes a different negative
                                    // offset to getOldDateDay for its start: -6, -29 or -89.
                                    startDate = getOldDateDay(-6)
                                    endDate = DQDate()
                                }
                            }
                            "近30日"->{
                                CodeUtils.run {
                                    startDate = getOldDateDay(-29)
                                    endDate = DQDate()
                                }
                            }
                            "近90日"->{
                                CodeUtils.run {
                                    startDate = getOldDateDay(-89)
                                    endDate = DQDate()
                                }
                            }
                        }
                        // The range label is updated before the request so that it matches the
                        // dates GetUserStatus reads.
                        findViewById<TextView>(R.id.tv_zidingyi).text =
                              "$startDate" + "至" + "$endDate"
                        GetUserStatus()
                        mPopWindow.dismiss() //让popWindow消失
                        // tvDate shows the chosen preset's label after the popup closes, while
                        // tv_zidingyi shows the resolved dates.
                        findViewById<TextView>(R.id.tvDate).text = newList[i].file_path

                    }
                }
            }
        }

    }
}
