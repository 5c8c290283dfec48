/*
 * Lists tickets for sale under two tabs and opens the purchase screen for a chosen ticket. Tab 0
 * loads through the presenter and fills the list from the newDate LiveData, while tab 1 only shows
 * the empty layout and never loads. The observer is registered once in initView and skips results
 * while tab 1 is selected, so a late response cannot replace tab 1's empty state.
 */
package com.rk.common.main.work.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.tabs.TabLayout
import com.rk.common.R
import com.rk.common.databinding.ActivitySellticketBinding
import com.rk.common.main.work.adapter.SelltvksAdapter
import com.rk.common.main.work.bean.SellTicketBean
import com.rk.common.main.work.presenter.SellTicketPresenter
import com.rk.commonlibrary.base.BaseActivity
import kotlinx.android.synthetic.main.activity_sellticket.*

class SellTicketActivity : BaseActivity<SellTicketPresenter, ActivitySellticketBinding>() {

    // Tab titles are listed by index; the listener below treats index 1 specially and every other
    // index as the loading tab.
    val titleList= arrayListOf<String>("普通门票","团体票")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sellticket)
        hideTitleBar()
    }

    override fun initView() {
        mBindingView.pr = mPresenter
        titleLayout.findViewById<TextView>(R.id.tv_title).text="门票售卖"
        titleLayout.findViewById<ImageView>(R.id.im_finish).setOnClickListener {
            finish()
        }

        tabTitle.removeAllTabs()
        for(i in 0..titleList.size-1){
            tabTitle.addTab(tabTitle.newTab())
            tabTitle.getTabAt(i)?.text = titleList[i]
        }
        // The listener is attached after this selection, so it does not fire here; the first load
        // comes from the explicit GetList call below.
        tabTitle.getTabAt(0)?.select()

        tabTitle.addOnTabSelectedListener(object :TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab) {
                if (tab.position==1){
                    rcList.visibility=View.GONE
                    noLayout.visibility=View.VISIBLE
                }else{
                    mPresenter.GetList()
                }
            }
            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })

        mPresenter.GetList()

        mPresenter.newDate.observe(this, Observer<SellTicketBean> { bean ->
            if (tabTitle.selectedTabPosition == 1) return@Observer
            val s = bean.page.totalElements>0
            if (s) {
                rcList.visibility=View.VISIBLE
                noLayout.visibility=View.GONE

                // A fresh adapter for each result keeps the click listener bound to this bean's
                // list.
                val mAdapter = SelltvksAdapter()
                rcList.layoutManager = LinearLayoutManager(this@SellTicketActivity)
                rcList.adapter = mAdapter
                mAdapter.setNewInstance(bean._embedded.hashMaps)
                mAdapter.addChildClickViewIds(R.id.xiadan)
                mAdapter.setOnItemChildClickListener { adapter, view, position ->
                    if (view.id == R.id.xiadan) {
                        val toNextIntent = Intent(mContext, TicketPurchaseActivity::class.java)
                        // The row's id, time and name go under keys of the same names, while
                        // salePrice travels under the key "price".
                        toNextIntent.putExtra("id",bean._embedded.hashMaps[position].id)
                        toNextIntent.putExtra("time",bean._embedded.hashMaps[position].time)
                        toNextIntent.putExtra("price",bean._embedded.hashMaps[position].salePrice)
                        toNextIntent.putExtra("name",bean._embedded.hashMaps[position].name)
                        mContext.startActivity(toNextIntent)
                    }
                }

            }else{
                rcList.visibility=View.GONE
                noLayout.visibility=View.VISIBLE
            }
        })

    }

    override fun onResume() {
        super.onResume()
        // No reload happens here, so after returning from the purchase screen the list stays as
        // last loaded until tab 0 is selected again.
        BaseActivity.setImmersionStateMode(this)

    }
}
