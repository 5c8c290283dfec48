/*
 * Shows a paged list of transfer records, with pull-to-refresh, load-more and a keyword box, all
 * driven through TransferRecordsPresenter. initView binds the presenter and sets up the title bar.
 * onResume attaches the input listener, calls GetList, and observes mPresenter.date, which redraws
 * the screen on every result. The presenter's size field is the number of records asked for so
 * far: refresh resets it to 20 and load-more adds 20. Each result replaces the whole list, and
 * load-more stays on only while size is below the page's totalElements.
 */
package com.rk.common.main.work.activity

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rk.common.R
import com.rk.common.databinding.ActivityReansferrecordsBinding
import com.rk.common.main.work.adapter.ReansferAdapter
import com.rk.common.main.work.presenter.TransferRecordsPresenter
import com.rk.common.utils.CodeUtils
import com.rk.commonlibrary.base.BaseActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class TransferRecordsActivity : BaseActivity<TransferRecordsPresenter, ActivityReansferrecordsBinding>() {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_reansferrecords);
        hideTitleBar()


    }

    override fun initView() {
        // Exposes the presenter to the layout's binding expressions as the pr variable.
        mBindingView.pr = mPresenter


        // The title bar is an included layout, so its title and back views are looked up inside
        // it.
        val inflate: View = findViewById(R.id.titleLayout)
        val title = inflate.findViewById<TextView>(R.id.tv_title)
        title.text = "转账记录"
        val backLayout = inflate.findViewById<ImageView>(R.id.im_finish)
        backLayout.setOnClickListener(View.OnClickListener { finish() })
    }

    override fun onResume() {
        super.onResume()
        setImmersionStateMode(this@TransferRecordsActivity)
        //键盘回车时收起键盘并重新查询
        findViewById<EditText>(R.id.ed_gjz).setOnEditorActionListener(TextView.OnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_NULL && event?.action == KeyEvent.ACTION_DOWN) {
                // Closes the soft keyboard before querying again, so the list is not hidden behind
                // it.
                CodeUtils.hideInputWindow(this@TransferRecordsActivity)
                mPresenter.GetList()
            }
            // Returning false leaves the key event unconsumed, so the EditText still gets its
            // default handling.
            false
        })
        // Loads the list each time the screen comes to the front, not only when it is created.
        mPresenter.GetList()

        // onResume can run many times, so the old observer is removed first; otherwise each resume
        // would add another observer and the list would be rebuilt once per observer.
        mPresenter.date.removeObservers(this)
        mPresenter.date.observe(this, androidx.lifecycle.Observer {
            //已加载全部数据时关闭加载更多
            if (mPresenter.size >= it.page!!.totalElements) {
                // Example: after two load-mores size is 60, so with totalElements 55 load-more is
                // turned off and with 80 it stays on.
                findViewById<SmartRefreshLayout>(R.id.total_refresh).setEnableLoadMore(false);
            } else {
                findViewById<SmartRefreshLayout>(R.id.total_refresh).setEnableLoadMore(true);
            }

            // Any record on the server counts as data, so an empty list hides the RecyclerView and
            // shows noLayout instead.
            var hasData = if (it.page!!.totalElements > 0) true else false;
            if (hasData) {
                findViewById<RecyclerView>(R.id.rc_reansferList).setVisibility(View.VISIBLE);
                findViewById<View>(R.id.noLayout).setVisibility(View.GONE);
                // A new adapter is built on every emission and fed the full embedded list, which
                // replaces what was shown before rather than appending to it.
                val adapter = ReansferAdapter();
                findViewById<RecyclerView>(R.id.rc_reansferList).setLayoutManager(
                    LinearLayoutManager(this)
                )
                findViewById<RecyclerView>(R.id.rc_reansferList).setAdapter(adapter)
                adapter.setNewInstance(it._embedded.linkedHashMaps)

            } else if (!hasData) {
                findViewById<RecyclerView>(R.id.rc_reansferList).setVisibility(View.GONE);
                findViewById<View>(R.id.noLayout).setVisibility(View.VISIBLE);
            }
        }
        )
        findViewById<SmartRefreshLayout>(R.id.total_refresh)
            .setOnRefreshListener(OnRefreshListener { refreshLayout ->
                refreshLayout.finishRefresh(500)
                // Refresh goes back to the first page size of 20, whatever size load-more had
                // grown it to.
                mPresenter.size = 20
                mPresenter.GetList()
            })
        findViewById<SmartRefreshLayout>(R.id.total_refresh)
            .setOnLoadMoreListener(OnLoadMoreListener { refreshLayout ->
                refreshLayout.finishLoadMore(500)
                // Load-more asks for 20 more records in total, so the next result holds the whole
                // enlarged list.
                mPresenter.size += 20
                mPresenter.GetList()
            })
    }
}
