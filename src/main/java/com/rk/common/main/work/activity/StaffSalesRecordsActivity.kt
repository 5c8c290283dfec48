/*
 * Lists a staff member's sales orders with pull-to-refresh, load-more and keyword search, all
 * driven through StaffSalesRecordsPresenter. Refresh, load-more and search each call GetStaffList.
 * Results arrive through the presenter's XsDate observable, whose observer shows either the list
 * or the empty view and decides whether load-more stays enabled. Paging grows presenter.size in
 * steps of 20 before each re-request, and refresh resets it to 20. Tapping an item's linearBtn
 * opens StaffSaleDetailsActivity with that order's fields as extras.
 */
package com.rk.common.main.work.activity

import android.content.Intent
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
import com.rk.common.databinding.ActivityStaffsalesBinding
import com.rk.common.main.work.adapter.SaleAdapter
import com.rk.common.main.work.presenter.StaffSalesRecordsPresenter
import com.rk.common.utils.CodeUtils
import com.rk.commonlibrary.base.BaseActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class StaffSalesRecordsActivity : BaseActivity<StaffSalesRecordsPresenter, ActivityStaffsalesBinding>() {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_staffsales)
        hideTitleBar()
    }

    override fun initView() {
        mBindingView.pr = mPresenter
        findViewById<View>(R.id.titleLayout).findViewById<TextView>(R.id.tv_title).setText("销售记录")
        findViewById<View>(R.id.titleLayout).findViewById<ImageView>(R.id.im_finish).setOnClickListener(
            object : View.OnClickListener {
                override fun onClick(p0: View?) {
                    finish()
                }
            })
        findViewById<SmartRefreshLayout>(R.id.total_refresh).setOnRefreshListener(object :
            OnRefreshListener {
            override fun onRefresh(it: RefreshLayout) {
                // The spinner closes on a 500 ms timer, independent of when the request finishes.
                // The size goes back to the first 20 rows.
                it.finishRefresh(500)
                mPresenter.size = 20
                mPresenter.GetStaffList()
            }
        })
        //加载
        findViewById<SmartRefreshLayout>(R.id.total_refresh).setOnLoadMoreListener(object :
            OnLoadMoreListener {
            override fun onLoadMore(it: RefreshLayout) {
                // Each load-more widens the requested size by 20 and asks again, for example 20,
                // then 40, then 60.
                it.finishLoadMore(500)
                mPresenter.size += 20
                mPresenter.GetStaffList()
            }
        })
        mPresenter.GetStaffList()
        val mAdapter = SaleAdapter()
        findViewById<RecyclerView>(R.id.rc_vipCardList).layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rc_vipCardList).adapter = mAdapter
        // Load-more is switched off only when size is larger than totalElements. With size 40 and
        // 35 total it is disabled; with size 40 and exactly 40 total it stays on, so one more pull
        // is allowed.
        mPresenter.XsDate.observe(this, Observer {
            if (mPresenter.size > it.page.totalElements) {
                findViewById<SmartRefreshLayout>(R.id.total_refresh).setEnableLoadMore(false)
            } else {
                findViewById<SmartRefreshLayout>(R.id.total_refresh).setEnableLoadMore(true)
            }
            // totalElements, not the length of the embedded list, decides between showing the list
            // and showing the noLayout empty view.
            var isHave = it.page.totalElements > 0
            if (isHave) {
                findViewById<RecyclerView>(R.id.rc_vipCardList).visibility = View.VISIBLE
                findViewById<View>(R.id.noLayout).visibility = View.GONE
                mAdapter.setNewInstance(it._embedded.orderInfoes)
                mAdapter.addChildClickViewIds(com.mimelia.nie.R.id.linearBtn)
                // The click listener is set again on every emission, so the lambda captures this
                // emission's data, and position indexes into the list just shown.
                mAdapter.setOnItemChildClickListener { adapter, view, position ->
                    when (view.id) {
                        com.mimelia.nie.R.id.linearBtn -> {
                            // The extra keys must match those StaffSaleDetailsActivity reads.
                            // productName is sent twice, as productName and as name, and
                            // detailsType "yg" selects that screen's second productType label
                            // table.
                            mContext.startActivity(Intent(mContext, StaffSaleDetailsActivity::class.java).apply {
                                putExtra("productName", it._embedded.orderInfoes[position].productName)
                                putExtra("name", it._embedded.orderInfoes[position].productName)
                                putExtra("productType", it._embedded.orderInfoes[position].productType)
                                putExtra("modifyBy", it._embedded.orderInfoes[position].modifyBy)
                                putExtra("orderId", it._embedded.orderInfoes[position].orderId)
                                putExtra("createDate", it._embedded.orderInfoes[position].createDate)
                                putExtra("orderNum", it._embedded.orderInfoes[position].orderNum)
                                putExtra("salePrice", it._embedded.orderInfoes[position].salePrice)
                                putExtra("reductionPrice", it._embedded.orderInfoes[position].reductionPrice)
                                putExtra("linkMan", it._embedded.orderInfoes[position].linkMan)
                                putExtra("linkPhone", it._embedded.orderInfoes[position].linkPhone)
                                putExtra("settlePrice", it._embedded.orderInfoes[position].settlePrice)
                                putExtra("payTime", it._embedded.orderInfoes[position].payTime)
                                putExtra("detailsType", "yg")
                            })
                        }
                    }
                }
            } else {
                findViewById<RecyclerView>(R.id.rc_vipCardList).visibility = View.GONE
                findViewById<View>(R.id.noLayout).visibility = View.VISIBLE
            }
        })
        findViewById<EditText>(R.id.ed_gjz).setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(p0: TextView?, p1: Int, p2: KeyEvent?): Boolean {
                // Acts only on IME_NULL together with a key-down event, which is an Enter press,
                // so the key-up of the same press does not start a second search. Returning false
                // leaves the event to default handling.
                if (p1 == EditorInfo.IME_NULL && p2?.action == KeyEvent.ACTION_DOWN) {
                    //隐藏输入法
                    CodeUtils.hideInputWindow(this@StaffSalesRecordsActivity)
                    mPresenter.GetStaffList()
                }
                return false
            }
        })
    }

    override fun onResume() {
        super.onResume()
        BaseActivity.setImmersionStateMode(this)
    }
}
