/*
 * Shows usage records that can be filtered by consumption type or by a date range, with the data
 * loaded through UsagezRecordPresenter. Each filter choice is written into presenter fields
 * (status, startDate, endDate), and then GetList is called. The record list follows the
 * presenter's xfDate live data and switches between the list and an empty layout. The type tab
 * opens a drop-down dialog placed just under the header, and the date tab chains a start picker
 * and an end picker. titleList and stateList are shared by the tab handler and the dialog, and
 * their type flags drive which entries are highlighted.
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
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rk.common.R
import com.rk.common.databinding.ActivityUsagezrecordBinding
import com.rk.common.main.work.adapter.Consumption02Adapter
import com.rk.common.main.work.adapter.DialogstateAdapter
import com.rk.common.main.work.adapter.TitleAdapter
import com.rk.common.main.work.bean.OrderTitleBean
import com.rk.common.main.work.presenter.UsagezRecordPresenter
import com.rk.common.utils.CodeUtils
import com.rk.common.utils.PickCityUtil
import com.rk.commonlibrary.base.BaseActivity
import com.rk.commonlibrary.utils.NnToastUtils.ToastUilts

class UsagezRecordActivity : BaseActivity<UsagezRecordPresenter, ActivityUsagezrecordBinding>() {
    /**
     * Holds the most recent drop-down; topDialog replaces it with a new Dialog on every call, and
     * the item handler dismisses it.
     */
    var dialog: Dialog? = null
    /**
     * The two header tabs; type marks the highlighted tab, and the title at index 0 is overwritten
     * with the chosen consumption type.
     */
    val titleList = arrayListOf<OrderTitleBean>()
    /**
     * Options for the type drop-down; the same list is handed to the dialog adapter, so the
     * selected flag persists between dialog openings.
     */
    val stateList = arrayListOf<OrderTitleBean>()
    /**
     * Kept as a field because the dialog callback in topDialog refreshes it after a choice.
     */
    val titleAdapter = TitleAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_usagezrecord)
        hideTitleBar()
    }

    override fun initView() {
        mBindingView.pr = mPresenter
        // Clearing first keeps the tabs and options from being duplicated if initView runs again.
        titleList.clear()
        titleList.add(OrderTitleBean("全部消费类型", false))
        titleList.add(OrderTitleBean("按日期查询", false))
        stateList.clear()
        // The first option (all consumption types) starts out selected; status stays at the
        // presenter's own initial value until a choice is made.
        stateList.add(OrderTitleBean("全部消费类型", true))
        stateList.add(OrderTitleBean("场地", false))
        stateList.add(OrderTitleBean("门票", false))
        findViewById<RecyclerView>(R.id.rc_titleList).layoutManager = GridLayoutManager(this, 2)
        findViewById<RecyclerView>(R.id.rc_titleList).adapter = titleAdapter
        titleAdapter.setNewInstance(titleList)
        titleAdapter.addChildClickViewIds(com.mimelia.nie.R.id.tv_name)
        titleAdapter.setOnItemChildClickListener { quickAdapter, clickedView, position ->
            when (clickedView.id) {
                com.mimelia.nie.R.id.tv_name -> {
                    // Matching is by title, not index: the tapped tab flips its highlight and
                    // every other tab is cleared, so tapping a highlighted tab turns it off.
                    titleList.forEach {
                        if (it.title == titleList[position].title) {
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
                    titleAdapter.notifyDataSetChanged()
                    // The popup opens on every tap of the tab, even when the toggle above has just
                    // removed its highlight.
                    when (position) {
                        0 -> {
                            topDialog(stateList, position)
                        }
                        1 -> {
                            PickCityUtil.showTimePickView03(
                                mContext,
                                "开始时间",
                                object : PickCityUtil.ChooseCityListener {
                                    // s!! throws if the picker ever delivers null.
                                    override fun chooseCity(s: String?) {
                                        // The start date is kept aside and stored only together
                                        // with an accepted end date.
                                        val start = s!!
                                        PickCityUtil.showTimePickView03(
                                            mContext,
                                            "结束时间",
                                            object : PickCityUtil.ChooseCityListener {
                                                override fun chooseCity(s: String?) {
                                                    // When CodeUtils.getTime returns true for the pair,
                                                    // only a toast is shown; the presenter dates are not
                                                    // touched and the date tab stays highlighted.
                                                    if (CodeUtils.getTime(
                                                            start,
                                                            s!!
                                                        )
                                                    ) {
                                                        ToastUilts.showToastString02(
                                                            mContext,
                                                            "结束时间不可以小于开始时间"
                                                        )
                                                    } else {
                                                        // Both dates are written only after the end date is
                                                        // accepted, then highlights are cleared and the list
                                                        // reloads with the new range.
                                                        mPresenter.startDate = start
                                                        mPresenter.endDate = s
                                                        titleList.forEach {
                                                            it.type = false
                                                        }
                                                        titleAdapter.setNewInstance(titleList)
                                                        titleAdapter.notifyDataSetChanged()
                                                        mPresenter.GetList()
                                                    }
                                                }
                                            }
                                        )
                                    }
                                }
                            )
                        }
                    }
                }
            }
        }

        val XfAdapter = Consumption02Adapter()
        findViewById<RecyclerView>(R.id.rc_vipCardList).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rc_vipCardList).adapter = XfAdapter
        // totalElements decides the view: for example 0 hides the list and shows noLayout, while 5
        // shows the list with the embedded items; on an empty result the adapter keeps its old
        // items, which stay hidden.
        mPresenter.xfDate.observe(this, Observer { t ->
            if (t.page.totalElements > 0) {
                findViewById<RecyclerView>(R.id.rc_vipCardList).visibility = View.VISIBLE
                findViewById<View>(R.id.noLayout).visibility = View.GONE
                XfAdapter.setNewInstance(t._embedded.linkedHashMaps)
            } else {
                findViewById<RecyclerView>(R.id.rc_vipCardList).visibility = View.GONE
                findViewById<View>(R.id.noLayout).visibility = View.VISIBLE
            }
        })
    }

    override fun onResume() {
        super.onResume()
        setImmersionStateMode(this)
        // The title text and back handler are set again on every resume.
        findViewById<View>(R.id.titleLayout).findViewById<TextView>(R.id.tv_title).text = "使用记录"
        findViewById<View>(R.id.titleLayout).findViewById<ImageView>(R.id.im_finish)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(p0: View?) {
                    finish()
                }
            })
        // Reloads with the current presenter filters on the first start and whenever the screen
        // returns to the foreground.
        mPresenter.GetList()
    }

    /**
     * Builds a top-anchored, full-width drop-down for list and, on selection, writes the chosen
     * label into titleList[index] and the matching status code into the presenter.
     */
    fun topDialog(list: ArrayList<OrderTitleBean>, index: Int) {
        var lp: WindowManager.LayoutParams? = null
        val custom =
            LayoutInflater.from(mContext).inflate(R.layout.dialog_layout, null)
        dialog = Dialog(mContext, R.style.dialog_inout_top)
        dialog?.setContentView(custom)
        val dialogWindow: Window? = dialog?.window
        if (dialogWindow == null) {
            // Without a window the dialog cannot be positioned, so the method stops here instead
            // of showing an unplaced dialog.
            throw NullPointerException()
        }
        dialogWindow.setGravity(Gravity.TOP)
        dialogWindow.setWindowAnimations(R.style.dialog_inout_top)

        //获取对话框当前的参值
        lp = dialog?.window?.attributes

        lp?.width = FrameLayout.LayoutParams.MATCH_PARENT
        lp?.height = FrameLayout.LayoutParams.WRAP_CONTENT
        dialog?.window?.attributes = lp
        // Status bar height is read from the system dimen so it can be subtracted from screen
        // coordinates.
        val statusBarHeight1: Int = Resources.getSystem().getDimensionPixelSize(
            Resources.getSystem().getIdentifier("status_bar_height", "dimen", "android")
        )
        val location = intArrayOf(0, 0)
        findViewById<RecyclerView>(R.id.rc_titleList).getLocationInWindow(location)
        // This call overwrites the window location written just above, so location holds screen
        // coordinates.
        findViewById<RecyclerView>(R.id.rc_titleList).getLocationOnScreen(location)
        lp?.x = 0
        // Places the dialog at the bottom edge of the tab list: a list top of 300 px, a height of
        // 120 and a status bar of 72 give y = 348.
        lp?.y =
            location[1] + findViewById<RecyclerView>(R.id.rc_titleList).height - statusBarHeight1
        dialog?.window?.attributes = lp

        lp?.dimAmount = 0f
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog?.show()
        val adapter = DialogstateAdapter()
        custom.findViewById<RecyclerView>(R.id.rc_djskldasdjllist).layoutManager =
            LinearLayoutManager(mContext)
        custom.findViewById<RecyclerView>(R.id.rc_djskldasdjllist).adapter = adapter
        // The adapter works on the caller's list itself, so the selection flags set below are
        // visible the next time the dialog opens.
        adapter.setNewInstance(list)
        adapter.addChildClickViewIds(R.id.tv_item_state)
        adapter.setOnItemChildClickListener { quickAdapter, clickedView, position ->
            when (clickedView.id) {
                R.id.tv_item_state -> {
                    // "场地" maps to status "1" and "门票" to "2"; any other title, including the
                    // all-types entry, clears status to an empty string.
                    when (list[position].title) {
                        "场地" -> {
                            mPresenter.status = "1"
                        }
                        "门票" -> {
                            mPresenter.status = "2"
                        }
                        else -> {
                            mPresenter.status = ""
                        }
                    }
                    for (item in list) {
                        item.type = false
                    }
                    list[position].type = true
                    // The tab now shows the chosen label; all tab highlights are then cleared
                    // because the popup is closing.
                    titleList[index].title = list[position].title
                    titleList.forEach {
                        it.type = false
                    }
                    titleAdapter.setNewInstance(titleList)
                    titleAdapter.notifyDataSetChanged()
                    // dialog refers to the instance created in this call, so the popup that was
                    // tapped is the one dismissed before the reload.
                    dialog!!.dismiss()
                    mPresenter.GetList()
                }
            }
        }
    }
}
