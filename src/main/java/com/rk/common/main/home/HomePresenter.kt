/*
 * Loads dashboard statistics for a chosen date range, plus venue and user details, and lets the
 * user switch the range through a popup. getHome sends a GET with startDate and endDate as query
 * parameters and the stored token as the Authorization header, parses the body into a HomeBean and
 * publishes it through homeDate. GoVenue fires two independent requests: one stores the header
 * venue's id and name in shared data, the other stores the user id and writes a greeting into the
 * fragment's view. Each popup option rewrites both date fields and then calls getHome, so those
 * two fields are the state shared between the picker and the fetch.
 */
package com.rk.common.main.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.rk.baihuihua.utils.HFQLogUtils
import com.rk.common.api.Urls
import com.rk.common.api.okgo.StringCallback
import com.rk.common.main.home.bean.HomeBean
import com.rk.common.main.mine.bean.GetMineBean
import com.rk.common.main.work.bean.VenueBean
import com.rk.common.utils.CodeUtils
import com.rk.commonlibrary.base.BasePresenter
import com.rk.commonlibrary.utils.BaseSharedDataUtil
import com.mimelia.nie.R

class HomePresenter : BasePresenter<HomeFragment?>() {
    /**
     * The default range uses the same offset as the first popup option (-6, shown with the 7
     * label), so the first fetch matches what that option would request.
     */
    var startDate = CodeUtils.getOldDateDay(-6)
    var endDate = CodeUtils.DQDate()


    /**
     * Only the tiaojian id opens the range popup; clicks from any other view id match no branch
     * and do nothing.
     */
    var viewOnclick = View.OnClickListener { v ->
        when (v.id) {
            R.id.tiaojian -> {
                popWindow()
            }
        }
    }
    /**
     * Each successful getHome replaces the value, so observers only ever see the most recently
     * fetched range.
     */
    var homeDate = MutableLiveData<HomeBean>()
    /**
     * The dates are read when the URL is built, so callers must set startDate and endDate first;
     * tag(this) groups the request under this presenter, and mView!! throws if no fragment is
     * attached.
     */
    fun getHome() {
        OkGo.get<String>("${Urls.BASE_URL}app/branch/home/data/statistics?startDate=${startDate}&endDate=${endDate}")
            .tag(this).headers("Authorization", BaseSharedDataUtil.getToken(mContext)).execute(object :
                StringCallback<String>(mView!!.activity, true) {
                override fun onSuccess(response: Response<String>) {
                    HFQLogUtils.e("首页" + response.body())
                    val bean = Gson().fromJson(
                        response.body(),
                        HomeBean::class.java
                    )
                    homeDate.value = bean
                }

                override fun onError(response: Response<String>) {
                    super.onError(response)
                }
            })
    }


    /**
     * The two requests are not chained, so they may finish in either order and neither waits for
     * the other.
     */
    fun GoVenue() {
        OkGo.get<String>(Urls.VENUE).tag(this)
            .headers("Authorization", BaseSharedDataUtil.getToken(mContext)).execute(object :
                StringCallback<String>(mView!!.activity,true) {
                override fun onSuccess(response: Response<String>) {
                    HFQLogUtils.e("首页VENUE:" + response.body())
                    val bean = Gson().fromJson(
                        response.body(),
                        VenueBean::class.java
                    )
                    // The venue id and name come from headerVenue, so a response without that
                    // object fails here before either value is saved.
                    BaseSharedDataUtil.setvenueId(mContext,bean.headerVenue.venueId)
                    BaseSharedDataUtil.setGName(mContext,bean.headerVenue.venueName)

                }

                override fun onError(response: Response<String>) {
                    super.onError(response)
                }
            })

        OkGo.get<String>(Urls.MINE).tag(this).headers("Authorization", BaseSharedDataUtil.getToken(mContext)).execute(object :
            StringCallback<String>(mView!!.activity,true) {
            override fun onSuccess(response: Response<String>) {
                HFQLogUtils.e("首页MINE:" + response.body())
                val bean = Gson().fromJson(
                    response.body(),
                    GetMineBean::class.java
                )
                BaseSharedDataUtil.setUserId(mContext,bean.id)
                // The view is looked up when the response arrives, so this throws if the
                // fragment's view is gone by then.
                val view = mView!!.view!!.findViewById<TextView>(com.rk.common.R.id.homeName)
                view.setText("Hi,"+bean.fullName)
            }

            override fun onError(response: Response<String>) {
                super.onError(response)
            }
        })
    }

    /**
     * A new PopupWindow is inflated on every call; outside touches dismiss it, and it drops below
     * tiaojian shifted 50 px left.
     */
    fun popWindow() {
        val inflate = LayoutInflater.from(mContext).inflate(com.rk.common.R.layout.layout_popwindow, null)

        val mPopWindow = PopupWindow(inflate)
        mPopWindow.width = ViewGroup.LayoutParams.WRAP_CONTENT
        mPopWindow.height = ViewGroup.LayoutParams.WRAP_CONTENT
        mPopWindow.isOutsideTouchable = true
        mPopWindow.showAsDropDown(mView!!.view!!.findViewById<TextView>(com.rk.common.R.id.tiaojian), -50, 0)
        // Each option sets the label, resets both dates, refetches and then closes the popup;
        // endDate is taken again so a screen left open still ends at the current date.
        inflate.findViewById<TextView>(com.rk.common.R.id.tvqiDay).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val textView = mView!!.view!!.findViewById<TextView>(com.rk.common.R.id.tiaojian)
                textView.setText("近7天")
                startDate = CodeUtils.getOldDateDay(-6)
                endDate = CodeUtils.DQDate()
                getHome()
                mPopWindow.dismiss()
            }
        })
        inflate.findViewById<TextView>(com.rk.common.R.id.monthDay).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val textView = mView!!.view!!.findViewById<TextView>(com.rk.common.R.id.tiaojian)
                textView.setText("近30天")
                // The offset is one less than the count in the label: -29 goes with the 30 label
                // and -89 with the 90 label.
                startDate = CodeUtils.getOldDateDay(-29)
                endDate = CodeUtils.DQDate()
                getHome()
                mPopWindow.dismiss()
            }
        })
        inflate.findViewById<TextView>(com.rk.common.R.id.threeMonthDay).setOnClickListener(object :
            View.OnClickListener {
            override fun onClick(v: View?) {
                val textView = mView!!.view!!.findViewById<TextView>(com.rk.common.R.id.tiaojian)
                textView.setText("近90天")
                startDate = CodeUtils.getOldDateDay(-89)
                endDate = CodeUtils.DQDate()
                getHome()
                mPopWindow.dismiss()
            }
        })
    }

}
