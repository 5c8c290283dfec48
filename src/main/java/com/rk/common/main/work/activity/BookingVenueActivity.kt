/*
 * Drives a venue booking screen: it shows a horizontal strip of sites, an hourly time column, a
 * sessions strip, a field grid and several selection panels, each fed by a presenter or by
 * EventBus events. The presenter loads data and calls back into setTitleDate,
 * setNumberSessionsDate and setFieldDate, which bind adapters to RecyclerViews. Taps in the grid
 * arrive as SelectItemBean events, are sorted by their type string into one of six selection
 * lists, and the lists then decide which panels and the overlay are visible. Picking another site,
 * or pausing the screen, clears every list and hides every panel.
 */
package com.rk.common.main.work.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rk.baihuihua.utils.HFQLogUtils
import com.rk.common.R
import com.rk.common.databinding.ActivityBookingBinding
import com.rk.common.main.work.adapter.BookingTitleAdapter
import com.rk.common.main.work.adapter.FieldAdapter
import com.rk.common.main.work.adapter.NumberSessionsAdapter
import com.rk.common.main.work.adapter.Select02Adapter
import com.rk.common.main.work.adapter.SelectAdapter
import com.rk.common.main.work.adapter.TimeAdapter
import com.rk.common.main.work.bean.BookingtitleBean
import com.rk.common.main.work.bean.FieldBean
import com.rk.common.main.work.bean.NumberSessionsListBean
import com.rk.common.main.work.bean.SelectItemBean
import com.rk.common.main.work.bean.StockInfosItemBean
import com.rk.common.main.work.presenter.BookingVenuePresenter
import com.rk.commonlibrary.base.BaseActivity
import com.rk.commonlibrary.utils.BaseSharedDataUtil
import kotlinx.android.synthetic.main.activity_booking.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Date

/**
 * The six lists are mutually exclusive in practice: each event branch clears the lists it does not
 * own before it edits its own, so at most one panel normally holds items at a time.
 */
class BookingVenueActivity : BaseActivity<BookingVenuePresenter, ActivityBookingBinding>() {
    /**
     * Holds items from "yd" events when the launching intent's "function" extra is "cdyd"; matched
     * for removal by fieldName plus time.
     */
    var selectList: ArrayList<SelectItemBean> = ArrayList()
    /**
     * Holds items from "yd" events when the intent's "function" extra is "gcyd".
     */
    var selectgcList: ArrayList<SelectItemBean> = ArrayList()
    /**
     * Holds items from "js" events; added on flag 1, removed on flag 0.
     */
    var selectscList: ArrayList<SelectItemBean> = ArrayList()
    /**
     * Rebuilt on every "dzf" flag-1 event from all stock entries that share the tapped entry's
     * orderId.
     */
    var selectdzfList: ArrayList<StockInfosItemBean> = ArrayList()
    /**
     * Rebuilt on every "yzf" flag-1 event, using the same orderId match as selectdzfList.
     */
    var selectyzfList: ArrayList<StockInfosItemBean> = ArrayList()
    /**
     * Rebuilt on every "gcdzf" event from stock entries that share the tapped entry's orderId.
     */
    var selectgcdzfList: ArrayList<StockInfosItemBean> = ArrayList()


    /**
     * Kept as a field so the event handlers can refresh the same grid adapter that setFieldDate
     * attached.
     */
    val fieldadapter = FieldAdapter()
    /**
     * Reused by every setNumberSessionsDate call, so repeated loads replace its data rather than
     * creating new adapters.
     */
    val numberAdapter = NumberSessionsAdapter()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_booking)
        hideTitleBar()
        // EventBus throws if the same subscriber registers twice, so registration is guarded; it
        // is paired with the unregister in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {//加上判断
            EventBus.getDefault().register(this)
        }
        // Starts every list empty, so the panel visibility checks in onEvent begin from a known
        // state.
        selectList.clear()
        selectscList.clear()
        selectdzfList.clear()
        selectgcdzfList.clear()
        selectyzfList.clear()
        selectgcList.clear()
    }

    /**
     * Binds the presenter to the layout variable pr first, so the layout's bindings can reach it,
     * then asks the presenter for the week around today and the site titles for the venue id
     * stored in shared data.
     */
    override fun initView() {
        mBindingView.pr = mPresenter
        mPresenter.getWeekDate(Date())
        val venueId = BaseSharedDataUtil.getvenueId(mPresenter.mContext)
        mPresenter.GetTileType(venueId)

    }

    /**
     * Sets the header title text and wires the back icon to finish on every resume; both views are
     * looked up inside the included titleLayout.
     */
    override fun onResume() {
        super.onResume()
        setImmersionStateMode(this)
        findViewById<View>(R.id.titleLayout).findViewById<TextView>(R.id.tv_title).text = "场地管理"
        findViewById<View>(R.id.titleLayout).findViewById<ImageView>(R.id.im_finish).setOnClickListener { finish() }
    }

    /**
     * Precondition: list must be non-empty, because the first entry is indexed directly and an
     * empty list throws. The first site becomes the checked one: its open and end times build the
     * time column, its id and name go to the presenter, and its orderType shows or hides
     * relative_show. Any orderType other than 0 or 1 leaves that view's visibility unchanged.
     */
    fun setTitleDate(list: ArrayList<BookingtitleBean>) {
        for (index in list.indices) list[index].isCheck = false
        list[0].isCheck = true
        GoTimeList(list[0].openTime, list[0].endTime)
        mPresenter.selectField = list[0].siteId
        mPresenter.fieldName = list[0].siteName
        when (list[0].orderType) {
            0 -> {
                relative_show.visibility = View.GONE
            }
            1 -> {
                relative_show.visibility = View.VISIBLE
            }
        }
        // Sessions are reloaded only after selectField is set, so the presenter queries the site
        // that was just chosen.
        mPresenter.NumberSessions()
        // list01 refers to the same list object as list, so the check flags set in the click
        // handler change the caller's list as well.
        val list01 = list
        val adapter = BookingTitleAdapter()
        val mLayoutManager = LinearLayoutManager(this)
        mLayoutManager.orientation = RecyclerView.HORIZONTAL
        rc_titleList.layoutManager = mLayoutManager
        rc_titleList.adapter = adapter
        adapter.setNewInstance(list01)
        adapter.addChildClickViewIds(R.id.tv_title_item)
        // Tapping a title moves the check mark to that site, pushes the site to the presenter,
        // reloads sessions, and then drops every pending selection, because selections made for
        // the old site no longer apply.
        adapter.setOnItemChildClickListener { _, view, positionBottom ->
            if (view.id == R.id.tv_title_item) {
                for (index in list01.indices) list01[index].isCheck = false
                list01[positionBottom].isCheck = true
                // The same list is handed back and the adapter is told that everything changed, so
                // every row redraws its checked state.
                adapter.setNewInstance(list01)
                adapter.notifyDataSetChanged()
                mPresenter.selectField = list01[positionBottom].siteId
                mPresenter.fieldName = list01[positionBottom].siteName
                when (list01[positionBottom].orderType) {
                    0 -> {
                        // For orderType 0 the presenter's orderType is set to 0 along with hiding
                        // the panel.
                        mPresenter.orderType = 0
                        relative_show.visibility = View.GONE
                    }
                    1 -> {
                        relative_show.visibility = View.VISIBLE
                    }
                }
                mPresenter.NumberSessions()

                // Clears all six lists and hides every panel plus showzhedang directly, because
                // this path never reaches the visibility sync at the end of onEvent.
                selectList.clear()
                selectscList.clear()
                selectdzfList.clear()
                selectgcdzfList.clear()
                selectyzfList.clear()
                selectgcList.clear()
                linear_yzf.visibility = View.GONE
                linear_gc.visibility = View.GONE
                linear_dzf.visibility = View.GONE
                linear_js.visibility = View.GONE
                linear_select.visibility = View.GONE
                linear_gcdzf.visibility = View.GONE
                showzhedang.visibility = View.GONE

                HFQLogUtils.e("adapter")
            }
        }
    }

    /**
     * Attaches a horizontal layout manager and the shared numberAdapter on each call, then
     * replaces the adapter's data with date.
     */
    fun setNumberSessionsDate(date: ArrayList<NumberSessionsListBean>) {
        val mLayoutManager = LinearLayoutManager(this)
        mLayoutManager.orientation = RecyclerView.HORIZONTAL
        rc_NumberSessions.layoutManager = mLayoutManager
        rc_NumberSessions.adapter = numberAdapter
        numberAdapter.setNewInstance(date)
    }

    /**
     * Requires mPresenter.changhaoDate to hold a value, since the !! throws on null. The grid data
     * comes from date, while setListDate hands the adapter the presenter's changhao list next to
     * it.
     */
    fun setFieldDate(date: ArrayList<FieldBean>) {

        val mLayoutManager = LinearLayoutManager(this)
        mLayoutManager.orientation = RecyclerView.HORIZONTAL
        rc_fieldList.layoutManager = mLayoutManager
        rc_fieldList.adapter = fieldadapter
        fieldadapter.setNewInstance(date)
        fieldadapter.setListDate(mPresenter.changhaoDate.value!!)
        // Registers item_fieldList for child clicks; no listener is attached here, so any click
        // handling happens outside this method.
        fieldadapter.addChildClickViewIds(R.id.item_fieldList)
    }

    /**
     * Only the hour before the first colon is used; minutes are dropped. For example, "08:30" to
     * "22:00" gives star 8 and end 22, so fifteen rows "8:00" through "22:00" are made, both ends
     * included. If start is later than end the column is empty, and an hour that is not a number
     * makes toInt throw.
     */
    fun GoTimeList(startTime: String, endTime: String) {
        val timeList = ArrayList<String>()
        timeList.clear()
        val split = startTime.split(":")
        val split2 = endTime.split(":")
        val star = split[0].toInt()
        val end = split2[0].toInt()
        if (star <= end) {
            for (i in star..end) {
                val c = StringBuffer()
                c.append(i)
                c.append(":00")
                timeList.add(c.toString())
            }
        }
        val adapter = TimeAdapter()
        rc_timeList.layoutManager = LinearLayoutManager(this)
        rc_timeList.adapter = adapter
        adapter.setNewInstance(timeList)
    }


    /**
     * Runs on the main thread because it changes views. The branch is chosen by it.type; within a
     * branch, flag 0 removes, flag 1 adds or rebuilds, and flag 2 (in "js" only) asks for
     * confirmation. Whatever branch runs, the visibility block at the end shows each panel only if
     * its list has items.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(it: SelectItemBean) {
        when (it.type) {
            "yd" -> {
                // "yd" events are split by the intent's "function" extra. A missing extra or any
                // value other than "cdyd" or "gcyd" changes no list, and only the visibility sync
                // runs.
                when (intent.getStringExtra("function")) {
                    "cdyd" -> {
                        selectscList.clear()
                        selectdzfList.clear()
                        selectgcdzfList.clear()
                        selectyzfList.clear()
                        selectgcList.clear()
                        if (selectList != null) {
                            // A new SelectAdapter is made per event and reattached, so the
                            // RecyclerView always shows the current list instance.
                            val adapter = SelectAdapter()
                            when (it.flag) {
                                0 -> {
                                    HFQLogUtils.e("删除")
                                    // Removes only the first entry whose fieldName and time both
                                    // match. The break is needed because indices was fixed before
                                    // the removal, so going on would read past the shrunk list. If
                                    // nothing matches, the list and the RecyclerView stay as they
                                    // were.
                                    for (index in selectList.indices) {
                                        if (it.fieldName == selectList[index].fieldName &&
                                            it.time == selectList[index].time
                                        ) {
                                            selectList.removeAt(index)
                                            adapter.notifyDataSetChanged()
                                            val mLayoutManager = LinearLayoutManager(this)
                                            mLayoutManager.orientation = RecyclerView.HORIZONTAL
                                            rc_selectList.layoutManager = mLayoutManager
                                            rc_selectList.adapter = adapter
                                            adapter.setNewInstance(selectList)
                                            break
                                        }
                                    }
                                }
                                1 -> {
                                    HFQLogUtils.e("添加")
                                    // No duplicate check is made, so the same fieldName and time
                                    // sent twice is listed twice.
                                    selectList.add(it)
                                    val mLayoutManager = LinearLayoutManager(this)
                                    mLayoutManager.orientation = RecyclerView.HORIZONTAL
                                    rc_selectList.layoutManager = mLayoutManager
                                    rc_selectList.adapter = adapter
                                    adapter.setNewInstance(selectList)
                                }
                            }
                        }
                    }
                    "gcyd" -> {
                        selectscList.clear()
                        selectdzfList.clear()
                        selectgcdzfList.clear()
                        selectyzfList.clear()
                        selectList.clear()
                        if (selectgcList != null) {
                            val adapter = SelectAdapter()
                            when (it.flag) {
                                0 -> {
                                    HFQLogUtils.e("删除")
                                    // Same first-match removal as the cdyd case, applied to
                                    // selectgcList and rc_gcList.
                                    for (index in selectgcList.indices) {
                                        if (it.fieldName == selectgcList[index].fieldName &&
                                            it.time == selectgcList[index].time
                                        ) {
                                            selectgcList.removeAt(index)
                                            adapter.notifyDataSetChanged()
                                            val mLayoutManager = LinearLayoutManager(this)
                                            mLayoutManager.orientation = RecyclerView.HORIZONTAL
                                            rc_gcList.layoutManager = mLayoutManager
                                            rc_gcList.adapter = adapter
                                            adapter.setNewInstance(selectgcList)
                                            break
                                        }
                                    }
                                }
                                1 -> {
                                    HFQLogUtils.e("添加")
                                    selectgcList.add(it)
                                    val mLayoutManager = LinearLayoutManager(this)
                                    mLayoutManager.orientation = RecyclerView.HORIZONTAL
                                    rc_gcList.layoutManager = mLayoutManager
                                    rc_gcList.adapter = adapter
                                    adapter.setNewInstance(selectgcList)
                                }
                            }
                        }

                    }
                }
            }
            "js" -> {
                // Refreshes the field grid from the presenter's current dateTime value before the
                // selection lists change.
                fieldadapter.setNewInstance(mPresenter.dateTime.value)
                fieldadapter.notifyDataSetChanged()
                selectList.clear()
                selectdzfList.clear()
                selectgcdzfList.clear()
                selectyzfList.clear()
                selectgcList.clear()
                if (selectscList != null) {
                    val adapter = SelectAdapter()
                    when (it.flag) {
                        0 -> {
                            HFQLogUtils.e("删除")
                            // First-match removal by fieldName and time, as in the "yd" branch,
                            // shown in rc_jsList.
                            for (index in selectscList.indices) {
                                if (it.fieldName == selectscList[index].fieldName &&
                                    it.time == selectscList[index].time
                                ) {
                                    selectscList.removeAt(index)
                                    adapter.notifyDataSetChanged()
                                    val mLayoutManager = LinearLayoutManager(this)
                                    mLayoutManager.orientation = RecyclerView.HORIZONTAL
                                    rc_jsList.layoutManager = mLayoutManager
                                    rc_jsList.adapter = adapter
                                    adapter.setNewInstance(selectscList)
                                    break
                                }
                            }
                        }
                        1 -> {
                            HFQLogUtils.e("添加")
                            selectscList.add(it)
                            val mLayoutManager = LinearLayoutManager(this)
                            mLayoutManager.orientation = RecyclerView.HORIZONTAL
                            rc_jsList.layoutManager = mLayoutManager
                            rc_jsList.adapter = adapter
                            adapter.setNewInstance(selectscList)
                        }
                        // Flag 2 changes no list. It stores the tapped bean in the presenter and
                        // opens the "j" confirmation dialog, so the presenter must read JsBean
                        // after the user answers.
                        2 -> {
                            mPresenter.JsBean = it
                            mPresenter.GoToDialog("j", "确定要解锁码？")
                        }
                    }
                }

            }
            "dzf" -> {
                fieldadapter.setNewInstance(mPresenter.dateTime.value)
                fieldadapter.notifyDataSetChanged()
                selectList.clear()
                selectscList.clear()
                selectyzfList.clear()
                selectgcdzfList.clear()
                selectgcList.clear()
                if (selectdzfList != null) {
                    // Select02Adapter takes stock entries rather than SelectItemBean items. Only
                    // flag 1 is handled; any other flag leaves selectdzfList empty, because it was
                    // cleared by the earlier steps.
                    val adapter = Select02Adapter()
                    when (it.flag) {
                        1 -> {
                            selectdzfList.clear()
                            // The tapped item, its siteInfo and its orderId must all be non-null,
                            // or !! throws before the list is built.
                            mPresenter.QxorderId = it.item!!.siteInfo!!.orderId!!
                            // Walks every row of dateTime and every stockInfos entry, keeping
                            // those with the tapped orderId in row order. For example, two rows
                            // each holding one entry with orderId X give a two-item list. The
                            // match uses Kotlin ==, so two null orderIds count as equal.
                            for (item in mPresenter.dateTime.value!!.indices) {
                                for (index in mPresenter.dateTime.value!![item].stockInfos.indices) {
                                    if (mPresenter.dateTime.value!![item].stockInfos[index].siteInfo?.orderId == it.item?.siteInfo?.orderId) {
                                        selectdzfList.add(mPresenter.dateTime.value!![item].stockInfos[index])
                                    }
                                }
                            }
                            val mLayoutManager = LinearLayoutManager(this)
                            mLayoutManager.orientation = RecyclerView.HORIZONTAL
                            rc_dzfList.layoutManager = mLayoutManager
                            rc_dzfList.adapter = adapter
                            adapter.setNewInstance(selectdzfList)
                        }
                    }
                }
            }
            "yzf" -> {
                fieldadapter.setNewInstance(mPresenter.dateTime.value)
                fieldadapter.notifyDataSetChanged()
                selectList.clear()
                selectscList.clear()
                selectgcdzfList.clear()
                selectdzfList.clear()
                selectgcList.clear()
                if (selectyzfList != null) {
                    val adapter = Select02Adapter()
                    when (it.flag) {
                        1 -> {
                            // Builds the list the same way as the "dzf" branch, but stores no
                            // orderId in the presenter and has no !! guard, so a null orderId on
                            // the tapped item matches every entry whose orderId is also null.
                            selectyzfList.clear()
                            for (item in mPresenter.dateTime.value!!.indices) {
                                for (index in mPresenter.dateTime.value!![item].stockInfos.indices) {
                                    if (mPresenter.dateTime.value!![item].stockInfos[index].siteInfo?.orderId == it.item?.siteInfo?.orderId) {
                                        selectyzfList.add(mPresenter.dateTime.value!![item].stockInfos[index])
                                    }
                                }
                            }
                            val mLayoutManager = LinearLayoutManager(this)
                            mLayoutManager.orientation = RecyclerView.HORIZONTAL
                            rc_yzfList.layoutManager = mLayoutManager
                            rc_yzfList.adapter = adapter
                            adapter.setNewInstance(selectyzfList)
                        }
                    }
                }
            }
            "gcdzf" -> {

                // Unlike the other branches, this one clears all six lists, its own included, then
                // refills selectgcdzfList; it ignores flag.
                fieldadapter.setNewInstance(mPresenter.dateTime.value)
                fieldadapter.notifyDataSetChanged()
                selectdzfList.clear()
                selectscList.clear()
                selectList.clear()
                selectgcdzfList.clear()
                selectyzfList.clear()
                selectgcList.clear()
                for (item in mPresenter.dateTime.value!!.indices) {
                    for (index in mPresenter.dateTime.value!![item].stockInfos.indices) {
                        if (mPresenter.dateTime.value!![item].stockInfos[index].siteInfo?.orderId == it.item?.siteInfo?.orderId) {
                            selectgcdzfList.add(mPresenter.dateTime.value!![item].stockInfos[index])

                        }
                    }
                }
                // Copies the tapped entry's lockId, itemId, start and end times and stockDate into
                // the presenter. Each of these, with item and siteInfo, must be non-null or !!
                // throws.
                mPresenter.GClockid = it.item!!.siteInfo!!.lockId!!
                mPresenter.QxGCitemId = it.item!!.siteInfo!!.itemId!!
                mPresenter.QxGCstart = it.item!!.siteInfo!!.startTime!!
                mPresenter.QxGCend = it.item!!.siteInfo!!.endTime!!
                mPresenter.QxGClockDate = it.item!!.siteInfo!!.stockDate!!
                // Shows the range as start, a dash, then end; for example, "09:00" and "10:00"
                // give "09:00-10:00".
                tv_time_select.text = StringBuilder().append(it.item!!.siteInfo!!.startTime).append("-").append(it.item!!.siteInfo!!.endTime).toString()
                // itemName goes through toString, so a null name appears as the text "null".
                tv_changci_select.text = it.item!!.siteInfo!!.itemName.toString()

            }
        }
        // Every branch leads to this block, which keeps each panel's visibility in step with the
        // size of its list.
        if (selectList.size > 0) {
            linear_select.visibility = View.VISIBLE
        } else {
            linear_select.visibility = View.GONE
        }
        if (selectscList.size > 0) {
            linear_js.visibility = View.VISIBLE
        } else {
            linear_js.visibility = View.GONE
        }
        if (selectdzfList.size > 0) {
            linear_dzf.visibility = View.VISIBLE
        } else {
            linear_dzf.visibility = View.GONE
        }
        if (selectyzfList.size > 0) {
            linear_yzf.visibility = View.VISIBLE
        } else {
            linear_yzf.visibility = View.GONE
        }
        if (selectgcList.size > 0) {
            linear_gc.visibility = View.VISIBLE
        } else {
            linear_gc.visibility = View.GONE
        }
        if (selectgcdzfList.size > 0) {
            linear_gcdzf.visibility = View.VISIBLE
        } else {
            linear_gcdzf.visibility = View.GONE
        }
        // showzhedang is visible whenever any of the six lists holds an item, and hidden only when
        // all are empty.
        if (selectList.size > 0 || selectscList.size > 0 || selectdzfList.size > 0 || selectyzfList.size > 0
            || selectgcList.size > 0 || selectgcdzfList.size > 0) {
            showzhedang.visibility = View.VISIBLE

        } else {
            showzhedang.visibility = View.GONE
        }
    }

    /**
     * A plain "update" string event reloads the sessions for the presenter's currently selected
     * site; all other strings are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(it: String) {
        when (it) {
            "update" -> {
                mPresenter.NumberSessions()
            }
        }
    }

    /**
     * Drops every selection and hides all panels and the overlay, so returning to this screen
     * starts with nothing selected.
     */
    override fun onPause() {
        super.onPause()
        selectList.clear()
        selectscList.clear()
        selectdzfList.clear()
        selectgcdzfList.clear()
        selectyzfList.clear()
        selectgcList.clear()
        linear_dzf.visibility = View.GONE
        linear_js.visibility = View.GONE
        linear_select.visibility = View.GONE
        linear_yzf.visibility = View.GONE
        linear_gc.visibility = View.GONE
        linear_gcdzf.visibility = View.GONE
        showzhedang.visibility = View.GONE
        HFQLogUtils.e("onPause")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the guarded register in onCreate, so no events are delivered to this
        // destroyed activity.
        EventBus.getDefault().unregister(this);// 反注册EventBus
    }

}
