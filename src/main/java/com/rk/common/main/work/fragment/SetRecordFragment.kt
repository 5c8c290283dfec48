/*
 * Shows a paged list of settlement records that opens a detail screen per record. initView binds
 * the presenter, fills the date filter labels, fetches the first page and observes setRecordDate
 * once for the fragment's life. onResume wires pull-to-refresh and load-more, which change the
 * presenter's size field and fetch again. Each result toggles load-more, swaps between the list
 * and the empty layout, and replaces the adapter's data.
 */
package com.rk.common.main.work.fragment

import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.rk.common.R
import com.rk.common.databinding.FragmentSetrecordBinding
import com.rk.common.main.work.activity.SetRecordDetailsActivity
import com.rk.common.main.work.adapter.SetRecordAdapter
import com.rk.common.main.work.bean.OrderTitleBean
import com.rk.common.main.work.bean.SetRecordBean
import com.rk.common.main.work.presenter.SetRecordPresenter
import com.rk.commonlibrary.base.BaseFragment
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import kotlinx.android.synthetic.main.fragment_setrecord.*

class SetRecordFragment : BaseFragment<FragmentSetrecordBinding, SetRecordPresenter>() {

    // Seven date filter entries in a fixed order, with only the first one starting as selected.
    val dateList = ArrayList<OrderTitleBean>()
    override fun setContent(): Int {
         return R.layout.fragment_setrecord
    }

    override fun initView() {
        (mBindingView as FragmentSetrecordBinding).pr = mPresenter
        // Cleared first so a second initView call does not leave duplicate entries.
        dateList.clear()
        dateList.add(OrderTitleBean("全部日期", true))
        dateList.add(OrderTitleBean("今天", false))
        dateList.add(OrderTitleBean("昨天", false))
        dateList.add(OrderTitleBean("本周", false))
        dateList.add(OrderTitleBean("本月", false))
        dateList.add(OrderTitleBean("上月", false))
        dateList.add(OrderTitleBean("自定义", false))
        // Starts the first fetch before the observer is registered; LiveData still delivers a
        // value posted in between once observing begins.
        mPresenter.GetSetRecordList()
        // One adapter for this view's lifetime, captured by the observer below.
        val mAdapter = SetRecordAdapter()

        // Registered in initView rather than in onResume, so it is added once per view setup and
        // not once per resume.
        mPresenter.setRecordDate.observe(this, object : Observer<SetRecordBean>{
            override fun onChanged(bean: SetRecordBean) {
                // Load-more is disabled only when size is strictly greater than the total; with
                // size 20 and 20 in total it stays enabled.
                if (mPresenter.size>bean.page.totalElements){
                    total_refresh.setEnableLoadMore(false)
                }else{
                    total_refresh.setEnableLoadMore(true)
                }
                if (bean.page.totalElements>0){
                    rcsetrecordList.visibility=View.VISIBLE
                    noLayout.visibility=View.GONE
                    // The adapter is attached once per list view. Only its data is
                    // replaced below.
                    if (rcsetrecordList.adapter !== mAdapter) {
                        rcsetrecordList.layoutManager = LinearLayoutManager(activity)
                        rcsetrecordList.adapter = mAdapter
                    }
                    // Replaces the adapter's whole data set; because size grows with each
                    // load-more, every fetch returns all rows up to that size.
                    mAdapter.setNewInstance(bean._embedded.settleAccountses)
                    mAdapter.addChildClickViewIds(com.mimelia.nie.R.id.linearBtn)
                    // Set again for each result, so the click handler reads rows from the latest
                    // list, which is the one now shown.
                    mAdapter.setOnItemChildClickListener(object : OnItemChildClickListener {
                        override fun onItemChildClick(
                            adapter: BaseQuickAdapter<*, *>,
                            view: View,
                            position: Int
                        ) {
                            when (view.id) {
                                com.mimelia.nie.R.id.linearBtn -> {
                                    // Passes each settlement field as a separate extra, one per
                                    // payment channel plus the due total, the paid total and the
                                    // memo, so the detail screen needs no second fetch.
                                    val intent = Intent(mContext, SetRecordDetailsActivity::class.java)
                                    intent.putExtra("jiesuanDate",bean._embedded.settleAccountses.get(position).createDate)
                                    intent.putExtra("name",bean._embedded.settleAccountses.get(position).createBy)
                                    intent.putExtra("huiyuan",bean._embedded.settleAccountses.get(position).memberMoney)
                                    intent.putExtra("xianjin",bean._embedded.settleAccountses.get(position).xianjinMoney)
                                    intent.putExtra("weixin",bean._embedded.settleAccountses.get(position).weixinMoney)
                                    intent.putExtra("zhifubao",bean._embedded.settleAccountses.get(position).zhifubaoMoney)
                                    intent.putExtra("yinlian",bean._embedded.settleAccountses.get(position).yinlianMoney)
                                    intent.putExtra("zhuanzhang",bean._embedded.settleAccountses.get(position).zhuanzhangMoney)
                                    intent.putExtra("pos",bean._embedded.settleAccountses.get(position).posMoney)
                                    intent.putExtra("yingsum",bean._embedded.settleAccountses.get(position).settleMoney)
                                    intent.putExtra("shisum",bean._embedded.settleAccountses.get(position).actualMoney)
                                    intent.putExtra("beizhu",bean._embedded.settleAccountses.get(position).memo)
                                    mContext!!.startActivity(intent)
                                }
                            }
                        }
                    })

                }else{
                    rcsetrecordList.visibility=View.GONE
                    noLayout.visibility=View.VISIBLE
                }
            }
        })
    }

    companion object {
        fun newInstance(): SetRecordFragment {
            return SetRecordFragment()
        }
    }
    override fun onResume() {
            super.onResume()
            // Set on every resume; each call replaces the earlier listener on the same layout.
            total_refresh.setOnRefreshListener(object : OnRefreshListener {
                override fun onRefresh(refreshlayout: RefreshLayout) {
                    // The spinner stops after 500 ms whatever the state of the request.
                    refreshlayout.finishRefresh(500)
                    // A refresh drops back to the first 20 rows.
                    mPresenter.size = 20
                    mPresenter.GetSetRecordList()
                }
            })
            total_refresh.setOnLoadMoreListener(object : OnLoadMoreListener {
                override fun onLoadMore(refreshlayout: RefreshLayout) {
                    refreshlayout.finishLoadMore(500)
                    // Load-more grows the requested size by 20 rather than asking for a next page,
                    // for example 20 to 40 rows.
                    mPresenter.size = mPresenter.size + 20
                    mPresenter.GetSetRecordList()
                }
            })


    }


}
