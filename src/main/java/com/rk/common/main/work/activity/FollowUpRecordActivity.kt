/*
 * Shows the follow-up records for one member. initView wires the title bar, and its right-hand
 * action opens AddRecordActivity with the same name and memberId extras this screen was started
 * with. Every onResume asks the presenter to fetch records and attaches pull-to-refresh and
 * load-more listeners that reset or grow the presenter's size before fetching again. It also
 * observes the presenter's date LiveData, and each emission decides whether more can be loaded and
 * switches between the list and the empty layout.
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
import com.rk.common.databinding.ActivityFollowupBinding
import com.rk.common.main.work.adapter.FollowAdapter
import com.rk.common.main.work.presenter.FollowUpRecordPresenter
import com.rk.commonlibrary.base.BaseActivity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import kotlinx.android.synthetic.main.activity_followup.*

class FollowUpRecordActivity : BaseActivity<FollowUpRecordPresenter, ActivityFollowupBinding>() {
    override  fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_followup)
        hideTitleBar()
    }

    override fun initView() {
        mBindingView.pr = mPresenter
        titleLayout.findViewById<TextView>(R.id.tv_title).setText("跟进记录")
        titleLayout.findViewById<TextView>(R.id.tv_right).visibility = View.VISIBLE
        titleLayout.findViewById<TextView>(R.id.tv_right).setText("添加跟进记录")
        titleLayout.findViewById<TextView>(R.id.tv_right).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val intent=Intent(mContext,AddRecordActivity::class.java)
                // Both extras are copied from this activity's own intent, so if that intent lacks
                // them, null is passed on.
                intent.putExtra("name",getIntent().getStringExtra("name"))
                intent.putExtra("memberId",getIntent().getStringExtra("memberId"))
                mContext.startActivity(intent)
            }
        })
        titleLayout.findViewById<ImageView>(R.id.im_finish).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                finish()
            }
        })
    }
    override fun onResume() {
        super.onResume()
        setImmersionStateMode(this)
        //执行网络请求
        mPresenter.GetGjList()
        //初始化下拉刷新控件
        total_refresh.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(it: RefreshLayout) {
                // The refresh indicator closes after 500 ms whatever the request returns.
                it.finishRefresh(500)
                //重置size
                mPresenter.size = 20
                //网络请求
                mPresenter.GetGjList()
            }
        })

        //初始化加载更多控件
        total_refresh.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(it: RefreshLayout) {
                it.finishLoadMore(500)
                //加载更多时size加20条
                mPresenter.size += 20
                //网络请求
                mPresenter.GetGjList()
            }
        })
        val adapter= FollowAdapter()
        rc_gjjlList.layoutManager = LinearLayoutManager(this)
        rc_gjjlList.adapter = adapter
        // onResume runs each time the screen comes back, for example after AddRecordActivity
        // closes. Removing the old observers first keeps one callback per emission instead of
        // stacking another one on each resume.
        mPresenter.date.removeObservers(this)
        mPresenter.date.observe(this, Observer {
            //size达到总条数时无法加载更多，否则可以
            if (mPresenter.size>=it.page.totalElements.toInt()){
                total_refresh.setEnableLoadMore(false)
            }else{
                total_refresh.setEnableLoadMore(true)
            }
            var isZero=it.page.totalElements>0
            if (isZero){
                // The count passed here is the number of loaded items, which can be less than
                // totalElements.
                FollowAdapter.GetSize(it._embedded.linkedHashMaps.size)
                rc_gjjlList.visibility=View.VISIBLE
                noLayout.visibility= View.GONE
                adapter.setNewInstance(it._embedded.linkedHashMaps)
            }else if (!isZero){
                rc_gjjlList.visibility=View.GONE
                noLayout.visibility= View.VISIBLE
            }
        })
    }
}
