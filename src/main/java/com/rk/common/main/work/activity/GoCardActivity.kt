/*
 * Shows a form for issuing a member card and renders the chosen card's details. Results from other
 * screens arrive in onActivityResult. It writes labels, stores the chosen ids on the presenter,
 * and asks the presenter for card details through GetDetails when a card is picked. setDate
 * renders a SaleVipDetailsBean and leaves the amounts in the presenter's chongzhinum and
 * zengsongnum fields. The screen registers with EventBus in onCreate, closes on the
 * "bankachenggong" string event, and unregisters in onDestroy.
 */
package com.rk.common.main.work.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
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
import com.rk.common.databinding.ActivityGocardBinding
import com.rk.common.main.work.bean.SaleVipDetailsBean
import com.rk.common.main.work.presenter.GoCardPresenter
import com.rk.commonlibrary.base.BaseActivity

import kotlinx.android.synthetic.main.activity_gocard.*

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class GoCardActivity : BaseActivity<GoCardPresenter, ActivityGocardBinding>(){
    /**
     * Kept so setDate can detach the previous card's watcher before adding a new one; without it,
     * picking a second card would leave the first card's rules still reacting to edMoney.
     */
    private var moneyWatcher: TextWatcher? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_gocard)
        hideTitleBar()
        // The guard avoids a second registration, which EventBus rejects with an exception.
        if(!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this)
        }
    }

    override fun initView() {
        // Hands the presenter to the layout's binding variable pr so the layout can call into it.
        mBindingView.pr=mPresenter
        findViewById<View>(R.id.titleLayout).findViewById<TextView>(R.id.tv_title).text = "办理会员卡"
        findViewById<View>(R.id.titleLayout).findViewById<ImageView>(R.id.im_finish).setOnClickListener {
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        setImmersionStateMode(this)
    }

   //显示会员卡详情显示出来

    fun setDate(date: SaleVipDetailsBean) {
        // The details panel stays hidden until a card's details have been rendered.
        card_show.visibility=View.VISIBLE
        Glide.with(mContext).load(date.productCard.signImg).apply(RequestOptions()
            .transforms(CenterCrop(), RoundedCorners(8))).into(image_hd)
        youxiaoqi.text=date.productCard.periodOfValidity.toString()
        tvDayNum.text="有效天数："+date.productCard.periodOfValidity.toString()+"天"
        // The watcher is removed for every type, and only type 1 adds one back, so for types 2–4
        // typing in edMoney no longer changes the price.
        moneyWatcher?.let { edMoney.removeTextChangedListener(it) }
        moneyWatcher = null
        // A type outside 1–4 only updates the image and validity, leaving the type label, panels
        // and presenter amounts as they were.
        when(date.productCard.type){
            1 ->{
                cardType.text="卡类型：储值卡"
                linear_chongzhi.visibility=View.VISIBLE
                linear_chuci.visibility=View.GONE
                val watcher = object : TextWatcher{
                    override fun afterTextChanged(s: Editable?) {
                        // The bonus is cleared first so that an amount matching no rule shows no
                        // bonus.
                        tvZengsong.text=""
                        mPresenter.zengsongnum=""
                        if (s!!.isNotEmpty()){
                                // Each rule whose rechargeMoney is strictly below the amount
                                // overwrites the bonus, so the last match in list order wins. For
                                // example, with rules 100→10 and 200→30, typing 250 gives 30, 150
                                // gives 10 and exactly 100 gives none. Text that doesn't parse as
                                // a number matches nothing.
                                for (data in date.productCardRules){
                                    val amount=s.toString().toDoubleOrNull()
                                    if (amount!=null&&amount>data.rechargeMoney){
                                        tvZengsong.text="赠送："+data.donateMoney
                                        mPresenter.zengsongnum=data.donateMoney.toString()
                                    }
                                }
                            // The price repeats the typed text as is, not the parsed number.
                            tvPrice.text="${s.toString()}元"
                        }else{
                            tvPrice.text="0.0元"
                        }
                    }
                    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    }

                    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    }
                }
                moneyWatcher = watcher
                edMoney.addTextChangedListener(watcher)
                // The amount is read once at setup; later typing updates zengsongnum through the
                // watcher but not chongzhinum.
                mPresenter.chongzhinum=edMoney.text.toString()
            }
            2 ->{
                linear_chongzhi.visibility=View.GONE
                cardType.text="卡类型：储次卡"
                linear_chuci.visibility=View.VISIBLE
                // Types 2–4 read only the first rule, so an empty productCardRules list throws
                // IndexOutOfBoundsException here.
                tvccZengsong.text="包含"+date.productCardRules.get(0).rechargeNum+"次，赠送"+date.productCardRules.get(0).donateNum+"次"
                tvPrice.text=""+date.productCard.price+"元"
                mPresenter.chongzhinum=date.productCardRules.get(0).rechargeNum.toString()
                mPresenter.zengsongnum=date.productCardRules.get(0).donateNum.toString()
            }
            3->{
                cardType.text="卡类型：期限卡"
                linear_chongzhi.visibility=View.GONE
                linear_chuci.visibility=View.VISIBLE
                // Period cards use the day fields of that first rule instead of its count fields.
                tvccZengsong.text="包含"+date.productCardRules.get(0).rechargeDay+"天，赠送"+date.productCardRules.get(0).donateDay+"天"
                tvPrice.text=""+date.productCard.price+"元"
                mPresenter.chongzhinum=date.productCardRules.get(0).rechargeDay.toString()
                mPresenter.zengsongnum=date.productCardRules.get(0).donateDay.toString()
            }
            4->{
                cardType.text="卡类型：课程卡"
                linear_chongzhi.visibility=View.GONE
                linear_chuci.visibility=View.VISIBLE
                tvccZengsong.text="包含"+date.productCardRules.get(0).rechargeNum+"次，赠送"+date.productCardRules.get(0).donateNum+"次"
                tvPrice.text=""+date.productCard.price+"元"
                mPresenter.chongzhinum=date.productCardRules.get(0).rechargeNum.toString()
                mPresenter.zengsongnum=date.productCardRules.get(0).donateNum.toString()
            }
        }


    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A return without data leaves every field and the presenter unchanged.
        if (data==null){
            return
        }
        // The request and result code pair picks the branch. 100 with 110 is a card choice that
        // also loads its details, 100 with 120 sets the group, and 200 with 120 sets the coach.
        if (requestCode==100&&resultCode==110){
            card_name.text="卡名称："+data!!.getStringExtra("cardName")
            carmendian.text="适应门店："+data!!.getStringExtra("mendian")
            mPresenter.GetDetails(data!!.getStringExtra("id"))
        }else if (requestCode==100&&resultCode==120){
            mPresenter.jituanId=data!!.getStringExtra("id")
            jituanList.text=data!!.getStringExtra("name")
        }else if (requestCode==200&&resultCode==120){
            mPresenter.coachId=data!!.getStringExtra("id")
            mPresenter.coachName=data!!.getStringExtra("name")
            tvXiaoshou.text=data!!.getStringExtra("name")
            // The text is darkened once a person is chosen.
            tvXiaoshou.setTextColor(Color.parseColor("#333333"))
        }else{
                HFQLogUtils.e("错误！！！")
        }

    }
    @Subscribe(threadMode=ThreadMode.MAIN)
    public fun onEvent(event: String){
        // Any other string event is ignored.
        when(event){
            "bankachenggong"->{
                finish()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // This pairs with the registration made in onCreate.
        EventBus.getDefault().unregister(this)
    }
}
