/*
 * Takes payment for a general consumption order. initView shows the order id and price from the
 * intent, copies any typed amount into the sum to collect, and counts remark characters against
 * 200. When a card is picked on another screen, onActivityResult shows the card's image, name and
 * balances and gives memberId and orderCardId to the presenter.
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
import com.rk.common.databinding.ActivityConsumptionBinding
import com.rk.common.main.work.presenter.ConsumptionPaymentPresenter
import com.rk.commonlibrary.base.BaseActivity
import kotlinx.android.synthetic.main.activity_consumption.*

/*
*  通用消费收款页面
* */
class ConsumptionPaymentActivity : BaseActivity<ConsumptionPaymentPresenter, ActivityConsumptionBinding>() {

    // Holds the order price from the intent. The sum falls back to it when the amount box is
    // empty.
    var price = 0.0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_consumption)
        hideTitleBar()
    }

    override fun initView() {
        mBindingView.pr = mPresenter
        titleLayout.findViewById<TextView>(R.id.tv_title).text = "收款"
        titleLayout.findViewById<ImageView>(R.id.im_finish).setOnClickListener {
            finish()
        }

        // Here orderId is read as a String extra, while CollectionActivity reads it as a long.
        orderIdNumber.text = intent.getStringExtra("orderId")
        price = intent.getDoubleExtra("price", 0.0)
        orderMoney.text = "￥" + price
        SumbitMoney.text = "￥" + price
        // A typed amount replaces the order price as the sum to collect.
        updateMoney.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // The typed text is shown as it is, without parsing. Clearing the box shows the order
            // price again.
            override fun afterTextChanged(s: Editable) {
                if (TextUtils.isEmpty(s.toString())) {
                    SumbitMoney.text = "￥" + price
                } else {
                    SumbitMoney.text = "￥" + s.toString()
                }
            }
        })
        ed_beizhu.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                // For example, 150 characters show "150/200", and any length from 200 up shows
                // "200/200". This watcher only reports the count; it does not trim the text.
                if (s.length < 200) {
                    num.text = s.length.toString() + "/200"
                } else {
                    num.text = "200/200"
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
        // A pick that returns no data, such as a cancelled one, ends here without logging.
        if (data == null) {
            return
        }
        // Request 100 with result 110 is the card picked in VipCardSelectActivity (type "2").
        if (requestCode == 100 && resultCode == 110) {
            huiyuan_show.visibility = View.VISIBLE
            view_show2.visibility = View.VISIBLE
            linear_zzzd.visibility = View.GONE
            Glide.with(this).load(data.getStringExtra("image")).apply(
                RequestOptions().transforms(CenterCrop(), RoundedCorners(8))
            ).into(image_card)
            cardmingzi.text = data.getStringExtra("name")
            czMoney.text = "￥" + data.getStringExtra("czmoney")
            zsMoney.text = "￥" + data.getStringExtra("zsmoney")
            // Missing extras are stored as the text "null".
            mPresenter.memberId = data.getStringExtra("memberId").toString()
            mPresenter.orderCardId = data.getStringExtra("id").toString()
        } else {
            HFQLogUtils.e("requestCode:" + requestCode + "\nresultCode: " + resultCode)
        }
    }
}
