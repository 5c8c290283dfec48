/*
 * Serves a business statistics screen. It sends taps on four statistics entries to their
 * activities, and it lets the user pick a date range either from two date pickers in a row or from
 * a popup of preset ranges. Both paths write startDate and endDate, show the range in tv_zidingyi
 * and then call getBusin. getBusin reads those two fields when it builds the request and posts the
 * parsed BusinBean into newDate for observers. So the range must be assigned before getBusin is
 * called.
 */
package com.rk.common.main.business

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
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
import com.rk.common.main.business.activity.ClassStatisticsActivity
import com.rk.common.main.business.activity.RevenueStatisticsActivity
import com.rk.common.main.business.activity.StaffStatisticsActivity
import com.rk.common.main.business.activity.UserStatisticsActivity
import com.rk.common.main.business.adapter.PopWindowAdapter
import com.rk.common.main.business.bean.BusinBean
import com.rk.common.main.work.bean.UpLoadImages
import com.rk.common.utils.CodeUtils
import com.rk.common.utils.PickCityUtil
import com.rk.commonlibrary.base.BasePresenter
import com.rk.commonlibrary.utils.BaseSharedDataUtil
import com.rk.commonlibrary.utils.NnToastUtils.ToastUilts
import kotlinx.coroutines.delay

class BusinPresenter : BasePresenter<BusinFragment>(){
     /**
      * Written by the picker and popup handlers below, and read only when getBusin builds its
      * query string.
      */
     var startDate = ""
     var endDate = ""

    /**
     * Each successful response replaces the value, so observers always see the latest fetched
     * range.
     */
    var newDate = MutableLiveData<BusinBean>()

    val viewOnclick = object : View.OnClickListener {
        override fun onClick(view: View?) {
            // Every handled tap locks the view for 500 ms. A second tap in that window cannot
            // start a second activity or picker.
            view!!.isClickable = false
            CodeUtils.launch({
                delay(500)
                //防止多次点击
                view.isClickable = true

            }, {})
            // An id with no branch here gets only the click lock.
            when (view.id) {
                R.id.tvYhtj -> {
                    mContext.startActivity(Intent(mContext,UserStatisticsActivity::class.java))
                }
                R.id.tvKctj -> {
                    mContext.startActivity(Intent(mContext,ClassStatisticsActivity::class.java))
                }
                R.id.tvYytj -> {
                    mContext.startActivity(Intent(mContext,RevenueStatisticsActivity::class.java))
                }
                R.id.tvYgth -> {
                    mContext.startActivity(Intent(mContext,StaffStatisticsActivity::class.java))
                }
                R.id.tv_zidingyi -> {
                    // The end-date picker opens only from inside the start picker's callback, so a
                    // range needs both choices in sequence.
                    PickCityUtil.showTimePickView03(mContext, "开始时间",
                            object : PickCityUtil.ChooseCityListener {
                                override fun chooseCity(s: String?) {
                                    // The start is kept aside until the end date passes the check,
                                    // so a rejected end date leaves the range as it was.
                                    val start = s!!
                                    PickCityUtil.showTimePickView03(mContext, "结束时间",
                                            object : PickCityUtil.ChooseCityListener {
                                                override fun chooseCity(s: String?) {
                                                    // When getTime returns true, a toast is shown and
                                                    // the dates and the request stay unchanged.
                                                    if (CodeUtils.getTime(start,s!!)){
                                                        ToastUilts.showToastString02(mContext,"结束时间不可以小于开始时间")
                                                    }else{
                                                        startDate = start
                                                        endDate = s
                                                        // Shows the range as start, the separator and end,
                                                        // for example two dates joined by 至.
                                                        mView.view!!.findViewById<TextView>(R.id.tv_zidingyi)!!.text="$startDate"+"至"+""+endDate
                                                        getBusin()
                                                    }
                                                }

                                            })

                                }

                            })
                }
                R.id.tvDate->{
                    popWindow()
                }
            }
        }

    }

    //获取相关数据
    fun getBusin(){
        // Dates are concatenated into the URL as they are, without encoding. Tagging with the
        // presenter lets OkGo cancel this request by that tag.
        OkGo.get<String>(Urls.HOMESTATISTICS+"?startDate="+startDate+"&endDate="+endDate).tag(this)
                .headers("Authorization", BaseSharedDataUtil.getToken(mContext))
                .execute(object : StringCallback<String>(mView.activity,true){
                    override fun onSuccess(response: Response<String>) {
                        HFQLogUtils.e(response.body().toString())
                        // Gson throws if the body is not JSON matching BusinBean. In that case
                        // newDate is not updated.
                        val gson = Gson().fromJson(response.body(),BusinBean::class.java)
                        newDate.value = gson
                    }

                    // Defers to the base callback only, so newDate keeps its previous value after
                    // a failed request.
                    override fun onError(response: Response<String>) {
                        super.onError(response)
                    }

                })
    }

    //弹窗选择
    fun popWindow() {
        // A new popup and adapter are built on every tap of tvDate, and nothing is reused between
        // calls.
        val contentView = LayoutInflater.from(mContext).inflate(R.layout.layout_ticketpopwindow, null)
        val popWindow = PopupWindow(contentView)
        popWindow.width = WindowManager.LayoutParams.WRAP_CONTENT
        popWindow.height = WindowManager.LayoutParams.WRAP_CONTENT
        // With outside touches enabled, tapping elsewhere closes the popup without changing the
        // range.
        popWindow.isOutsideTouchable = true
        // The popup is anchored under tvDate and shifted 50 px to the left.
        popWindow.showAsDropDown(mView.view!!.findViewById<TextView>(R.id.tvDate), -50, 0)
        val adapter = PopWindowAdapter()
        contentView.findViewById<RecyclerView>(R.id.popList).layoutManager = LinearLayoutManager(mContext)
        contentView.findViewById<RecyclerView>(R.id.popList).adapter = adapter
        // The adapter is given mView.newList itself, so the success flags changed below are set on
        // the fragment's own list.
        adapter.setNewInstance(mView.newList)
        adapter.addChildClickViewIds(R.id.tvName)
        adapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.tvName) {
                // All flags are cleared first, so after a tap exactly one item is marked as
                // selected.
                for (images : UpLoadImages in mView.newList){
                    images.success = false
                }
                mView.newList.get(position).success = true
                // Offsets -6, -29 and -89 are one less than the 7, 30 and 90 day spans, with the
                // end set by DQDate. A label matching none of the five cases leaves the old range,
                // but the label and request below still run.
                when(mView.newList.get(position).file_path){
                    "本月"->{
                        startDate = CodeUtils.MonthOne()
                        endDate = CodeUtils.Monthlast()
                    }
                    "上月"->{
                        startDate = CodeUtils.shangMonthOne()
                        endDate = CodeUtils.shangMonthLast()
                    }
                    "近七日"->{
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
                mView.view!!.findViewById<TextView>(R.id.tv_zidingyi)!!.text="$startDate"+"至"+""+endDate
                // The request runs before dismiss. The popup closes right away while the response
                // arrives later through newDate.
                getBusin()
                popWindow.dismiss()
                //选择之后显示的提示词
                mView.view!!.findViewById<TextView>(R.id.tvDate)!!.text=mView.newList.get(position).file_path
            }
        }
    }


}
