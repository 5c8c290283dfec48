/*
 * Shows a paged list of sales records that can be filtered by a date range, a course type and a
 * search box. Tapping one of the two tabs in the grid toggles its highlight, and turning a tab on
 * opens a dialog under the grid listing that tab's options. Picking an option writes
 * startDate/endDate or type on the presenter, renames the tab, clears every highlight and calls
 * Salesecords again. Results reach the screen through the presenter's secordDate observer, which
 * swaps between the list and an empty view, turns load-more on or off, and opens
 * StaffSaleDetailsActivity for a tapped row. Pull-to-refresh resets the presenter's size to 20 and
 * load-more raises it by 20, so paging is driven by that one field.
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
import android.view.ViewGroup
import android.view.Window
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
import com.rk.common.databinding.ActivitySalesrecordsjiaolianBinding
import com.rk.common.main.work.adapter.DialogstateAdapter
import com.rk.common.main.work.adapter.SalesecordsAdapter
import com.rk.common.main.work.adapter.TitleAdapter
import com.rk.common.main.work.bean.OrderTitleBean
import com.rk.common.main.work.bean.SalesecordsBean
import com.rk.common.main.work.presenter.SalesRecordsJiaolianPresenter
import com.rk.common.utils.CodeUtils
import com.rk.common.utils.PickCityUtil
import com.rk.commonlibrary.base.BaseActivity
import com.rk.commonlibrary.utils.NnToastUtils.ToastUilts
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/**
 * Screen state lives in the three option lists and the single dialog reference, while the filter
 * values and page size are kept on the presenter.
 */
class SalesRecordsJiaolianActivity : BaseActivity<SalesRecordsJiaolianPresenter, ActivitySalesrecordsjiaolianBinding>() {
    /**
     * Holds only the most recently built filter dialog. GoDialog replaces it on each call, and the
     * tab handler dismisses this one when a tab is toggled off.
     */
    var dialog: Dialog? = null
    /**
     * The two tabs: index 0 is the date tab and index 1 is the type tab. title shows the current
     * choice, and type marks the one tab that is highlighted.
     */
    val titleList =ArrayList<OrderTitleBean>()
    /**
     * Options for the type tab. Here the type flag marks the entry shown as selected in the
     * dialog.
     */
    val stateList =ArrayList<OrderTitleBean>()
    /**
     * Options for the date tab, with the same meaning of the type flag as in stateList.
     */
    val dateList =ArrayList<OrderTitleBean>()
    /**
     * Kept as a field because GoDialog's item handler refreshes the tabs after a choice.
     */
    val titleAdapter = TitleAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_salesrecordsjiaolian);
        hideTitleBar()
    }
    override fun initView() {
        // Hands the presenter to the layout's binding variable pr.
        mBindingView.pr=mPresenter
        findViewById<View>(R.id.titleLayout).findViewById<TextView>(R.id.tv_title).text="销售记录"
        findViewById<View>(R.id.titleLayout).findViewById<ImageView>(R.id.im_finish)
            .setOnClickListener {
               finish()
            }
        // Each list is cleared before it is filled, so running initView again does not add
        // duplicate entries.
        titleList.clear()
        titleList.add(OrderTitleBean("全部日期",false))
        titleList.add(OrderTitleBean("全部类型",false))
        dateList.clear()
        // Each options list starts with its "all" entry selected, matching the initial titles of
        // the tabs.
        dateList.add(OrderTitleBean("全部日期",true))
        dateList.add(OrderTitleBean("今天",false))
        dateList.add(OrderTitleBean("昨天",false))
        dateList.add(OrderTitleBean("本周",false))
        dateList.add(OrderTitleBean("本月",false))
        dateList.add(OrderTitleBean("上月",false))
        dateList.add(OrderTitleBean("自定义",false))
        stateList.clear()
        stateList.add(OrderTitleBean("全部类型",true))
        stateList.add(OrderTitleBean("团课",false))
        stateList.add(OrderTitleBean("私教课",false))
        stateList.add(OrderTitleBean("小班课",false))
        findViewById<RecyclerView>(R.id.rc_titleList).layoutManager =
            GridLayoutManager(this,2)
        findViewById<RecyclerView>(R.id.rc_titleList).adapter = titleAdapter
        titleAdapter.setNewInstance(titleList)
        titleAdapter.addChildClickViewIds(com.mimelia.nie.R.id.tv_name)
        titleAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id==com.mimelia.nie.R.id.tv_name){
                // Toggles the tapped tab and turns every other tab off, so at most one tab is
                // highlighted at a time.
                for (bean in titleList) {
                    //选择哪个就是哪个的类型
                    if (bean.title==titleList[position].title){
                        if (bean.type){
                            bean.type = false
                        }else{
                            bean.type = true
                        }
                    }else{
                        bean.type = false
                    }
                }
                titleAdapter.setNewInstance(titleList)
                titleAdapter.notifyDataSetChanged()
                // The position picks which options list the dialog shows: 0 shows dateList and 1
                // shows stateList.
                when (position) {
                    0 -> {
                        // A dialog opens only when the tap turned the tab on. A tap that turned it
                        // off closes the open dialog instead.
                        if (titleList[position].type) {
                            // Marks the option whose title equals the tab's current title. For
                            // example, after 本周 was chosen earlier the tab reads 本周, so that entry
                            // is selected and 全部日期 is cleared.
                            for (bean in dateList) {
                                //选择哪个就是哪个的类型
                                if (titleList[position].title == bean.title) {
                                    bean.type = true
                                } else {
                                    bean.type = false
                                }
                            }
                            GoDialog(dateList,position,"zhuangtai")
                        }else{
                            // A tab only turns on through a tap that builds a dialog, so dialog
                            // has been set by the time the tab turns off. isShowing skips a dialog
                            // that has already closed.
                            if (dialog!!.isShowing){
                                dialog!!.dismiss()
                            }
                        }
                    }
                    1 -> {
                        if (titleList[position].type) {
                            for (bean in stateList) {
                                //选择哪个就是哪个的类型
                                if (titleList[position].title == bean.title) {
                                    bean.type = true
                                } else {
                                    bean.type = false
                                }
                            }
                            // The index argument tells the dialog's handler which tab to rename.
                            GoDialog(stateList,position,"fangshi")
                        }else{
                            if (dialog!!.isShowing){
                                dialog!!.dismiss()
                            }
                        }
                    }

                }
            }

        }
        mPresenter.Salesecords();
        // One adapter instance serves every result, and each emission replaces its data.
        var adapter = SalesecordsAdapter()
        findViewById<RecyclerView>(R.id.rc_vipCardList).layoutManager =
            LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rc_vipCardList).adapter = adapter
        mPresenter.secordDate.observe(this, object : Observer<SalesecordsBean> {
            override fun onChanged(bean: SalesecordsBean?) {
                // Load-more stays on until the requested size exceeds the total count. Example:
                // size 40 with 35 records turns it off, while size 40 with exactly 40 records
                // leaves it on, so one more pull asks for 60.
                if(mPresenter.size>bean!!.page.totalElements){
                    findViewById<SmartRefreshLayout>(R.id.total_refresh).setEnableLoadMore(false)
                }else{
                    findViewById<SmartRefreshLayout>(R.id.total_refresh).setEnableLoadMore(true)
                }

                // Captured for each emission so the row click handler below reads the same list
                // the adapter was given.
                val list=bean._embedded.linkedHashMaps
                // isEmpty is true when totalElements is above zero. That branch shows the list and
                // hides noLayout.
                var isEmpty=bean.page.totalElements>0
                if (isEmpty){
                    findViewById<RecyclerView>(R.id.rc_vipCardList).visibility=View.VISIBLE
                    findViewById<View>(R.id.noLayout).visibility=View.GONE
                    adapter.setNewInstance(bean._embedded.linkedHashMaps)
                    adapter.addChildClickViewIds(com.mimelia.nie.R.id.linearBtn)
                    // The listener is set again on each non-empty emission and replaces the
                    // earlier one, so position indexes the current list.
                    adapter.setOnItemChildClickListener { adapter, view, position ->
                        if (view.id==com.mimelia.nie.R.id.linearBtn){
                            // Row fields are copied into extras under fixed keys, and detailsType
                            // is always "jl" on this screen.
                            val intent = Intent(mContext, StaffSaleDetailsActivity::class.java)
                            intent.putExtra("name", list[position].class_name)
                            intent.putExtra("productName", list[position].name)
                            intent.putExtra("productType", list[position].class_type)
                            intent.putExtra("modifyBy", list[position].shop_name)
                            // orderId is sent as a Long, so the receiving screen has to read it as
                            // a long extra.
                            intent.putExtra("orderId", list[position].order_id.toLong())
                            intent.putExtra("createDate", list[position].create_date)
                            intent.putExtra("orderNum", list[position].buy_num)
                            intent.putExtra("salePrice", list[position].order_price)
                            intent.putExtra("reductionPrice", list[position].order_price)
                            intent.putExtra("linkMan", list[position].saleUser)
                            intent.putExtra("linkPhone", list[position].mobile)
                            intent.putExtra("settlePrice", list[position].order_price)
                            intent.putExtra("payTime", list[position].create_date)
                            intent.putExtra("detailsType", "jl")
                            mContext.startActivity(intent)
                        }
                    }
                }else{
                    // With no records the empty view covers the list, and the adapter keeps
                    // whatever data it held before.
                    findViewById<RecyclerView>(R.id.rc_vipCardList).visibility=View.GONE
                    findViewById<View>(R.id.noLayout).visibility=View.VISIBLE
                }

            }

        })
    }

    override fun onResume() {
        super.onResume()
        setImmersionStateMode(this)
        // These listeners are attached in onResume, so each resume replaces them with new ones
        // that behave the same way.
        findViewById<EditText>(R.id.ed_gjz).setOnEditorActionListener { it, i, keyEvent ->
            if(i==EditorInfo.IME_NULL&&keyEvent?.action==KeyEvent.ACTION_DOWN){
                CodeUtils.hideInputWindow(this)
                mPresenter.Salesecords()
            }
            false

        }
        findViewById<SmartRefreshLayout>(R.id.total_refresh).setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(it: RefreshLayout) {
                // finishRefresh(500) ends the refresh animation after 500 ms, whether or not the
                // data has arrived by then.
                it.finishRefresh(500);
                // Resets paging to the first 20 records before reloading.
                mPresenter.size=20
                mPresenter.Salesecords();
            }
        })
        findViewById<SmartRefreshLayout>(R.id.total_refresh).setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(it: RefreshLayout) {
                it.finishLoadMore(500);
                // Each pull grows the requested size by 20 (20, 40, 60, and so on). The observer
                // turns load-more off once size passes the total.
                mPresenter.size=mPresenter.size+20
                mPresenter.Salesecords()
            }
        })
    }
    /**
     * Builds and shows a new dialog below the tab grid that lists the given options, where index
     * names the tab a choice will rename. The options adapter is given the same list object, so
     * the type flags set by the tab handler appear as the selected entry. Every non-custom choice
     * follows the same steps: set the presenter filter, rename the tab, clear all highlights,
     * refresh the grid, dismiss the dialog, then reload.
     */
    fun GoDialog(list:ArrayList<OrderTitleBean>,index: Int, type: String) {
        var inflate = LayoutInflater.from(mContext);
        val view: View = inflate.inflate(R.layout.dialog_layout, null)
        // A new Dialog is created on every call and stored in dialog, replacing the earlier
        // reference.
        dialog = Dialog(mContext,R.style.dialog_inout_top)
        dialog!!.setContentView(view)
        val window: Window = dialog!!.window!!
        window.setGravity(Gravity.TOP) //可以设置显示的位置
        window.setWindowAnimations(R.style.dialog_inout_top) //添加动画
        val wl: WindowManager.LayoutParams? = dialog?.window?.getAttributes()

        // The dialog spans the full width and is as tall as its content.
        wl?.width = ViewGroup.LayoutParams.MATCH_PARENT // 宽度
        wl?.height = ViewGroup.LayoutParams.WRAP_CONTENT // 高度
        dialog?.window?.setAttributes(wl)
        var x = 0
        var resourceId = Resources.getSystem().getIdentifier("status_bar_height", "dimen", "android");//获取状态栏高度的资源id
        var statusBarHeight = Resources.getSystem().getDimensionPixelSize(resourceId);//根据资源ID获取响应的尺寸值
        val location = IntArray(2)
        // Both calls fill the same array, so location ends up holding the screen position from the
        // second call.
        findViewById<RecyclerView>(R.id.rc_titleList).getLocationInWindow(location)
        findViewById<RecyclerView>(R.id.rc_titleList).getLocationOnScreen(location)
        wl?.x=x
        // The dialog's top is placed at the tab grid's bottom edge, less the status bar height.
        // Example: a grid top at 300 px, a height of 120 px and a status bar of 72 px give y =
        // 348.
        wl?.y=location[1]+findViewById<RecyclerView>(R.id.rc_titleList).height-statusBarHeight
        dialog?.window?.setAttributes(wl)
        wl?.dimAmount = 0f
        dialog?.window?.apply {
            setBackgroundDrawableResource(android.R.color.transparent)
            //设置背景透明度
        }
        dialog!!.show() //显示dialog

        var tv_qb: RecyclerView = view.findViewById(R.id.rc_djskldasdjllist)

        var adapter = DialogstateAdapter()
        tv_qb.layoutManager = LinearLayoutManager(mContext)
        tv_qb.adapter = adapter
        adapter.setNewInstance(list)
        adapter.addChildClickViewIds(R.id.tv_item_state)
        adapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id==R.id.tv_item_state){
                // Choices are matched by their label text, so a label in dateList or stateList
                // with no branch here does nothing when tapped.
                when(list[position].title){
                    "全部日期"->{
                        // The 全部日期 choice clears both dates to empty strings, while every other
                        // date choice fills them from CodeUtils helpers.
                        mPresenter.startDate=""
                        mPresenter.endDate=""
                        // Each choice renames its tab to the chosen label.
                        titleList[index].title=list[position].title
                        for (bean in titleList) {
                            bean.type = false
                        }
                        titleAdapter.setNewInstance(titleList)
                        titleAdapter.notifyDataSetChanged()
                        // Because all highlights were just cleared, the next tap on either tab
                        // turns it on and opens a fresh dialog.
                        dialog!!.dismiss()
                        mPresenter.Salesecords()
                    }
                    "本周"->{
                        // Week bounds come from getZhou1 and getZhou7. The !! throws if either of
                        // them returns null.
                        mPresenter.startDate= CodeUtils.getZhou1()!!
                        mPresenter.endDate= CodeUtils.getZhou7()!!
                        titleList[index].title=list[position].title
                        for (bean in titleList) {
                            bean.type = false
                        }
                        titleAdapter.setNewInstance(titleList)
                        titleAdapter.notifyDataSetChanged()
                        dialog!!.dismiss()
                        mPresenter.Salesecords()
                    }
                    "本月"->{
                        // Month bounds come from the first-day and last-day helpers for the
                        // current month.
                        mPresenter.startDate=CodeUtils.MonthOne()!!
                        mPresenter.endDate=CodeUtils.Monthlast()!!
                        titleList[index].title=list[position].title
                        for (bean in titleList) {
                            bean.type = false
                        }
                        titleAdapter.setNewInstance(titleList)
                        titleAdapter.notifyDataSetChanged()
                        dialog!!.dismiss()
                        mPresenter.Salesecords()
                    }
                    "上月"->{
                        // The same pattern as 本月, using the previous month's first and last day.
                        mPresenter.startDate=CodeUtils.shangMonthOne()!!
                        mPresenter.endDate=CodeUtils.shangMonthLast()!!
                        titleList[index].title=list[position].title
                        for (bean in titleList) {
                            bean.type = false
                        }
                        titleAdapter.setNewInstance(titleList)
                        titleAdapter.notifyDataSetChanged()
                        dialog!!.dismiss()
                        mPresenter.Salesecords()
                    }
                    "今天"->{
                        // For a single day, the start and end are the same date string.
                        mPresenter.startDate=CodeUtils.DQDate()!!
                        mPresenter.endDate=CodeUtils.DQDate()!!
                        titleList[index].title=list[position].title
                        for (bean in titleList) {
                            bean.type = false
                        }
                        titleAdapter.setNewInstance(titleList)
                        titleAdapter.notifyDataSetChanged()
                        dialog!!.dismiss()
                        mPresenter.Salesecords()
                    }
                    "昨天"->{
                        mPresenter.startDate=CodeUtils.getYesterday()!!
                        mPresenter.endDate=CodeUtils.getYesterday()!!
                        titleList[index].title=list[position].title
                        for (bean in titleList) {
                            bean.type = false
                        }
                        titleAdapter.setNewInstance(titleList)
                        titleAdapter.notifyDataSetChanged()
                        dialog!!.dismiss()
                        mPresenter.Salesecords()
                    }
                    "自定义"->{
                        // The dialog closes before the pickers open. A start time is picked first,
                        // then an end time, and both dates are only set from the second picker.
                        dialog!!.dismiss()
                        // The end picker is opened from inside the start picker's callback, so the
                        // two choices arrive in order and start is still in scope for the check.
                        PickCityUtil.showTimePickView03(mContext,"开始时间",object : PickCityUtil.ChooseCityListener {
                            override fun chooseCity(s: String?) {
                                val start = s!!
                                PickCityUtil.showTimePickView03(mContext,"结束时间",object : PickCityUtil.ChooseCityListener {
                                    override fun chooseCity(s: String?) {
                                        // When getTime returns true, the toast is shown, both
                                        // dates keep their previous values, the list is not
                                        // reloaded and the tab highlight stays on.
                                        if (CodeUtils.getTime(start,s!!)){
                                            ToastUilts.showToastString02(mContext,"结束时间不可以小于开始时间")
                                        }else{
                                            mPresenter.startDate=start
                                            mPresenter.endDate=s
                                            titleList[index].title=list[position].title
                                            for (bean in titleList) {
                                                bean.type = false
                                            }
                                            mPresenter.Salesecords()
                                        }
                                        // The tab grid is refreshed on both outcomes, so a
                                        // rejected range still redraws the current titles and
                                        // highlights.
                                        titleAdapter.setNewInstance(titleList)
                                        titleAdapter.notifyDataSetChanged()
                                    }
                                });
                            }
                        });
                    }
                    "全部类型"->{
                        // Course type codes are an empty string for all types, then "1", "2" and
                        // "3" for the three course labels in stateList order.
                        mPresenter.type=""
                        titleList[index].title=list[position].title
                        for (bean in titleList) {
                            bean.type = false
                        }
                        titleAdapter.setNewInstance(titleList)
                        titleAdapter.notifyDataSetChanged()
                        dialog!!.dismiss()
                        mPresenter.Salesecords()
                    }
                    "团课"->{
                        // 团课 sends type "1" and reloads with the date filter left unchanged.
                        mPresenter.type="1"
                        titleList[index].title=list[position].title
                        for (bean in titleList) {
                            bean.type = false
                        }
                        titleAdapter.setNewInstance(titleList)
                        titleAdapter.notifyDataSetChanged()
                        dialog!!.dismiss()
                        mPresenter.Salesecords()
                    }
                    "私教课"->{
                        mPresenter.type="2"
                        titleList[index].title=list[position].title
                        for (bean in titleList) {
                            bean.type = false
                        }
                        titleAdapter.setNewInstance(titleList)
                        titleAdapter.notifyDataSetChanged()
                        dialog!!.dismiss()
                        mPresenter.Salesecords()
                    }
                    "小班课"->{
                        mPresenter.type="3"
                        titleList[index].title=list[position].title
                        for (bean in titleList) {
                            bean.type = false
                        }
                        titleAdapter.setNewInstance(titleList)
                        titleAdapter.notifyDataSetChanged()
                        dialog!!.dismiss()
                        mPresenter.Salesecords()
                    }
                }
            }
        }

    }

}
