/*
 * Shows a ticket order list with a four-cell filter header, pull-to-refresh, page-growing
 * load-more and per-order actions. A tap on a header cell opens that cell and closes any other.
 * Cells 0 to 2 open a popup under the header that lists choices; cell 3 hands off to the
 * presenter's GoTopDialog. A picked choice writes a filter value onto the presenter (status,
 * orderStatus, or timeFlag with a date pair), renames the cell to the choice, clears all header
 * flags and calls GetOrderList. Results come back through the presenter's OrderDate, which
 * onResume observes to fill the list or show noLayout and to wire each row's buttons.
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
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rk.common.R
import com.rk.common.databinding.ActivityTicketffBinding
import com.rk.common.main.work.adapter.DialogstateAdapter
import com.rk.common.main.work.adapter.TicketSfAdapter
import com.rk.common.main.work.adapter.TitleAdapter
import com.rk.common.main.work.bean.OrderTicketffBean
import com.rk.common.main.work.bean.OrderTitleBean
import com.rk.common.main.work.bean.UpLoadImages
import com.rk.common.main.work.presenter.TicketFfPresenter
import com.rk.common.utils.CodeUtils
import com.rk.common.utils.PickCityUtil
import com.rk.commonlibrary.base.BaseActivity
import com.rk.commonlibrary.utils.NnToastUtils.ToastUilts
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import kotlinx.android.synthetic.main.activity_ticketff.*

class TicketFfActivity : BaseActivity<TicketFfPresenter, ActivityTicketffBinding>() {

    // The four header cells shown in rc_titleList. type marks the cell whose popup is open. title
    // starts as the cell's default label and afterwards holds the label last picked for that cell.
    val titleList = ArrayList<OrderTitleBean>()
    // Choices for header cell 0. The first entry repeats the cell's default label and clears the
    // filter: the dialog handler sets mPresenter.status to an empty string when it is picked.
    val stateList = ArrayList<OrderTitleBean>()
    // Choices for header cell 1, handled the same way through mPresenter.orderStatus.
    val payList = ArrayList<OrderTitleBean>()
    // Choices for header cell 2. The first entry sets timeFlag to "99". Each of the other three
    // opens a start/end picker pair.
    val dateList = ArrayList<OrderTitleBean>()

    // Header adapter. It receives titleList itself, so flag and title changes on the items show
    // after notifyDataSetChanged.
    val titleAdapter = TitleAdapter()

    // Holds the popup from the latest GoDialog call. Each call builds a new Dialog and overwrites
    // this field, and the header handler dismisses through it when a cell is toggled off.
    var dialog :Dialog? = null

    // Option lists built from UpLoadImages(flag, label) entries. initView fills them with "全部" as
    // the first, pre-flagged entry.
    val orderLaiyuanList = ArrayList<UpLoadImages>()
    val orderPayList = ArrayList<UpLoadImages>()
    val orderTypeList = ArrayList<UpLoadImages>()
    val orderrenyuanList = ArrayList<UpLoadImages>()


    // Sets the layout and hides the base title bar. The lists and listeners are wired in initView
    // and onResume.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ticketff)
        hideTitleBar()

    }

    // Binds the presenter into the layout and sets the title text and back button. It then asks
    // the presenter for its conditions, rebuilds every local list and wires the header grid.
    override fun initView() {
        mBindingView.pr = mPresenter
        (titleLayout.findViewById(R.id.tv_title) as TextView).text = "门票订单"
        (titleLayout.findViewById(R.id.im_finish) as ImageView).setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
               finish()
            }

        })
        mPresenter.GetCondition()
        // Each list is cleared before it is filled, so a repeated initView rebuilds the same
        // entries instead of appending duplicates.
        titleList.clear()
        titleList.add(OrderTitleBean("订单状态",false))
        titleList.add(OrderTitleBean("门票状态",false))
        titleList.add(OrderTitleBean("全部日期",false))
        titleList.add(OrderTitleBean("更多",false))


        // In each choice list exactly one entry starts flagged: the default label. The popup
        // therefore first highlights the no-filter row.
        stateList.clear()
        stateList.add(OrderTitleBean("订单状态",true))
        stateList.add(OrderTitleBean("待支付",false))
        stateList.add(OrderTitleBean("已支付",false))
        stateList.add(OrderTitleBean("已出票",false))
        stateList.add(OrderTitleBean("已退票",false))
        stateList.add(OrderTitleBean("未结账",false))
        payList.clear()
        payList.add(OrderTitleBean("门票状态",true))
        payList.add(OrderTitleBean("未使用",false))
        payList.add(OrderTitleBean("已验检",false))
        payList.add(OrderTitleBean("已过期",false))
        dateList.clear()
        dateList.add(OrderTitleBean("全部日期",true))
        dateList.add(OrderTitleBean("售票日期",false))
        dateList.add(OrderTitleBean("验证日期",false))
        dateList.add(OrderTitleBean("有效期",false))


        orderLaiyuanList.clear()
        orderLaiyuanList.add(UpLoadImages(true, "全部"))
        orderLaiyuanList.add(UpLoadImages(false, "自助机"))
        orderLaiyuanList.add(UpLoadImages(false, "微信平台"))
        orderLaiyuanList.add(UpLoadImages(false, "管理后台"))
        orderLaiyuanList.add(UpLoadImages(false, "倒码"))
        orderPayList.clear()
        orderPayList.add(UpLoadImages(true, "全部"))
        orderPayList.add(UpLoadImages(false, "现金"))
        orderPayList.add(UpLoadImages(false, "线下微信"))
        orderPayList.add(UpLoadImages(false, "线下支付宝"))
        orderPayList.add(UpLoadImages(false, "线下pos"))
        orderPayList.add(UpLoadImages(false, "线下转账"))
        orderPayList.add(UpLoadImages(false, "支票"))
        orderPayList.add(UpLoadImages(false, "其他"))
        orderPayList.add(UpLoadImages(false, "挂账"))
        orderPayList.add(UpLoadImages(false, "预付款"))
        orderTypeList.clear()
        orderTypeList.add(UpLoadImages(true, "全部"))
        orderTypeList.add(UpLoadImages(false, "成人票"))
        orderTypeList.add(UpLoadImages(false, "儿童票"))
        orderTypeList.add(UpLoadImages(false, "老人票"))
        // Four columns put the four entries of titleList in one row.
        rc_titleList.layoutManager = GridLayoutManager(this,4)
        rc_titleList.adapter = titleAdapter
        titleAdapter.setNewInstance(titleList)
        // Only taps on a cell's tv_name reach the listener below.
        titleAdapter.addChildClickViewIds(com.mimelia.nie.R.id.tv_name)
        titleAdapter.setOnItemChildClickListener(object : OnItemChildClickListener{
            override fun onItemChildClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                 when(view.id){
                     com.mimelia.nie.R.id.tv_name->{
                         // The tapped cell flips and every other cell is cleared, so at most one
                         // cell is open. Example: with cell 0 open, a tap on cell 1 sets 0 to
                         // false and 1 to true, and a second tap on cell 1 leaves all four false.
                         // Matching is by title, so the header titles must stay distinct. The
                         // labels in the three choice lists do not overlap, which keeps renamed
                         // cells distinct.
                         for (item in titleList){
                             if (item.title == titleList[position].title){
                                 if (item.type){
                                     item.type = false
                                 }else{
                                     item.type = true
                                 }
                             }else{
                                 item.type = false
                             }
                         }
                         // Redraws the header so the highlight follows the new flags before a
                         // popup opens.
                         titleAdapter.setNewInstance(titleList)
                         titleAdapter.notifyDataSetChanged()
                         // The tapped cell's new flag decides the branch: true opens its popup,
                         // false dismisses the current one.
                         when(position){
                             0->{

                                // The cell's title holds the label last picked for it, so flagging
                                // the matching choice highlights the current filter. Example:
                                // after "已支付" is picked, cell 0 reads "已支付", so that row opens
                                // highlighted and "订单状态" is cleared.
                                if(titleList[position].type){
                                    for (item in stateList){
                                        if (titleList[position].title == item.title){
                                            item.type = true
                                        }else{
                                            item.type = false
                                        }
                                    }
                                    // index 0 is passed so that a pick renames this cell.
                                    GoDialog(stateList,position,"zhuangtai")
                                }else{
                                    if (dialog!!.isShowing){
                                        dialog!!.dismiss()
                                    }
                                }

                             }
                             // Cell 1 follows the cell-0 steps with payList.
                             1->{
                                 if(titleList[position].type){
                                     for (item in payList){
                                         if (titleList[position].title == item.title){
                                             item.type = true
                                         }else{
                                             item.type = false
                                         }
                                     }
                                     GoDialog(payList,position,"fangshi")
                                 }else{
                                     if (dialog!!.isShowing){
                                         dialog!!.dismiss()
                                     }
                                 }
                             }
                             // Cell 2 follows the cell-0 steps with dateList.
                             2->{
                                 if(titleList[position].type){
                                     for (item in dateList){
                                         if (titleList[position].title == item.title){
                                             item.type = true
                                         }else{
                                             item.type = false
                                         }
                                     }
                                     GoDialog(dateList,position,"riqi")
                                 }else{
                                     if (dialog!!.isShowing){
                                         dialog!!.dismiss()
                                     }
                                 }
                             }
                             // Cell 3 has no local popup. The presenter's top dialog opens on
                             // every tap, including the tap that clears its flag, and no dismiss
                             // branch runs for it.
                             3->{
                                 mPresenter.GoTopDialog()
                             }
                         }


                     }
                 }
            }

        })

    }

    // Runs on every resume. It sets the immersive status bar, installs the refresh and load-more
    // listeners, requests the list, creates a fresh list adapter and re-observes OrderDate. Each
    // return to the screen therefore reloads with the presenter's current filters.
    override fun onResume() {
        super.onResume()
        BaseActivity.setImmersionStateMode(this)

        total_refresh.setOnRefreshListener(object : OnRefreshListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
                 // finishRefresh(500) ends the animation after 500 ms without waiting for the
                 // response. The rows arrive later through OrderDate.
                 refreshLayout.finishRefresh(500)
                // Refresh goes back to 20 rows. Paging grows the request instead of moving it:
                // load-more asks for size plus 20 rows and the whole list is replaced, so the
                // sizes run 20, 40, 60.
                mPresenter.size = 20
                mPresenter.GetOrderList()

            }

        })
        total_refresh.setOnLoadMoreListener(object : OnLoadMoreListener{
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                refreshLayout.finishLoadMore(500)
                mPresenter.size = mPresenter.size + 20
                mPresenter.GetOrderList()
            }

        })
        mPresenter.GetOrderList()
        val adapter = TicketSfAdapter()
        rcList.layoutManager = LinearLayoutManager(this)
        rcList.adapter = adapter
        // Earlier observers are removed first, so only one observer is attached and each response
        // binds once, to the adapter made on this resume.
        mPresenter.OrderDate.removeObservers(this)
        mPresenter.OrderDate.observe(this,object : Observer<OrderTicketffBean>{
            override fun onChanged(bean: OrderTicketffBean?) {
                 // Load-more stays on while the requested size does not exceed the total. Example:
                 // with 45 orders, sizes 20 and 40 keep it on and 60 turns it off. With exactly 40
                 // orders, size 40 still allows one more load.
                 if (mPresenter.size > bean!!.resources.page.totalElements){
                     total_refresh.setEnableLoadMore(false)
                 }else{
                     total_refresh.setEnableLoadMore(true)
                 }
                var hasDate = false
                // A total of zero hides rcList and shows noLayout. The adapter is not given the
                // empty content in that case.
                if (bean!!.resources.page.totalElements > 0){
                    hasDate = true
                }else{
                    hasDate = false
                }
                if (hasDate){
                    rcList.visibility = View.VISIBLE
                    noLayout.visibility = View.GONE
                    // The adapter takes bean.resources.content itself, so position in the handler
                    // below indexes the same list the rows were drawn from.
                    adapter.setNewInstance(bean.resources.content)
                    // The ids and listener are set again on every response. The closure captures
                    // this bean, so a tap acts on a row of the latest response.
                    adapter.addChildClickViewIds(R.id.tvBtn01,R.id.tvBtn02,com.mimelia.nie.R.id.linearBtn)
                    adapter.setOnItemChildClickListener(object : OnItemChildClickListener{
                        override fun onItemChildClick(
                            adapter: BaseQuickAdapter<*, *>,
                            view: View,
                            position: Int
                        ) {
                            when(view.id){
                                R.id.tvBtn01 ->{
                                    // The first button passes the tapped order's id, appId, shopId
                                    // and orderNum to the presenter's DialogYanpiao.
                                    mPresenter.DialogYanpiao(bean.resources.content.get(position).id,bean.resources.content.get(position).appId,bean.resources.content.get(position).shopId,bean.resources.content.get(position).orderNum
                                    )
                                }
                                R.id.tvBtn02 ->{
                                    // The second button passes only the order id to DialogTuipiao.
                                    mPresenter.DialogTuipiao(bean.resources.content.get(position).id)
                                }
                                com.mimelia.nie.R.id.linearBtn ->{
                                    // A tap on the row body opens TicketOrderDetailsActivity with
                                    // flag "ff" and copies the order's fields as extras, each
                                    // under its property name.
                                    mContext.startActivity(Intent(mContext,TicketOrderDetailsActivity::class.java).putExtra("flag","ff").putExtra("orderStatus",bean.resources.content.get(position).orderStatus)
                                        .putExtra("ticketName",bean.resources.content.get(position).productName)
                                        .putExtra("linkMan",bean.resources.content.get(position).linkMan)
                                        .putExtra("linkPhone",bean.resources.content.get(position).linkPhone)
                                        .putExtra("ticketType",bean.resources.content.get(position).ticketType)
                                        .putExtra("orderNum",bean.resources.content.get(position).orderNum)
                                        .putExtra("finishNum",bean.resources.content.get(position).finishNum)
                                        .putExtra("periodOfValidityE",bean.resources.content.get(position).periodOfValidityE)
                                        .putExtra("periodOfValidityS",bean.resources.content.get(position).periodOfValidityS)
                                        .putExtra("settlePrice",bean.resources.content.get(position).settlePrice)
                                        .putExtra("lineType",bean.resources.content.get(position).lineType)
                                        .putExtra("createDate",bean.resources.content.get(position).createDate)
                                        .putExtra("createBy",bean.resources.content.get(position).createBy)
                                        .putExtra("payTime",bean.resources.content.get(position).payTime)
                                        .putExtra("payType",bean.resources.content.get(position).payType)
                                        .putExtra("finishTime",bean.resources.content.get(position).finishTime)
                                        .putExtra("id",bean.resources.content.get(position).id)
                                        .putExtra("appId",bean.resources.content.get(position).appId)
                                        .putExtra("shopId",bean.resources.content.get(position).shopId)
                                        .putExtra("orderNum",bean.resources.content.get(position).orderNum))
                                }
                            }
                        }

                    })
                }else{
                    // With no data, only the empty layout is shown.
                    rcList.visibility = View.GONE
                    noLayout.visibility = View.VISIBLE
                }
            }

        })






    }


    // Builds a popup that lists the choices in list and opens it just under the header row. On a
    // pick, it applies the filter for the header cell at index. list is the same object as
    // stateList, payList or dateList, so flags the caller set show here.
    fun GoDialog(list:ArrayList<OrderTitleBean>,index:Int,type:String){
        val inflater = LayoutInflater.from(mContext)
        val view = inflater.inflate(R.layout.dialog_layout, null)
        // The same style serves as the dialog theme and, below, as the window animation.
        dialog = Dialog(mContext, R.style.dialog_inout_top)
        val params: WindowManager.LayoutParams?
        dialog!!.setContentView(view)
        // Top gravity, full width and wrap-content height make a strip across the top whose height
        // follows the number of choices.
        dialog!!.getWindow()!!.setGravity(Gravity.TOP)
        dialog!!.getWindow()?.setWindowAnimations(R.style.dialog_inout_top)
        params = dialog!!.getWindow()?.getAttributes()
        params?.width = LinearLayout.LayoutParams.MATCH_PARENT
        params?.height =
            LinearLayout.LayoutParams.WRAP_CONTENT
        dialog!!.getWindow()?.setAttributes(params)
        // Reads the system's status bar height in pixels from the platform dimen resource
        // "status_bar_height".
        val statusBarHeight = Resources.getSystem().getDimensionPixelSize(Resources.getSystem().getIdentifier("status_bar_height", "dimen", "android"))
        var location = IntArray(2)
        rc_titleList.getLocationInWindow(location)
        var mLocation01 = IntArray(2)
        rc_titleList.getLocationOnScreen(mLocation01)

        params?.let {
            it.x = 0;
            // The status bar height is added and then subtracted, so y is the header's on-screen
            // top plus its height. Example: a header at 200 px with a height of 120 px gives y
            // 320, its bottom edge.
            it.y = mLocation01.get(1) + statusBarHeight + rc_titleList.height - statusBarHeight}
        //设置坐标

        dialog!!.getWindow()?.setAttributes(params);
        params?.dimAmount = 0.0f;

        // A transparent window background leaves only the inflated layout visible.
        dialog!!.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog!!.show()



        // The rows come from list itself, so the entry the header handler flagged is the one shown
        // as selected.
        val adapter = DialogstateAdapter()
        view.findViewById<RecyclerView>(R.id.rc_djskldasdjllist).layoutManager =  LinearLayoutManager(mContext)
        view.findViewById<RecyclerView>(R.id.rc_djskldasdjllist).adapter = adapter
        adapter.setNewInstance(list)
        // Only taps on tv_item_state select a choice.
        adapter.addChildClickViewIds(R.id.tv_item_state)
        adapter.setOnItemChildClickListener(object : OnItemChildClickListener{
            override fun onItemChildClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                if (view.id == R.id.tv_item_state){
                    // Dispatch is on the displayed label, so each case string must match a label
                    // added in initView exactly. A label with no case here does nothing and leaves
                    // the popup open.
                    when(list[position].title){

                        "全部日期"->{
                            // Picking "全部日期" sets timeFlag to "99" and leaves all three date pairs
                            // as they were.
                            mPresenter.timeFlag = "99"
                            // The steps after the filter value repeat in each case: the cell at
                            // index takes the picked label, every header flag is cleared, the
                            // header redraws, the popup closes and the list reloads.
                            titleList[index].title = list[position].title
                            for (item in titleList){
                                item.type = false
                            }
                            titleAdapter.setNewInstance(titleList)
                            titleAdapter.notifyDataSetChanged()

                            // The popup closes before the reload. mPresenter.size is not reset
                            // here, so the reload keeps the current page size.
                            dialog!!.dismiss()
                            mPresenter.GetOrderList()

                        }
                        "售票日期"->{
                            // The popup closes before the pickers open, so a cancelled or rejected
                            // range leaves no popup on screen.
                            dialog!!.dismiss()
                            // Two pickers are chained: the start is held first, then the end
                            // picker opens from inside the start callback. The list is only
                            // reloaded once an end is accepted.
                            PickCityUtil.showTimePickView03(mContext,"开始时间",object : PickCityUtil.ChooseCityListener{
                                override fun chooseCity(s: String?) {
                                    // The start value is copied into a local because the inner
                                    // callback's parameter shadows s.
                                    val pickedStart = s!!
                                    PickCityUtil.showTimePickView03(mContext,"结束时间",object : PickCityUtil.ChooseCityListener{
                                        override fun chooseCity(s: String?) {
                                            // A true result is taken to mean the end lies before
                                            // the start, and only a toast is shown. The presenter's
                                            // dates and time flag, the header title and the header
                                            // flags keep their old state, and no request is sent.
                                            if (CodeUtils.getTime(pickedStart, s!!)) {
                                                ToastUilts.showToastString02(mContext,"结束时间不可以小于开始时间")
                                            } else {
                                                // The sale-date range uses timeFlag "1" with
                                                // startDate and endDate. The other two range pairs
                                                // keep whatever was set earlier.
                                                mPresenter.timeFlag = "1"
                                                mPresenter.startDate = pickedStart
                                                mPresenter.endDate = s!!
                                                titleList[index].title = list[position].title
                                                for (item in titleList){
                                                    item.type = false
                                                }
                                                titleAdapter.setNewInstance(titleList)
                                                titleAdapter.notifyDataSetChanged()

                                                mPresenter.GetOrderList()
                                            }


                                        }

                                    })

                                }

                            })

                        }
                        "验证日期"->{
                            dialog!!.dismiss()
                            // The check-date choice repeats the sale-date picker chain and its
                            // end-before-start check.
                            PickCityUtil.showTimePickView03(mContext,"开始时间",object : PickCityUtil.ChooseCityListener{
                                override fun chooseCity(s: String?) {
                                    val pickedStart = s!!
                                    PickCityUtil.showTimePickView03(mContext,"结束时间",object : PickCityUtil.ChooseCityListener{
                                        override fun chooseCity(s: String?) {
                                            if (CodeUtils.getTime(pickedStart, s!!)) {
                                                ToastUilts.showToastString02(mContext,"结束时间不可以小于开始时间")
                                            } else {
                                                // timeFlag "2" goes with start and end.
                                                mPresenter.timeFlag = "2"
                                                mPresenter.start = pickedStart
                                                mPresenter.end = s!!
                                                titleList[index].title = list[position].title
                                                for (item in titleList){
                                                    item.type = false
                                                }
                                                titleAdapter.setNewInstance(titleList)
                                                titleAdapter.notifyDataSetChanged()
                                                mPresenter.GetOrderList()
                                            }


                                        }

                                    })

                                }

                            })



                        }
                        "有效期"->{
                            dialog!!.dismiss()
                            // The validity choice repeats the same picker chain and check.
                            PickCityUtil.showTimePickView03(mContext,"开始时间",object : PickCityUtil.ChooseCityListener{
                                override fun chooseCity(s: String?) {
                                    val pickedStart = s!!
                                    PickCityUtil.showTimePickView03(mContext,"结束时间",object : PickCityUtil.ChooseCityListener{
                                        override fun chooseCity(s: String?) {
                                            if (CodeUtils.getTime(pickedStart, s!!)) {
                                                ToastUilts.showToastString02(mContext,"结束时间不可以小于开始时间")
                                            } else {
                                                // timeFlag "3" goes with yxstart and yxend.
                                                mPresenter.timeFlag = "3"
                                                mPresenter.yxstart = pickedStart
                                                mPresenter.yxend = s!!
                                                titleList[index].title = list[position].title
                                                for (item in titleList){
                                                    item.type = false
                                                }
                                                titleAdapter.setNewInstance(titleList)
                                                titleAdapter.notifyDataSetChanged()
                                                mPresenter.GetOrderList()
                                            }


                                        }

                                    })

                                }

                            })



                        }
                        "订单状态"->{
                            // The default label clears the status filter with an empty string. The
                            // entries below pass fixed codes to mPresenter.status unchanged.
                            mPresenter.status = ""
                            titleList[index].title = list[position].title
                            for (item in titleList){
                                item.type = false
                            }
                            titleAdapter.setNewInstance(titleList)
                            titleAdapter.notifyDataSetChanged()

                            dialog!!.dismiss()

                            mPresenter.GetOrderList()

                        }
                        "待支付"->{
                            // Each status label maps to one fixed code string; the steps after it
                            // match the other cases.
                            mPresenter.status = "1"
                            titleList[index].title = list[position].title
                            for (item in titleList){
                                item.type = false
                            }
                            titleAdapter.setNewInstance(titleList)
                            titleAdapter.notifyDataSetChanged()

                            dialog!!.dismiss()

                            mPresenter.GetOrderList()




                        }
                        "已支付"->{
                            mPresenter.status = "2"
                            titleList[index].title = list[position].title
                            for (item in titleList){
                                item.type = false
                            }
                            titleAdapter.setNewInstance(titleList)
                            titleAdapter.notifyDataSetChanged()

                            dialog!!.dismiss()

                            mPresenter.GetOrderList()




                        }
                        "已出票"->{
                            mPresenter.status = "4"
                            titleList[index].title = list[position].title
                            for (item in titleList){
                                item.type = false
                            }
                            titleAdapter.setNewInstance(titleList)
                            titleAdapter.notifyDataSetChanged()

                            dialog!!.dismiss()
                            mPresenter.GetOrderList()
                        }
                        "已退票"->{
                            mPresenter.status = "5"
                            titleList[index].title = list[position].title
                            for (item in titleList){
                                item.type = false
                            }
                            titleAdapter.setNewInstance(titleList)
                            titleAdapter.notifyDataSetChanged()

                            dialog!!.dismiss()
                            mPresenter.GetOrderList()

                        }
                        "未结账"->{
                            mPresenter.status = "8"
                            titleList[index].title = list[position].title
                            for (item in titleList){
                                item.type = false
                            }
                            titleAdapter.setNewInstance(titleList)
                            titleAdapter.notifyDataSetChanged()

                            dialog!!.dismiss()

                            mPresenter.GetOrderList()



                        }
                        "门票状态"->{
                            // The default label clears orderStatus with an empty string. The three
                            // ticket-state labels below set their own fixed codes.
                            mPresenter.orderStatus = ""
                            titleList[index].title = list[position].title
                            for (item in titleList){
                                item.type = false
                            }
                            titleAdapter.setNewInstance(titleList)
                            titleAdapter.notifyDataSetChanged()

                            dialog!!.dismiss()

                            mPresenter.GetOrderList()
                        }
                        "未使用"->{
                            mPresenter.orderStatus = "0"
                            titleList[index].title = list[position].title
                            for (item in titleList){
                                item.type = false
                            }
                            titleAdapter.setNewInstance(titleList)
                            titleAdapter.notifyDataSetChanged()

                            dialog!!.dismiss()

                            mPresenter.GetOrderList()
                        }
                        "已验检"->{
                            mPresenter.orderStatus = "2"
                            titleList[index].title = list[position].title
                            for (item in titleList){
                                item.type = false
                            }
                            titleAdapter.setNewInstance(titleList)
                            titleAdapter.notifyDataSetChanged()

                            dialog!!.dismiss()

                            mPresenter.GetOrderList()
                        }
                        "已过期"->{
                            mPresenter.orderStatus = "4"
                            titleList[index].title = list[position].title
                            for (item in titleList){
                                item.type = false
                            }
                            titleAdapter.setNewInstance(titleList)
                            titleAdapter.notifyDataSetChanged()

                            dialog!!.dismiss()

                            mPresenter.GetOrderList()
                        }
                    }
                }

            }

        })


    }


}
