/*
 * Takes payment for a newly issued membership card. initView fills the order id, the venue name
 * from shared data, and the creation time, card name and price from the intent. It shows the price
 * as unit price, total and sum to collect, and lets a typed amount replace the sum. A remark
 * counter tracks the note length against 200.
 */
package com.rk.common.main.work.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.widget.ImageView
import android.widget.TextView
import com.rk.common.R
import com.rk.common.databinding.ActivityMembershipBinding
import com.rk.common.main.work.presenter.MembershipCardCollectionPresenter
import com.rk.commonlibrary.base.BaseActivity
import com.rk.commonlibrary.utils.BaseSharedDataUtil
import kotlinx.android.synthetic.main.activity_membership.*

/*
*  办卡收款页面
* */
class MembershipCardCollectionActivity : BaseActivity<MembershipCardCollectionPresenter, ActivityMembershipBinding>() {

    // The price is kept as text and shown as it is. A missing extra becomes "null".
    var price = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_membership)
        hideTitleBar()
    }

    override fun initView() {
        mBindingView.pr = mPresenter
        titleLayout.findViewById<TextView>(R.id.tv_title).text = "收款"
        titleLayout.findViewById<ImageView>(R.id.im_finish).setOnClickListener {
            finish()
        }

        orderId.text = intent.getStringExtra("orderId")
        // The venue name comes from shared data, not from the intent.
        tvChangguanName.text = BaseSharedDataUtil.getGName(mContext)
        // The extra key is "create", not "createTime". The "T" in the time becomes a space.
        createTime.text = intent.getStringExtra("create").toString().replace("T", " ")
        menpiaoName.text = intent.getStringExtra("name")
        // The card price arrives as shown on the card screen, e.g. "199元".
        price = intent.getStringExtra("price").toString().replace("元", "")
        Danprice.text = "￥" + price
        SumPrice.text = "￥" + price
        tv_SumPrice.text = "￥" + price
        // A typed amount replaces the card price as the sum to collect.
        ed_updateMoney.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // The typed text is shown unparsed. An empty box shows the card price again.
            override fun afterTextChanged(s: Editable) {
                if (TextUtils.isEmpty(s.toString())) {
                    tv_SumPrice.text = "￥" + price
                } else {
                    tv_SumPrice.text = "￥" + s.toString()
                }
            }
        })
        ed_nr.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                // For example, 150 characters show "150/200", and any length from 200 up shows
                // "200/200". This watcher does not trim the text.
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
}
