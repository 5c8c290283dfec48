/*
 * Shows the details of one settlement record, built entirely from Intent extras without calling
 * the presenter. Seven payment-method rows with their amounts go into a list adapter, and the
 * date, name, beizhu text and two totals fill text views.
 */
package com.rk.common.main.work.activity

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.rk.common.R
import com.rk.common.databinding.ActivitySetrecorddetailsBinding
import com.rk.common.main.work.adapter.SettlementAdapter
import com.rk.common.main.work.bean.SettlementItemBean
import com.rk.common.main.work.presenter.SetRecordDetailsPresenter
import com.rk.commonlibrary.base.BaseActivity
import kotlinx.android.synthetic.main.activity_setrecorddetails.*

class SetRecordDetailsActivity : BaseActivity<SetRecordDetailsPresenter, ActivitySetrecorddetailsBinding>(){

    var SettlementList = ArrayList<SettlementItemBean>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_setrecorddetails)
        hideTitleBar()
    }

    override fun initView() {
        mBindingView.pr = mPresenter

        titleLayout.findViewById<TextView>(R.id.tv_title).text="营业结算"
        titleLayout.findViewById<ImageView>(R.id.im_finish).setOnClickListener {
            finish()
        }

        // Clearing first keeps the list at exactly seven rows if initView runs again; each amount
        // falls back to 0.0 when its extra is missing, so absent methods show zero.
        SettlementList.clear()
        SettlementList.add(SettlementItemBean(R.mipmap.icon_huiyuanka,"会员卡",intent.getDoubleExtra("huiyuan",0.0)))
        SettlementList.add(SettlementItemBean(R.mipmap.icon_xianjin,"现金",intent.getDoubleExtra("xianjin",0.0)))
        SettlementList.add(SettlementItemBean(R.mipmap.icon_weixin,"微信",intent.getDoubleExtra("weixin",0.0)))
        SettlementList.add(SettlementItemBean(R.mipmap.icon_zhifubao,"支付宝",intent.getDoubleExtra("zhifubao",0.0)))
        SettlementList.add(SettlementItemBean(R.mipmap.icon_yinlian,"银联",intent.getDoubleExtra("yinlian",0.0)))
        SettlementList.add(SettlementItemBean(R.mipmap.icon_zhuanzhang,"转账",intent.getDoubleExtra("zhuanzhang",0.0)))
        SettlementList.add(SettlementItemBean(R.mipmap.icon_pos,"pos",intent.getDoubleExtra("pos",0.0)))

        val mAdapter = SettlementAdapter()
        rcMingxiList.layoutManager = LinearLayoutManager(this@SetRecordDetailsActivity)
        rcMingxiList.adapter = mAdapter
        mAdapter.setNewInstance(SettlementList)


        // Only the part before the first "T" is kept, so a date-time string like "<day>T<time>"
        // shows just "<day>", and a string without "T" is shown whole.
        tvRijixuanze.text=intent.getStringExtra("jiesuanDate").split("T")[0]
        jiesuanName.text=intent.getStringExtra("name")
        beizhu.text=intent.getStringExtra("beizhu")
        // Amounts use Double's default text, so 10.0 shows as "10.0元" and 12.5 as "12.5元"; yingsum
        // and shisum each default to 0.0.
        tvSum.text="${intent.getDoubleExtra("yingsum",0.0)}元"
        updateMoney.text="${intent.getDoubleExtra("shisum",0.0)}元"
    }

    override fun onResume() {
        super.onResume()
        BaseActivity.setImmersionStateMode(this)
    }
}
