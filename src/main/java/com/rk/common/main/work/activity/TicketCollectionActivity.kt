/*
 * Shows the collection screen for one ticket order. initView fills labels from the launching
 * Intent's extras and keeps the order total in money, and a watcher on ed_updateMoney shows a
 * typed amount in place of that total. A member card picked in another screen comes back through
 * onActivityResult, which shows the card and stores memberId and orderCardId in the presenter,
 * which the layout reaches as pr.
 */
package com.rk.common.main.work.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.rk.baihuihua.utils.HFQLogUtils
import com.rk.common.R
import com.rk.common.databinding.ActivityTickcollectBinding
import com.rk.common.main.work.presenter.TicketCollectionPresenter
import com.rk.commonlibrary.base.BaseActivity
import com.rk.commonlibrary.utils.BaseSharedDataUtil
import kotlinx.android.synthetic.main.activity_tickcollect.*

/*
*  门票收款页面
* */
class TicketCollectionActivity : BaseActivity<TicketCollectionPresenter, ActivityTickcollectBinding>() {

    // Order total from the money extra, 0.0 if absent; it is shown again whenever the typed amount
    // is cleared.
    var money = 0.0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tickcollect)
        // The default title bar is hidden; initView wires the layout's own titleLayout instead.
        hideTitleBar()
    }

    override fun initView() {
        mBindingView.pr = mPresenter
        titleLayout.findViewById<TextView>(R.id.tv_title).text = "收款"
        titleLayout.findViewById<ImageView>(R.id.im_finish).setOnClickListener {
            finish()
        }

        // A missing orderId extra shows 0.
        orderId.text = intent.getLongExtra("orderId", 0).toString()
        tvChangguanName.text = BaseSharedDataUtil.getGName(mContext)
        // The T between date and time in createTime is replaced by a space.
        createTime.text = intent.getStringExtra("createTime").toString().replace("T", " ")
        menpiaoName.text = intent.getStringExtra("name")
        // Unit price times count, with count defaulting to 1: price 25.0 and num 2 show ￥25.0 x2.
        Danprice.text = "￥" + intent.getDoubleExtra("price", 0.0) + " x" + intent.getIntExtra("num", 1)
        money = intent.getDoubleExtra("money", 0.0)
        SumPrice.text = "￥" + money
        tv_SumPrice.text = "￥" + money
        // A typed amount replaces the order total as the sum to collect.
        ed_updateMoney.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                if (TextUtils.isEmpty(s.toString())) {
                    tv_SumPrice.text = "￥" + money
                } else {
                    // The typed text is shown as is, without parsing, so 30 shows ￥30 while money
                    // keeps the original total.
                    tv_SumPrice.text = "￥" + s.toString()
                }
            }
        })
    }

    override fun onResume() {
        super.onResume()
        setImmersionStateMode(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result without data returns before the log below, so it is never recorded.
        if (data == null) {
            return
        }
        // Request 100 with result 110 is the card picked in VipCardSelectActivity (type "1").
        if (requestCode == 100 && resultCode == 110) {
            huiyuan_show.visibility = View.VISIBLE
            zhuanzhang_view.visibility = View.VISIBLE
            zhuanzhang_show.visibility = View.GONE
            Glide.with(this).load(data.getStringExtra("image")).apply(
                RequestOptions().transforms(CenterCrop(), RoundedCorners(8))
            ).into(image_card)
            cardmingzi.text = data.getStringExtra("name")
            czMoney.text = "￥" + data.getStringExtra("czmoney")
            zsMoney.text = "￥" + data.getStringExtra("zsmoney")
            // toString turns a missing extra into the text null rather than a null value.
            mPresenter.memberId = data.getStringExtra("memberId").toString()
            mPresenter.orderCardId = data.getStringExtra("id").toString()
        } else {
            HFQLogUtils.e("requestCode:" + requestCode + "\nresultCode: " + resultCode)
        }
    }
}
