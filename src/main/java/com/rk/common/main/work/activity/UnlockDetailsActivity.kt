/*
 * Shows the details of one booking. initView sends the orderId intent extra to the presenter's
 * GoDetails. onResume sets up the title bar and observes mPresenter.date, filling the views from
 * each BookingDetailsBean it emits. Most values come from the bean, but the venue line is built
 * from the launching intent's fieldName and PassTime extras, and the name field from
 * BaseSharedDataUtil.getGName.
 */
package com.rk.common.main.work.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rk.common.R
import com.rk.common.databinding.ActivityUnlockdetailsBinding
import com.rk.common.main.work.adapter.BookingDetailsAdapter
import com.rk.common.main.work.bean.BookingDetailsBean
import com.rk.common.main.work.presenter.UnlockDetailsPresenter
import com.rk.commonlibrary.base.BaseActivity
import com.rk.commonlibrary.utils.BaseSharedDataUtil

class UnlockDetailsActivity : BaseActivity<UnlockDetailsPresenter, ActivityUnlockdetailsBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_unlockdetails);
        hideTitleBar()


    }

    override fun initView() {
        mBindingView.pr = mPresenter;

        var s = intent.getStringExtra("orderId");
        // The screen depends on this extra: GoDetails is given the orderId exactly as the caller
        // passed it.
        mPresenter.GoDetails(s)
    }

    override fun onResume() {
        super.onResume()
        setImmersionStateMode(this@UnlockDetailsActivity)

        val inflate: View = findViewById(R.id.titleLayout)
        val title = inflate.findViewById<TextView>(R.id.tv_title)
        title.text = "预订详情"
        val backLayout = inflate.findViewById<ImageView>(R.id.im_finish)
        backLayout.setOnClickListener(View.OnClickListener { finish() })

        // The old observer is removed before a new one is added, because onResume can run many
        // times for the same presenter.
        mPresenter.date!!.removeObservers(this)
        mPresenter.date!!
            .observe(this, androidx.lifecycle.Observer<BookingDetailsBean> {
                findViewById<TextView>(R.id.tv_order_number).text = "订单号："+it.orderId
                findViewById<TextView>(R.id.tv_unlockName)
                    .text = BaseSharedDataUtil.getGName(mContext)
                // The first site's createDate is split on "T" and the two halves are joined by a
                // space. This needs a non-empty siteList and a createDate that contains "T".
                var s1: List<String> = it.siteList.get(0).createDate.split("T")
                findViewById<TextView>(R.id.tv_unlockTime).text = s1.get(0) + " " + s1.get(1)
                var s2 = intent.getStringExtra("PassTime")
                // PassTime is split on the literal text "date". A value of the form A + "date" + B
                // shows as "fieldName A(B)".
                var split = s2.split("date")
                findViewById<TextView>(R.id.tv_unlockDay).text =
                    intent.getStringExtra("fieldName") + " " + split.get(0) + "(" + split.get(1) + ")"
                findViewById<TextView>(R.id.tv_price).text = "￥" + it.siteMoney
                val adapter = BookingDetailsAdapter();
                findViewById<RecyclerView>(R.id.rc_unlockList).layoutManager= LinearLayoutManager(this)
                findViewById<RecyclerView>(R.id.rc_unlockList).adapter=adapter
                // The RecyclerView gets a new adapter holding every site in the booking, while the
                // time line above uses only the first site.
                adapter.setNewInstance(it.siteList)
                findViewById<TextView>(R.id.tv_Name).text = it.linkMan
                findViewById<TextView>(R.id.tv_phone).text = it.mobile
                // Only a memberId that is neither empty nor "0" is shown as a member (会员).
                // Everything else, including a null id, is shown as a walk-in guest (散客).
                if ("0" != it.memberId&& !TextUtils.isEmpty(it.memberId)){
                    findViewById<TextView>(R.id.tv_type).text ="会员"
                } else{
                    findViewById<TextView>(R.id.tv_type).text ="散客"
                }



            }
            )


    }
}
