/*
 * Shows a paged, filterable list of consumption records and passes the user's filter choices to
 * the presenter before asking it to reload. A two-cell title grid offers a consumption-type
 * filter, which opens a dialog pinned under the grid, and a date filter, which chains a start-time
 * picker and an end-time picker. Changing a filter, pressing the search key, pulling to refresh or
 * loading more sets fields on mPresenter (orderType, startDate, endDate, size) and then calls
 * GetList. Results arrive through the xfDate LiveData observed in onResume, which switches
 * load-more on or off, shows the list or the empty layout, and fills the list adapter.
 */
package com.rk.common.main.work.activity

import android.app.Dialog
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

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rk.common.R
import com.rk.common.databinding.ActivityCarddetailsBinding
import com.rk.common.main.work.adapter.Consumption02Adapter
import com.rk.common.main.work.adapter.DialogstateAdapter
import com.rk.common.main.work.adapter.TitleAdapter
import com.rk.common.main.work.bean.OrderTitleBean
import com.rk.common.main.work.presenter.CardDetailsConsumptionPresenter
import com.rk.common.utils.CodeUtils
import com.rk.common.utils.PickCityUtil
import com.rk.commonlibrary.base.BaseActivity
import com.rk.commonlibrary.utils.NnToastUtils.ToastUilts
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class CardDetailsConsumptionActivity : BaseActivity<CardDetailsConsumptionPresenter, ActivityCarddetailsBinding>(){

    /**
     * The two grid cells. topDialog overwrites a cell's title with the chosen type name, and the
     * type flag marks the highlighted cell.
     */
    val titleList: ArrayList<OrderTitleBean> = ArrayList()
    /**
     * Type options, where type marks the selected one. These title strings are also the keys of
     * the when in topDialog, so renaming one here alone leaves orderType unchanged for that
     * option.
     */
    val stateList: ArrayList<OrderTitleBean> = ArrayList()

    /**
     * Kept as a field so topDialog can refresh the grid after a type is picked.
     */
    val titleAdapter = TitleAdapter()
    /**
     * Holds the latest dialog. topDialog replaces it on each call, and the item listener dismisses
     * it through this field.
     */
    var dialog: Dialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_carddetails)
        hideTitleBar()
    }

    override fun initView() {
        mBindingView.pr = mPresenter
        val view = findViewById<View>(R.id.titleLayout)
        view.findViewById<TextView>(R.id.tv_title).text = "消费记录"
        findViewById<View>(R.id.titleLayout).findViewById<ImageView>(R.id.im_finish)
            .setOnClickListener { v: View? -> finish() }

        // Clearing first stops a repeated initView call from adding the entries twice.
        titleList.clear()
        titleList.add(OrderTitleBean("消费类型", false))
        titleList.add(OrderTitleBean("按日期查询", false))

        stateList.clear()
        stateList.add(OrderTitleBean("全部", true))
        stateList.add(OrderTitleBean("场地", false))
        stateList.add(OrderTitleBean("门票", false))
        stateList.add(OrderTitleBean("课程", false))
        stateList.add(OrderTitleBean("商品", false))


        // Two columns put both title cells on one row.
        findViewById<RecyclerView>(R.id.rc_titleList).layoutManager = GridLayoutManager(this,2)
        findViewById<RecyclerView>(R.id.rc_titleList).adapter = titleAdapter

        titleAdapter.setNewInstance(titleList);
        titleAdapter.addChildClickViewIds(com.mimelia.nie.R.id.tv_name)
        titleAdapter.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                i: Int
            ) {

                when (view.id) {
                    // i is the tapped position: 0 is the type filter and 1 is the date filter.
                    com.mimelia.nie.R.id.tv_name -> when (i) {
                        0 -> {

                            // Cells are matched by title text, so the tapped cell flips its flag
                            // and every other cell is cleared.
                            for (model in titleList) {
                                if (model.title.equals(titleList[i].title)) {
                                    if (model.type) {
                                        model.type = false;
                                    } else {
                                        model.type = true
                                    }
                                } else {
                                    model.type = false
                                }
                            }
                            titleAdapter.setNewInstance(titleList)
                            titleAdapter.notifyDataSetChanged()
                            // Passing i lets the dialog write the chosen option name back into
                            // this title cell.
                            topDialog(stateList, i)
                        }

                        // The end picker opens only after a start is chosen, and it captures start
                        // from this closure.
                        1 -> PickCityUtil.showTimePickView03(mContext,"开始时间",object : PickCityUtil.ChooseCityListener{
                            override fun chooseCity(s: String?) {
                                val start = s!!
                                PickCityUtil.showTimePickView03(mContext,"结束时间",object : PickCityUtil.ChooseCityListener{
                                    override fun chooseCity(s: String?) {

                                       // A true result is treated as an invalid range: a toast is
                                       // shown, and the presenter's dates and the list stay as
                                       // they were.
                                       val b =  CodeUtils.getTime(start, s!!)
                                        if (b){
                                            ToastUilts.showToastString02(mContext, "结束时间不可以小于开始时间")
                                        }else{
                                            mPresenter.startDate = start
                                            mPresenter.endDate = s
                                            mPresenter.GetList()
                                        }

                                    }

                                })
                            }

                        })

                    }
                }
            }

        })
    }

    override fun onResume() {
        super.onResume()
        setImmersionStateMode(this)

        // The search key triggers on a key-down event with IME_NULL. It returns false so the event
        // is not consumed. Because this runs in onResume, each resume replaces the listener.
        findViewById<EditText>(R.id.ed_gjz).setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_NULL && event?.action == KeyEvent.ACTION_DOWN) {
                CodeUtils.hideInputWindow(this)
                mPresenter.GetList();

            }
            false
        }

        // A refresh resets size to 20, so the reload fetches the first 20 records. The spinner
        // stops after 500 ms whatever the request does.
        findViewById<SmartRefreshLayout>(R.id.total_refresh).setOnRefreshListener { it ->
            it.finishRefresh(500)
            mPresenter.size = 20

            mPresenter.GetList()

        }
        findViewById<SmartRefreshLayout>(R.id.total_refresh).setOnLoadMoreListener { it ->
            it.finishLoadMore(500)

            // Each load-more asks for 20 more records (20, 40, 60…). The whole list is refetched
            // and replaced through setNewInstance.
            mPresenter.size = mPresenter.size + 20
            mPresenter.GetList()
        }

        // Runs on every resume, so coming back to this screen reloads with the current filters and
        // size.
        mPresenter.GetList()

        // A new adapter is made on each resume, and the observer below captures this instance.
        val XfAdapter = Consumption02Adapter()
        findViewById<RecyclerView>(R.id.rc_vipCardList).layoutManager =
            LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rc_vipCardList).adapter = XfAdapter


        // Removing the observers first stops repeated resumes from stacking observers that each
        // hold an older adapter.
        mPresenter.xfDate.removeObservers(this)
        mPresenter.xfDate.observe(this, Observer { t ->
            if (mPresenter.size > t!!.page.totalElements) {
                findViewById<SmartRefreshLayout>(R.id.total_refresh).setEnableLoadMore(
                    false
                )
            } else {
                findViewById<SmartRefreshLayout>(R.id.total_refresh).setEnableLoadMore(
                    true
                )
            }

            // An empty result hides the list and shows noLayout. The adapter's old rows stay in it
            // but are not visible.
            val isNotNull = t.page.totalElements > 0
            if (isNotNull) {
                findViewById<RecyclerView>(R.id.rc_vipCardList).visibility =
                    View.VISIBLE
                findViewById<View>(R.id.noLayout).visibility = View.GONE
                XfAdapter.setNewInstance(t._embedded.linkedHashMaps)
            } else {
                findViewById<RecyclerView>(R.id.rc_vipCardList).visibility =
                    View.GONE
                findViewById<View>(R.id.noLayout).visibility =
                    View.VISIBLE
            }

        })

    }

    /**
     * list is the option list and is changed in place. index is the title cell that gets
     * relabelled with the chosen option.
     */
    fun topDialog(list : ArrayList<OrderTitleBean>, index : Int) {
        val inflater = LayoutInflater.from(mContext)
        val view: View = inflater.inflate(R.layout.dialog_layout, null)

        // A new Dialog is built on every call rather than reused.
        dialog = Dialog(mContext, R.style.dialog_inout_top)

        dialog!!.setContentView(view)

        val window: Window = dialog!!.window!!
        window.setGravity(Gravity.TOP)
        window.setWindowAnimations(R.style.dialog_inout_top)

        val params: WindowManager.LayoutParams? = dialog?.window?.attributes
        params?.width = WindowManager.LayoutParams.MATCH_PARENT
        params?.height = WindowManager.LayoutParams.WRAP_CONTENT


        dialog?.window?.attributes = params

        // 获取状态栏高度
        val statusBarHeight1: Int = Resources.getSystem()
            .getDimensionPixelSize(Resources.getSystem().getIdentifier("status_bar_height", "dimen", "android"))

        // 获取控件所在位置
        val location = IntArray(2)

        // The second call overwrites location, so screen coordinates are the ones used.
        findViewById<RecyclerView>(R.id.rc_titleList).getLocationInWindow(location) //获取在当前窗口内的绝对坐标，含虚拟按键的偏移
        findViewById<RecyclerView>(R.id.rc_titleList).getLocationOnScreen(location)

        params?.x = 0
        // y is the grid's top plus its height, minus the status bar height. For example, 300 + 120
        // − 72 = 348, which places the dialog just below the grid's bottom edge.
        params?.y = location[1] + findViewById<RecyclerView>(R.id.rc_titleList).height - statusBarHeight1

        dialog?.window?.attributes = params
        params?.dimAmount = 0f
        // A transparent window background means only the inflated layout is drawn.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog?.show()

        val stateAdapter = DialogstateAdapter()
        view.findViewById<RecyclerView>(R.id.rc_djskldasdjllist).layoutManager = LinearLayoutManager(mContext)
        view.findViewById<RecyclerView>(R.id.rc_djskldasdjllist).adapter = stateAdapter

        stateAdapter.setNewInstance(list)
        stateAdapter.addChildClickViewIds(R.id.tv_item_state)


        stateAdapter.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
                when (view.id) {
                    R.id.tv_item_state -> {

                        // Maps each display title to its order-type code. "全部" clears the code,
                        // and any other title leaves orderType as it was.
                        when (list[i].title) {
                            "全部" -> // 全部
                                mPresenter.orderType = ""
                            "场地" -> // 场地
                                mPresenter.orderType = "1"
                            "门票" -> // 门票
                                mPresenter.orderType = "3"
                            "课程" -> // 课程
                                mPresenter.orderType = "16"
                            "商品" -> // 商品
                                mPresenter.orderType = "12"
                            else -> {
                            }
                        }

                        // Single selection: every option is cleared, then only the tapped one is
                        // marked.
                        for (model in list) {
                            model.type  = false
                        }
                        list!![i].type  = true

                        // The type cell now shows the chosen name, such as "门票". Later taps on
                        // cell 0 compare against this new title.
                        titleList!![index].title  = (list[i].title)


                        // All title highlights are cleared, so no cell stays selected once the
                        // dialog closes.
                        for (model in titleList) {
                            model.type  = false
                        }

                        titleAdapter.setNewInstance(titleList);
                        titleAdapter.notifyDataSetChanged()

                        // The dialog closes before the reload, which uses the new orderType.
                        dialog!!.dismiss()
                        mPresenter.GetList();
                    }
                }

            }

        })


    }
}
