/*
 * Lets the user pick a date range for the membership-card transaction flow, fetches that range
 * from the server and publishes the parsed result through the vipDate LiveData. A range comes
 * either from two chained time pickers or from a preset chosen in a popup list built from the
 * activity's newList. Both paths write startDate and endDate, show the range in tv_zidingyi and
 * only then call GetVip, which reads those two fields into its query string.
 */
package com.rk.common.main.business.presenter

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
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
import com.rk.common.main.business.activity.VipTransactionFlowActivity
import com.rk.common.main.business.adapter.PopWindowAdapter
import com.rk.common.main.business.bean.TransFlow02Bean
import com.rk.common.utils.CodeUtils
import com.rk.common.utils.PickCityUtil
import com.rk.common.utils.PickCityUtil.ChooseCityListener
import com.rk.commonlibrary.base.BasePresenter
import com.rk.commonlibrary.utils.BaseSharedDataUtil
import com.rk.commonlibrary.utils.NnToastUtils.ToastUilts
import kotlinx.coroutines.delay

class VipTransactionFlowPresenter : BasePresenter<VipTransactionFlowActivity>() {
    /**
     * Holds the latest parsed response; it is set only from a successful GetVip call.
     */
    val vipDate = MutableLiveData<TransFlow02Bean>()
    /**
     * Both dates start empty, so a GetVip call made before any range is chosen sends empty
     * startDate and endDate parameters.
     */
    var startDate=""
    var endDate=""

    val viewOnclick = View.OnClickListener { v ->
        v.isClickable = false
        CodeUtils.launch({
            //延迟
            delay(800)
            //重新置为可点击
            v.isClickable = true
        }, { })
        when (v.id) {
            com.mimelia.nie.R.id.tv_zidingyi -> {
                // The end-date picker opens only from inside the start picker's callback, so
                // startDate is always stored before the end date is checked against it.
                PickCityUtil.showTimePickView03(
                    mContext,
                    "开始时间",
                    ChooseCityListener { s ->
                        startDate = s ?: throw NullPointerException()
                        PickCityUtil.showTimePickView03(
                            mContext,
                            "结束时间",
                            ChooseCityListener { sdate ->
                                if (CodeUtils.getTime(startDate, sdate ?: throw NullPointerException())) {
                                    ToastUilts.showToastString02(mContext, "结束时间不可以小于开始时间")
                                } else {
                                    endDate = sdate
                                    (mView.findViewById<View>(R.id.tv_zidingyi) as TextView).setText(
                                        startDate + "至" + endDate
                                    )
                                    GetVip()
                                }
                            })
                    })
            }
            com.mimelia.nie.R.id.tvDate -> {
                popWindow()
            }

        }
    }

    fun GetVip() {
        // The request is tagged with this presenter, so OkGo can cancel it by that tag. The stored
        // token is sent as the Authorization header.
        OkGo.get<String>(Urls.MEMBERCARDTRANSACTIONFLOW+"?startDate=$startDate&endDate=$endDate").tag(this)
            .headers("Authorization", BaseSharedDataUtil.getToken(mContext))
            .execute(object : StringCallback<String>(mView, true) {
                override fun onSuccess(response: Response<String?>) {
                    HFQLogUtils.e(response.body().toString())
                    val gson = Gson()
                    // Assigning value calls LiveData.setValue, which the library allows only on
                    // the main thread.
                    val fromJson = gson.fromJson(response.body(), TransFlow02Bean::class.java)
                        vipDate.value= fromJson
                }

                override fun onError(response: Response<String?>) {
                    super.onError(response)
                }

            })
    }

    fun popWindow(){
        val inflate = LayoutInflater.from(mContext).inflate(R.layout.layout_ticketpopwindow, null)
        // A new popup and adapter are built on every call. Outside touches dismiss the popup, and
        // it opens under tvDate shifted 50 px to the left.
        val popupWindow = PopupWindow(inflate)
        popupWindow.width = LinearLayout.LayoutParams.WRAP_CONTENT
        popupWindow.height = LinearLayout.LayoutParams.WRAP_CONTENT
        popupWindow.isOutsideTouchable = true
        
        popupWindow.showAsDropDown(mView.findViewById(R.id.tvDate),-50,0)

        val popWindowAdapter=PopWindowAdapter()
        inflate.findViewById<RecyclerView?>(R.id.popList).layoutManager= LinearLayoutManager(mContext)
        inflate.findViewById<RecyclerView?>(R.id.popList).adapter= popWindowAdapter
        // The adapter gets the activity's own newList, so the success flags set below change the
        // activity's data in place.
        popWindowAdapter.setNewInstance(mView.newList)

        popWindowAdapter.addChildClickViewIds(com.mimelia.nie.R.id.tvName)
        popWindowAdapter.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                when (view.id) {
                    com.mimelia.nie.R.id.tvName -> {
                        // Clearing every flag before setting the tapped one leaves exactly one
                        // item marked as chosen.
                        for ( i in mView.newList ){
                            i.success=false
                        }
                        mView.newList[position].success=true
                        // The row's file_path label picks the preset. For rolling ranges the
                        // offset is one less than the label's day count, for example -6 for seven
                        // days, with DQDate() as the end. A label that matches no branch leaves
                        // both dates unchanged, but GetVip still runs.
                        when(mView.newList[position].file_path){
                            "本月"->{
                                startDate= CodeUtils.MonthOne()
                                endDate= CodeUtils.Monthlast()
                            }
                            "上月"->{
                                startDate= CodeUtils.shangMonthOne()
                                endDate= CodeUtils.shangMonthLast()
                            }
                            "近七日"->{
                                startDate= CodeUtils.getOldDateDay(-6)
                                endDate= CodeUtils.DQDate()
                            }
                            "近30日"->{
                                startDate= CodeUtils.getOldDateDay(-29)
                                endDate= CodeUtils.DQDate()
                            }
                            "近90日"->{
                                startDate= CodeUtils.getOldDateDay(-89)
                                endDate= CodeUtils.DQDate()
                            }
                        }
                        mView.findViewById<TextView>(R.id.tv_zidingyi).setText(startDate + "至" + endDate)
                        GetVip()

                        popupWindow.dismiss()
                        // tvDate takes the preset's label, while tv_zidingyi shows the actual
                        // start and end dates set above.
                        mView.findViewById<TextView>(R.id.tvDate).setText(mView.newList[position].file_path)
                    }
                }

            }
        })

    }
}
