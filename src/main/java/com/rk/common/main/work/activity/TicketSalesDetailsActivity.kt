/*
 * Shows a sales detail screen whose own logic binds the presenter into the layout, sets the title
 * text and makes the title bar's close icon finish the activity. Each `onResume` reapplies the
 * immersion state mode.
 */
package com.rk.common.main.work.activity

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import com.rk.common.R
import com.rk.common.databinding.ActivityTicketsalesdetailsBinding
import com.rk.common.main.work.presenter.TicketSalesDetailsPresenter
import com.rk.commonlibrary.base.BaseActivity
import kotlinx.android.synthetic.main.activity_ticketsalesdetails.*

//售票详情页面
class TicketSalesDetailsActivity : BaseActivity<TicketSalesDetailsPresenter, ActivityTicketsalesdetailsBinding>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ticketsalesdetails)
        hideTitleBar()
    }

    override fun initView() {
        // The `!!` throws if the binding is still null when `initView` runs.
        mBindingView!!.pr = mPresenter
        titleLayout.findViewById<TextView>(R.id.tv_title).text = "跟进用户"
        titleLayout.findViewById<ImageView>(R.id.im_finish).setOnClickListener {
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        setImmersionStateMode(this)
    }
}
