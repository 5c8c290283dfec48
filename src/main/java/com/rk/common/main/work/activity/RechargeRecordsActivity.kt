/*
 * Shows a searchable, pageable list of recharge records backed by RechargeRecordsPresenter. Every
 * onResume re-registers the search, pull-to-refresh and load-more handlers. Each handler changes
 * or reuses the presenter's size and calls GetList, and onResume then fetches once itself. Results
 * arrive through the presenter's date LiveData, whose observer decides whether more can be loaded
 * and switches between the list and the empty view.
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
import com.rk.common.databinding.ActivityRechargeBinding
import com.rk.common.main.work.adapter.RechargeAdapter
import com.rk.common.main.work.bean.RechargeBean
import com.rk.common.main.work.presenter.RechargeRecordsPresenter
import com.rk.common.utils.CodeUtils
import com.rk.commonlibrary.base.BaseActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

//充值记录
class RechargeRecordsActivity : BaseActivity<RechargeRecordsPresenter, ActivityRechargeBinding>() {

    override fun initView() {
        // Exposes the presenter to the data-binding layout as its pr variable.
        mBindingView.pr = mPresenter
        findViewById<View>(R.id.titleLayout).findViewById<TextView>(R.id.tv_title).text = "充值记录"
        findViewById<View>(R.id.titleLayout).findViewById<ImageView>(R.id.im_finish).setOnClickListener {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_recharge)
        hideTitleBar()
    }

    override fun onResume() {
        super.onResume()
        setImmersionStateMode(this)
        // Search runs only when a key event is present, the action is IME_NULL and the key is
        // going down, so editor actions sent without an event are ignored. Returning false leaves
        // the default editor handling in place.
        findViewById<EditText>(R.id.ed_gjz).setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                if (event != null) {
                    if (actionId == EditorInfo.IME_NULL && event.action == KeyEvent.ACTION_DOWN) {
                        CodeUtils.hideInputWindow(this@RechargeRecordsActivity)//隐藏软键盘
                        mPresenter.GetList()
                    }
                }
                return false
            }
        })
        findViewById<SmartRefreshLayout>(R.id.total_refresh).setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(it: RefreshLayout) {
                // Refresh resets the requested size to the first 20 items before refetching. The
                // spinner is closed after 500 ms whether or not the request has finished.
                it.finishRefresh(500)
                mPresenter.size = 20
                mPresenter.GetList()
            }
        })
        findViewById<SmartRefreshLayout>(R.id.total_refresh).setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(it: RefreshLayout) {
                it.finishLoadMore(500)
                // Load more widens the single request by 20 instead of asking for a next page, so
                // each call reloads every record from the start, e.g. 20, then 40, then 60.
                mPresenter.size = mPresenter.size + 20
                mPresenter.GetList()
            }
        })
        mPresenter.GetList()
        // onResume runs on every return to the screen, so earlier observers from this activity are
        // removed first. This keeps one observer and one list rebuild per emission.
        mPresenter.date.removeObservers(this)
        mPresenter.date.observe(this, object : Observer<RechargeBean> {
            override fun onChanged(bean: RechargeBean?) {
                if (bean != null) {
                    // Load more is turned off only once the requested size exceeds the total: size
                    // 40 with 35 records disables it, while size 40 with exactly 40 records keeps
                    // it on.
                    if (mPresenter.size > bean.page.totalElements) {
                        findViewById<SmartRefreshLayout>(R.id.total_refresh).setEnableLoadMore(false)
                    } else {
                        findViewById<SmartRefreshLayout>(R.id.total_refresh).setEnableLoadMore(true)
                    }
                    var flags = false
                    if (bean.page.totalElements > 0){
                        flags = true
                    }
                    if (flags) {                             //代表有数据
                        findViewById<RecyclerView>(R.id.rc_reansferList).visibility = View.VISIBLE
                        findViewById<View>(R.id.noLayout).visibility = View.GONE
                        // A new adapter and layout manager are attached on each emission and given
                        // the whole embedded list, replacing what was shown before.
                        var adapter = RechargeAdapter()
                        findViewById<RecyclerView>(R.id.rc_reansferList).layoutManager = LinearLayoutManager(this@RechargeRecordsActivity)
                        findViewById<RecyclerView>(R.id.rc_reansferList).adapter = adapter
                        adapter.setNewInstance(bean._embedded.linkedHashMaps)
                    } else if (!flags) {
                        findViewById<RecyclerView>(R.id.rc_reansferList).visibility = View.GONE
                        findViewById<View>(R.id.noLayout).visibility = View.VISIBLE
                    }
                }
            }
        })
    }

}
