/*
 * Shows a list of follow-up users split into two tabs, pages it by growing a page size held on the
 * presenter, and offers a phone-call action on each row. Tab switches, pull-to-refresh, load-more
 * and the search key all set fields on mPresenter and call AssignUser again. Results come back
 * through the presenter's userDate LiveData, whose observer toggles the empty view, enables or
 * disables load-more and refills the adapter. Tapping a row's call view stores its mobile in tel,
 * then either calls TelDialog at once or asks for CALL_PHONE first; onRequestPermissionsResult
 * finishes that path once the permission is granted.
 */
package com.rk.common.main.work.activity

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ImageView
import android.widget.TextView

import androidx.core.app.ActivityCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.material.tabs.TabLayout
import com.rk.common.R
import com.rk.common.databinding.ActivityAssignuserBinding
import com.rk.common.main.work.adapter.AssignUser02Adapter
import com.rk.common.main.work.bean.AssignUserBean
import com.rk.common.main.work.bean.AssignUserItemBean
import com.rk.common.main.work.presenter.AssignUserListPresenter
import com.rk.common.utils.CodeUtils
import com.rk.commonlibrary.base.BaseActivity

import java.util.ArrayList

import androidx.core.content.ContextCompat

import kotlinx.android.synthetic.main.activity_assignuser.*

class AssignUserListActivity : BaseActivity<AssignUserListPresenter, ActivityAssignuserBinding>() {

    // Tab labels; the index in this list is the tab position that the selection listener maps to a
    // presenter type.
    var tabList = ArrayList<String>()


    // Mobile number of the most recently tapped row, set before TelDialog runs or before the
    // permission request goes out.
    var tel: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_assignuser)
        hideTitleBar()
    }

    override fun initView() {
        // Exposes the presenter to the layout through its pr binding variable.
        mBindingView.pr = mPresenter

        titleLayout.findViewById<TextView>(R.id.tv_title).text = "跟进用户"
        titleLayout.findViewById<ImageView>(R.id.im_finish).setOnClickListener {
            finish()
        }

        tabList.clear()
        tabList.add("访客")
        tabList.add("会员")

        // Clearing first ensures the bar ends up with exactly the two tabs built from tabList.
        mTab_class.removeAllTabs()
        for (index in tabList.indices) {
            val tab: TabLayout.Tab = mTab_class.newTab()
            mTab_class.addTab(tab)
            mTab_class.getTabAt(index)?.setText(tabList[index])
        }
        //默认选择第一项
        mTab_class.getTabAt(0)?.select()
        //监听切换
        mTab_class.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Tab position maps to presenter type: position 0 gives type 1 and position 1
                // gives type 2, and each switch reloads with the current size.
                when (tab.position) {

                    0 -> {
                        mPresenter.type = 1
                        mPresenter.AssignUser()
                    }
                    1 -> {
                        mPresenter.type = 2
                        mPresenter.AssignUser()
                    }

                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }
        })
        // The listener was attached after tab 0 was selected, so that selection fires no load;
        // this call makes the first request.
        mPresenter.AssignUser()
        val adapter02: AssignUser02Adapter = AssignUser02Adapter()
        rc_vipCardList.layoutManager = LinearLayoutManager(this)
        rc_vipCardList.adapter = adapter02
        mPresenter.userDate.observe(this,object :Observer<AssignUserBean>{
            override fun onChanged(bean: AssignUserBean) {
                // Load-more stays on until the requested size exceeds the server total: with size
                // 40 and totalElements 35 it is switched off, while with size 40 and totalElements
                // 40 it stays on, because 40 > 40 is false.
                if(mPresenter.size> bean.page.totalElements){
                    total_refresh.setEnableLoadMore(false)

                }else{
                    total_refresh.setEnableLoadMore( true )
                }
                //接口请求完毕，获得请求数据
                val hasData = bean.page.totalElements > 0
                if (hasData) {
                    //有数据
                    rc_vipCardList.visibility = View.VISIBLE
                    noLayout.visibility = View.GONE
                    // Replaces the whole list each time, since paging here asks for a larger size
                    // instead of appending pages.
                    adapter02.setNewInstance(bean._embedded.linkedCaseInsensitiveMaps)
                    adapter02.addChildClickViewIds( R.id.podadianhua )
                    // The listener is set again on each emission, so it captures the latest bean;
                    // position indexes into that bean's list.
                    adapter02.setOnItemChildClickListener(object :OnItemChildClickListener{
                        override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                            when(view.id){
                                R.id.podadianhua->{
                                    tel = (bean._embedded.linkedCaseInsensitiveMaps[position] as AssignUserItemBean).mobile
                                    // If CALL_PHONE is already granted, the dialog opens at once;
                                    // otherwise the permission is requested with code 1, which
                                    // onRequestPermissionsResult checks.
                                    if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.CALL_PHONE)
                                        == PackageManager.PERMISSION_GRANTED) {
                                        mPresenter.TelDialog()
                                    }else{
                                        ActivityCompat.requestPermissions(
                                            this@AssignUserListActivity,
                                            arrayOf<String>(Manifest.permission.CALL_PHONE),
                                            1
                                        )
                                    }
                                }
                            }
                        }

                    })
                } else if (!hasData) {
                    rc_vipCardList.visibility = View.GONE
                    noLayout.visibility = View.VISIBLE

                }
            }
        })

    }

    override fun onResume() {
        super.onResume()
        setImmersionStateMode(this)
        // The Enter key arrives as IME_NULL; only its ACTION_DOWN event triggers a search, so one
        // press gives one request, and returning false leaves the event unconsumed.
        ed_gjz.setOnEditorActionListener { view, i, keyEvent ->
            //搜索
            if (i == EditorInfo.IME_NULL && keyEvent?.action == KeyEvent.ACTION_DOWN) {
                //点击搜索的时候隐藏软键盘
                CodeUtils.hideInputWindow(this@AssignUserListActivity)
                mPresenter.AssignUser()
            }

            false
        }
        total_refresh.setOnRefreshListener {
            // finishRefresh(500) ends the indicator after 500 ms, whether or not the request has
            // finished, and size goes back to 20 for the first page.
            it.finishRefresh(500);
            mPresenter.size = 20;
            mPresenter.AssignUser()
        }

        total_refresh.setOnLoadMoreListener {
            it.finishLoadMore(500);
            // Load-more grows the requested size by 20 (20, 40, 60) and re-requests the whole
            // list; the observer turns load-more off once size passes totalElements.
            mPresenter.size = mPresenter.size+20;
            mPresenter.AssignUser()
        }

    }
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        //处理结果
        if (requestCode == 1) {
            // Only the first result is checked, because only CALL_PHONE is requested under code 1.
            if (grantResults.isNotEmpty()&& grantResults[0] ==
                PackageManager.PERMISSION_GRANTED) {
                mPresenter.TelDialog()
            } else {
                // 没有获得授权，判断是否勾选了“不再询问”
                if (!ActivityCompat.shouldShowRequestPermissionRationale( this, Manifest.permission.CAMERA)) {
                }
            }
        }
    }

}
