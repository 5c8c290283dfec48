/*
 * Keeps the date range for the employee sales statistics screen and loads its data. The preset
 * popup and the custom picker chain both set startDate and endDate, write the range into
 * tv_zidingyi, and then call EmployeeStatistics, which parses the response and posts it to
 * newDate. popWindow reads the view's newList and rewrites its success flags to mark the chosen
 * preset. The listener in viewOnclick reaches back into this presenter for its context, view and
 * dates.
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

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.rk.baihuihua.utils.HFQLogUtils
import com.rk.common.R
import com.rk.common.api.Urls
import com.rk.common.api.okgo.StringCallback
import com.rk.common.main.business.activity.EmployeeStatisticsActivity
import com.rk.common.main.business.adapter.PopWindowAdapter
import com.rk.common.main.business.bean.EmployeeStatisticsBean
import com.rk.common.utils.CodeUtils
import com.rk.commonlibrary.base.BasePresenter
import com.rk.commonlibrary.utils.BaseSharedDataUtil

class EmployeeStatisticsPresenter : BasePresenter<EmployeeStatisticsActivity>() {

    /**
     * Both start empty and go into the query string as they stand, so a request made before any
     * choice sends empty values.
     */
    var startDate: String = ""
    var endDate: String = ""
    var newDate: MutableLiveData<EmployeeStatisticsBean> = MutableLiveData<EmployeeStatisticsBean>()

    fun EmployeeStatistics() {

        OkGo.get<String>(Urls.EMPLOYEESALESDETAILS+"?startDate=$startDate&endDate=$endDate").tag(this)
                .headers("Authorization", BaseSharedDataUtil.getToken(mContext)).execute(object : StringCallback<String>(mView, true) {
                    override fun onSuccess(response: Response<String>) {
                        HFQLogUtils.e("员工销售："+response.body())
                       // The whole body is parsed into one EmployeeStatisticsBean, and assigning
                       // value hands it to newDate's observers.
                       val bean= Gson().fromJson(response.body(),EmployeeStatisticsBean::class.java)
                        newDate.value=bean

                    }

                    override fun onError(response: Response<String>) {
                        super.onError(response)
                    }
                })
    }

    /*
    * popupWindow
    * */
    fun popWindow() {
        val view = LayoutInflater.from(mContext).inflate(R.layout.layout_ticketpopwindow, null)
        val window = PopupWindow(view)
        window.width = ViewGroup.LayoutParams.WRAP_CONTENT
        window.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window.isOutsideTouchable = true

        // The popup is shown under tvDate, shifted 50 pixels left, before its list gets an adapter
        // and rows.
        window.showAsDropDown(mView.findViewById<TextView>(R.id.tvDate), -50, 0)
        val  adapter =PopWindowAdapter()

        view.findViewById<RecyclerView>(R.id.popList).layoutManager = LinearLayoutManager(mContext)
        view.findViewById<RecyclerView>(R.id.popList).adapter = adapter

        adapter.setNewInstance(mView.newList)
        // Only taps on a row's tvName child reach the handler below, and other taps in the row are
        // ignored.
        adapter.addChildClickViewIds(com.mimelia.nie.R.id.tvName)
        adapter.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                if (view.id == com.mimelia.nie.R.id.tvName) {
                    // Every row is cleared and then the tapped one is set, which leaves exactly
                    // one preset marked.
                    for (images in mView.newList) {
                        images.success = false

                    }
                    mView.newList[position].success = true

                    // The case is chosen by the row's file_path text. A label outside these five
                    // keeps the previous dates, but the label update and request below still run.
                    when (mView.newList[position].file_path) {

                        "本月" -> {
                            startDate = CodeUtils.MonthOne()
                            endDate = CodeUtils.Monthlast()
                        }
                        "上月" -> {

                            startDate = CodeUtils.shangMonthOne()
                            endDate = CodeUtils.shangMonthLast()
                        }

                        "近七日" -> {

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
                    // The label is updated and the request is sent before the popup closes, and
                    // the data comes back later through newDate.
                    mView.findViewById<TextView>(R.id.tv_zidingyi).text = startDate+"至"+endDate
                    EmployeeStatistics()
                    window.dismiss()
                    mView.findViewById<TextView>(R.id.tvDate).text = mView.newList[position].file_path

                }

            }

        })
    }


    /**
     * Created when the presenter is constructed, it holds a reference back to this presenter.
     */
    val viewOnclick: View.OnClickListener = EmployeeStatisticsClickListener(this)


}
