/*
 * Lists the companies loaded by the presenter and returns the one the user picks. getList starts
 * the load, and the newDate observer fills the list. Tapping a row's button flags only that
 * company and stores its name and id. The confirm button sends them back with result code 120,
 * which GoCardActivity reads under request codes 100 and 200.
 */
package com.rk.common.main.work.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rk.common.R
import com.rk.common.databinding.ActivityGrouplistBinding
import com.rk.common.main.work.adapter.GroupListAdapter
import com.rk.common.main.work.bean.GroupItemBean
import com.rk.common.main.work.presenter.GroupListPresenter
import com.rk.commonlibrary.base.BaseActivity

import kotlinx.android.synthetic.main.activity_grouplist.*

class GroupListActivity : BaseActivity<GroupListPresenter, ActivityGrouplistBinding>() {
    // These stay empty until a company is tapped, so confirming with no selection returns empty
    // strings.
    var name = ""
    var id = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_grouplist)
        hideTitleBar()
    }

    override fun initView() {
        mBindingView.pr = mPresenter
        findViewById<View>(R.id.titleLayout).findViewById<TextView>(R.id.tv_title).text = "集团列表"
        findViewById<View>(R.id.titleLayout).findViewById<ImageView>(R.id.im_finish).setOnClickListener {
            finish()
        }
        mPresenter.getList()
        // Each emission builds a new adapter, and the click handler works on that emission's bean.
        mPresenter.newDate.observe(this, Observer { bean ->
            if (bean.page.totalElements > 0) {
                rc_jituanList.visibility = View.VISIBLE
                val groupListAdapter = GroupListAdapter()
                rc_jituanList.layoutManager = LinearLayoutManager(this)
                rc_jituanList.adapter = groupListAdapter
                groupListAdapter.setNewInstance(bean._embedded.companies)
                groupListAdapter.addChildClickViewIds(R.id.jituanBtn)
                groupListAdapter.setOnItemChildClickListener { adapter, view, position ->
                    if (view.id == R.id.jituanBtn) {
                        // All flags are cleared so that exactly one company, the tapped one, ends
                        // up flagged.
                        bean._embedded.companies.forEach {
                            it.flag = false
                        }
                        bean._embedded.companies.get(position).flag = true
                        @Suppress("UNCHECKED_CAST")
                        (adapter as BaseQuickAdapter<GroupItemBean, BaseViewHolder>).setNewInstance(bean._embedded.companies)
                        adapter.notifyDataSetChanged()
                        name=bean._embedded.companies.get(position).name
                        id=bean._embedded.companies.get(position).id
                    }
                }
            } else if (bean.page.totalElements <= 0) {
                // An empty result hides the list but leaves any earlier adapter attached.
                rc_jituanList.visibility = View.GONE
            }
        })
    }

    override fun onResume() {
        super.onResume()
        setImmersionStateMode(this)
        // The listener is set again on each resume and reads name and id only when clicked, so the
        // latest selection is the one returned.
        tvBtn.setOnClickListener {
            var intent= Intent()
            intent.setClass(this,GoCardActivity::class.java)
            intent.putExtra("id",id)
            intent.putExtra("name",name)
            setResult(120,intent)
            finish()
        }
    }
}
