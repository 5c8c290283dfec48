/*
 * Shows a read-only detail page for one card type. On each resume it asks the presenter to load
 * the details and observes its detailsDate LiveData, then fills text views and option grids from
 * the CardTypeDetailsBean it receives. Each grid pairs a fixed label list with flags taken from
 * the bean's codes, matched either by list position (sales line, card type) or by string code
 * (channels, recharge and gift scopes). productCard.type then picks one of four layouts, which
 * differ in rule text, price label and visible sections. The selection lists are fields that an
 * update clears and refills before handing them to new adapters.
 */
package com.rk.common.main.work.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.rk.common.R
import com.rk.common.databinding.ActivityCardtypedetailsBinding
import com.rk.common.main.work.adapter.EquityczAdapter
import com.rk.common.main.work.adapter.SingleChoice02Adapter
import com.rk.common.main.work.bean.CardTypeDetailsBean
import com.rk.common.main.work.bean.EquityBean
import com.rk.common.main.work.bean.UpLoadImages
import com.rk.common.main.work.presenter.CardTypeDetailsPresenter
import com.rk.common.utils.CodeUtils
import com.rk.commonlibrary.base.BaseActivity
import com.rk.commonlibrary.utils.BaseSharedDataUtil
import kotlinx.android.synthetic.main.activity_cardtypedetails.*

class CardTypeDetailsActivity : BaseActivity<CardTypeDetailsPresenter, ActivityCardtypedetailsBinding>() {

    // Flags for the sales-line grid, rebuilt from SaleList on each update; the entry at index
    // lineType is the one marked.
    var SaleSelectList: ArrayList<UpLoadImages> = arrayListOf<UpLoadImages>();
    // Position matters: a lineType of 0, 1 or 2 selects the label at that index.
    val SaleList: ArrayList<String> = arrayListOf("线上", "线下", "通用")

    // Flags for the card-type grid, built from cardList with an offset of one from
    // productCard.type.
    var cardTypeList: ArrayList<UpLoadImages> = arrayListOf<UpLoadImages>();
    // Index is type minus one, so type 1 maps to 储值卡 and type 4 to 课程卡.
    val cardList: ArrayList<String> = arrayListOf("储值卡", "储次卡", "期限卡", "课程卡")

    // Channel options paired with the string codes that applyChannel is matched against.
    var ApplySelectList: ArrayList<EquityBean> = arrayListOf<EquityBean>();
    val ApplyList: ArrayList<String> = arrayListOf("自助机", "微信", "后台", "动网", "通用")

    // Two-entry yes/no list for the transfer field. It stays empty when transfer is neither 0 nor
    // 1.
    var TransferSelectList: ArrayList<UpLoadImages> = arrayListOf<UpLoadImages>();
    // Recharge-scope options for stored-value cards; each update rebuilds it only when type is 1.
    var chongzhiList: ArrayList<EquityBean> = arrayListOf<EquityBean>();
    // Gift-scope options with the same codes as chongzhiList, flagged from donateRule instead.
    var zengsongList: ArrayList<EquityBean> = arrayListOf<EquityBean>();
    // Three applicable-course options for course cards; exactly one is marked, chosen by
    // applicationCourse.
    var shiyongkeList: ArrayList<UpLoadImages> = arrayListOf<UpLoadImages>();

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_cardtypedetails)
        hideTitleBar()
    }

    override fun initView() {
        // Hands the presenter to the data-binding layout through its pr variable.
        mBindingView.pr = mPresenter
        titleLayout.findViewById<TextView>(R.id.tv_title).text = "卡种详情"
        // The back arrow in the custom title layout closes the activity.
        titleLayout.findViewById<ImageView>(R.id.im_finish).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                finish()
            }
        })
    }

    override fun onResume() {
        super.onResume()
        setImmersionStateMode(this);
        // The load is started before the observer is attached. Because LiveData replays its latest
        // value to a new observer, a result that arrives first is still shown.
        mPresenter.GetDetails()
        // Clears the observer added on an earlier resume, so repeated resumes keep one observer
        // and the page is not filled more than once per update.
        mPresenter.detailsDate.removeObservers(this)
        mPresenter.detailsDate.observe(this, object : Observer<CardTypeDetailsBean> {
            override fun onChanged(bean: CardTypeDetailsBean) {
                SaleSelectList.clear()
                cardTypeList.clear()
                ApplySelectList.clear()
                TransferSelectList.clear()

                // The card name comes from the bean, but the venue name on the next line comes
                // from locally stored shop data, not from the response.
                huiyuankaName.text = bean?.productCard?.name
                tvChangguan.text = BaseSharedDataUtil.getShopName(mContext)

                // CenterCrop runs before RoundedCorners(8), so the corners are rounded on the
                // cropped bounds that fill image_fengmian.
                Glide.with(this@CardTypeDetailsActivity).load(bean?.productCard?.signImg).apply(
                    RequestOptions().transforms(CenterCrop(), RoundedCorners(8))
                ).into(image_fengmian)
                // Shows the opening delay in days, for example delayDays 3 gives 3天自动开通.
                huiyuankaKaitong.text = bean?.productCard?.delayDays.toString() + "天自动开通"

                // Marks by position: lineType 1 flags 线下 and leaves 线上 and 通用 unmarked.
                for (i in 0 until SaleList.size) {
                    if (i == bean?.productCard?.lineType){
                        SaleSelectList.add(UpLoadImages(true, SaleList.get(i)))
                    }else{
                        SaleSelectList.add(UpLoadImages(false, SaleList.get(i)))
                    }
                }

                // Each update creates a new adapter and grid layout manager, so the grid always
                // shows the list built in this pass.
                val adapter = SingleChoice02Adapter()
                rcisPayList.setLayoutManager(GridLayoutManager(this@CardTypeDetailsActivity, 3))
                rcisPayList.setAdapter(adapter)
                adapter.setNewInstance(SaleSelectList)

                for (i in 0 until cardList.size){
                    // Requires productCard.type to be present. For example, type 3 gives 3 minus
                    // 1, which is 2, so 期限卡 is the flagged entry.
                    if ((bean?.productCard?.type?.minus(1)?.equals(i))!!){
                        cardTypeList.add(UpLoadImages(true, cardList.get(i)))
                    }else{
                        cardTypeList.add(UpLoadImages(false, cardList.get(i)))
                    }
                }
                val adapter1 = SingleChoice02Adapter()
                rckaiCardList.setLayoutManager(GridLayoutManager(this@CardTypeDetailsActivity, 3))
                rckaiCardList.setAdapter(adapter1)
                adapter1.setNewInstance(cardTypeList)

                ApplySelectList.clear()
                // Display order differs from code order, so flags are set by matching the type
                // string, not by position.
                ApplySelectList!!.add(EquityBean(false, "通用", "4")!!)
                ApplySelectList!!.add(EquityBean(false, "自助机", "0")!!)
                ApplySelectList!!.add(EquityBean(false, "微信", "3")!!)
                ApplySelectList!!.add(EquityBean(false, "后台", "1")!!)
                ApplySelectList!!.add(EquityBean(false, "动网", "2")!!)

                // applyChannel is a comma-separated code list. For example, "0,3" flags 自助机 and
                // 微信, and codes with no matching option flag nothing.
                for(i in bean?.productCard?.applyChannel?.split(",")!!){
                    for (j in ApplySelectList){
                        if (j.type.equals(i)){
                            j.flag = true
                        }
                    }
                }

                val adapter2 = EquityczAdapter()
                rcpingtaiList.setLayoutManager(GridLayoutManager(this@CardTypeDetailsActivity, 3))
                rcpingtaiList.setAdapter(adapter2)
                adapter2.setNewInstance(ApplySelectList)

                // transfer 0 marks 否 and 1 marks 是. Any other value leaves the list empty, so the
                // grid shows no options.
                if (bean?.productCard?.transfer == 0){
                    TransferSelectList.add(UpLoadImages(false, "是"))
                    TransferSelectList.add(UpLoadImages(true, "否"))
                }else if (bean?.productCard?.transfer == 1){
                    TransferSelectList.add(UpLoadImages(true, "是"))
                    TransferSelectList.add(UpLoadImages(false, "否"))
                }
                val adapter3 = SingleChoice02Adapter()
                rcZhuanList.setLayoutManager(GridLayoutManager(this@CardTypeDetailsActivity, 3))
                rcZhuanList.setAdapter(adapter3)
                adapter3.setNewInstance(TransferSelectList)

                // Numeric fields are turned into text with toString. The price set here is
                // overwritten with a 元 suffix for types 2 to 4.
                tvpaixvzhi.setText(bean?.productCard?.pr.toString())
                tvbankajine.setText(bean?.productCard?.price.toString())
                wulikahao.setText(bean?.productCard?.thirdCardId)
                goumaixvzhi.setText(bean?.productCard?.orderDesc)
                huiyunakajianjie.setText(bean?.productCard?.cardIntroduce)

                // Card type decides the layout. A type outside 1 to 4 matches no branch, and the
                // rule, validity and section views keep whatever they already show.
                when(bean?.productCard?.type){
                    1->{
                        kecheng_show.visibility = View.GONE
                        // Only the first rule entry is read. For example, rechargeMoney 100 and
                        // donateMoney 20 give 充值100元，赠送20元.
                        tvguize.setText("充值"+bean?.productCardRules!!.get(0)!!.rechargeMoney+"元，赠送"+bean?.productCardRules!!.get(0)!!.donateMoney+"元")
                        // Each timestamp is cut at "T" to keep the date part. The day count is one
                        // more than the value CodeUtils.Datedifference returns for the two dates.
                        xuanzeyouxiaoqi.setText(bean?.productCardRules!!.get(0)!!.startTime!!.split("T")[0]+"至"+ bean?.productCardRules!!.get(0)!!.endTime!!.split("T")[0]+"\n有效期"
                                +(CodeUtils.Datedifference(bean?.productCardRules!!.get(0)!!.startTime!!.split("T")[0], bean?.productCardRules!!.get(0)!!.endTime!!.split("T")[0])+1)+"天")
                        // Only stored-value cards show the recharge and gift usage sections. The
                        // other three branches hide them.
                        linear_chongzhijineshiyong.visibility = View.VISIBLE
                        view_chognzhijineshiyong.visibility = View.VISIBLE
                        linear_zengsongjineshiyong.visibility = View.VISIBLE
                        view_zengsongjineshiyong.visibility = View.VISIBLE

                        // rechargeRule holds the comma-separated codes of the scopes a recharged
                        // balance may be spent on.
                        var list = bean?.productCard?.rechargeRule?.split(",")
                        chongzhiList.clear()
                        // The 999 entry is the select-all option, placed first so that index 0 can
                        // be flagged by the count check below.
                        chongzhiList!!.add(EquityBean(false, "全选", "999")!!)
                        chongzhiList!!.add(EquityBean(false, "场地", "1")!!)
                        chongzhiList!!.add(EquityBean(false, "门票", "3")!!)
                        chongzhiList!!.add(EquityBean(false, "期限卡", "14")!!)
                        chongzhiList!!.add(EquityBean(false, "储次卡", "13")!!)
                        chongzhiList!!.add(EquityBean(false, "课程卡", "0")!!)
                        chongzhiList!!.add(EquityBean(false, "商品", "12")!!)
                        chongzhiList!!.add(EquityBean(false, "储物柜", "24")!!)
                        chongzhiList!!.add(EquityBean(false, "小班课", "2")!!)
                        chongzhiList!!.add(EquityBean(false, "团课", "4")!!)
                        chongzhiList!!.add(EquityBean(false, "私教课", "5")!!)
                        chongzhiList!!.add(EquityBean(false, "场地补缴", "26")!!)
                        chongzhiList!!.add(EquityBean(false, "共享场地", "25")!!)

                        // every option except "全选" is selected
                        if (list?.size == chongzhiList.size-1){
                            chongzhiList.get(0)!!.flag = true
                        }
                        // Each code in the list flags the option whose type string equals it. The
                        // select-all entry is flagged here only if the code 999 itself appears.
                        for(i in list!!){
                            for (j in chongzhiList){
                                if (j.type.equals(i)){
                                    j.flag = true
                                }
                            }
                        }
                        val adapter4 = EquityczAdapter()
                        // The scope grids use four columns, while the other option grids on this
                        // page use three.
                        rcchongzhiList.setLayoutManager(GridLayoutManager(this@CardTypeDetailsActivity, 4))
                        rcchongzhiList.setAdapter(adapter4)
                        adapter4.setNewInstance(chongzhiList)

                        // The gift grid reads donateRule, the codes the creator sends for gifts.
                        val list1 = bean?.productCard?.donateRule?.split(",")
                        zengsongList.clear()
                        // Same options and codes as the recharge grid, so both grids show matching
                        // positions.
                        zengsongList!!.add(EquityBean(false, "全选", "999")!!)
                        zengsongList!!.add(EquityBean(false, "场地", "1")!!)
                        zengsongList!!.add(EquityBean(false, "门票", "3")!!)
                        zengsongList!!.add(EquityBean(false, "期限卡", "14")!!)
                        zengsongList!!.add(EquityBean(false, "储次卡", "13")!!)
                        zengsongList!!.add(EquityBean(false, "课程卡", "0")!!)
                        zengsongList!!.add(EquityBean(false, "商品", "12")!!)
                        zengsongList!!.add(EquityBean(false, "储物柜", "24")!!)
                        zengsongList!!.add(EquityBean(false, "小班课", "2")!!)
                        zengsongList!!.add(EquityBean(false, "团课", "4")!!)
                        zengsongList!!.add(EquityBean(false, "私教课", "5")!!)
                        zengsongList!!.add(EquityBean(false, "场地补缴", "26")!!)
                        zengsongList!!.add(EquityBean(false, "共享场地", "25")!!)

                        // As with the recharge grid, only the count is checked, so duplicate or
                        // unknown codes can also flag "全选".
                        if (list1?.size == zengsongList.size-1){
                            zengsongList.get(0)!!.flag = true
                        }
                        // Same string matching as for rechargeRule, applied to the gift codes.
                        for(i in list1!!){
                            for (j in zengsongList){
                                if (j.type.equals(i)){
                                    j.flag = true
                                }
                            }
                        }
                        val adapter5 = EquityczAdapter()
                        rczengsongList.setLayoutManager(GridLayoutManager(this@CardTypeDetailsActivity, 4))
                        rczengsongList.setAdapter(adapter5)
                        adapter5.setNewInstance(zengsongList)
                    }
                    2->{
                        kecheng_show.visibility = View.GONE
                        // Types 2 to 4 relabel the price row as 卡价格 and show the price with a 元
                        // suffix.
                        bankaxianzhijine.setText("卡价格")
                        tvbankajine.setText(bean?.productCard?.price.toString()+"元")
                        // Count cards show counts from rechargeNum and donateNum, for example 10
                        // and 2 give 充值10次，赠送2次.
                        tvguize.setText("充值"+bean?.productCardRules!!.get(0)!!.rechargeNum+"次，赠送"+bean?.productCardRules!!.get(0)!!.donateNum+"次")
                        xuanzeyouxiaoqi.setText(bean?.productCardRules!!.get(0)!!.startTime!!.split("T")[0]+"至"+ bean?.productCardRules!!.get(0)!!.endTime!!.split("T")[0]+"\n有效期"
                                +(CodeUtils.Datedifference(bean?.productCardRules!!.get(0)!!.startTime!!.split("T")[0], bean?.productCardRules!!.get(0)!!.endTime!!.split("T")[0])+1)+"天")
                        linear_chongzhijineshiyong.visibility = View.GONE
                        view_chognzhijineshiyong.visibility = View.GONE
                        linear_zengsongjineshiyong.visibility = View.GONE
                        view_zengsongjineshiyong.visibility = View.GONE
                    }
                    3->{
                        kecheng_show.visibility = View.GONE
                        bankaxianzhijine.setText("卡价格")
                        tvbankajine.setText(bean?.productCard?.price.toString()+"元")
                        // Term cards read the same rechargeNum and donateNum fields but label them
                        // in days.
                        tvguize.setText("充值"+bean?.productCardRules!!.get(0)!!.rechargeNum+"天，赠送"+bean?.productCardRules!!.get(0)!!.donateNum+"天")
                        xuanzeyouxiaoqi.setText(bean?.productCardRules!!.get(0)!!.startTime!!.split("T")[0]+"至"+ bean?.productCardRules!!.get(0)!!.endTime!!.split("T")[0]+"\n有效期"
                                +(CodeUtils.Datedifference(bean?.productCardRules!!.get(0)!!.startTime!!.split("T")[0], bean?.productCardRules!!.get(0)!!.endTime!!.split("T")[0])+1)+"天")
                        linear_chongzhijineshiyong.visibility = View.GONE
                        view_chognzhijineshiyong.visibility = View.GONE
                        linear_zengsongjineshiyong.visibility = View.GONE
                        view_zengsongjineshiyong.visibility = View.GONE
                    }
                    4->{
                        linear_chongzhijineshiyong.visibility = View.GONE
                        view_chognzhijineshiyong.visibility = View.GONE
                        linear_zengsongjineshiyong.visibility = View.GONE
                        view_zengsongjineshiyong.visibility = View.GONE
                        // Only course cards show the course section, and it is the only section
                        // type 4 switches on.
                        kecheng_show.visibility = View.VISIBLE
                        bankaxianzhijine.setText("卡价格")
                        tvbankajine.setText(bean?.productCard?.price.toString()+"元")
                        tvguize.setText("充值"+bean?.productCardRules!!.get(0)!!.rechargeMoney+"天，赠送"+bean?.productCardRules!!.get(0)!!.donateMoney+"天")
                        xuanzeyouxiaoqi.setText(bean?.productCardRules!!.get(0)!!.startTime!!.split("T")[0]+"至"+ bean?.productCardRules!!.get(0)!!.endTime!!.split("T")[0]+"\n有效期"
                                +(CodeUtils.Datedifference(bean?.productCardRules!!.get(0)!!.startTime!!.split("T")[0], bean?.productCardRules!!.get(0)!!.endTime!!.split("T")[0])+1)+"天")
                        // Cleared here so that only options built in this update appear, since the
                        // list is refilled in one applicationCourse branch.
                        shiyongkeList.clear()
                        // applicationCourse 1, 2 or 3 marks any, range or fixed courses. Any other
                        // value leaves the list empty.
                        when(bean?.productCard?.applicationCourse){
                            1->{
                                shiyongkeList.add(UpLoadImages(true, "任意课程"))
                                shiyongkeList.add(UpLoadImages(false, "范围课程"))
                                shiyongkeList.add(UpLoadImages(false, "固定课程"))
                                // For any-course cards, supportType sets both the count text and
                                // the scope text. For example, 3 with teamNum 5 and coachNum 2
                                // gives 仅支持预约团课5节和私教课2节.
                                when(bean?.productCard?.supportType){
                                    1->{
                                        keyuekechengleixing.setText("仅支持预约团课"+bean?.productCard?.teamNum+"节")
                                        keyuekecheng.setText("仅支持上课门店的全部团课")
                                    }
                                    2->{
                                        keyuekechengleixing.setText("仅支持预约私教课"+bean?.productCard?.coachNum+"节")
                                        keyuekecheng.setText("仅支持上课门店的全部私教课")
                                    }
                                    3->{
                                        keyuekechengleixing.setText("仅支持预约团课"+bean?.productCard?.teamNum+"节和私教课"+bean?.productCard?.coachNum+"节")
                                        keyuekecheng.setText("仅支持上课门店的全部团课和私教课")
                                    }
                                    4->{
                                        keyuekechengleixing.setText("支持预约团课和私教课"+bean?.productCard?.allNum+"节")
                                        keyuekecheng.setText("支持上课门店的全部团课和私教课")
                                    }
                                }
                            }
                            2->{
                                shiyongkeList.add(UpLoadImages(false, "任意课程"))
                                shiyongkeList.add(UpLoadImages(true, "范围课程"))
                                shiyongkeList.add(UpLoadImages(false, "固定课程"))

                                // Joins the course names from productCardFixes, each followed by a
                                // comma. For example, courses A and B give "A,B,".
                                var keyueleixingshuoming:String = ""
                                for (i in bean?.productCardFixes?.iterator()!!){
                                    keyueleixingshuoming += i.courseName+","
                                }
                                keyuekecheng.setText(keyueleixingshuoming)

                                // In this branch only the count text depends on supportType; the
                                // course list above supplies the scope text.
                                when(bean?.productCard!!.supportType){
                                    1->{
                                        keyuekechengleixing.setText("仅支持预约团课"+bean?.productCard?.teamNum+"节")
                                    }
                                    2->{
                                        keyuekechengleixing.setText("仅支持预约私教课"+bean?.productCard?.coachNum+"节")
                                    }
                                    3->{
                                        keyuekechengleixing.setText("仅支持预约团课"+bean?.productCard?.teamNum+"节和私教课"+bean?.productCard?.coachNum+"节")
                                    }
                                    4->{
                                        keyuekechengleixing.setText("支持预约团课和私教课"+bean?.productCard?.allNum+"节")
                                    }
                                }
                            }
                            3->{
                                shiyongkeList.add(UpLoadImages(false, "任意课程"))
                                shiyongkeList.add(UpLoadImages(false, "范围课程"))
                                shiyongkeList.add(UpLoadImages(true, "固定课程"))

                                // Fixed-course cards hide the type row and its divider, and list
                                // per-course counts instead.
                                linear_keyueleixing_show.visibility = View.GONE
                                view_showo.visibility = View.GONE
                                // Builds name and count pairs. For example, A with num 2 gives
                                // "A,可约课程2次,".
                                var keyueleixingshuoming = ""
                                for (i in bean?.productCardFixes!!){
                                    keyueleixingshuoming += i.courseName+",可约课程"+i.num+"次,"
                                }
                                keyuekecheng.setText(keyueleixingshuoming)

                                when(bean?.productCard?.supportType){
                                    1->{
                                        keyuekechengleixing.setText("仅支持预约团课"+bean?.productCard?.teamNum+"节和私教课"+bean?.productCard?.coachNum+"节")
                                    }
                                    2->{
                                        keyuekechengleixing.setText("仅支持预约团课"+bean?.productCard?.teamNum+"节")
                                    }
                                    3->{
                                        keyuekechengleixing.setText("仅支持预约私教课"+bean?.productCard?.coachNum+"节")
                                    }
                                    4->{
                                        keyuekechengleixing.setText("支持预约团课和私教课"+bean?.productCard?.allNum+"节")
                                    }
                                }
                            }
                        }
                        // Booking limits apply only when isLimit is 1. limitDay 1, 7 or 30 picks
                        // per day, week or month, and any other value leaves yuekexianzhi
                        // unchanged.
                        when(bean?.productCard?.isLimit){
                            1->{
                                if (bean?.productCard?.limitDay == 1){
                                    yuekexianzhi.setText("每天最多可上"+bean?.productCard?.limitNum+"节课")
                                }else if(bean?.productCard?.limitDay == 7){
                                    yuekexianzhi.setText("每周最多可上"+bean?.productCard?.limitNum+"节课")
                                }else if(bean?.productCard?.limitDay == 30){
                                    yuekexianzhi.setText("每月最多可上"+bean?.productCard?.limitNum+"节课")
                                }
                            }
                        }
                        val adapter4 = SingleChoice02Adapter()
                        // The applicable-course grid uses two columns for its three options, so
                        // they wrap onto a second row.
                        rcshiyongkechengList.setLayoutManager(GridLayoutManager(this@CardTypeDetailsActivity, 2))
                        rcshiyongkechengList.setAdapter(adapter4)
                        adapter4.setNewInstance(shiyongkeList)
                    }
                }
            }
        })
    }
}
