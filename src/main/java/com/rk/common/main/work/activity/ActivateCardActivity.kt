/*
 * Shows a filterable, paged list of card-opening orders and opens a detail screen for a tapped
 * order. A four-tab filter bar drives dropdown dialogs built by GoDialog. Each pick writes one
 * filter field on the presenter (orderStatus, payType, startDate or endDate), rewrites the tab's
 * label and calls GetOrderList again. Results arrive through the presenter's date LiveData, whose
 * observer switches between the list and the empty layout and turns load-more on or off. The tab
 * list and the three dropdown lists hold shared OrderTitleBean objects, so their type flags carry
 * the open and selected states from one call to the next.
 */
package com.rk.common.main.work.activity

import android.app.Dialog
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rk.common.R
import com.rk.common.databinding.ActivityActivatecardBinding
import com.rk.common.main.work.adapter.ActivateAdapter
import com.rk.common.main.work.adapter.DialogstateAdapter
import com.rk.common.main.work.adapter.TitleAdapter
import com.rk.common.main.work.bean.OrderTitleBean
import com.rk.common.main.work.bean.UpLoadImages
import com.rk.common.main.work.presenter.ActivateCardPresenter
import com.rk.common.utils.CodeUtils
import com.rk.common.utils.PickCityUtil
import com.rk.commonlibrary.base.BaseActivity
import com.rk.commonlibrary.utils.NnToastUtils.ToastUilts
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class ActivateCardActivity : BaseActivity<ActivateCardPresenter, ActivityActivatecardBinding>() {
    /**
     * The dropdown most recently built by GoDialog. Each call replaces it, and the tab handler
     * dismisses it through this reference when a tab is tapped a second time. It is null until the
     * first dropdown opens.
     */
    var dialog: Dialog? = null
    /**
     * The four tabs of the filter bar. Entries 0–2 get their title overwritten with the label
     * picked in their dropdown, so the bar shows the active filter. type marks the one tab whose
     * dropdown is open.
     */
    val titleList: ArrayList<OrderTitleBean> = ArrayList()
    /**
     * Dropdown entries for tab 0. The first entry has the same text as the tab's initial title and
     * clears the status filter.
     */
    val stateList: ArrayList<OrderTitleBean> = ArrayList()
    /**
     * Dropdown entries for tab 2. Only "自定义" leads to the two time pickers instead of a fixed
     * range.
     */
    val dateList: ArrayList<OrderTitleBean> = ArrayList()
    /**
     * Dropdown entries for tab 1. The first entry clears the payment filter, and each other label
     * maps to one fixed payType value in GoDialog.
     */
    val payList: ArrayList<OrderTitleBean> = ArrayList()
    /**
     * Kept as a field because GoDialog's click handlers redraw the bar after they change
     * titleList.
     */
    val titleAdapter = TitleAdapter()
    val cardtypeList: ArrayList<UpLoadImages> = ArrayList()
    val xiaoshouList: ArrayList<UpLoadImages> = ArrayList()
    /**
     * Sets the layout and hides the base title bar. The screen draws its own title row, which
     * initView fills in.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_activatecard)
        hideTitleBar()
    }

    /**
     * Fills the filter lists, wires the bar and its tap handling, and asks the presenter for its
     * sales data. Each list is cleared before it is filled, so running this again does not
     * duplicate entries.
     */
    override fun initView() {
        mBindingView.pr = mPresenter
        // The title text and back button sit inside the included titleLayout, so they are looked
        // up through it.
        findViewById<View>(R.id.titleLayout).findViewById<TextView>(R.id.tv_title).text =  "开卡记录"
        findViewById<View>(R.id.titleLayout).findViewById<ImageView>(R.id.im_finish).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                finish()
            }
        })
        titleList.clear()
        titleList.add(OrderTitleBean("订单状态",false))
        titleList.add(OrderTitleBean("支付方式",false))
        titleList.add(OrderTitleBean("全部日期",false))
        titleList.add(OrderTitleBean("更多",false))

        stateList.clear()
        stateList.add(OrderTitleBean("订单状态",true))
        stateList.add(OrderTitleBean("待支付",false))
        stateList.add(OrderTitleBean("已完成",false))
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
        dateList.add(OrderTitleBean("全部日期",true))
        dateList.add(OrderTitleBean("今天",false))
        dateList.add(OrderTitleBean("昨天",false))
        dateList.add(OrderTitleBean("本周",false))
        dateList.add(OrderTitleBean("本月",false))
        dateList.add(OrderTitleBean("上月",false))
        dateList.add(OrderTitleBean("自定义",false))

        cardtypeList.clear()
        cardtypeList.add(UpLoadImages(true,"全部"))
        cardtypeList.add(UpLoadImages(false,"储值卡"))
        cardtypeList.add(UpLoadImages(false,"储次卡"))
        cardtypeList.add(UpLoadImages(false,"期限卡"))
        cardtypeList.add(UpLoadImages(false,"课程卡"))
        mPresenter.GetXiaoshou()
        // Four columns for four tabs, so the bar lays out as a single row.
        findViewById<RecyclerView>(R.id.rc_titleList).layoutManager = GridLayoutManager(this, 4)
        findViewById<RecyclerView>(R.id.rc_titleList).adapter = titleAdapter
        titleAdapter.setNewInstance(titleList)
        titleAdapter.addChildClickViewIds(R.id.tv_name)
        // Tapping a tab toggles it and closes every other tab. Matching is done by title, not
        // index. Titles stay distinct because each tab only ever takes labels from its own list.
        // Example: with tab 1 open, tapping tab 0 sets tab 0's type to true and tab 1's to false,
        // and the when below then opens the status dropdown.
        titleAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.tv_name) {
                for (i in 0 until titleList.size) {
                    if (titleList[i].title == titleList[position].title) {
                        if (titleList[i].type) {
                            titleList[i].type = false
                        } else {
                            titleList[i].type = true
                        }
                    } else {
                        titleList[i].type = false
                    }
                }
                titleAdapter.setNewInstance(titleList)
                titleAdapter.notifyDataSetChanged()
                // Positions 0–2 open or close a dropdown according to the flag just set. Position
                // 3 calls the presenter's GengDuodialog on every tap, whatever its flag.
                when (position) {
                    0 -> {
                        // Before opening, the entry equal to the tab's current title is flagged so
                        // the dropdown highlights the filter in effect. Example: after 待支付 was
                        // picked, reopening tab 0 marks 待支付 and clears 订单状态.
                        if (titleList[position].type) {
                            for (bean in stateList) {
                                if (titleList[position].title == bean.title) {
                                    bean.type = true
                                } else {
                                    bean.type = false
                                }
                            }
                            GoDialog(stateList, position,"zhuangtai")
                        } else {
                            // A second tap on the same tab has flipped its type to false. The
                            // dropdown it opened is dismissed here if it is still showing.
                            if (dialog!!.isShowing) {
                                dialog!!.dismiss()
                            }
                        }


                    }
                    // Same pattern as tab 0, using the payment list.
                    1 ->{
                        if (titleList[position].type) {
                            for (bean in payList) {
                                if (titleList[position].title == bean.title) {
                                    bean.type = true
                                } else {
                                    bean.type = false
                                }
                            }
                            GoDialog(payList, position,"fangshi")
                        } else {
                            if (dialog!!.isShowing) {
                                dialog!!.dismiss()
                            }
                        }
                    }

                    // Same pattern as tab 0, using the date list.
                    2 -> {
                        if (titleList[position].type) {
                            for (bean in dateList) {
                                if (titleList[position].title == bean.title) {
                                    bean.type = true
                                } else {
                                    bean.type = false
                                }
                            }
                            GoDialog(dateList, position,"riqi")
                        } else {
                            if (dialog!!.isShowing) {
                                dialog!!.dismiss()
                            }
                        }
                    }

                    3 ->{
                        mPresenter.GengDuodialog()
                    }
                }
            }
        }

    }

    /**
     * The listeners, the first load and the result observer are set up here. They are therefore
     * reinstalled, and the list reloaded, each time the screen returns to the foreground.
     */
    override fun onResume() {
        super.onResume()
        BaseActivity.setImmersionStateMode(this@ActivateCardActivity)
        findViewById<EditText>(R.id.ed_gjz).setOnEditorActionListener(object : TextView.OnEditorActionListener{
            override fun onEditorAction(p0: TextView?, p1: Int, p2: KeyEvent?): Boolean {
                // IME_NULL with a key event is how Enter arrives when it is sent as a key rather
                // than as an IME action. Only the down event triggers a search, so one press
                // reloads once. Returning false leaves the event to default handling.
                if (p1==EditorInfo.IME_NULL&&p2?.action== KeyEvent.ACTION_DOWN){
                    CodeUtils.hideInputWindow(this@ActivateCardActivity)
                    mPresenter.GetOrderList()
                }
                return false
            }
        })

        findViewById<SmartRefreshLayout>(R.id.total_refresh).setOnRefreshListener(object : OnRefreshListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // The spinner stops after a fixed 500 ms, whether or not the request has returned.
                refreshLayout.finishRefresh(500)
                // Refresh resets the requested size to one batch of 20.
                mPresenter.size = 20
                mPresenter.GetOrderList()
            }
        })

        findViewById<SmartRefreshLayout>(R.id.total_refresh).setOnLoadMoreListener(object : OnLoadMoreListener{
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                refreshLayout.finishLoadMore(500)
                // Load-more asks for 20 more rows than last time, e.g. 20 → 40 → 60. The observer
                // then replaces the whole list with the larger result.
                mPresenter.size = mPresenter.size+20
                mPresenter.GetOrderList()
            }
        })
        // First load. It also runs on every return to the screen, using the filters last chosen.
        mPresenter.GetOrderList()


        // A new adapter is made on each onResume, and the observer below captures this one.
        var adapter = ActivateAdapter()
        findViewById<RecyclerView>(R.id.rc_vipCardList).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rc_vipCardList).adapter = adapter
        // Earlier observers are removed first so only one stays active. Without this, each return
        // to the screen would add another observer, each holding its own adapter.
        mPresenter.date.removeObservers(this)
        mPresenter.date.observe(this, Observer {bean ->
            if (mPresenter.size>bean.page.totalElements){
                findViewById<SmartRefreshLayout>(R.id.total_refresh).setEnableLoadMore(false)
            }else{
                findViewById<SmartRefreshLayout>(R.id.total_refresh).setEnableLoadMore(true)
            }
            // A positive total shows the rows and hides the empty layout. Zero does the reverse.
            if (bean.page.totalElements>0){
                findViewById<RecyclerView>(R.id.rc_vipCardList).visibility = View.VISIBLE
                findViewById<View>(R.id.noLayout).visibility = View.GONE
                adapter.setNewInstance(bean._embedded.linkedHashMaps)
                adapter.addChildClickViewIds(R.id.linearBtn)
                // The listener is set again on every emission, so position indexes the list from
                // this bean, the one just shown.
                adapter.setOnItemChildClickListener { adapter, view, position ->
                    if (view.id == R.id.linearBtn) {
                            // Each field of the tapped record goes into its own extra. createBy is
                            // sent under the key caozuoren rather than under its own name.
                            mContext.startActivity(Intent(mContext,ActivateDetailsActivity::class.java).putExtra("orderStatus",bean._embedded.linkedHashMaps[position].orderStatus)
                                    .putExtra("cardName",bean._embedded.linkedHashMaps[position].cardName)
                                    .putExtra("cardType",bean._embedded.linkedHashMaps[position].cardType)
                                    .putExtra("memberType",bean._embedded.linkedHashMaps[position].memberType)
                                    .putExtra("subCardNum",bean._embedded.linkedHashMaps[position].subCardNum)
                                    .putExtra("orderCardId",bean._embedded.linkedHashMaps[position].orderCardId)
                                    .putExtra("createDate",bean._embedded.linkedHashMaps[position].createDate)
                                    .putExtra("startTime",bean._embedded.linkedHashMaps[position].startTime)
                                    .putExtra("endTime",bean._embedded.linkedHashMaps[position].endTime)
                                    .putExtra("transfer",bean._embedded.linkedHashMaps[position].transfer)
                                    .putExtra("memberName",bean._embedded.linkedHashMaps[position].memberName)
                                    .putExtra("memberMobile",bean._embedded.linkedHashMaps[position].memberMobile)
                                    .putExtra("gender",bean._embedded.linkedHashMaps[position].gender)
                                    .putExtra("orderId",bean._embedded.linkedHashMaps[position].orderId)
                                    .putExtra("orderMoney",bean._embedded.linkedHashMaps[position].orderMoney)
                                    .putExtra("payType",bean._embedded.linkedHashMaps[position].payType)
                                    .putExtra("transactionDetail",bean._embedded.linkedHashMaps[position].transactionDetail)
                                    .putExtra("adviserName",bean._embedded.linkedHashMaps[position].adviserName)
                                    .putExtra("caozuoren",bean._embedded.linkedHashMaps[position].createBy)
                            )
                    }
                }
            }else{
                findViewById<RecyclerView>(R.id.rc_vipCardList).visibility = View.GONE
                findViewById<View>(R.id.noLayout).visibility = View.VISIBLE
            }

        })

    }


    /**
     * Builds and shows a dropdown anchored to the top of the window and listing list, then applies
     * the entry the user picks. index is the tab that opened it, and that tab receives the picked
     * label as its title. Most picks set one presenter filter, copy the label into
     * titleList[index], clear every tab's flag, dismiss the dialog and reload.
     */
    fun GoDialog(list: ArrayList<OrderTitleBean>, index: Int, type: String) {
        val mLayoutInflater = LayoutInflater.from(mContext)
        var params: WindowManager.LayoutParams? = null
        val viewDialog = mLayoutInflater.inflate(R.layout.dialog_layout, null)
        // A new Dialog is built on every call, and the field then points at it. The tab handler
        // can therefore only reach the latest one.
        dialog = Dialog(mContext, R.style.dialog_inout_top)
        dialog?.setContentView(viewDialog)
        dialog?.window!!.setGravity(Gravity.TOP)
        dialog?.window!!.setWindowAnimations(R.style.dialog_inout_top)
        params = dialog?.window?.attributes
        params?.width = WindowManager.LayoutParams.MATCH_PARENT
        params?.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog?.window?.attributes = params
        // The status bar height is read from the platform's own status_bar_height dimension.
        val statusBarHeight: Int = Resources.getSystem().getDimensionPixelSize(Resources.getSystem().getIdentifier("status_bar_height", "dimen", "android"))
        val locationb = intArrayOf(0, 0)
        // Both calls write into locationb, and the second overwrites the first, so the on-screen
        // position is the one used.
        findViewById<RecyclerView>(R.id.rc_titleList).getLocationInWindow(locationb)
        findViewById<RecyclerView>(R.id.rc_titleList).getLocationOnScreen(locationb)
        // place the dialog directly below the filter bar
        params?.x = 0
        // Offset = bar top on screen + bar height − status bar height. Example: bar top 300 px,
        // height 120, status bar 72 gives y = 348.
        params?.y = locationb[1] + findViewById<RecyclerView>(R.id.rc_titleList).height - statusBarHeight
        dialog?.window?.attributes = params
        // No dimming and a transparent background, so the screen behind stays visible around the
        // dropdown.
        params?.dimAmount = 0.0f
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog?.show()
        val adapter = DialogstateAdapter()

        viewDialog.findViewById<RecyclerView>(R.id.rc_djskldasdjllist).layoutManager = LinearLayoutManager(mContext)
        viewDialog.findViewById<RecyclerView>(R.id.rc_djskldasdjllist).adapter = adapter
        // The adapter is given the caller's list itself, so the type flags set by the tab handler
        // show as the highlighted entry.
        adapter.setNewInstance(list)
        adapter.addChildClickViewIds(R.id.tv_item_state)
        adapter.setOnItemChildClickListener { adapters, view, position ->
            if (view.id == R.id.tv_item_state) {
                // Dispatch is by label text. Renaming an entry in initView means renaming the
                // matching branch here.
                when (list[position].title) {

                    "支付方式"->{
                        // The first entry of each list writes an empty filter value, which clears
                        // that filter. Its label also restores the tab's original title.
                        mPresenter.payType = ""
                        // Copying the picked label into the tab is what lets the tab handler flag
                        // it as selected the next time the dropdown opens.
                        titleList[index].title = list[position].title
                        // Every tab flag is cleared, so no tab shows as open once the dropdown
                        // closes.
                        for (bean in titleList){
                            bean.type = false
                        }
                        titleAdapter.setNewInstance(titleList)
                        titleAdapter.notifyDataSetChanged()
                        dialog!!.dismiss()
                        // Reload with the new filter. Each branch below repeats this same sequence
                        // with its own field and value.
                        mPresenter.GetOrderList()
                    }


                        "微信代理"->{
                            // Each payment label writes one fixed payType string. The presenter
                            // receives the string exactly as written here.
                            mPresenter.payType = "13"
                            titleList[index].title = list[position].title
                            for (bean in titleList){
                                bean.type = false
                            }
                            titleAdapter.setNewInstance(titleList)
                            titleAdapter.notifyDataSetChanged()
                            dialog!!.dismiss()
                            mPresenter.GetOrderList()
                        }

                    "今天"->{
                        // Start and end get the same value, giving a one-day range.
                        mPresenter.startDate = CodeUtils.DQDate()
                        mPresenter.endDate = CodeUtils.DQDate()
                        titleList[index].title = list[position].title
                        for (bean in titleList){
                            bean.type = false
                        }
                        titleAdapter.setNewInstance(titleList)
                        titleAdapter.notifyDataSetChanged()
                        dialog!!.dismiss()
                        mPresenter.GetOrderList()

                    }
                    "昨天"->{
                        // Same one-day pattern, using getYesterday for both bounds.
                        mPresenter.startDate = CodeUtils.getYesterday()
                        mPresenter.endDate = CodeUtils.getYesterday()
                        titleList[index].title = list[position].title
                        for (bean in titleList){
                            bean.type = false
                        }
                        titleAdapter.setNewInstance(titleList)
                        titleAdapter.notifyDataSetChanged()
                        dialog!!.dismiss()
                        mPresenter.GetOrderList()

                    }
                    "本周"->{
                        // Start and end come from two separate helpers. Both are called when the
                        // entry is picked, so the range follows the current date.
                        mPresenter.startDate = CodeUtils.getZhou1()
                        mPresenter.endDate = CodeUtils.getZhou7()
                        titleList[index].title = list[position].title
                        for (bean in titleList){
                            bean.type = false
                        }
                        titleAdapter.setNewInstance(titleList)
                        titleAdapter.notifyDataSetChanged()
                        dialog!!.dismiss()
                        mPresenter.GetOrderList()


                    }
                    "本月"->{
                        // Month bounds come from MonthOne and Monthlast, called when the entry is
                        // picked.
                        mPresenter.startDate = CodeUtils.MonthOne()
                        mPresenter.endDate = CodeUtils.Monthlast()
                        titleList[index].title = list[position].title
                        for (bean in titleList){
                            bean.type = false
                        }
                        titleAdapter.setNewInstance(titleList)
                        titleAdapter.notifyDataSetChanged()
                        dialog!!.dismiss()
                        mPresenter.GetOrderList()

                    }
                    "上月"->{
                        // Bounds come from shangMonthOne and shangMonthLast, called when the entry
                        // is picked.
                        mPresenter.startDate = CodeUtils.shangMonthOne()
                        mPresenter.endDate = CodeUtils.shangMonthLast()
                        titleList[index].title = list[position].title
                        for (bean in titleList){
                            bean.type = false
                        }
                        titleAdapter.setNewInstance(titleList)
                        titleAdapter.notifyDataSetChanged()
                        dialog!!.dismiss()
                        mPresenter.GetOrderList()

                    }
                    "自定义"->{
                        // The dropdown closes first. Two pickers then run in sequence, and the end
                        // picker opens only after a start has been chosen.
                        dialog!!.dismiss()
                        PickCityUtil.showTimePickView03(mContext, "开始时间",object : PickCityUtil.ChooseCityListener{
                            override fun chooseCity(info: String?) {

                                // The picked start is held until the end date is known.
                                val pickedStart = info!!
                                PickCityUtil.showTimePickView03(mContext, "结束时间",object : PickCityUtil.ChooseCityListener{
                                    override fun chooseCity(info: String?) {
                                        // When getTime rejects the pair, a toast is shown and
                                        // startDate and endDate keep their previous values. The
                                        // list still reloads.
                                        if (CodeUtils.getTime(pickedStart,info!!)){
                                            ToastUilts.showToastString02(mContext,"结束时间不可以小于开始时间")
                                        }else{
                                            // Unlike the other branches, this one leaves the tab's
                                            // title unchanged. Tab flags are cleared only when the
                                            // pair is accepted.
                                            mPresenter.startDate = pickedStart
                                            mPresenter.endDate = info
                                            for (bean in titleList){
                                                bean.type = false
                                            }
                                        }
                                        titleAdapter.setNewInstance(titleList)
                                        titleAdapter.notifyDataSetChanged()
                                        mPresenter.GetOrderList()
                                    }

                                })
                            }

                        })

                    }
                    "全部日期"->{
                        // Empty start and end remove both date bounds.
                        mPresenter.startDate = ""
                        mPresenter.endDate = ""
                        titleList[index].title = list[position].title
                        for (bean in titleList){
                            bean.type = false
                        }
                        titleAdapter.setNewInstance(titleList)
                        titleAdapter.notifyDataSetChanged()
                        dialog!!.dismiss()
                        mPresenter.GetOrderList()

                    }
                    "微信"->{
                        // Same sequence as the other payment labels, with this label's own code.
                        mPresenter.payType = "1"
                        titleList[index].title = list[position].title
                        for (bean in titleList){
                            bean.type = false
                        }
                        titleAdapter.setNewInstance(titleList)
                        titleAdapter.notifyDataSetChanged()
                        dialog!!.dismiss()
                        mPresenter.GetOrderList()


                    }
                    "支付宝"->{

                        mPresenter.payType = "2"
                        titleList[index].title = list[position].title
                        for (bean in titleList){
                            bean.type = false
                        }
                        titleAdapter.setNewInstance(titleList)
                        titleAdapter.notifyDataSetChanged()
                        dialog!!.dismiss()
                        mPresenter.GetOrderList()

                    }
                    "会员卡"->{
                        mPresenter.payType = "4"
                        titleList[index].title = list[position].title
                        for (bean in titleList){
                            bean.type = false
                        }
                        titleAdapter.setNewInstance(titleList)
                        titleAdapter.notifyDataSetChanged()
                        dialog!!.dismiss()
                        mPresenter.GetOrderList()

                    }
                    "现金"->{
                        mPresenter.payType = "5"
                        titleList[index].title = list[position].title
                        for (bean in titleList){
                            bean.type = false
                        }
                        titleAdapter.setNewInstance(titleList)
                        titleAdapter.notifyDataSetChanged()
                        dialog!!.dismiss()
                        mPresenter.GetOrderList()
                    }
                    "线上支付"->{
                        mPresenter.payType = "6"
                        titleList[index].title = list[position].title
                        for (bean in titleList){
                            bean.type = false
                        }
                        titleAdapter.setNewInstance(titleList)
                        titleAdapter.notifyDataSetChanged()
                        dialog!!.dismiss()
                        mPresenter.GetOrderList()
                    }
                    "银联"->{
                        mPresenter.payType = "7"
                        titleList[index].title = list[position].title
                        for (bean in titleList){
                            bean.type = false
                        }
                        titleAdapter.setNewInstance(titleList)
                        titleAdapter.notifyDataSetChanged()
                        dialog!!.dismiss()
                        mPresenter.GetOrderList()
                    }
                    "转账"->{
                        mPresenter.payType = "10"
                        titleList[index].title = list[position].title
                        for (bean in titleList){
                            bean.type = false
                        }
                        titleAdapter.setNewInstance(titleList)
                        titleAdapter.notifyDataSetChanged()
                        dialog!!.dismiss()
                        mPresenter.GetOrderList()
                    }
                    "订单状态"->{
                        // An empty orderStatus removes the status filter. The three status labels
                        // below follow the same sequence, each with its own code.
                        mPresenter.orderStatus = ""
                        titleList[index].title = list[position].title
                        for (bean in titleList){
                            bean.type = false
                        }
                        titleAdapter.setNewInstance(titleList)
                        titleAdapter.notifyDataSetChanged()
                        dialog!!.dismiss()
                        mPresenter.GetOrderList()
                    }
                    "待支付"->{
                        // The status code is sent to the presenter exactly as written. 已完成 and 已取消
                        // below use the same sequence.
                        mPresenter.orderStatus = "1"
                        titleList[index].title = list[position].title
                        for (bean in titleList){
                            bean.type = false
                        }
                        titleAdapter.setNewInstance(titleList)
                        titleAdapter.notifyDataSetChanged()
                        dialog!!.dismiss()
                        mPresenter.GetOrderList()

                    }
                    "已完成"->{
                        mPresenter.orderStatus = "4"
                        titleList[index].title = list[position].title
                        for (bean in titleList){
                            bean.type = false
                        }
                        titleAdapter.setNewInstance(titleList)
                        titleAdapter.notifyDataSetChanged()
                        dialog!!.dismiss()
                        mPresenter.GetOrderList()
                    }
                    "已取消"->{
                        mPresenter.orderStatus = "3"
                        titleList[index].title = list[position].title
                        for (bean in titleList){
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
