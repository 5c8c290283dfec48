/*
 * Lists reservation records and lets the user narrow them by site and date range, with
 * pull-to-refresh, load-more, a keyword box and per-record actions. Every filter change writes its
 * value into the presenter (siteID, startDate, endDate or size) and then calls GetOrderList, so
 * the presenter's fields hold the shared query state. Results come back through the presenter's
 * fiexdDate LiveData, whose observer fills the record list or shows the empty view. BookingDate
 * supplies the site names used by the site popup. The observers are registered only on the first
 * onResume, while the refresh, load-more and keyword listeners are set again on every resume.
 */
package com.rk.common.main.work.activity

import android.Manifest.permission
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rk.common.R
import com.rk.common.databinding.ActivityFixedrecordBinding
import com.rk.common.main.work.adapter.BookingTitleAdapter
import com.rk.common.main.work.adapter.DialogstateAdapter
import com.rk.common.main.work.adapter.FixedRecordAdapter
import com.rk.common.main.work.adapter.TitleAdapter
import com.rk.common.main.work.bean.BookingtitleBean
import com.rk.common.main.work.bean.FixedRecordBean
import com.rk.common.main.work.bean.OrderTitleBean
import com.rk.common.main.work.presenter.FixedRecordPresenter
import com.rk.common.utils.CodeUtils
import com.rk.common.utils.PickCityUtil
import com.rk.commonlibrary.base.BaseActivity
import com.rk.commonlibrary.utils.NnToastUtils.ToastUilts
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * 固场预约记录
 */
class FixedRecordActivity : BaseActivity<FixedRecordPresenter,ActivityFixedrecordBinding>(){
    /**
     * Holds the popup most recently built by GoDialog. The item handlers inside that popup dismiss
     * it through this field, so the field must still point at the open popup when they fire.
     */
    var dialog: Dialog? = null

    /**
     * The two filter headers shown in the grid. initView opens a popup by matching these exact
     * title strings, so renaming an entry here without changing those when branches leaves its tap
     * doing nothing.
     */
    val titleList = ArrayList<OrderTitleBean>()
    /**
     * Site names for the site popup, rebuilt from BookingDate on every change and in the same
     * order, so a position here is also a position in BookingDate.value.
     */
    val stateList = ArrayList<OrderTitleBean>()
    /**
     * Choices for the date popup. The type flag marks the active one, and GoDialog picks its
     * branch by these exact titles.
     */
    val dateList = ArrayList<OrderTitleBean>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fixedrecord)
        hideTitleBar()
        titleList.clear()
        titleList.add(OrderTitleBean("场地类型",false))
        titleList.add(OrderTitleBean("全部日期",false))

        dateList.clear()
        // Only the first entry starts marked, so the popup opens with that choice highlighted
        // until another is picked.
        dateList.add(OrderTitleBean("全部日期",true))
        dateList.add(OrderTitleBean("今天",false))
        dateList.add(OrderTitleBean("昨天",false))
        dateList.add(OrderTitleBean("本周",false))
        dateList.add(OrderTitleBean("本月",false))
        dateList.add(OrderTitleBean("上月",false))
        dateList.add(OrderTitleBean("自定义",false))
    }

    /**
     * Created with the activity and given titleList in initView.
     */
    val titleAdapter = TitleAdapter()

    /**
     * onResume runs each time the screen comes back. This flag sets up the LiveData observers and
     * the record adapter only once; observing again would add one more observer per resume, and a
     * single data change would then be handled several times.
     */
    private var observersRegistered = false

    override fun initView() {
        // Exposes the presenter to the data-binding layout.
        mBindingView.pr = mPresenter
        findViewById<View>(R.id.titleLayout).findViewById<TextView>(R.id.tv_title).text = "固场预约记录"
        findViewById<View>(R.id.titleLayout).findViewById<ImageView>(R.id.im_finish).setOnClickListener(object :View.OnClickListener{
            override fun onClick(p0: View?) {
                finish()
            }
        })

        // Two columns, one for each header in titleList.
        findViewById<RecyclerView>(R.id.rc_titleList).layoutManager = GridLayoutManager(this,2)
        findViewById<RecyclerView>(R.id.rc_titleList).adapter = titleAdapter

        titleAdapter.setNewInstance(titleList)
        titleAdapter.addChildClickViewIds(R.id.tv_name)
        // Taps are routed by the tapped header's title text. The site header opens popup 1 and the
        // date header opens popup 2.
        titleAdapter.setOnItemChildClickListener { adapter, view, position ->
            when(view.id){
                R.id.tv_name->{
                    when(titleList[position].title){
                        "场地类型"->{
                            GoDialog(1)
                        }
                        "全部日期"->{
                            GoDialog(2)
                        }
                    }

                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        setImmersionStateMode(this)

        // Called on every resume, unlike the observer setup further down, which is guarded.
        mPresenter.GetTileType()
        // The request size doubles as the page size. Refresh resets it to 20 records, and
        // finishRefresh(500) closes the spinner after a fixed delay rather than when data arrives.
        findViewById<SmartRefreshLayout>(R.id.total_refresh).setOnRefreshListener { it->
            it.finishRefresh(500)
            mPresenter.size = 20
            mPresenter.GetOrderList()
        }
        // Load-more does not fetch a next page. It asks again from the start with 20 more records,
        // so 20 becomes 40, and the observer below compares this size with totalElements.
        findViewById<SmartRefreshLayout>(R.id.total_refresh).setOnLoadMoreListener { it ->
            it.finishLoadMore(500)
            mPresenter.size = mPresenter.size+20
            mPresenter.GetOrderList()
        }

        // A search runs only for an IME_NULL action with a key-down event, as sent by the Enter
        // key. It hides the keyboard and reloads the list with the current filters. Returning
        // false lets the EditText go on handling the key as usual.
        findViewById<EditText>(R.id.ed_gjz).setOnEditorActionListener(object : TextView.OnEditorActionListener{
            override fun onEditorAction(p0: TextView?, p1: Int, p2: KeyEvent?): Boolean {
                if(p1==EditorInfo.IME_NULL&&p2?.action==KeyEvent.ACTION_DOWN){
                    CodeUtils.hideInputWindow(this@FixedRecordActivity)
                    mPresenter.GetOrderList()
                }
                return false
            }
        })



        if (observersRegistered) return
        observersRegistered = true
        // One record adapter lives as long as the activity. Each data change replaces its items
        // and its click listener.
        var fixedRecordAdapter = FixedRecordAdapter()
        findViewById<RecyclerView>(R.id.rc_siteList).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rc_siteList).adapter = fixedRecordAdapter


        // On each result, load-more is switched on or off first. Then the list is shown when
        // totalElements is above zero, and the empty view is shown otherwise.
        mPresenter.fiexdDate.observe(this,object :Observer<FixedRecordBean>{
            override fun onChanged(t: FixedRecordBean?) {

                // Load-more stays on while the requested size is under totalElements. For
                // example, size 40 with 35 or exactly 40 records turns it off.
                if(mPresenter.size>=t!!.page.totalElements){
                    findViewById<SmartRefreshLayout>(R.id.total_refresh).setEnableLoadMore(false)
                }else{
                    findViewById<SmartRefreshLayout>(R.id.total_refresh).setEnableLoadMore(true)
                }
                var size = t!!.page.totalElements > 0
                if (size){

                    findViewById<RecyclerView>(R.id.rc_siteList).visibility = View.VISIBLE
                    findViewById<View>(R.id.noLayout).visibility = View.GONE

                    // Items are replaced, not appended, which matches load-more requesting the
                    // whole list again with a larger size.
                    fixedRecordAdapter.setNewInstance(t!!._embedded.hashMaps)
                    fixedRecordAdapter.addChildClickViewIds(R.id.zhangsan,R.id.tv_btn01,R.id.tv_btn02)
                    // The listener is set anew on each result and captures that result t. A tap at
                    // a given position therefore reads its record from the same data the adapter
                    // was just given.
                    fixedRecordAdapter.setOnItemChildClickListener(object :OnItemChildClickListener{
                        override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                            when(view.id){
                                R.id.tv_btn01->{
                                    // Opens the follow-up screen and passes the record's lockId,
                                    // siteItemName, startDate and endDate as extras.
                                    var intent = Intent(mContext, DelayGchangActivity::class.java)
                                    intent.putExtra("id",t!!._embedded.hashMaps.get(position).lockId)
                                    intent.putExtra("name",t!!._embedded.hashMaps.get(position).siteItemName)
                                    intent.putExtra("endTime",t!!._embedded.hashMaps.get(position).endDate)
                                    intent.putExtra("startTime",t!!._embedded.hashMaps.get(position).startDate)

                                    mContext.startActivity(intent)
                                }
                                R.id.tv_btn02->{
                                    // Passes the record's lockId to the presenter's quxiaoDialog.
                                    mPresenter.quxiaoDialog(t!!._embedded.hashMaps.get(position).lockId)
                                }
                                R.id.zhangsan->{
                                    // 检查是否获得了权限（Android6.0运行时权限）
                                    if (ContextCompat.checkSelfPermission(mContext, permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                                        // 已经获得授权，可以打电话
                                        val intent = Intent(Intent.ACTION_CALL)
                                        // The record's linkPhone is appended to the tel scheme
                                        // unchanged.
                                        intent.data = Uri.parse("tel://" + t!!._embedded.hashMaps.get(position).linkPhone)
                                        startActivity(intent)
                                    } else {
                                        // 没有获得授权，申请授权
                                            ActivityCompat.requestPermissions(this@FixedRecordActivity, arrayOf(permission.CALL_PHONE), 1)

                                    }
                                }
                            }
                        }

                    })
                }else{
                    // With zero records the list is hidden and noLayout is shown. The adapter
                    // keeps whatever items it had before.
                    findViewById<RecyclerView>(R.id.rc_siteList).visibility = View.GONE
                    findViewById<View>(R.id.noLayout).visibility = View.VISIBLE
                }
            }

        })

        mPresenter.BookingDate.observe(this,object :Observer<ArrayList<BookingtitleBean>>{
            override fun onChanged(t: ArrayList<BookingtitleBean>?) {
                // Rebuilt from scratch so positions follow BookingDate exactly. Every entry starts
                // unmarked, which clears any earlier site choice shown in the popup.
                stateList.clear()
                for (t in t!!){
                    stateList.add(OrderTitleBean(t.siteName,false))
                }
            }
        })

    }

    /**
     * Builds the horizontal site selector from list and loads records for the first site. list
     * must hold at least one entry, because list[0] throws on an empty list. The first site is
     * marked and its siteId is stored in the presenter before GetOrderList, so the first load is
     * already filtered by that site.
     */
    fun setTitleDate(list:ArrayList<BookingtitleBean>){
        for (x in list){
            x.isCheck = false
        }
        list[0].isCheck = true
        mPresenter.siteID = list.get(0).siteId

        mPresenter.GetOrderList()

        // Each call creates a new adapter, which takes over the RecyclerView together with its
        // click handling.
        var bookingtitleAdapter = BookingTitleAdapter()
        var linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        findViewById<RecyclerView>(R.id.rc_sitetypeList).layoutManager = linearLayoutManager
        findViewById<RecyclerView>(R.id.rc_sitetypeList).adapter = bookingtitleAdapter
        bookingtitleAdapter.setNewInstance(list)
        bookingtitleAdapter.addChildClickViewIds(R.id.tv_title_item)
        bookingtitleAdapter.setOnItemChildClickListener(object :OnItemChildClickListener{
            override fun onItemChildClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                 when(view.id){
                     R.id.tv_title_item->{
                             // Single choice: every flag is cleared, the tapped one is set, and
                             // the list is redrawn. siteID then takes the tapped site's id and the
                             // records reload; tapping position 2, for example, loads records for
                             // list[2].siteId. This selector and the site popup both write siteID
                             // but keep separate marks.
                             for (x in list){
                                 x.isCheck = false
                             }
                             list[position].isCheck = true
                             // Setting the same list again and notifying redraws every row, so the
                             // previous mark disappears.
                             bookingtitleAdapter.setNewInstance(list)
                             bookingtitleAdapter.notifyDataSetChanged()


                         mPresenter.siteID = list.get(position).siteId

                         mPresenter.GetOrderList()
                     }
                 }
            }

        })

    }

    /**
     * Builds and shows a full-width popup pinned under the header grid, then fills its list
     * according to int: 1 fills it with sites and 2 with dates. Any other value still shows the
     * popup, but with no adapter. Each call creates a new Dialog and stores it in dialog.
     */
    fun GoDialog(int:Int){
        var inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_layout, null)
        dialog = Dialog(mContext,R.style.dialog_inout_top)
        dialog?.setContentView(inflate)

        dialog?.window!!.setGravity(Gravity.TOP)
        dialog?.window?.setWindowAnimations(R.style.dialog_inout_top)

        var attributes = dialog?.window?.attributes
        attributes?.width = WindowManager.LayoutParams.MATCH_PARENT
        attributes?.height = WindowManager.LayoutParams.WRAP_CONTENT

        dialog?.window?.attributes = attributes
        // Status bar height in pixels, read from the system's own dimension resource.
        val dip = Resources.getSystem().getDimensionPixelSize(Resources.getSystem().getIdentifier("status_bar_height", "dimen", "android"));


        val location = IntArray(2)
        // The location from this call is overwritten by the screen location on the next line, so
        // screen coordinates are what reach y.
        findViewById<RecyclerView>(R.id.rc_titleList).getLocationInWindow(location)
        findViewById<RecyclerView>(R.id.rc_titleList).getLocationOnScreen(location)

        // 弹窗显示在标题列表正下方
        attributes?.x = 0
        // Top of the grid on screen plus the grid's height, minus the status bar height. For
        // example, a grid top of 300 px, a height of 120 px and a status bar of 72 px give y =
        // 348.
        attributes?.y = location[1] + findViewById<RecyclerView>(R.id.rc_titleList).height - dip

        dialog?.window?.attributes = attributes
        attributes?.dimAmount = 0f

        // The transparent window background leaves only the inflated layout visible.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        // The popup is shown before its list gets an adapter. The RecyclerView fills in once the
        // adapter is set below.
        dialog?.show()

        when(int){
            1->{
                //场地类型
                var adapter = DialogstateAdapter()
                inflate.findViewById<RecyclerView>(R.id.rc_djskldasdjllist).layoutManager = LinearLayoutManager(mContext)
                inflate.findViewById<RecyclerView>(R.id.rc_djskldasdjllist).adapter = adapter

                adapter.setNewInstance(stateList)
                adapter.addChildClickViewIds(R.id.tv_item_state)
                adapter.setOnItemChildClickListener(object :OnItemChildClickListener{
                    override fun onItemChildClick(
                        adapter: BaseQuickAdapter<*, *>,
                        view: View,
                        position: Int
                    ) {
                        when(view.id){
                            R.id.tv_item_state->{
                                // Marks only the tapped site, then looks up the same position in
                                // BookingDate.value to get its siteId. This relies on stateList
                                // being built from BookingDate in the same order, and on
                                // BookingDate having a value, since the !! throws otherwise.
                                for (x in stateList){
                                    x.type = false
                                }
                                stateList[position].type = true

                                mPresenter.siteID = mPresenter.BookingDate.value!!.get(position).siteId
                                mPresenter.GetOrderList()

                                dialog!!.dismiss()
                            }
                        }
                    }

                })
            }
            2->{
                //日期

                var adapter = DialogstateAdapter()
                inflate.findViewById<RecyclerView>(R.id.rc_djskldasdjllist).layoutManager = LinearLayoutManager(mContext)
                inflate.findViewById<RecyclerView>(R.id.rc_djskldasdjllist).adapter = adapter

                // Date popup: its rows come from dateList, and the branch below is chosen by the
                // tapped entry's title.
                adapter.setNewInstance(dateList)
                adapter.addChildClickViewIds(R.id.tv_item_state)
                adapter.setOnItemChildClickListener(object :OnItemChildClickListener{
                    override fun onItemChildClick(
                        adapter: BaseQuickAdapter<*, *>,
                        view: View,
                        position: Int
                    ) {
                        when(view.id){
                            R.id.tv_item_state->{
                                // Each preset writes a start and an end date into the presenter,
                                // marks only the tapped entry, reloads and closes the popup. The
                                // bounds come from CodeUtils helpers, except for the first entry,
                                // which resets them.
                                when(dateList.get(position).title){
                                    "全部日期"->{
                                        mPresenter.startDate = ""
                                        mPresenter.endDate = ""
                                        for (x in dateList){
                                            x.type = false
                                        }
                                        dateList[position].type = true
                                        mPresenter.GetOrderList()

                                        dialog!!.dismiss()
                                    }
                                    "今天"->{
                                        mPresenter.startDate = CodeUtils.DQDate()
                                        mPresenter.endDate = CodeUtils.DQDate()
                                        for (x in dateList){
                                            x.type = false
                                        }
                                        dateList[position].type = true
                                        mPresenter.GetOrderList()

                                        dialog!!.dismiss()
                                    }
                                    "昨天"->{
                                        mPresenter.startDate = CodeUtils.getYesterday()
                                        mPresenter.endDate = CodeUtils.getYesterday()
                                        for (x in dateList){
                                            x.type = false
                                        }
                                        dateList[position].type = true
                                        mPresenter.GetOrderList()

                                        dialog!!.dismiss()
                                    }
                                    "本周"->{
                                        mPresenter.startDate = CodeUtils.getZhou1()
                                        mPresenter.endDate =CodeUtils.getZhou7()
                                        for (x in dateList){
                                            x.type = false
                                        }
                                        dateList[position].type = true
                                        mPresenter.GetOrderList()

                                        dialog!!.dismiss()
                                    }
                                    "本月"->{
                                        mPresenter.startDate = CodeUtils.MonthOne()
                                        mPresenter.endDate = CodeUtils.Monthlast()
                                        for (x in dateList){
                                            x.type = false
                                        }
                                        dateList[position].type = true
                                        mPresenter.GetOrderList()

                                        dialog!!.dismiss()
                                    }
                                    "上月"->{
                                        mPresenter.startDate = CodeUtils.shangMonthOne()
                                        mPresenter.endDate = CodeUtils.shangMonthLast()
                                        for (x in dateList){
                                            x.type = false
                                        }
                                        dateList[position].type = true
                                        mPresenter.GetOrderList()

                                        dialog!!.dismiss()
                                    }
                                    "自定义"->{
                                        dialog!!.dismiss()


                                        // The popup is closed before the pickers open. Start and
                                        // end are picked in sequence, and both dates are stored
                                        // only once a valid end date is chosen.
                                        PickCityUtil.showTimePickView03(mContext,"开始时间",
                                            object :PickCityUtil.ChooseCityListener{
                                                override fun chooseCity(city: String?) {
                                                    // The chosen start is held in this closure until the
                                                    // second picker answers. Nothing is written to the
                                                    // presenter until the end picker's callback runs.
                                                    val startCity = city!!
                                                    PickCityUtil.showTimePickView03(mContext,"结束时间",
                                                        object :PickCityUtil.ChooseCityListener{
                                                            override fun chooseCity(city: String?) {

                                                                // getTime returning true is treated as the end being
                                                                // before the start, as the toast says. In that case
                                                                // both dates and the highlighted entry keep their old
                                                                // values and the list is not reloaded.
                                                                var time = CodeUtils.getTime(startCity, city!!)
                                                                if (time){
                                                                    ToastUilts.showToastString02(mContext,"结束时间不可以小于开始时间")
                                                                }else{
                                                                    mPresenter.startDate = startCity
                                                                    mPresenter.endDate = city!!
                                                                    for (x in dateList){
                                                                        x.type = false
                                                                    }
                                                                    // position is the tapped custom entry, captured from
                                                                    // the popup's handler, so that entry is marked even
                                                                    // though the popup is already closed.
                                                                    dateList[position].type = true
                                                                    mPresenter.GetOrderList()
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

                })
            }
        }

    }

    /**
     * Request code 1 matches the CALL_PHONE request made from the record list.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String?>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 1) {
            // A grant does not dial anything; the record's call button has to be tapped again.
            if (grantResults.size != 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // 用户同意使用该权限

            } else {
                ActivityCompat.shouldShowRequestPermissionRationale(this@FixedRecordActivity, permission.CALL_PHONE)
            }
        }
    }

}
