/*
 * Shows a balance-transfer screen whose source card details come from the launching intent's
 * extras, with a note field that shows a live character count. A target member chosen on another
 * screen comes back through onActivityResult. Its id and memberId are stored on the presenter as
 * Did and DmemberId, which the layout can reach through the pr binding variable set in initView.
 */
package com.rk.common.main.work.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.rk.baihuihua.utils.HFQLogUtils
import com.rk.common.R
import com.rk.common.databinding.ActivityBalancereansferBinding
import com.rk.common.main.work.presenter.BalanceTransferPresenter
import com.rk.commonlibrary.base.BaseActivity

import kotlinx.android.synthetic.main.activity_balancereansfer.*

class BalanceTransferActivity : BaseActivity<BalanceTransferPresenter, ActivityBalancereansferBinding>() {

    // onResume runs on every return to this screen, and addTextChangedListener adds a watcher
    // instead of replacing one; this flag keeps a single watcher on ed_shuoming.
    private var shuomingWatcherAdded = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_balancereansfer)
        hideTitleBar()
    }
    override fun initView() {
        mBindingView.pr = mPresenter
        titleLayout.findViewById<TextView>(R.id.tv_title).text = "余额转账"
        titleLayout.findViewById<ImageView>(R.id.im_finish).setOnClickListener {
            finish()
        }

        cardName.text =intent.getStringExtra("cardname")
        cardUser.text ="持卡人："+intent.getStringExtra("name")
        phone.text ="手机号："+intent.getStringExtra("phone")
        cardId.text ="卡号："+intent.getStringExtra("cardNumber")
        // Missing money extras fall back to 0.0, so the text reads "卡金额：0.0元".
        cardMoney.text ="卡金额："+intent.getDoubleExtra("money",0.0).toString()+"元"
        cardzMoney.text ="赠送金额："+intent.getDoubleExtra("zMoney",0.0).toString()+"元"

    }

    override fun onResume() {
        super.onResume()
        setImmersionStateMode(this)
        if (shuomingWatcherAdded) return
        shuomingWatcherAdded = true

        ed_shuoming.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // A 57-character note shows "57/200"; at 200 characters or more the counter stays
                // at "200/200".
                if(s!!.length < 200){
                    tvNum.text ="${s.length}/200"
                }else{
                    tvNum.text ="200/200"
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if ( data==null ) return   //回传的数据为空不处理
        // Only request code 100 together with result code 110 counts as a member pick; it hides
        // the viewId placeholder and shows the member details panel.
        if (requestCode == 100 && resultCode == 110) {

            linearVipshow.visibility=View.VISIBLE
            viewId.visibility=View.GONE
            huiyuanming.text=data.getStringExtra("name")
            kajine.text=data.getDoubleExtra("money",0.0).toString()+"元"
            zengsongjine.text=data.getDoubleExtra("zMoney",0.0).toString()+"元"
            kahao.text=data.getStringExtra("id")
            // The !! operator throws if the returned intent lacks the id or memberId extra.
            mPresenter.Did = data.getStringExtra("id")!!
            mPresenter.DmemberId = data.getStringExtra("memberId")!!
        } else {
            // Any other code pair only gets logged, and the screen stays as it was.
            HFQLogUtils.e("requestCode:$requestCode\nresultCode: $resultCode")
        }
    }
}
