/*
 * Shows one member's consumption records. The memberId from the launching intent goes to the
 * presenter, and each CheckOrderBean that the presenter's checkDate LiveData emits is drawn into a
 * RecyclerView. The presenter is also handed to the data-binding layout, and setDate writes three
 * consumption totals into text views.
 */
package com.rk.common.main.work.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.rk.common.R
import com.rk.common.databinding.ActivityVipconsumptionBinding
import com.rk.common.main.work.adapter.ConsumptionAdapter
import com.rk.common.main.work.bean.CheckOrderBean
import com.rk.common.main.work.bean.DouListBean
import com.rk.common.main.work.presenter.VipConsumptionPresenter
import com.rk.commonlibrary.base.BaseActivity

class VipConsumptionActivity : BaseActivity<VipConsumptionPresenter, ActivityVipconsumptionBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_vipconsumption)
        hideTitleBar()
    }

    override fun initView() {
        mBindingView.pr=mPresenter
        findViewById<View>(R.id.titleLayout).findViewById<TextView>(R.id.tv_title).text="消费记录"
        findViewById<View>(R.id.titleLayout).findViewById<ImageView>(R.id.im_finish).setOnClickListener{
            finish()
        }
        // The non-null assertion makes a launch without a memberId extra throw at this point, so
        // no request is ever made with a missing id.
        val memberId = intent.getStringExtra("memberId")!!
        mPresenter.GetXfList(memberId)
        // Every emitted CheckOrderBean rebuilds the list: a fresh ConsumptionAdapter and layout
        // manager are attached each time, so the newest result replaces whatever was shown.
        mPresenter.checkDate.observe(this, Observer<CheckOrderBean> { it ->
            if (it.page!!.totalElements>0){
                findViewById<RecyclerView>(R.id.rc_xiaofei_jhList).visibility=View.VISIBLE
                val orderListAdapter = ConsumptionAdapter()
                findViewById<RecyclerView>(R.id.rc_xiaofei_jhList).layoutManager =
                    LinearLayoutManager(this)
                findViewById<RecyclerView>(R.id.rc_xiaofei_jhList).adapter = orderListAdapter
                // With a positive total, the embedded hashMaps list is required, and a null
                // _embedded throws here.
                orderListAdapter.setNewInstance(it._embedded!!.hashMaps)
            }else{
                // A total of zero hides the list entirely instead of showing an empty
                // RecyclerView.
                findViewById<RecyclerView>(R.id.rc_xiaofei_jhList).visibility=View.GONE
            }
        })
    }

    override fun onResume() {
        super.onResume()
        BaseActivity.setImmersionStateMode(this)
    }

    /**
     * Fills the three summary fields from a DouListBean, showing each amount through toString with
     * no formatting.
     */
    fun setDate(date: DouListBean){
        findViewById<TextView>(R.id.vipMoney).text=date.otherConsumeMoney.toString()
        findViewById<TextView>(R.id.fVipMoney).text=date.cardConsumeMoney.toString()
        findViewById<TextView>(R.id.SumMoney).text=date.totalConsumeMoney.toString()
    }
}
