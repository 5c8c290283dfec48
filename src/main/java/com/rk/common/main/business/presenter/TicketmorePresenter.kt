/*
 * Loads ticket transaction-flow records for a chosen date range and lets the user choose that
 * range. A click on tvDate opens a popup of preset periods, and a click on tv_zidingyi opens two
 * time pickers for a custom range. Both paths write startDate and endDate, show them in
 * tv_zidingyi, then call GetTicketmore. GetTicketmore sends the dates as query parameters, maps
 * the reply into beans and publishes them through listDate. The popup adapter works on the
 * activity's own newList, whose success flags mark the chosen period.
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
import com.google.gson.JsonParser
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.rk.baihuihua.utils.HFQLogUtils
import com.rk.common.R
import com.rk.common.api.Urls
import com.rk.common.api.okgo.StringCallback
import com.rk.common.main.business.activity.TicketmoreActivity
import com.rk.common.main.business.adapter.PopWindowAdapter
import com.rk.common.main.business.bean.TransactionFlowVoListBean
import com.rk.common.utils.CodeUtils
import com.rk.common.utils.PickCityUtil
import com.rk.commonlibrary.base.BasePresenter
import com.rk.commonlibrary.utils.BaseSharedDataUtil
import com.rk.commonlibrary.utils.NnToastUtils.ToastUilts
import kotlinx.coroutines.delay

/**
 * mView and mContext are inherited from BasePresenter and are used by every method here.
 */
public class TicketmorePresenter : BasePresenter<TicketmoreActivity>()  {



    /**
     * Reads startDate and endDate at call time, so both must be set before calling. The request is
     * tagged with this presenter.
     */
    fun GetTicketmore() {
        OkGo.get<String>(Urls.TICKETTRANSACTIONFLOW + "?startDate="+startDate+"&endDate="+endDate)
                .tag(this)
                .headers("Authorization", BaseSharedDataUtil.getToken(mContext))//将token传到header中
                .execute(object : StringCallback<String?>(mView,true) {
                    override fun onSuccess(response: Response<String?>) {
                        HFQLogUtils.e("" + response.body())
                        // The body must be a JSON array. Each element is mapped by Gson into a
                        // TransactionFlowVoListBean, keeping the array order.
                        val jsonArray = JsonParser().parse(response.body()).asJsonArray

                        val list = ArrayList<TransactionFlowVoListBean>()
                        list.clear()
                        val gson = Gson()
                        for (i in 0 until jsonArray.size()) {
                            val user: TransactionFlowVoListBean = gson.fromJson(jsonArray[i], TransactionFlowVoListBean::class.java)
                            list.add(user)
                        }
                        // Each response replaces the whole LiveData value with a fresh list, so
                        // rows from an earlier range never mix with the new ones.
                        listDate.value=list
                    }

                    // Adds no handling of its own and leaves error reporting to the base
                    // StringCallback.
                    override fun onError(response: Response<String?>) {
                        super.onError(response)
                    }
                })
    }


    /**
     * These hold date strings in whatever format CodeUtils and PickCityUtil produce. They stay
     * empty until a period or a custom range is chosen.
     */
    var startDate=""
    var endDate=""
    val listDate=MutableLiveData<ArrayList<TransactionFlowVoListBean>>()

    //时间段选择弹窗
    fun popWindow() {
        val contentView = LayoutInflater.from(mContext).inflate(R.layout.layout_ticketpopwindow, null)
        var mPopupWindow = PopupWindow(contentView)
        mPopupWindow.width = ViewGroup.LayoutParams.WRAP_CONTENT
        mPopupWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT
        mPopupWindow.isOutsideTouchable = true

        // The popup is anchored below tvDate, shifted 50 pixels left, and its list is filled after
        // it is shown.
        mPopupWindow.showAsDropDown(mView.findViewById<TextView>(R.id.tvDate), -50, 0)
        val adapter=PopWindowAdapter()
        contentView.findViewById<RecyclerView>(R.id.popList).layoutManager=LinearLayoutManager(mContext)
        contentView.findViewById<RecyclerView>(R.id.popList).adapter=adapter
        // The adapter is given the activity's newList itself, so success flags set below are still
        // there the next time the popup opens.
        adapter.setNewInstance(mView.newList)
        adapter.addChildClickViewIds(com.mimelia.nie.R.id.tvName)
        adapter.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                when(view.id){
                    com.mimelia.nie.R.id.tvName->{
                        // Only one entry ends with success true: every flag is cleared first, then
                        // the tapped position is set.
                        for (index in mView.newList){
                            index.success=false
                        }
                        mView.newList[position].success=true



                        // Each day offset is one less than the label's count because endDate is
                        // today. For example, 近七日 gives today minus 6 through today, which is
                        // seven days counting both ends. A label that matches no branch leaves the
                        // previous dates in place, and the request below still runs.
                        when(mView.newList[position].file_path){
                            "近七日"->{
                                startDate=CodeUtils.getOldDateDay(-6);
                                endDate=CodeUtils.DQDate()
                            }
                            "近30日"->{
                                startDate=CodeUtils.getOldDateDay(-29);
                                endDate=CodeUtils.DQDate()
                            }
                            "近90日"->{
                                startDate=CodeUtils.getOldDateDay(-89);
                                endDate=CodeUtils.DQDate()
                            }
                            "本月"->{
                                startDate=CodeUtils.MonthOne();
                                endDate=CodeUtils.Monthlast()
                            }
                            "上月"->{
                                startDate=CodeUtils.shangMonthOne();
                                endDate=CodeUtils.shangMonthLast()
                            }
                        }
                        mView.findViewById<TextView>(R.id.tv_zidingyi).setText(startDate+"至"+endDate)
                        // The fetch starts before the popup is dismissed and before tvDate shows
                        // the chosen label.
                        GetTicketmore()
                        mPopupWindow.dismiss()
                        mView.findViewById<TextView>(R.id.tvDate).setText(mView.newList[position].file_path)




                    }
                }
            }
        })

    }

    /**
     * One listener serves both tvDate and tv_zidingyi by switching on the view id. The re-enable
     * runs on a launched coroutine, so the dispatch below runs at once.
     */
    val viewOnclick= object : View.OnClickListener {
        override fun onClick(view: View?) {
            // 防止重复点击，500毫秒后恢复可点击
            view!!.setClickable(false);
            CodeUtils.launch({
                delay(500)
                view.isClickable = true
            }, {})
            when (view.id){
                com.mimelia.nie.R.id.tvDate->{
                    popWindow()
                }
                com.mimelia.nie.R.id.tv_zidingyi->{
                    // The end picker opens only after a start is chosen. startDate is stored
                    // only once the end is accepted.
                    PickCityUtil.showTimePickView03(mContext, "开始时间", object : PickCityUtil.ChooseCityListener {
                        override fun chooseCity(city: String?) {
                            val start=city!!
                            // The end picker's callback captures the local start, so a rejected
                            // end leaves the stored range untouched.
                            PickCityUtil.showTimePickView03(mContext, "结束时间", object : PickCityUtil.ChooseCityListener {
                                override fun chooseCity(city: String?) {
                                    // When this check rejects the end, startDate and endDate keep
                                    // their old values, and no request is made.
                                    if ( CodeUtils.getTime(start,city!!)){
                                        ToastUilts.showToastString02(mContext,"结束时间不可以小于开始时间");
                                        return;
                                    }else{
                                        startDate=start
                                        endDate=city
                                        mView. findViewById<TextView>(R.id.tv_zidingyi).setText(startDate+"至"+endDate)
                                        GetTicketmore()
                                    }
                                }
                            })
                        }
                    })
                }
            }
        }
    }
}
