/*
 * Shows a searchable, pull-to-refresh list of classes that loads through the presenter's GETCLASS.
 * Results arrive via the presenter's classDate LiveData. The observer replaces the adapter
 * contents, switches between the list and an empty layout, and enables load-more only while more
 * rows remain. Refresh resets the presenter's size to 20; load-more raises it by 20; both then
 * call GETCLASS again.
 */
package com.rk.common.main.work.activity

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.rk.common.R
import com.rk.common.databinding.ActivityAdministrationclassBinding
import com.rk.common.main.work.adapter.AdministrationClassAdapter
import com.rk.common.main.work.bean.AdministrationClassBean
import com.rk.common.main.work.presenter.AdministrationClassPresenter
import com.rk.common.utils.CodeUtils
import com.rk.commonlibrary.base.BaseActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class AdministrationClassActivity : BaseActivity<AdministrationClassPresenter, ActivityAdministrationclassBinding>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_administrationclass)
        hideTitleBar()
    }

    override fun initView() {
        mBindingView.pr = mPresenter
        findViewById<View>(R.id.titleLayout).findViewById<TextView>(R.id.tv_title).text="班级管理"
        findViewById<View>(R.id.titleLayout).findViewById<ImageView>(R.id.im_finish).setOnClickListener{finish()}
        // The first load is triggered before the observer is attached. LiveData delivers the
        // latest value to a new observer, so a result that arrives early is still shown.
        mPresenter.GETCLASS()
        var administrationClassAdapter  = AdministrationClassAdapter()
        findViewById<RecyclerView>(R.id.rc_vipCardList).layoutManager=LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rc_vipCardList).adapter=administrationClassAdapter

        // Runs for each classDate value and replaces the adapter's data with that response's rows;
        // it does not append them.
        mPresenter.classDate.observe(this, Observer<AdministrationClassBean>{
            // Load-more is turned off once size exceeds the server's total. For example, size 40
            // against 35 elements disables it, while size 20 against 35 keeps it on.
            if(mPresenter!!.size>it.page.totalElements)
            {
                findViewById<SmartRefreshLayout>(R.id.total_refresh).setEnableLoadMore(false);
            }else
            {
                findViewById<SmartRefreshLayout>(R.id.total_refresh).setEnableLoadMore(true);
            }
            // A total of zero hides the list and shows noLayout, leaving the adapter's previous
            // rows in place but hidden.
            var flag=it.page.totalElements>0
            if(flag)
            {
                findViewById<RecyclerView>(R.id.rc_vipCardList).visibility=View.VISIBLE
                findViewById<View>(R.id.noLayout).visibility=View.GONE
                administrationClassAdapter.setNewInstance(it._embedded.linkedHashMaps)
            }else if(!flag)
            {
                findViewById<RecyclerView>(R.id.rc_vipCardList).visibility=View.GONE
                findViewById<View>(R.id.noLayout).visibility=View.VISIBLE
            }
        })

    }

    override fun onResume() {
        super.onResume()
        setImmersionStateMode(this@AdministrationClassActivity)
        findViewById<EditText>(R.id.ed_gjz).setOnEditorActionListener(object :
            TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Triggers only on the Enter key's ACTION_DOWN, so the search runs once per key
                // press rather than again on key up.
                if (actionId == EditorInfo.IME_NULL && event?.action == KeyEvent.ACTION_DOWN) {
                    CodeUtils.hideInputWindow(this@AdministrationClassActivity)
                    mPresenter.GETCLASS()

                }
                // Returning false leaves the action unconsumed, so the default editor handling
                // still runs.
                return false
            }
        })

        findViewById<SmartRefreshLayout>(R.id.total_refresh).setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(it: RefreshLayout) {
                // The refresh header is closed after 500 ms whether or not the data has arrived.
                it.finishRefresh(500)
                // Refresh starts again from a size of 20 before reloading.
                mPresenter!!.size=20
                mPresenter?.GETCLASS()
            }

        });
        findViewById<SmartRefreshLayout>(R.id.total_refresh).setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(it: RefreshLayout) {
                it.finishLoadMore(500)
                // Each load-more adds 20 to size and calls GETCLASS again; the observer then
                // replaces the whole list with the response.
                mPresenter!!.size+=20
                mPresenter?.GETCLASS()
            }

        });
    }
}
