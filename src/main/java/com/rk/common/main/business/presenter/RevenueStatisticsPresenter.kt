/*
 * Fetches revenue statistics for a date range and publishes the parsed result through the newDate
 * LiveData. A single shared click listener sends three buttons to other screens, opens a popup of
 * preset ranges, or runs a two-step picker for a custom range. Both range paths write the shared
 * startDate and endDate fields before calling GetRevenueStatistics, which reads them to build the
 * query. The zidingyi label is updated to the new range each time a request is made.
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
import com.rk.common.main.business.activity.RevenueStatisticsActivity
import com.rk.common.main.business.activity.ShopTransactionFlowActivity
import com.rk.common.main.business.activity.TicketmoreActivity
import com.rk.common.main.business.activity.VipTransactionFlowActivity
import com.rk.common.main.business.adapter.PopWindowAdapter
import com.rk.common.main.business.bean.RevenueStatisticsBean
import com.rk.common.utils.CodeUtils
import com.rk.common.utils.PickCityUtil
import com.rk.commonlibrary.base.BasePresenter
import com.rk.commonlibrary.utils.BaseSharedDataUtil
import com.rk.commonlibrary.utils.NnToastUtils.ToastUilts
import kotlinx.coroutines.delay

class RevenueStatisticsPresenter : BasePresenter<RevenueStatisticsActivity>() {
    /**
     * Both start empty, so a request made before any range is chosen sends startDate= and endDate=
     * with no values.
     */
    var startDate=""
    var endDate=""
    /**
     * 刷新数据
     */
    var newDate = MutableLiveData<RevenueStatisticsBean>()

    /**
     * One listener serves every clickable view and dispatches on view id. It blocks repeat taps on
     * the tapped view for 500 ms.
     */
    val viewOnclick = object : View.OnClickListener {
        override fun onClick(v: View?) {
            v!!.isClickable = false
            // 500ms 后恢复可点击，防止重复点击
            CodeUtils.launch({
                delay(500)
                v!!.isClickable = true
            }, { })
            // Ids come from two R classes, com.rk.common.R and com.mimelia.nie.R, so each branch
            // must use the class that owns its layout id.
            when (v?.id) {
                R.id.ShopBtn -> {
                    mContext.startActivity(Intent(mContext, ShopTransactionFlowActivity::class.java))

                }
                R.id.VipBtn -> {
                    mContext.startActivity(Intent(mContext, VipTransactionFlowActivity::class.java))

                }
                R.id.TicketBtn -> {
                    mContext.startActivity(Intent(mContext, TicketmoreActivity::class.java))
                }
                com.mimelia.nie.R.id.tvDate -> {
                    popWindow()
                }
                com.mimelia.nie.R.id.zidingyi -> {
                    // The end-time picker opens only from inside the start picker's callback, so
                    // the start value is always chosen first and held in start until the end value
                    // arrives.
                    PickCityUtil.showTimePickView03(mContext, "开始时间", object :PickCityUtil.ChooseCityListener{
                        override fun chooseCity(city: String?) {
                            val start = city!!
                            PickCityUtil.showTimePickView03(mContext, "结束时间", object :PickCityUtil.ChooseCityListener{
                                override fun chooseCity(city: String?) {
                                    // When this check is true only the toast shows; startDate and
                                    // endDate keep their old values and no request is sent.
                                    if (CodeUtils.getTime(start,city!!)){
                                        ToastUilts.showToastString02(mContext,"结束时间不可以小于开始时间")
                                    }else{
                                        startDate = start
                                        endDate = city
                                        // The label shows the range as start, then 至, then end;
                                        // the preset popup below uses the same format.
                                        mView.findViewById<TextView>(R.id.zidingyi).text = "${startDate}至${endDate}"
                                        GetRevenueStatistics()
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
     * The dates are joined into the query string as they are, without encoding. The request is
     * tagged with this presenter, so OkGo can cancel it by that tag, and it sends the stored token
     * as the Authorization header.
     */
    fun GetRevenueStatistics() {
        OkGo.get<String>(Urls.BUSINESSSTATISTICS +"?startDate=${startDate}&endDate=${endDate}")
                .tag(this)
                .headers("Authorization", BaseSharedDataUtil.getToken(mContext))
                .execute(object : StringCallback<String>(mView, true) {
                    override fun onSuccess(response: Response<String>) {
                        HFQLogUtils.e(response.body().toString())
                        // Setting value notifies every observer of newDate. Because of that, the
                        // observers, not this callback, update the screen.
                        val newData = Gson().fromJson(response.body(), RevenueStatisticsBean::class.java)
                        newDate.value = newData
                    }

                    // No handling of its own; all error behaviour comes from the base
                    // StringCallback.
                    override fun onError(response: Response<String>) {
                        super.onError(response)
                    }


                })
    }
    /**
     * Each call inflates a new layout and builds a new PopupWindow. It is anchored under tvDate
     * and shifted 50 pixels to the left.
     */
    fun popWindow(){
        val inflate = LayoutInflater.from(mContext).inflate(R.layout.layout_ticketpopwindow, null)
        val popupWindow = PopupWindow(inflate)
        popupWindow.width = ViewGroup.LayoutParams.WRAP_CONTENT
        popupWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT
        //设置点击PopupWindow外面是否能够响应
        popupWindow.isOutsideTouchable = true
        //设置显示PopupWindow
        popupWindow.showAsDropDown(mView.findViewById<TextView>(R.id.tvDate),-50,0)
        val popWindowAdapter = PopWindowAdapter()
        inflate.findViewById<RecyclerView>(R.id.popList).layoutManager = LinearLayoutManager(mContext)
        inflate.findViewById<RecyclerView>(R.id.popList).adapter = popWindowAdapter
        // The adapter is given the activity's own newList. The success flags changed in the click
        // handler below therefore change that shared list.
        popWindowAdapter.setNewInstance(mView.newList)
        popWindowAdapter.addChildClickViewIds(com.mimelia.nie.R.id.tvName)
        // Clearing success on every item before marking the tapped one leaves exactly one item
        // flagged. A label that matches no branch keeps the old dates but still sends a request
        // and renames tvDate.
        popWindowAdapter.setOnItemChildClickListener { adapter, view, position ->
            when(view.id){
                com.mimelia.nie.R.id.tvName->{
                    for (item in mView.newList){
                        item.success = false
                    }
                    mView.newList[position].success = true
                    //按所选时间段设置起止日期
                    when(mView.newList[position].file_path){
                        "上月"->{
                            startDate = CodeUtils.shangMonthOne()
                            endDate = CodeUtils.shangMonthLast()
                        }
                        "本月"->{
                            startDate = CodeUtils.MonthOne()
                            endDate = CodeUtils.Monthlast()
                        }
                        "近七日"->{
                            // The offset is one less than the day count in the label. If
                            // getOldDateDay counts back from the date DQDate returns, -6 plus that
                            // end day covers seven days, and -29 and -89 likewise cover 30 and 90
                            // days.
                            startDate = CodeUtils.getOldDateDay(-6)
                            endDate = CodeUtils.DQDate()
                        }
                        "近30日"->{
                            startDate = CodeUtils.getOldDateDay(-29)
                            endDate = CodeUtils.DQDate()
                        }
                        "近90日"->{
                            startDate = CodeUtils.getOldDateDay(-89)
                            endDate = CodeUtils.DQDate()
                        }

                    }

                    //刷新数据
                    mView.findViewById<TextView>(R.id.zidingyi).text=  "${startDate}至${endDate}"
                    GetRevenueStatistics()
                    // The popup closes only after the request has been sent.
                    popupWindow.dismiss()
                    mView.findViewById<TextView>(R.id.tvDate).text = mView.newList[position].file_path
                }


            }
        }
    }

}
