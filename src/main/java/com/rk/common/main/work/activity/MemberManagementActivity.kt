/*
 * Shows a paged member list split into three tabs, each tab choosing a status filter on the
 * presenter and then reloading through GetCardList. onResume triggers the load and wires
 * pull-to-refresh, load-more and the keyboard search action. On the first resume only, it creates
 * the adapter and an observer on managementDate that fills the list or shows the empty layout. Row
 * taps open the member's details or start a call. Calling needs CALL_PHONE, and a missing grant is
 * requested with code 1, which onRequestPermissionsResult handles.
 */
package com.rk.common.main.work.activity

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.tabs.TabLayout
import com.rk.common.R
import com.rk.common.databinding.ActivityMembermangmentBinding
import com.rk.common.main.work.adapter.ManagementAdapter
import com.rk.common.main.work.presenter.MemberManagementPresenter
import com.rk.common.utils.CodeUtils
import com.rk.commonlibrary.base.BaseActivity
import kotlinx.android.synthetic.main.activity_membermangment.*

class MemberManagementActivity :BaseActivity<MemberManagementPresenter,ActivityMembermangmentBinding>(){
    // Tab labels by index; positions 0 to 2 must match the cases in onTabSelected.
    var tabList= arrayOf("正式会员","过期会员","1个月未进店")
    // Mirrors the selected tab as "1", "2" or "3" and is handed to ManagementAdapter.setData on
    // each data delivery.
    var flag="1"
    // Mobile number of the row whose call button was tapped last, stored before the permission
    // check.
    var tel=""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_membermangment)
        hideTitleBar()
    }

    override fun initView() {
        // Exposes the presenter to the layout's pr binding variable.
        mBindingView.pr=mPresenter
        titleLayout.findViewById<TextView>(R.id.tv_title).text="会员管理"
        titleLayout.findViewById<ImageView>(R.id.im_finish).setOnClickListener {

            finish()
        }


        tab_membermangment.removeAllTabs()
        for (i in tabList.indices) {
            tab_membermangment.addTab(tab_membermangment.newTab())
            val tab: TabLayout.Tab? = tab_membermangment.getTabAt(i)
            if (tab != null) {
                tab.text = tabList[i]
            }
        }
        // The first tab is selected before the listener is attached, so this does not reload; the
        // first load comes from onResume.
        val tab =  tab_membermangment.getTabAt(0)
        if(tab!=null)
        tab.select()
        tab_membermangment.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Tab 0 sets status "1", tab 1 sets status "0" and tab 2 sets memberStatus "1",
                // clearing the other filter; a null tab keeps the old filters but still reloads.
                when(tab?.position){
                    0 -> {
                        flag="1"
                        mPresenter.status="1"
                        mPresenter.memberStatus=""
                    }
                    1 -> {
                        flag="2"
                        mPresenter.status="0"
                        mPresenter.memberStatus=""
                    }
                    2 -> {
                        flag="3"
                        mPresenter.status=""
                        mPresenter.memberStatus="1"
                    }
                }
                // size is not reset here, so a page size grown by load-more carries over to the
                // new tab.
                mPresenter.GetCardList()
            }

            // Reselecting a tab does nothing, so it does not reload.
            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }
            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

        })


    }

    override fun onResume() {
        super.onResume()
        setImmersionStateMode(this)
        // Reloads on every resume, for example after returning from the details screen.
        mPresenter.GetCardList()
        total_refresh.setOnRefreshListener {
            // Ends the spinner after 500 ms whether or not the request has finished.
            it.finishRefresh(500)
            // Refresh drops back to 20 rows. Load-more refetches with 20 more, so two load-mores
            // request 60, and the observer replaces the whole list.
            mPresenter.size=20
            mPresenter.GetCardList()
        }
        total_refresh.setOnLoadMoreListener {
            it.finishLoadMore(500)
            mPresenter.size+=20
            mPresenter.GetCardList()
        }
        ed_membermangment.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_NULL && event?.action == KeyEvent.ACTION_DOWN) {
                CodeUtils.hideInputWindow(this)
                mPresenter.GetCardList()

            }
            false
        }
        // onResume runs repeatedly, so this guard creates the adapter and observer only once.
        if (rc_memberList.adapter == null) {
        val adapter=ManagementAdapter()
        rc_memberList.layoutManager=LinearLayoutManager(this)
        rc_memberList.adapter=adapter
        mPresenter.managementDate.observe(this, Observer {
            // Load-more stays enabled until size reaches the total; with size 40 and 35 or 40
            // members it turns off.
            if(mPresenter.size>=it.page.totalElements){
                total_refresh.setEnableLoadMore(false)
            }else{
                total_refresh.setEnableLoadMore(true)
            }
            // With zero total elements, the empty layout replaces the list.
            var complete = it.page.totalElements > 0
            if (complete) {

                rc_memberList.visibility = View.VISIBLE
                noLayout.visibility = View.GONE
                // Replaces the adapter contents instead of appending to them.
                adapter.setNewInstance(it._embedded.linkedHashMaps)
                ManagementAdapter.setData(flag)
                adapter.addChildClickViewIds(R.id.linear_btn,R.id.im_btn)
                // Registered again on each delivery; positions index into this delivery's list.
                adapter.setOnItemChildClickListener { adapter, view, position ->
                    when(view.id){
                        R.id.linear_btn->{

                            // The details screen receives the row's memberId under the "memberId"
                            // key.
                            mContext.startActivity(Intent(mContext,ManagementDetailsActivity::class.java).putExtra("memberId",it._embedded.linkedHashMaps[position].memberId))
                        }
                        R.id.im_btn->{
                            tel = it._embedded.linkedHashMaps[position].mobile
                            // If permission is already granted, the call dialog opens at once;
                            // otherwise it is requested with code 1.
                            if (ContextCompat.checkSelfPermission(mContext,
                                            Manifest.permission.CALL_PHONE
                                    ) == PackageManager.PERMISSION_GRANTED
                            ) {

                                mPresenter.TelDialog()

                            }else{
                                ActivityCompat.requestPermissions(
                                        this, arrayOf(
                                        Manifest.permission.CALL_PHONE
                                ), 1
                                )
                            }
                        }
                    }
                }
            }

            else if (!complete) {
                rc_memberList.visibility = View.GONE
                noLayout.visibility = View.VISIBLE

            }

        })
        }

    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        when (requestCode) {
            // An empty result, such as a cancelled request, counts as denied, and the rationale
            // branch does nothing.
            1 -> if (grantResults.isEmpty() || grantResults[0] != PackageManager.PERMISSION_GRANTED) {// Permission is not granted
                if (ActivityCompat.shouldShowRequestPermissionRationale(
                                this,
                                Manifest.permission.CALL_PHONE
                        )
                ) {


                }
            }else{
                // tel was already set by the tap, so the dialog can open once permission is
                // granted.
                mPresenter.TelDialog()
            }
        }
    }


}
