/*
 * Lets the user pick an employee from a paged list and returns that person to the calling screen.
 * Refresh and load-more change the presenter's size and request the list again through
 * GetYuanGong, and EmployDate's observer redraws everything. On each emission the observer turns
 * load-more on or off, switches between the list and the empty layout, and rebinds the row click.
 * A tap puts the employee's id and name in a result Intent and finishes the screen. The result
 * code depends on the caller's "type" extra: 1 to 4 give 110, 120, 130 or 140.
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
import com.rk.common.databinding.ActivitySelectfollowupBinding
import com.rk.common.main.work.adapter.EmployAdapter
import com.rk.common.main.work.presenter.SelectFollowUpListdPresenter
import com.rk.commonlibrary.base.BaseActivity
import kotlinx.android.synthetic.main.activity_selectfollowup.*

class SelectFollowUpListdActivity : BaseActivity<SelectFollowUpListdPresenter, ActivitySelectfollowupBinding>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_selectfollowup)
        hideTitleBar()
    }

    override fun initView() {
        mBindingView.setPr(mPresenter)
        titleLayout.findViewById<TextView>(R.id.tv_title).text = "跟进人员"
        titleLayout.findViewById<ImageView>(R.id.im_finish).setOnClickListener { finish() }
        total_refresh.setOnRefreshListener {
            // The indicator stops after 500 ms whether or not the request has finished.
            it.finishRefresh(500)
            // Refresh starts again from the first 20 records.
            mPresenter.size = 20
            mPresenter.GetYuanGong()
        }
        total_refresh.setOnLoadMoreListener{
            it.finishLoadMore(500)
            // Load-more asks again for a bigger batch, e.g. 20 becomes 40, rather than fetching
            // only the next page.
            mPresenter.size = mPresenter.size + 20
            mPresenter.GetYuanGong()
        }
        // Created once; every EmployDate emission reuses this adapter.
        val mAdapter = EmployAdapter()
        mPresenter.GetYuanGong()
        rc_vipCardList.layoutManager = LinearLayoutManager(this)
        rc_vipCardList.adapter = mAdapter
        mPresenter.EmployDate.observe(this, Observer {
            // Example: size 40 with 35 total disables load-more, but size 40 with 40 total leaves
            // it on, so one more pull asks for 60.
            if (mPresenter.size > it.page.totalElements) {
                total_refresh.setEnableLoadMore(false)
            } else {
                total_refresh.setEnableLoadMore(true)
            }
            if (it.page.totalElements > 0) {
                rc_vipCardList.visibility = View.VISIBLE
                noLayout.visibility = View.GONE

                // Replaces the whole list with the latest batch.
                mAdapter.setNewInstance(it._embedded.sysUserVoes)
                mAdapter.addChildClickViewIds(com.mimelia.nie.R.id.linearBtn)
                // The listener is set again on every emission and captures that emission's data,
                // so i indexes the newest sysUserVoes.
                mAdapter.setOnItemChildClickListener { baseQuickAdapter, view, i ->
                    when (view.id) {
                        com.mimelia.nie.R.id.linearBtn -> {
                            // the caller's "type" decides the result code returned with the chosen employee
                            val type = intent.getStringExtra("type")
                            // A missing extra is null and matches no branch, so a tap then does
                            // nothing and the screen stays open.
                            when (type) {
                                "1" -> {
                                    val intents = Intent()
                                    intents.setClass(this, AddNewMemberActivity::class.java)
                                    intents.putExtra("id", it._embedded.sysUserVoes[i].id)
                                    intents.putExtra("name", it._embedded.sysUserVoes[i].fullName)
                                    // The caller reads the chosen employee from the "id" and
                                    // "name" extras.
                                    setResult(110, intents)
                                    finish()

                                }
                                "2" -> {
                                    val intents = Intent()
                                    intents.setClass(this, GoCardActivity::class.java)
                                    intents.putExtra("id", it._embedded.sysUserVoes[i].id)
                                    intents.putExtra("name", it._embedded.sysUserVoes[i].fullName)
                                    setResult(120, intents)
                                    finish()
                                }
                                "3" -> {
                                    val intents = Intent()
                                    intents.setClass(this, ManagementDetailsActivity::class.java)
                                    intents.putExtra("id", it._embedded.sysUserVoes[i].id)
                                    intents.putExtra("name", it._embedded.sysUserVoes[i].fullName)
                                    setResult(130, intents)
                                    finish()
                                }
                                 "4" -> {
                                     val intents = Intent()
                                     // Types 3 and 4 build the same Intent, so only the result
                                     // code, 130 or 140, tells the caller which case applies.
                                     intents.setClass(this, ManagementDetailsActivity::class.java)
                                     intents.putExtra("id", it._embedded.sysUserVoes[i].id)
                                     intents.putExtra("name", it._embedded.sysUserVoes[i].fullName)
                                     setResult(140, intents)
                                     finish()
                                }
                            }

                        }
                    }
                }


            } else {
                rc_vipCardList.visibility = View.GONE
                noLayout.visibility = View.VISIBLE
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Reapplies immersive status bar styling each time the screen returns to the foreground.
        BaseActivity.setImmersionStateMode(this)
    }
}
