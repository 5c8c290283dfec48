/*
 * Shows member records, lets the user pick exactly one, and enables the confirm button once a pick
 * is made. Loading starts on every resume and on the search key, and results reach the
 * managementDate observer, which rebuilds the list or shows noLayout. A row tap updates each
 * item's selectType and the presenter's isSelect and Selectposition, and the isSelect observer
 * then restyles the button.
 */
package com.rk.common.main.work.activity

import android.os.Bundle
import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.rk.common.R
import com.rk.common.databinding.ActivitySelectuserBinding
import com.rk.common.main.work.adapter.UserListAdapter
import com.rk.common.main.work.bean.MemberMangementBean
import com.rk.common.main.work.presenter.SelectUserPresenter
import com.rk.common.utils.CodeUtils
import com.rk.commonlibrary.base.BaseActivity
import kotlinx.android.synthetic.main.activity_selectuser.*

class SelectUserActivity : BaseActivity<SelectUserPresenter, ActivitySelectuserBinding>(){

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_selectuser)
        hideTitleBar()
    }

    override fun initView() {
        mBindingView.pr = mPresenter

        titleLayout.findViewById<TextView>(R.id.tv_title).text = "会员卡列表"
        titleLayout.findViewById<ImageView>(R.id.im_finish).setOnClickListener {
            finish()
        }
        //搜索
        ed_lookup.setOnEditorActionListener { _, actionId, event ->
            if (actionId == EditorInfo.IME_NULL && event?.action == KeyEvent.ACTION_DOWN) {
                // Only an IME_NULL action paired with a key-down event, such as a hardware Enter
                // key, triggers a reload; returning false leaves the event unconsumed.
                CodeUtils.hideInputWindow(this)
                mPresenter.GetCardList()
            }
            false
        }
    }


    override fun onResume() {
        super.onResume()
        BaseActivity.setImmersionStateMode(this)
        mPresenter.GetCardList()

        // onResume runs on every return to the screen, so old observers are removed first;
        // otherwise each call would stack another observer for this owner.
        mPresenter.managementDate.removeObservers(this)
        mPresenter.managementDate.observe(this, Observer<MemberMangementBean> { bean ->
            sum.text = "当前列表总计${bean._embedded.linkedHashMaps!!.size}人"
            // The header counts the loaded items, but this empty check uses page.totalElements
            // instead.
            val haveData = bean.page.totalElements > 0
            if (haveData) {
                relative_show.visibility = View.VISIBLE
                noLayout.visibility = View.GONE

                // Each fresh result starts with nothing selected.
                for(item in bean._embedded.linkedHashMaps){
                    item.selectType=false
                }

                // A new adapter is built for each emission, which keeps the click listener tied to
                // the current bean.
                val mAdapter = UserListAdapter()
                rc_userCardList.layoutManager = LinearLayoutManager(this@SelectUserActivity)
                rc_userCardList.adapter = mAdapter
                mAdapter.setNewInstance(bean._embedded.linkedHashMaps!!)
                mAdapter.addChildClickViewIds(R.id.linear_btn)
                mAdapter.setOnItemChildClickListener { adapter, view, position ->
                    if(view.id== R.id.linear_btn){
                        // Clearing every flag before setting the tapped one keeps a single
                        // selection: tapping row 2 after row 0 leaves only row 2 marked.
                        for(item in bean._embedded.linkedHashMaps){
                            item.selectType=false
                        }
                        bean._embedded.linkedHashMaps!![position].selectType=true
                        mAdapter.setNewInstance(bean._embedded.linkedHashMaps!!)
                        mAdapter.notifyDataSetChanged()
                        mPresenter.isSelect.value=true
                        mPresenter.Selectposition.value=position
                    }

                }
            } else {
                relative_show.visibility = View.GONE
                noLayout.visibility = View.VISIBLE
            }

        })

        mPresenter.isSelect.removeObservers(this)
        mPresenter.isSelect.observe(this, Observer { it ->
            if (it == true) {
                // Only true or false restyle the button; a null value leaves it unchanged.
                tv_btn_selectUser.isClickable  = true
                tv_btn_selectUser.setBackgroundResource(R.drawable.bg_0a64ff_22)
            } else if (it == false) {
                tv_btn_selectUser.isClickable  = false
                tv_btn_selectUser.setBackgroundResource(R.drawable.bg_0a64ff_22_40)
            }

        })
    }



}
