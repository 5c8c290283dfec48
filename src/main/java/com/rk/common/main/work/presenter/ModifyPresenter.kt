/*
 * Backs the ModifyActivity screen, which changes the site or time slot of an existing order. A
 * shared click listener ignores repeat taps for 800 ms, closes the screen on cancel, and on save
 * picks a PATCH request from the intent's "type" extra. Both PATCH requests send the activity's
 * submitList together with the date part of the "date" extra. getWeekDate fills a seven-tab day
 * strip from strings that DateToWeek builds as weekday label + "date" + "yyyy-MM-dd", then splits
 * those strings back apart. The GET requests fill filedList directly, or hand a new list to the
 * dateTime LiveData for observers, and every request carries the stored token as its Authorization
 * header.
 */
package com.rk.common.main.work.presenter

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.rk.baihuihua.utils.HFQLogUtils
import com.rk.common.R
import com.rk.common.api.Urls
import com.rk.common.api.okgo.StringCallback
import com.rk.common.main.work.activity.ModifyActivity
import com.rk.common.main.work.bean.FieldBean
import com.rk.common.main.work.bean.NumberSessionsListBean
import com.rk.common.main.work.bean.SumbitBean
import com.rk.common.utils.CodeUtils
import com.rk.commonlibrary.base.BasePresenter
import com.rk.commonlibrary.utils.BaseSharedDataUtil
import com.rk.commonlibrary.utils.NnToastUtils.ToastUilts
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.delay

class ModifyPresenter : BasePresenter<ModifyActivity>() {
    val WEEKDAYS = 7
    /**
     * Indexed by Calendar.DAY_OF_WEEK minus one, so SUNDAY (1) gives "日" at index 0 and SATURDAY
     * (7) gives "六" at index 6.
     */
    val tabList: ArrayList<String> =
        arrayListOf("日", "一", "二", "三", "四", "五", "六")
    /**
     * Cleared and refilled from the item list on each successful GetCList response.
     */
    var filedList: ArrayList<NumberSessionsListBean> = ArrayList<NumberSessionsListBean>()
    val fieldName = MutableLiveData<String>()
    /**
     * Gets a newly built list on every successful fieldList response, so observers never see a
     * partly filled list.
     */
    var dateTime = MutableLiveData<ArrayList<FieldBean>>()
    /**
     * The view is disabled first and turned back on by the block passed to CodeUtils.launch after
     * delay(800), so taps inside that window do nothing.
     */
    private val viewOnclick = View.OnClickListener { v ->
        v.isClickable = false
        CodeUtils.launch({
            delay(800)
            v.isClickable = true
        }, { })
        when (v.id) {
            // The cancel id comes from a different R class than the save id below.
            com.mimelia.nie.R.id.tv_quxiao -> {
                mView.finish()
            }
            R.id.tv_baocun_xiugai -> {
                // If "type" is missing or is any other value, save does nothing and the screen
                // stays open.
                when (mView.intent.getStringExtra("type")) {
                    "updateField" -> {
                        GoUpChangdi()
                    }
                    "updateTime" -> {
                        GoUpdate()
                    }

                }
            }

        }
    }

    /**
     * 修改时段
     */
    fun GoUpdate() {
        val gson = Gson()
        // The extra is expected to look like DateToWeek output, weekday label + "date" +
        // "yyyy-MM-dd", so split[1] is the bare date; an extra without "date" makes split[1]
        // throw.
        val split = mView.intent.getStringExtra("date").split("date")
        val stockInfosItem = SumbitBean(split[1], mView.submitList)
        HFQLogUtils.e("----" + gson.toJson(stockInfosItem))
        // The path is ORDER_SITE/orderId/siteId of the first entry in mView.list, so that list
        // must be non-empty and its siteInfo non-null, or this throws before any request is sent.
        OkGo.patch<String>(Urls.ORDER_SITE + "/" + mView.intent.getStringExtra("orderId") + "/" + mView.list.get(
            0
        ).siteInfo!!.siteId)
            .tag(this)
            .upJson(gson.toJson(stockInfosItem))
            .headers("Authorization", BaseSharedDataUtil.getToken(mContext))
            .execute(object : StringCallback<String>(mView, true) {
                // A success only logs the body, shows the confirmation toast and closes the
                // screen.
                override fun onSuccess(response: Response<String>) {
                    HFQLogUtils.e("${response.body()}")
                    ToastUilts.showToastStringicon(mContext, "修改成功", R.mipmap.duihao)
                    mView.finish()
                }

                override fun onError(response: Response<String>) {
                    super.onError(response)
                }
            })
    }

    /**
     * 修改场地
     */
    fun GoUpChangdi() {

        // Builds the same payload and PATCH endpoint as GoUpdate; only the save "type" that leads
        // here differs.
        val gson = Gson()
        val split = mView.intent.getStringExtra("date").split("date")
        val stockInfosItem = SumbitBean(split[1], mView.submitList)
        HFQLogUtils.e("----" + gson.toJson(stockInfosItem))
        OkGo.patch<String>(Urls.ORDER_SITE + "/" + mView.intent.getStringExtra("orderId") + "/" + mView.list.get(
            0
        ).siteInfo!!.siteId)
            .tag(this)
            .upJson(gson.toJson(stockInfosItem))
            .headers("Authorization", BaseSharedDataUtil.getToken(mContext))
            .execute(object : StringCallback<String>(mView, true) {
                override fun onSuccess(response: Response<String>) {
                    HFQLogUtils.e("${response.body()}")
                    ToastUilts.showToastStringicon(mContext, "修改成功", R.mipmap.duihao)
                    mView.finish()
                }

                override fun onError(response: Response<String>) {
                    super.onError(response)
                }
            })
    }

    fun getViewOnclick(): View.OnClickListener {
        return viewOnclick
    }

    /**
     * Offsets 0 to 6 give seven consecutive days that start on the given date, one string per tab.
     */
    fun getWeekDate(date: Date) {
        val dateList: ArrayList<String> = ArrayList<String>()
        for (i in 0..6) {
            dateList.add(DateToWeek(date, i))
        }
        // Existing tabs are removed first, so a repeated call replaces the strip instead of adding
        // to it.
        mView.findViewById<TabLayout>(R.id.tab_days).removeAllTabs()
        for (index in dateList.indices) {
            val split = dateList.get(index).split("date")
            val split1 = split[1].split("-")
            // The tab text is the weekday label plus month and day, e.g. "周三date" + "yyyy-MM-dd"
            // becomes "周三\nMM月dd日", using split1[1] and split1[2].
            mView.findViewById<TabLayout>(R.id.tab_days).addTab(
                mView.findViewById<TabLayout>(
                    R.id.tab_days
                ).newTab()
            )
            mView.findViewById<TabLayout>(R.id.tab_days).getTabAt(index)?.text =
                split.get(0) + "\n" + split1.get(1) + "月" + split1.get(2) + "日"
        }
        // The first tab is selected before the listener below is added, so this initial selection
        // does not reach that listener.
        mView.findViewById<TabLayout>(R.id.tab_days).getTabAt(0)?.select()
        mView.findViewById<TabLayout>(R.id.tab_days).addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // The tab position matches its index in dateList, because the tabs were added in
                // list order.
                val dateString = dateList.get(tab!!.position)
                val split = dateString.split("date")

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

        })
    }

    fun DateToWeek(dateFirst: Date, i: Int): String {
        val f = SimpleDateFormat("yyyy-MM-dd")
        val cal = Calendar.getInstance()
        // The Calendar starts at dateFirst and moves i days, so dateFirst itself is not changed;
        // formatting uses the default time zone.
        cal.setTime(dateFirst)
        cal.add(Calendar.DATE, i)
        val strDate = f.format(cal.getTime())
        // Example: if the shifted day is a Wednesday, DAY_OF_WEEK is 4, tabList[3] is "三", and the
        // result is "周三date" followed by the date.
        val dayIndex = cal[Calendar.DAY_OF_WEEK]
        when (dayIndex) {
            Calendar.MONDAY, Calendar.TUESDAY, Calendar.WEDNESDAY, Calendar.THURSDAY, Calendar.FRIDAY, Calendar.SATURDAY, Calendar.SUNDAY -> return "周" + tabList!!.get(
                dayIndex - 1
            ) + "date" + strDate
            else -> return "null"
        }
    }


    /**
     * 获取场地列
     */
    fun GetCList() {
        // Asks for BOOKING_FIELD_LIST/{selectField}/items, with the same id repeated as a query,
        // and only the first page of up to 100 items; a missing "selectField" extra becomes 0.
        OkGo.get<String>(
            Urls.BOOKING_FIELD_LIST + "/" + mView.intent.getLongExtra(
                "selectField",
                0
            ) + "/items?id=" + mView.intent.getLongExtra("selectField", 0) + "&page=0&size=100&orderType=0"
        )
            .tag(this)
            .headers("Authorization", BaseSharedDataUtil.getToken(mContext))
            .execute(object : StringCallback<String>(mView, true) {
                override fun onSuccess(response: Response<String>) {
                    HFQLogUtils.e("${response.body()}")
                    response.body()?.let {
                        if (it == null) {
                            ToastUilts.showToastString02(mContext, "没有数据！")
                        } else {
                            // The body must be a JSON array, otherwise parsing throws; filedList
                            // is cleared just before decoding, so it holds only this response's
                            // items.
                            val asJsonArray = JsonParser().parse(it).asJsonArray
                            filedList.clear()
                            var gson = Gson()
                            for (e in asJsonArray) {
                                filedList.add(gson.fromJson(e, NumberSessionsListBean::class.java))
                            }
                        }
                    }

                }

                override fun onError(response: Response<String>) {
                    super.onError(response)
                }
            })
    }

    fun fieldList() {
        // Asks for stocks of the selected field on the "selectDate" extra, with up to 100 entries
        // and the "orderType" extra, which defaults to 0.
        OkGo.get<String>(
            Urls.BOOKING_FIELD_LIST + "/" + mView.intent.getLongExtra(
                "selectField",
                0
            ) + "/stocks?id=" + mView.intent.getLongExtra(
                "selectField",
                0
            ) + "&date=" + mView.intent.getStringExtra("selectDate") + "&size=100&orderType=" + mView.intent.getIntExtra(
                "orderType",
                0
            )
        )
            .tag(this)
            .headers("Authorization", BaseSharedDataUtil.getToken(mContext))
            .execute(object : StringCallback<String>(mView, true) {
                override fun onSuccess(response: Response<String>) {
                    HFQLogUtils.e("列表：" + "${response.body()}")
                    response.body()?.let {


                        // Each array element is decoded to a FieldBean in a fresh list, and that
                        // list is then posted whole to dateTime.
                        val asJsonArray = JsonParser().parse(it).asJsonArray
                        val arrayList = ArrayList<FieldBean>()

                        arrayList.clear()
                        var gson = Gson()
                        for (e in asJsonArray) {
                            arrayList.add(gson.fromJson(e, FieldBean::class.java))
                        }

                        dateTime.value = arrayList


                    }
                }

                override fun onError(response: Response<String>) {
                    super.onError(response)
                }
            })

    }
}
