/*
 * Shows a filterable, growing list of member cards and opens a card's details when its button is
 * tapped. initView fills the three header cells and the two option lists, and each filter pick or
 * date range is written into the presenter (status, cardType, startDate, endDate, size) before
 * GetCard is called. onResume calls GetCard and observes cardListDate, which switches between the
 * card list and noLayout and turns load-more on or off. Header cells 0 and 1 open topDialog over
 * stateList or payList, and cell 2 chains two date pickers.
 */
package com.rk.common.main.work.activity

import android.app.Dialog
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.rk.common.R
import com.rk.common.databinding.ActivityDetailsvipcardBinding
import com.rk.common.main.work.adapter.Card02Adapter
import com.rk.common.main.work.adapter.DialogstateAdapter
import com.rk.common.main.work.adapter.TitleAdapter
import com.rk.common.main.work.bean.CardListBean
import com.rk.common.main.work.bean.OrderTitleBean
import com.rk.common.main.work.presenter.DetailsVipCardListPresenter
import com.rk.common.utils.CodeUtils
import com.rk.common.utils.PickCityUtil
import com.rk.commonlibrary.base.BaseActivity
import com.rk.commonlibrary.utils.NnToastUtils.ToastUilts
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class DetailsVipCardListActivity : BaseActivity<DetailsVipCardListPresenter, ActivityDetailsvipcardBinding>() {
    /**
     * Holds the dialog built by the latest topDialog call, so the option click handler can dismiss
     * it. Each call replaces it.
     */
    var dialog: Dialog? = null
    /**
     * Header cells shown in rc_titleList. A tap's position (0, 1 or 2) picks the filter it opens,
     * and topDialog overwrites an entry's title with the chosen option.
     */
    val titleList = ArrayList<OrderTitleBean>()
    /**
     * Status options. The entry flagged true is highlighted, and the flags persist between
     * openings because the same list object is handed to every dialog.
     */
    val stateList = ArrayList<OrderTitleBean>()
    /**
     * Card type options, used by header cell 1 in the same way stateList is used by cell 0.
     */
    val payList = ArrayList<OrderTitleBean>()
    /**
     * Shared by initView and topDialog, so both refresh the same header row after changing
     * titleList.
     */
    val titleAdapter: TitleAdapter = TitleAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_detailsvipcard)
        hideTitleBar()
    }

    /**
     * Binds the presenter, fills the header and option lists, and wires header taps. Each list is
     * cleared before it is filled, so running this again does not duplicate entries.
     */
    override fun initView() {
        mBindingView.setPr(mPresenter)
        findViewById<View>(R.id.titleLayout).findViewById<TextView>(R.id.tv_title).text = "会员卡列表"
        findViewById<View>(R.id.titleLayout).findViewById<ImageView>(R.id.im_finish).setOnClickListener { finish() }
        titleList.clear()
        titleList.add(OrderTitleBean("卡状态", false))
        titleList.add(OrderTitleBean("卡类型", false))
        titleList.add(OrderTitleBean("开卡日期", false))

        stateList.clear()
        // Each option list starts with its first entry flagged true, so that entry is highlighted
        // the first time the dialog opens.
        stateList.add(OrderTitleBean("全部", true))
        stateList.add(OrderTitleBean("未激活", false))
        stateList.add(OrderTitleBean("正常", false))
        stateList.add(OrderTitleBean("冻结", false))
        stateList.add(OrderTitleBean("已过期", false))
        stateList.add(OrderTitleBean("已删除", false))

        payList.clear()
        payList.add(OrderTitleBean("全部", true))
        payList.add(OrderTitleBean("储值卡", false))
        payList.add(OrderTitleBean("储次卡", false))
        payList.add(OrderTitleBean("期限卡", false))
        payList.add(OrderTitleBean("课程卡", false))

        // Three columns place the three header cells in one row.
        findViewById<RecyclerView>(R.id.rc_titleList).layoutManager = GridLayoutManager(this, 3)
        findViewById<RecyclerView>(R.id.rc_titleList).adapter = titleAdapter
        titleAdapter.setNewInstance(titleList)
        // Only taps on the tv_name child view reach the listener below.
        titleAdapter.addChildClickViewIds(com.mimelia.nie.R.id.tv_name)
        titleAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == com.mimelia.nie.R.id.tv_name) {
                // Entries are matched by identity, so the tapped header flips its highlight and every
                // other header is cleared, even when two headers share a title.
                for (bean in titleList) {
                    if (bean === titleList[position]) {
                        bean.type = !bean.type
                    } else {
                        bean.type = false
                    }
                }

                // The same list object is installed again and a full refresh is forced, so the
                // changed flags are redrawn.
                titleAdapter.setNewInstance(titleList)
                titleAdapter.notifyDataSetChanged()

                when (position) {
                    0 -> {
                        topDialog(stateList, position)
                    }
                    1 -> {
                        topDialog(payList, position)
                    }
                    2 -> {
                        // Picks a start date, then opens a second picker for the end date from
                        // inside its callback. If the user stops after the first picker, nothing
                        // is stored.
                        PickCityUtil.showTimePickView03(
                            mContext, "开始时间",
                            object : PickCityUtil.ChooseCityListener {
                                override fun chooseCity(msg: String) {
                                    val startDate = msg
                                    PickCityUtil.showTimePickView03(
                                        mContext, "结束时间",
                                        object : PickCityUtil.ChooseCityListener {
                                            override fun chooseCity(msg: String) {
                                                // The toast shows that a true result rejects the
                                                // range. startDate is stored together with the end
                                                // date, and the list reloads only after a valid end
                                                // date is chosen.
                                                if (CodeUtils.getTime(startDate, msg)) {
                                                    ToastUilts.showToastString02(mContext, "结束时间不可以小于开始时间")
                                                } else {
                                                    mPresenter.startDate = startDate
                                                    mPresenter.endDate = msg
                                                    // Once a valid range is chosen, every header
                                                    // highlight is cleared, matching what topDialog does
                                                    // after an option pick.
                                                    for (bean in titleList) {
                                                        bean.type = false
                                                    }
                                                    titleAdapter.setNewInstance(titleList)
                                                    titleAdapter.notifyDataSetChanged()
                                                    mPresenter.GetCard()
                                                }
                                            }
                                        })
                                }
                            })
                    }
                }
            }
        }
    }

    /**
     * Runs on every resume. It reloads the list and registers the refresh handlers and the
     * observer again.
     */
    override fun onResume() {
        super.onResume()
        setImmersionStateMode(this)
        mPresenter.GetCard()

        findViewById<SmartRefreshLayout>(R.id.total_refresh).setOnRefreshListener { refreshLayout ->
            refreshLayout!!.finishRefresh(500)
            // Pull-to-refresh resets the requested size to 20 and fetches again.
            // finishRefresh(500) ends the spinner after 500 ms, whatever the response.
            mPresenter.size = 20
            mPresenter.GetCard()
        }
        findViewById<SmartRefreshLayout>(R.id.total_refresh).setOnLoadMoreListener { refreshLayout ->
            refreshLayout!!.finishLoadMore(500)
            // Load-more raises the requested size by 20 and fetches again. For example, starting
            // from 20, two load-mores request size 60.
            mPresenter.size = mPresenter.size + 20
            mPresenter.GetCard()
        }

        // Observers owned by this activity are removed first, so repeated resumes leave only one
        // active observer on cardListDate.
        mPresenter.cardListDate.removeObservers(this)
        mPresenter
            .cardListDate.observe(this, Observer<CardListBean?> {
                // Load-more is turned off once size reaches totalElements. For example, size 60
                // with 45 items turns it off, while size 40 with 45 items keeps it on.
                if (mPresenter.size >= it?.orderCardList!!.page.totalElements)
                    findViewById<SmartRefreshLayout>(R.id.total_refresh).setEnableLoadMore(false)
                else
                    findViewById<SmartRefreshLayout>(R.id.total_refresh).setEnableLoadMore(true)

                // Any positive totalElements shows the list, and zero shows noLayout instead.
                val hava = it?.orderCardList!!.page.totalElements > 0

                if (hava ) {
                    findViewById<RecyclerView>(R.id.rc_vipCardList).visibility = View.VISIBLE
                    findViewById<View>(R.id.noLayout).visibility = View.GONE

                    // A new Card02Adapter and layout manager are created for each emission and
                    // given that emission's content.
                    val adapter = Card02Adapter()
                    findViewById<RecyclerView>(R.id.rc_vipCardList).layoutManager = LinearLayoutManager(this)
                    findViewById<RecyclerView>(R.id.rc_vipCardList).adapter = adapter
                    adapter!!.setNewInstance(it.orderCardList.content)
                    adapter!!.addChildClickViewIds(R.id.relativeBtn)
                    adapter!!.setOnItemChildClickListener { adapter, view, position ->
                        when (view.id) {
                            //详情页面跳转
                            R.id.relativeBtn -> {
                                val intent = Intent(mContext, VipCardDetailsActivity::class.java)
                                // The handler reads from the emission `it` captured in this
                                // closure, so position indexes the same content the adapter
                                // displays. Four identifiers are passed as extras to the details
                                // screen.
                                intent.putExtra("id", it.orderCardList.content[position].id)
                                intent.putExtra("memberId", it.orderCardList.content[position].memberId)
                                intent.putExtra("orderCardId", it.orderCardList.content[position].orderCardId)
                                intent.putExtra("cardStatus", it.orderCardList.content[position].cardStatus)
                                mContext.startActivity(intent)
                            }
                        }
                    }
                } else {

                    findViewById<RecyclerView>(R.id.rc_vipCardList).visibility = View.GONE

                    findViewById<View>(R.id.noLayout).visibility = View.VISIBLE

                }

            })
    }

    //弹窗
    fun topDialog(list: ArrayList<OrderTitleBean>, index:Int) {
        // Builds a full-width, top-gravity dialog from dialog_layout that lists the given options.
        // A pick writes its code into the presenter field selected by index (0 for status, 1 for
        // cardType), updates the header and reloads.
        val li = LayoutInflater.from(mContext)
        val view = li.inflate(R.layout.dialog_layout, null)
        dialog = Dialog(mContext, R.style.dialog_inout_top)
        dialog?.setContentView(view)
        dialog?.window!!.setGravity(Gravity.TOP)
        dialog?.window!!.setWindowAnimations(R.style.dialog_inout_top)
        val lp = dialog?.window?.attributes
        lp?.width = ViewGroup.LayoutParams.MATCH_PARENT
        lp?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        dialog?.window?.attributes = lp

        // The status bar height is read from the system dimen, so the y offset places the dialog
        // just below the header row.
        val statusBarHeight = Resources.getSystem().getDimensionPixelSize(
            Resources.getSystem().getIdentifier(
                "status_bar_height",
                "dimen",
                "android"
            )
        )
        var location = IntArray(2)
        findViewById<RecyclerView>(R.id.rc_titleList).getLocationInWindow(location)
        findViewById<RecyclerView>(R.id.rc_titleList).getLocationOnScreen(location)
        lp?.x = 0
        // The window's y is the header row's screen top plus its height, minus the status bar. For
        // example, a top of 200, a height of 120 and a status bar of 60 give y 260.
        lp?.y =
            location[1] + findViewById<RecyclerView>(R.id.rc_titleList).height - statusBarHeight

        dialog?.window?.attributes = lp
        lp?.dimAmount = 0f
        // A transparent window background leaves only the inflated layout visible.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent);
        dialog?.show()

        val registerAdapter02 = DialogstateAdapter()
        view.findViewById<RecyclerView>(R.id.rc_djskldasdjllist).layoutManager = LinearLayoutManager(mContext)
        view.findViewById<RecyclerView>(R.id.rc_djskldasdjllist).adapter = registerAdapter02
        registerAdapter02!!.setNewInstance(list)
        registerAdapter02!!.addChildClickViewIds(R.id.tv_item_state)
        registerAdapter02!!.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.tv_item_state -> {
                    // Options are matched by their displayed title. A title not listed here, such
                    // as the first "全部" entry, resets the field chosen by index: status becomes
                    // "4" for index 0, and cardType becomes empty for index 1.
                    when (list.get(position).title) {
                        "未激活" -> mPresenter.status = "0"
                        "正常" -> mPresenter.status = "1"
                        "冻结" -> mPresenter.status = "2"
                        "已过期" -> mPresenter.status = "3"
                        "已删除" -> mPresenter.status = "100"
                        "储值卡" -> mPresenter.cardType = "1"
                        "储次卡" -> mPresenter.cardType = "2"
                        "期限卡" -> mPresenter.cardType = "3"
                        "课程卡" -> mPresenter.cardType = "4"
                        else -> if (index == 0) mPresenter.status = "4" else if (index == 1) mPresenter.cardType =
                            ""
                    }

                    // Flags are cleared before the pick is set, so exactly one option in the list
                    // stays highlighted for the next time it opens.
                    for (bean in list) {
                        bean.type = false
                    }

                    list[position].type = true

                    // The header cell takes the chosen option's title, so the header row shows the
                    // active filter.
                    titleList[index].title = list[position].title

                    // Header highlights are cleared after a choice and the row is redrawn from the
                    // updated titles.
                    for (bean in titleList) {
                        bean.type = false
                    }
                    titleAdapter.setNewInstance(titleList)
                    titleAdapter.notifyDataSetChanged()
                    // The dialog closes before the reload, which then runs with the updated
                    // presenter filters.
                    dialog!!.dismiss()
                    mPresenter.GetCard()
                }
            }

        }
    }

}
