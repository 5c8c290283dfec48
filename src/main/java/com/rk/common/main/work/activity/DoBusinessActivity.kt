/*
 * Shows a list of settlement records fetched through the presenter and opens a detail screen with
 * the amounts of a tapped record. initView binds the presenter, fills the date labels and requests
 * the first load. From then on, the presenter's SetRecordDate LiveData drives the list, the empty
 * view and whether load-more is allowed. Refresh and load-more both change the presenter's shared
 * size field and fetch again, so each response replaces the whole list instead of appending to it.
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
import com.rk.common.databinding.ActivityDobusinessBinding
import com.rk.common.main.work.adapter.SetRecordAdapter
import com.rk.common.main.work.bean.OrderTitleBean
import com.rk.common.main.work.presenter.DoBusinessPresenter
import com.rk.commonlibrary.base.BaseActivity
import kotlinx.android.synthetic.main.activity_dobusiness.*

class DoBusinessActivity : BaseActivity<DoBusinessPresenter, ActivityDobusinessBinding>() {
    // Filled in initView with six labels, of which only the first starts selected.
    val dateList = ArrayList<OrderTitleBean>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_dobusiness)
        hideTitleBar()
    }

    override fun initView() {
        mBindingView.pr = mPresenter
        val tvTitle = titleLayout.findViewById<TextView>(R.id.tv_title)
        tvTitle.text = "营业结算"
        val tvFinish = titleLayout.findViewById<ImageView>(R.id.im_finish)
        tvFinish.setOnClickListener{
            finish()
        }
        // Clearing first keeps the labels from being added twice if initView runs again.
        dateList.clear()
        dateList.add(OrderTitleBean("全部日期", true))
        dateList.add(OrderTitleBean("今天", false))
        dateList.add(OrderTitleBean("昨天", false))
        dateList.add(OrderTitleBean("本周", false))
        dateList.add(OrderTitleBean("本月", false))
        dateList.add(OrderTitleBean("上月", false))

        // The first request uses whatever size the presenter holds at this point.
        mPresenter.GetSetRecordList()
        val ssetreadapter = SetRecordAdapter()
        //营业结算列表
        mPresenter.SetRecordDate.observe(this, Observer {
            // Load-more stays enabled until the requested size passes the total. With size 20 and
            // a total of 15 it is turned off. With a total of 35 it stays on, and one load-more
            // raises size to 40, which turns it off.
            if (mPresenter.size > it.page.totalElements) {

                total_refresh.setEnableLoadMore(false)
            }else{
                total_refresh.setEnableLoadMore(true)
            }
            // A total of zero hides the list and shows noLayout instead.
            val isFlag: Boolean = it.page.totalElements > 0
            if(isFlag){
                rcsetrecordList.visibility = View.VISIBLE
                noLayout.visibility = View.GONE
                rcsetrecordList.layoutManager = LinearLayoutManager(this)
                rcsetrecordList.adapter = ssetreadapter
                // Replaces the adapter's data with this response's records rather than adding to
                // them.
                ssetreadapter.setNewInstance(it._embedded.settleAccountses)
                ssetreadapter.addChildClickViewIds(com.mimelia.nie.R.id.linearBtn)
                // The listener is set again on every emission, so position indexes into the latest
                // response's list.
                ssetreadapter.setOnItemChildClickListener { adapter, v, position ->
                    when (v.id) {
                        com.mimelia.nie.R.id.linearBtn -> {
                            // These key strings are what the details screen must read back.
                            mContext.startActivity(Intent(mContext, SetRecordDetailsActivity::class.java).apply {
                                putExtra("jiesuanDate", it._embedded.settleAccountses[position].createDate)
                                putExtra("name", it._embedded.settleAccountses[position].createBy)
                                putExtra("huiyuan", it._embedded.settleAccountses[position].memberMoney)
                                putExtra("xianjin", it._embedded.settleAccountses[position].xianjinMoney)
                                putExtra("weixin", it._embedded.settleAccountses[position].weixinMoney)
                                putExtra("zhifubao", it._embedded.settleAccountses[position].zhifubaoMoney)
                                putExtra("yinlian", it._embedded.settleAccountses[position].yinlianMoney)
                                putExtra("zhuanzhang", it._embedded.settleAccountses[position].zhuanzhangMoney)
                                putExtra("pos",it._embedded.settleAccountses[position].posMoney)
                                putExtra("yingsum", it._embedded.settleAccountses[position].settleMoney)
                                putExtra("shisum", it._embedded.settleAccountses[position].actualMoney)
                                putExtra("beizhu", it._embedded.settleAccountses[position].memo)
                            })

                        }
                    }
                }
            }
            else if(!isFlag){
                rcsetrecordList.visibility = View.GONE
                noLayout.visibility = View.VISIBLE
            }
        })


    }
    //执行下拉和上啦加载更多的操作
    override fun onResume() {
        super.onResume()
        BaseActivity.setImmersionStateMode(this)
        //执行下拉的操作
        total_refresh.setOnRefreshListener {
            // Ends the indicator after 500 ms, whether or not the request has returned yet.
            it.finishRefresh(500)
            // Resets to the first 20 records. If the total is larger, the observer then re-enables
            // load-more.
            mPresenter.size = 20
            mPresenter.GetSetRecordList()

        }
        //执行加载更多的操作
        total_refresh.setOnLoadMoreListener {
            it.finishLoadMore(500)
            // Fetches from the start with a larger size. For example, 20 becomes 40 and the 40
            // records returned replace the list.
            mPresenter.size = mPresenter.size + 20
            mPresenter.GetSetRecordList()
        }
    }
}
