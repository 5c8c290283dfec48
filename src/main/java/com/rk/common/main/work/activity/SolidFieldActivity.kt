/*
 * Runs a venue-booking screen with site tabs, an hourly time column, session and field lists, and
 * a bar of slots the user has picked. On every resume it asks the presenter for week dates and
 * site types, and the presenter fills the lists through the public setters here. Slot picks and
 * un-picks arrive as FieldCheckBean events on the main thread and change selectList, then
 * GetRECYCLERVIEW updates the selection bar. The EventBus registration made in initView lasts
 * until onDestroy, while the picks are cleared on every pause.
 */
package com.rk.common.main.work.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.rk.common.R
import com.rk.common.databinding.ActivitySolidfieldBinding
import com.rk.common.main.work.adapter.BookingTitleAdapter
import com.rk.common.main.work.adapter.Field02Adapter
import com.rk.common.main.work.adapter.NumberSessionsAdapter
import com.rk.common.main.work.adapter.SelectGcAdapter
import com.rk.common.main.work.adapter.TimeAdapter
import com.rk.common.main.work.bean.BookingtitleBean
import com.rk.common.main.work.bean.FieldBean
import com.rk.common.main.work.bean.FieldCheckBean
import com.rk.common.main.work.bean.NumberSessionsListBean
import com.rk.common.main.work.bean.SiteInfoBean
import com.rk.common.main.work.presenter.SolidFieldPresenter
import com.rk.commonlibrary.base.BaseActivity
import com.rk.commonlibrary.utils.BaseSharedDataUtil

import kotlinx.android.synthetic.main.activity_solidfield.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SolidFieldActivity : BaseActivity<SolidFieldPresenter, ActivitySolidfieldBinding>() {
    //场地适配器
    val fieldadapter: Field02Adapter = Field02Adapter()
    /**
     * Slots picked so far, in pick order; removal matches by startTime only, and the list is
     * emptied in onPause and listEmpty.
     */
    var selectList: ArrayList<SiteInfoBean> = ArrayList()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_solidfield)
        hideTitleBar()
    }

    override fun initView() {
        mBindingView.pr = mPresenter
        titleLayout.findViewById<TextView>(R.id.tv_title).text="场地管理"
        titleLayout.findViewById<ImageView>(R.id.im_finish).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                finish()
            }

        })
        // EventBus throws if the same subscriber registers twice, so this check keeps a repeated
        // initView from failing.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this)
        }
        listEmpty()
    }

    override fun onResume() {
        super.onResume()
        setImmersionStateMode(this)
        mPresenter.getWeekDate()
        // Runs on each resume, so returning to the screen rebuilds the tabs and selects the first
        // site again.
        mPresenter.GetTileType(BaseSharedDataUtil.getvenueId(mContext))
    }
    //获取场地信息
    fun setTitleDate(list: ArrayList<BookingtitleBean>) {
        // Needs a non-empty list, because list[0] is read right after; only the first tab ends up
        // checked.
        list.forEach {
            it.isCheck=false
        }
        list[0].isCheck=true
        // The time column always uses the first site's hours and is not rebuilt when another tab
        // is tapped.
        GoTimeList(list[0].openTime,list[0].endTime)
        // orderType 1 shows relative_show and 0 hides it; any other value leaves its visibility
        // unchanged.
        when(list[0].orderType){
            0->{
                relative_show.visibility=View.GONE
            }
            1->{
                relative_show.visibility=View.VISIBLE
            }
        }
        val adapter = BookingTitleAdapter()
        val linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        rc_titleList.layoutManager = linearLayoutManager
        rc_titleList.adapter = adapter
        adapter.setNewInstance(list)
        adapter.addChildClickViewIds(R.id.tv_title_item)
        adapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.tv_title_item -> {
                    list.forEach {
                        it.isCheck=false
                    }
                    list[position].isCheck=true
                    adapter.setNewInstance(list)
                    adapter.notifyDataSetChanged()
                    // The presenter's site id and name are updated before NumberSessions runs.
                    mPresenter.changdiTitleId = list[position].siteId
                    mPresenter.changdiTitleText = list[position].siteName
                    when(list[position].orderType){
                        0->{
                            relative_show.visibility=View.GONE
                        }
                        1->{
                            relative_show.visibility=View.VISIBLE
                        }
                    }
                    //获取场次列表
                    mPresenter.NumberSessions()
                }
            }
        }
    }

    //获取时间列表
    fun GoTimeList(startTime: String, endTime: String) {
        val timelist: ArrayList<String> = ArrayList<String>()
        timelist.clear()
        // Only the hour before the colon is used and the minutes are dropped; for example, "08:30"
        // to "21:00" gives 8:00 through 21:00, which is 14 labels. A start hour after the end hour
        // gives an empty column, and a non-numeric hour throws.
        val firstTime = startTime.split(":")[0].toInt()
        val lastTime = endTime.split(":")[0].toInt()
        if (firstTime <= lastTime) {
            for (i in firstTime..lastTime) {
                timelist.add("$i:00")
            }
        }
        val adapter = TimeAdapter()
        rc_timeList.layoutManager = LinearLayoutManager(this)
        rc_timeList.adapter = adapter
        adapter.setNewInstance(timelist)
    }
    fun setNumberSessionsDate(date: ArrayList<NumberSessionsListBean>){
        val adapter = NumberSessionsAdapter()
        val linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        rc_NumberSessions.layoutManager = linearLayoutManager
        rc_NumberSessions.adapter = adapter
        adapter.setNewInstance(date)
    }
    //填充场地数据
    fun setFieldDate(date: ArrayList<FieldBean>) {
        val linearLayoutManager = LinearLayoutManager(this)
        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        rc_fieldList.layoutManager = linearLayoutManager
        rc_fieldList.adapter = fieldadapter
        // changhaoDate must already hold a value, or the !! throws; it is handed to the adapter
        // before the items are.
        fieldadapter.setListDate(mPresenter.changhaoDate.value!!)
        fieldadapter.setNewInstance(date)
        fieldadapter.addChildClickViewIds(R.id.item_fieldList)
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: FieldCheckBean){
        // Each event builds a new adapter and attaches it to rc_selectList, replacing the previous
        // one.
        val adapter = SelectGcAdapter()
        when(event.type){
            0->{
                // Type 0 removes only the first pick whose startTime matches exactly, case
                // included, and the break stops the loop before the shifted indices are used. Type
                // 1 appends without any duplicate check.
                for (index in 0 until selectList.size) {
                    if (event.item!!.startTime.equals(selectList[index].startTime,false)){
                        selectList.removeAt(index)
                        adapter.notifyDataSetChanged()
                        tv_Num.text=selectList.size.toString()
                        val linearLayoutManager = LinearLayoutManager(this)
                        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
                        rc_selectList.layoutManager = linearLayoutManager
                        rc_selectList.adapter = adapter
                        adapter.setNewInstance(selectList)
                        break
                    }
                }

            }
            1->{
                selectList.add(event.item!!)
                tv_Num.text=selectList.size.toString()
                val linearLayoutManager = LinearLayoutManager(this)
                linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
                rc_selectList.layoutManager = linearLayoutManager
                rc_selectList.adapter = adapter
                adapter.setNewInstance(selectList)
            }
        }
        // Runs after both branches, including a removal that matched nothing, so the bar always
        // reflects the current count.
        GetRECYCLERVIEW()


    }

    override fun onPause() {
        super.onPause()
        // Picks do not survive leaving the screen; the bar is hidden again right away.
        selectList.clear()
        GetRECYCLERVIEW()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in initView, so no events reach a destroyed activity.
        EventBus.getDefault().unregister(this)
    }

    fun listEmpty(){
        selectList.clear()
    }
    //显示列表
    fun GetRECYCLERVIEW(){
        // The bar shows for one or more picks, and tv_SelectzhongList appears only from four picks
        // up; for example, three picks leave it hidden and four show it.
        if (selectList.size>0){
            if (selectList.size>3){
                tv_SelectzhongList.visibility= View.VISIBLE
            }else{
                tv_SelectzhongList.visibility= View.GONE
            }
            linear_select.visibility=View.VISIBLE
        }else{
            linear_select.visibility=View.GONE
        }
    }
}
