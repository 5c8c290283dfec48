/*
 * Shows one member's entry records. Each onResume reads the "memberId" extra and asks the
 * presenter to load that member's records. It then observes the presenter's entryDate data and
 * fills the totals and the list from it. The binding receives the presenter in initView.
 */
package com.rk.common.main.work.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import com.rk.common.R
import com.rk.common.databinding.ActivityAdmissionBinding
import com.rk.common.main.work.adapter.EntryAdapter
import com.rk.common.main.work.presenter.AdmissionPresenter
import com.rk.commonlibrary.base.BaseActivity
import kotlinx.android.synthetic.main.activity_admission.*

class AdmissionActivity : BaseActivity<AdmissionPresenter, ActivityAdmissionBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_admission)
        hideTitleBar()
    }


    override fun onResume() {
        super.onResume()
        setImmersionStateMode(this)

        //点击返回键结束当前界面
        findViewById<ImageView>(R.id.im_finish).setOnClickListener {
            finish()
        }

        // getStringExtra returns null when the extra is absent, and that value is passed to the
        // presenter unchanged.
        val memberId = intent.getStringExtra("memberId")

        mPresenter.getEntryRecord(memberId)

        // The earlier observer is removed before this one is added. With no records, the list is
        // hidden and the totals keep their previous text.
        mPresenter.entryDate.removeObservers(this)
        mPresenter.entryDate.observe(this, {
            // The check uses the page metadata count, not the size of the embedded list.
            val hasData = it.page.totalElements > 0
            if (hasData) {
                var allTimeNumber = 0
                val list = it._embedded.linkedHashMaps
                for (i in 0 until list.size) {
                    // The total adds each record's allTime as an integer, so records of "30" and
                    // "45" show 75.
                    allTimeNumber += list[i].allTime.toInt()
                }

                tvsumTime.text = allTimeNumber.toString()
                tvchangci.text = it.page.totalElements.toString()

                rc_rcList.visibility = View.VISIBLE
                // A new adapter and layout manager are created on every emission. The list is
                // replaced, not appended to.
                val adapter = EntryAdapter()

                rc_rcList.layoutManager = LinearLayoutManager(this)
                rc_rcList.adapter = adapter
                adapter.setNewInstance(it._embedded.linkedHashMaps)
            } else {
                rc_rcList.visibility = View.GONE
            }
        })

    }

    override fun initView() {
        mBindingView.pr = mPresenter
    }


}
