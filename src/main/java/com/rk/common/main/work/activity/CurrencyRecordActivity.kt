/*
 * Shows a filterable, paged list of consumption orders. Four header cells act as filter tabs, and
 * each tab opens a top-anchored dialog of options. Picking an option writes a filter field on the
 * presenter, renames the tab to the picked label, clears all highlights and calls GetCurrencyList
 * again. The presenter's currencyDate LiveData drives the list, the empty view and whether
 * load-more is allowed. A custom date option chains two picker dialogs before any reload happens.
 * Filters build up across tabs, because each option sets only its own presenter field and leaves
 * the others as they were.
 */
package com.rk.common.main.work.activity

import android.app.Dialog
import android.content.res.Resources
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.rk.common.R
import com.rk.common.databinding.ActivityCurrencyrecordBinding
import com.rk.common.main.work.adapter.CurrencyRecordAdapter
import com.rk.common.main.work.adapter.DialogstateAdapter
import com.rk.common.main.work.adapter.TitleAdapter
import com.rk.common.main.work.bean.OrderTitleBean
import com.rk.common.main.work.presenter.CurrencyRecordPresenter
import com.rk.common.utils.CodeUtils
import com.rk.common.utils.PickCityUtil
import com.rk.commonlibrary.base.BaseActivity
import com.rk.commonlibrary.utils.NnToastUtils.ToastUilts
import kotlinx.android.synthetic.main.activity_currencyrecord.*
import kotlinx.android.synthetic.main.dialog_layout.view.*

class CurrencyRecordActivity  : BaseActivity<CurrencyRecordPresenter, ActivityCurrencyrecordBinding>(){

    // Holds the most recently created filter dialog. It is replaced on every GoDialog call, and
    // the tab handler uses it to dismiss the dialog when the active tab is tapped again.
    var dialog: Dialog? = null
    // Header cells; type marks the one tab that is currently active. A cell's title changes to the
    // last picked option's label, so titles here are not fixed after the first pick.
    val titleList= ArrayList<OrderTitleBean>()
    // Each option list below starts with an entry that repeats its tab's default label. Picking
    // that entry clears the matching presenter filter to an empty string.
    val stateList= ArrayList<OrderTitleBean>()
    val dateList= ArrayList<OrderTitleBean>()
    val payList= ArrayList<OrderTitleBean>()
    val XfList= ArrayList<OrderTitleBean>()

    // Kept as a field so that the dialog option handlers in GoDialog can rename and redraw the
    // tabs.
    val titleAdapter = TitleAdapter()

    // The title bar is hidden here, and initView sets the text of a title view inside titleLayout
    // instead.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_currencyrecord)
        hideTitleBar()

    }

    // Builds the tab and option lists, wires tab toggling to the dialogs and links pull-to-refresh
    // and load-more to the presenter's page size.
    override fun initView() {
        // Gives the layout binding the presenter so that bound views can reach it.
        mBindingView.pr = mPresenter
        findViewById<View>(R.id.titleLayout).findViewById<TextView>(R.id.tv_title).text = "通用消费记录"

        findViewById<View>(R.id.titleLayout).findViewById<ImageView>(R.id.im_finish).setOnClickListener {
            finish()
        }

        // The lists are cleared before being filled, so another call to initView rebuilds them
        // instead of adding duplicate entries.
        titleList.clear()
        titleList.add(OrderTitleBean("订单状态",false))
        titleList.add(OrderTitleBean("支付方式",false))
        titleList.add(OrderTitleBean("消费类型",false))
        titleList.add(OrderTitleBean("下单日期",false))

        // Options for the first tab; the option codes sent to the presenter are chosen by label in
        // GoDialog.
        stateList.clear()
        stateList.add(OrderTitleBean("订单状态",true))
        stateList.add(OrderTitleBean("已支付",false))
        stateList.add(OrderTitleBean("已取消",false))

        payList.clear()
        payList.add(OrderTitleBean("支付方式",true))
        payList.add(OrderTitleBean("微信",false))
        payList.add(OrderTitleBean("支付宝",false))
        payList.add(OrderTitleBean("会员卡",false))
        payList.add(OrderTitleBean("现金",false))
        payList.add(OrderTitleBean("银联",false))
        payList.add(OrderTitleBean("线上支付",false))
        payList.add(OrderTitleBean("微信代理",false))
        payList.add(OrderTitleBean("转账",false))

        dateList.clear()
        dateList.add(OrderTitleBean("下单日期",true))
        dateList.add(OrderTitleBean("今天",false))
        dateList.add(OrderTitleBean("昨天",false))
        dateList.add(OrderTitleBean("本周",false))
        dateList.add(OrderTitleBean("本月",false))
        dateList.add(OrderTitleBean("上月",false))
        dateList.add(OrderTitleBean("自定义",false))

       XfList.clear()
       XfList.add(OrderTitleBean("消费类型",true))
       XfList.add(OrderTitleBean("场地",false))
       XfList.add(OrderTitleBean("门票",false))
       XfList.add(OrderTitleBean("培训",false))
       XfList.add(OrderTitleBean("商品",false))
       XfList.add(OrderTitleBean("租赁",false))
       XfList.add(OrderTitleBean("活动",false))
       XfList.add(OrderTitleBean("赛事",false))
       XfList.add(OrderTitleBean("其他",false))

        // Four columns, so the four tabs share one row.
        rc_titleList.layoutManager = GridLayoutManager(this, 4)
        rc_titleList.adapter = titleAdapter
        titleAdapter.setNewInstance(titleList)
        // Only taps on tv_name inside a cell reach the child click listener below.
        titleAdapter.addChildClickViewIds(R.id.tv_name)
        // Tab tap: the tapped tab's flag is toggled and every other tab is switched off. The
        // position then chooses which option list opens. Positions 0 to 3 map to the state, pay,
        // consumption-type and date lists, in that order.
        titleAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.tv_name -> {
                    // Matching is by title, not by index. After a pick renames a tab, its new
                    // title is still unique among the four, so only the tapped cell toggles.
                    for (l in titleList) {
                        if (l.title == titleList[position].title){
                            if (l.type){
                                l.type = false
                            }else{
                                l.type = true
                            }
                        }else{
                            l.type = false
                        }
                    }
                    // The same list object is set again and then notified, so the cells redraw
                    // with the changed flags.
                    titleAdapter.setNewInstance(titleList)
                    titleAdapter.notifyDataSetChanged()
                    when(position){
                        0 ->{
                            // The tab is now active, so its option list is prepared and the dialog
                            // opens. If the tab was just switched off, the open dialog is
                            // dismissed instead.
                            if(titleList[position].type){
                                // Highlights the option whose title equals the tab's current
                                // title. Example: once "已支付" has been picked, the first tab shows
                                // that label, so on reopening that option is flagged and the
                                // default entry is not.
                                for (s in stateList) {
                                    if (titleList[position].title == s.title){
                                        s.type = true
                                    }else{
                                        s.type = false
                                    }
                                }
                                GoDialog(stateList,position)
                            }else{
                                // This branch only runs on a second tap of a tab that is already
                                // active, after GoDialog has set dialog.
                                if (dialog!!.isShowing){
                                    dialog!!.dismiss()
                                }
                            }
                        }
                        1 ->{
                            if(titleList[position].type){
                                for (s in payList) {
                                    if (titleList[position].title == s.title){
                                        s.type = true
                                    }else{
                                        s.type = false
                                    }
                                }
                                GoDialog(payList,position)
                            }else{
                                if (dialog!!.isShowing){
                                    dialog!!.dismiss()
                                }
                            }
                        }
                        2 ->{
                            if(titleList[position].type){
                                for (s in XfList) {
                                    if (titleList[position].title == s.title){
                                        s.type = true
                                    }else{
                                        s.type = false
                                    }
                                }
                                GoDialog(XfList,position)
                            }else{
                                if (dialog!!.isShowing){
                                    dialog!!.dismiss()
                                }
                            }
                        }
                        3 ->{
                            if(titleList[position].type){
                                for (s in dateList) {
                                    if (titleList[position].title == s.title){
                                        s.type = true
                                    }else{
                                        s.type = false
                                    }
                                }
                                GoDialog(dateList,position)
                            }else{
                                if (dialog!!.isShowing){
                                    dialog!!.dismiss()
                                }
                            }
                        }
                    }
                }
            }
        }

        // Refresh resets the page size to 20 and reloads. The spinner is closed after 500 ms no
        // matter how long the request takes.
        total_refresh.setOnRefreshListener { it.finishRefresh(500)
            mPresenter.size = 20
            mPresenter.GetCurrencyList() }
        // Load-more grows the requested size by 20 and reloads from the start, instead of asking
        // for a next page. Example: 20, then 40, then 60 rows are requested.
        total_refresh.setOnLoadMoreListener { it.finishLoadMore(500)
            mPresenter.size  += 20
            mPresenter.GetCurrencyList() }
    }

    // The list is requested on every resume, so returning from another screen reloads it with the
    // current filters.
    override fun onResume() {
        super.onResume()
        BaseActivity.setImmersionStateMode(this)
        // The request goes out before the observer below is attached. LiveData still delivers the
        // latest value to an observer added later.
        mPresenter.GetCurrencyList()

        // A new adapter is created on each resume and replaces the previous one on rc_vipCardList.
        val vipCardAdapter =CurrencyRecordAdapter()
        rc_vipCardList.layoutManager = LinearLayoutManager(this)
        rc_vipCardList.adapter = vipCardAdapter

        // Without this, each resume would add another observer to currencyDate, and every result
        // would be handled once for each earlier resume.
        mPresenter.currencyDate.removeObservers(this)
        // Load-more stays enabled while size is at most totalElements. Example: size 40 with 35
        // results disables it, while size 40 with exactly 40 results keeps it enabled.
        mPresenter.currencyDate.observe(this, Observer { date ->

            if (mPresenter.size>date.page.totalElements){
                total_refresh.setEnableLoadMore(false)
            }else{
                total_refresh.setEnableLoadMore(true)
            }

            // With zero results, the list is hidden and noLayout is shown. The adapter keeps its
            // old rows but cannot be seen.
            if (date.page.totalElements>0){
                rc_vipCardList.visibility =View.VISIBLE
                noLayout.visibility =View.GONE
                // The adapter's whole data set is replaced with the orders from the response; rows
                // are not appended.
                vipCardAdapter.setNewInstance(date._embedded.orderCommons)
            }else{
                rc_vipCardList.visibility =View.GONE
                noLayout.visibility =View.VISIBLE
            }
        })
    }

    // Opens a full-width dialog of the given options just below the tab row. index is the tab that
    // the picked option will rename.
    fun GoDialog(list:ArrayList<OrderTitleBean>,index:Int) {

        val mInflater = LayoutInflater.from(mContext)
        // The layout is inflated without a parent, and its option list is wired after show()
        // further down.
        val layout = mInflater.inflate(R.layout.dialog_layout, null)

        // The same style is used for the dialog theme and for its window animations.
        dialog = Dialog(mContext, R.style.dialog_inout_top)
        dialog?.setContentView(layout)
        val window: Window? = dialog?.window
        window!!.setGravity(Gravity.TOP)
        window.setWindowAnimations(R.style.dialog_inout_top)
        var lp: WindowManager.LayoutParams? = null
        if (dialog != null) {
            lp = dialog?.window?.attributes
        }
        // Full width, with height wrapping the option list.
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
        lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
        if (dialog != null) {
            dialog?.window?.attributes = lp
        }
        //状态栏高度
        val statusBarHeight = Resources.getSystem().getDimensionPixelSize(Resources.getSystem().getIdentifier("status_bar_height", "dimen", "android") as Int);
        // Receives the tab row's coordinates. getLocationOnScreen overwrites the in-window values
        // from the line before, so only the on-screen position is used.
        val array = IntArray(2)
        //获取控件在当前窗口内的位置
        rc_titleList.getLocationInWindow(array)
        //获取控件在屏幕上的位置
        rc_titleList.getLocationOnScreen(array)
        //对话框左上角的坐标位置
        lp?.x = 0
        // Places the dialog's top at the tab row's bottom edge, measured on screen minus the
        // status bar height. Example: row top 300, height 120 and status bar 60 give y = 360.
        lp?.y = array[1]+ rc_titleList.getHeight()-statusBarHeight

        if (dialog != null) {
            dialog?.window?.attributes = lp
        }
        //去灰色背景
        lp?.dimAmount = 0.0f
        // A transparent window background leaves only the inflated layout visible.
        if (dialog != null) {
            dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        }
        // The dialog is shown before its adapter is attached; the list fills in as soon as the
        // adapter is set.
        if (dialog != null) {
            dialog!!.show()
        }

        // The adapter uses the caller's list object, so the highlight flags set in the tab handler
        // are what the options show.
        val adapter = DialogstateAdapter()
        layout.rc_djskldasdjllist.layoutManager = LinearLayoutManager(mContext)
        layout.rc_djskldasdjllist.adapter = adapter
        adapter.setNewInstance(list)
        adapter.addChildClickViewIds(R.id.tv_item_state)
        // An option tap is handled by matching its label. The label picks which presenter field to
        // set and the code string to use. Each branch then renames tab index to the label, clears
        // every tab flag, redraws the tabs, dismisses the dialog and reloads. A label that matches
        // no branch does nothing.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.tv_item_state -> {
                    when(list[position].title){
                        "消费类型" ->{
                            // An empty string clears this filter; the labels that follow set it to
                            // fixed codes. The other filters on the presenter are left as they
                            // were.
                            mPresenter.consumeType = ""
                            titleList[index].title = list[position].title
                            for (l in titleList) {
                                l.type = false
                            }
                            titleAdapter.setNewInstance(titleList)
                            titleAdapter.notifyDataSetChanged()
                            dialog!!.dismiss()
                            mPresenter.GetCurrencyList()
                        }  "场地" ->{
                            // Sets only the consumption-type code, and the pay and state codes
                            // keep their earlier picks. The label written to the tab is the
                            // option's own title.
                            mPresenter.consumeType = "1"
                            titleList[index].title = list[position].title
                            for (l in titleList) {
                                l.type = false
                            }
                            titleAdapter.setNewInstance(titleList)
                            titleAdapter.notifyDataSetChanged()
                            dialog!!.dismiss()
                            mPresenter.GetCurrencyList()
                        }  "门票" ->{
                            mPresenter.consumeType = "3"
                            titleList[index].title = list[position].title
                            for (l in titleList) {
                                l.type = false
                            }
                            titleAdapter.setNewInstance(titleList)
                            titleAdapter.notifyDataSetChanged()
                            dialog!!.dismiss()
                            mPresenter.GetCurrencyList()
                        }  "培训" ->{
                            mPresenter.consumeType = "16"
                            titleList[index].title = list[position].title
                            for (l in titleList) {
                                l.type = false
                            }
                            titleAdapter.setNewInstance(titleList)
                            titleAdapter.notifyDataSetChanged()
                            dialog!!.dismiss()
                            mPresenter.GetCurrencyList()
                        }  "商品" ->{
                            mPresenter.consumeType = "12"
                            titleList[index].title = list[position].title
                            for (l in titleList) {
                                l.type = false
                            }
                            titleAdapter.setNewInstance(titleList)
                            titleAdapter.notifyDataSetChanged()
                            dialog!!.dismiss()
                            mPresenter.GetCurrencyList()
                        }  "租赁" ->{
                            mPresenter.consumeType = "19"
                            titleList[index].title = list[position].title
                            for (l in titleList) {
                                l.type = false
                            }
                            titleAdapter.setNewInstance(titleList)
                            titleAdapter.notifyDataSetChanged()
                            dialog!!.dismiss()
                            mPresenter.GetCurrencyList()
                        }  "活动" ->{
                            mPresenter.consumeType = "22"
                            titleList[index].title = list[position].title
                            for (l in titleList) {
                                l.type = false
                            }
                            titleAdapter.setNewInstance(titleList)
                            titleAdapter.notifyDataSetChanged()
                            dialog!!.dismiss()
                            mPresenter.GetCurrencyList()
                        }  "赛事" ->{
                            mPresenter.consumeType = "23"
                            titleList[index].title = list[position].title
                            for (l in titleList) {
                                l.type = false
                            }
                            titleAdapter.setNewInstance(titleList)
                            titleAdapter.notifyDataSetChanged()
                            dialog!!.dismiss()
                            mPresenter.GetCurrencyList()
                        }  "其他" ->{
                            mPresenter.consumeType = "21"
                            titleList[index].title = list[position].title
                            for (l in titleList) {
                                l.type = false
                            }
                            titleAdapter.setNewInstance(titleList)
                            titleAdapter.notifyDataSetChanged()
                            dialog!!.dismiss()
                            mPresenter.GetCurrencyList()
                        }
                        "支付方式" ->{
                            // Default entry of the pay list: clears payType, so no payment filter
                            // is applied.
                            mPresenter.payType = ""
                            titleList[index].title = list[position].title
                            for (l in titleList) {
                                l.type = false
                            }
                            titleAdapter.setNewInstance(titleList)
                            titleAdapter.notifyDataSetChanged()
                            dialog!!.dismiss()
                            mPresenter.GetCurrencyList()
                        }
                        "微信" ->{
                            mPresenter.payType = "1"
                            titleList[index].title = list[position].title
                            for (l in titleList) {
                                l.type = false
                            }
                            titleAdapter.setNewInstance(titleList)
                            titleAdapter.notifyDataSetChanged()
                            dialog!!.dismiss()
                            mPresenter.GetCurrencyList()
                        }
                        "支付宝" ->{
                            mPresenter.payType = "2"
                            titleList[index].title = list[position].title
                            for (l in titleList) {
                                l.type = false
                            }
                            titleAdapter.setNewInstance(titleList)
                            titleAdapter.notifyDataSetChanged()
                            dialog!!.dismiss()

                            mPresenter.GetCurrencyList()
                        }
                        "会员卡" ->{
                            mPresenter.payType = "4"
                            titleList[index].title = list[position].title
                            for (l in titleList) {
                                l.type = false
                            }
                            titleAdapter.setNewInstance(titleList)
                            titleAdapter.notifyDataSetChanged()
                            dialog!!.dismiss()
                            mPresenter.GetCurrencyList()
                        }
                        "现金" ->{
                            mPresenter.payType = "5"
                            titleList[index].title = list[position].title
                            for (l in titleList) {
                                l.type = false
                            }
                            titleAdapter.setNewInstance(titleList)
                            titleAdapter.notifyDataSetChanged()
                            dialog!!.dismiss()
                            mPresenter.GetCurrencyList()
                        }
                        "银联" ->{
                            mPresenter.payType = "7"
                            titleList[index].title = list[position].title
                            for (l in titleList) {
                                l.type = false
                            }
                            titleAdapter.setNewInstance(titleList)
                            titleAdapter.notifyDataSetChanged()
                            dialog!!.dismiss()
                            mPresenter.GetCurrencyList()
                        }
                        "线上支付" ->{
                            mPresenter.payType = "6"
                            titleList[index].title = list[position].title
                            for (l in titleList) {
                                l.type = false
                            }
                            titleAdapter.setNewInstance(titleList)
                            titleAdapter.notifyDataSetChanged()
                            dialog!!.dismiss()
                            mPresenter.GetCurrencyList()
                        }
                        "微信代理" ->{
                            mPresenter.payType = "13"
                            titleList[index].title = list[position].title
                            for (l in titleList) {
                                l.type = false
                            }
                            titleAdapter.setNewInstance(titleList)
                            titleAdapter.notifyDataSetChanged()
                            dialog!!.dismiss()
                            mPresenter.GetCurrencyList()
                        }
                        "转账" -> {
                            mPresenter.payType = "10"
                            titleList[index].title = list[position].title
                            for (l in titleList) {
                                l.type = false
                            }
                            titleAdapter.setNewInstance(titleList)
                            titleAdapter.notifyDataSetChanged()
                            dialog!!.dismiss()
                            mPresenter.GetCurrencyList()
                        }
                        "订单状态" ->{
                            // Default entry of the state list: clears orderStatus.
                            mPresenter.orderStatus = ""
                            titleList[index].title = list[position].title
                            for (l in titleList) {
                                l.type = false
                            }
                            titleAdapter.setNewInstance(titleList)
                            titleAdapter.notifyDataSetChanged()
                            dialog!!.dismiss()
                            mPresenter.GetCurrencyList()
                        }
                        "已支付" ->{
                            mPresenter.orderStatus = "2"
                            titleList[index].title = list[position].title
                            for (l in titleList) {
                                l.type = false
                            }
                            titleAdapter.setNewInstance(titleList)
                            titleAdapter.notifyDataSetChanged()
                            dialog!!.dismiss()
                            mPresenter.GetCurrencyList()
                        }
                        "已取消" ->{
                            mPresenter.orderStatus = "3"
                            titleList[index].title = list[position].title
                            for (l in titleList) {
                                l.type = false
                            }
                            titleAdapter.setNewInstance(titleList)
                            titleAdapter.notifyDataSetChanged()
                            dialog!!.dismiss()
                            mPresenter.GetCurrencyList()
                        }
                        "下单日期" ->{
                            // Default entry of the date list: both dates are cleared, so no date
                            // range is applied.
                            mPresenter.startDate = ""
                            mPresenter.endDate = ""
                            titleList[index].title = list[position].title
                            for (l in titleList) {
                                l.type = false
                            }
                            titleAdapter.setNewInstance(titleList)
                            titleAdapter.notifyDataSetChanged()
                            dialog!!.dismiss()
                            mPresenter.GetCurrencyList()
                        }
                        "今天" ->{
                            // Preset ranges take their start and end from CodeUtils helpers. For
                            // today and yesterday, start and end are the same day.
                            mPresenter.startDate = CodeUtils.DQDate()
                            mPresenter.endDate = CodeUtils.DQDate()
                            titleList[index].title = list[position].title
                            for (l in titleList) {
                                l.type = false
                            }
                            titleAdapter.setNewInstance(titleList)
                            titleAdapter.notifyDataSetChanged()
                            dialog!!.dismiss()
                            mPresenter.GetCurrencyList()
                        }
                        "昨天" ->{
                            mPresenter.startDate = CodeUtils.getYesterday()
                            mPresenter.endDate = CodeUtils.getYesterday()
                            titleList[index].title = list[position].title
                            for (l in titleList) {
                                l.type = false
                            }
                            titleAdapter.setNewInstance(titleList)
                            titleAdapter.notifyDataSetChanged()
                            dialog!!.dismiss()
                            mPresenter.GetCurrencyList()
                        }
                        "本周" ->{
                            // The week and month presets take their two ends from separate
                            // CodeUtils helpers.
                            mPresenter.startDate = CodeUtils.getZhou1()
                            mPresenter.endDate = CodeUtils.getZhou7()
                            titleList[index].title = list[position].title
                            for (l in titleList) {
                                l.type = false
                            }
                            titleAdapter.setNewInstance(titleList)
                            titleAdapter.notifyDataSetChanged()
                            dialog!!.dismiss()
                            mPresenter.GetCurrencyList()
                        }
                        "本月" ->{
                            mPresenter.startDate = CodeUtils.MonthOne()
                            mPresenter.endDate = CodeUtils.Monthlast()
                            titleList[index].title = list[position].title
                            for (l in titleList) {
                                l.type = false
                            }
                            titleAdapter.setNewInstance(titleList)
                            titleAdapter.notifyDataSetChanged()
                            dialog!!.dismiss()
                            mPresenter.GetCurrencyList()
                        }
                        "上月" ->{
                            mPresenter.startDate = CodeUtils.shangMonthOne()
                            mPresenter.endDate = CodeUtils.shangMonthLast()
                            titleList[index].title = list[position].title
                            for (l in titleList) {
                                l.type = false
                            }
                            titleAdapter.setNewInstance(titleList)
                            titleAdapter.notifyDataSetChanged()
                            dialog!!.dismiss()
                            mPresenter.GetCurrencyList()
                        }
                        "自定义" ->{
                            // The option dialog is closed first. Two pickers then run in turn, and
                            // nothing is reloaded until both have returned a value.
                            dialog!!.dismiss()
                            // The start picker's callback opens the end picker, so the end value
                            // is only asked for after a start has been chosen.
                            PickCityUtil.showTimePickView03(mContext, "开始时间", object : PickCityUtil.ChooseCityListener {
                                override fun chooseCity(cityname: String?) {
                                    // The picked start is held here until an end date is
                                    // accepted. The end-date check below compares against it.
                                    val pickedStart = cityname!!
                                    // The second picker's callback closes over pickedStart, index
                                    // and position from the enclosing calls.
                                    PickCityUtil.showTimePickView03(mContext, "结束时间", object : PickCityUtil.ChooseCityListener {
                                        override fun chooseCity(cityname: String?) {
                                            // When the end is before the start, only a toast is
                                            // shown. Both dates keep their previous values and the
                                            // headers stay highlighted. An accepted range sets the
                                            // header text to the custom option's label.
                                            if (CodeUtils.getTime(pickedStart,cityname!!)){
                                                ToastUilts.showToastString02(mContext,"结束时间不可以小于开始时间")
                                            }else{
                                                // Both dates are written together, only after the
                                                // check passes. A rejected pair therefore never
                                                // leaves the presenter with mixed dates.
                                                mPresenter.startDate = pickedStart
                                                mPresenter.endDate = cityname
                                                titleList[index].title = list[position].title
                                                for (l in titleList) {
                                                    l.type = false
                                                }
                                                mPresenter.GetCurrencyList()
                                            }
                                            // The header list is redrawn on both outcomes of the
                                            // check above; the list is re-requested only when the
                                            // range is accepted.
                                            titleAdapter.setNewInstance(titleList)
                                            titleAdapter.notifyDataSetChanged()
                                        }
                                    })
                                }
                            })
                        }
                    }
                }
            }
        }
    }
}
