/*
 * Lists users assigned for follow-up, shows their totals split by type, and lets a row's call view
 * start a phone call. initView starts the first fetch through the presenter and hooks up refresh
 * and load-more listeners. These reset size to 20 or add 20 before fetching again, and each result
 * from fpDate rebuilds the list and the counters. Calling needs CALL_PHONE: if it is granted,
 * TelDialog runs at once; otherwise a request with code 1 is made and onRequestPermissionsResult
 * runs TelDialog when the grant arrives. onResume makes the keyboard's Enter key hide the input
 * and fetch again.
 */
package com.rk.common.main.work.activity

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rk.common.R
import com.rk.common.databinding.ActivityFollowupusersBinding
import com.rk.common.main.work.adapter.DistributionAdapter
import com.rk.common.main.work.presenter.FollowUpUserscardPresenter
import com.rk.common.utils.CodeUtils
import com.rk.commonlibrary.base.BaseActivity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import kotlinx.android.synthetic.main.activity_followupusers.*

class FollowUpUserscardActivity : BaseActivity<FollowUpUserscardPresenter, ActivityFollowupusersBinding>() {
    //传入拨打的手机号码
    var tel: String=""
    override  fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_followupusers)
        hideTitleBar()
    }

    override fun initView() {
        mBindingView.pr = mPresenter
        titleLayout.findViewById<TextView>(R.id.tv_title).setText("跟进用户")
        titleLayout.findViewById<ImageView>(R.id.im_finish).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                finish()
            }
        })
        //执行网络请求
        mPresenter.GetYuanGong()
        //初始化下拉刷新控件
        total_refresh.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(it: RefreshLayout) {
                it.finishRefresh(500)
                //重置size
                mPresenter.size = 20
                //网络请求
                mPresenter.GetYuanGong()
            }
        })

        //初始化加载更多控件
        total_refresh.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(it: RefreshLayout) {
                it.finishLoadMore(500)
                //加载更多时size加20条
                mPresenter.size += 20
                //网络请求
                mPresenter.GetYuanGong()
            }
        })
        // Each emission that has records builds a new DistributionAdapter and click listener, so
        // the list and the tel lookup use that emission's content.
        mPresenter.fpDate.observe(this, Observer {
            // The total label shows totalElements from the server page, not the number of loaded
            // rows.
            zongNum.setText(it.resources.page.totalElements.toString())
            // The comparison is strict: size 20 with exactly 20 records keeps load more on, while
            // size 40 with 35 records turns it off.
            if (mPresenter.size>it.resources.page.totalElements.toInt()){
                total_refresh.setEnableLoadMore(false)
            }else{
                total_refresh.setEnableLoadMore(true)
            }

            // isZero is true when at least one record exists; otherwise the list is hidden and the
            // empty layout is shown.
            var isZero=it.resources.page.totalElements>0
            if (isZero){
                var num=0
                var fnum=0
                // Only the loaded rows are counted, not totalElements. For example, types "1",
                // "2", "1" give 2 and 1.
                for (it in it.resources.content){
                    when(it.type){
                        "1"->num+=1
                        else->fnum+=1
                    }
                }
                huiyuanNum.setText(num.toString())
                fhuiyuanNum.setText(fnum.toString())
                //初始化RecyclerView
                rc_vipCardList.visibility = View.VISIBLE
                noLayout.visibility = View.GONE
                val adapter= DistributionAdapter()
                rc_vipCardList.layoutManager = LinearLayoutManager(this)
                rc_vipCardList.adapter = adapter
                adapter.setNewInstance(it.resources.content)

                //点击拨打电话事件
                adapter.addChildClickViewIds(R.id.tvGenjinTime)
                // Child clicks fire only for the tvGenjinTime view registered just above.
                adapter.setOnItemChildClickListener(object : OnItemChildClickListener {
                    override fun onItemChildClick(
                        adapter: BaseQuickAdapter<*, *>,
                        view: View,
                        position: Int
                    ) {
                        when (view.id) {
                            R.id.tvGenjinTime -> {
                                // The tapped row's mobile is stored before the permission check,
                                // so tel holds the latest tap whether TelDialog runs now or later
                                // from onRequestPermissionsResult. position indexes the same
                                // content list that was given to this adapter.
                                tel= it.resources.content[position].mobile
                                //检查权限
                                if (ContextCompat.checkSelfPermission(
                                        mContext,
                                        Manifest.permission.CALL_PHONE
                                    ) == PackageManager.PERMISSION_GRANTED
                                ) {
                                    mPresenter.TelDialog()
                                } else {
                                    //申请拨打电话权限
                                    ActivityCompat.requestPermissions(
                                        this@FollowUpUserscardActivity,
                                        arrayOf(Manifest.permission.CALL_PHONE),
                                        1
                                    )
                                }
                            }
                        }
                    }
                })
            }else if (!isZero){
                rc_vipCardList.visibility = View.GONE
                noLayout.visibility = View.VISIBLE
            }
        })
    }
    override fun onResume() {
        super.onResume()
        setImmersionStateMode(this)
        //监听键盘的搜索键
        ed_membermangment.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Enter arrives as IME_NULL with a key event, and checking for ACTION_DOWN runs
                // the search once per press instead of also on key up.
                if (actionId == EditorInfo.IME_NULL && event?.action == KeyEvent.ACTION_DOWN) {
                    CodeUtils.hideInputWindow(this@FollowUpUserscardActivity)
                    mPresenter.GetYuanGong()
                }
                // Returning false lets the default editor handling continue after the search
                // starts.
                return false
            }
        })
    }
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            // Code 1 matches the CALL_PHONE request made from the row click.
            1 -> {
                // An empty grantResults, as when the request is interrupted, counts as not
                // granted.
                if ((grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    mPresenter.TelDialog()
                } else {
                    ActivityCompat.shouldShowRequestPermissionRationale(
                        this,
                        Manifest.permission.CAMERA
                    )
                }
            }
        }
    }
}
