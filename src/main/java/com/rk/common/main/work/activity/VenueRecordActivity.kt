/*
 * Lists venue booking records under three filter headers (status, payment method and date), each
 * of which opens a drop-down of options anchored just below the header grid. Picking an option
 * writes the matching filter into the presenter, relabels the header and asks the presenter to
 * fetch again. The presenter's record data is observed to fill the list, switch to the empty view
 * and turn load-more on or off. The header list titleList, the three option lists and the single
 * dialog field are shared by the header click handler and GoDialog, and each header's type flag
 * records whether its drop-down is meant to be open. Pull-to-refresh and load-more change the
 * presenter's size before refetching, and tapping a record either opens its details through the
 * presenter or dials its contact phone once the call permission is granted.
 */
package com.rk.common.main.work.activity

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rk.common.R
import com.rk.common.databinding.ActivityVenueRecordBinding
import com.rk.common.main.work.adapter.DialogstateAdapter
import com.rk.common.main.work.adapter.RecordAdapter
import com.rk.common.main.work.adapter.TitleAdapter
import com.rk.common.main.work.bean.OrderTitleBean
import com.rk.common.main.work.bean.VenuesiteLockBean
import com.rk.common.main.work.presenter.VenueRecordPresenter
import com.rk.common.utils.CodeUtils
import com.rk.common.utils.PickCityUtil
import com.rk.commonlibrary.base.BaseActivity
import com.rk.commonlibrary.utils.NnToastUtils.ToastUilts
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/**
 * mPresenter, mBindingView and mContext, used throughout, come from BaseActivity with the
 * presenter and binding types given here.
 */
class VenueRecordActivity : BaseActivity<VenueRecordPresenter, ActivityVenueRecordBinding>() {
    /**
     * Holds the drop-down most recently built by GoDialog and stays null until GoDialog first
     * runs. Each call replaces it with a new instance, and the header handler closes whichever one
     * it holds when a header is toggled off.
     */
    var dialog: Dialog? = null
    /**
     * Labels of the three filter headers in grid order: index 0 is status, 1 is payment method and
     * 2 is date. A header's title is overwritten with the chosen option, and its type flag is true
     * while that header's drop-down is meant to be open.
     */
    val titleList: java.util.ArrayList<OrderTitleBean> = arrayListOf()
    /**
     * Option lists handed to GoDialog for headers 0, 1 and 2. Here type marks the option matching
     * the header's current label, and the header handler resets these flags before each opening.
     */
    val stateList: java.util.ArrayList<OrderTitleBean> = arrayListOf()
    val payList: java.util.ArrayList<OrderTitleBean> = arrayListOf()
    val dateList: java.util.ArrayList<OrderTitleBean> = arrayListOf()
    /**
     * Kept as a field so GoDialog can refresh the header grid after a choice, not only initView.
     */
    val titleAdapter = TitleAdapter()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_venue_record)
        hideTitleBar()
        titleList.clear()
        // Headers start closed (false), and their starting labels equal the first option of each
        // list, which is the one flagged true below.
        titleList.add(OrderTitleBean("全部状态",false))
        titleList.add(OrderTitleBean("全部支付方式",false))
        titleList.add(OrderTitleBean("全部日期",false))
        stateList.clear()
        stateList.add(OrderTitleBean("全部状态",true))
        stateList.add(OrderTitleBean("待支付锁定",false))
        stateList.add(OrderTitleBean("支付锁定",false))
        stateList.add(OrderTitleBean("已完成",false))

        payList.clear()
        payList.add(OrderTitleBean("全部支付方式",true))
        payList.add(OrderTitleBean("微信",false))
        payList.add(OrderTitleBean("支付宝",false))
        payList.add(OrderTitleBean("会员卡",false))
        payList.add(OrderTitleBean("现金",false))
        payList.add(OrderTitleBean("银联",false))
        payList.add(OrderTitleBean("线上支付",false))
        payList.add(OrderTitleBean("微信代理",false))
        payList.add(OrderTitleBean("转账",false))
        dateList.clear()
        dateList.add(OrderTitleBean("全部日期",true))
        dateList.add(OrderTitleBean("今天",false))
        dateList.add(OrderTitleBean("昨天",false))
        dateList.add(OrderTitleBean("本周",false))
        dateList.add(OrderTitleBean("本月",false))
        dateList.add(OrderTitleBean("上月",false))
        dateList.add(OrderTitleBean("自定义",false))
    }

    override fun initView() {
        // Hands the presenter to the data-bound layout so its bindings can reach it.
        mBindingView.pr = mPresenter
        findViewById<View>(R.id.titleLayout).findViewById<TextView>(R.id.tv_title).text = "场地预约记录"
        findViewById<View>(R.id.titleLayout).findViewById<ImageView>(R.id.im_finish).run {
          setOnClickListener { finish() }
        }
        // A three-column grid puts the three headers side by side. GoDialog later reads this
        // view's on-screen top and height to place the drop-down.
        findViewById<RecyclerView>(R.id.rc_titleList).run {
            layoutManager = GridLayoutManager(this@VenueRecordActivity, 3)
            adapter = titleAdapter
            titleAdapter.setNewInstance(titleList)
            titleAdapter.addChildClickViewIds(com.mimelia.nie.R.id.tv_name)
            titleAdapter.setOnItemChildClickListener { adapter, view, position ->
                when (view.id) {
                    com.mimelia.nie.R.id.tv_name -> {
                        // Toggles the tapped header and closes the others, matching by title.
                        // Example: with all closed, tapping position 1 opens it and tapping it
                        // again closes it. Tapping 0 while 1 is open opens 0 and clears 1.
                        for (item in titleList) {
                            if (item.title == titleList[position].title) {
                                item.type = if (item.type) {
                                    false
                                } else {
                                    true
                                }
                            } else {
                                item.type = false
                            }
                        }
                        titleAdapter.setNewInstance(titleList)
                        titleAdapter.notifyDataSetChanged()
                        // Each header then either opens its own option list or closes the
                        // drop-down, depending on the flag just toggled.
                        when (position) {
                            0 -> {
                                // Before opening, the option whose title equals the header's
                                // current label is flagged and all others are cleared. Example:
                                // after 支付锁定 was picked, the header reads 支付锁定, so that option is
                                // the one flagged. The last argument tells GoDialog which filter
                                // an unmatched option clears.
                                if(titleList[position].type ){
                                        for (item in stateList) {
                                            if (titleList[position].title == item.title) {
                                                item.type = true
                                            } else {
                                                item.type = false
                                            }
                                        }
                                        GoDialog(stateList, position,"zhuangtai")
                                }else{
                                    // The header was toggled off, so the drop-down opened for it
                                    // earlier is closed if it is still on screen.
                                    if(dialog!!.isShowing()){
                                        dialog!!.dismiss()
                                      }
                                }

                            }
                            1 -> {
                                if(titleList[position].type){
                                        for (item in payList) {
                                            if (titleList[position].title == item.title) {
                                                item.type = true
                                            } else {
                                                item.type = false
                                            }
                                        }

                                        GoDialog(payList,position,"fangshi")

                                }else{
                                    if(dialog!!.isShowing()){
                                        dialog!!.dismiss()
                                    }
                                }

                            }
                            2 -> {
                                if(titleList[position].type){
                                        for (item in dateList) {
                                            if (titleList[position].title == item.title) {
                                                item.type = true
                                            } else {
                                                item.type = false
                                            }
                                        }
                                        GoDialog(dateList,position,"riqi")
                                }else{
                                    if(dialog!!.isShowing()){
                                        dialog!!.dismiss()
                                    }
                                }

                            }
                        }

                    }
                }
            }
        }
    }

    /**
     * Runs on every return to the screen, so the listeners, the record adapter and the observer
     * are set up again and the list is fetched anew each time.
     */
    override fun onResume() {
        super.onResume()
        setImmersionStateMode(this@VenueRecordActivity)
        findViewById<SmartRefreshLayout>(R.id.total_refresh).setOnRefreshListener(object :
            OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Pull-to-refresh goes back to a size of 20 and refetches. The spinner is stopped
                // after a fixed 500 ms delay, not when the data arrives.
                refreshLayout.finishRefresh(500)
                mPresenter.size = 20
                mPresenter.GetOrderList()
            }
        })
        findViewById<SmartRefreshLayout>(R.id.total_refresh).setOnLoadMoreListener(object :
            OnLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                refreshLayout.finishLoadMore(500)//结束加载动画
                // Load-more widens the request by 20 instead of asking for a next page, so each
                // load fetches all rows from the start. Example: after two loads, size is 60.
                mPresenter.size += 20
                mPresenter.GetOrderList()
            }
        })
        // First fetch for this resume. Its result is handled by the observer registered further
        // down.
        mPresenter.GetOrderList()
        // A fresh adapter is made on each resume. The observer below captures this instance, so
        // rows go to the adapter attached to the list in this same pass.
        var adapter = RecordAdapter()
        findViewById<RecyclerView>(R.id.rc_siteList).run {
            layoutManager = LinearLayoutManager(this@VenueRecordActivity)
            findViewById<RecyclerView>(R.id.rc_siteList).adapter = adapter
        }
        // Removing earlier observers first leaves exactly one observer per resume, so a single
        // result is not applied several times.
        mPresenter.venuesiteLockDate.removeObservers(this)
        mPresenter.venuesiteLockDate.observe(this,object :Observer<VenuesiteLockBean>{
            override fun onChanged(bean: VenuesiteLockBean) {
                 // Load-more stays on while size is at most the total. Example: with 45 records, a
                 // size of 20 or 40 keeps it on and 60 turns it off. With exactly 40 of 40, one
                 // more load is still allowed.
                 if(mPresenter.size>bean.page.totalElements){
                     findViewById<SmartRefreshLayout>(R.id.total_refresh).setEnableLoadMore(false)
                 }else{
                     findViewById<SmartRefreshLayout>(R.id.total_refresh).setEnableLoadMore(true)
                    }
                 // A total above zero shows the list and hides the empty layout; a total of zero
                 // does the opposite.
                 var bb =bean.page.totalElements>0
                 var cc = if(bb==true){
                     1//有值 表示有数据
                 }else {
                   0 //没值 表示没数据
                }

                if (cc == 1) {//有值 表示有数据
                    findViewById<RecyclerView>(R.id.rc_siteList).visibility = View.VISIBLE
                    findViewById<View>(R.id.noLayout).visibility = View.GONE
                    // Rows come from the embedded map list. The click listener is set again on
                    // every update, so it reads the rows of this same bean by position.
                    adapter.setNewInstance(bean._embedded.linkedCaseInsensitiveMaps)
                    adapter.addChildClickViewIds(R.id.tvItemXiang,com.mimelia.nie.R.id.tv_name)
                    adapter.setOnItemChildClickListener(object :OnItemChildClickListener{
                        override fun onItemChildClick(
                            adapter: BaseQuickAdapter<*, *>,
                            view: View,
                            position: Int
                        ) {
                            when(view.id){
                                R.id.tvItemXiang ->{
                                    // For a detail tap, the presenter receives only the row
                                    // position and looks the row up itself.
                                    mPresenter.GoxiangDialog(position)
                                }
                                com.mimelia.nie.R.id.tv_name ->{
                                            // A name tap dials the row's link_phone directly when
                                            // CALL_PHONE is granted. Otherwise it asks for the
                                            // permission with request code 1 and places no call.
                                            if (ContextCompat.checkSelfPermission(mContext,
                                                    Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                                                var intent = Intent(Intent.ACTION_CALL);
                                                intent.data = Uri.parse("tel://" + bean._embedded.linkedCaseInsensitiveMaps[position].link_phone)
                                                startActivity(intent)
                                            } else {
                                                ActivityCompat.requestPermissions(this@VenueRecordActivity, arrayOf(Manifest.permission.CALL_PHONE), 1)//后面的1为requestCode
                                            }
                                    }
                            }

                        }
                    })
                } else if (cc == 0) {  //没值 表示没数据
                    findViewById<RecyclerView>(R.id.rc_siteList).visibility = View.GONE
                    findViewById<View>(R.id.noLayout).visibility = View.VISIBLE
                }
            }
        })
        // Only an editor action with IME_NULL together with a key-down event, which is how an
        // Enter key press arrives, hides the keyboard and refetches. The field's text is not read
        // in this method. Returning false leaves the event to default handling.
        var edSearch = findViewById<EditText>(R.id.ed_gjz)
        edSearch.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                if (actionId == EditorInfo.IME_NULL && event?.action == KeyEvent.ACTION_DOWN) {
                    CodeUtils.hideInputWindow(this@VenueRecordActivity)//关闭输入法
                    mPresenter.GetOrderList()
                }
                return false
            }
        })
    }
    /**
     * Builds and shows the drop-down for one header. list is the option list, whose type flags the
     * caller has already set; index is the header position to relabel; type picks which filter an
     * unmatched option clears. Choosing a listed option sets the filter, relabels
     * titleList[index], clears all open flags, refreshes the grid, closes the drop-down and
     * refetches.
     */
    fun GoDialog(list:ArrayList<OrderTitleBean>,index:Int,type :String){
        val inflater = LayoutInflater.from(mContext)
        val v: View = inflater.inflate(R.layout.dialog_layout, null)
        dialog = Dialog(mContext, R.style.dialog_inout_top)
        dialog!!.setContentView(v)
        // The window is anchored to the top at full width and content height. The y offset set
        // below then pushes it down under the header grid.
        dialog!!.window!!.setGravity(Gravity.TOP)
        dialog!!.window!!.setWindowAnimations(R.style.dialog_inout_top)
        val lp: WindowManager.LayoutParams? = dialog?.window?.getAttributes()
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
        lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog?.window?.setAttributes(lp)
        // Height of the system status bar, looked up from the platform's own dimension resource.
        var statusBarHeight = Resources.getSystem().getDimensionPixelSize(Resources.getSystem().getIdentifier("status_bar_height", "dimen", "android"));
        val location = IntArray(2)
        //获取在当前窗口内的绝对坐标
        findViewById<RecyclerView>(R.id.rc_titleList).getLocationInWindow(location)
        // The screen position overwrites the window position just written into the same array, so
        // only screen coordinates are used.
        findViewById<RecyclerView>(R.id.rc_titleList).getLocationOnScreen(location)
        lp?.x = 0 // 新位置X坐标
        // Example: if the header grid's top is at 200 px on screen, it is 120 px tall and the
        // status bar is 72 px, then y = 200 + 120 − 72 = 248.
        lp?.y = location[1]+findViewById<RecyclerView>(R.id.rc_titleList).height-statusBarHeight // 新位置Y坐标
        dialog?.window?.setAttributes(lp)
        lp?.dimAmount=0.0f
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog?.show()
        var adapter = DialogstateAdapter()
        v.findViewById<RecyclerView>(R.id.rc_djskldasdjllist).run {
            layoutManager = LinearLayoutManager(mContext)
            v.findViewById<RecyclerView>(R.id.rc_djskldasdjllist).adapter = adapter
        }
        // The adapter receives the caller's list itself, so the flags set in the header handler
        // are the ones it gets.
        adapter.setNewInstance(list)
        adapter.addChildClickViewIds(R.id.tv_item_state)
        adapter.setOnItemChildClickListener(object : OnItemChildClickListener{
            override fun onItemChildClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                when(view.id){
                    R.id.tv_item_state  ->{
                        // The chosen option is dispatched by its title, so these strings must
                        // match those built in onCreate. All three filter kinds share one when
                        // block because the titles differ across the lists.
                        when(list[position].title){
                            "全部状态" ->{
                                // An empty string clears the status filter; the other status
                                // branches pass their own code to setOrderType.
                                mPresenter.setOrderType("")
                                titleList[index].title = list[position].title
                                for (items in titleList){
                                    items.type = false
                                }
                                titleAdapter.setNewInstance(titleList)
                                titleAdapter.notifyDataSetChanged()
                                dialog!!.dismiss()
                                mPresenter.GetOrderList()
                            }
                            "待支付锁定" ->{
                                mPresenter.setOrderType("2")
                                titleList[index].title = list[position].title
                                for (items in titleList){
                                    items.type = false
                                }
                                titleAdapter.setNewInstance(titleList)
                                titleAdapter.notifyDataSetChanged()
                                dialog!!.dismiss()
                                mPresenter.GetOrderList()
                            }
                            "锁定" ->{
                                mPresenter.setOrderType("1")
                                titleList[index].title = list[position].title
                                for (items in titleList){
                                    items.type = false
                                }
                                titleAdapter.setNewInstance(titleList)
                                titleAdapter.notifyDataSetChanged()
                                dialog!!.dismiss()
                                mPresenter.GetOrderList()
                            }
                            "支付锁定" ->{
                                mPresenter.setOrderType("3")
                                titleList[index].title = list[position].title
                                for (items in titleList){
                                    items.type = false
                                }
                                titleAdapter.setNewInstance(titleList)
                                titleAdapter.notifyDataSetChanged()
                                dialog!!.dismiss()
                                mPresenter.GetOrderList()
                            }
                            "全部支付方式"   ->{
                                // No filter branch touches the presenter's size. After loading
                                // more, a filter change therefore refetches with the widened size.
                                mPresenter.setPayType("")
                                titleList[index].title = list[position].title
                                for (items in titleList){
                                    items.type = false
                                }
                                titleAdapter.setNewInstance(titleList)
                                titleAdapter.notifyDataSetChanged()
                                dialog!!.dismiss()
                                mPresenter.GetOrderList()
                            }

                            "现金"   ->{
                                mPresenter.setPayType("5")
                                titleList[index].title = list[position].title
                                for (items in titleList){
                                    items.type = false
                                }
                                titleAdapter.setNewInstance(titleList)
                                titleAdapter.notifyDataSetChanged()
                                dialog!!.dismiss()
                                mPresenter.GetOrderList()
                            }

                            "银联"   ->{
                                mPresenter.setPayType("7")
                                titleList[index].title = list[position].title
                                for (items in titleList){
                                    items.type = false
                                }
                                titleAdapter.setNewInstance(titleList)
                                titleAdapter.notifyDataSetChanged()
                                dialog!!.dismiss()
                                mPresenter.GetOrderList()
                            }

                            "会员卡"   ->{
                                mPresenter.setPayType("4")
                                titleList[index].title = list[position].title
                                for (items in titleList){
                                    items.type = false
                                }
                                titleAdapter.setNewInstance(titleList)
                                titleAdapter.notifyDataSetChanged()
                                dialog!!.dismiss()
                                mPresenter.GetOrderList()
                            }

                            "微信"   ->{
                                mPresenter.setPayType("1")
                                titleList[index].title = list[position].title
                                for (items in titleList){
                                    items.type = false
                                }
                                titleAdapter.setNewInstance(titleList)
                                titleAdapter.notifyDataSetChanged()
                                dialog!!.dismiss()
                                mPresenter.GetOrderList()
                            }
                            "支付宝"   ->{
                                mPresenter.setPayType("2")
                                titleList[index].title = list[position].title
                                for (items in titleList){
                                    items.type = false
                                }
                                titleAdapter.setNewInstance(titleList)
                                titleAdapter.notifyDataSetChanged()
                                dialog!!.dismiss()
                                mPresenter.GetOrderList()
                            }
                            "线上支付", "微信代理", "转账" ->{
                                // The codes the order screens use: 线上支付 6, 微信代理 13, 转账 10.
                                mPresenter.setPayType(when (list[position].title) { "线上支付" -> "6"; "微信代理" -> "13"; else -> "10" })
                                titleList[index].title = list[position].title
                                for (items in titleList){
                                    items.type = false
                                }
                                titleAdapter.setNewInstance(titleList)
                                titleAdapter.notifyDataSetChanged()
                                dialog!!.dismiss()
                                mPresenter.GetOrderList()
                            }
                            "全部日期" ->{
                                  // Date branches set startDate directly and the end date through
                                  // setEndDate. Empty strings for both mean no date limit.
                                  mPresenter.startDate = ""
                                  mPresenter.setEndDate("")
                                  titleList[index].title = list[position].title
                                  for (items in titleList){
                                    items.type = false
                                  }
                                  titleAdapter.setNewInstance(titleList)
                                  titleAdapter.notifyDataSetChanged()
                                  dialog!!.dismiss()
                                  mPresenter.GetOrderList()
                            }
                            "昨天" ->{
                                  titleList[index].title = list[position].title
                                 // Single-day ranges such as yesterday and today use the same date
                                 // for both ends.
                                 mPresenter.startDate = CodeUtils.getYesterday()
                                 mPresenter.setEndDate(CodeUtils.getYesterday())
                                  for (items in titleList){
                                     items.type = false
                                  }
                                 titleAdapter.setNewInstance(titleList)
                                 titleAdapter.notifyDataSetChanged()
                                 dialog!!.dismiss()
                                 mPresenter.GetOrderList()
                            }
                            "本周" ->{
                                titleList[index].title = list[position].title
                                // Week and month ranges take both ends from CodeUtils helpers: the
                                // start from the first call and the end from the second.
                                mPresenter.startDate=CodeUtils.getZhou1()
                                mPresenter.setEndDate(CodeUtils.getZhou7())
                                for (items in titleList){
                                    items.type = false
                                }
                                titleAdapter.setNewInstance(titleList)
                                titleAdapter.notifyDataSetChanged()
                                dialog!!.dismiss()
                                mPresenter.GetOrderList()
                            }
                            "本月" ->{
                                titleList[index].title = list[position].title
                                mPresenter.startDate=CodeUtils.MonthOne()
                                mPresenter.setEndDate(CodeUtils.Monthlast())
                                for (items in titleList){
                                    items.type = false
                                }
                                titleAdapter.setNewInstance(titleList)
                                titleAdapter.notifyDataSetChanged()
                                dialog!!.dismiss()
                                mPresenter.GetOrderList()
                            }
                            "上月" ->{
                                  titleList[index].title = list[position].title
                                  mPresenter.startDate=CodeUtils.shangMonthOne()
                                  mPresenter.setEndDate(CodeUtils.shangMonthLast())
                                 for (items in titleList){
                                    items.type = false
                                 }
                                 titleAdapter.setNewInstance(titleList)
                                 titleAdapter.notifyDataSetChanged()
                                 dialog!!.dismiss()
                                 mPresenter.GetOrderList()
                            }
                            "今天" ->{
                                titleList[index].title = list[position].title
                                mPresenter.startDate=CodeUtils.DQDate()
                                mPresenter.setEndDate(CodeUtils.DQDate())
                                for (items in titleList){
                                    items.type = false
                                }
                                titleAdapter.setNewInstance(titleList)
                                titleAdapter.notifyDataSetChanged()
                                dialog!!.dismiss()
                                mPresenter.GetOrderList()
                                 }
                            "自定义"->{
                                // The dialog is closed before the pickers open. The end picker
                                // only appears once a start is chosen. Both dates are stored only
                                // once the end is accepted; a rejected end keeps the old dates and
                                // sends no request. This branch leaves the header label and flags
                                // untouched.
                                dialog!!.dismiss()
                                PickCityUtil.showTimePickView03(mContext,"开始时间",object :PickCityUtil.ChooseCityListener{
                                    override fun chooseCity(s: String?) {
                                        // The start is kept in a local so the nested end-picker
                                        // callback can compare and store it once the end arrives.
                                        val start = s!!
                                        PickCityUtil.showTimePickView03(mContext,"结束时间",object :PickCityUtil.ChooseCityListener{
                                            override fun chooseCity(s: String?) {
                                              // When getTime returns true, the pair is treated as
                                              // an end before the start, and only a warning toast
                                              // is shown.
                                              if(CodeUtils.getTime(start,s!!)){
                                                ToastUilts.showToastString02(mContext,"结束时间不可以小于开始时间")
                                              }else{
                                                mPresenter.startDate = start
                                                mPresenter.setEndDate(s)
                                                mPresenter.GetOrderList()
                                              }
                                            }
                                        })

                                    }
                                })
                            }
                            else ->{
                                // An option title with no branch above lands here. It clears the
                                // filter named by type but leaves the header label, the open flags
                                // and the drop-down as they are, and sends no request. Example:
                                // 已完成 in the status list clears only the status filter.
                                when(type){

                                    "riqi" ->{
                                        mPresenter.startDate = ""
                                        mPresenter.setEndDate("")
                                    }
                                    "fangshi" ->{
                                        mPresenter.setPayType("")
                                    }
                                    "zhuangtai" ->{
                                        mPresenter.setOrderType("")
                                    }
                                }

                            }

                        }
                    }
                }


            }
        })

    }



    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // Only request code 1, sent by the name tap, is handled. Neither a grant nor a refusal
        // dials here, and the rationale check's result is not acted on, so after granting, the
        // user taps the name again to call.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 1) {//判断请求码是否为1，匹配开启拨打电话权限
            if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) {//授权结果为空或被拒绝
                ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CALL_PHONE)
            }
        }
    }
}
