/*
 * Shows one member card's details and its consumption records. Each onResume asks the presenter to
 * load the details and then re-registers observers on its two LiveData sources. The details
 * observer fills the header, status and holder fields, and rebuilds the presenter-owned glList
 * (card actions) and jlList (record entries). The record observer switches between a record list
 * and an empty placeholder.
 */
package com.rk.common.main.work.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.rk.common.R
import com.rk.common.databinding.ActivityVipcarddetailsBinding
import com.rk.common.main.work.adapter.Consumption02Adapter
import com.rk.common.main.work.presenter.VipCardDetailsPresenter
import com.rk.commonlibrary.base.BaseActivity

class VipCardDetailsActivity : BaseActivity<VipCardDetailsPresenter, ActivityVipcarddetailsBinding>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_vipcarddetails)
        hideTitleBar()
    }

    override fun initView() {
        // Hands the presenter to the layout's binding variable so that binding expressions in
        // activity_vipcarddetails can read it.
        mBindingView.pr =mPresenter
        findViewById<View>(R.id.titleLayout).findViewById<TextView>(R.id.tv_title).text="会员卡详情"
        findViewById<View>(R.id.titleLayout).findViewById<ImageView>(R.id.im_finish).setOnClickListener{
            finish()
        }
    }

    override fun onResume() {
        super.onResume()

        setImmersionStateMode(this)
        // The load runs on every resume, so the card is fetched again when the user comes back
        // from another screen.
        mPresenter.GetDetails()

        // The observe call below adds a fresh lambda each time. Without this removal, every
        // earlier resume would leave an observer behind, and one emission would run the block that
        // many times.
        mPresenter.detailsDate.removeObservers(this)
        mPresenter.detailsDate.observe(this, Observer {

            // Glide.with(this) ties the image request to this activity's lifecycle.
            Glide.with(this).load(it.img).into(findViewById<ImageView>(R.id.image_titlebg))
            findViewById<TextView>(R.id.tvCardName).setText(it.cardName)
            // The action and record lists are rebuilt from scratch on each emission, so a repeated
            // emission does not duplicate entries.
            mPresenter.glList.clear()
            mPresenter.jlList.clear()
            // The card type picks the type label, the balance or expiry line, and the action set.
            // For example, type 1 with status 1 gives glList freeze, renew, extend, balance
            // transfer, cancel and card benefits, and jlList top-up records and transfer records.
            // Only type 1 fills jlList. Status 0 offers activate alone. A type outside 1–4 leaves
            // both lists empty and keeps the old label.
            when (it.cardType){
                1->{
                    findViewById<TextView>(R.id.cardType).setText("储值卡")
                    findViewById<TextView>(R.id.tvMoney).setText("卡余额："+it.residue+"元")
                    if (it.status==0){
                        mPresenter.glList.add("激活")
                    }else{
                        val list = mPresenter.glList
                        // The freeze or unfreeze choice comes from the loaded status. Any status
                        // other than 2 offers freeze.
                        if (it.status==2){
                            list.add("解冻")
                        }else{
                            list.add("冻结")
                        }
                        list.add("续费")
                        list.add("延期")
                        list.add("余额转账")
                        list.add("注销")
                        list.add("卡权益")
                    }
                    mPresenter.jlList.add("充值记录")
                    mPresenter.jlList.add("转账记录")
                }
                2->{
                    findViewById<TextView>(R.id.cardType).setText("储次卡")
                    findViewById<TextView>(R.id.tvMoney).setText("卡余额："+it.residue+"元")
                    if (it.status==0){
                        mPresenter.glList.add("激活")
                    }else{
                        val list = mPresenter.glList
                        if (it.status==2){
                            list.add("解冻")
                        }else{
                            list.add("冻结")
                        }
                        list.add("续费")
                        list.add("延期")
                        list.add("注销")
                    }
                }
                3->{
                    findViewById<TextView>(R.id.cardType).setText("期限卡")
                    // Only the text before the first "T" is shown, so a date-time value in the
                    // form date, T, time displays as its date. A value with no "T" shows whole.
                    findViewById<TextView>(R.id.tvMoney).setText("到期时间："+it.endTime.split("T")[0])
                    if (it.status==0){
                        mPresenter.glList.add("激活")
                    }else{
                        val list = mPresenter.glList
                        if (it.status==2){
                            list.add("解冻")
                        }else{
                            list.add("冻结")
                        }
                        list.add("续费")
                        list.add("延期")
                        list.add("注销")
                    }
                }
                // Course cards never set tvMoney, so it keeps its layout text or the text from an
                // earlier emission.
                4->{
                    findViewById<TextView>(R.id.cardType).setText("课程卡")
                    if (it.status==0){
                        mPresenter.glList.add("激活")
                    }else{
                        val list = mPresenter.glList
                        if (it.status==2){
                            list.add("解冻")
                        }else{
                            list.add("冻结")
                        }
                        list.add("延期")
                        list.add("注销")
                    }
                }
            }
            // The status label maps 0, 1, 2, 3 and 100 to inactive, normal, frozen, expired and
            // deleted. Any other value leaves the previous text and color.
            when (it.status){
                0->{
                    val cardZhangtai = findViewById<TextView>(R.id.card_zhangtai)
                    cardZhangtai.setText("未激活")
                    cardZhangtai.setTextColor(Color.parseColor("#D9D9D9"))
                }
                1->{
                    val cardZhangtai = findViewById<TextView>(R.id.card_zhangtai)
                    cardZhangtai.setText("正常")
                    cardZhangtai.setTextColor(Color.parseColor("#30DF7C"))
                }
                2->{
                    val cardZhangtai = findViewById<TextView>(R.id.card_zhangtai)
                    cardZhangtai.setText("冻结")
                    cardZhangtai.setTextColor(Color.parseColor("#FFBB96"))
                }
                3->{
                    val cardZhangtai = findViewById<TextView>(R.id.card_zhangtai)
                    cardZhangtai.setText("已过期")
                    cardZhangtai.setTextColor(Color.parseColor("#D9D9D9"))
                }
                100->{
                    val cardZhangtai = findViewById<TextView>(R.id.card_zhangtai)
                    cardZhangtai.setText("已删除")
                    cardZhangtai.setTextColor(Color.parseColor("#BFBFBF"))
                }
            }
            // The sub-card list label appears only for memberType 1 and is hidden for 0. Other
            // values keep its current visibility.
            when (it.memberType){
                0->{
                    findViewById<TextView>(R.id.tv_zikaliebiao).setVisibility(View.GONE)
                }
                1->{
                    findViewById<TextView>(R.id.tv_zikaliebiao).setVisibility(View.VISIBLE)
                }
            }
            findViewById<TextView>(R.id.tvName).setText("持卡人："+it.linkMan)
            findViewById<TextView>(R.id.tvPhone).setText("手机号："+it.linkPhone)
            findViewById<TextView>(R.id.tvKahao).setText("卡号："+it.id)
            // The validity line joins the date parts of startTime and endTime, trimmed the same
            // way as the expiry date.
            findViewById<TextView>(R.id.tvyouxiaoqi).setText("有效期："+it.startTime.split("T")[0]+" 至 "+it.endTime.split("T")[0])
        })
        mPresenter.xfDate.removeObservers(this)
        mPresenter.xfDate.observe(this, Observer {

            // The two branches cover every count. A positive total shows the list, and zero or
            // less shows nolayout02.
            if (it.page.totalElements>0){
                findViewById<RecyclerView>(R.id.rc_xfList).setVisibility(View.VISIBLE)
                findViewById<View>(R.id.nolayout02).setVisibility(View.GONE)
                // A new adapter and layout manager replace the old ones on each emission instead
                // of updating them.
                val adapter = Consumption02Adapter()
                findViewById<RecyclerView>(R.id.rc_xfList).setLayoutManager(LinearLayoutManager(this))
                findViewById<RecyclerView>(R.id.rc_xfList).setAdapter(adapter)
                adapter.setNewInstance(it._embedded.linkedHashMaps)
            }else if (it.page.totalElements<=0){
                findViewById<RecyclerView>(R.id.rc_xfList).setVisibility(View.GONE)
                findViewById<View>(R.id.nolayout02).setVisibility(View.VISIBLE)
            }
        })
    }

}
