/*
 * Shows a filterable list of site usage records, with a two-tab filter bar (customer type and date
 * range) whose tabs open a drop-down option dialog just below the bar. onCreate fills the tab and
 * option lists, and initView wires the tab toggling. onResume wires pull-to-refresh, load-more,
 * the keyword field and one observer of the presenter's usageDate, which switches between the
 * record list and the empty layout. Choosing an option in GoDialog sets memberType or
 * startDate/endDate on the presenter, copies the option text into the tab label, clears every tab
 * flag and reloads the list.
 */
package com.rk.common.main.work.activity

import android.app.Dialog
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
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.rk.common.R
import com.rk.common.databinding.ActivityUsagerecordBinding
import com.rk.common.main.work.adapter.DialogstateAdapter
import com.rk.common.main.work.adapter.SiteRecordAdapter
import com.rk.common.main.work.adapter.TitleAdapter
import com.rk.common.main.work.bean.OrderTitleBean
import com.rk.common.main.work.bean.SiteRecordBean
import com.rk.common.main.work.presenter.UsageRecordPresenter
import com.rk.common.utils.CodeUtils
import com.rk.common.utils.PickCityUtil
import com.rk.commonlibrary.base.BaseActivity
import com.rk.commonlibrary.utils.NnToastUtils.ToastUilts
import kotlinx.android.synthetic.main.activity_usagerecord.*
import kotlinx.android.synthetic.main.dialog_layout.view.*

class UsageRecordActivity : BaseActivity<UsageRecordPresenter, ActivityUsagerecordBinding>() {
    // Filter bar tabs: index 0 is customer type and index 1 is date range. A tab's title is
    // overwritten with the last chosen option, and its type flag marks the tab whose dialog is
    // open.
    val titleList: ArrayList<OrderTitleBean> = ArrayList()
    // Customer type options for tab 0. The flag marks the option whose title equals the current
    // tab label.
    val stateList: ArrayList<OrderTitleBean> = ArrayList()
    // Date range options for tab 1. The same list instance is passed to the dialog adapter, so
    // flags set before opening show as the highlighted option.
    val dateList: ArrayList<OrderTitleBean> = ArrayList()
    val titleAdapter = TitleAdapter()
    // Holds only the most recently created drop-down, because GoDialog replaces it each time it
    // opens.
    var dialog: Dialog? = null
    // Kept so onResume can detach the previous observer before adding a new one. Without this,
    // each resume would add an observer that fills an adapter no longer attached.
    private var usageObserver: Observer<SiteRecordBean>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_usagerecord)
        hideTitleBar()
        titleList.clear()
        titleList.add(OrderTitleBean("客户类型", false))
        titleList.add(OrderTitleBean("全部日期", false))

        stateList.clear()
        // "全部" starts flagged, but a tab tap recomputes every flag from the tab label. While the
        // label is "客户类型", no option matches, so this initial flag is cleared when the dialog
        // first opens.
        stateList.add(OrderTitleBean("全部", true))
        stateList.add(OrderTitleBean("会员", false))
        stateList.add(OrderTitleBean("散客", false))

        dateList.clear()
        dateList.add(OrderTitleBean("全部日期", true))
        dateList.add(OrderTitleBean("今天", false))
        dateList.add(OrderTitleBean("昨天", false))
        dateList.add(OrderTitleBean("本周", false))
        dateList.add(OrderTitleBean("本月", false))
        dateList.add(OrderTitleBean("上月", false))
        dateList.add(OrderTitleBean("自定义", false))

    }

    override fun initView() {
        mBindingView!!.pr = mPresenter
        titleLayout.findViewById<TextView>(R.id.tv_title).text = "场地使用记录"
        titleLayout.findViewById<ImageView>(R.id.im_finish).setOnClickListener {
            finish()
        }
        rc_titleList.layoutManager = GridLayoutManager(this, 2)
        rc_titleList.adapter = titleAdapter
        titleAdapter.setNewInstance(titleList)
        titleAdapter.addChildClickViewIds(com.mimelia.nie.R.id.tv_name)
        // Tapping a tab flips its own flag and clears the other, so at most one tab is selected.
        // For example, tapping tab 1 while tab 0 is open gives tab 0 false and tab 1 true.
        // Matching is by title, so two tabs with equal labels would both flip.
        titleAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == com.mimelia.nie.R.id.tv_name) {
                titleList.forEach {
                    if (it.title.equals(titleList[position].title)) {
                        if (it.type) {
                            it.type = false
                        } else {
                            it.type = true
                        }
                    } else {
                        it.type = false
                    }
                }
                titleAdapter.setNewInstance(titleList)
                titleAdapter!!.notifyDataSetChanged()
                // The position picks the option list. A tab just switched on first flags the
                // option equal to its label and then opens the dialog. A tab just switched off
                // closes the open dialog instead.
                when (position) {
                    0 -> {
                        if (titleList[position].type) {
                            // After "散客" was chosen, the tab label is "散客", so that option is
                            // highlighted when the dialog reopens.
                            stateList.forEach {
                                if (titleList[position].title.equals(it.title)) {
                                    it.type = true
                                } else {
                                    it.type = false
                                }
                            }
                            // The type string tells GoDialog which filter to clear when an option
                            // without its own branch, such as "全部", is chosen.
                            GoDialog(stateList, position, "leixing")
                        } else {
                            // A flag turns off here only if an earlier tap turned it on and called
                            // GoDialog, which assigns dialog before anything else.
                            if (((this.dialog)!!).isShowing) {
                                ((this.dialog)!!).dismiss()
                            }
                        }
                    }
                    1 -> {
                        if (titleList[position].type) {
                            dateList.forEach {
                                if (titleList[position].title.equals(it.title)) {
                                    it.type = true
                                } else {
                                    it.type = false
                                }
                            }
                            GoDialog(dateList, position, "riqi")
                        } else {
                            if (((this.dialog)!!).isShowing) {
                                ((this.dialog)!!).dismiss()
                            }
                        }
                    }
                }
            }
        }
    }


    // Listeners, adapter and observer are rebuilt on every resume, so results go to the adapter
    // currently attached to rc_siteList.
    override fun onResume() {
        super.onResume()
        setImmersionStateMode(this)
        // Pull-to-refresh resets the requested count to 20 and reloads. The spinner closes after
        // 500 ms whether or not the request has finished.
        total_refresh.setOnRefreshListener {
            it.finishRefresh(500)
            mPresenter.size = 20
            mPresenter.GetOrderList()

        }
        // Load-more grows size by 20 rather than moving to a next page, so each load asks for
        // every record so far: 20, then 40, then 60.
        total_refresh.setOnLoadMoreListener {
            it.finishLoadMore(500)
            mPresenter.size = mPresenter.size + 20
            mPresenter.GetOrderList()
        }
        mPresenter.GetOrderList()
        val siteAdapter = SiteRecordAdapter()
        rc_siteList.layoutManager = LinearLayoutManager(this)
        rc_siteList.adapter = siteAdapter
        usageObserver?.let { mPresenter.usageDate.removeObserver(it) }
        usageObserver = Observer<SiteRecordBean> {
            // Load-more stays on until the requested size exceeds the total. With size 40 and 35
            // records it turns off. With size 40 and exactly 40 records it stays on until one more
            // load.
            if (mPresenter.size > it.page.totalElements) {
                total_refresh.setEnableLoadMore(false)
            } else {
                total_refresh.setEnableLoadMore(true)
            }
            // A zero or negative total hides the list and shows noLayout. The adapter keeps its
            // old rows while hidden.
            if (it.page.totalElements > 0) {
                rc_siteList.visibility = View.VISIBLE
                noLayout.visibility = View.GONE
                // Rows are replaced, not appended, which fits the growing size that re-requests
                // all earlier records.
                siteAdapter.setNewInstance(it._embedded.hashMaps)
            } else if (it.page.totalElements <= 0) {
                rc_siteList.visibility = View.GONE
                noLayout.visibility = View.VISIBLE
            }
        }
        mPresenter.usageDate.observe(this, usageObserver!!)
        // IME_NULL together with ACTION_DOWN matches an Enter key event rather than an IME action
        // button. The keyboard is hidden before the reload.
        ed_gjz.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_NULL && (event?.action == KeyEvent.ACTION_DOWN)) {
                CodeUtils.hideInputWindow(this@UsageRecordActivity)
                mPresenter.GetOrderList()
            }
            // Returning false leaves the event unconsumed, so the default key handling still runs.
            false
        }

    }


    // Builds a new top-anchored dialog listing the given options just under rc_titleList. index is
    // the tab to relabel, and type ("leixing" or "riqi") chooses which filter the catch-all branch
    // clears. Every option click ends in a presenter reload, except the custom range, which
    // reloads only after a valid pair of dates.
    fun GoDialog(list: ArrayList<OrderTitleBean>, index: Int, type: String) {
        val inflater = LayoutInflater.from(mContext)
        val view: View = inflater.inflate(R.layout.dialog_layout, null)
        // The same style serves as the dialog theme and, below, as the window animation.
        this.dialog = Dialog(
            mContext,
            R.style.dialog_inout_top
        )
        if (((this.dialog))!=null) {
            ((this.dialog)!!).setContentView(view) // 设置布局
        }
        var window: Window? = ((this.dialog))?.window // 获取Window
        // Top gravity with full width and wrap height makes the dialog a strip whose vertical
        // place is set by y.
        window!!.setGravity(Gravity.TOP) // 设置对齐方式
        window.setWindowAnimations(R.style.dialog_inout_top) // 设置动画
        var layoutParams: WindowManager.LayoutParams? = ((this.dialog))?.window?.attributes
        layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
        layoutParams?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        ((this.dialog))?.window?.attributes = layoutParams

        // Read from the platform's own dimension resource, not the app's.
        val statusBarHeight = Resources.getSystem().getDimensionPixelSize(
            Resources.getSystem().getIdentifier("status_bar_height", "dimen", "android")
        )
        val location = IntArray(2)
        //获取在整个窗口的坐标
        rc_titleList.getLocationInWindow(location)
        // This call overwrites the window coordinates from the line above, so location ends up
        // holding screen coordinates.
        rc_titleList.getLocationOnScreen(location)
        layoutParams?.x = 0
        // Example: list top at 300 px on screen, height 120 and status bar 72 give y = 348,
        // placing the strip at the bottom edge of the tab bar.
        layoutParams?.y = location[1] + (rc_titleList.height) - statusBarHeight // 设置Y轴偏移量
        ((this.dialog))?.window?.attributes = layoutParams
        layoutParams?.dimAmount = 0.0f
        ((this.dialog))?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        ((this.dialog))?.show()
        // Same list object as the tab's option list, so the flags set in initView decide the
        // highlighted row here.
        val adapter = DialogstateAdapter()
        view.rc_djskldasdjllist.layoutManager = LinearLayoutManager(mContext)
        view.rc_djskldasdjllist.adapter = adapter
        adapter.setNewInstance(list)
        adapter.addChildClickViewIds(R.id.tv_item_state)
        adapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.tv_item_state) {
                // Each named option sets its own filter. "全部" has no branch and falls through to
                // the code after this when.
                when (list[position].title) {
                    "全部日期" -> {
                        // Empty strings mean no date bound.
                        mPresenter.startDate = ""
                        mPresenter.endDate = ""
                        titleList[index].title = list[position].title
                        titleList.forEach {
                            it.type = false
                        }
                        titleAdapter.setNewInstance(titleList)
                        titleAdapter!!.notifyDataSetChanged()
                        this.dialog!!.dismiss()
                        mPresenter.GetOrderList()
                        return@setOnItemChildClickListener
                    }
                    "会员" -> {
                        // "1" is sent for members and "0" for walk-in customers (散客). The
                        // catch-all branch below sets "" for all types.
                        mPresenter.memberType = "1"
                        titleList[index].title = list[position].title
                        titleList.forEach {
                            it.type = false
                        }
                        titleAdapter.setNewInstance(titleList)
                        titleAdapter!!.notifyDataSetChanged()
                        this.dialog!!.dismiss()
                        mPresenter.GetOrderList()
                        return@setOnItemChildClickListener
                    }
                    "散客" -> {
                        mPresenter.memberType = "0"
                        titleList[index].title = list[position].title
                        titleList.forEach {
                            it.type = false
                        }
                        titleAdapter.setNewInstance(titleList)
                        titleAdapter!!.notifyDataSetChanged()
                        this.dialog!!.dismiss()
                        mPresenter.GetOrderList()
                        return@setOnItemChildClickListener
                    }
                    "今天" -> {
                        // Start and end are the same date, so the range covers one day.
                        mPresenter.startDate = CodeUtils.DQDate()
                        mPresenter.endDate = CodeUtils.DQDate()
                        titleList[index].title = list[position].title
                        titleList.forEach {
                            it.type = false
                        }
                        titleAdapter.setNewInstance(titleList)
                        titleAdapter!!.notifyDataSetChanged()
                        this.dialog!!.dismiss()
                        mPresenter.GetOrderList()
                        return@setOnItemChildClickListener
                    }
                    "昨天" -> {
                        mPresenter.startDate = CodeUtils.getYesterday()
                        mPresenter.endDate = CodeUtils.getYesterday()
                        titleList[index].title = list[position].title
                        titleList.forEach {
                            it.type = false
                        }
                        titleAdapter.setNewInstance(titleList)
                        titleAdapter!!.notifyDataSetChanged()
                        this.dialog!!.dismiss()
                        mPresenter.GetOrderList()
                        return@setOnItemChildClickListener
                    }
                    "本周" -> {
                        // Week and month options take their start and end dates from matching
                        // pairs of CodeUtils helpers.
                        mPresenter.startDate = CodeUtils.getZhou1()
                        mPresenter.endDate = CodeUtils.getZhou7()
                        titleList[index].title = list[position].title
                        titleList.forEach {
                            it.type = false
                        }
                        titleAdapter.setNewInstance(titleList)
                        titleAdapter!!.notifyDataSetChanged()
                        this.dialog!!.dismiss()
                        mPresenter.GetOrderList()
                        return@setOnItemChildClickListener
                    }
                    "本月" -> {
                        mPresenter.startDate = CodeUtils.MonthOne()
                        mPresenter.endDate = CodeUtils.Monthlast()
                        titleList[index].title = list[position].title
                        titleList.forEach {
                            it.type = false
                        }
                        titleAdapter.setNewInstance(titleList)
                        titleAdapter!!.notifyDataSetChanged()
                        this.dialog!!.dismiss()
                        mPresenter.GetOrderList()
                        return@setOnItemChildClickListener
                    }
                    "上月" -> {
                        mPresenter.startDate = CodeUtils.shangMonthOne()
                        mPresenter.endDate = CodeUtils.shangMonthLast()
                        titleList[index].title = list[position].title
                        titleList.forEach {
                            it.type = false
                        }
                        titleAdapter.setNewInstance(titleList)
                        titleAdapter!!.notifyDataSetChanged()
                        this.dialog!!.dismiss()
                        mPresenter.GetOrderList()
                        return@setOnItemChildClickListener
                    }
                    "自定义" -> {
                        // The option dialog closes before the first picker shows. The tab label
                        // and the filter change only after both dates are picked.
                        this.dialog!!.dismiss()
                        PickCityUtil.showTimePickView03(mContext, "开始时间",object : PickCityUtil.ChooseCityListener{
                            override fun chooseCity(data: String?) {
                                // The start date is held here and stored only once a valid end
                                // date is chosen.
                                val start = data!!
                                // The end picker opens from inside the start picker's callback, so
                                // the two pickers always run in sequence.
                                PickCityUtil.showTimePickView03(mContext, "结束时间",object : PickCityUtil.ChooseCityListener{
                                    override fun chooseCity(data: String?) {
                                        // When getTime returns true, the pair is rejected with a
                                        // toast and the earlier date filter stays. Going by the
                                        // message, true means the end is before the start.
                                        if (CodeUtils.getTime(start, data!!)){
                                            ToastUilts.showToastString02(mContext, "结束时间不可以小于开始时间")
                                        }else{
                                            mPresenter.startDate = start
                                            mPresenter.endDate = data!!
                                            titleList[index].title = list[position].title
                                            titleList.forEach {
                                                it.type = false
                                            }
                                            titleAdapter.setNewInstance(titleList)
                                            titleAdapter!!.notifyDataSetChanged()
                                            // No dismiss is needed here, because the option dialog
                                            // was already closed before the pickers opened.
                                            mPresenter.GetOrderList()
                                        }
                                    }
                                })
                            }
                        })

                        // Returns at once, and the picker callbacks finish the work later.
                        return@setOnItemChildClickListener
                    }
                }
                // 其余选项（如"全部"）按弹窗类型清空对应的筛选条件
                when (type) {
                    "leixing" -> {
                        mPresenter.memberType = ""
                    }
                    "riqi" -> {
                        mPresenter.startDate = ""
                        mPresenter.endDate = ""
                    }
                }
                // The tab label becomes the chosen text, so after "全部" tab 0 reads "全部" rather
                // than "客户类型".
                titleList[index].title = list[position].title
                titleList.forEach {
                    it.type = false
                }
                titleAdapter.setNewInstance(titleList)
                titleAdapter!!.notifyDataSetChanged()
                this.dialog!!.dismiss()
                // The reload uses the filters just cleared, together with the current size.
                mPresenter.GetOrderList()
            }
        }
    }
}
