/*
 * Shows the ticket transaction statistics screen for a chosen date range, by default six days ago
 * through today. initView sets the title and back button, fills the range options, sets the
 * presenter's dates, asks the presenter to load, then observes the presenter's listDate. A
 * non-empty list gets a fresh adapter on the RecyclerView, and an empty one shows the empty layout
 * instead.
 */
package com.rk.common.main.business.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rk.common.R
import com.rk.common.databinding.ActivityTicketmoreBinding
import com.rk.common.main.business.adapter.TicketmoreAdapter
import com.rk.common.main.business.presenter.TicketmorePresenter
import com.rk.common.main.work.bean.UpLoadImages
import com.rk.common.utils.CodeUtils
import com.rk.commonlibrary.base.BaseActivity

/**
 * 门票统计详情
 * */
class TicketmoreActivity : BaseActivity<TicketmorePresenter, ActivityTicketmoreBinding>() {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ticketmore)

        // Gives the layout's binding expressions access to the presenter.
        mBindingView.pr = mPresenter
        hideTitleBar()
    }

    override fun initView() {
        findViewById<View>(R.id.titleLayout).findViewById<TextView>(R.id.tv_title).text =
            "门票交易流水统计"

        findViewById<View>(R.id.titleLayout).findViewById<ImageView>(R.id.im_finish)
            .setOnClickListener { finish() }

        // Clearing first keeps a repeated initView from doubling the options; only the first
        // option starts as true, matching the default seven-day dates below.
        newList.clear()
        newList.add(UpLoadImages(true, "近七日"))
        newList.add(UpLoadImages(false, "本月"))
        newList.add(UpLoadImages(false, "上月"))
        newList.add(UpLoadImages(false, "近30日"))
        newList.add(UpLoadImages(false, "近90日"))

        // An offset of -6 plus today spans seven days inclusive.
        mPresenter.startDate = CodeUtils.getOldDateDay(-6)
        mPresenter.endDate = CodeUtils.DQDate()

        // The label recomputes the same range, so it must change along with the dates above.
        findViewById<TextView>(R.id.tv_zidingyi).text = CodeUtils.getOldDateDay(-6) + "至" + CodeUtils.DQDate()

        //获取门票详情
        mPresenter.GetTicketmore()

        //观察列表数据
        mPresenter.listDate.observe(this, Observer {
            val isClick: Boolean = it.size > 0

            if (isClick == true) {
                findViewById<RecyclerView>(R.id.rcticketlist).visibility = View.VISIBLE
                findViewById<View>(R.id.nolayout).visibility = View.GONE

                // Each emission builds a new adapter and layout manager.
                val adapter = TicketmoreAdapter()
                findViewById<RecyclerView>(R.id.rcticketlist).layoutManager =
                    LinearLayoutManager(this@TicketmoreActivity)
                findViewById<RecyclerView>(R.id.rcticketlist).adapter = adapter
                adapter.setNewInstance(it)
            } else if (isClick == false) {
                findViewById<RecyclerView>(R.id.rcticketlist).visibility = View.GONE
                findViewById<View>(R.id.nolayout).visibility = View.VISIBLE
            }
        })
    }


    override fun onResume() {
        super.onResume()
        BaseActivity.setImmersionStateMode(this)
    }

    /**
     * Range options filled in initView: the first is created with true and the rest with false.
     */
    var newList = arrayListOf<UpLoadImages>()

}
