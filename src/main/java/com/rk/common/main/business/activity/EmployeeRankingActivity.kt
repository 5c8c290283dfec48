/*
 * Shows the staff ranking statistics screen. onCreate binds the presenter to the layout, and
 * initView fills five period options with the first one flagged true. It then sets a default range
 * of the last seven days and calls StaffStatistics. The Observer on newDate then shows either the
 * ranking list or the empty-state layout.
 */
package com.rk.common.main.business.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.rk.common.R
import com.rk.common.databinding.ActivityEmployeerankingBinding
import com.rk.common.main.business.adapter.EmployeeRankingAdapter
import com.rk.common.main.business.presenter.EmployeeRankingPresenter
import com.rk.common.main.work.bean.UpLoadImages
import com.rk.common.utils.CodeUtils
import com.rk.commonlibrary.base.BaseActivity
import kotlinx.android.synthetic.main.activity_employeeranking.*

/**
*@Description:    员工排名---统计
**/
class EmployeeRankingActivity : BaseActivity<EmployeeRankingPresenter, ActivityEmployeerankingBinding>() {
    // Period options, rebuilt in initView.
    var newList:ArrayList<UpLoadImages> = java.util.ArrayList()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_employeeranking)
        (mBindingView as ActivityEmployeerankingBinding).pr = mPresenter
        hideTitleBar()

    }

    override fun initView() {
        titleLayout.findViewById<TextView>(R.id.tv_title).text = "员工排名统计"
        titleLayout.findViewById<ImageView>(R.id.im_finish).setOnClickListener {
            finish()
        }
        // Clearing first keeps a repeated initView from doubling the five entries.
        newList.clear()
        newList.add(UpLoadImages(true,"近七日"))
        newList.add(UpLoadImages(false,"本月"))
        newList.add(UpLoadImages(false,"上月"))
        newList.add(UpLoadImages(false,"近30日"))
        newList.add(UpLoadImages(false,"近90日"))

        // Inclusive seven-day window: if today is the 10th, the start is the 4th.
        mPresenter.startDate= CodeUtils.getOldDateDay(-6)
        mPresenter.endDate= CodeUtils.DQDate()
        zidingyi.text=CodeUtils.getOldDateDay(-6) + "至" + CodeUtils.DQDate()
      // Called only after startDate and endDate are assigned.
      mPresenter.StaffStatistics()
        mPresenter.newDate.observe(this, Observer {
            // A non-empty result shows the list; an empty one shows nolayout instead.
            var isResponseSuccess = it.size > 0
            if (isResponseSuccess) {
                // Each non-empty emission gets a fresh adapter and layout manager.
                var adapter= EmployeeRankingAdapter()
                employList.visibility=View.VISIBLE
                nolayout.visibility=View.GONE
                employList.layoutManager=LinearLayoutManager(this)
                employList.adapter=adapter
                adapter.setNewInstance(it)
            }else{
                employList.visibility=View.GONE
                nolayout.visibility=View.VISIBLE
            }

        })
    }

    override fun onResume() {
        super.onResume()
        // Immersion mode is reapplied on every resume.
        BaseActivity.setImmersionStateMode(this)
    }
}
