/*
 * Shows a filtered, paged list of cards with four header tabs. Tabs 0 and 1 open a menu anchored
 * under the header row, tab 2 collects a start and end date, and tab 3 hands off to the
 * presenter's GoDialog. Each choice writes a filter field on the presenter (status, cardType,
 * startDate, endDate) and calls GetList. onResume observes the presenter's cardListDate to switch
 * between the list and the empty view, to turn load-more on or off, and to open
 * VipCardDetailsActivity for a tapped row. The header adapter and the menu handler share
 * titleList, whose type flags mark the open tab.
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
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.rk.common.R
import com.rk.common.databinding.ActivityVipcardBinding
import com.rk.common.main.work.adapter.Card02Adapter
import com.rk.common.main.work.adapter.DialogstateAdapter
import com.rk.common.main.work.adapter.TitleAdapter
import com.rk.common.main.work.bean.OrderTitleBean
import com.rk.common.main.work.bean.UpLoadImages
import com.rk.common.main.work.presenter.VipCardAdministrationPresenter
import com.rk.common.utils.CodeUtils
import com.rk.common.utils.PickCityUtil
import com.rk.commonlibrary.base.BaseActivity
import com.rk.commonlibrary.utils.NnToastUtils.ToastUilts
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * @Des: 会员卡管理
 */
class VipCardAdministrationActivity : BaseActivity<VipCardAdministrationPresenter, ActivityVipcardBinding>() {

    /**
     * Header entries. The type flag marks the tab whose menu is open, and topDialog overwrites
     * title with the chosen option.
     */
    val titleList: ArrayList<OrderTitleBean> = ArrayList()
    /**
     * Options for tab 0. Their type flags mark the current choice, and the first entry starts
     * selected.
     */
    val stateList: ArrayList<OrderTitleBean> = ArrayList()
    /**
     * Options for tab 1, passed to topDialog with index 1 so that "全部" clears cardType.
     */
    val payList: ArrayList<OrderTitleBean> = ArrayList() //卡类型
    /**
     * The most recently built top menu. Each topDialog call replaces it, and the menu's click
     * handler dismisses it.
     */
    var dialog: Dialog? = null
    val cardtypeList: ArrayList<UpLoadImages> = ArrayList()

    /**
     * A single instance, so that initView and topDialog redraw the same header row.
     */
    val titleAdapter = TitleAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_vipcard)
        hideTitleBar()
    }

    override fun initView() {
        // Gives the layout's data-binding expressions access to the presenter.
        mBindingView.pr = mPresenter
        findViewById<View>(R.id.titleLayout).findViewById<TextView>(R.id.tv_title).text ="会员卡列表"
        findViewById<View>(R.id.titleLayout).findViewById<ImageView>(R.id.im_finish).setOnClickListener {
            finish()
        }
        mPresenter.GetDialogList() //获取dialog的列表
        // Each list is cleared before it is filled, so running initView again does not duplicate
        // entries.
        titleList.clear() //标题列表
        titleList.add(OrderTitleBean("卡状态",false))
        titleList.add(OrderTitleBean("卡类型",false))
        titleList.add(OrderTitleBean("开卡日期",false))
        titleList.add(OrderTitleBean("更多",false))

        stateList.clear() //状态
        stateList.add(OrderTitleBean("全部",true))
        stateList.add(OrderTitleBean("未激活",false))
        stateList.add(OrderTitleBean("正常",false))
        stateList.add(OrderTitleBean("冻结",false))
        stateList.add(OrderTitleBean("已过期",false))
        stateList.add(OrderTitleBean("已删除",false))

        payList.clear()
        payList.add(OrderTitleBean("全部",true))
        payList.add(OrderTitleBean("储值卡",false))
        payList.add(OrderTitleBean("储次卡",false))
        payList.add(OrderTitleBean("期限卡",false))
        payList.add(OrderTitleBean("课程卡",false))

        cardtypeList.clear()  //会员卡类型
        cardtypeList.add(UpLoadImages(true,"全部"))
        cardtypeList.add(UpLoadImages(false,"个人"))
        cardtypeList.add(UpLoadImages(false,"集团"))


        // Four columns for the four header entries, so all tabs sit in one row.
        findViewById<RecyclerView>(R.id.rc_titleList).layoutManager = GridLayoutManager(this, 4)
        findViewById<RecyclerView>(R.id.rc_titleList).adapter = titleAdapter
        titleAdapter.setNewInstance(titleList)
        // Only taps on tv_name reach the listener below.
        titleAdapter.addChildClickViewIds(com.mimelia.nie.R.id.tv_name)
        titleAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == com.mimelia.nie.R.id.tv_name){
                titleList.forEach {
                    // The clicked header toggles and every other header is switched off.
                    if (it === titleList[position]) {
                        // Example: tapping an open tab 0 again turns it off. Tapping tab 1 turns
                        // tab 1 on and tab 0 off.
                        it.type = it.type != true
                    } else {
                        it.type = false
                    }
                }
                // The list is the same instance, so notifyDataSetChanged is what forces the
                // redraw.
                titleAdapter.setNewInstance(titleList)
                titleAdapter.notifyDataSetChanged()
                // Positions follow the order in which titleList was filled.
                when (position) {
                    0 -> {  //状态
                        topDialog(stateList, position)
                    }
                    1 -> { //会员卡类型
                        topDialog(payList, position)
                    }
                    2 -> {
                        // The end picker opens only from the start picker's callback, so the start
                        // date is always collected first.
                        PickCityUtil.showTimePickView03(mContext, "开始时间", object : PickCityUtil.ChooseCityListener {
                            override fun chooseCity(city: String?) {
                                // The start date is stored only together with an accepted end
                                // date.
                                val startDate = city!!
                                PickCityUtil.showTimePickView03(mContext, "结束时间", object : PickCityUtil.ChooseCityListener {
                                    override fun chooseCity(city: String?) {
                                        // A true result from getTime is treated as an end date
                                        // before the start date. In that case nothing is stored
                                        // and the list is not reloaded.
                                        if (CodeUtils.getTime(startDate, city!!)){
                                            ToastUilts.showToastString02(mContext, "结束时间不可以小于开始时间")
                                        }else {
                                            mPresenter.startDate = startDate
                                            mPresenter.endDate = city
                                            // Once a range is applied, the tab highlight is
                                            // cleared because no menu stays open.
                                            titleList.forEach {
                                                it.type = false
                                            }
                                            titleAdapter.setNewInstance(titleList)
                                            titleAdapter.notifyDataSetChanged()
                                            mPresenter.GetList() //获取列表
                                        }
                                    }
                                })
                            }
                        })
                    }
                    3 -> {
                        // The fourth tab delegates to the presenter and only clears the highlights
                        // here.
                        mPresenter.GoDialog()
                        titleList.forEach {
                            it.type = false
                        }
                        titleAdapter.notifyDataSetChanged()
                    }
                }
            }
        }
    }


    /**
     * The listeners, adapter and observer are installed again on every resume. The list is
     * therefore re-requested whenever the screen returns, for example after coming back from the
     * details screen.
     */
    override fun onResume() {
        super.onResume()
        BaseActivity.setImmersionStateMode(this)
        findViewById<SmartRefreshLayout>(R.id.total_refresh).setOnRefreshListener {
            // The spinner stops after 500 ms whether or not the request has finished.
            it.finishRefresh(500)
            // Refresh resets the page size to 20. Load more grows size by 20 and requests again,
            // so paging fetches one larger first page: after two load-mores, size is 60.
            mPresenter.size = 20
            mPresenter.GetList()
        }
        findViewById<SmartRefreshLayout>(R.id.total_refresh).setOnLoadMoreListener {
            it.finishLoadMore(500)
            mPresenter.size += 20
            mPresenter.GetList()
        }
        mPresenter.GetList() //获取列表

        // A new adapter is created on each resume. Removing the old observers first leaves only
        // the observer bound to this adapter.
        val orderAdapter = Card02Adapter()
        findViewById<RecyclerView>(R.id.rc_vipCardList).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rc_vipCardList).adapter = orderAdapter
        mPresenter.cardListDate.removeObservers(this)
        mPresenter.cardListDate.observe(this, {
            var totalPage = false
            // Example with totalElements 45: at sizes 20 and 40 load-more stays on, and at 60 it
            // is turned off. When size equals the total, 40 > 40 is false, so load-more stays on.
            if (mPresenter.size > it.orderCardList.page.totalElements) {
                findViewById<SmartRefreshLayout>(R.id.total_refresh).setEnableLoadMore(false)
            } else {
                findViewById<SmartRefreshLayout>(R.id.total_refresh).setEnableLoadMore(true)
            }
            // A total of zero shows noLayout instead of the list.
            if (it.orderCardList.page.totalElements > 0) {
                totalPage = true
            }
            if (totalPage == true) {
                findViewById<RecyclerView>(R.id.rc_vipCardList).visibility = View.VISIBLE
                findViewById<View>(R.id.noLayout).visibility = View.GONE
                orderAdapter.setNewInstance(it.orderCardList.content)
                // The click listener is bound again on each emission. It captures the latest data,
                // so position indexes the content currently shown.
                orderAdapter.addChildClickViewIds(R.id.relativeBtn)
                orderAdapter.setOnItemChildClickListener { _, view, position ->
                    if (view.id == R.id.relativeBtn){
                        // Only the id of the row's first rule is passed, so each row needs at
                        // least one rule.
                        mContext.startActivity(Intent(mContext, VipCardDetailsActivity::class.java)
                            .putExtra("id",it.orderCardList.content[position].id)//会员卡id
                            .putExtra("memberId",it.orderCardList.content[position].memberId)//会员id
                            .putExtra("orderCardId",it.orderCardList.content[position].orderCardId)// 订单的id
                            .putExtra("deposit",it.orderCardList.content[position].deposit)//押金
                            .putExtra("rule",it.orderCardList.content[position].rule[0].id) //规则id
                            .putExtra("memPrice",it.orderCardList.content[position].memPrice)//充值金额
                            .putExtra("cardStatus",it.orderCardList.content[position].cardStatus) //卡状态
                        )
                    }
                }

            } else if (totalPage == false) {
                findViewById<RecyclerView>(R.id.rc_vipCardList).visibility = View.GONE
                findViewById<View>(R.id.noLayout).visibility = View.VISIBLE
            }
        })
        // IME_NULL together with ACTION_DOWN matches an Enter key press. Returning false lets the
        // editor's default handling continue.
        findViewById<EditText>(R.id.ed_gjz).setOnEditorActionListener { v, actionId, event ->
            //点击搜索的时候隐藏软键盘
            if (actionId == EditorInfo.IME_NULL && event?.action == KeyEvent.ACTION_DOWN) {
                CodeUtils.hideInputWindow(this)
                mPresenter.GetList()
            }
            false
        }

    }

    /**
     * 点击标题展示-顶部弹出菜单
     * @param list 菜单列表
     * @param index 标题位置
     */
    fun  topDialog(list: java.util.ArrayList<OrderTitleBean>, index: Int){
    // A new dialog is built on every call, full width and anchored just below the header row.
    var layoutParams: WindowManager.LayoutParams? = null
    val inflater = LayoutInflater.from(mContext)
    val view = inflater.inflate(R.layout.dialog_layout, null)
    //定义Dialog布局和参数
    dialog = Dialog(mContext, R.style.dialog_inout_top)
    //设置Dialog带入布局
        dialog?.setContentView(view)
    //获取Dialog窗口
    val window: Window = dialog?.window ?: throw NullPointerException()
    window.setGravity(Gravity.TOP) //Dialog窗口的布局
    window.setWindowAnimations(R.style.dialog_inout_top)
    layoutParams = dialog?.window?.attributes
    layoutParams?.width = WindowManager.LayoutParams.MATCH_PARENT
    layoutParams?.height = WindowManager.LayoutParams.WRAP_CONTENT
    dialog?.window?.attributes = layoutParams
    // The status bar height is taken from the system dimension "status_bar_height".
    val resourceId: Int = Resources.getSystem().getIdentifier("status_bar_height", "dimen", "android")
    var statusBarHeight: Int = Resources.getSystem().getDimensionPixelSize(resourceId)
    val location = IntArray(2)
    findViewById<RecyclerView>(R.id.rc_titleList).getLocationInWindow(location)
    // Screen coordinates of the header row. Only location[1] is used.
    findViewById<RecyclerView>(R.id.rc_titleList).getLocationOnScreen(location)
    layoutParams?.x = 0
    // Example: a header at screen y 300 with height 120 and a 72 px status bar gives y = 300 + 120
    // - 72 = 348, the bottom edge of the header.
    layoutParams?.y = location[1]+findViewById<RecyclerView>(R.id.rc_titleList).height-statusBarHeight
    dialog?.window?.attributes = layoutParams
    layoutParams?.dimAmount = 0f //背景不变暗
    // A transparent window background, so only the dialog layout's own drawing is visible.
    dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
    dialog?.show()

    //弹窗列表
    val dialogstateAdapter = DialogstateAdapter()
    view.findViewById<RecyclerView>(R.id.rc_djskldasdjllist).layoutManager = LinearLayoutManager(mContext)
    view.findViewById<RecyclerView>(R.id.rc_djskldasdjllist).adapter = dialogstateAdapter
    // The caller's list object itself is handed to the adapter. The flags set below therefore
    // persist and mark the previous choice when the menu opens again.
    dialogstateAdapter.setNewInstance(list)
    dialogstateAdapter.addChildClickViewIds(R.id.tv_item_state)
    dialogstateAdapter.setOnItemChildClickListener { _, view, position ->
        if (view.id == R.id.tv_item_state) {
            // Each label maps to a filter code. A choice in one tab leaves the other tab's field
            // untouched, so the status and type filters combine. "全部" falls to the else branch,
            // where index decides which field it resets.
            when (list[position].title) {
                "未激活" -> {
                    mPresenter.status = "0"
                }
                "正常" -> {
                    mPresenter.status = "1"
                }
                "冻结" -> {
                    mPresenter.status = "2"
                }
                "已过期" -> {
                    mPresenter.status = "3"
                }
                "已删除" -> {
                    mPresenter.status = "100"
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
                else -> {
                    when (index) {
                        0 -> { //状态
                            // "全部" in the status menu sends status "4" rather than clearing the
                            // field.
                            mPresenter.status = "4"
                        }
                        1 -> { //会员卡类型
                            mPresenter.cardType = ""
                        }
                    }
                }
            }
            // Only the tapped option stays marked in the menu list.
            list.forEach {
                it.type = false
            }
            list[position].type = true
            // The chosen label replaces the header text, so the header shows the current filter.
            titleList[index].title = list[position].title
            // All tab highlights are cleared because the menu is about to close.
            titleList.forEach {
                it.type = false
            }
            titleAdapter.setNewInstance(titleList)
            titleAdapter.notifyDataSetChanged()
            dialog?:throw NullPointerException()
            dialog?.dismiss()
            // Reloads the list with the updated filter.
            mPresenter.GetList()
        }
    }
}

}
