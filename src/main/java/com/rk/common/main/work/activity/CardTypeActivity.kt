/*
 * Shows a filterable, refreshable list of membership cards and opens a detail screen when a card's
 * button is tapped. Two header tabs in a two-column grid each open a dialog anchored under the
 * grid. The option chosen there writes a card type or a start and end date into the presenter,
 * renames its tab and calls GetList. The presenter's size, cardType, startDate and endDate are the
 * filter state shared by every path. Each result arriving on cardListDate rebuilds the list and
 * switches load-more on or off.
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
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rk.common.R
import com.rk.common.databinding.ActivityCardtypeBinding
import com.rk.common.main.work.adapter.CardTypeAdapter
import com.rk.common.main.work.adapter.DialogstateAdapter
import com.rk.common.main.work.adapter.TitleAdapter
import com.rk.common.main.work.bean.CardTypeBean
import com.rk.common.main.work.bean.OrderTitleBean
import com.rk.common.main.work.presenter.CardTypePresenter
import com.rk.common.utils.CodeUtils
import com.rk.common.utils.PickCityUtil
import com.rk.commonlibrary.base.BaseActivity
import com.rk.commonlibrary.utils.NnToastUtils.ToastUilts
import com.scwang.smart.refresh.layout.api.RefreshLayout
import kotlinx.android.synthetic.main.activity_cardtype.*

class CardTypeActivity : BaseActivity<CardTypePresenter, ActivityCardtypeBinding>() {
    // Reassigned on every topDialog call, so the date pickers' callbacks dismiss whichever dialog
    // is current when they fire.
    var dialog: Dialog? = null
    // The two header tabs. A tab's type flag marks it as highlighted, and its title is replaced by
    // the last option picked in its dialog.
    val titleList = ArrayList<OrderTitleBean>()
    // Card-type options, in the order later mapped to cardType values. The first entry starts out
    // selected.
    val stateList = ArrayList<OrderTitleBean>()
    // Date-range options for the second tab. The type flag marks the chosen entry and moves when
    // the user picks another.
    val payList = ArrayList<OrderTitleBean>()
    val titleAdapter = TitleAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_cardtype)
        hideTitleBar()
    }

    override fun initView() {
        // Gives the layout's binding a reference to the presenter.
        mBindingView.pr = mPresenter
        findViewById<View>(R.id.titleLayout).findViewById<TextView>(R.id.tv_title).text = "会员卡列表"
        findViewById<View>(R.id.titleLayout).findViewById<ImageView>(R.id.im_finish).setOnClickListener { finish() }
        titleList.clear()
        titleList.add(OrderTitleBean("全部卡类型", false))
        titleList.add(OrderTitleBean("全部日期", false))

        stateList.clear()
        stateList.add(OrderTitleBean("全部卡类型", true))
        stateList.add(OrderTitleBean("储值卡", false))
        stateList.add(OrderTitleBean("储次卡", false))
        stateList.add(OrderTitleBean("期限卡", false))
        stateList.add(OrderTitleBean("课程卡", false))
        payList.clear()
        payList.add(OrderTitleBean("全部日期", true))
        payList.add(OrderTitleBean("近7天", false))
        payList.add(OrderTitleBean("近30天", false))
        payList.add(OrderTitleBean("近90天", false))
        payList.add(OrderTitleBean("自定义", false))

        rc_titleList.layoutManager = GridLayoutManager(this, 2)
        rc_titleList.adapter = titleAdapter
        titleAdapter.setNewInstance(titleList)
        //添加监听点击事件
        titleAdapter.addChildClickViewIds(com.mimelia.nie.R.id.tv_name)
        // Flips the tapped tab's flag and clears every other tab. Matching is by title text, so
        // two tabs with equal titles would both flip.
        titleAdapter.setOnItemChildClickListener { adapter, view, i ->
            if (view.id == com.mimelia.nie.R.id.tv_name) {
                for (items in titleList) {
                    if (items.title == titleList[i].title) {
                        if (items.type) {
                            items.type = false
                        } else {
                            items.type = true
                        }
                    } else {
                        items.type = false
                    }
                }
                titleAdapter.setNewInstance(titleList)
                titleAdapter.notifyDataSetChanged()
                // Position 0 opens the card-type options and position 1 opens the date options.
                // Any other position only changes the highlight.
                when (i) {
                    0 -> {
                        topDialog(stateList, i)
                    }
                    1 -> {
                        topDialog(payList, i)
                    }
                }
            }
        }
    }

    fun topDialog(list: ArrayList<OrderTitleBean>, index: Int) {
        // 获取布局填充器
        val inflater = LayoutInflater.from(mContext)
        // 填充布局
        val view: View = inflater.inflate(R.layout.dialog_layout, null)
        // 创建自定义样式的Dialog
        dialog = Dialog(mContext, R.style.dialog_inout_top)
        // The non-null assertions on dialog rely on the assignment just above and on nothing else
        // replacing it meanwhile.
        dialog!!.setContentView(view)
        // 获取window
        val window = dialog!!.window
            ?: throw NullPointerException()
        window.setGravity(Gravity.TOP)
        window.setWindowAnimations(R.style.dialog_inout_top)
        // lp is the same attributes object that is written back twice. Its x and y are changed
        // after the first write, so the second write is what applies the position.
        var lp = dialog!!.window?.attributes
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT   //宽度
        lp?.height = WindowManager.LayoutParams.WRAP_CONTENT  //高度
        dialog!!.window?.attributes = lp

        //获取状态栏高度
        val resourceId = Resources.getSystem().getIdentifier("status_bar_height", "dimen", "android")
        var statusBarHeight = Resources.getSystem().getDimensionPixelSize(resourceId)
        var location = IntArray(2)
        rc_titleList.getLocationInWindow(location)
        rc_titleList.getLocationOnScreen(location)
        lp?.x = 0 //新位置X坐标
        // Puts the dialog's top edge at the bottom of the tab grid, less the status bar height.
        // For example, a grid top at 300 px, a height of 120 px and a status bar of 60 px give y =
        // 360.
        lp?.y = location[1] + rc_titleList.height - statusBarHeight //新位置Y坐标
        dialog!!.window?.attributes = lp

        lp?.dimAmount = 0f //设置透明度，范围在0~1，0表示完全透明，1表示完全黑暗
        dialog!!.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog!!.show()
        val adapter = DialogstateAdapter()
        val rcTypestate: RecyclerView = view.findViewById(R.id.rc_djskldasdjllist!!)
        rcTypestate.layoutManager = LinearLayoutManager(mContext)
        rcTypestate.adapter = adapter
        adapter.setNewInstance(list)
        adapter.addChildClickViewIds(R.id.tv_item_state)
        // Handles a tap on an option. The branch is chosen by the option's title text, not by its
        // position.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.tv_item_state) {
                // The first card-type entry clears cardType, and the next four set "1" to "4" in
                // list order. The first date entry clears both dates.
                when (list[position].title) {
                    "全部卡类型" -> {
                        mPresenter.cardType = ""
                    }
                    "储值卡" -> {
                        mPresenter.cardType = "1"
                    }
                    "储次卡" -> {
                        mPresenter.cardType = "2"
                    }
                    "期限卡" -> {
                        mPresenter.cardType = "3"
                    }
                    "课程卡" -> {
                        mPresenter.cardType = "4"
                    }
                    "全部日期" -> {
                        mPresenter.startDate=""
                        mPresenter.endDate = ""
                    }
                    "近7天" -> {
                        // The offsets -6, -29 and -89 are each one less than the day count in
                        // their labels, with today as the end date.
                        mPresenter.startDate= CodeUtils.getOldDateDay(-6)!!
                        mPresenter.endDate = CodeUtils.DQDate()
                    }
                    "近30天" -> {
                        mPresenter.startDate= CodeUtils.getOldDateDay(-29)!!
                        mPresenter.endDate = CodeUtils.DQDate()
                    }
                    "近90天" -> {
                        mPresenter.startDate= CodeUtils.getOldDateDay(-89)!!
                        mPresenter.endDate = CodeUtils.DQDate()
                    }
                    "自定义" -> {
                        // Asks for a start time and then, inside that callback, an end time. The
                        // shared code after this when block still runs straight away. So the tab
                        // is renamed, the dialog is dismissed and GetList runs with the old dates
                        // before either picker returns.
                        PickCityUtil.showTimePickView03(mContext, "开始时间", object : PickCityUtil.ChooseCityListener {
                            override fun chooseCity(s: String?) {
                                val start = s!!
                                PickCityUtil.showTimePickView03(mContext, "结束时间", object : PickCityUtil.ChooseCityListener {
                                    override fun chooseCity(edatetime: String?) {
                                        // A true result from getTime is treated as the end date
                                        // falling before the start date. Both dates are then left
                                        // unchanged and the list is not reloaded.
                                        if (CodeUtils.getTime(start, edatetime!!)) {
                                            ToastUilts.showToastString02(mContext, "结束时间不可以小于开始时间")
                                        } else {
                                            // A valid range is stored, every tab is unhighlighted
                                            // and the list reloads.
                                            mPresenter.startDate = start
                                            mPresenter.endDate = edatetime
                                            for (items in titleList) {
                                                items.type = false
                                            }
                                            mPresenter.GetList()
                                        }
                                        // Runs whether the range was accepted or rejected, so the
                                        // tabs are redrawn in both cases.
                                        dialog!!.dismiss()
                                        titleAdapter.setNewInstance(titleList)
                                        titleAdapter.notifyDataSetChanged()
                                    }
                                })
                            }
                        })
                    }
                }
                // Keeps exactly one option selected in this list, namely the tapped one.
                for (x in list) {
                    x.type = false
                }
                list[position].type = true
                // The tab now shows the chosen option. The tab-click toggle then compares this new
                // title.
                titleList[index].title = list[position].title
                for (items in titleList) {
                    items.type = false
                }
                titleAdapter.setNewInstance(titleList)
                titleAdapter.notifyDataSetChanged()
                dialog!!.dismiss()
                mPresenter.GetList()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        setImmersionStateMode(this)
        // These listeners are set on every resume, together with the first GetList. Each finish
        // call ends the spinner after 500 ms, whether or not the request has returned.
        total_refresh.setOnRefreshListener { refreshlayout: RefreshLayout ->
            refreshlayout.finishRefresh(500)
            // Refresh resets the requested size to 20.
            mPresenter.size = 20
            mPresenter.GetList()
        }
        total_refresh.setOnLoadMoreListener { refreshlayout: RefreshLayout ->
            refreshlayout.finishLoadMore(500)
            // Load-more does not request a next page. It raises size by 20 (20, 40, 60…) and
            // reloads with the larger size.
            mPresenter.size = mPresenter.size!! + 20
            mPresenter.GetList()
        }
        mPresenter.GetList()
        // Without this removal, every resume would add another observer, and each result would be
        // handled once per resume so far.
        mPresenter.cardListDate.removeObservers(this)
        mPresenter.cardListDate.observe(this, { it: CardTypeBean ->
            if (mPresenter.size!! > it.page.totalElements) {
                total_refresh.setEnableLoadMore(false)
            } else {
                total_refresh.setEnableLoadMore(true)
            }
            // isNull is true when at least one card exists. In that case the list is shown and the
            // empty layout is hidden.
            val isNull = it.page.totalElements > 0
            if (isNull) {
                // A new adapter is built for each result. Its click handler reads the id from the
                // result it was built with.
                val cardTypeAdapter = CardTypeAdapter()
                rc_vipCardList.visibility = View.VISIBLE
                noLayout.visibility = View.GONE
                rc_vipCardList.layoutManager = LinearLayoutManager(this)
                rc_vipCardList.adapter = cardTypeAdapter
                cardTypeAdapter.setNewInstance(it._embedded.linkedHashMaps)
                //添加监听点击事件
                cardTypeAdapter.addChildClickViewIds(com.mimelia.nie.R.id.linearBtn)
                cardTypeAdapter.setOnItemChildClickListener { adapter, view, position ->
                    if (view.id == com.mimelia.nie.R.id.linearBtn) {
                        val intent = Intent(mContext, CardTypeDetailsActivity::class.java)
                        intent.putExtra("id", it._embedded.linkedHashMaps[position].id)
                        mContext.startActivity(intent)
                    }
                }
            } else {
                rc_vipCardList.visibility = View.GONE
                noLayout.visibility = View.VISIBLE
            }
        })
        //搜索
        ed_gjz.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_NULL && event?.action == KeyEvent.ACTION_DOWN) {
                CodeUtils.hideInputWindow(this)
                mPresenter.GetList()
            }
            false
        }
    }
}
