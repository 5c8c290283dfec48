/*
 * Takes payment for a venue order. initView titles the screen and shows the price from the intent
 * as the amount due. After a card is picked on another screen, onActivityResult switches the
 * visible sections to the card view and gives memberId and orderCardId to the presenter. This
 * screen fills in no card image or balances.
 */
package com.rk.common.main.work.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.rk.baihuihua.utils.HFQLogUtils
import com.rk.common.R
import com.rk.common.databinding.ActivitySiteorderpaymentBinding
import com.rk.common.main.work.presenter.SiteOrderPaymentPresenter
import com.rk.commonlibrary.base.BaseActivity
import kotlinx.android.synthetic.main.activity_siteorderpayment.*

/*
*  场地订单支付页面
* */
class SiteOrderPaymentActivity : BaseActivity<SiteOrderPaymentPresenter, ActivitySiteorderpaymentBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_siteorderpayment)
        hideTitleBar()
    }

    override fun initView() {
        mBindingView.pr = mPresenter
        titleLayout.findViewById<TextView>(R.id.tv_title).text = "订单支付"
        titleLayout.findViewById<ImageView>(R.id.im_finish).setOnClickListener {
            finish()
        }
        // A missing price extra shows "￥0.0".
        tv_aasumPrice.text = "￥" + intent.getDoubleExtra("price", 0.0)
    }

    override fun onResume() {
        super.onResume()
        setImmersionStateMode(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A pick that returns no data, such as a cancelled one, ends here without logging.
        if (data == null) {
            return
        }
        // Request 100 with result 110 is the card picked in VipCardSelectActivity (type "1").
        if (requestCode == 100 && resultCode == 110) {
            huiyuan_show.visibility = View.VISIBLE
            view_show2.visibility = View.VISIBLE
            linear_zzzd.visibility = View.GONE
            // Missing extras are stored as the text "null".
            mPresenter.memberId = data.getStringExtra("memberId").toString()
            mPresenter.orderCardId = data.getStringExtra("id").toString()
        } else {
            HFQLogUtils.e("requestCode:" + requestCode + "\nresultCode: " + resultCode)
        }
    }
}
