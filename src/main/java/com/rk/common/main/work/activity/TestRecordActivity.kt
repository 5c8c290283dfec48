/*
 * Shows a paged list of records. onResume requests the list through TestRecordPresenter, and the
 * presenter's bodydate LiveData drives the RecyclerView, the empty-state view and whether
 * load-more is allowed. Paging works by growing the presenter's size field in steps of 20 and
 * reloading, not by fetching further pages. Tapping an item's linearBtn opens
 * TestingDetailsActivity with that item's id.
 */
package com.rk.common.main.work.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.rk.common.R
import com.rk.common.databinding.ActivityTestrecordBinding
import com.rk.common.main.work.adapter.Body02Adapter
import com.rk.common.main.work.presenter.TestRecordPresenter
import com.rk.commonlibrary.base.BaseActivity
import kotlinx.android.synthetic.main.activity_testrecord.*

class TestRecordActivity : BaseActivity<TestRecordPresenter, ActivityTestrecordBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_testrecord)
        hideTitleBar()
    }

    override fun initView() {
        mBindingView.pr = mPresenter
        titleLayout.findViewById<TextView>(R.id.tv_title).text = "体测记录"
        titleLayout.findViewById<ImageView>(R.id.im_finish).setOnClickListener { finish() }
    }

    override fun onResume() {
        super.onResume()
        setImmersionStateMode(this)
        mPresenter.getList()

        // Refresh resets size to 20 and load-more adds 20 to it, e.g. 20, then 40, then 60.
        // finishRefresh(500) and finishLoadMore(500) close the indicators after 500 ms, not when
        // the reload returns.
        total_refresh.setOnRefreshListener {
            it.finishRefresh(500)
            mPresenter.size = 20
            mPresenter.getList()
        }
        total_refresh.setOnLoadMoreListener {
            it.finishLoadMore(500)
            mPresenter.size = mPresenter.size + 20
            mPresenter.getList()
        }

        // A fresh adapter is created on every resume and captured by the observer below, so only
        // the newest adapter receives data.
        val bodyList02Adapter = Body02Adapter()
        rc_tice_jlList.layoutManager = LinearLayoutManager(this)
        rc_tice_jlList.adapter = bodyList02Adapter

        // Removing earlier observers first keeps repeated resumes from stacking observers that
        // would each handle the same emission.
        mPresenter.bodydate.removeObservers(this)
        mPresenter.bodydate.observe(this, Observer {
            // Load-more turns off once size reaches the total. With size 40 and 35 rows it
            // turns off, and with exactly 40 rows it turns off as well.
            if (mPresenter.size >= it.page.totalElements) {
                total_refresh.setEnableLoadMore(false)
            } else {
                total_refresh.setEnableLoadMore(true)
            }
            if (it.page.totalElements > 0) {
                rc_tice_jlList.visibility = View.VISIBLE
                noLayout.visibility = View.GONE
                bodyList02Adapter.setNewInstance(it._embedded.linkedHashMaps)
                bodyList02Adapter.addChildClickViewIds(com.mimelia.nie.R.id.linearBtn)
                // The listener reads from the emission that set it, and each emission replaces it,
                // so position indexes the list currently shown.
                bodyList02Adapter.setOnItemChildClickListener { adapter, view, position ->
                    if (view.id == com.mimelia.nie.R.id.linearBtn){
                        mContext.startActivity(Intent(mContext,TestingDetailsActivity::class.java).putExtra("id",it._embedded.linkedHashMaps[position].id))
                    }
                }
            } else {
                rc_tice_jlList.visibility = View.GONE
                noLayout.visibility = View.VISIBLE
            }
        })

    }
}
