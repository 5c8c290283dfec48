/*
 * Shows cumulative ticket order statistics by binding the presenter to the layout and then filling
 * text views from two observable fields of the presenter. `initView` sets the title and makes the
 * title bar's close icon finish the activity. Each `onResume` asks the presenter for order numbers
 * and then re-attaches the observers. The first observer fills the order counts and the ticket,
 * amount and refund totals, and the second fills the booked, cancelled, verified and expired
 * ticket totals.
 */
package com.rk.common.main.work.activity

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import com.rk.common.R
import com.rk.common.databinding.ActivityTicketordersBinding
import com.rk.common.main.work.presenter.TicketOrderPresenter
import com.rk.commonlibrary.base.BaseActivity
import kotlinx.android.synthetic.main.activity_ticketorders.*

/*
* 售票记录页面
* */
class TicketOrderActivity : BaseActivity<TicketOrderPresenter, ActivityTicketordersBinding>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ticketorders)
        hideTitleBar()
    }

    override fun initView() {
        // The `!!` throws if the binding is still null when `initView` runs; the layout reads the
        // presenter through the `pr` variable.
        mBindingView!!.pr = mPresenter
        titleLayout.findViewById<TextView>(R.id.tv_title).text = "售票记录"
        titleLayout.findViewById<ImageView>(R.id.im_finish).setOnClickListener {
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        setImmersionStateMode(this)
        mPresenter.GetOrderNumber()
        // Removing this activity's earlier observers before observing again keeps repeated resumes
        // from stacking observers that would each rewrite the same views.
        mPresenter.newDate.removeObservers(this)
        mPresenter.newDate.observe(this, Observer {
           toDayOrderNum.text = it.todayOrderCount.toString()
           weekorderNum.text = it.sevenOrderCount.toString()
           MonthOrderNum.text = it.thirDayOrderCount.toString()
           SumOrderNum.text = it.orderNum.toString()
           shoupiaoliang.text = "累计售票量："+it.ticketNum+"张"
           jiaoyijine.text = "累计交易金额："+it.settlePrice+"元"
           tuikuane.text = "累计退款额："+it.refundMoney+"元"
        })
        // This uses the same remove-then-observe order as `newDate`, for the same reason.
        mPresenter.OrderMfDate.removeObservers(this)
        mPresenter.OrderMfDate.observe(this, Observer {
            yuyuemenpiao.text = "累计预约门票："+it.sumCount+"张"
            quxiaomenpiao.text = "累计取消门票："+it.sumBackTicketCounts+"张"
            yanzhengmenpiao.text = "累计验证门票："+it.sumFinishTicketCounts+"张"
            guoqimenpiao.text = "累计过期门票："+it.notUsedTicketCounts+"张"
        })
    }
}
