/*
 * Shows a list of member card sub-cards, lets the user filter it by status or by date range, and
 * reloads it through the presenter. initView builds two filter tabs: the first opens a dropdown
 * from topDialog, and the second chains two date pickers. Each choice is written to the
 * presenter's status, startDate or endDate, then GetList is called. onResume observes the
 * presenter's date data and rebuilds the card list on each update. titleList holds the tab
 * highlight and labels, and stateList keeps the dropdown selection between openings.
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
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView
import android.widget.TextView.OnEditorActionListener
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.rk.common.R
import com.rk.common.databinding.ActivityDaughterBinding
import com.rk.common.main.work.adapter.DaughterAdapter
import com.rk.common.main.work.adapter.DialogstateAdapter
import com.rk.common.main.work.adapter.TitleAdapter
import com.rk.common.main.work.bean.OrderTitleBean
import com.rk.common.main.work.bean.StaffCardListBean
import com.rk.common.main.work.presenter.DaughterCardPresenter
import com.rk.common.utils.CodeUtils
import com.rk.common.utils.PickCityUtil
import com.rk.commonlibrary.base.BaseActivity
import com.rk.commonlibrary.utils.NnToastUtils.ToastUilts
import kotlinx.android.synthetic.main.activity_daughter.*
import kotlinx.android.synthetic.main.dialog_layout.view.*

class DaughterCardActivity : BaseActivity<DaughterCardPresenter, ActivityDaughterBinding>() {
    // Kept as a field so the dropdown's item click can dismiss it; each topDialog call replaces it
    // with a new Dialog.
    var dialog: Dialog? = null
    // Two filter tabs; an entry's type flag marks the tab as highlighted, and the first entry's
    // title is overwritten with whichever state the user picks.
    val titleList = arrayListOf<OrderTitleBean>()
    // Outlives each dropdown, so the entry marked with type true stays marked the next time
    // topDialog opens; it starts with the all-states entry selected.
    val stateList = arrayListOf<OrderTitleBean>()
    // A field rather than a local because topDialog also pushes titleList back into it after a
    // state is chosen.
    val titleAdapter = TitleAdapter()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_daughter)
        hideTitleBar()
    }

    override fun initView() {
        // Gives the layout's pr variable the presenter so bound views can reach it.
        mBindingView.pr = mPresenter
        titleLayout.findViewById<TextView>(R.id.tv_title).setText("会员卡子卡")
        titleLayout.findViewById<ImageView>(R.id.im_finish).setOnClickListener {
            finish()
        }
        titleLayout.findViewById<TextView>(R.id.tv_right).visibility = View.VISIBLE
        titleLayout.findViewById<TextView>(R.id.tv_right).setText("")
        titleLayout.findViewById<TextView>(R.id.tv_right).setOnClickListener {
        }
        // Clearing first keeps the lists at exactly two and three entries if initView runs again.
        titleList.clear()
        titleList.add(OrderTitleBean("全部状态", false))
        titleList.add(OrderTitleBean("按日期查询", false))
        stateList.clear()
        stateList.add(OrderTitleBean("全部状态", true))
        stateList.add(OrderTitleBean("正常", false))
        stateList.add(OrderTitleBean("已禁用", false))
        rc_titleList.layoutManager = GridLayoutManager(this, 2)
        rc_titleList.adapter = titleAdapter
        titleAdapter.setNewInstance(titleList)
        titleAdapter.addChildClickViewIds(com.mimelia.nie.R.id.tv_name)
        // Fires only for views registered just above, so taps elsewhere in a tab item do nothing.
        titleAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                com.mimelia.nie.R.id.tv_name -> {
                    run {
                        // The tapped tab toggles and every other tab is cleared; matching is by
                        // title, not index. Example: tab 0 on, tap tab 0 gives both off; tab 0 on,
                        // tap tab 1 gives tab 1 on and tab 0 off.
                        titleList.forEach {
                            if (it.title.equals(titleList.get(position).title)) {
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
                        // Position 0 opens the status dropdown for that tab; position 1 starts the
                        // start-date then end-date picker sequence.
                        when (position) {
                            0 -> {
                                topDialog(stateList, position)
                            }

                            1 -> {
                                PickCityUtil.showTimePickView03(mContext, "开始时间", object :
                                    PickCityUtil.ChooseCityListener {
                                    override fun chooseCity(selectCity: String?) {
                                        // Captured here so the nested end-date callback can
                                        // compare against it and store it.
                                        val start = selectCity!!
                                        PickCityUtil.showTimePickView03(
                                            mContext,
                                            "结束时间",
                                            object : PickCityUtil.ChooseCityListener {
                                                override fun chooseCity(selectCity: String?) {
                                                    // When getTime returns true, the end date is
                                                    // refused. Both dates stay unchanged and no reload
                                                    // happens.
                                                    if (CodeUtils.getTime(
                                                            start,
                                                            selectCity!!
                                                        )
                                                    ) {
                                                        ToastUilts.showToastString02(
                                                            mContext,
                                                            "结束时间不可以小于开始时间"
                                                        )
                                                    } else {
                                                        // Dates reach the presenter only after both are
                                                        // picked and the range passes the check; status
                                                        // keeps whatever value the dropdown last set.
                                                        mPresenter.startDate = start
                                                        mPresenter.endDate = selectCity!!
                                                        // After a valid range, every tab highlight is
                                                        // cleared before the reload.
                                                        titleList.forEach {
                                                            it.type = false
                                                        }
                                                        titleAdapter.setNewInstance(titleList)
                                                        titleAdapter.notifyDataSetChanged()
                                                        mPresenter.GetList()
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
        }
    }

    // Runs on every return to the screen, so the list is fetched again, for example after coming
    // back from the usage record screen.
    override fun onResume() {
        super.onResume()
        setImmersionStateMode(this)
        mPresenter.GetList()
        // Without removing first, each resume would add another observer and each update would
        // rebuild the list once per observer.
        mPresenter.date.removeObservers(this)
        mPresenter.date.observe(this, object : Observer<StaffCardListBean> {
            override fun onChanged(bean: StaffCardListBean) {
                // A totalElements of zero or less hides the list and shows noLayout instead; only
                // a positive count builds an adapter.
                if (bean!!.page.totalElements > 0) {
                    rc_vipCardList.visibility = View.VISIBLE
                    noLayout.visibility = View.GONE
                    // A fresh adapter per update means the click handlers below read from this
                    // update's bean.
                    val orderTitleAdapter = DaughterAdapter()
                    rc_vipCardList.layoutManager = LinearLayoutManager(this@DaughterCardActivity)
                    rc_vipCardList.adapter = orderTitleAdapter
                    orderTitleAdapter.setNewInstance(bean!!._embedded.hashMaps)
                    orderTitleAdapter.addChildClickViewIds(R.id.tvjinyong, R.id.tvshiyongjilu)
                    orderTitleAdapter.setOnItemChildClickListener { adapter, view, position ->
                        when (view.id) {
                            R.id.tvjinyong -> {
                                run {
                                    // Status 1 is treated as enabled and offers disabling with
                                    // code 2; any other status offers enabling with code 1.
                                    // Example: status 0 leads to Toastdialog(id, 1, enable
                                    // message).
                                    if (bean!!._embedded.hashMaps[position].status != 1) {
                                        mPresenter.Toastdialog(
                                            bean!!._embedded.hashMaps[position].id,
                                            1,
                                            "是否确认启用员工信息？启用后员工能${"\n"}享受集团服务？"
                                        )
                                    } else {
                                        mPresenter.Toastdialog(
                                            bean!!._embedded.hashMaps[position].id,
                                            2,
                                            "是否确认禁用员工信息？禁用后员工不能${"\n"}享受集团服务？"
                                        )
                                    }
                                }
                            }
                            R.id.tvshiyongjilu -> {
                                run {
                                    // Opens the usage record screen for this card, passing its id
                                    // under the key "id".
                                    val intent =
                                        Intent(
                                            mContext,
                                            UsagezRecordActivity::class.java
                                        )
                                    intent.putExtra(
                                        "id",
                                        bean!!._embedded.hashMaps[position].id
                                    )
                                    mContext.startActivity(intent)
                                }
                            }
                        }
                    }
                } else {
                    rc_vipCardList.visibility = View.GONE
                    noLayout.visibility = View.VISIBLE
                }
            }
        })
        // Reloads only for a key-down event delivered with IME_ACTION_UNSPECIFIED. Returning false
        // in both branches leaves the event to default handling.
        ed_gjz.setOnEditorActionListener(OnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_UNSPECIFIED && event?.action == KeyEvent.ACTION_DOWN) {
                CodeUtils.hideInputWindow(this);
                mPresenter.GetList()
                return@OnEditorActionListener false;
            }
            false;
        });
    }

    // Builds a dropdown dialog pinned just under the filter tabs and listing the given states;
    // index names the tab whose label takes the chosen state.
    fun topDialog(list: ArrayList<OrderTitleBean>, index: Int) {
        val inflater = LayoutInflater.from(mContext)
        // Inflated without a parent; the dialog's size comes from the window attributes set below.
        val layout = inflater.inflate(R.layout.dialog_layout, null);
        dialog = Dialog(mContext, R.style.dialog_inout_top);
//设置dialog布局
        dialog?.setContentView(layout);
//设置window属性

        val window = dialog?.window
        // Without a window the dialog cannot be positioned, so the method throws before showing
        // anything.
        if (window == null) {
            throw NullPointerException()
        }
        window.setGravity(Gravity.TOP);
        window.setWindowAnimations(R.style.dialog_inout_top)
//获得window窗口的属性
        val params = dialog?.window?.attributes

//设置窗口宽度为充满全屏
        if (params != null) {
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        }
//设置窗口高度为包裹内容
        if (params != null) {
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        }
//将属性设置给窗口
        dialog?.window?.setAttributes(params);
        // The system status bar height is subtracted below when placing the dialog.
        val statusBarHeight = Resources.getSystem().getDimensionPixelSize(
            Resources.getSystem().getIdentifier("status_bar_height", "dimen", "android")
        )
        val location = IntArray(2)
        rc_titleList.getLocationInWindow(location)
        // The second call overwrites location with screen coordinates; location[1] is the tabs'
        // top edge on screen.
        rc_titleList.getLocationOnScreen(location)
        if (params != null) {
            params.x = 0
        }
        if (params != null) {
            // Places the dialog's top at the tabs' bottom edge. Example: tabs at screen y 300 with
            // height 120 and a 60 px status bar give y = 360.
            params.y = location[1] + rc_titleList.height - statusBarHeight
        }

        dialog?.window?.setAttributes(params)
        if (params != null) {
            params.dimAmount = 0f
        }
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog?.show()
        // The adapter gets the caller's list itself, so the type flags changed below persist in
        // stateList.
        val dialogstateAdapter = DialogstateAdapter()
        layout.rc_djskldasdjllist.layoutManager = LinearLayoutManager(mContext)
        layout.rc_djskldasdjllist.adapter = dialogstateAdapter
        dialogstateAdapter.setNewInstance(list)
        dialogstateAdapter.addChildClickViewIds(R.id.tv_item_state)
        dialogstateAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.tv_item_state -> {
                    run {
                        val name = list.get(position).title
                        // Maps the chosen label to the presenter's status string: "正常" gives "1",
                        // "已禁用" gives "2", and any other label, such as the all-states entry,
                        // gives an empty string.
                        when (name) {
                            "正常" -> {
                                run {
                                    mPresenter.status = "1"
                                }
                            }
                            "已禁用" -> {
                                run {
                                    mPresenter.status = "2"
                                }
                            }
                            else -> {
                                run {
                                    mPresenter.status = ""

                                }

                            }
                        }
                        // Keeps a single selection: all entries are cleared, then only the tapped
                        // one is marked.
                        list.forEach {
                            it.type = false
                        }
                        list.get(position).type = true
                        // The tab now shows the chosen label. For example, picking "已禁用" makes the
                        // first tab read that, and all tab highlights are cleared.
                        titleList.get(index).title = list.get(position).title
                        titleList.forEach {
                            it.type = false
                        }
                        titleAdapter.setNewInstance(titleList)
                        titleAdapter.notifyDataSetChanged()
                        // Dismissed before the reload so the list refresh happens with the
                        // dropdown closed.
                        dialog?.dismiss()
                        mPresenter.GetList()
                    }
                }
            }
        }
    }


}
