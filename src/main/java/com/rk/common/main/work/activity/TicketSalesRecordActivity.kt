/*
 * Shows a list of ticket sales orders under a three-cell filter header for usage status, charge
 * type and order date, with pull-to-refresh, load-more and a summary of totals. Tapping a header
 * cell toggles its type flag in titleList and, when opened, GoDialog shows a dropdown of options
 * from stateList, payList or dateList. Picking an option writes a filter value into the presenter
 * fields orderStatus, type or startDate/endDate, puts the option's label on the header, closes
 * every header and calls GetOrderList. onResume requests the list and totals and observes the
 * presenter's date, which fills TickOrderAdapter, shows the empty layout and switches load-more on
 * or off. The dialog field and the type flags in the four lists are the state that initView and
 * GoDialog share.
 */
package com.rk.common.main.work.activity

import android.app.Dialog
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.rk.common.R
import com.rk.common.databinding.ActivityTicketsalesBinding
import com.rk.common.main.work.adapter.DialogstateAdapter
import com.rk.common.main.work.adapter.TickOrderAdapter
import com.rk.common.main.work.adapter.TitleAdapter
import com.rk.common.main.work.bean.DoubleBean
import com.rk.common.main.work.bean.OrderTitleBean
import com.rk.common.main.work.presenter.TicketSalesRecordPresneter
import com.rk.common.utils.CodeUtils
import com.rk.common.utils.PickCityUtil
import com.rk.commonlibrary.base.BaseActivity
import com.rk.commonlibrary.utils.NnToastUtils.ToastUilts
import kotlinx.android.synthetic.main.activity_ticketsales.*
import kotlinx.android.synthetic.main.dialog_layout.view.*

class TicketSalesRecordActivity  : BaseActivity<TicketSalesRecordPresneter, ActivityTicketsalesBinding>() {
    // Holds the dropdown most recently built by GoDialog; each opening replaces it with a new
    // Dialog, and the close paths in initView dismiss whichever one is stored here.
    var dialog: Dialog? = null
    // Header cells whose positions 0, 1 and 2 pick the status, charge-type and date menus in
    // initView and are passed to GoDialog as index; type marks the cell whose menu is open, and
    // title is overwritten with the option the user picks.
    val titleList = arrayListOf<OrderTitleBean>()
    // In the option lists the type flag marks the chosen row; initView recomputes it before each
    // opening by matching titles against the header label.
    val stateList = arrayListOf<OrderTitleBean>()
    val payList = arrayListOf<OrderTitleBean>()
    val dateList = arrayListOf<OrderTitleBean>()
    // Shared by initView and GoDialog so that a pick made inside the dropdown can relabel and
    // redraw the header.
    val titleAdapter = TitleAdapter()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ticketsales)
        hideTitleBar()
        titleList.clear()
        // Headers start closed; the label held here is what initView compares against the option
        // titles.
        titleList.add(OrderTitleBean("全部使用状态",false))
        titleList.add(OrderTitleBean("全部收费类型",false))
        titleList.add(OrderTitleBean("全部下单日期",false))

        //状态的
        stateList.clear()
        // The first, "all" entry of each menu starts as the chosen row.
        stateList.add(OrderTitleBean("全部使用状态",true))
        stateList.add(OrderTitleBean("未使用",false))
        stateList.add(OrderTitleBean("已取票",false))
        stateList.add(OrderTitleBean("已完成",false))
        stateList.add(OrderTitleBean("已退款",false))
        stateList.add(OrderTitleBean("已过期",false))
        //类型的
        payList.clear()
        payList.add(OrderTitleBean("全部收费类型",true))
        payList.add(OrderTitleBean("收费",false))
        payList.add(OrderTitleBean("免费",false))
        //日期类型
        dateList.clear()
        // The date header starts as 全部下单日期, which equals no title in this list, so until a date is
        // picked the matching in initView leaves every row of this menu unmarked.
        dateList.add(OrderTitleBean("全部日期",true))
        dateList.add(OrderTitleBean("今天",false))
        dateList.add(OrderTitleBean("昨天",false))
        dateList.add(OrderTitleBean("本周",false))
        dateList.add(OrderTitleBean("本月",false))
        dateList.add(OrderTitleBean("上月",false))
        dateList.add(OrderTitleBean("自定义",false))
    }

    // Binds the presenter into the layout, wires the back button and builds the three-column
    // header whose taps open or close the filter menus.
    override fun initView() {
        mBindingView.pr=mPresenter
        titleLayout.findViewById<TextView>(R.id.tv_title).text="售票记录"
        titleLayout.findViewById<ImageView>(R.id.im_finish).setOnClickListener {
            finish()
        }
        rc_titleList.layoutManager = GridLayoutManager(this, 3)
        rc_titleList.adapter = titleAdapter
        titleAdapter.setNewInstance(titleList)
        titleAdapter.addChildClickViewIds(R.id.tv_name)
        titleAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.tv_name) {
                // Works as a toggle with at most one open cell: the tapped cell flips its flag and
                // every other cell is cleared; for example, tapping cell 0 twice opens and then
                // closes its menu, while tapping cell 1 with cell 0 open moves the open state to
                // 1.
                for (bean in titleList) {
                    if (bean.title == titleList[position].title) {
                        if (bean.type) {
                            bean.type = false
                        } else {
                            bean.type = true
                        }
                    } else {
                        bean.type = false
                    }
                }
                titleAdapter.setNewInstance(titleList)
                titleAdapter.notifyDataSetChanged()
                // The flag just set decides between opening the matching menu and dismissing the
                // current one.
                when (position) {
                    0 -> {
                        if (titleList[position].type) {
                            //展开状态
                            for (bean in stateList) {

                                // Marks the row whose title equals the header's current label, so
                                // the menu reopens with the last pick highlighted; after choosing
                                // 已退款 the header reads 已退款 and that row is marked.
                                if (titleList[position].title == bean.title) {
                                    bean.type = true
                                } else {
                                    bean.type = false
                                }
                            }
                            // The key passed here tells the fallback branch in GoDialog which
                            // filter to clear.
                            GoDialog(stateList,position,"zhuangtai")
                        } else {
                            // A cell can only go back to false after an earlier tap set it true
                            // and ran GoDialog, so dialog has already been assigned when this
                            // runs.
                            if (dialog!!.isShowing) {
                                dialog!!.dismiss()
                            }
                        }
                    }
                    1 -> {
                        if (titleList[position].type) {
                            for (bean in payList) {
                                if (titleList[position].title == bean.title) {
                                    bean.type = true
                                } else {
                                    bean.type = false
                                }
                            }
                            GoDialog(payList,position,"fangshi")
                        } else {
                            if (dialog!!.isShowing) {
                                dialog!!.dismiss()
                            }
                        }
                    }
                    2 ->{
                        if (titleList[position].type) {
                            for (bean in dateList) {
                                if (titleList[position].title == bean.title) {
                                    bean.type = true
                                } else {
                                    bean.type = false
                                }
                            }
                            GoDialog(dateList,position,"riqi")
                        } else {
                            if (dialog!!.isShowing) {
                                dialog!!.dismiss()
                            }
                        }
                    }
                }
            }
        }
    }

    // Runs on every return to the screen: it reloads the list and the totals, then installs the
    // refresh listeners, a new TickOrderAdapter and the observer again.
    override fun onResume() {
        super.onResume()
        setImmersionStateMode(this)
        mPresenter.GetOrderList()
        mPresenter.getSum()
        // Pull-to-refresh puts the requested size back to the first 20 rows before fetching again.
        total_refresh.setOnRefreshListener {
            it.finishRefresh(500)
            mPresenter.size = 20
            mPresenter.GetOrderList()
        }
        //加载监听
        total_refresh.setOnLoadMoreListener {
            it.finishLoadMore(500)
            // Load-more makes size larger rather than moving to a next page: starting from 20, two
            // load-mores give 60, and the observer compares that number with totalElements.
            mPresenter.size = mPresenter.size + 20
            mPresenter.GetOrderList()
        }
        val adapter=TickOrderAdapter()
        rcList.layoutManager=LinearLayoutManager(this)
        rcList.adapter=adapter
        // onResume can run many times for one activity; removing the earlier observers first
        // leaves one callback, which feeds the adapter created just above.
        mPresenter.date.removeObservers(this)
        mPresenter.date.observe(this, Observer {
            // Load-more stays on while the requested size is under the total; e.g. size 40 with
            // 35 or exactly 40 rows turns it off.
            if(mPresenter.size>=it.page.totalElements) {
                total_refresh.setEnableLoadMore(false)
            }else{
                total_refresh.setEnableLoadMore(true)
            }
            // With no rows the list is hidden and noLayout is shown instead; the old adapter
            // contents are not replaced in that case.
            if(it.page.totalElements>0){
                rcList.visibility= View.VISIBLE
                noLayout.visibility= View.GONE
                adapter.setNewInstance(it._embedded.linkedCaseInsensitiveMaps)
                adapter.addChildClickViewIds(
                    R.id.yanpiao,
                    R.id.tuipiao,
                    R.id.yanqi,
                    R.id.tvdetails)
                // The listener is set again on each emission and reads rows from that emission's
                // list, so a position indexes the same list that setNewInstance has just shown.
                adapter.setOnItemChildClickListener { _, view, position ->
                    when(view.id){
                        R.id.yanpiao->{
                            // Ticket check receives the row's orderCode and no, while the refund
                            // button below receives only the row's id.
                            mPresenter.DialogYanpiao(it._embedded.linkedCaseInsensitiveMaps[position].orderCode,it._embedded.linkedCaseInsensitiveMaps[position].no)
                        }
                        R.id.tuipiao->{
                            mPresenter.DialogTuipiao(it._embedded.linkedCaseInsensitiveMaps[position].id)
                        }
                        R.id.yanqi->{
                            // Opens DelayMpiaoActivity with the row's id, productName and
                            // validDateEnd as the extras id, name and endTime.
                            val intent = Intent(mContext, DelayMpiaoActivity::class.java)
                            intent.putExtra("id",it._embedded.linkedCaseInsensitiveMaps[position].id)
                            intent.putExtra("name",it._embedded.linkedCaseInsensitiveMaps[position].productName)
                            intent.putExtra("endTime",it._embedded.linkedCaseInsensitiveMaps[position].validDateEnd)
                            mContext.startActivity(intent)
                        }
                        R.id.tvdetails->{
                            // Only the position is passed here, while the other buttons pass
                            // fields read from the row.
                            mPresenter.GoDetailsDialog(position)
                        }
                    }
                }
            }else{
                rcList.visibility= View.GONE
                noLayout.visibility= View.VISIBLE
            }
        })
    }

    // Builds a new dropdown just under the header, shows list in it with DialogstateAdapter and
    // turns a tapped row into presenter filter fields; index is the header cell to relabel and
    // type is the key for the fallback branch.
    fun GoDialog(list: ArrayList<OrderTitleBean>, index: Int, type: String) {
        val inflater = LayoutInflater.from(mContext)
        val view = inflater.inflate(R.layout.dialog_layout, null)
        dialog = Dialog(mContext, R.style.dialog_inout_top)
        dialog?.setContentView(view)
        // Top gravity together with the y offset set below places the dropdown directly under the
        // header row and full width.
        dialog?.window!!.setGravity(Gravity.TOP)
        dialog?.window?.setWindowAnimations(R.style.dialog_inout_top)
        val params: WindowManager.LayoutParams? =
            dialog?.window
                ?.attributes
        params?.width = WindowManager.LayoutParams.MATCH_PARENT
        params?.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog?.window?.setAttributes(params)
        // 获取 状态栏高度
        val statusBarHeight =
            Resources.getSystem().getDimensionPixelSize(
                Resources.getSystem().getIdentifier("status_bar_height", "dimen", "android")
            );
        //获取顶部控件的坐标（x，y）
        val location = IntArray(2)
        // getLocationOnScreen writes into the same array right after, so the screen coordinates
        // are the ones used below.
        rc_titleList.getLocationInWindow(location)
        rc_titleList.getLocationOnScreen(location)

        params?.x = 0  //设置x坐标
        // Worked case: with the header top at 200 px on screen, a header height of 120 and a 60 px
        // status bar, y = 200 + 120 - 60 = 260.
        params?.y = location[1] + rc_titleList.height - statusBarHeight //设置y坐标，减去状态栏高度
        dialog?.window?.setAttributes(params)
        params?.dimAmount = 0.0f // 设置背景非全黑
        // The transparent background and zero dim leave the order list visible around and under
        // the dropdown.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog?.show()
        val adapter = DialogstateAdapter()
        view.rc_djskldasdjllist.layoutManager = LinearLayoutManager(mContext)
        view.rc_djskldasdjllist.adapter = adapter
        // The adapter receives the same list objects that initView has just marked, so the current
        // choice shows as selected.
        adapter.setNewInstance(list)
        adapter.addChildClickViewIds(R.id.tv_item_state)
        adapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.tv_item_state) {
                // The branch is chosen by label text, not position, so these strings must match
                // the titles added in onCreate exactly.
                when (list[position].title) {
                    "今天" -> {
                        // Every preset range follows the same steps: set both dates from
                        // CodeUtils, copy the label to the header, close all headers, redraw,
                        // dismiss and fetch again.
                        mPresenter.startDate=CodeUtils.DQDate()
                        mPresenter.endDate=CodeUtils.DQDate()
                        titleList[index].title = list[position].title
                        for (bean in titleList) {
                            bean.type = false
                        }
                        titleAdapter.setNewInstance(titleList)
                        titleAdapter.notifyDataSetChanged()
                        dialog!!.dismiss()
                        mPresenter.GetOrderList()
                    }
                    "昨天" -> {
                        // Both ends are set to the same day, so the range covers a single day.
                        mPresenter.startDate=CodeUtils.getYesterday()
                        mPresenter.endDate=CodeUtils.getYesterday()
                        titleList[index].title = list[position].title
                        for (bean in titleList) {
                            bean.type = false
                        }
                        titleAdapter.setNewInstance(titleList)
                        titleAdapter.notifyDataSetChanged()
                        dialog!!.dismiss()
                        mPresenter.GetOrderList()
                    }
                    "本周" -> {
                        // The week runs from getZhou1 to getZhou7.
                        mPresenter.startDate=CodeUtils.getZhou1()
                        mPresenter.endDate=CodeUtils.getZhou7()
                        titleList[index].title = list[position].title
                        for (bean in titleList) {
                            bean.type = false
                        }
                        titleAdapter.setNewInstance(titleList)
                        titleAdapter.notifyDataSetChanged()
                        dialog!!.dismiss()
                        mPresenter.GetOrderList()
                    }
                    "本月" -> {
                        // The month runs from its first to its last day as returned by MonthOne
                        // and Monthlast.
                        mPresenter.startDate=CodeUtils.MonthOne()
                        mPresenter.endDate=CodeUtils.Monthlast()
                        titleList[index].title = list[position].title
                        for (bean in titleList) {
                            bean.type = false
                        }
                        titleAdapter.setNewInstance(titleList)
                        titleAdapter.notifyDataSetChanged()
                        dialog!!.dismiss()
                        mPresenter.GetOrderList()
                    }
                    "上月" -> {
                        // The previous month's bounds come from shangMonthOne and shangMonthLast.
                        mPresenter.startDate=CodeUtils.shangMonthOne()
                        mPresenter.endDate=CodeUtils.shangMonthLast()
                        titleList[index].title = list[position].title
                        for (bean in titleList) {
                            bean.type = false
                        }
                        titleAdapter.setNewInstance(titleList)
                        titleAdapter.notifyDataSetChanged()
                        dialog!!.dismiss()
                        mPresenter.GetOrderList()
                    }
                    "自定义" -> {
                        // The dropdown closes before the pickers open, and the header keeps its
                        // open flag until an accepted range clears it.
                        dialog!!.dismiss()
                        //开始时间
                        PickCityUtil.showTimePickView03(mContext,"开始时间",object :
                            PickCityUtil.ChooseCityListener {
                            override fun chooseCity(s: String?) {
                                // The picked start date is kept aside and stored only together with
                                // an accepted end time.
                                val start=s!!
                                // The end picker opens only after a start has been picked, so
                                // start is always set by the time the end is compared.
                                PickCityUtil.showTimePickView03(mContext,"结束时间",object :
                                    PickCityUtil.ChooseCityListener {
                                    override fun chooseCity(s: String?) {//结束时间
                                        // A true result from CodeUtils.getTime is taken as an end
                                        // earlier than the start: the toast shows, and neither the
                                        // dates nor the header change.
                                        if(CodeUtils.getTime(start,s!!)){
                                            ToastUilts.showToastString02(mContext,"结束时间不可以小于开始时间")
                                        }else{
                                            // Both dates are stored together only after the check
                                            // passes, then the header is relabelled 自定义 and the
                                            // list is fetched.
                                            mPresenter.startDate=start
                                            mPresenter.endDate=s!!
                                        for (bean in titleList) {
                                            bean.type = false
                                        }
                                        titleList[index].title = list[position].title
                                        for (bean in titleList) {
                                            bean.type = false
                                        }
                                        titleAdapter.setNewInstance(titleList)
                                        titleAdapter.notifyDataSetChanged()
                                        mPresenter.GetOrderList()
                                        }
                                    }
                                }
                                )
                            }
                        }
                        )
                    }
                    "全部日期" -> {
                        // Choosing all dates sets both bounds to an empty string before fetching.
                        mPresenter.startDate=""
                        mPresenter.endDate=""
                        titleList[index].title = list[position].title
                        for (bean in titleList) {
                            bean.type = false
                        }
                        titleAdapter.setNewInstance(titleList)
                        titleAdapter.notifyDataSetChanged()
                        dialog!!.dismiss()
                        mPresenter.GetOrderList()

                    }
                    "收费" -> {
                        // The charge-type filter takes "0" for 收费 and "1" for 免费.
                        mPresenter.type="0"
                        titleList[index].title = list[position].title
                        for (bean in titleList) {
                            bean.type = false
                        }
                        titleAdapter.setNewInstance(titleList)
                        titleAdapter.notifyDataSetChanged()
                        dialog!!.dismiss()
                        mPresenter.GetOrderList()
                    }
                    "免费" -> {
                        mPresenter.type="1"
                        titleList[index].title = list[position].title
                        for (bean in titleList) {
                            bean.type = false
                        }
                        titleAdapter.setNewInstance(titleList)
                        titleAdapter.notifyDataSetChanged()
                        dialog!!.dismiss()
                        mPresenter.GetOrderList()
                    }
                    "未使用" -> {
                        // The status codes "0" to "4" follow the order of stateList after its
                        // first "all" row: 未使用, 已取票, 已完成, 已退款, 已过期.
                        mPresenter.orderStatus="0"
                        titleList[index].title = list[position].title
                        for (bean in titleList) {
                            bean.type = false
                        }
                        titleAdapter.setNewInstance(titleList)
                        titleAdapter.notifyDataSetChanged()
                        dialog!!.dismiss()
                        mPresenter.GetOrderList()
                    }
                    "已取票" -> {
                        mPresenter.orderStatus="1"
                        titleList[index].title = list[position].title
                        for (bean in titleList) {
                            bean.type = false
                        }
                        titleAdapter.setNewInstance(titleList)
                        titleAdapter.notifyDataSetChanged()
                        dialog!!.dismiss()
                        mPresenter.GetOrderList()
                    }
                    "已完成" -> {
                        mPresenter.orderStatus="2"
                        titleList[index].title = list[position].title
                        for (bean in titleList) {
                            bean.type = false
                        }
                        titleAdapter.setNewInstance(titleList)
                        titleAdapter.notifyDataSetChanged()
                        dialog!!.dismiss()
                        mPresenter.GetOrderList()
                    }
                    "已退款" -> {
                        mPresenter.orderStatus="3"
                        titleList[index].title = list[position].title
                        for (bean in titleList) {
                            bean.type = false
                        }
                        titleAdapter.setNewInstance(titleList)
                        titleAdapter.notifyDataSetChanged()
                        dialog!!.dismiss()
                        mPresenter.GetOrderList()
                    }
                    "已过期" -> {
                        mPresenter.orderStatus="4"
                        titleList[index].title = list[position].title
                        for (bean in titleList) {
                            bean.type = false
                        }
                        titleAdapter.setNewInstance(titleList)
                        titleAdapter.notifyDataSetChanged()
                        dialog!!.dismiss()
                        mPresenter.GetOrderList()
                    }
                    "全部使用状态" -> {
                        // The "all" status row sets orderStatus to an empty string and puts the
                        // label back on the header.
                        mPresenter.orderStatus=""
                        titleList[index].title = list[position].title
                        for (bean in titleList) {
                            bean.type = false
                        }
                        titleAdapter.setNewInstance(titleList)
                        titleAdapter.notifyDataSetChanged()
                        dialog!!.dismiss()
                        mPresenter.GetOrderList()
                    }
                    "全部收费类型" -> {
                        // The "all" charge-type row does the same for type.
                        mPresenter.type=""
                        titleList[index].title = list[position].title
                        for (bean in titleList) {
                            bean.type = false
                        }
                        titleAdapter.setNewInstance(titleList)
                        titleAdapter.notifyDataSetChanged()
                        dialog!!.dismiss()
                        mPresenter.GetOrderList()
                    }
                    else -> {
                        // Titles not matched above clear the filter named by type: zhuangtai
                        // clears orderStatus, fangshi clears type and riqi clears both dates. This
                        // branch does not relabel, dismiss or fetch again.
                        when (type) {
                            "zhuangtai" -> {
                                mPresenter.orderStatus = ""
                            }
                            "fangshi" -> {
                                mPresenter.type = ""
                            }
                            "riqi" -> {
                                mPresenter.startDate = ""
                                mPresenter.endDate = ""
                            }
                        }
                    }
                }
            }
        }
    }

    // Writes sumMoney, ticketCounts and finishCounts from the given DoubleBean as text into the
    // three summary views, looking each view up by id on every call.
    fun setDate(data: DoubleBean){
        findViewById<TextView>(R.id.zhongxiaoshou).text=data.sumMoney.toString()
        findViewById<TextView>(R.id.yishou).text=data.ticketCounts.toString()
        findViewById<TextView>(R.id.yixiao).text=data.finishCounts.toString()
    }
}
