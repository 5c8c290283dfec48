/*
 * Fetches the site usage record list with keyword, date range and member type filters, and
 * publishes the parsed SiteRecordBean through usageDate. The activity sets startDate, endDate and
 * memberType before calling GetOrderList; the keyword is read from the search field at request
 * time. The refresh indicator on total_refresh is started before the request and stopped by both
 * callbacks.
 */
package com.rk.common.main.work.presenter

import android.widget.EditText

import java.net.URLEncoder

import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.rk.baihuihua.utils.HFQLogUtils
import com.rk.common.R
import com.rk.common.api.Urls
import com.rk.common.api.okgo.StringCallback
import com.rk.common.main.work.activity.UsageRecordActivity
import com.rk.common.main.work.bean.SiteRecordBean
import com.rk.commonlibrary.base.BasePresenter
import com.rk.commonlibrary.utils.BaseSharedDataUtil
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class UsageRecordPresenter : BasePresenter<UsageRecordActivity>() {
    val usageDate: MutableLiveData<SiteRecordBean> = MutableLiveData<SiteRecordBean>()
    /**
     * These three filters are concatenated into the query as-is, without the URL encoding the
     * keyword gets, so their values must already be URL-safe.
     */
    var startDate: String = ""
    var endDate: String = ""
    var memberType: String = ""
    /**
     * Page size sent with each request; only the first page is ever asked for.
     */
    var size: Int = 20
    fun GetOrderList() {
        // Starts the refresh indicator. It is finished in onSuccess and onError.
        mView.findViewById<SmartRefreshLayout>(R.id.total_refresh).autoRefresh()
        // Always asks for page 0 with size rows (20 by default). Filters are joined into the query
        // (the keyword URL-encoded), so unset ones go out empty, e.g. "&startDate=&endDate=&memberType=".
        OkGo.get<String>(
            Urls.SITE_RECORD + "?page=" + 0 +
                    "&size=" + size + "&keyword=" + URLEncoder.encode(mView.findViewById<EditText>(
                R.id.ed_gjz
            ).text.toString(), "UTF-8")
                    + "&startDate=" + startDate + "&endDate=" +
                    endDate + "&memberType=" + memberType
        )
            .tag(this)
            .headers("Authorization", BaseSharedDataUtil.getToken(mContext))
            .execute(object : StringCallback<String?>(mView, false) {
                override fun onSuccess(response: Response<String?>) {
                    mView.findViewById<SmartRefreshLayout>(R.id.total_refresh).finishRefresh()
                    HFQLogUtils.e(response.body().toString())
                    val gson = Gson()
                    val bean = gson.fromJson(
                        response.body(),
                        SiteRecordBean::class.java
                    )
                    // Each response replaces the previous value rather than adding to it, so
                    // observers always get the full first page.
                    usageDate.setValue(bean)
                }

                // Stopping the refresh here as well keeps the indicator from spinning forever
                // after a failed request.
                override fun onError(response: Response<String?>) {
                    super.onError(response)
                    mView.findViewById<SmartRefreshLayout>(R.id.total_refresh).finishRefresh()
                }
            })


    }


}
