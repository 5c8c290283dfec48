/*
 * Fetches the commodity transaction flow for a date range and publishes the parsed result to
 * observers through a LiveData. The click listener sends taps on tvDate to a popup of preset
 * periods and taps on tv_zidingyi to two chained time pickers. Both paths write startDate and
 * endDate, show the range in tv_zidingyi and then call getShop, which reads those two fields when
 * it builds its query, so they must be set first. The view's newList is shared state: the popup
 * shows it and moves its success flag to the chosen entry.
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
import com.rk.common.main.business.activity.ShopTransactionFlowActivity
import com.rk.common.main.business.adapter.PopWindowAdapter
import com.rk.common.main.business.bean.CommodityTransactionBean
import com.rk.common.main.work.bean.UpLoadImages
import com.rk.common.utils.CodeUtils
import com.rk.common.utils.PickCityUtil
import com.rk.commonlibrary.base.BasePresenter
import com.rk.commonlibrary.utils.BaseSharedDataUtil
import com.rk.commonlibrary.utils.NnToastUtils.ToastUilts
import kotlinx.coroutines.delay

class ShopTransactionFlowPresenter : BasePresenter<ShopTransactionFlowActivity>() {

    /**
     * Both dates go into the query string as they are; until a range is picked they stay empty, so
     * an earlier getShop sends empty parameters.
     */
    var startDate: String = ""
    var endDate: String = ""
    /**
     * Written through value, so each successful response replaces the previous bean and notifies
     * observers.
     */
    var shopDate: MutableLiveData<CommodityTransactionBean> = MutableLiveData<CommodityTransactionBean>()

    fun getShop() {
        // Tagged with the presenter so the request can be cancelled by tag, and authorised with
        // the stored token.
        OkGo.get<String>(Urls.TRAGINGTRANSACTIONFLOW + "?startDate=${startDate}&endDate=${endDate}")
            .tag(this)
            .headers("Authorization", BaseSharedDataUtil.getToken(mContext))
            .execute(object : StringCallback<String?>(mView, true) {
                override fun onSuccess(response: Response<String?>) {
                    HFQLogUtils.e("${response.body()}")
                    // The body is logged before being parsed with Gson into the bean.
                    val bean = Gson().fromJson<CommodityTransactionBean>(
                        response.body(),
                        CommodityTransactionBean::class.java
                    )
                    shopDate.value = bean
                }

                override fun onError(response: Response<String?>) {
                    super.onError(response)
                }
            })
    }

    /**
     * A new PopupWindow is built on every call, shown below tvDate and shifted 50 pixels to the
     * left.
     */
    fun popWindow() {
        val view =
            LayoutInflater.from(mContext).inflate(R.layout.layout_ticketpopwindow, null)
        val pop = PopupWindow(view)
        pop.width = ViewGroup.LayoutParams.WRAP_CONTENT
        pop.height = ViewGroup.LayoutParams.WRAP_CONTENT
        pop.isOutsideTouchable = true
        pop.showAsDropDown(mView.findViewById<TextView>(R.id.tvDate), -50, 0)
        var shopAdapter = PopWindowAdapter()
        view.findViewById<RecyclerView>(R.id.popList).apply {
            layoutManager = LinearLayoutManager(mContext)
            adapter = shopAdapter
        }
        // The adapter is given mView.newList itself, so flags changed in the listener belong to
        // the same items the adapter displays.
        shopAdapter.setNewInstance(mView.newList)
        shopAdapter.addChildClickViewIds(com.mimelia.nie.R.id.tvName)
        shopAdapter.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(
                quickAdapter: BaseQuickAdapter<*, *>,
                childView: View,
                position: Int
            ) {
                // Only taps on tvName act. All flags are cleared and then the tapped entry is set,
                // so at most one entry is flagged success.
                if (childView.id == com.mimelia.nie.R.id.tvName) {
                    mView.newList.forEach {
                        it.success = false
                    }
                    mView.newList.get(position).success = true
                    // file_path holds the period label. A label that matches none of the five
                    // cases keeps the previous dates but still refetches and is copied into
                    // tvDate.
                    when(mView.newList.get(position).file_path){
                        "上月" -> {
                            startDate = CodeUtils.shangMonthOne()
                            endDate = CodeUtils.shangMonthLast()
                        }
                        "本月" -> {
                            startDate = CodeUtils.MonthOne()
                            endDate = CodeUtils.Monthlast()
                        }
                        "近七日" -> {
                            // The offsets are one less than the day count in each label (6, 29 and
                            // 89), paired with DQDate as the end date.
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
                    mView.findViewById<TextView>(R.id.tv_zidingyi).text = "" + startDate + "至" + endDate
                    getShop()
                    // The popup is dismissed after the request starts; the request runs
                    // asynchronously, so its result arrives later through shopDate.
                    pop.dismiss()
                    mView.findViewById<TextView>(R.id.tvDate).text = mView.newList.get(position).file_path
                }
            }

        })
    }

    val viewOnclick: View.OnClickListener =
        object : View.OnClickListener {
            override fun onClick(v: View) {
                // Disables the tapped view and re-enables it after 800 ms inside CodeUtils.launch,
                // which debounces repeated taps; the second block is the exception handler.
                v.isClickable = false
                CodeUtils.launch(
                    {
                        delay(800L)
                        v.isClickable = true
                    },
                    {
                        //异常处理
                    })

                when (v.id) {
                    com.mimelia.nie.R.id.tv_zidingyi -> {
                        PickCityUtil.showTimePickView03(mContext, "开始时间",
                            object : PickCityUtil.ChooseCityListener {
                                override fun chooseCity(data: String?) {
                                    // The start value is captured so that the end picker's
                                    // callback can compare against it.
                                    val start = data!!
                                    PickCityUtil.showTimePickView03(mContext, "结束时间",
                                        object : PickCityUtil.ChooseCityListener {
                                            override fun chooseCity(data: String?) {
                                                // When getTime returns true, a toast is shown and
                                                // the current range is kept with no request;
                                                // otherwise both dates are stored and fetched.
                                                if (CodeUtils.getTime(start, data!!)) {
                                                    ToastUilts.showToastString02(
                                                        mContext,
                                                        "结束时间不可以小于开始时间"
                                                    )
                                                } else {
                                                    startDate = start
                                                    endDate = data
                                                    mView.findViewById<TextView>(R.id.tv_zidingyi).text =
                                                        "" + startDate + "至" + endDate
                                                    getShop()
                                                }
                                            }
                                        }
                                    )

                                }
                            })
                    }
                    com.mimelia.nie.R.id.tvDate -> {
                        // Tapping tvDate opens the preset-period popup anchored to that same view.
                        popWindow()
                    }
                }
            }
        }
}
