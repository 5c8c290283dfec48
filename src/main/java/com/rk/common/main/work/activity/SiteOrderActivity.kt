/*
 * Shows a site-order list that can be filtered, searched and paged, and hands each filter change
 * to SiteOrderPresenter. Three header cells (titleList) open an inline panel that lists the
 * options of stateList, payList or dateList. Picking an option writes orderType, payType or
 * startDate/endDate into the presenter, puts the option's label on the header and calls
 * GetOrderList. The presenter's flagData LiveData shows or hides the panel, and CheckOrderData
 * delivers results that rebuild the order rows with phone and detail actions. Refresh and
 * load-more change the presenter's size before reloading, and EventBus events pass single order
 * ids to the presenter.
 */
package com.rk.common.main.work.activity

import android.Manifest
import android.app.Dialog
import android.content.pm.PackageManager
import android.content.res.Resources
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.rk.baihuihua.utils.HFQLogUtils
import com.rk.common.R
import com.rk.common.databinding.ActivitySiteorderBinding
import com.rk.common.main.work.adapter.DialogstateAdapter
import com.rk.common.main.work.adapter.SiteAdapter
import com.rk.common.main.work.adapter.TitleAdapter
import com.rk.common.main.work.bean.CheckOrderBean
import com.rk.common.main.work.bean.EventBean
import com.rk.common.main.work.bean.OrderListBean
import com.rk.common.main.work.bean.OrderTitleBean
import com.rk.common.main.work.presenter.SiteOrderPresenter
import com.rk.common.utils.CodeUtils
import com.rk.common.utils.PickCityUtil
import com.rk.commonlibrary.base.BaseActivity
import com.rk.commonlibrary.utils.NnToastUtils.ToastUilts
import com.scwang.smart.refresh.layout.SmartRefreshLayout

import android.net.Uri
import android.content.Intent
import java.io.Serializable

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SiteOrderActivity : BaseActivity<SiteOrderPresenter, ActivitySiteorderBinding>() {
    /**
     * Request code for the CALL_PHONE request made from a row's phone icon;
     * onRequestPermissionsResult matches on it.
     */
    private val MY_PERMISSIONS_REQUEST_CALL_PHONE = 1
    /**
     * Header cells in the grid; type marks the cell whose panel is open, and title is replaced by
     * the label of the option last picked under it.
     */
    val titleList: ArrayList<OrderTitleBean> = ArrayList()
    /**
     * Option lists live as long as the activity, so the true flag set on a picked entry is still
     * there the next time its panel opens.
     */
    val stateList: ArrayList<OrderTitleBean> = ArrayList()
    val payList: ArrayList<OrderTitleBean> = ArrayList()
    val dateList: ArrayList<OrderTitleBean> = ArrayList()
    /**
     * Held in a field so the item-click handler in GoDialog can dismiss the same dialog it showed.
     */
    var dialog: Dialog? = null
    /**
     * One shared adapter, so showList and GoDialog can relabel and redraw the headers after a
     * pick.
     */
    val titleAdapter: TitleAdapter = TitleAdapter()
    /**
     * Index of the header whose panel is open, or -1 for none; tapping header 1 sets it to 1, and
     * tapping header 1 again resets it to -1 and hides the panel.
     */
    var newposition: Int = -1;
    /**
     * Builds the header and option lists before the activity takes part in events, then registers
     * with EventBus for order actions.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_siteorder)
        hideTitleBar()
        // Clearing first keeps each list at exactly the entries added below, with no duplicates.
        titleList.clear()
        // Each header starts with the same label as the first entry of its option list, so the bar
        // reads "all" until a narrower option is picked.
        titleList.add(OrderTitleBean("全部订单状态", false))
        titleList.add(OrderTitleBean("全部支付方式", false))
        titleList.add(OrderTitleBean("全部日期", false))
        stateList.clear()
        // The first, catch-all entry starts selected, matching the empty filters the presenter is
        // given when that entry is picked.
        stateList.add(OrderTitleBean("全部订单状态", true))
        stateList.add(OrderTitleBean("待支付", false))
        stateList.add(OrderTitleBean("已支付", false))
        stateList.add(OrderTitleBean("已取消", false))
        stateList.add(OrderTitleBean("已完成", false))
        stateList.add(OrderTitleBean("已退款", false))
        stateList.add(OrderTitleBean("需现场付款", false))
        payList.clear()
        payList.add(OrderTitleBean("全部支付方式", true))
        payList.add(OrderTitleBean("微信", false))
        payList.add(OrderTitleBean("支付宝", false))
        payList.add(OrderTitleBean("会员卡", false))
        payList.add(OrderTitleBean("现金", false))
        payList.add(OrderTitleBean("银联", false))
        payList.add(OrderTitleBean("线上支付", false))
        payList.add(OrderTitleBean("微信代理", false))
        payList.add(OrderTitleBean("转账", false))


        dateList.clear()
        dateList.add(OrderTitleBean("全部日期", true))
        dateList.add(OrderTitleBean("今天", false))
        dateList.add(OrderTitleBean("昨天", false))
        dateList.add(OrderTitleBean("本周", false))
        dateList.add(OrderTitleBean("本月", false))
        dateList.add(OrderTitleBean("上月", false))
        // The custom entry has no fixed range; showList opens a start picker and then an end
        // picker for it.
        dateList.add(OrderTitleBean("自定义", false))
        // EventBus throws if the same subscriber registers twice, so registration is guarded;
        // onDestroy unregisters.
        if (!EventBus.getDefault().isRegistered(this@SiteOrderActivity)) {
            EventBus.getDefault().register(this@SiteOrderActivity)
        }
        // Logs yesterday's date string as CodeUtils returns it.
        HFQLogUtils.e(CodeUtils.getYesterday().toString())
    }

    /**
     * Binds the presenter to the layout, sets the title bar, and wires the header grid and panel
     * so that header taps open or close the option panel.
     */
    override fun initView() {
        mBindingView.pr = mPresenter
        findViewById<View>(R.id.titleLayout).findViewById<TextView>(R.id.tv_title).text = "场地订单"
        findViewById<View>(R.id.titleLayout).findViewById<ImageView>(R.id.im_finish).setOnClickListener {
            finish()
        }
        // Three columns put the three filter headers side by side in a single row.
        findViewById<RecyclerView>(R.id.rc_titleList).layoutManager =
            GridLayoutManager(this@SiteOrderActivity, 3)
        findViewById<RecyclerView>(R.id.rc_titleList).adapter = titleAdapter
        titleAdapter.setNewInstance(titleList)
        // Child clicks are taken only from each header's tv_name view, and the when below
        // dispatches on that id.
        titleAdapter.addChildClickViewIds(com.mimelia.nie.R.id.tv_name)
        titleAdapter.setOnItemChildClickListener { adapter, view, i ->
            when (view.id) {
                com.mimelia.nie.R.id.tv_name -> {
                    // A tap on a header other than the open one switches the panel to it, and a
                    // tap on the open header closes it.
                    if (newposition != i) {
                        newposition = i
                        for (bean in titleList) {
                            bean.type = false
                        }
                        // After every flag is cleared, only the tapped header is marked, so one
                        // header at a time shows as active.
                        titleList[i].type = true
                        // Setting flagData to true makes the observer below show the relatshow
                        // panel.
                        mPresenter.flagData.value = true
                        // The adapter gets the same list object again, and notifyDataSetChanged
                        // redraws every cell with the new flags.
                        titleAdapter.setNewInstance(titleList)
                        titleAdapter.notifyDataSetChanged()
                        // Header index picks the option list: 0 for status, 1 for payment, 2 for
                        // date. The index is passed on so showList knows which header's label to
                        // replace.
                        when (i) {
                            0 -> {
                                showList(stateList, i)
                            }
                            1 -> {
                                showList(payList, i)
                            }
                            2 -> {
                                showList(dateList, i)
                            }
                        }

                    } else {
                        // Closing clears all header flags and hides the panel, and leaves every
                        // filter in the presenter as it was.
                        newposition = -1
                        for (bean in titleList) {
                            bean.type = false
                        }
                        mPresenter.flagData.value = false
                        titleAdapter.setNewInstance(titleList)
                        titleAdapter.notifyDataSetChanged()
                    }

                }
            }
        }


        // Panel visibility follows flagData: true shows it, false hides it, and null leaves it
        // unchanged.
        mPresenter.flagData.observe(this@SiteOrderActivity, object : Observer<Boolean?> {
            override fun onChanged(b: Boolean?) {
                if (b == true) {
                    findViewById<RelativeLayout>(R.id.relatshow).visibility = View.VISIBLE
                } else if (b == false) {
                    findViewById<RelativeLayout>(R.id.relatshow).visibility = View.GONE
                }
            }
        })
        // A tap on the panel area outside the option rows closes it the same way as a second tap
        // on the open header, with no filter change and no reload.
        findViewById<RelativeLayout>(R.id.relatshow).setOnClickListener {
            newposition = -1
            for (bean in titleList) {
                bean.type = false
            }
            mPresenter.flagData.value = false
            titleAdapter.setNewInstance(titleList)
            titleAdapter.notifyDataSetChanged()
        }
    }


    /**
     * Sets up refresh, load-more, the result observer and the search key each time the activity
     * resumes, and reloads with the current filters.
     */
    override fun onResume() {
        super.onResume()
        setImmersionStateMode(this@SiteOrderActivity)
        findViewById<SmartRefreshLayout>(R.id.total_refresh).apply {
            this.setOnRefreshListener { it ->
                it.finishRefresh(500)
                // Refresh puts size back to 20 and load-more adds 20. Two load-mores after a
                // refresh take size from 20 to 40 to 60, and the next refresh returns it to 20.
                mPresenter.size = 20
                mPresenter.GetOrderList()
            }
            this.setOnLoadMoreListener {
                it.finishLoadMore(500)
                mPresenter.size = mPresenter.size + 20
                mPresenter.GetOrderList()
            }
        }
        // Loads the list with whatever filters and size the presenter holds now, so returning to
        // the screen shows current data.
        mPresenter.GetOrderList()
        // Removing earlier observers first keeps one observer however many times onResume runs.
        // Without it, each result would rebuild the list once per past resume.
        mPresenter.CheckOrderData.removeObservers(this@SiteOrderActivity)
        mPresenter.CheckOrderData.observe(
            this@SiteOrderActivity,
            object : Observer<CheckOrderBean> {
                override fun onChanged(bean: CheckOrderBean) {
                    // The page part of the result is required; a null page throws here.
                    var data=bean.page!!
                    // Rows are shown only when totalElements is above zero; a count of 0 shows
                    // noLayout instead.
                    var show=if (data.totalElements>0){
                        true
                    }else{
                        false
                    }
                    if (show) {
                        findViewById<RecyclerView>(R.id.rc_siteList).visibility = View.VISIBLE
                        findViewById<View>(R.id.noLayout).visibility = View.GONE
                        // A fresh adapter is built for each result, so the list is replaced as a
                        // whole and never appended to.
                        var entourageAdapter =
                            SiteAdapter()
                        findViewById<RecyclerView>(R.id.rc_siteList).layoutManager =
                            LinearLayoutManager(this@SiteOrderActivity)
                        findViewById<RecyclerView>(R.id.rc_siteList).adapter = entourageAdapter
                        var items = bean._embedded

                        // The embedded hashMaps list goes straight to the adapter, cast to
                        // MutableList<OrderListBean>. A null _embedded throws here.
                        entourageAdapter.setNewInstance(items!!.hashMaps as MutableList<OrderListBean>?)
                        entourageAdapter.addChildClickViewIds(R.id.tv_seeNum, R.id.im_phone)
                        // The row index i indexes the same hashMaps list, so each handler reads
                        // its order fields from bean by that position.
                        entourageAdapter.setOnItemChildClickListener { adapter, view, i ->
                            when (view.id) {
                                R.id.tv_seeNum -> {
                                    // Opens EntourageActivity with the row's orderId and
                                    // maxPlayerCount. The count is cast to Serializable so it goes
                                    // through the Serializable putExtra overload.
                                    mContext.startActivity(
                                        Intent(
                                            mContext,
                                            EntourageActivity::class.java
                                        ).putExtra(
                                            "orderId",
                                            bean!!._embedded!!.hashMaps!![i].orderId
                                        ).putExtra(
                                            "max",
                                            bean!!._embedded!!.hashMaps!![i].maxPlayerCount as Serializable
                                        )
                                    )
                                }
                                R.id.im_phone -> {
                                    // The call is placed only when CALL_PHONE is already granted.
                                    // Otherwise the permission is requested and this tap places no
                                    // call, so the user taps the icon again after granting.
                                    if (ContextCompat.checkSelfPermission(
                                            mContext,
                                            Manifest.permission.CALL_PHONE
                                        )
                                        == PackageManager.PERMISSION_GRANTED
                                    ) {
                                        // ACTION_CALL dials the row's linkPhone directly, with no
                                        // dialer confirmation, which is why CALL_PHONE is needed.
                                        val intent = Intent(Intent.ACTION_CALL)
                                        intent.data =
                                            Uri.parse("tel://" + bean!!._embedded!!.hashMaps!![i].linkPhone)
                                        startActivity(intent)
                                    } else {
                                        if (this@SiteOrderActivity != null) {
                                            ActivityCompat.requestPermissions(
                                                this@SiteOrderActivity,
                                                arrayOf(Manifest.permission.CALL_PHONE),
                                                MY_PERMISSIONS_REQUEST_CALL_PHONE
                                            )
                                        }

                                    }
                                }
                            }
                        }


                    } else {
                        // With no orders the list is hidden and noLayout is shown, and the
                        // previous adapter stays attached but out of sight.
                        findViewById<RecyclerView>(R.id.rc_siteList).visibility = View.GONE
                        findViewById<View>(R.id.noLayout).visibility = View.VISIBLE
                    }

                }

            })
        // The search field's editor action reloads the list and hides the keyboard.
        findViewById<EditText>(R.id.ed_gjz).setOnEditorActionListener(object :
            TextView.OnEditorActionListener {

            override fun onEditorAction(
                textView: TextView,
                i: Int,
                keyEvent: KeyEvent?
            ): Boolean {
                // Reacts only when actionId is IME_ACTION_UNSPECIFIED and the key event is
                // ACTION_DOWN. A hardware Enter press sends a down and an up event, and only the
                // down reloads, so each press reloads once. Returning false leaves the editor's
                // default handling in place.
                if (i == EditorInfo.IME_ACTION_UNSPECIFIED && keyEvent?.action == KeyEvent.ACTION_DOWN) {
                    CodeUtils.hideInputWindow(this@SiteOrderActivity)
                    // The typed text is not passed here; GetOrderList is called with no arguments.
                    mPresenter.GetOrderList()
                }
                return false
            }
        })
    }

    /**
     * Fills the inline panel with the given option list and turns a pick into a presenter filter,
     * a relabeled header and a reload. The parameter named dateList hides the field of the same
     * name and can be any of the three option lists; index is the header to relabel.
     */
    fun showList(dateList: ArrayList<OrderTitleBean>, index: Int) {

        // A new DialogstateAdapter is attached to the panel's ChaXunList each time a header opens,
        // so the rows always show the list passed in.
        var adapter = DialogstateAdapter()
        findViewById<RecyclerView>(R.id.ChaXunList).layoutManager = LinearLayoutManager(mContext)
        findViewById<RecyclerView>(R.id.ChaXunList).adapter = adapter

        adapter.setNewInstance(dateList)
        adapter.addChildClickViewIds(R.id.tv_item_state)
        // The lambda's adapter parameter hides the local adapter; the handler only reads view.id
        // and the position i.
        adapter.setOnItemChildClickListener { adapter, view, i ->
            when (view.id) {
                R.id.tv_item_state -> {
                    // Every pick first hides the panel and clears the open-header state, so the
                    // panel is closed before any reload.
                    mPresenter.flagData.value = false
                    newposition = -1
                    for (bean in titleList) {
                        bean.type = false
                    }
                    // Dispatches on the option's label text. The labels are unique across the
                    // three lists, so one when serves status, payment and date, and renaming a
                    // label means renaming its branch here.
                    when (dateList[i].title) {
                        "全部日期" -> {
                            // Empty start and end dates clear the date filter.
                            mPresenter.startDate = ""
                            mPresenter.endDate = ""
                            // The header at index takes the picked label, so the bar shows the
                            // active choice.
                            titleList[index].title = dateList[i].title
                            // Clearing every flag and then setting the picked one keeps exactly
                            // one selected option in this list.
                            for (bean in dateList) {
                                bean.type = false
                            }
                            dateList[i].type = true
                            titleAdapter.setNewInstance(titleList)
                            titleAdapter.notifyDataSetChanged()
                            mPresenter.GetOrderList()
                        }
                        "今天" -> {
                            // The same date on both ends gives a one-day range: a pick of today
                            // sends today as both start and end.
                            mPresenter.startDate = CodeUtils.DQDate()
                            mPresenter.endDate = CodeUtils.DQDate()
                            titleList[index].title = dateList[i].title
                            for (bean in dateList) {
                                bean.type = false
                            }
                            dateList[i].type = true
                            titleAdapter.setNewInstance(titleList)
                            titleAdapter.notifyDataSetChanged()
                            mPresenter.GetOrderList()
                        }
                        "昨天" -> {
                            // Both ends are yesterday's date, again a one-day range.
                            mPresenter.startDate = CodeUtils.getYesterday()
                            mPresenter.endDate = CodeUtils.getYesterday()
                            titleList[index].title = dateList[i].title
                            for (bean in dateList) {
                                bean.type = false
                            }
                            dateList[i].type = true
                            titleAdapter.setNewInstance(titleList)
                            titleAdapter.notifyDataSetChanged()
                            mPresenter.GetOrderList()
                        }
                        "本周" -> {
                            // The range runs from the dates CodeUtils returns for the first and
                            // seventh day of the week.
                            mPresenter.startDate = CodeUtils.getZhou1()
                            mPresenter.endDate = CodeUtils.getZhou7()
                            titleList[index].title = dateList[i].title
                            for (bean in dateList) {
                                bean.type = false
                            }
                            dateList[i].type = true
                            titleAdapter.setNewInstance(titleList)
                            titleAdapter.notifyDataSetChanged()
                            mPresenter.GetOrderList()
                        }
                        "本月" -> {
                            // Range runs from the first to the last day of the current month, as
                            // CodeUtils computes them.
                            mPresenter.startDate = CodeUtils.MonthOne()
                            mPresenter.endDate = CodeUtils.Monthlast()
                            titleList[index].title = dateList[i].title
                            for (bean in dateList) {
                                bean.type = false
                            }
                            dateList[i].type = true
                            titleAdapter.setNewInstance(titleList)
                            titleAdapter.notifyDataSetChanged()
                            mPresenter.GetOrderList()
                        }
                        "上月" -> {
                            // Range covers the previous month, from its first to its last day.
                            mPresenter.startDate = CodeUtils.shangMonthOne()
                            mPresenter.endDate = CodeUtils.shangMonthLast()
                            titleList[index].title = dateList[i].title
                            for (bean in dateList) {
                                bean.type = false
                            }
                            dateList[i].type = true
                            titleAdapter.setNewInstance(titleList)
                            titleAdapter.notifyDataSetChanged()
                            mPresenter.GetOrderList()
                        }
                        "自定义" -> {
                            // A custom range takes two pickers in a row: the end picker opens only
                            // after a start is chosen. startDate is written as soon as the start
                            // is chosen, so it is already in the presenter if the end is then
                            // rejected.
                            PickCityUtil.showTimePickView03(mContext, "开始时间",
                                object : PickCityUtil.ChooseCityListener {
                                    override fun chooseCity(end: String) {
                                        mPresenter.startDate = end
                                        PickCityUtil.showTimePickView03(
                                            mContext,
                                            "结束时间",
                                            object : PickCityUtil.ChooseCityListener {
                                                override fun chooseCity(end1: String) {
                                                    // When getTime(start, end) returns true, a toast
                                                    // says the end time may not be earlier than the
                                                    // start time. endDate, the header and the list then
                                                    // stay as they were.
                                                    if (CodeUtils.getTime(
                                                            mPresenter.startDate,
                                                            end1
                                                        )
                                                    ) {
                                                        ToastUilts.showToastString02(
                                                            mContext,
                                                            "结束时间不可以小于开始时间"
                                                        )
                                                    } else {
                                                        // An accepted end date stores the range, relabels
                                                        // the header as custom, clears header flags and
                                                        // reloads.
                                                        mPresenter.endDate = end1
                                                        titleList[index].title =
                                                            dateList[i].title
                                                        for (bean in titleList) {
                                                            bean.type = false
                                                        }
                                                        titleAdapter.setNewInstance(titleList)
                                                        titleAdapter.notifyDataSetChanged()
                                                        mPresenter.GetOrderList()
                                                    }

                                                }
                                            })
                                    }
                                })

                        }
                        "全部支付方式" -> {
                            // An empty payType clears the payment filter.
                            mPresenter.payType = ""
                            titleList[index].title = dateList[i].title
                            for (bean in dateList) {
                                bean.type = false
                            }
                            dateList[i].type = true
                            titleAdapter.setNewInstance(titleList)
                            titleAdapter.notifyDataSetChanged()
                            mPresenter.GetOrderList()
                        }
                        "微信" -> {
                            // Each payment label sends its own code string to the presenter
                            // unchanged; the branches below differ only in that string.
                            mPresenter.payType = "1"
                            titleList[index].title = dateList[i].title
                            for (bean in dateList) {
                                bean.type = false
                            }
                            dateList[i].type = true
                            titleAdapter.setNewInstance(titleList)
                            titleAdapter.notifyDataSetChanged()
                            mPresenter.GetOrderList()

                        }
                        "支付宝" -> {
                            mPresenter.payType = "2"
                            titleList[index].title = dateList[i].title
                            for (bean in dateList) {
                                bean.type = false
                            }
                            dateList[i].type = true
                            titleAdapter.setNewInstance(titleList)
                            titleAdapter.notifyDataSetChanged()
                            mPresenter.GetOrderList()
                        }
                        "会员卡" -> {
                            mPresenter.payType = "4"
                            titleList[index].title = dateList[i].title
                            for (bean in dateList) {
                                bean.type = false
                            }
                            dateList[i].type = true
                            titleAdapter.setNewInstance(titleList)
                            titleAdapter.notifyDataSetChanged()
                            mPresenter.GetOrderList()
                        }
                        "现金" -> {
                            mPresenter.payType = "5"
                            titleList[index].title = dateList[i].title
                            for (bean in dateList) {
                                bean.type = false
                            }
                            dateList[i].type = true
                            titleAdapter.setNewInstance(titleList)
                            titleAdapter.notifyDataSetChanged()
                            mPresenter.GetOrderList()
                        }
                        "银联" -> {
                            mPresenter.payType = "7"
                            titleList[index].title = dateList[i].title
                            for (bean in dateList) {
                                bean.type = false
                            }
                            dateList[i].type = true
                            titleAdapter.setNewInstance(titleList)
                            titleAdapter.notifyDataSetChanged()
                            mPresenter.GetOrderList()
                        }
                        "线上支付" -> {
                            mPresenter.payType = "6"
                            titleList[index].title = dateList[i].title
                            for (bean in dateList) {
                                bean.type = false
                            }
                            dateList[i].type = true
                            titleAdapter.setNewInstance(titleList)
                            titleAdapter.notifyDataSetChanged()
                            mPresenter.GetOrderList()
                        }
                        "微信代理" -> {
                            mPresenter.payType = "13"
                            titleList[index].title = dateList[i].title
                            for (bean in dateList) {
                                bean.type = false
                            }
                            dateList[i].type = true
                            titleAdapter.setNewInstance(titleList)
                            titleAdapter.notifyDataSetChanged()
                            mPresenter.GetOrderList()
                        }
                        "转账" -> {
                            mPresenter.payType = "10"
                            titleList[index].title = dateList[i].title
                            for (bean in dateList) {
                                bean.type = false
                            }
                            dateList[i].type = true
                            titleAdapter.setNewInstance(titleList)
                            titleAdapter.notifyDataSetChanged()
                            mPresenter.GetOrderList()
                        }
                        "全部订单状态" -> {
                            // An empty orderType clears the status filter.
                            mPresenter.orderType = ""
                            titleList[index].title = dateList[i].title
                            for (bean in dateList) {
                                bean.type = false
                            }
                            dateList[i].type = true
                            titleAdapter.setNewInstance(titleList)
                            titleAdapter.notifyDataSetChanged()
                            mPresenter.GetOrderList()
                        }
                        "待支付" -> {
                            // Each status label sends its own code string as orderType; the
                            // branches below differ only in that string.
                            mPresenter.orderType = "1"
                            titleList[index].title = dateList[i].title
                            for (bean in dateList) {
                                bean.type = false
                            }
                            dateList[i].type = true
                            titleAdapter.setNewInstance(titleList)
                            titleAdapter.notifyDataSetChanged()
                            mPresenter.GetOrderList()
                        }
                        "已支付" -> {
                            mPresenter.orderType = "2"
                            titleList[index].title = dateList[i].title
                            for (bean in dateList) {
                                bean.type = false
                            }
                            dateList[i].type = true
                            titleAdapter.setNewInstance(titleList)
                            titleAdapter.notifyDataSetChanged()
                            mPresenter.GetOrderList()
                        }
                        "已取消" -> {
                            mPresenter.orderType = "3"
                            titleList[index].title = dateList[i].title
                            for (bean in dateList) {
                                bean.type = false
                            }
                            dateList[i].type = true
                            titleAdapter.setNewInstance(titleList)
                            titleAdapter.notifyDataSetChanged()
                            mPresenter.GetOrderList()
                        }
                        "已完成" -> {
                            mPresenter.orderType = "4"
                            titleList[index].title = dateList[i].title
                            for (bean in dateList) {
                                bean.type = false
                            }
                            dateList[i].type = true
                            titleAdapter.setNewInstance(titleList)
                            titleAdapter.notifyDataSetChanged()
                            mPresenter.GetOrderList()
                        }
                        "已退款" -> {
                            mPresenter.orderType = "5"
                            titleList[index].title = dateList[i].title
                            for (bean in dateList) {
                                bean.type = false
                            }
                            dateList[i].type = true
                            titleAdapter.setNewInstance(titleList)
                            titleAdapter.notifyDataSetChanged()
                            mPresenter.GetOrderList()
                        }
                        "需现场付款" -> {
                            mPresenter.orderType = "6"
                            titleList[index].title = dateList[i].title
                            for (bean in dateList) {
                                bean.type = false
                            }
                            dateList[i].type = true
                            titleAdapter.setNewInstance(titleList)
                            titleAdapter.notifyDataSetChanged()
                            mPresenter.GetOrderList()
                        }

                    }

                }
            }
        }
    }

    /**
     * Shows the given option list in a dialog placed just below the header bar and applies a pick
     * much as showList does, then dismisses the dialog. type tells the fallback branch which
     * filter to clear.
     */
    fun GoDialog(list: ArrayList<OrderTitleBean>, index: Int, type: String) {
        val inflater = LayoutInflater.from(mContext)
        val view: View = inflater.inflate(R.layout.dialog_layout, null)
        // The same style serves as the dialog theme here and as the window animation set below.
        dialog = Dialog(mContext, R.style.dialog_inout_top) // 设置自定义Dialog的style
        dialog?.setContentView(view) // 自定义Dialog的显示内容
        val window = dialog?.window
        // Top gravity makes the y offset set below count from the top of the screen.
        window!!.setGravity(Gravity.TOP)
        window.setWindowAnimations(R.style.dialog_inout_top)
        val lp = dialog?.window?.attributes
        lp?.width = ViewGroup.LayoutParams.MATCH_PARENT //宽．高属性
        lp?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialog?.window?.attributes = lp
        // Status bar height is read from the system dimension resource, so it can be taken off the
        // header's on-screen position.
        val res = Resources.getSystem()
        val statusBarHeight =
            res.getDimensionPixelSize(res.getIdentifier("status_bar_height", "dimen", "android"))
        val location = IntArray(2)
        findViewById<RecyclerView>(R.id.rc_titleList).getLocationInWindow(location)
        findViewById<RecyclerView>(R.id.rc_titleList).getLocationOnScreen(location)
        // 弹窗紧贴筛选栏下方显示
        lp?.x = 0
        // y puts the dialog's top edge at the bottom of the header bar. With the header at screen
        // y 300, height 120 and a status bar of 60, y is 300 + 120 − 60 = 360.
        lp?.y =
            (location[1] + findViewById<RecyclerView>(R.id.rc_titleList).height) - statusBarHeight
        dialog?.window?.attributes = lp
        lp?.dimAmount = 0f

        // A transparent window background lets the layout's own background show, with no default
        // dialog frame.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog?.show()
        // Options go into a RecyclerView inside the dialog's view, not into the activity's inline
        // panel.
        var adapter = DialogstateAdapter()
        view.findViewById<RecyclerView>(R.id.rc_djskldasdjllist).layoutManager = LinearLayoutManager(mContext)
        view.findViewById<RecyclerView>(R.id.rc_djskldasdjllist).adapter = adapter
        adapter.setNewInstance(list)
        adapter.addChildClickViewIds(R.id.tv_item_state)
        adapter.setOnItemChildClickListener { adapter, view, i ->
            when (view.id) {
                R.id.tv_item_state -> {
                    // Same label dispatch as showList, except each branch relabels the header,
                    // dismisses the dialog and then reloads.
                    when (list[i].title) {
                        "今天" -> {
                            // One-day range of today, as in showList.
                            mPresenter.startDate = CodeUtils.DQDate()
                            mPresenter.endDate = CodeUtils.DQDate()
                            titleList[index].title = list[i].title
                            for (bean in titleList) {
                                bean.type = false
                            }
                            titleAdapter.setNewInstance(titleList)
                            titleAdapter.notifyDataSetChanged()
                            dialog!!.dismiss()
                            mPresenter.GetOrderList()
                        }
                        "昨天" -> {
                            mPresenter.startDate = CodeUtils.getYesterday()
                            mPresenter.endDate = CodeUtils.getYesterday()
                            titleList[index].title = list[i].title
                            for (bean in titleList) {
                                bean.type = false
                            }
                            titleAdapter.setNewInstance(titleList)
                            titleAdapter.notifyDataSetChanged()
                            dialog!!.dismiss()
                            mPresenter.GetOrderList()
                        }
                        "本周" -> {
                            mPresenter.startDate = CodeUtils.getZhou1()
                            mPresenter.endDate = CodeUtils.getZhou7()
                            titleList[index].title = list[i].title
                            for (bean in titleList) {
                                bean.type = false
                            }
                            titleAdapter.setNewInstance(titleList)
                            titleAdapter.notifyDataSetChanged()
                            dialog!!.dismiss()
                            mPresenter.GetOrderList()
                        }
                        "本月" -> {
                            mPresenter.startDate = CodeUtils.MonthOne()
                            mPresenter.endDate = CodeUtils.Monthlast()
                            titleList[index].title = list[i].title
                            for (bean in titleList) {
                                bean.type = false
                            }
                            titleAdapter.setNewInstance(titleList)
                            titleAdapter.notifyDataSetChanged()
                            dialog!!.dismiss()
                            mPresenter.GetOrderList()
                        }
                        "上月" -> {
                            mPresenter.startDate = CodeUtils.shangMonthOne()
                            mPresenter.endDate = CodeUtils.shangMonthLast()
                            titleList[index].title = list[i].title
                            for (bean in titleList) {
                                bean.type = false
                            }
                            titleAdapter.setNewInstance(titleList)
                            titleAdapter.notifyDataSetChanged()
                            dialog!!.dismiss()
                            mPresenter.GetOrderList()
                        }
                        "自定义" -> {
                            // The dialog is dismissed before the start and end pickers open, so
                            // they are not layered over it.
                            dialog!!.dismiss()
                            PickCityUtil.showTimePickView03(mContext, "开始时间",
                                object : PickCityUtil.ChooseCityListener {
                                    override fun chooseCity(end: String) {
                                        mPresenter.startDate = end
                                        PickCityUtil.showTimePickView03(
                                            mContext,
                                            "结束时间",
                                            object : PickCityUtil.ChooseCityListener {
                                                override fun chooseCity(end1: String) {
                                                    // The end date is checked against the stored start;
                                                    // when getTime returns true only a toast is shown.
                                                    if (CodeUtils.getTime(
                                                            mPresenter.startDate,
                                                            end1
                                                        )
                                                    ) {
                                                        ToastUilts.showToastString02(
                                                            mContext,
                                                            "结束时间不可以小于开始时间"
                                                        )
                                                    } else {
                                                        mPresenter.endDate = end1
                                                        titleList[index].title =
                                                            list[i].title
                                                        for (bean in titleList) {
                                                            bean.type = false
                                                        }
                                                        titleAdapter.setNewInstance(titleList)
                                                        titleAdapter.notifyDataSetChanged()
                                                        mPresenter.GetOrderList()
                                                    }

                                                }
                                            })
                                    }
                                })

                        }
                        "全部支付方式" -> {
                            // Empty payType clears the payment filter from the dialog as well.
                            mPresenter.payType = ""
                            titleList[index].title = list[i].title
                            for (bean in titleList) {
                                bean.type = false
                            }
                            titleAdapter.setNewInstance(titleList)
                            titleAdapter.notifyDataSetChanged()
                            dialog!!.dismiss()
                            mPresenter.GetOrderList()
                        }
                        "微信" -> {
                            mPresenter.payType = "1"
                            titleList[index].title = list[i].title
                            for (bean in titleList) {
                                bean.type = false
                            }
                            titleAdapter.setNewInstance(titleList)
                            titleAdapter.notifyDataSetChanged()
                            dialog!!.dismiss()
                            mPresenter.GetOrderList()

                        }
                        "支付宝" -> {
                            mPresenter.payType = "2"
                            titleList[index].title = list[i].title
                            for (bean in titleList) {
                                bean.type = false
                            }
                            titleAdapter.setNewInstance(titleList)
                            titleAdapter.notifyDataSetChanged()
                            dialog!!.dismiss()
                            mPresenter.GetOrderList()
                        }
                        "会员卡" -> {
                            mPresenter.payType = "4"
                            titleList[index].title = list[i].title
                            for (bean in titleList) {
                                bean.type = false
                            }
                            titleAdapter.setNewInstance(titleList)
                            titleAdapter.notifyDataSetChanged()
                            dialog!!.dismiss()
                            mPresenter.GetOrderList()
                        }
                        "现金" -> {
                            mPresenter.payType = "5"
                            titleList[index].title = list[i].title
                            for (bean in titleList) {
                                bean.type = false
                            }
                            titleAdapter.setNewInstance(titleList)
                            titleAdapter.notifyDataSetChanged()
                            dialog!!.dismiss()
                            mPresenter.GetOrderList()
                        }
                        "银联" -> {
                            mPresenter.payType = "4"
                            titleList[index].title = list[i].title
                            for (bean in titleList) {
                                bean.type = false
                            }
                            titleAdapter.setNewInstance(titleList)
                            titleAdapter.notifyDataSetChanged()
                            dialog!!.dismiss()
                            mPresenter.GetOrderList()
                        }
                        "其他" -> {
                            mPresenter.payType = "6"
                            titleList[index].title = list[i].title
                            for (bean in titleList) {
                                bean.type = false
                            }
                            titleAdapter.setNewInstance(titleList)
                            titleAdapter.notifyDataSetChanged()
                            dialog!!.dismiss()
                            mPresenter.GetOrderList()
                        }
                        "全部订单状态" -> {
                            // Empty orderType clears the status filter.
                            mPresenter.orderType = ""
                            titleList[index].title = list[i].title
                            for (bean in titleList) {
                                bean.type = false
                            }
                            titleAdapter.setNewInstance(titleList)
                            titleAdapter.notifyDataSetChanged()
                            dialog!!.dismiss()
                            mPresenter.GetOrderList()
                        }
                        "待支付" -> {
                            // Status codes match those set in showList for the same labels.
                            mPresenter.orderType = "1"
                            titleList[index].title = list[i].title
                            for (bean in titleList) {
                                bean.type = false
                            }
                            titleAdapter.setNewInstance(titleList)
                            titleAdapter.notifyDataSetChanged()
                            dialog!!.dismiss()
                            mPresenter.GetOrderList()
                        }
                        "已支付" -> {
                            mPresenter.orderType = "2"
                            titleList[index].title = list[i].title
                            for (bean in titleList) {
                                bean.type = false
                            }
                            titleAdapter.setNewInstance(titleList)
                            titleAdapter.notifyDataSetChanged()
                            dialog!!.dismiss()
                            mPresenter.GetOrderList()
                        }
                        "已取消" -> {
                            mPresenter.orderType = "3"
                            titleList[index].title = list[i].title
                            for (bean in titleList) {
                                bean.type = false
                            }
                            titleAdapter.setNewInstance(titleList)
                            titleAdapter.notifyDataSetChanged()
                            dialog!!.dismiss()
                            mPresenter.GetOrderList()
                        }
                        "已完成" -> {
                            mPresenter.orderType = "4"
                            titleList[index].title = list[i].title
                            for (bean in titleList) {
                                bean.type = false
                            }
                            titleAdapter.setNewInstance(titleList)
                            titleAdapter.notifyDataSetChanged()
                            dialog!!.dismiss()
                            mPresenter.GetOrderList()
                        }
                        "已退款" -> {
                            mPresenter.orderType = "5"
                            titleList[index].title = list[i].title
                            for (bean in titleList) {
                                bean.type = false
                            }
                            titleAdapter.setNewInstance(titleList)
                            titleAdapter.notifyDataSetChanged()
                            dialog!!.dismiss()
                            mPresenter.GetOrderList()
                        }
                        else -> {
                            // 其余选项按筛选类别清空对应条件
                            when (type) {
                                "zhuangtai" -> {
                                    mPresenter.orderType = ""
                                }
                                "fangshi" -> {
                                    mPresenter.payType = ""
                                }
                                "riqi" -> {
                                    mPresenter.startDate = ""
                                    mPresenter.endDate = ""
                                }
                            }
                            // Labels with no branch of their own end up here; the date catch-all
                            // label with type "riqi", for example, clears both dates. If type
                            // matches none of the three names, no filter is cleared, but the
                            // header is still relabeled and the list reloaded.
                            titleList[index].title = list[i].title
                            for (bean in titleList) {
                                bean.type = false
                            }
                            titleAdapter.setNewInstance(titleList)
                            titleAdapter.notifyDataSetChanged()
                            dialog!!.dismiss()
                            mPresenter.GetOrderList()
                        }
                    }
                }
            }
        }

    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the CALL_PHONE request code is handled; a grant places no call by itself, so the
        // user taps the phone icon again.
        when (requestCode) {
            MY_PERMISSIONS_REQUEST_CALL_PHONE -> {
                if (!(grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    ActivityCompat.shouldShowRequestPermissionRationale(
                        this@SiteOrderActivity,
                        Manifest.permission.CAMERA
                    )
                }
            }
        }
    }

    /**
     * Receives EventBean posts on the main thread and forwards the orderId to the presenter by
     * event type; other types are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(it: EventBean) {
        when (it.type) {
            "quxiao" -> {
                // Passes the order id to the presenter's GoOrderQX for the "quxiao" event.
                mPresenter.GoOrderQX(it.orderId)
            }
            "tuikuan" -> {
                // Passes the order id to the presenter's GoOrderTK for the "tuikuan" event.
                mPresenter.GoOrderTK(it.orderId)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onCreate, so the bus no longer holds or delivers to the
        // destroyed activity.
        EventBus.getDefault().unregister(this)
    }
}
