/*
 * Renews a member card. initView shows the card name, holder, phone, id and validity from the
 * intent, then branches on the card type. A type "1" card shows an amount box whose text becomes
 * the order total, and every edit clears the presenter's pendingPay. Other types show the recharge
 * and gift balances and a total the user cannot edit. A member picked on another screen comes back
 * through onActivityResult, which shows the name and stores memberId on the presenter.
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
import com.rk.baihuihua.utils.HFQLogUtils
import com.rk.common.R
import com.rk.common.databinding.ActivityRenewBinding
import com.rk.common.main.work.presenter.RenewPresenter
import com.rk.commonlibrary.base.BaseActivity
import kotlinx.android.synthetic.main.activity_renew.*

/*
*  会员卡续费页面
* */
class RenewActivity : BaseActivity<RenewPresenter, ActivityRenewBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_renew)
        hideTitleBar()
    }

    override fun initView() {
        mBindingView.pr = mPresenter
        titleLayout.findViewById<TextView>(R.id.tv_title).text = "续费"
        titleLayout.findViewById<ImageView>(R.id.im_finish).setOnClickListener {
            finish()
        }

        cardName.text = intent.getStringExtra("cardname")
        chikaren.text = intent.getStringExtra("name")
        chikarenshoujihao.text = intent.getStringExtra("phone")
        kahao.text = intent.getStringExtra("id")
        // Keeps only the part of each time before "T", giving "start 至 end". A missing extra shows
        // "null".
        cardshouxiaoqi.text = intent.getStringExtra("startTime").toString().split("T")[0] + " 至 " +
                intent.getStringExtra("endTime").toString().split("T")[0]

        // Type "1" (储值卡) tops up the typed amount; types "2" and "3" renew the card at its price.
        when (intent.getStringExtra("type")) {
            "1" -> {
                linear_chuzhi_show.visibility = View.VISIBLE
                linear_chuci_show.visibility = View.GONE
                // The total starts at "0" until an amount is typed.
                tvorderMoney.text = "0"
                ed_xvfeijine.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    }

                    override fun afterTextChanged(s: Editable) {
                        // Every edit clears pendingPay, including an edit that empties the box.
                        mPresenter.pendingPay = null
                        if (TextUtils.isEmpty(s.toString())) {
                            tvorderMoney.text = "0"
                        } else {
                            // The typed text becomes the total as it is, without parsing.
                            tvorderMoney.text = s.toString()
                        }
                    }
                })
            }
            else -> {
                // This branch runs for any type other than "1", including a missing type.
                linear_chuzhi_show.visibility = View.GONE
                linear_chuci_show.visibility = View.VISIBLE
                // Missing balances default to 0.0 and show as "0.0".
                val rechargeBalance = intent.getDoubleExtra("rechargeBalance", 0.0)
                val giftBalance = intent.getDoubleExtra("giftBalance", 0.0)
                var price = rechargeBalance.toString()
                // Only type "3" with a non-empty memPrice replaces the recharge balance as the
                // price. For example, rechargeBalance 100.0 with no memPrice shows "100.0".
                if ("3" == intent.getStringExtra("type") && !TextUtils.isEmpty(intent.getStringExtra("memPrice"))) {
                    price = intent.getStringExtra("memPrice").toString()
                }
                tvzhongzhijine.text = price
                // For example, recharge 100.0 and gift 20.0 give "充值￥100.0，赠送￥20.0".
                tvchongzhimingxi.text = "充值￥" + rechargeBalance + "，赠送￥" + giftBalance
                tvorderMoney.text = price
            }
        }

        ed_beizhu.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                // For example, 150 characters show "150/200", and any length from 200 up shows
                // "200/200".
                if (s.length < 200) {
                    bzNum.text = s.length.toString() + "/200"
                } else {
                    bzNum.text = "200/200"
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
        // Request 100 with result 110 is the member picked in MemberActivity (type "3").
        if (requestCode == 100 && resultCode == 110) {
            // Only the name and memberId are read from the result. A missing memberId is stored as
            // "null".
            tvVip.text = data.getStringExtra("name")
            mPresenter.memberId = data.getStringExtra("memberId").toString()
        } else {
            HFQLogUtils.e("requestCode:" + requestCode + "\nresultCode: " + resultCode)
        }
    }
}
