/*
 * Drives a venue booking screen: it builds a seven-day tab strip, loads the session list and the
 * per-day stock grid for the chosen field, and carries out lock, unlock, reserve, pay, cancel and
 * refund actions. Reloads run in a fixed chain: NumberSessions fetches the items for selectField
 * and orderType, then calls fieldList, which fetches stocks for selectDate. Each result goes both
 * to the activity's setters and to a LiveData. The class shares state with the activity's
 * selection lists (selectList, selectdzfList, selectyzfList, selectgcdzfList and others), which
 * the click handlers and dialogs read. selectDate and PassTime must be set, by getWeekDate or the
 * calendar dialog, before any lock or unlock request, because those requests split PassTime on
 * "date".
 */
package com.rk.common.main.work.presenter

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.necer.calendar.BaseCalendar
import com.necer.calendar.MonthCalendar
import com.necer.listener.OnCalendarChangedListener
import com.rk.baihuihua.utils.HFQLogUtils
import com.rk.common.R
import com.rk.common.api.Urls
import com.rk.common.api.okgo.StringCallback
import com.rk.common.main.work.activity.BookingVenueActivity
import com.rk.common.main.work.activity.CollectionActivity
import com.rk.common.main.work.activity.ModifyActivity
import com.rk.common.main.work.activity.UnlockDetailsActivity
import com.rk.common.main.work.activity.VenueReservationActivity
import com.rk.common.main.work.bean.BookingtitleBean
import com.rk.common.main.work.bean.FieldBean
import com.rk.common.main.work.bean.LockOrderBean
import com.rk.common.main.work.bean.NumberSessionsListBean
import com.rk.common.main.work.bean.SelectItemBean
import com.rk.common.main.work.bean.SiteInfoBean
import com.rk.common.utils.CodeUtils
import com.rk.common.utils.TicketPainter
import com.rk.commonlibrary.base.BasePresenter
import com.rk.commonlibrary.utils.BaseSharedDataUtil
import com.rk.commonlibrary.utils.NnToastUtils.ToastUilts
import java.io.Serializable
import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import org.joda.time.LocalDate
import org.json.JSONObject

/**
 * Presenter bound to BookingVenueActivity; mView is used both as the Activity that starts Intents
 * and as the holder of the selection lists and layout views, while mContext supplies dialogs,
 * toasts and the auth token.
 */
class BookingVenuePresenter:BasePresenter<BookingVenueActivity>(){
    /**
     * Field id that goes into both the URL path and the id query of the items, stocks and lockOne
     * requests; it stays 0 until something assigns it.
     */
    var selectField: Long = 0 //选择场地
    /**
     * Upper bound for the Calendar.DAY_OF_WEEK check in DateToWeek.
     */
    val WEEKDAYS = 7
    /**
     * Indexed by DAY_OF_WEEK - 1, so Calendar.SUNDAY (1) maps to index 0, "日", and SATURDAY (7)
     * maps to index 6, "六".
     */
    val tabList = arrayListOf("日", "一", "二", "三", "四", "五", "六")
    /**
     * Date in yyyy-MM-dd form, sent as the date parameter of the stocks request and passed to
     * ModifyActivity and UnlockDetailsActivity.
     */
    var selectDate = "" //选择的日期
    var fieldName: String = ""
    /**
     * Full tab label of the form "周X" + "date" + "yyyy-MM-dd". GoLockField and GoJie split it on
     * "date" and read index 1, so it must contain that separator before either one runs.
     */
    var PassTime: String = "";
    /**
     * Holds the stock list from the last fieldList response, next to the copy pushed to
     * mView.setFieldDate.
     */
    var dateTime = MutableLiveData<ArrayList<FieldBean>>();
    /**
     * Holds the session list from the last NumberSessions response, next to the copy pushed to
     * mView.setNumberSessionsDate.
     */
    var changhaoDate = MutableLiveData<ArrayList<NumberSessionsListBean>>()
    /**
     * 0 means full court and 1 means half court, as set by the two toggle buttons; it is sent as
     * the orderType query of both fetches and passed to the edit and details screens.
     */
    var orderType: Int = 0
    var orderType02: Int = 0
    /**
     * Slot chosen for unlocking. GoJie dereferences it with !!, so it must be assigned before the
     * "j" confirmation is accepted.
     */
    var JsBean: SelectItemBean? = null
    /**
     * Order id used in the Goquxiao cancel URL and passed to ModifyActivity; it is assigned
     * outside this class.
     */
    var QxorderId = ""
    /**
     * Sent as the lockIds value by GetGCOrder exactly as stored, without the per-item joining that
     * GetOrder does.
     */
    var GClockid = ""
    /**
     * These four fields make up the body and URL of the GoGcquxiao unlock request; nothing in this
     * class assigns them.
     */
    var QxGCitemId = ""
    var QxGCstart = ""
    var QxGCend = ""
    var QxGClockDate = ""
    /**
     * Kept so that getWeekDate can detach the previous tab listener before attaching a new one;
     * otherwise each rebuild would add another listener, and one tab tap would trigger several
     * reloads.
     */
    private var tabListener: TabLayout.OnTabSelectedListener? = null

    //点击事件
    val viewOnclick = object :View.OnClickListener{
        override fun onClick(v: View?) {
            // Debounces taps: the view is disabled at once and enabled again 1.5 seconds later by
            // the coroutine in CodeUtils.launch, while the action itself runs right away in the
            // same call.
            v!!.isClickable = false
            CodeUtils.launch({
                kotlinx.coroutines.delay(1500)    //延时1.5秒
                v.isClickable = true
            }, {})
            when(v.id){
                //日历
                R.id.im_rili->{
                    //弹出日历弹窗
                    toDialog()
                }
                //半场
                R.id.tv_banchang->{
                    // Half-court mode: sets orderType to 1, swaps the highlight drawables and
                    // colours of the two toggle buttons, then reloads sessions, which in turn
                    // reloads stocks for the new mode.
                    orderType= 1
                    mView.findViewById<TextView>(R.id.tv_banchang).setTextColor(Color.parseColor("#FFFFFF"))
                    mView.findViewById<TextView>(R.id.tv_banchang).setBackgroundResource(R.drawable.bg_right_0a64ff_4)
                    mView.findViewById<TextView>(R.id.tv_quanchang).setTextColor(Color.parseColor("#0A64FF"))
                    mView.findViewById<TextView>(R.id.tv_quanchang).setBackgroundResource(R.drawable.bg_left_bai_4)
                    NumberSessions()
                }
                //全场
                R.id.tv_quanchang->{
                    // Full-court mode, the mirror image of the half-court branch, with orderType
                    // 0.
                    orderType = 0
                    mView.findViewById<TextView>(R.id.tv_banchang).setTextColor(Color.parseColor("#0A64FF"))
                    mView.findViewById<TextView>(R.id.tv_banchang).setBackgroundResource(R.drawable.bg_right_bai_4)
                    mView.findViewById<TextView>(R.id.tv_quanchang).setTextColor(Color.parseColor("#FFFFFF"))
                    mView.findViewById<TextView>(R.id.tv_quanchang).setBackgroundResource(R.drawable.bg_left_0a64ff_4)
                    NumberSessions()
                }
                //锁场
                R.id.tv_suochang->{
                    // Opens the confirmation dialog of type "s"; on confirm it opens scDialog,
                    // whose form leads to GoLockField.
                    GoToDialog("s",  "确定锁场吗?")
                }
                //预约
                R.id.tv_yuding->{
                    // Opens the reservation screen with the current selection, the field name, the
                    // full PassTime label and the field id; the same steps run in the "y" branch
                    // of GoToDialog.
                    var intent = Intent(mView, VenueReservationActivity::class.java)
                    val bundle = Bundle()
                    bundle.putSerializable("selectList", mView.selectList as Serializable)
                    intent.putExtras(bundle)
                    intent.putExtra("title",fieldName)
                    intent.putExtra("date",PassTime)
                    intent.putExtra("siteId",selectField)
                    mView.startActivity(intent)
                }
                //解锁
                R.id.tv_scJie->{
                    // Opens the confirmation dialog of type "j"; on confirm GoJie unlocks the slot
                    // held in JsBean.
                    GoToDialog("j",  "确定解锁场地吗？")
                }
                //订单号修改时间
                R.id.tv_dzf_xg->{
                    // Edit screen in "updateTime" mode, carrying the unpaid selection and the
                    // QxorderId of that order.
                    var intent = Intent(mView, ModifyActivity::class.java)
                    val bundle = Bundle()
                    bundle.putSerializable("selectList", mView.selectdzfList as Serializable)
                    intent.putExtras(bundle)
                    intent.putExtra("title",fieldName)
                    intent.putExtra("date",PassTime)
                    intent.putExtra("selectField",selectField)
                    intent.putExtra("orderId",QxorderId)
                    intent.putExtra("type","updateTime")
                    mView.startActivity(intent)
                }
                //已支付退款
                R.id.tv_yzf_gotk->{
                    // Refund dialog; on confirm with a reason, GoTK refunds the first paid
                    // selection.
                    GoTuikuanDialog("tk")
                }
                //订单号修改场地
                R.id.tv_dzf_hc->{
                    // Edit screen in "updateField" mode; unlike updateTime, it also passes
                    // selectDate and orderType so the target screen can query stocks for another
                    // field on the same day.
                    var intent = Intent(mView, ModifyActivity::class.java)
                    val bundle = Bundle()
                    bundle.putSerializable("selectList", mView.selectdzfList as Serializable)
                    intent.putExtras(bundle)
                    intent.putExtra("title",fieldName)
                    intent.putExtra("date",PassTime)
                    intent.putExtra("selectField",selectField)
                    intent.putExtra("orderId",QxorderId)
                    intent.putExtra("selectDate",selectDate)
                    intent.putExtra("orderType",orderType)
                    intent.putExtra("type","updateField")
                    mView.startActivity(intent)
                }
                //订单号前往支付
                R.id.tv_dzf_gozf->{
                    // Creates a payment order from every lock in selectdzfList and opens the
                    // collection screen.
                    GetOrder()
                }
                //订单号详情
                R.id.tv_dzf_xq->{
                    HFQLogUtils.e("${mView.selectdzfList.toString()}")
                    // Details of an unpaid order; orderId and lockType come from the first entry,
                    // so selectdzfList needs at least one item when this button is tapped.
                    var intent = Intent(mView, UnlockDetailsActivity::class.java)
                    val bundle = Bundle()
                    bundle.putSerializable("selectdzfList", mView.selectdzfList as Serializable)
                    intent.putExtras(bundle)
                    intent.putExtra("orderId",mView.selectdzfList[0].siteInfo?.orderId)
                    intent.putExtra("lockType",mView.selectdzfList[0].siteInfo?.lockType)
                    intent.putExtra("fieldName",fieldName)
                    intent.putExtra("PassTime",PassTime)
                    intent.putExtra("selectField",selectField)
                    intent.putExtra("selectDate",selectDate)
                    intent.putExtra("orderType",orderType)
                    mView.startActivity(intent)
                }
                //已支付详情
                R.id.tv_yzf_xq->{
                    // Details of a paid order, built the same way but from selectyzfList; the list
                    // still goes under the key "selectdzfList" so the details screen reads one key
                    // in both cases.
                    var intent = Intent(mView, UnlockDetailsActivity::class.java)
                    val bundle = Bundle()
                    bundle.putSerializable("selectdzfList", mView.selectyzfList as Serializable)
                    intent.putExtras(bundle)
                    intent.putExtra("orderId",mView.selectyzfList[0].siteInfo?.orderId)
                    intent.putExtra("lockType",mView.selectyzfList[0].siteInfo?.lockType)
                    intent.putExtra("fieldName",fieldName)
                    intent.putExtra("PassTime",PassTime)
                    intent.putExtra("selectField",selectField)
                    intent.putExtra("selectDate",selectDate)
                    intent.putExtra("orderType",orderType)
                    mView.startActivity(intent)
                }
                //订单号取消
                R.id.tv_dzf_qx->{
                    // Clears the selection and hides the unpaid panel before asking for a reason;
                    // the cancel request that follows uses QxorderId, not this list.
                    mView.selectdzfList.clear()
                    mView.findViewById<LinearLayout>(R.id.linear_dzf).visibility = View.GONE
                    GoTuikuanDialog("qx")
                }
                //港场订单号去支付
                R.id.tv_gcdzf_gozf->{
                    // Payment for the other lock type, using the prepared GClockid string.
                    GetGCOrder()
                }
                //港场订单号取消
                R.id.tv_gcdzf_qx->{
                    // Clears and hides that selection; the cancel request that follows uses the
                    // QxGC fields.
                    mView.selectgcdzfList.clear()
                    mView.findViewById<LinearLayout>(R.id.linear_gcdzf).visibility = View.GONE
                    GoTuikuanDialog("gcqx")
                }
            }
        }
    }

    //退款
    fun GoTK(content: String){
        OkGo.get<String>(Urls.REFUSE + "?orderId=" + mView.selectyzfList[0].siteInfo!!.orderId+ "&reason="+URLEncoder.encode(content, "UTF-8"))
            .tag(this).headers("Authorization", BaseSharedDataUtil.getToken(mContext)).execute(object : StringCallback<String>(mView, true){
                override fun onSuccess(response: Response<String>) {
                    HFQLogUtils.e("${response.body()}")
                    ToastUilts.showToastStringicon(mContext, "退款成功", R.mipmap.duihao)
                    NumberSessions()
                }
                // Error handling is left entirely to StringCallback's own onError.
                override fun onError(response: Response<String>?) {
                    super.onError(response)
                }
            })
    }

    //去支付
    fun GetOrder(){
        var mLockid = ""
        for (i in mView.selectdzfList){
            // Every id is followed by a comma, including the last one, so lock ids "11" and "12"
            // produce "11,12,".
            mLockid += i.siteInfo?.lockId+','
        }
        var jsonObject = JSONObject()
        jsonObject.put("lockIds",mLockid)
        OkGo.post<String>(Urls.BOOKING_GOTO_ORDER).tag(this).upJson(jsonObject.toString())
            .headers("Authorization", BaseSharedDataUtil.getToken(mContext)).execute(object : StringCallback<String>(mView, true){
                override fun onSuccess(response: Response<String>) {
                    HFQLogUtils.e("${response.body()}")
                    // The response body is expected to be one JSON object that maps onto
                    // LockOrderBean.
                    var LockOrderBean = Gson().fromJson(response.body(), LockOrderBean::class.java)
                    var intent = Intent(mView, CollectionActivity::class.java)
                    val bundle = Bundle()
                    bundle.putSerializable("selectList", mView.selectdzfList as Serializable)
                    intent.putExtras(bundle)
                    intent.putExtra("title",fieldName)
                    intent.putExtra("date",PassTime)
                    intent.putExtra("orderId",LockOrderBean.orderId)
                    intent.putExtra("productName",LockOrderBean.productName)
                    intent.putExtra("createTime",LockOrderBean.createDate)
                    intent.putExtra("phone",LockOrderBean.linkPhone)
                    intent.putExtra("memberName",LockOrderBean.linkMan)
                    intent.putExtra("price",LockOrderBean.salePrice)
                    // Type "dzf" tells CollectionActivity that this is payment for an order that
                    // already exists.
                    intent.putExtra("type","dzf")
                    mView.startActivity(intent)
                }
                override fun onError(response: Response<String>?) {
                    super.onError(response)
                }
            })
    }

    //港场去支付
    fun GetGCOrder(){
        var jsonObject = JSONObject()
        jsonObject.put("lockIds",GClockid)
        OkGo.post<String>(Urls.BOOKING_GOTO_ORDER).tag(this).upJson(jsonObject.toString())
            .headers("Authorization", BaseSharedDataUtil.getToken(mContext)).execute(object : StringCallback<String>(mView, true){
                override fun onSuccess(response: Response<String>) {
                    HFQLogUtils.e("${response.body()}")
                    var LockOrderBean = Gson().fromJson(response.body(), LockOrderBean::class.java)
                    var intent = Intent(mView, CollectionActivity::class.java)
                    val bundle = Bundle()
                    bundle.putSerializable("selectList", mView.selectgcdzfList as Serializable)
                    intent.putExtras(bundle)
                    intent.putExtra("title",fieldName)
                    intent.putExtra("date",PassTime)
                    intent.putExtra("orderId",LockOrderBean.orderId)
                    intent.putExtra("productName",LockOrderBean.productName)
                    intent.putExtra("createTime",LockOrderBean.createDate)
                    intent.putExtra("phone",LockOrderBean.linkPhone)
                    intent.putExtra("memberName",LockOrderBean.linkMan)
                    intent.putExtra("price",LockOrderBean.salePrice)
                    intent.putExtra("type","dzf")
                    mView.startActivity(intent)
                }
                override fun onError(response: Response<String>?) {
                    super.onError(response)
                }
            })
    }

    /**
     * Rebuilds the week tabs from the given start day, selects the first tab, sets selectDate and
     * PassTime for it, and replaces the tab listener so that a later tap updates the dates,
     * reloads data and clears every selection panel.
     */
    fun getWeekDate(date: Date) {
        var dateList = ArrayList<String>()
        var i = 0
        // Builds seven labels for day 0 through day 6 after date, each of the form "周X" + "date" +
        // "yyyy-MM-dd".
        while (i < 7) {
            dateList.add(DateToWeek(date, i))
            i++
        }
        // Removes the tabs of the previous week before adding the new ones, so tab positions match
        // dateList indexes again.
        mView.findViewById<TabLayout>(R.id.tab_course).removeAllTabs()
        for (i in 0 until dateList.size) {
            // Splitting on "date" gives [weekday label, yyyy-MM-dd]; splitting the date on "-"
            // gives [year, month, day]. The tab shows the weekday, a line break, then month + "月"
            // + day + "日", keeping leading zeros such as "05".
            var list = dateList.get(i).split("date")
            var list1 = list[1].split("-")
            mView.findViewById<TabLayout>(R.id.tab_course).addTab(mView.findViewById<TabLayout>(R.id.tab_course).newTab())
            mView.findViewById<TabLayout>(R.id.tab_course).getTabAt(i)?.text = list[0] + "\n" + list1[1] + "月" + list1[2] + "日"
        }
        mView.findViewById<TabLayout>(R.id.tab_course).getTabAt(0)?.select()
        // Sets the first day directly instead of relying on the listener, which is attached below.
        selectDate = dateList[0].split("date")[1]
        PassTime = dateList[0]
        //选中指定某天(点击事件中的操作)
            tabListener?.let { mView.findViewById<TabLayout>(R.id.tab_course).removeOnTabSelectedListener(it) }
            tabListener = object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // Reads the tapped day from the dateList captured for this week, so a listener
                    // that was not detached would apply the wrong week's dates.
                    selectDate = dateList[tab!!.position].split("date")[1]
                    PassTime = dateList[tab.position]
                    // Reloads sessions, and stocks after them, for the new day, then empties all
                    // six selection lists and hides their panels so nothing chosen on one day
                    // carries over to another.
                    mView.mPresenter.NumberSessions()
                    mView.selectList.clear()
                    mView.selectscList.clear()
                    mView.selectdzfList.clear()
                    mView.selectgcdzfList.clear()
                    mView.selectyzfList.clear()
                    mView.selectgcList.clear()
                    mView.findViewById<LinearLayout>(R.id.linear_yzf).visibility = View.GONE
                    mView.findViewById<LinearLayout>(R.id.linear_gc).visibility = View.GONE
                    mView.findViewById<LinearLayout>(R.id.linear_dzf).visibility = View.GONE
                    mView.findViewById<LinearLayout>(R.id.linear_js).visibility = View.GONE
                    mView.findViewById<LinearLayout>(R.id.linear_select).visibility = View.GONE
                    mView.findViewById<LinearLayout>(R.id.linear_gcdzf).visibility = View.GONE
                    mView.findViewById<RelativeLayout>(R.id.showzhedang).visibility = View.GONE
                    HFQLogUtils.e("presenter")
                }
                override fun onTabUnselected(p0: TabLayout.Tab?) {
                }
                override fun onTabReselected(p0: TabLayout.Tab?) {
                }
            }
            mView.findViewById<TabLayout>(R.id.tab_course).addOnTabSelectedListener(tabListener!!)
    }

    /**
     * Returns "周" + weekday + "date" + yyyy-MM-dd for the day i days after dateFirst. Calendar.add
     * rolls over month and year ends, and DAY_OF_WEEK picks the weekday; for example, i = 0 on a
     * Sunday gives DAY_OF_WEEK 1, so the label starts with "周日".
     */
    fun DateToWeek(dateFirst: Date, i: Int): String {
        // A new SimpleDateFormat is made on each call with the default locale.
        var dateFormat = SimpleDateFormat("yyyy-MM-dd")//设置时间格式
        var calendar: Calendar = Calendar.getInstance()
        //从起始日期往后推i天
        calendar.setTime(dateFirst)
        calendar.add(Calendar.DATE, i)
        var date = dateFormat.format(calendar.getTime())
        val week: Int = calendar.get(Calendar.DAY_OF_WEEK)
        return if (week >= 1 && week <= WEEKDAYS) {
            "周" + tabList[week-1] + "date" + date
        } else "null"
    }

    //获取筛查界面标题
    fun GetTileType(id: String){
        OkGo.get<String>(Urls.BOOKING_TITLE).tag(this).params("venueId",id).headers("Authorization", BaseSharedDataUtil.getToken(mContext))
            .execute(object : StringCallback<String>(mView, true){
                override fun onSuccess(response: Response<String>?) {
                    HFQLogUtils.e("全半场：${response!!.body()}")
                    //解析数据
                    if(response.body()==null){
                        ToastUilts.showToastString02(mContext,"没有数据！")
                    }else{
                        var jsonArray = JsonParser().parse(response.body()).asJsonArray
                        var dataList = ArrayList<BookingtitleBean>()
                        dataList.clear()
                        var gson = Gson()
                        for (i in 0 until jsonArray.size()) {
                            dataList.add(gson.fromJson(jsonArray.get(i), BookingtitleBean::class.java))
                        }
                        if (dataList.isEmpty()) return
                        //传递给view层
                        mView.setTitleDate(dataList)
                    }
                }

                override fun onError(response: Response<String>?) {
                    super.onError(response)
                }
            })
    }

    /**
     * Fetches page 0, at most 100 session items, for selectField in the current orderType. It
     * pushes them to the view and to changhaoDate, then calls fieldList, so every caller of this
     * method also gets fresh stocks.
     */
    fun NumberSessions(){
        OkGo.get<String>(Urls.BOOKING_FIELD_LIST +"/"+selectField+"/items"+ "?id=" + selectField+"&page=0&size=100&orderType=" +orderType).tag(this).headers("Authorization", BaseSharedDataUtil.getToken(mContext))
            .execute(object : StringCallback<String>(mView, true){
                override fun onSuccess(response: Response<String>?) {
                    HFQLogUtils.e("${response!!.body()}")
                    //解析数据
                    if(response!!.body()!=null){
                        if(response.body()==null){
                            ToastUilts.showToastString02(mContext,"没有数据！")
                        }else{
                            // The body must be a JSON array; each element is parsed into a
                            // NumberSessionsListBean.
                            var jsonArray = JsonParser().parse(response!!.body()).asJsonArray
                            var dataList = ArrayList<NumberSessionsListBean>()
                            dataList.clear()
                            var gson = Gson()
                            for (i in 0 until jsonArray.size()) {
                                dataList.add(gson.fromJson(jsonArray.get(i), NumberSessionsListBean::class.java))
                            }
                            //传递给view层
                            mView.setNumberSessionsDate(dataList)
                            changhaoDate.value = (dataList)
                            // Stocks are requested only after the items have arrived, so the grid
                            // is drawn from items and stocks of the same mode.
                            fieldList()
                        }
                    }
                }
                override fun onError(response: Response<String>?) {
                    super.onError(response)
                }
            })
    }

    //获取场地详情场次等
    fun fieldList(){
        OkGo.get<String>(Urls.BOOKING_FIELD_LIST +"/"+selectField+"/stocks"+ "?id=" + selectField+"&date="+selectDate+"&size=100&orderType=" +orderType).tag(this).headers("Authorization", BaseSharedDataUtil.getToken(mContext))
            .execute(object : StringCallback<String>(mView, true){
                override fun onSuccess(response: Response<String>?) {
                    HFQLogUtils.e("${response!!.body()}")
                    //解析数据
                    if(response!!.body()!=null){
                        var jsonArray = JsonParser().parse(response.body()).asJsonArray
                        var dataList = ArrayList<FieldBean>()
                        dataList.clear()
                        var gson = Gson()
                        for (i in 0 until jsonArray.size()) {
                            dataList.add(gson.fromJson(jsonArray.get(i), FieldBean::class.java))
                        }
                        //传递给view层
                        mView.setFieldDate(dataList)
                        dateTime.value = dataList
                    }
                }
                override fun onError(response: Response<String>?) {
                    super.onError(response)
                }
            })
    }

    //日历弹窗
    fun toDialog(){
        val dialog: Dialog
        val layoutInflater = LayoutInflater.from(mContext)
        //填充布局
        val layout: View = layoutInflater.inflate(R.layout.dialog_layout_rili, null)
        //弹出窗口
        dialog = Dialog(mContext, R.style.dialog_inout_buttom)
        //设置弹框显示的布局
        dialog.setContentView(layout)

        val window = dialog.window

        //去除view的默认边距
        window?.decorView?.setPadding(0, 0, 0, 0)

        // Full width, height fitted to the content, pinned to the bottom, and using the slide-in
        // style as its animation; the same steps run in the three dialogs below, except that they
        // are centred.
        val lp: WindowManager.LayoutParams? = window?.attributes
        if (lp != null) {
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
        }
        if (lp != null) {
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        }
        if (lp != null) {
            lp.windowAnimations = R.style.dialog_inout_buttom
        }
        if (lp != null) {
            lp.gravity = Gravity.BOTTOM
        }
        window?.attributes = lp
        window?.setBackgroundDrawableResource(android.R.color.transparent)

        dialog.show()

        // The calendar starts at the value returned by CodeUtils.DQDate, which is also logged.
        val dqTime = CodeUtils.DQDate()
        HFQLogUtils.e("${dqTime}")

        layout.findViewById<ImageView>(R.id.dialog_finish).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View) {
                dialog.dismiss()
            }
        })

        layout.findViewById<MonthCalendar>(R.id.m10Calendar).setInitializeDate(dqTime)
        // The month view is drawn by TicketPainter.
        var ticketPainter = TicketPainter(layout.context,layout.findViewById(R.id.m10Calendar))
        layout.findViewById<MonthCalendar>(R.id.m10Calendar).setCalendarPainter(ticketPainter)
        layout.findViewById<MonthCalendar>(R.id.m10Calendar).setOnCalendarChangedListener(object : OnCalendarChangedListener{
            override fun onCalendarChange(baseCalendar: BaseCalendar?, year: Int, month: Int, localDate: LocalDate?) {
                layout.findViewById<TextView>(R.id.tv_duration_calendar).text = (year.toString()+"年"+month+"月").toString()
                // LocalDate.toString gives yyyy-MM-dd; getWeekDate then sets selectDate again from
                // day 0 of the new week, which is this same date, so both writes agree.
                selectDate = localDate.toString()
                // The dialog stays open after a change, so the user can keep picking dates while
                // the tabs behind it update.
                getWeekDate(CodeUtils.stringToDate(localDate.toString(), "yyyy-MM-dd")!!)
            }
        })
    }

    /**
     * Locks every selected slot at once: it collects each selection's siteInfo, posts the contact
     * name, phone, remark and lockType 0 to the field's lockOne endpoint, and on success clears
     * the selection and refreshes stocks only.
     */
    fun GoLockField(name: String,phone: String,bz: String){
        //时间分割字符串
        val list: List<String> = PassTime.split("date")
        //场地数据处理
        var gson = Gson()
        var itemsList = ArrayList<SiteInfoBean>()
        itemsList.clear()
        for (i in 0 until mView.selectList.size){
            //遍历选择场地数据
            itemsList.add(mView.selectList.get(i).item!!.siteInfo!!)
        }
        val jsonObject = JSONObject()
        // items is stored as a string holding the Gson JSON of the list, so the request body
        // carries it as an escaped string field, not as a nested array.
        jsonObject.put("items", gson.toJson(itemsList).toString())
        jsonObject.put("linkMan", name)
        jsonObject.put("linkPhone", phone)
        jsonObject.put("lockDate", list[1])
        jsonObject.put("lockType", 0)
        jsonObject.put("remark", bz)
        OkGo.post<String>(Urls.BOOKING_FIELD_LIST +"/"+selectField+"/lockOne").tag(this).upJson(jsonObject.toString())
            .headers("Authorization", BaseSharedDataUtil.getToken(mContext)).execute(object : StringCallback<String>(mView, true){
                override fun onSuccess(response: Response<String>) {
                    mView.selectList.clear()
                    mView.findViewById<LinearLayout>(R.id.linear_select).visibility = View.GONE
                    fieldList()
                }
                override fun onError(response: Response<String>?) {
                    super.onError(response)
                }
            })
    }

    /**
     * Unlocks the single slot in JsBean: it sends that slot's start time, end time and itemId
     * together with lockDate from PassTime to JS_ITEM/{itemId}/unlockOne, then refreshes stocks.
     */
    fun GoJie(){
        //时间分割字符串
        val list: List<String> = PassTime.split("date")
        val jsonObject = JSONObject()
        jsonObject.put("endTime", JsBean!!.item?.siteInfo?.endTime)
        jsonObject.put("itemId", JsBean!!.item?.siteInfo?.itemId)
        jsonObject.put("lockDate", list[1])
        jsonObject.put("startTime", JsBean!!.item?.siteInfo?.startTime)

        // Logs each request field before the request is sent.
        HFQLogUtils.e("endTime:${JsBean!!.item?.siteInfo?.endTime}")
        HFQLogUtils.e("itemId:${JsBean!!.item?.siteInfo?.itemId}")
        HFQLogUtils.e("lockDate:${list[1]}")
        HFQLogUtils.e("startTime:${JsBean!!.item?.siteInfo?.startTime}")
        OkGo.post<String>(Urls.JS_ITEM +"/"+JsBean!!.item?.siteInfo?.itemId+"/unlockOne").tag(this).upJson(jsonObject.toString())
            .headers("Authorization", BaseSharedDataUtil.getToken(mContext)).execute(object : StringCallback<String>(mView, true){
                override fun onSuccess(response: Response<String>?) {
                    HFQLogUtils.e("${response!!.body()}")
                    fieldList()
                }
                override fun onError(response: Response<String>?) {
                    super.onError(response)
                }
            })
    }

    /**
     * Centred yes/no dialog showing content. On confirm, type "y" opens the reservation screen,
     * "s" opens the lock form, and "j" unlocks; any other type does nothing, and the dialog stays
     * open until cancel.
     */
    fun GoToDialog(type: String,content: String){
        val dialog: Dialog
        val layoutInflater = LayoutInflater.from(mContext)
        //填充布局
        val layout: View = layoutInflater.inflate(R.layout.dialog_s_or_y, null)
        //弹出窗口
        dialog = Dialog(mContext, R.style.dialog_inout_buttom)
        //设置弹框显示的布局
        dialog.setContentView(layout)


        val window = dialog.window

        //去除view的默认边距
        window?.decorView?.setPadding(0, 0, 0, 0)

        val lp: WindowManager.LayoutParams? = window?.attributes
        if (lp != null) {
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
        }
        if (lp != null) {
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        }
        if (lp != null) {
            lp.gravity = Gravity.CENTER
        }
        window?.attributes = lp
        window?.setBackgroundDrawableResource(android.R.color.transparent)

        dialog.show()
        layout.findViewById<TextView>(R.id.tv_content).text = content

        layout.findViewById<TextView>(R.id.tv_quxiao).setOnClickListener {
            dialog.dismiss()
        }

        layout.findViewById<TextView>(R.id.tv_queding).setOnClickListener {
            when(type){
                "y"->{
                    var intent = Intent(mView, VenueReservationActivity::class.java)
                    val bundle = Bundle()
                    bundle.putSerializable("selectList", mView.selectList as Serializable)
                    intent.putExtras(bundle)
                    intent.putExtra("title",fieldName)
                    intent.putExtra("date",PassTime)
                    intent.putExtra("siteId",selectField)
                    mView.startActivity(intent)
                    dialog.dismiss()
                }
                "s"->{
                    //弹出锁场弹窗
                    scDialog()
                    dialog.dismiss()
                }
                "j"->{
                    GoJie()
                    dialog.dismiss()
                }
            }
        }
    }

    //锁场弹窗
    fun scDialog(){
        val dialog: Dialog
        val layoutInflater = LayoutInflater.from(mContext)
        //填充布局
        val layout: View = layoutInflater.inflate(R.layout.dialog_sc_layout, null)
        //弹出窗口
        dialog = Dialog(mContext, R.style.dialog_inout_buttom)
        //设置弹框显示的布局
        dialog.setContentView(layout)


        val window = dialog.window

        //去除view的默认边距
        window?.decorView?.setPadding(0, 0, 0, 0)

        val lp: WindowManager.LayoutParams? = window?.attributes
        if (lp != null) {
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
        }
        if (lp != null) {
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        }
        if (lp != null) {
            lp.gravity = Gravity.CENTER
        }
        window?.attributes = lp
        window?.setBackgroundDrawableResource(android.R.color.transparent)

        dialog.show()

        layout.findViewById<ImageView>(R.id.image_dialog_finish).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                dialog.dismiss()
            }
        })

        layout.findViewById<TextView>(R.id.tv_sc_quxiao).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                dialog.dismiss()
            }
        })

        layout.findViewById<TextView>(R.id.tv_sc_queding).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                GoLockField(layout.findViewById<EditText>(R.id.ed_sc_Name).text.toString(),
                    layout.findViewById<EditText>(R.id.ed_sc_Phone).text.toString(),layout.findViewById<EditText>(R.id.ed_bz).text.toString())
                dialog.dismiss()
            }
        })


        layout.findViewById<EditText>(R.id.ed_bz).addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, start: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, start: Int, p2: Int, p3: Int) {
            }

            // Counts characters for the remark: a length below 200 shows "n/200", for example 37
            // characters gives "37/200", and a length of 200 or more shows "200/200". The watcher
            // itself never shortens the text.
            override fun afterTextChanged(p0: Editable?) {
                if(p0 != null){
                    if (p0.length < 200){
                        layout.findViewById<TextView>(R.id.tv_num).setText(p0.length.toString()+"/200")
                    }else{
                        layout.findViewById<TextView>(R.id.tv_num).setText("200/200")
                    }
                }
            }

        })
    }

    //取消、退款弹窗
    fun GoTuikuanDialog(type: String){
        val dialog: Dialog
        val layoutInflater = LayoutInflater.from(mContext)
        //填充布局
        val layout: View = layoutInflater.inflate(R.layout.dialog_tuikuan, null)
        //弹出窗口
        dialog = Dialog(mContext, R.style.dialog_inout_buttom)
        //设置弹框显示的布局
        dialog.setContentView(layout)


        val window = dialog.window

        //去除view的默认边距
        window?.decorView?.setPadding(0, 0, 0, 0)

        val lp: WindowManager.LayoutParams? = window?.attributes
        if (lp != null) {
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
        }
        if (lp != null) {
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
        }
        if (lp != null) {
            lp.gravity = Gravity.CENTER
        }
        window?.attributes = lp
        window?.setBackgroundDrawableResource(android.R.color.transparent)

        dialog.show()
            // The text, hint and action differ per mode, while the cancel button below closes the
            // dialog in every mode.
            when (type) {
                "qx" -> {
                    layout.findViewById<TextView>(R.id.content).text = "取消订单后您预订的场地订单将作废是否确认取消？"
                    layout.findViewById<EditText>(R.id.ed_reason).hint = "请输入取消原因："
                    layout.findViewById<TextView>(R.id.tv_Gotk).setOnClickListener {
                        if(TextUtils.isEmpty(layout.findViewById<EditText>(R.id.ed_reason).text.toString())){
                            ToastUilts.showToastString02(mContext,"请填写取消原因！！")
                        }else{
                            Goquxiao(layout.findViewById<EditText>(R.id.ed_reason).text.toString())
                            dialog.dismiss()
                        }
                    }
                }
                "tk" -> {
                    layout.findViewById<TextView>(R.id.content).text = "确定要退款吗？"
                    layout.findViewById<EditText>(R.id.ed_reason).hint = "请输入退款理由："
                    layout.findViewById<TextView>(R.id.tv_Gotk).setOnClickListener {
                        if(TextUtils.isEmpty(layout.findViewById<EditText>(R.id.ed_reason).text.toString())){
                            ToastUilts.showToastString02(mContext,"请填写退款原因！！")
                        }else{
                            GoTK(layout.findViewById<EditText>(R.id.ed_reason).text.toString())
                            dialog.dismiss()
                        }
                    }
                }
                "gcqx" -> {
                    layout.findViewById<TextView>(R.id.content).text = "取消订单后您预订的场地订单将作废是否确认取消？"
                    layout.findViewById<EditText>(R.id.ed_reason).hint = "请输入取消原因："
                    layout.findViewById<TextView>(R.id.tv_Gotk).setOnClickListener {
                        GoGcquxiao(layout.findViewById<EditText>(R.id.ed_reason).text.toString())
                        dialog.dismiss()
                    }
                }
            }
        layout.findViewById<TextView>(R.id.tv_tkqx).setOnClickListener {
            dialog.dismiss()
        }
    }

    /**
     * Cancels the order QxorderId with the reason URL-encoded as the memo query; on success it
     * shows a toast and reloads sessions and stocks.
     */
    fun Goquxiao(content: String){
        OkGo.post<String>(Urls.ORDER_QUXIAO +"/"+QxorderId+"?memo="+URLEncoder.encode(content, "UTF-8")).tag(this)
            .headers("Authorization", BaseSharedDataUtil.getToken(mContext)).execute(object : StringCallback<String>(mView, true){
                override fun onSuccess(response: Response<String>) {
                    ToastUilts.showToastStringicon(mContext, "取消成功", R.mipmap.duihao)
                    NumberSessions()
                }
                override fun onError(response: Response<String>?) {
                    super.onError(response)
                }
            })
    }

    /**
     * Cancels the other lock type by unlocking one slot, using the same JS_ITEM/{itemId}/unlockOne
     * endpoint and body shape as GoJie. The values come from the QxGC fields, and on success it
     * shows a toast and runs a full reload through NumberSessions.
     */
    fun GoGcquxiao(content: String){
        val jsonObject = JSONObject()
        jsonObject.put("startTime", QxGCstart)
        jsonObject.put("endTime", QxGCend)
        jsonObject.put("itemId", QxGCitemId)
        jsonObject.put("lockDate", QxGClockDate)
        OkGo.post<String>(Urls.JS_ITEM +"/"+QxGCitemId+"/unlockOne").tag(this).upJson(jsonObject.toString())
            .headers("Authorization", BaseSharedDataUtil.getToken(mContext)).execute(object : StringCallback<String>(mView, true){
                override fun onSuccess(response: Response<String>) {
                    ToastUilts.showToastStringicon(mContext, "取消成功", R.mipmap.duihao)
                    NumberSessions()
                }
                override fun onError(response: Response<String>?) {
                    super.onError(response)
                }
            })
    }
}
