/*
 * Shows a weekly schedule list and edits the coach time slots chosen for a day. initView binds the
 * presenter, seeds its content LiveData and loads data whenever that value changes; setDate fills
 * the list and sends a row tap back to the presenter with that row's day and week. A "paiban"
 * string on EventBus rebuilds the presenter's selected times from lockCoachDate and pushes the
 * current LockCoachAdapter.flag into btnfalg. Registration happens in initView and is undone in
 * onDestroy.
 */
package com.rk.common.main.work.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.rk.common.R
import com.rk.common.databinding.ActivityScheduleBinding
import com.rk.common.main.work.adapter.LockCoachAdapter
import com.rk.common.main.work.adapter.ScheduleAdapter
import com.rk.common.main.work.bean.ScheduleWeekBean
import com.rk.common.main.work.presenter.SchedulePresenter
import com.rk.commonlibrary.base.BaseActivity
import kotlinx.android.synthetic.main.activity_schedule.*
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ScheduleActivity : BaseActivity<SchedulePresenter, ActivityScheduleBinding>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_schedule)
        hideTitleBar()
    }

    override fun initView() {
        mBindingView.setPr(mPresenter)
        titleLayout.findViewById<TextView>(R.id.tv_title).text = "排班管理"
        titleLayout.findViewById<ImageView>(R.id.im_finish).setOnClickListener { finish() }
        //获取数据的根据
        mPresenter.content.value = mPresenter.num
        mPresenter.content.observe(this, Observer {
            mPresenter.GetData()
        })
        //注册eventbus
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    override fun onResume() {
        super.onResume()
        BaseActivity.setImmersionStateMode(this)
    }

    fun setDate(date: ArrayList<ScheduleWeekBean>) {
        // An empty list hides the recycler and shows no_num instead.
        if (date.size > 0) {
            rcSchedduleList.visibility = View.VISIBLE
            no_num.visibility = View.GONE
            // Each call builds a new adapter and replaces the old one, together with its click
            // listener.
            val mAdapter =
                ScheduleAdapter()
            rcSchedduleList.layoutManager = LinearLayoutManager(this)
            rcSchedduleList.adapter = mAdapter
            mAdapter.setNewInstance(date)
            mAdapter.addChildClickViewIds(com.mimelia.nie.R.id.linearBtn)
            mAdapter.setOnItemChildClickListener { baseQuickAdapter, view, i ->
                when (view.id) {
                    com.mimelia.nie.R.id.linearBtn -> {
                        // i is the adapter position, and it indexes the same date list passed to
                        // setNewInstance.
                        mPresenter.GetTimeList(date[i].day, date[i].week)


                    }
                }
            }


        } else {
            rcSchedduleList.visibility = View.GONE
            no_num.visibility = View.VISIBLE
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: String) {
        // Any other string event is ignored.
        if (event.equals("paiban")) {
                mPresenter.times.clear()
                // The `!!` below needs lockCoachDate to already hold a list; if it is empty, this
                // throws.
                val listModel = mPresenter.lockCoachDate.value
                // Keeps only the time of entries whose type is true, e.g. flags true,false,true
                // give the first and third times.
                for(i in 0..listModel!!.size-1){
                    if(listModel[i].type){
                        mPresenter.times.add(listModel[i].time)
                    }
                }
                // If nothing is selected, the shared flag is cleared, so btnfalg receives null.
                if(mPresenter.times.size==0){
                    LockCoachAdapter.flag=null
                }
                mPresenter.btnfalg.value = LockCoachAdapter.flag

        }

    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
