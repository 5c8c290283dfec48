/*
 * Shows a filterable, pull-to-refresh list of recharge records and opens a detail screen when a
 * record is tapped. A four-cell header grid toggles a drop-down that GoDialog builds from one of
 * three option lists. Picking an option writes a filter into the presenter (orderStatus, payType,
 * startDate and endDate), renames the header cell, clears the header flags and calls GetOrderList
 * again. Each result comes back through the presenter's date LiveData to the observer set in
 * onResume, which fills the list, switches to the empty layout and decides whether load-more stays
 * on. Paging goes through the presenter's size, which refresh resets to 20 and each load-more
 * raises by 20.
 */
package com.rk.common.main.work.activity

import android.app.Dialog
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.rk.common.R
import com.rk.common.databinding.ActivityRechargerecordvipBinding
import com.rk.common.main.work.adapter.DialogstateAdapter
import com.rk.common.main.work.adapter.RechargeVipAdapter
import com.rk.common.main.work.adapter.TitleAdapter
import com.rk.common.main.work.bean.OrderTitleBean
import com.rk.common.main.work.bean.RechargeRecordVipBean
import com.rk.common.main.work.bean.UpLoadImages
import com.rk.common.main.work.presenter.RechargeRecordVipPresenter
import com.rk.common.utils.CodeUtils
import com.rk.common.utils.PickCityUtil
import com.rk.commonlibrary.base.BaseActivity
import com.rk.commonlibrary.utils.NnToastUtils.ToastUilts
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import kotlinx.android.synthetic.main.activity_rechargerecordvip.*
import kotlinx.android.synthetic.main.dialog_layout.view.*

class RechargeRecordVipActivity : BaseActivity<RechargeRecordVipPresenter, ActivityRechargerecordvipBinding>() {
    // Header cells, in the order the position switch in initView depends on: 0 order status, 1
    // payment method, 2 date, 3 more. A cell's type flag marks the cell whose drop-down is open.
    // Its title is overwritten with the chosen option, so later title comparisons find the current
    // choice.
    val titleList : ArrayList<OrderTitleBean> = ArrayList()
    // Options for header cell 0. The first entry's text equals the cell's starting title, and
    // picking it clears the status filter.
    val stateList : ArrayList<OrderTitleBean> = ArrayList()
    // Options for header cell 2. Every entry sets a fixed date pair, except "自定义", which opens two
    // time pickers instead.
    val dateList : ArrayList<OrderTitleBean> = ArrayList()
    // Options for header cell 1. GoDialog maps each entry's text to a payType code, and the first
    // entry clears the code.
    val payList : ArrayList<OrderTitleBean> = ArrayList()
    // A single adapter serves the header grid. Both the header click handler and GoDialog's option
    // handler refresh it after changing titleList.
    val titleAdapter = TitleAdapter()
    // Holds the most recent drop-down. GoDialog replaces it with a new Dialog on every call, and a
    // second tap on an open cell dismisses whatever it holds. That cell was opened by a GoDialog
    // call, so the value is set by then.
    var dialog: Dialog? = null
    /**
     * 销售人员数据源
     */
    val xiaoshouList: ArrayList<UpLoadImages> = ArrayList()
    /**
     * 订单来源数据源
     */
    val dingdanlaiyuanList: ArrayList<UpLoadImages> = ArrayList()
    /**
     * 卡类型数据源
     */
    val kaleixingList: ArrayList<UpLoadImages> = ArrayList()
    // Loads the page layout; views, lists and listeners are set up later in initView and onResume.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_rechargerecordvip)
        hideTitleBar()
    }

    // Sets up the back button, the fixed option lists and the header-cell click handling. List
    // data and listeners that must be refreshed on every return to the page are handled in
    // onResume instead.
    override fun initView() {
        // Hands the presenter to the data-binding layout as its pr variable.
        mBindingView!!.pr = mPresenter
        titleLayout.findViewById<TextView>(R.id.tv_title).text = "充值记录"
        titleLayout.findViewById<ImageView>(R.id.im_finish).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                finish()
            }

        })

        mPresenter.GetXiaoshou()

        // Each list is cleared before it is filled, so a repeated initView call leaves it at its
        // fixed length rather than appending duplicates.
        titleList.clear()
        titleList.add(OrderTitleBean("订单状态", false))
        titleList.add(OrderTitleBean("支付方式", false))
        titleList.add(OrderTitleBean("全部日期", false))
        titleList.add(OrderTitleBean("更多", false))
        stateList.clear()
        stateList.add(OrderTitleBean("订单状态", true))
        stateList.add(OrderTitleBean("待支付", false))
        stateList.add(OrderTitleBean("已支付", false))
        stateList.add(OrderTitleBean("已取消", false))

        payList.clear()
        payList.add(OrderTitleBean("支付方式", true))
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
        dateList.add(OrderTitleBean("自定义", false))


        /**
         * 订单来源数据
         */
        dingdanlaiyuanList.clear()
        dingdanlaiyuanList.add(UpLoadImages(true,"全部"))
        dingdanlaiyuanList.add(UpLoadImages(false,"分销平台"))
        dingdanlaiyuanList.add(UpLoadImages(false,"网站"))
        dingdanlaiyuanList.add(UpLoadImages(false,"移动端"))
        dingdanlaiyuanList.add(UpLoadImages(false,"微信平台"))
        dingdanlaiyuanList.add(UpLoadImages(false,"IOS"))
        dingdanlaiyuanList.add(UpLoadImages(false,"Android"))
        dingdanlaiyuanList.add(UpLoadImages(false,"美团网"))
        dingdanlaiyuanList.add(UpLoadImages(false,"大众点评"))
        dingdanlaiyuanList.add(UpLoadImages(false,"拉手网"))
        dingdanlaiyuanList.add(UpLoadImages(false,"京东网"))
        dingdanlaiyuanList.add(UpLoadImages(false,"糯米"))
        dingdanlaiyuanList.add(UpLoadImages(false,"导码"))
        dingdanlaiyuanList.add(UpLoadImages(false,"阿里体育"))
        dingdanlaiyuanList.add(UpLoadImages(false,"会员预约定"))
        dingdanlaiyuanList.add(UpLoadImages(false,"口碑"))
        dingdanlaiyuanList.add(UpLoadImages(false,"帮你订"))
        dingdanlaiyuanList.add(UpLoadImages(false,"终端机"))
        dingdanlaiyuanList.add(UpLoadImages(false,"帮你订微信"))


        // Four columns put the four header cells in a single row.
        rc_titleList.layoutManager = GridLayoutManager(this, 4)
        rc_titleList.adapter = titleAdapter
        titleAdapter.setNewInstance(titleList)

        // Only taps on the tv_name view reach the child-click listener below.
        titleAdapter.addChildClickViewIds(com.mimelia.nie.R.id.tv_name)

        titleAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == com.mimelia.nie.R.id.tv_name) {
                // The tapped cell flips and every other cell is cleared, so at most one cell is
                // marked. For example, with cell 1 marked, a tap on cell 0 gives cell 0 true and
                // cell 1 false, and a second tap on cell 0 leaves all four false. Cells are
                // matched by title, so two cells with equal titles would flip together.
                for (i in titleList) {
                    if (i.title == titleList.get(position).title) {
                        if (i.type) {
                            i.type = false
                        } else {
                            i.type = true
                        }
                    } else {
                        i.type = false
                    }
                }
                titleAdapter.setNewInstance(titleList)
                titleAdapter.notifyDataSetChanged()
                // Cells 0 to 2 open their own option list when they become marked and close the
                // drop-down when they become unmarked. Cell 3 has its own path.
                when(position){
                    0->{
                        if(titleList.get(position).type){
                            // Marks the option whose text equals the header cell's current title,
                            // so the drop-down opens on the active choice. For example, after
                            // "已支付" is picked, cell 0 reads "已支付", and on reopening only that
                            // entry of stateList is flagged.
                            for (i in stateList) {
                                if (titleList.get(position).title == i.title) {
                                    i.type = true
                                }else{
                                    i.type = false
                                }
                            }
                            GoDialog(stateList,position,"zhuangtai")
                        }else{
                            // Reached on the second tap of an open cell. The drop-down is
                            // dismissed only if it is still showing.
                            if (dialog!!.isShowing) {
                                dialog!!.dismiss()
                            }
                        }

                    }
                    1->{
                        if(titleList.get(position).type){
                            for (i in payList) {
                                if (titleList.get(position).title == i.title) {
                                    i.type = true
                                }else{
                                    i.type = false
                                }
                            }
                            GoDialog(payList,position,"fangshi")
                        }else{
                            if (dialog!!.isShowing) {
                                dialog!!.dismiss()
                            }
                        }

                    }
                    2->{
                        if(titleList.get(position).type){
                            for (i in dateList) {
                                if (titleList.get(position).title == i.title) {
                                    i.type = true
                                }else{
                                    i.type = false
                                }
                            }
                            GoDialog(dateList,position,"riqi")
                        }else{
                            if (dialog!!.isShowing) {
                                dialog!!.dismiss()
                            }
                        }

                    }
                    3->{
                        // The "更多" cell hands off to the presenter instead of opening a drop-down
                        // here. Its flag is still toggled by the loop above.
                        mPresenter.GengDuodialog()
                    }
                }

            }

        }


    }
    // Everything here runs on each resume, so coming back to the page reloads the list with
    // whatever filters the presenter still holds.
    override fun onResume() {
        super.onResume()
        setImmersionStateMode(this)
        ed_gjz.setOnEditorActionListener(object :
            TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Searches only when the action id is 0 and a key-down event comes with it, so the
                // matching key-up does not fetch a second time. A null event searches nothing.
                // Returning false leaves the default editor handling in place.
                if (actionId == EditorInfo.IME_NULL && event?.action == KeyEvent.ACTION_DOWN) {
                    CodeUtils.hideInputWindow(this@RechargeRecordVipActivity)
                    mPresenter.GetOrderList()
                }
                return false
            }
        })
        // Pull-to-refresh resets size to 20 and fetches again. finishRefresh(500) ends the refresh
        // animation after 500 ms, whether or not the request has finished.
        total_refresh.setOnRefreshListener(object : OnRefreshListener{
            override fun onRefresh(it: RefreshLayout) {
                it.finishRefresh(500)
                mPresenter.size = 20
                mPresenter.GetOrderList()
            }

        })
        total_refresh.setOnLoadMoreListener(object : OnLoadMoreListener{
            override fun onLoadMore(it: RefreshLayout) {
                it.finishLoadMore(500)
                // Load-more grows size instead of moving to a next page, for example 20, then 40,
                // then 60. The observer then replaces the whole list with the returned rows
                // through setNewInstance.
                mPresenter.size = mPresenter.size + 20
                mPresenter.GetOrderList()
            }

        })
        // Initial fetch for this resume, using the presenter's current filters.
        mPresenter.GetOrderList()
        // A fresh adapter is attached on every resume, and the observer registered below fills
        // this one.
        val recordVipAdapter = RechargeVipAdapter()
        rc_vipCardList.layoutManager = LinearLayoutManager(this)
        rc_vipCardList.adapter = recordVipAdapter
        // Removing earlier observers first keeps a single observer on date across repeated
        // resumes. Otherwise each resume would add one more, each writing to its own adapter.
        mPresenter.date.removeObservers(this)
        mPresenter.date.observe(this,object : Observer<RechargeRecordVipBean>{
            override fun onChanged(t: RechargeRecordVipBean?) {
                // Load-more stays enabled until size exceeds the reported total. With size 40 and
                // a total of 35 it is switched off. With size 40 and a total of 40 it stays on,
                // and the next load-more makes size 60, which switches it off. A null value throws
                // at t!!.
                if (mPresenter.size > t!!.page.totalElements) {
                    total_refresh.setEnableLoadMore(false)
                } else {
                    total_refresh.setEnableLoadMore(true)
                }
                // The total alone chooses between the list and the empty layout. When the total is
                // zero the adapter is left untouched, so earlier rows stay in the hidden list.
                val yesDataFlag = t.page.totalElements > 0
                if (yesDataFlag) {
                    rc_vipCardList.visibility = View.VISIBLE
                    noLayout.visibility = View.GONE
                } else {
                    rc_vipCardList.visibility = View.GONE
                    noLayout.visibility = View.VISIBLE
                }
                if (yesDataFlag) {
                    // Rows are replaced with this result, and the click listener is set again each
                    // time, so taps read from the latest t.
                    recordVipAdapter.setNewInstance(t._embedded.linkedHashMaps)
                    recordVipAdapter.addChildClickViewIds(com.mimelia.nie.R.id.linearBtn)
                    recordVipAdapter.setOnItemChildClickListener { adapter, view, position ->
                        when(view.id){
                            com.mimelia.nie.R.id.linearBtn->{
                                // Copies sixteen fields of the tapped record into extras for the
                                // detail screen. position indexes the same linkedHashMaps list
                                // that was handed to the adapter, so the row and the record match.
                                var intent = Intent(mContext, RechargeRecordVipDetailsActivity::class.java)
                                intent.putExtra("orderSource",t._embedded.linkedHashMaps[position].orderSource)
                                intent.putExtra("type",t._embedded.linkedHashMaps[position].orderStatus)
                                intent.putExtra("vipName",t._embedded.linkedHashMaps[position].productName)
                                intent.putExtra("cardType",t._embedded.linkedHashMaps[position].cardType)
                                intent.putExtra("cardId",t._embedded.linkedHashMaps[position].productCardId)
                                intent.putExtra("czMoney",t._embedded.linkedHashMaps[position].rechargeMoney)
                                intent.putExtra("zsMoney",t._embedded.linkedHashMaps[position].donateMoney)
                                intent.putExtra("sxMoney",t._embedded.linkedHashMaps[position].beforeSurplusMoney)
                                intent.putExtra("czsMoney",t._embedded.linkedHashMaps[position].beforeDonateMoney)
                                intent.putExtra("username",t._embedded.linkedHashMaps[position].memberName)
                                intent.putExtra("userphone",t._embedded.linkedHashMaps[position].memberMobile)
                                intent.putExtra("orderId",t._embedded.linkedHashMaps[position].orderId)
                                intent.putExtra("payTime",t._embedded.linkedHashMaps[position].payTime)
                                intent.putExtra("payType",t._embedded.linkedHashMaps[position].payType)
                                intent.putExtra("payMemo",t._embedded.linkedHashMaps[position].payMemo)
                                intent.putExtra("adviserId",t._embedded.linkedHashMaps[position].adviserId)
                                mContext.startActivity(intent)
                            }
                        }
                    }

                }
            }

        })


    }

    // Builds a drop-down that opens below the header grid, listing the entries of list. Picking an
    // entry applies its filter, with index naming the header cell whose title is replaced. Each
    // call inflates a new view and a new Dialog and stores it in dialog.
    fun GoDialog(list: ArrayList<OrderTitleBean>, index: Int, type: String) {

        val inflater = LayoutInflater.from(mContext)
        val mView = inflater.inflate(R.layout.dialog_layout, null)
        dialog = Dialog(mContext, R.style.dialog_inout_top)
        dialog!!.setContentView(mView)
        // Throws NullPointerException if the dialog has no window, because all the placement below
        // needs it.
        val window = dialog!!.window ?: throw NullPointerException()
        //设置位置为顶部
        window.setGravity(Gravity.TOP)
        //设置弹出和取消的动画
        window.setWindowAnimations(R.style.dialog_inout_top)
        //设置宽高
        val layoutParams: WindowManager.LayoutParams? = dialog!!.window?.attributes
        layoutParams?.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams?.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog!!.window?.attributes = layoutParams

        // Looks up the platform's status_bar_height dimension, which is used to offset the y
        // position below.
        val statusBarId = Resources.getSystem()
            .getIdentifier("status_bar_height", "dimen", "android")

        var statusBarHeight =
            Resources.getSystem().getDimensionPixelSize(statusBarId)//距离顶部距离
        val location = IntArray(2)
        // The second call writes last, so location holds the grid's on-screen coordinates.
        rc_titleList.getLocationInWindow(location)
        rc_titleList.getLocationOnScreen(location)
        val params = layoutParams

        /**
         * 根据实际情况调整弹窗的 x, y
         */
        params?.x = 0//起始位置是整个屏幕的左上角，如果在起始位置不加，则从屏幕左上角开始
        // y is the grid's on-screen top plus its height, minus the status bar height. For example,
        // with the top at 300, a height of 120 and a status bar of 72, y = 300 + 120 - 72 = 348.
        params?.y = (location[1] + (rc_titleList.height) - statusBarHeight)
        dialog!!.window?.attributes = params

        /**
         * 设置dialog外屏幕透明度，也可以在style中设置，
         * 需要将另一个style继承的parent修改为系统预设的dialog，方可产生背景变暗效果。
         */
        params?.dimAmount= 0f
        // A transparent background, together with dimAmount 0, leaves the screen behind the
        // drop-down undimmed.
        dialog!!.window?.setBackgroundDrawableResource(android.R.color.transparent)

        // The dialog is shown first and its list is filled afterwards. The rows appear once the
        // adapter below is attached.
        dialog!!.show()

        var adpater = DialogstateAdapter()
        mView.rc_djskldasdjllist.layoutManager = LinearLayoutManager(mContext)
        mView.rc_djskldasdjllist.adapter = adpater
        // The adapter receives the same objects whose flags the header handler just set, so the
        // current choice is already marked.
        adpater.setNewInstance(list)
        adpater.addChildClickViewIds(R.id.tv_item_state)
        adpater.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.tv_item_state) {
                // The branch is picked by the tapped option's text, not by its position, and every
                // entry of the three option lists has a branch. Apart from "自定义", each branch sets
                // one presenter filter, writes the option text into header cell index, clears all
                // header flags, refreshes the grid, closes the drop-down and fetches again, in
                // that order.
                when(list.get(position).title){
                    "支付方式"->{
                        // Picking the list's own heading clears the payment filter and also
                        // restores the cell's original title.
                        mPresenter.payType = ""
                        titleList.get(index).title = list.get(position).title
                        for(i in titleList){
                            i.type = false
                        }
                        titleAdapter.setNewInstance(titleList)
                        titleAdapter.notifyDataSetChanged()
                        dialog!!.dismiss()
                        mPresenter.GetOrderList()
                    }
                    "会员卡"->{
                        // Each payment option sends its own code string in payType. These codes
                        // are assigned only in this block.
                        mPresenter.payType = "4"
                        titleList.get(index).title = list.get(position).title
                        for(i in titleList){
                            i.type = false
                        }
                        titleAdapter.setNewInstance(titleList)
                        titleAdapter.notifyDataSetChanged()
                        dialog!!.dismiss()
                        mPresenter.GetOrderList()
                    }
                    "现金"->{
                        mPresenter.payType = "5"
                        titleList.get(index).title = list.get(position).title
                        for(i in titleList){
                            i.type = false
                        }
                        titleAdapter.setNewInstance(titleList)
                        titleAdapter.notifyDataSetChanged()
                        dialog!!.dismiss()
                        mPresenter.GetOrderList()
                    }
                    "银联"->{
                        mPresenter.payType = "7"
                        titleList.get(index).title = list.get(position).title
                        for(i in titleList){
                            i.type = false
                        }
                        titleAdapter.setNewInstance(titleList)
                        titleAdapter.notifyDataSetChanged()
                        dialog!!.dismiss()
                        mPresenter.GetOrderList()
                    }
                    "转账"->{
                        mPresenter.payType = "10"
                        titleList.get(index).title = list.get(position).title
                        for(i in titleList){
                            i.type = false
                        }
                        titleAdapter.setNewInstance(titleList)
                        titleAdapter.notifyDataSetChanged()
                        dialog!!.dismiss()
                        mPresenter.GetOrderList()
                    }
                    "微信"->{
                        mPresenter.payType = "1"
                        titleList.get(index).title = list.get(position).title
                        for(i in titleList){
                            i.type = false
                        }
                        titleAdapter.setNewInstance(titleList)
                        titleAdapter.notifyDataSetChanged()
                        dialog!!.dismiss()
                        mPresenter.GetOrderList()
                    }
                    "支付宝"->{
                        mPresenter.payType = "2"
                        titleList.get(index).title = list.get(position).title
                        for(i in titleList){
                            i.type = false
                        }
                        titleAdapter.setNewInstance(titleList)
                        titleAdapter.notifyDataSetChanged()
                        dialog!!.dismiss()
                        mPresenter.GetOrderList()
                    }
                    "线上支付"->{
                        mPresenter.payType = "6"
                        titleList.get(index).title = list.get(position).title
                        for(i in titleList){
                            i.type = false
                        }
                        titleAdapter.setNewInstance(titleList)
                        titleAdapter.notifyDataSetChanged()
                        dialog!!.dismiss()
                        mPresenter.GetOrderList()
                    }
                    "微信代理"->{
                        mPresenter.payType = "13"
                        titleList.get(index).title = list.get(position).title
                        for(i in titleList){
                            i.type = false
                        }
                        titleAdapter.setNewInstance(titleList)
                        titleAdapter.notifyDataSetChanged()
                        dialog!!.dismiss()
                        mPresenter.GetOrderList()
                    }
                    "全部日期"->{
                        // Empty start and end dates mean no date range is applied.
                        mPresenter.startDate = ""
                        mPresenter.endDate = ""
                        titleList.get(index).title = list.get(position).title
                        for(i in titleList){
                            i.type = false
                        }
                        titleAdapter.setNewInstance(titleList)
                        titleAdapter.notifyDataSetChanged()
                        dialog!!.dismiss()
                        mPresenter.GetOrderList()
                    }
                    "今天"->{
                        // Start and end are both today's date from CodeUtils, giving a single-day
                        // range.
                        mPresenter.startDate = CodeUtils.DQDate()
                        mPresenter.endDate = CodeUtils.DQDate()
                        titleList.get(index).title = list.get(position).title
                        for(i in titleList){
                            i.type = false
                        }
                        titleAdapter.setNewInstance(titleList)
                        titleAdapter.notifyDataSetChanged()
                        dialog!!.dismiss()
                        mPresenter.GetOrderList()
                    }
                    "昨天"->{
                        mPresenter.startDate = CodeUtils.getYesterday()
                        mPresenter.endDate = CodeUtils.getYesterday()
                        titleList.get(index).title = list.get(position).title
                        for(i in titleList){
                            i.type = false
                        }
                        titleAdapter.setNewInstance(titleList)
                        titleAdapter.notifyDataSetChanged()
                        dialog!!.dismiss()
                        mPresenter.GetOrderList()
                    }
                    "本周"->{
                        // The week range takes its start from getZhou1 and its end from getZhou7.
                        mPresenter.startDate = CodeUtils.getZhou1()
                        mPresenter.endDate = CodeUtils.getZhou7()
                        titleList.get(index).title = list.get(position).title
                        for(i in titleList){
                            i.type = false
                        }
                        titleAdapter.setNewInstance(titleList)
                        titleAdapter.notifyDataSetChanged()
                        dialog!!.dismiss()
                        mPresenter.GetOrderList()
                    }
                    "本月"->{
                        // The month range takes its start from MonthOne and its end from
                        // Monthlast.
                        mPresenter.startDate = CodeUtils.MonthOne()
                        mPresenter.endDate = CodeUtils.Monthlast()
                        titleList.get(index).title = list.get(position).title
                        for(i in titleList){
                            i.type = false
                        }
                        titleAdapter.setNewInstance(titleList)
                        titleAdapter.notifyDataSetChanged()
                        dialog!!.dismiss()
                        mPresenter.GetOrderList()
                    }
                    "上月"->{
                        // The previous-month range takes its start from shangMonthOne and its end
                        // from shangMonthLast.
                        mPresenter.startDate = CodeUtils.shangMonthOne()
                        mPresenter.endDate = CodeUtils.shangMonthLast()
                        titleList.get(index).title = list.get(position).title
                        for(i in titleList){
                            i.type = false
                        }
                        titleAdapter.setNewInstance(titleList)
                        titleAdapter.notifyDataSetChanged()
                        dialog!!.dismiss()
                        mPresenter.GetOrderList()
                    }
                    "自定义"->{
                        // The drop-down closes before the pickers open. This branch never changes
                        // the header cell's title, and flags are cleared only once an end date is
                        // accepted. The end-time picker is opened only from inside the start
                        // picker's callback, so the two always come in that order.
                        dialog!!.dismiss()
                        PickCityUtil.showTimePickView03(mContext, "开始时间", object : PickCityUtil.ChooseCityListener {
                            override fun chooseCity(time: String?) {
                                // A null start time throws here, and the end picker is not opened.
                                val start = time ?: throw NullPointerException()
                                PickCityUtil.showTimePickView03(mContext, "结束时间", object : PickCityUtil.ChooseCityListener {
                                    override fun chooseCity(time2: String?) {
                                        // A true result is taken to mean the end is before the
                                        // start. In that case neither date is stored and the
                                        // header flags stay as they are.
                                        if (CodeUtils.getTime(start, time2 ?: throw NullPointerException())) {
                                            ToastUilts.showToastString02(mContext, "结束时间不可以小于开始时间")
                                            return
                                        } else {
                                            mPresenter.startDate = start
                                            mPresenter.endDate = time2 ?: throw NullPointerException()
                                            for(i in titleList){
                                                i.type = false
                                            }
                                        }
                                        // This refresh and fetch run only after an accepted end
                                        // date.
                                        titleAdapter.setNewInstance(titleList)
                                        titleAdapter.notifyDataSetChanged()
                                        mPresenter.GetOrderList()
                                    }

                                })
                            }

                        })
                    }
                    "订单状态"->{
                        // Picking the heading clears the status filter and puts back the cell's
                        // original title.
                        mPresenter.orderStatus = ""
                        titleList.get(index).title = list.get(position).title
                        for(i in titleList){
                            i.type = false
                        }
                        titleAdapter.setNewInstance(titleList)
                        titleAdapter.notifyDataSetChanged()
                        dialog!!.dismiss()
                        mPresenter.GetOrderList()
                    }
                    "待支付"->{
                        // The three status options send "1", "2" and "3" in orderStatus.
                        mPresenter.orderStatus = "1"
                        titleList.get(index).title = list.get(position).title
                        for(i in titleList){
                            i.type = false
                        }
                        titleAdapter.setNewInstance(titleList)
                        titleAdapter.notifyDataSetChanged()
                        dialog!!.dismiss()
                        mPresenter.GetOrderList()
                    }
                    "已支付"->{
                        mPresenter.orderStatus = "2"
                        titleList.get(index).title = list.get(position).title
                        for(i in titleList){
                            i.type = false
                        }
                        titleAdapter.setNewInstance(titleList)
                        titleAdapter.notifyDataSetChanged()
                        dialog!!.dismiss()
                        mPresenter.GetOrderList()
                    }
                    "已取消"->{
                        mPresenter.orderStatus = "3"
                        titleList.get(index).title = list.get(position).title
                        for(i in titleList){
                            i.type = false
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
