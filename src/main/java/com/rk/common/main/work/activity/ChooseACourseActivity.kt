/*
 * Shows a course-selection screen with two lists: one fed by the presenter's SelectDate and one by
 * SelectsjDate, and never both visible at once. initView asks the presenter for the class list,
 * ties pull-to-refresh and load-more to the presenter's size before fetching again, and observes
 * both LiveData streams. Each emission decides whether load-more stays on, switches visibility
 * among its own list, linearBtn and the empty layout, and hands the rows to that list's adapter.
 * Tapping linearBtn inside a row flips that row's flag and rebinds the rows.
 */
package com.rk.common.main.work.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.rk.common.R
import com.rk.common.databinding.ActivityChooseacourBinding
import com.rk.common.main.work.adapter.SelectsClassAdapter
import com.rk.common.main.work.adapter.SelecttClassAdapter
import com.rk.common.main.work.bean.OrderTitleBean
import com.rk.common.main.work.bean.SelectCalssBean
import com.rk.common.main.work.bean.SelectSjCalssBean
import com.rk.common.main.work.presenter.ChooseACoursePresenter
import com.rk.commonlibrary.base.BaseActivity
import kotlinx.android.synthetic.main.activity_chooseacour.*

/**
 * 选择课程
 */
class ChooseACourseActivity : BaseActivity<ChooseACoursePresenter, ActivityChooseacourBinding>() {

    // Titles for group and private classes; initView fills it with two entries, the first flagged
    // true.
    var list: ArrayList<OrderTitleBean> = arrayListOf();

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout supplies titleLayout, total_refresh, both lists, linearBtn and noLayout,
        // which initView reaches through synthetic view access.
        setContentView(R.layout.activity_chooseacour)

        hideTitleBar()
    }

    override fun initView() {
        // Puts the presenter into the layout's pr binding variable.
        mBindingView.pr = mPresenter

        titleLayout.findViewById<TextView>(R.id.tv_title).setText("选择课程")

        titleLayout.findViewById<ImageView>(R.id.im_finish).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                finish()
            }

        })
        // Cleared first so that running initView again does not leave duplicate titles.
        list.clear()
        list.add(OrderTitleBean("团课", true))
        list.add(OrderTitleBean("私教课", false))
        mPresenter.GetCalssList()
        total_refresh.setOnRefreshListener { it ->
            it.finishRefresh(500);
            // Refresh goes back to a size of 20 and fetches again rather than adding to what is
            // shown.
            mPresenter.size = 20
            mPresenter.GetCalssList()
        }
        total_refresh.setOnLoadMoreListener {
            it.finishLoadMore(500);
            // Each load-more raises the presenter's size by 20 (20, 40, 60…) and fetches again;
            // only refresh brings it back to 20.
            mPresenter.size = mPresenter.size + 20
            mPresenter.GetCalssList()
        }

        val adapter = SelecttClassAdapter()
        rc_vipCardtList.layoutManager = LinearLayoutManager(this)
        rc_vipCardtList.adapter = adapter

        mPresenter.SelectDate.observe(this, object : Observer<SelectCalssBean?> {
            override fun onChanged(bean: SelectCalssBean?) {
                // Load-more stays on while size is at most totalElements. For example, size 40
                // with 35 total turns it off, while size 40 with 40 total keeps it on. A null
                // bean, or a null page or total, throws here.
                if (mPresenter.size > bean!!.page?.totalElements!!) {
                    total_refresh.setEnableLoadMore(false);
                } else {
                    total_refresh.setEnableLoadMore(true);
                }
                // A positive total shows this list and linearBtn and hides noLayout and the
                // private-class list. Zero hides both lists and linearBtn and shows noLayout.
                if (bean!!.page?.totalElements!! > 0) {
                    rc_vipCardtList.visibility = View.VISIBLE
                    linearBtn.visibility = View.VISIBLE
                    noLayout.visibility = View.GONE
                    rc_vipCardsList.visibility = View.GONE
                    adapter!!.setNewInstance(bean!!._embedded?.linkedHashMaps)
                    adapter!!.addChildClickViewIds(com.mimelia.nie.R.id.linearBtn)
                    // This is registered again on each emission, so the handler reads rows from
                    // this emission's bean by adapter position.
                    adapter!!.setOnItemChildClickListener { _, view, position ->
                        if (view.id == com.mimelia.nie.R.id.linearBtn) {
                            // Flips the tapped row's flag in place; the row at that position must
                            // exist in _embedded.linkedHashMaps.
                            if (bean!!._embedded !!.linkedHashMaps !!.get(position).flag) {
                                bean!!._embedded !!.linkedHashMaps !!.get(position).flag = false
                            } else {
                                bean!!._embedded !!.linkedHashMaps !!.get(position).flag = true
                            }
                            // Passes the same row list again and redraws every row so the flipped
                            // flag shows.
                            adapter!!.setNewInstance(bean!!._embedded!!.linkedHashMaps)
                            adapter!!.notifyDataSetChanged()
                        }
                    }
                } else {
                    rc_vipCardtList.visibility = View.GONE
                    linearBtn.visibility = View.GONE
                    rc_vipCardsList.visibility = View.GONE
                    noLayout.visibility = View.VISIBLE
                }
            }

        })

        val adapters = SelectsClassAdapter()
        rc_vipCardsList.layoutManager = LinearLayoutManager(this)
        rc_vipCardsList.adapter = adapters

        // Follows the same rules as the group-class observer, with the two lists' roles swapped.
        mPresenter.SelectsjDate.observe(this, object : Observer<SelectSjCalssBean?> {
            override fun onChanged(bean: SelectSjCalssBean?) {
                if (mPresenter.size > bean!!.page?.totalElements!!) {
                    total_refresh.setEnableLoadMore(false);
                } else {
                    total_refresh.setEnableLoadMore(true);
                }
                if (bean!!.page?.totalElements!! > 0) {
                    rc_vipCardsList.visibility = View.VISIBLE
                    linearBtn.visibility = View.VISIBLE
                    rc_vipCardtList.visibility = View.GONE
                    noLayout.visibility = View.GONE
                    adapters!!.setNewInstance(bean!!._embedded?.linkedHashMaps)
                    adapters!!.addChildClickViewIds(com.mimelia.nie.R.id.linearBtn)
                    adapters!!.setOnItemChildClickListener { adapter, view, position ->
                        if (view.id == com.mimelia.nie.R.id.linearBtn) {
                            if (bean!!._embedded !!.linkedHashMaps !!.get(position).flag) {
                                bean!!._embedded !!.linkedHashMaps !!.get(position).flag = false
                            } else {
                                bean!!._embedded !!.linkedHashMaps !!.get(position).flag = true
                            }
                            adapters!!.setNewInstance(bean!!._embedded!!.linkedHashMaps)
                            adapters!!.notifyDataSetChanged()
                        }
                    }
                } else {
                    rc_vipCardsList.visibility = View.GONE
                    linearBtn.visibility = View.GONE
                    rc_vipCardtList.visibility = View.GONE
                    noLayout.visibility = View.VISIBLE
                }
            }

        })


    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only when the screen is first created.
        setImmersionStateMode(this)
    }
}
