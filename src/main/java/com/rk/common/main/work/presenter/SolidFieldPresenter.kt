/*
 * Drives a field-booking screen: GetTileType loads the venue's fields and makes the first one
 * current, NumberSessions then loads that field's session items, and only on its success does
 * fieldList load the stock for the chosen day. The current field id, selectDate and orderType are
 * shared state that every request reads when it is sent, so changing one and calling
 * NumberSessions refreshes both lists. getWeekDate turns listDate into seven day tabs whose
 * selection sets selectDate and reloads. The calendar dialog moves listDate, and viewOnclick
 * switches full or half mode and opens the other screens with the current selection.
 */
package com.rk.common.main.work.presenter

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.necer.calendar.MonthCalendar
import com.rk.baihuihua.utils.HFQLogUtils
import com.rk.common.R
import com.rk.common.api.Urls
import com.rk.common.api.okgo.StringCallback
import com.rk.common.main.work.activity.FixedRecordActivity
import com.rk.common.main.work.activity.FixedsiteActivity
import com.rk.common.main.work.activity.SolidFieldActivity
import com.rk.common.main.work.adapter.SelectGc02Adapter
import com.rk.common.main.work.bean.BookingtitleBean
import com.rk.common.main.work.bean.FieldBean
import com.rk.common.main.work.bean.NumberSessionsListBean
import com.rk.common.utils.CodeUtils
import com.rk.common.utils.TicketPainter
import com.rk.commonlibrary.base.BasePresenter
import com.rk.commonlibrary.utils.BaseSharedDataUtil
import com.rk.commonlibrary.utils.NnToastUtils.ToastUilts
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import kotlinx.coroutines.delay

class SolidFieldPresenter : BasePresenter<SolidFieldActivity>() {
    /**
     * Stays 0 until GetTileType gets a non-empty answer, so requests sent earlier put 0 in the URL
     * path.
     */
    var changdiTitleId = 0L
    var changdiTitleText = ""  //场地名称
    /**
     * Replaced by the yyyy-MM-dd part of a tab entry when a tab is selected, and sent as the date
     * query of fieldList.
     */
    var selectDate = CodeUtils.DQDate()   //选择的日期
    /**
     * First day of the seven-day strip; getWeekDate counts forward from it and the calendar dialog
     * overwrites it.
     */
    var listDate = Date()   //当前时间
    /**
     * Entries have the form weekday, then the marker "date", then yyyy-MM-dd, as built by
     * DateToWeek; the tab code splits on that marker.
     */
    var dateList = ArrayList<String>()  //当前时间的本周日期
    /**
     * Receives each session list after it has been handed to the view.
     */
    var changhaoDate: MutableLiveData<ArrayList<NumberSessionsListBean>> = MutableLiveData()
    /**
     * Kept so getWeekDate can remove its previous listener; without this each rebuild would stack
     * one more listener and one tab tap would send several requests.
     */
    private var tabListener: TabLayout.OnTabSelectedListener? = null
    /**
     * Indexed by Calendar.DAY_OF_WEEK minus one: Sunday (1) gives "日", Saturday (7) gives "六".
     */
    val tabList: ArrayList<String> = arrayListOf("日", "一", "二", "三", "四", "五", "六")
    fun getWeekDate() {
        dateList.clear()
        // Offsets 0 to 6, so listDate itself is the first tab, not the start of a calendar week.
        for (i in 0..6) {
            dateList.add(DateToWeek(listDate, i))
        }
        HFQLogUtils.e("dateList:" + dateList.toString())

        mView.apply {
            findViewById<TabLayout>(R.id.tab_course).removeAllTabs()
            for (i in dateList.indices) {
                // An entry "周三date" plus yyyy-MM-dd splits into the weekday and the date, and the
                // date splits into year, month and day; the label becomes "周三", a line break, then
                // MM月dd日 with leading zeros kept.
                val list0 = dateList[i].split("date")
                val list = list0[1].split("-")
                findViewById<TabLayout>(R.id.tab_course).addTab(findViewById<TabLayout>(R.id.tab_course).newTab())
                findViewById<TabLayout>(R.id.tab_course).getTabAt(i)?.text = "${list0[0]}\n${list[1]}月${list[2]}日"
            }
            // Tab 0 is selected before the new listener below is added, so this listener does not
            // react to it and selectDate is left unchanged here.
            findViewById<TabLayout>(R.id.tab_course).getTabAt(0)?.select()
            tabListener?.let { findViewById<TabLayout>(R.id.tab_course).removeOnTabSelectedListener(it) }
            findViewById<TabLayout>(R.id.tab_course).addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // Tabs were added in dateList order, so the tab position is also the list
                    // index.
                    selectDate = dateList[tab!!.position].split("date")[1]
                    HFQLogUtils.e("-----日期选择tab!!.position-----" + tab!!.position)
                    HFQLogUtils.e("-----日期选择-----" + dateList[tab!!.position])
                    // Reloads sessions, which in turn reloads the field stock for the new date.
                    NumberSessions()
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                }

            }.also { tabListener = it })
        }
    }


    //场次列表
    var orderType = 0
    /**
     * Session list for the current field; orderType is 0 for full-field and 1 for half-field mode,
     * as set in viewOnclick, and it is sent with both requests.
     */
    fun NumberSessions() {
        // The field id goes both into the path and into the id query, and only the first page of
        // up to 100 items is asked for.
        OkGo.get<String>(Urls.BOOKING_FIELD_LIST + "/" + changdiTitleId + "/items?id=" + changdiTitleId + "&page=0&size=100&orderType=" + orderType)
            .tag(this)
            .headers("Authorization", BaseSharedDataUtil.getToken(mContext)).execute(object :
                StringCallback<String?>(mView, true) {
                override fun onSuccess(response: Response<String?>) {
                    HFQLogUtils.e(response.body().toString())
                    if (response.body() != null) {
                        val s = response.body()
                        if (s == null) {
                            ToastUilts.showToastString02(mContext, "没有数据！")
                        } else {
                            // The body must be a top-level JSON array; an empty array gives an
                            // empty list that still reaches the view and still triggers fieldList.
                            val asJsonArray = JsonParser().parse(s).asJsonArray
                            var NumberSessionsList = ArrayList<NumberSessionsListBean>()
                            NumberSessionsList.clear()
                            val gson = Gson()
                            for (i in 0 until asJsonArray.size()) {
                                NumberSessionsList.add(
                                    gson.fromJson(
                                        asJsonArray[i],
                                        NumberSessionsListBean::class.java
                                    )
                                )
                            }
                            // The view gets the list first, then the LiveData, then the stock
                            // request starts; fieldList is called from nowhere else, so stock is
                            // always loaded after its session list.
                            mView.setNumberSessionsDate(NumberSessionsList)
                            changhaoDate.value = NumberSessionsList
                            fieldList()
                        }
                    }
                }

                // No follow-up request is made, so the stock list keeps its old contents after a
                // failure here.
                override fun onError(response: Response<String?>) {
                    super.onError(response)
                }
            }
            )
    }

    /**
     * Stock of the current field on selectDate in the current mode; unlike NumberSessions this
     * request sends no page parameter.
     */
    fun fieldList() {    //场地列表
        HFQLogUtils.e("---------------" + selectDate)
        OkGo.get<String>(Urls.BOOKING_FIELD_LIST + "/" + changdiTitleId + "/stocks?id=" + changdiTitleId + "&date=" + selectDate + "&size=100&orderType=" + orderType)
            .tag(this)
            .headers(
                "Authorization",
                BaseSharedDataUtil.getToken(mContext)
            ).execute(object :
                StringCallback<String?>(mView, true) {
                override fun onSuccess(response: Response<String?>) {
                    HFQLogUtils.e(
                        response.body().toString()
                    )
                    if (response.body() != null) {
                        val s = response.body()
                        // Parsed the same way as the session list, with each array element mapped
                        // to FieldBean.
                        val asJsonArray =
                            JsonParser().parse(s).asJsonArray
                        var FieldList = ArrayList<FieldBean>()
                        FieldList.clear()
                        val gson = Gson()
                        for (i in 0 until asJsonArray.size()) {
                            FieldList.add(
                                gson.fromJson(
                                    asJsonArray[i],
                                    FieldBean::class.java
                                )
                            )
                        }
                        mView.setFieldDate(FieldList)
                    }
                }

                override fun onError(response: Response<String?>) {
                    super.onError(response)
                }
            }
            )
    }


    //场地标题
    fun GetTileType(id: String) {
        // Entry point of the loading chain: asks for the fields of the given venue id.
        OkGo.get<String>(Urls.BOOKING_TITLE).tag(this)
            .params("venueId", id)
            .headers("Authorization", BaseSharedDataUtil.getToken(mContext)).execute(object :
                StringCallback<String?>(mView, true) {
                override fun onSuccess(response: Response<String?>) {
                    HFQLogUtils.e("全半场：" + response.body().toString())
                    if (response.body() == null) {
                        ToastUilts.showToastString02(mContext, "没有数据！")
                    } else {
                        val asJsonArray = JsonParser().parse(response.body()).asJsonArray
                        var Gclist = ArrayList<BookingtitleBean>()
                        Gclist.clear()
                        val gson = Gson()
                        for (i in 0 until asJsonArray.size()) {
                            Gclist.add(gson.fromJson(asJsonArray[i], BookingtitleBean::class.java))
                        }
                        // The first entry becomes the default field. With an empty array nothing
                        // more is loaded, and NumberSessions() does not run.
                        if (Gclist.isEmpty()) return
                        mView.setTitleDate(Gclist)
                        // The first entry's siteId and siteName become the current field used by
                        // every later request and passed on by the booking button.
                        changdiTitleId = Gclist.get(0).siteId
                        changdiTitleText = Gclist.get(0).siteName

                        NumberSessions()
                    }
                }

                override fun onError(response: Response<String?>) {
                    super.onError(response)
                }

            })
    }

    /**
     * Upper bound for Calendar.DAY_OF_WEEK, whose values run from 1 to 7.
     */
    val WEEKDAYS = 7

    /**
     * 获取固定一周七天日期
     *
     * @param dateFirst 传参（获取当前日期，或自定义）
     */
    fun DateToWeek(dateFirst: Date, i: Int): String {
        // A new formatter and calendar are built on each call, in the device's default locale and
        // time zone.
        val dateFormat = SimpleDateFormat("yyyy-MM-dd") //设置时间格式
        val cal = Calendar.getInstance()
        cal.time = dateFirst
        // Adding days rolls over month and year ends, so an offset from the last day of a month
        // lands in the next month.
        cal.add(Calendar.DATE, i)
        val datatime = dateFormat.format(cal.time)
        val w = cal.get(Calendar.DAY_OF_WEEK)
        // DAY_OF_WEEK is always within 1 to 7, so the "null" branch is only a guard; for example
        // offset 3 from a Sunday gives 4, which is tabList[3], so the entry starts with "周三".
        return if (w < 1 || w > WEEKDAYS) {
            "null"
        } else {
            "周" + tabList[w - 1] + "date" + datatime
        }
    }

    /**
     * Bottom sheet with a month calendar; picking a date moves listDate there and rebuilds the
     * seven tabs starting from it.
     */
    fun toDialog() {
        val inflater: LayoutInflater = LayoutInflater.from(mContext)
        val view: View = inflater.inflate(R.layout.dialog_layout_rili, null)
        //定义Dialog布局和参数
        val dialogDialog: Dialog = Dialog(mContext, com.rk.common.R.style.dialog_inout_buttom)
        dialogDialog.setContentView(view)
        dialogDialog.getWindow()?.getDecorView()?.setPadding(0, 0, 0, 0)
        val dialogWindow: Window? = dialogDialog.getWindow()
        var lp: WindowManager.LayoutParams? = null
        if (dialogWindow != null) {
            // The layout params can only be read when the dialog has a window; with no window, lp
            // stays null and none of the settings below apply.
            lp = dialogWindow.getAttributes()
        }    //获取对话框当前的参值
        if (lp != null) {
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
        }    //宽度设置全屏
        if (lp != null) {
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        }    //高度设置所需高度
        if (lp != null) {
            lp.windowAnimations = com.rk.common.R.style.dialog_inout_buttom
        }  // 添加动画
        if (lp != null) {
            lp.gravity = Gravity.BOTTOM
        }
        // The changed params are written back, giving a full-width sheet pinned to the bottom with
        // its own enter and exit animation.
        dialogDialog.window?.attributes = lp   //将属性设置给窗体
        dialogWindow?.setBackgroundDrawableResource(android.R.color.transparent)
        dialogDialog.show()   //显示对话框

        var dqdate = CodeUtils.DQDate()
        HFQLogUtils.e(dqdate.toString())
        view.findViewById<ImageView>(R.id.dialog_finish).setOnClickListener {
            dialogDialog.dismiss()
        }

        // The calendar opens on the date from CodeUtils.DQDate().
        view.findViewById<MonthCalendar>(R.id.m10Calendar).setInitializeDate(dqdate)

        view.findViewById<MonthCalendar>(R.id.m10Calendar).calendarPainter = TicketPainter(
            view.context,
            view.findViewById<MonthCalendar>(R.id.m10Calendar)
        )
        view.findViewById<MonthCalendar>(R.id.m10Calendar)
            .setOnCalendarChangedListener { calendar, year, month, date ->
                view.findViewById<TextView>(R.id.tv_duration_calendar).text =
                    year.toString() + "年" + (month) + "月"
                HFQLogUtils.e("lalalallalala---------" + date.toString())
                // The picked date's text is parsed as yyyy-MM-dd; a null result throws here
                // because of the non-null assertion.
                listDate = CodeUtils.stringToDate(date.toString(), "yyyy-MM-dd")!!
                getWeekDate()
            }


    }

    /**
     * Bottom sheet listing the view's selectList, using the same window setup as the calendar
     * dialog.
     */
    fun ShowButtomDialog() {
        val inflater: LayoutInflater = LayoutInflater.from(mContext)
        val view: View = inflater.inflate(R.layout.dialog_gcsum, null)
        //定义Dialog布局和参数
        val dialogDialog: Dialog = Dialog(mContext, R.style.dialog_inout_buttom)
        dialogDialog.setContentView(view)
        dialogDialog.getWindow()?.getDecorView()?.setPadding(0, 0, 0, 0)
        val dialogWindow: Window? = dialogDialog.getWindow()
        var lp: WindowManager.LayoutParams? = null
        if (dialogWindow != null) {
            lp = dialogWindow.getAttributes()
        }    //获取对话框当前的参值
        if (lp != null) {
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
        }    //宽度设置全屏
        if (lp != null) {
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        }    //高度设置所需高度
        if (lp != null) {
            lp.windowAnimations = R.style.dialog_inout_buttom
        }  // 添加动画
        if (lp != null) {
            lp.gravity = Gravity.BOTTOM
        }
        dialogDialog.window?.attributes = lp   //将属性设置给窗体
        dialogWindow?.setBackgroundDrawableResource(android.R.color.transparent)
        dialogDialog.show()   //显示对话框


        view.findViewById<ImageView>(R.id.image_Finish).setOnClickListener {
            dialogDialog.dismiss()
        }
        var SelectGcAdapter = SelectGc02Adapter()
        view.findViewById<RecyclerView>(R.id.rcSelectGcList).apply {
            // mView serves as the Context here, in a four-column grid.
            layoutManager = GridLayoutManager(mView, 4)
            adapter = SelectGcAdapter
        }
        // The adapter is handed the view's own list object, the same one the booking button
        // serializes.
        SelectGcAdapter.setNewInstance(mView.selectList)
    }


    /**
     * One listener is shared by the screen's clickable views and dispatches on the view id.
     */
    val viewOnclick = object : View.OnClickListener {
        override fun onClick(view: View) {
            // 500ms 内禁止重复点击
            view.isClickable = false
            CodeUtils.launch({
                delay(500)
                view.isClickable = true
            }, { _ ->

            })
            when (view.id) {
                R.id.tv_dingdanliebiao -> {
                    mContext.startActivity(Intent(mContext, FixedRecordActivity::class.java))
                }
                R.id.im_rili -> {
                    toDialog()
                }
                R.id.tv_SelectzhongList -> {
                    ShowButtomDialog()
                }
                R.id.tv_quanchang -> {
                    // orderType is set before NumberSessions so that the new request already
                    // carries it; the colours swap the two halves of the full and half toggle.
                    orderType = 0
                    mView.apply {
                        findViewById<TextView>(R.id.tv_banchang).setTextColor(Color.parseColor("#0A64FF"))
                        findViewById<TextView>(R.id.tv_banchang).setBackgroundResource(R.drawable.bg_right_bai_4)
                        findViewById<TextView>(R.id.tv_quanchang).setTextColor(Color.parseColor("#FFFFFF"))
                        findViewById<TextView>(R.id.tv_quanchang).setBackgroundResource(R.drawable.bg_left_0a64ff_4)
                    }
                    NumberSessions()
                }
                R.id.tv_banchang -> {
                    // Mirror of the full-field case, with mode 1 and the highlight on the right
                    // half.
                    orderType = 1
                    mView.apply {
                        findViewById<TextView>(R.id.tv_banchang).setTextColor(Color.parseColor("#FFFFFF"))
                        findViewById<TextView>(R.id.tv_banchang).setBackgroundResource(R.drawable.bg_right_0a64ff_4)
                        findViewById<TextView>(R.id.tv_quanchang).setTextColor(Color.parseColor("#0A64FF"))
                        findViewById<TextView>(R.id.tv_quanchang).setBackgroundResource(R.drawable.bg_left_bai_4)
                    }
                    NumberSessions()
                }
                R.id.tv_guchangyuding -> {
                    // The selection, field name, selectDate (as PassTime) and siteId are read at
                    // tap time, so the next screen gets whatever field and day are current then.
                    val intent = Intent(mView, FixedsiteActivity::class.java)
                    val bundle = Bundle()
                    bundle.putSerializable("selectList", mView.selectList as Serializable?)
                    intent.putExtras(bundle);
                    intent.putExtra("fieldName", changdiTitleText);
                    intent.putExtra("PassTime", selectDate);
                    intent.putExtra("siteId", changdiTitleId);
                    mView.startActivity(intent)
                }
            }
        }
    }
}
