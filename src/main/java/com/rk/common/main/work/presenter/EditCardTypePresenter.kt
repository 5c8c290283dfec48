/*
 * Loads one product card, lets the user edit it on EditCardTypeActivity, and posts the edited card
 * back to the server. GetDetails fetches the card by the intent's "id" extra and stores it in
 * detailsDate. initDate then fills the activity's option lists from that card and wires a click
 * handler to each grid. GoSubmit reads the form views and the presenter's own fields and posts the
 * result. The grid and dialog handlers write to shared fields such as transfer, lineType, shopId,
 * styleUrl, isLimit, limitDay and applicationCourse, and only GoSubmit reads them. initDate and
 * GoSubmit read detailsDate.value with !!, so both must run after GetDetails has stored a
 * response.
 */
package com.rk.common.main.work.presenter

import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Color
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.rk.baihuihua.utils.HFQLogUtils
import com.rk.common.R
import com.rk.common.api.Urls
import com.rk.common.api.okgo.StringCallback
import com.rk.common.main.work.activity.EditCardTypeActivity
import com.rk.common.main.work.adapter.Equity02Adapter
import com.rk.common.main.work.adapter.SingleChoiceAdapter
import com.rk.common.main.work.adapter.StoreAdapter
import com.rk.common.main.work.bean.CardTypeDetailsBean
import com.rk.common.main.work.bean.ContentBean
import com.rk.common.main.work.bean.ProductCardRulesItemBean
import com.rk.common.main.work.bean.UpLoadImages
import com.rk.common.main.work.bean.UpdateCardItem01Bean
import com.rk.common.main.work.bean.UpdateCardTypeBean
import com.rk.common.main.work.bean.VenenListBean
import com.rk.common.main.work.bean.productItemBean
import com.rk.common.utils.ListUtils
import com.rk.common.utils.NpFileUtils
import com.rk.commonlibrary.base.BasePresenter
import com.rk.commonlibrary.utils.BaseSharedDataUtil
import com.rk.commonlibrary.utils.NnToastUtils.ToastUilts

/**
 * Holds the screen's edit state between the grid and dialog callbacks and the submit. mView is
 * used as the EditCardTypeActivity for view lookups, option lists and finish(), and mContext is
 * used for inflating, preferences and toasts.
 */
class EditCardTypePresenter : BasePresenter<EditCardTypeActivity>() {
    var flag :Boolean=false
    /**
     * Either 0 or 1: the position tapped in the ckshiyongList grid. It starts at 0, which matches
     * the first option that initDate preselects. It is sent, as a string, only in the type-4
     * request.
     */
    var isLimit :Int=0
    /**
     * The parsed card from GetDetails. Every detailsDate.value!! read in initDate, GoSubmit and
     * the cover handler throws if this is still null, so the response must have arrived first.
     */
    val detailsDate  = MutableLiveData<CardTypeDetailsBean>()
    var cardType :Int=1
    /**
     * The position tapped in the rcisPayList grid, as "0", "1" or "2". initDate marks the stored
     * choice in the list but does not copy it here, so the value stays empty until the user taps.
     */
    var lineType :String=""
    /**
     * The venue id sent as the card's shop. initDate seeds it from BaseSharedDataUtil, and picking
     * a row in the venue dialog replaces it with that venue's shopId.
     */
    var shopId :String=""
    /**
     * Set to the file_path of the last successful UploadImage; it stays empty if no cover has been
     * uploaded.
     */
    var styleUrl :String=""
    /**
     * A "1" or "0" string. initDate seeds it from productCard.transfer, and each tap on the
     * rcZhuanList grid overwrites it.
     */
    var transfer :String=""
    var applyChannel :String=""
    /**
     * Set to "1", "2" or "3" by a tap on the course grid. The type-4 branch of GoSubmit reads it
     * with !!, so a type-4 submit needs one of those taps first.
     */
    var applicationCourse = MutableLiveData<String>()
    /**
     * Selects which of teamNum, coachNum and allNum the type-4 branch of GoSubmit reads from the
     * form. Values "1" to "4" are handled; any other value leaves all three counts as they were.
     */
    var supportType :String=""
    /**
     * GoSubmit appends "T00:00:00" to each of these two strings for the rule's startTime and
     * endTime, so a value X is sent as XT00:00:00.
     */
    var newstartDate :String=""
    var newendDate :String=""
    /**
     * These three counts start at "0" and are rewritten in GoSubmit for type-4 cards; each one is
     * a string taken straight from an EditText or set to "0".
     */
    var teamNum :String="0"
    var coachNum :String="0"
    var allNum :String="0"
    /**
     * The period length in days picked in GoriqiDialog: "1", "7" or "30". It is empty if the
     * dialog was never used.
     */
    var limitDay :String=""
    /**
     * Sent next to limitDay in the type-4 request.
     */
    var limitNum :String=""
    var newPrice :String=""
    var imageStyle= MutableLiveData<ContentBean>()

    /**
     * Holds the chosen cover's style label and the card name. Each cover tap replaces it with the
     * tapped option's label and detailsDate's card name.
     */
    var bean = ContentBean("样式一","储值卡")
    var start_cck:String = ""
    var end_cck :String= ""
    var classday: String = "1"

    /**
     * Builds an UpdateCardTypeBean from the loaded card, the form views and the shared fields,
     * then posts it as JSON to Urls.UPDATEPRODUCTCARD with the stored token in the Authorization
     * header. The card type chooses which rule fields receive the two amount inputs: type 1 fills
     * the money fields, type 2 the counts, type 3 the days, and type 4 the money fields plus the
     * course settings. Any other type leaves productCard and json null, and Gson turns a null into
     * the text "null" for the body.
     */
    fun GoSubmit(){
        var gson =Gson()
        var productRules = ArrayList<ProductCardRulesItemBean>()
        // A local rules list, separate from mView.czList. Each of the four branches adds exactly
        // one entry to it.
        var czList = ArrayList<productItemBean>()
        czList.clear()
        var productCard : UpdateCardItem01Bean?=null
        // The branch is chosen by the numeric type of the loaded card, not by the cardType field.
        when(detailsDate.value!!.productCard.type){
            1->{
                // Each string collects comma-terminated type codes. A selected option adds the
                // type of every ListUtils.GetEquity() entry whose content equals its label. For
                // example, two matches with types 1 and 3 give "1,3,". Options with no match add
                // nothing.
                var xuanzhong=""
                var szNumber =""
                // The recharge grid feeds xuanzhong here; the loop over zsList below feeds
                // szNumber from the donate grid in the same way.
                for (item in mView.czList){
                    if (item.success){
                        for (index in ListUtils.GetEquity()){
                            if (item.file_path.equals(index.content)){
                                xuanzhong = xuanzhong + index.type +","
                            }
                        }
                    }
                }
                for (item in mView.zsList){
                    if (item.success){
                        for (index in ListUtils.GetEquity()){
                            if (item.file_path.equals(index.content)){
                                szNumber = szNumber + index.type +","
                            }
                        }
                    }
                }
                // The arguments are positional, so their order must follow UpdateCardItem01Bean's
                // parameter list. The runs of "" fill fields this screen does not edit. The id,
                // appId, creator, modifier, dates, status and useRule are copied from the loaded
                // card unchanged. The edited venue, shopId, goes in an early slot, and
                // productCard.shopId goes in a later one.
                productCard = UpdateCardItem01Bean(
                    detailsDate.value!!.productCard.id,
                    mView.findViewById<EditText>(R.id.newCardName).text.toString(),
                    detailsDate.value!!.productCard.type.toString(),
                    transfer,
                    "",
                    mView.findViewById<EditText>(R.id.ed_kayouxiaoqiDay).text.toString(),
                    newPrice,
                    shopId,
                    "", "", "", "", "", "", "", "",
                    styleUrl,
                    mView.findViewById<TextView>(R.id.kaitongNumber).text.toString(),
                    lineType,
                    detailsDate.value!!.productCard.appId,
                    detailsDate.value!!.productCard.shopId,
                    detailsDate.value!!.productCard.createDate,
                    detailsDate.value!!.productCard.createBy,
                    detailsDate.value!!.productCard.modifyDate,
                    detailsDate.value!!.productCard.modifyBy,
                    detailsDate.value!!.productCard.status.toString(),
                    detailsDate.value!!.productCard.useRule.toString(),
                    xuanzhong,
                    szNumber,
                    mView.findViewById<EditText>(R.id.ed_goumaixvzhi).text.toString(),
                    "", "",
                    mView.findViewById<EditText>(R.id.ed_paixvzhi).text.toString(),
                    applyChannel,
                    "",
                    mView.findViewById<EditText>(R.id.huiyuankajieshao).text.toString(),
                    "", "", "", "", "", "", "", "", "",
                    mView.findViewById<EditText>(R.id.ed_wulikahao).text.toString()
                )
                // For type 1, the two inputs become rechargeMoney and donateMoney, and
                // maxRechargeMoney repeats the recharge input. The count and day fields are "0".
                // createDate, cardInfoId, timeAmount, appId and shopId come from
                // productCardRules[0], so an empty rules list throws here. The rule's id is the
                // card's id.
                czList.add(productItemBean(
                    id =detailsDate.value!!.productCard.id,
                    rechargeMoney =mView.findViewById<EditText>(R.id.chongzhiqian).text.toString(),
                    donateMoney =mView.findViewById<EditText>(R.id.zengsongqian).text.toString(),
                    rechargeNum ="0",
                    donateNum = "0",
                    rechargeDay ="0",
                    donateDay = "0",
                    createDate =detailsDate.value!!.productCardRules[0].createDate,
                    maxRechargeMoney =mView.findViewById<EditText>(R.id.chongzhiqian).text.toString(),
                    cardInfoId =detailsDate.value!!.productCardRules[0].cardInfoId.toString(),
                    startTime =newstartDate+"T00:00:00",
                    endTime =newendDate+"T00:00:00",
                    timeAmount = detailsDate.value!!.productCardRules[0].timeAmount.toString(),
                    appId =detailsDate.value!!.productCardRules[0].appId,
                    shopId =detailsDate.value!!.productCardRules[0].shopId)
                )
            }
            // Types 2, 3 and 4 send "" where type 1 sends xuanzhong and szNumber, so only
            // stored-value cards carry the recharge and donate codes.
            2->{
                productCard = UpdateCardItem01Bean(
                    detailsDate.value!!.productCard.id,
                    mView.findViewById<EditText>(R.id.newCardName).text.toString(),
                    detailsDate.value!!.productCard.type.toString(),
                    transfer,
                    "",
                    mView.findViewById<EditText>(R.id.ed_kayouxiaoqiDay).text.toString(),
                    newPrice,
                    shopId,
                    "", "", "", "", "", "", "", "",
                    styleUrl,
                    mView.findViewById<TextView>(R.id.kaitongNumber).text.toString(),
                    lineType,
                    detailsDate.value!!.productCard.appId,
                    detailsDate.value!!.productCard.shopId,
                    detailsDate.value!!.productCard.createDate,
                    detailsDate.value!!.productCard.createBy,
                    detailsDate.value!!.productCard.modifyDate,
                    detailsDate.value!!.productCard.modifyBy,
                    detailsDate.value!!.productCard.status.toString(),
                    detailsDate.value!!.productCard.useRule.toString(),
                    "",
                    "",
                    mView.findViewById<EditText>(R.id.ed_goumaixvzhi).text.toString(),
                    "", "",
                    mView.findViewById<EditText>(R.id.ed_paixvzhi).text.toString(),
                    applyChannel,
                    "",
                    mView.findViewById<EditText>(R.id.huiyuankajieshao).text.toString(),
                    "", "", "", "", "", "", "", "", "",
                    mView.findViewById<EditText>(R.id.ed_wulikahao).text.toString()
                )
                // For type 2, the inputs go into rechargeNum and donateNum, and both money fields
                // are "0". maxRechargeMoney still takes the recharge input.
                czList.add(productItemBean(
                    id =detailsDate.value!!.productCard.id,
                    rechargeMoney ="0",
                    donateMoney ="0",
                    rechargeNum =mView.findViewById<EditText>(R.id.chongzhiqian).text.toString(),
                    donateNum = mView.findViewById<EditText>(R.id.zengsongqian).text.toString(),
                    rechargeDay ="0",
                    donateDay = "0",
                    createDate =detailsDate.value!!.productCardRules[0].createDate,
                    maxRechargeMoney =mView.findViewById<EditText>(R.id.chongzhiqian).text.toString(),
                    cardInfoId =detailsDate.value!!.productCardRules[0].cardInfoId.toString(),
                    startTime =newstartDate+"T00:00:00",
                    endTime =newendDate+"T00:00:00",
                    timeAmount = detailsDate.value!!.productCardRules[0].timeAmount.toString(),
                    appId =detailsDate.value!!.productCardRules[0].appId,
                    shopId =detailsDate.value!!.productCardRules[0].shopId)
                )
            }
            // The card built for type 3 is identical to the one for type 2; only the rule below
            // differs.
            3->{
                productCard = UpdateCardItem01Bean(
                    detailsDate.value!!.productCard.id,
                    mView.findViewById<EditText>(R.id.newCardName).text.toString(),
                    detailsDate.value!!.productCard.type.toString(),
                    transfer,
                    "",
                    mView.findViewById<EditText>(R.id.ed_kayouxiaoqiDay).text.toString(),
                    newPrice,
                    shopId,
                    "", "", "", "", "", "", "", "",
                    styleUrl,
                    mView.findViewById<TextView>(R.id.kaitongNumber).text.toString(),
                    lineType,
                    detailsDate.value!!.productCard.appId,
                    detailsDate.value!!.productCard.shopId,
                    detailsDate.value!!.productCard.createDate,
                    detailsDate.value!!.productCard.createBy,
                    detailsDate.value!!.productCard.modifyDate,
                    detailsDate.value!!.productCard.modifyBy,
                    detailsDate.value!!.productCard.status.toString(),
                    detailsDate.value!!.productCard.useRule.toString(),
                    "",
                    "",
                    mView.findViewById<EditText>(R.id.ed_goumaixvzhi).text.toString(),
                    "", "",
                    mView.findViewById<EditText>(R.id.ed_paixvzhi).text.toString(),
                    applyChannel,
                    "",
                    mView.findViewById<EditText>(R.id.huiyuankajieshao).text.toString(),
                    "", "", "", "", "", "", "", "", "",
                    mView.findViewById<EditText>(R.id.ed_wulikahao).text.toString()
                )
                // For type 3, the inputs go into rechargeDay and donateDay. Counts and money are
                // "0", and maxRechargeMoney again repeats the first input.
                czList.add(productItemBean(
                    id =detailsDate.value!!.productCard.id,
                    rechargeMoney ="0",
                    donateMoney ="0",
                    rechargeNum ="0",
                    donateNum = "0",
                    rechargeDay = mView.findViewById<EditText>(R.id.chongzhiqian).text.toString(),
                    donateDay = mView.findViewById<EditText>(R.id.zengsongqian).text.toString(),
                    createDate =detailsDate.value!!.productCardRules[0].createDate,
                    maxRechargeMoney =mView.findViewById<EditText>(R.id.chongzhiqian).text.toString(),
                    cardInfoId =detailsDate.value!!.productCardRules[0].cardInfoId.toString(),
                    startTime =newstartDate+"T00:00:00",
                    endTime =newendDate+"T00:00:00",
                    timeAmount = detailsDate.value!!.productCardRules[0].timeAmount.toString(),
                    appId =detailsDate.value!!.productCardRules[0].appId,
                    shopId =detailsDate.value!!.productCardRules[0].shopId)
                )
            }
            // Type 4 is the only branch that sends the course settings. It first turns supportType
            // into the three counts.
            4->{
                // Each case reads only the fields that apply to it and zeroes the rest. For
                // example, "3" reads ed_tuankeandsijiao into teamNum and hesijiaoke into coachNum
                // and sets allNum to "0", while "4" reads a single combined count into allNum.
                when(supportType){
                    "1"->{
                        teamNum = mView.findViewById<EditText>(R.id.ed_tuankenum).text.toString()
                        coachNum = "0"
                        allNum = "0"
                    }
                    "2"->{
                        teamNum = "0"
                        coachNum = mView.findViewById<EditText>(R.id.ed_sijiaonum).text.toString()
                        allNum = "0"
                    }
                    "3"->{
                        teamNum = mView.findViewById<EditText>(R.id.ed_tuankeandsijiao).text.toString()
                        coachNum = mView.findViewById<EditText>(R.id.hesijiaoke).text.toString()
                        allNum = "0"
                    }
                    "4"->{
                        teamNum = "0"
                        coachNum = "0"
                        allNum = mView.findViewById<EditText>(R.id.ed_tuankehesijiao).text.toString()
                    }
                }
                // Same layout as the other branches, except that the trailing slots carry
                // applicationCourse (read with !!), isLimit, limitDay, limitNum, supportType,
                // coachNum, teamNum and allNum instead of "".
                productCard = UpdateCardItem01Bean(
                    detailsDate.value!!.productCard.id,
                    mView.findViewById<EditText>(R.id.newCardName).text.toString(),
                    detailsDate.value!!.productCard.type.toString(),
                    transfer,
                    "",
                    mView.findViewById<EditText>(R.id.ed_kayouxiaoqiDay).text.toString(),
                    newPrice,
                    shopId,
                    "", "", "", "", "", "", "", "",
                    styleUrl,
                    mView.findViewById<TextView>(R.id.kaitongNumber).text.toString(),
                    lineType,
                    detailsDate.value!!.productCard.appId,
                    detailsDate.value!!.productCard.shopId,
                    detailsDate.value!!.productCard.createDate,
                    detailsDate.value!!.productCard.createBy,
                    detailsDate.value!!.productCard.modifyDate,
                    detailsDate.value!!.productCard.modifyBy,
                    detailsDate.value!!.productCard.status.toString(),
                    detailsDate.value!!.productCard.useRule.toString(),
                    "",
                    "",
                    mView.findViewById<EditText>(R.id.ed_goumaixvzhi).text.toString(),
                    "", "",
                    mView.findViewById<EditText>(R.id.ed_paixvzhi).text.toString(),
                    applyChannel,
                    "",
                    mView.findViewById<EditText>(R.id.huiyuankajieshao).text.toString(),
                    applicationCourse.value!!,
                    isLimit.toString(),
                    limitDay,
                    limitNum,
                    "",
                    supportType,
                    coachNum,
                    teamNum,
                    allNum,
                    mView.findViewById<EditText>(R.id.ed_wulikahao).text.toString()
                )
                // The type-4 rule fills the money fields in the same way as type 1.
                czList.add(productItemBean(
                    id =detailsDate.value!!.productCard.id,
                    rechargeMoney =mView.findViewById<EditText>(R.id.chongzhiqian).text.toString(),
                    donateMoney =mView.findViewById<EditText>(R.id.zengsongqian).text.toString(),
                    rechargeNum ="0",
                    donateNum = "0",
                    rechargeDay ="0",
                    donateDay = "0",
                    createDate =detailsDate.value!!.productCardRules[0].createDate,
                    maxRechargeMoney =mView.findViewById<EditText>(R.id.chongzhiqian).text.toString(),
                    cardInfoId =detailsDate.value!!.productCardRules[0].cardInfoId.toString(),
                    startTime =newstartDate+"T00:00:00",
                    endTime =newendDate+"T00:00:00",
                    timeAmount = detailsDate.value!!.productCardRules[0].timeAmount.toString(),
                    appId =detailsDate.value!!.productCardRules[0].appId,
                    shopId =detailsDate.value!!.productCardRules[0].shopId)
                )
            }
            else->{
            }

        }
        var json :UpdateCardTypeBean? =null
        // FixesList is passed from the activity as it stands. A null productCard leaves json null.
        if (productCard!=null){
            json= UpdateCardTypeBean(productCard =productCard,productCardFixes =mView.FixesList,productCardRules = czList)
        }
        // Logs the exact body that upJson sends below.
        HFQLogUtils.e("参数："+"-----"+gson.toJson(json))
        // The request is tagged with this presenter, so OkGo can cancel it by that tag. On
        // success, the body is only logged and is not parsed, so what the server returns does not
        // change the outcome.
        OkGo.post<String>(Urls.UPDATEPRODUCTCARD)
            .tag(this)
            .upJson(gson.toJson(json))
            .headers("Authorization",
                BaseSharedDataUtil.getToken(mContext))
            .execute(object : StringCallback<String>(mView,true) {
                override fun onSuccess(response: Response<String>) {
                    HFQLogUtils.e(response.body().toString())
                    // Shows a success toast with the tick icon and then closes the activity, which
                    // ends the edit flow.
                    ToastUilts.showToastStringicon(mContext,"修改成功！",R.mipmap.duihao)
                        mView.finish()

                }

                // Failures are left to StringCallback's own onError, and the screen stays open
                // with its input intact.
                override fun onError(response: Response<String>) {
                    super.onError(response)

                }
            })
    }

    /**
     * Rebuilds every option list on the activity from the loaded card and binds each list to its
     * RecyclerView. Single-choice grids clear all flags and set the one tapped; the two equity
     * grids and the platform grid toggle items instead. Every list is cleared before it is
     * refilled, so a second call rebuilds the options rather than appending to them.
     * detailsDate.value must already be set.
     */
    fun initDate(){
        // Seeds the venue label and shopId from BaseSharedDataUtil before the user picks a venue
        // in ToDialog.
        mView.findViewById<TextView>(R.id.tvChangguan).text = BaseSharedDataUtil.getShopName(mContext)
        shopId =BaseSharedDataUtil.getShopId(mContext)
        // There are four cover options and the first one starts selected. Only the last option,
        // "自定义", opens the picture dialog when tapped.
        mView.coverList.clear()
        mView.coverList.add(UpLoadImages(true,"样式一"))
        mView.coverList.add(UpLoadImages(false,"样式二"))
        mView.coverList.add(UpLoadImages(false,"样式三"))
        mView.coverList.add(UpLoadImages(false,"自定义"))

        val mAdapter = SingleChoiceAdapter()
        mView.findViewById<RecyclerView>(R.id.rcfengmianList).layoutManager = GridLayoutManager(mContext,3)
        mView.findViewById<RecyclerView>(R.id.rcfengmianList).adapter = mAdapter
        mAdapter.setNewInstance(mView.coverList)
        // Only taps on each item's linearBtn child reach the listener below.
        mAdapter.addChildClickViewIds(com.mimelia.nie.R.id.linearBtn)
        mAdapter.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                // Single choice: every flag is cleared, then the tapped option is set, so exactly
                // one option stays marked.
                for (index in mView.coverList) {
                    index.success = false
                }
                mView.coverList[position].success = true
                // Pairs the tapped option's label with the card name read from detailsDate. This
                // is the value that initCardType_two sees when it runs next.
                bean =ContentBean(mView.coverList[position].file_path,detailsDate.value!!.productCard.name)

                // Both paths call initCardType_two. The custom option first opens the picture
                // dialog, and its upload later sets styleUrl.
                if (mView.coverList[position].file_path.equals("自定义")){
                    updatePicture()
                    mView.initCardType_two()
                }else{
                    mView.initCardType_two()
                }
                // setNewInstance is given the same list object, and notifyDataSetChanged then
                // redraws every item with its new flag.
                mAdapter.setNewInstance(mView.coverList)
                mAdapter.notifyDataSetChanged()
            }
        })
        mView.isPaylist.clear()
        // The initial selection of this three-option list comes from productCard.transfer: 0, 1
        // and 2 mark the first, second and third option. Any other value leaves the list empty.
        when(detailsDate.value!!.productCard.transfer){
            0->{
                mView.isPaylist.add(UpLoadImages(true,"线上"))
                mView.isPaylist.add(UpLoadImages(false,"线下"))
                mView.isPaylist.add(UpLoadImages(false,"通用"))
            }
            1->{
                mView.isPaylist.add(UpLoadImages(false,"线上"))
                mView.isPaylist.add(UpLoadImages(true,"线下"))
                mView.isPaylist.add(UpLoadImages(false,"通用"))
            }
            2->{
                mView.isPaylist.add(UpLoadImages(false,"线上"))
                mView.isPaylist.add(UpLoadImages(false,"线下"))
                mView.isPaylist.add(UpLoadImages(true,"通用"))
            }
        }

        val rcisPayList = SingleChoiceAdapter()
        mView.findViewById<RecyclerView>(R.id.rcisPayList).layoutManager = GridLayoutManager(mContext,3)
        mView.findViewById<RecyclerView>(R.id.rcisPayList).adapter = rcisPayList
        rcisPayList.setNewInstance(mView.isPaylist)
        rcisPayList.addChildClickViewIds(com.mimelia.nie.R.id.linearBtn)
        rcisPayList.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                for (index in mView.isPaylist) {
                    index.success = false
                }
                mView.isPaylist[position].success = true
                // The position is stored as a string, so the first option gives "0" and the third
                // gives "2".
                lineType =position.toString()
                rcisPayList.setNewInstance(mView.isPaylist)
                rcisPayList.notifyDataSetChanged()
            }
        })
        // The five platform options start unmarked, and applyChannel then marks some of them.
        mView.platformList.clear()
        mView.platformList.add(UpLoadImages(false,"通用"))
        mView.platformList.add(UpLoadImages(false,"微信"))
        mView.platformList.add(UpLoadImages(false,"后台"))
        mView.platformList.add(UpLoadImages(false,"自助机"))
        mView.platformList.add(UpLoadImages(false,"动网"))
        // An empty or null applyChannel leaves every platform option unmarked.
        if (!TextUtils.isEmpty(detailsDate.value!!.productCard.applyChannel)){
            val split = detailsDate.value!!.productCard.applyChannel.split(",")
            // If the channel string splits into exactly one more piece than there are options (six
            // pieces for five options), all five are marked. Otherwise each code marks one option.
            if (mView.platformList.size ==split.size-1){
                for (index in mView.platformList){
                    index.success =true
                }
            }else{
                for (item in split){
                    // Codes map to positions out of order: "0" marks index 3, "1" index 2, "2"
                    // index 4, "3" index 1 and "4" index 0. For example, "1,3" marks "后台" and
                    // "微信". Unknown codes are skipped.
                    when(item){
                        "0"->{
                            mView.platformList[3].success =true
                        }
                        "1"->{
                            mView.platformList[2].success =true
                        }
                        "2"->{
                            mView.platformList[4].success =true
                        }
                        "3"->{
                            mView.platformList[1].success =true
                        }
                        "4"->{
                            mView.platformList[0].success =true
                        }
                    }
                }
            }
        }

        val rcpingtaiList = SingleChoiceAdapter()
        mView.findViewById<RecyclerView>(R.id.rcpingtaiList).layoutManager = GridLayoutManager(mContext,3)
        mView.findViewById<RecyclerView>(R.id.rcpingtaiList).adapter = rcpingtaiList
        rcpingtaiList.setNewInstance(mView.platformList)
        rcpingtaiList.addChildClickViewIds(com.mimelia.nie.R.id.linearBtn)
        rcpingtaiList.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                // A multi-select toggle: a tap flips only the tapped option. No field of this
                // presenter changes.
                mView.platformList[position].success =!mView.platformList[position].success
                rcpingtaiList.setNewInstance(mView.platformList)
                rcpingtaiList.notifyDataSetChanged()
            }
        })
        mView.transferList.clear()
        // Copies the stored value first, so a submit without a tap on this grid sends the card's
        // original value.
        transfer =detailsDate.value!!.productCard.transfer.toString()
        // A value of 0 preselects "否" and 1 preselects "是". Any other value leaves the list empty,
        // so there is nothing to tap.
        when(detailsDate.value!!.productCard.transfer){
            0->{
                mView.transferList.add(UpLoadImages(false,"是"))
                mView.transferList.add(UpLoadImages(true,"否"))
            }
            1->{
                mView.transferList.add(UpLoadImages(true,"是"))
                mView.transferList.add(UpLoadImages(false,"否"))
            }
        }

        val rcZhuanList = SingleChoiceAdapter()
        mView.findViewById<RecyclerView>(R.id.rcZhuanList).layoutManager = GridLayoutManager(mContext,3)
        mView.findViewById<RecyclerView>(R.id.rcZhuanList).adapter = rcZhuanList
        rcZhuanList.setNewInstance(mView.transferList)
        rcZhuanList.addChildClickViewIds(com.mimelia.nie.R.id.linearBtn)
        rcZhuanList.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                for (index in mView.transferList) {
                    index.success = false
                }
                mView.transferList[position].success = true
                // "是" at index 0 gives "1", and "否" at index 1 gives "0".
                transfer =(1-position.toString().toInt()).toString()

                rcZhuanList.setNewInstance(mView.transferList)
                rcZhuanList.notifyDataSetChanged()
            }
        })


        // Five validity options, matched below by exact day counts.
        mView.validityList.clear()
        mView.validityList.add(UpLoadImages(false,"1个月"))
        mView.validityList.add(UpLoadImages(false,"3个月"))
        mView.validityList.add(UpLoadImages(false,"半年"))
        mView.validityList.add(UpLoadImages(false,"一年"))
        mView.validityList.add(UpLoadImages(false,"二年"))
        // The days 30, 90, 180, 365 and 730 mark positions 0 to 4. Any other period leaves every
        // option unmarked.
        when(detailsDate.value!!.productCard.periodOfValidity){
            30->{
                mView.validityList[0].success =true
            }
            90->{
                mView.validityList[1].success =true
            }
            180->{
                mView.validityList[2].success =true
            }
            365->{
                mView.validityList[3].success =true
            }
            730->{
                mView.validityList[4].success =true
            }
        }
        val rcyxqList = SingleChoiceAdapter()
        mView.findViewById<RecyclerView>(R.id.rcyxqList).layoutManager = GridLayoutManager(mContext,3)
        mView.findViewById<RecyclerView>(R.id.rcyxqList).adapter = rcyxqList
        rcyxqList.setNewInstance(mView.validityList)
        rcyxqList.addChildClickViewIds(com.mimelia.nie.R.id.linearBtn)
        // A tap changes only the flags here. GoSubmit takes the validity from the
        // ed_kayouxiaoqiDay field instead.
        rcyxqList.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                for (index in mView.validityList) {
                    index.success = false
                }
                mView.validityList[position].success = true
                rcyxqList.setNewInstance(mView.validityList)
                rcyxqList.notifyDataSetChanged()
            }
        })
        // Thirteen entries: index 0 is the select-all entry "全选", and indexes 1 to 12 are real
        // options. The order matters because of the code table below.
        mView.czList.clear()
        mView.czList.add(UpLoadImages(false,"全选"))
        mView.czList.add(UpLoadImages(false,"场地"))
        mView.czList.add(UpLoadImages(false,"门票"))
        mView.czList.add(UpLoadImages(false,"期限卡"))
        mView.czList.add(UpLoadImages(false,"储次卡"))
        mView.czList.add(UpLoadImages(false,"课程卡"))
        mView.czList.add(UpLoadImages(false,"商品"))
        mView.czList.add(UpLoadImages(false,"储物柜"))
        mView.czList.add(UpLoadImages(false,"小班课"))
        mView.czList.add(UpLoadImages(false,"团课"))
        mView.czList.add(UpLoadImages(false,"私教课"))
        mView.czList.add(UpLoadImages(false,"场地补缴"))
        mView.czList.add(UpLoadImages(false,"共享场地"))
        if (!TextUtils.isEmpty(detailsDate.value!!.productCard.rechargeRule)){
            val split = detailsDate.value!!.productCard.rechargeRule.split(",")
            // If the stored rule has as many codes as the list has entries (13), every entry is
            // marked, including "全选". Otherwise each code marks one entry.
            if (mView.czList.size == split.size){
                for (index in mView.czList){
                    index.success =true
                }
            }else{
                for (item in split){
                    // The codes are not positions. "1" marks index 1, "2" index 8, "16" index 5,
                    // "24" index 7, and so on. For example, "1,16" marks "场地" and "课程卡". Codes
                    // outside the table are ignored.
                    when(item){
                        "1"->{
                            mView.czList[1].success =true
                        }
                        "2"->{
                            mView.czList[8].success =true
                        }
                        "3"->{
                            mView.czList[2].success =true
                        }
                        "4"->{
                            mView.czList[9].success =true
                        }
                        "5"->{
                            mView.czList[10].success =true
                        }
                        "12"->{
                            mView.czList[6].success =true
                        }
                        "13"->{
                            mView.czList[4].success =true
                        }
                        "14"->{
                            mView.czList[3].success =true
                        }
                        "24"->{
                            mView.czList[7].success =true
                        }
                        "25"->{
                            mView.czList[12].success =true
                        }
                        "26"->{
                            mView.czList[11].success =true
                        }
                        "16"->{
                            mView.czList[5].success =true
                        }
                    }
                }
            }
        }

        val rcczList = Equity02Adapter()
        // A four-column grid whose clicks come only from each item's im_xuanzhong child.
        mView.findViewById<RecyclerView>(R.id.rcczList).layoutManager = GridLayoutManager(mView,4)
        mView.findViewById<RecyclerView>(R.id.rcczList).adapter = rcczList
        rcczList.setNewInstance(mView.czList)
        rcczList.addChildClickViewIds(R.id.im_xuanzhong)
        rcczList.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                // Tapping the select-all entry marks every entry. A second tap on it does not
                // clear them.
                if (position ==0){
                    for (index in mView.czList){
                        index.success =true
                    }
                }else{
                    // The tapped option flips; 全选 then shows whether every real option is
                    // selected.
                    mView.czList[position].success =!mView.czList[position].success
                    var juedge =false
                    // The range 1..size-1 skips the select-all entry, so with 13 entries it checks
                    // indexes 1 to 12. A single unmarked entry sets juedge and clears "全选".
                    for (i in 1..mView.czList.size-1) {
                        if (!mView.czList[i].success){
                            juedge = true
                        }
                    }
                    mView.czList[0].success =!juedge
                }
                rcczList.setNewInstance(mView.czList)
                rcczList.notifyDataSetChanged()
            }
        })

        // The donate grid has the same thirteen entries in the same order as czList, so the same
        // code table applies.
        mView.zsList.clear()
        mView.zsList.add(UpLoadImages(false,"全选"))
        mView.zsList.add(UpLoadImages(false,"场地"))
        mView.zsList.add(UpLoadImages(false,"门票"))
        mView.zsList.add(UpLoadImages(false,"期限卡"))
        mView.zsList.add(UpLoadImages(false,"储次卡"))
        mView.zsList.add(UpLoadImages(false,"课程卡"))
        mView.zsList.add(UpLoadImages(false,"商品"))
        mView.zsList.add(UpLoadImages(false,"储物柜"))
        mView.zsList.add(UpLoadImages(false,"小班课"))
        mView.zsList.add(UpLoadImages(false,"团课"))
        mView.zsList.add(UpLoadImages(false,"私教课"))
        mView.zsList.add(UpLoadImages(false,"场地补缴"))
        mView.zsList.add(UpLoadImages(false,"共享场地"))
        if (!TextUtils.isEmpty(detailsDate.value!!.productCard.donateRule)){
            val split = detailsDate.value!!.productCard.donateRule.split(",")
            // The all-marked test compares against czList's size. Both lists hold 13 entries, so
            // the count is the same.
            if (mView.czList.size == split.size){
                for (index in mView.zsList){
                    index.success =true
                }
            }else{
                for (item in split){
                    // The table is identical to the recharge one. For example, "13" marks index 4
                    // and "26" marks index 11.
                    when(item){
                        "1"->{
                            mView.zsList[1].success =true
                        }
                        "2"->{
                            mView.zsList[8].success =true
                        }
                        "3"->{
                            mView.zsList[2].success =true
                        }
                        "4"->{
                            mView.zsList[9].success =true
                        }
                        "5"->{
                            mView.zsList[10].success =true
                        }
                        "12"->{
                            mView.zsList[6].success =true
                        }
                        "13"->{
                            mView.zsList[4].success =true
                        }
                        "14"->{
                            mView.zsList[3].success =true
                        }
                        "24"->{
                            mView.zsList[7].success =true
                        }
                        "25"->{
                            mView.zsList[12].success =true
                        }
                        "26"->{
                            mView.zsList[11].success =true
                        }
                        "16"->{
                            mView.zsList[5].success =true
                        }
                    }
                }
            }
        }
        val rczsMoneyList = Equity02Adapter()
        mView.findViewById<RecyclerView>(R.id.rczsMoneyList).layoutManager = GridLayoutManager(mView,4)
        mView.findViewById<RecyclerView>(R.id.rczsMoneyList).adapter = rczsMoneyList
        rczsMoneyList.setNewInstance(mView.zsList)
        rczsMoneyList.addChildClickViewIds(R.id.im_xuanzhong)
        rczsMoneyList.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                // The same select-all and toggle logic as the recharge grid, applied to zsList.
                if (position ==0){
                    for (index in mView.zsList){
                        index.success =true
                    }
                }else{
                    mView.zsList[position].success =!mView.zsList[position].success
                    var juedge =false
                    for (i in 1..mView.zsList.size-1) {
                        if (!mView.zsList[i].success){
                            juedge = true
                        }
                    }
                    mView.zsList[0].success =!juedge
                }

                rczsMoneyList.setNewInstance(mView.zsList)
                rczsMoneyList.notifyDataSetChanged()
            }
        })
        // The first usage option is always created selected, so the check below always hides
        // linear_shiyong02_show and view05 at start-up, consistent with isLimit's initial 0.
        mView.ckshiyongList.clear()
        mView.ckshiyongList.add(UpLoadImages(true,"所有时间段刷卡均销次一次"))
        mView.ckshiyongList.add(UpLoadImages(false,"按时间段销次"))
        if (mView.ckshiyongList[0].success){
            mView.findViewById<LinearLayout>(R.id.linear_shiyong02_show).visibility = View.GONE
            mView.findViewById<View>(R.id.view05).visibility =View.GONE
        }else if (!mView.ckshiyongList[0].success){
            mView.findViewById<LinearLayout>(R.id.linear_shiyong02_show).visibility = View.VISIBLE
            mView.findViewById<View>(R.id.view05).visibility =View.VISIBLE
        }

        val rccikashiyongList = SingleChoiceAdapter()
        mView.findViewById<RecyclerView>(R.id.rccikashiyongList).layoutManager = LinearLayoutManager(mView)
        mView.findViewById<RecyclerView>(R.id.rccikashiyongList).adapter = rccikashiyongList
        rccikashiyongList.setNewInstance(mView.ckshiyongList)
        rccikashiyongList.addChildClickViewIds(com.mimelia.nie.R.id.linearBtn)
        rccikashiyongList.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                for (index in mView.ckshiyongList) {
                    index.success = false
                }
                mView.ckshiyongList[position].success = true
                // Position 0 or 1 becomes isLimit directly.
                isLimit =position.toString().toInt()
                // Position 1 shows the per-period block, and with it the riqi row that opens
                // GoriqiDialog. Position 0 hides that block again.
                if (position==0){
                    mView.findViewById<LinearLayout>(R.id.linear_shiyong02_show).visibility = View.GONE
                    mView.findViewById<View>(R.id.view05).visibility =View.GONE
                }else if (position==1){
                    mView.findViewById<LinearLayout>(R.id.linear_shiyong02_show).visibility = View.VISIBLE
                    mView.findViewById<View>(R.id.view05).visibility =View.VISIBLE
                }

                rccikashiyongList.setNewInstance(mView.ckshiyongList)
                rccikashiyongList.notifyDataSetChanged()
            }
        })

        mView.shiyongclassList.clear()
        // Stored values 1, 2 and 3 preselect the first, second and third course option. Any other
        // value leaves the list empty. The applicationCourse LiveData is not seeded here.
        when(detailsDate.value!!.productCard.applicationCourse){
            1->{
                mView.shiyongclassList.add(UpLoadImages(true,"任意课程"))
                mView.shiyongclassList.add(UpLoadImages(false,"范围课程"))
                mView.shiyongclassList.add(UpLoadImages(false,"固定课程"))
            }
            2->{
                mView.shiyongclassList.add(UpLoadImages(false,"任意课程"))
                mView.shiyongclassList.add(UpLoadImages(true,"范围课程"))
                mView.shiyongclassList.add(UpLoadImages(false,"固定课程"))
            }
            3->{
                mView.shiyongclassList.add(UpLoadImages(false,"任意课程"))
                mView.shiyongclassList.add(UpLoadImages(false,"范围课程"))
                mView.shiyongclassList.add(UpLoadImages(true,"固定课程"))
            }
        }

        val rckechengList = SingleChoiceAdapter()
        mView.findViewById<RecyclerView>(R.id.rckechengList).layoutManager = GridLayoutManager(mView,2)
        mView.findViewById<RecyclerView>(R.id.rckechengList).adapter = rckechengList
        rckechengList.setNewInstance(mView.shiyongclassList)
        rckechengList.addChildClickViewIds(com.mimelia.nie.R.id.linearBtn)
        rckechengList.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                for (index in mView.shiyongclassList) {
                    index.success = false
                }
                mView.shiyongclassList[position].success = true
                // Position + 1 gives the codes "1" to "3", the same numbering that the stored
                // value at initialisation uses.
                applicationCourse.value =(position+1).toString()
                rckechengList.setNewInstance(mView.shiyongclassList)
                rckechengList.notifyDataSetChanged()
            }
        })
    }
    /**
     * Fetches the card named by the intent's "id" extra and parses the whole body as
     * CardTypeDetailsBean. Setting detailsDate.value is the only result, and LiveData observers
     * can react to it; setValue requires the main thread, where OkGo delivers onSuccess.
     */
    fun GetDetails(){
        OkGo.get<String>(Urls.PRODUCTCARDS_DETAILS+"/"+mView.intent.getStringExtra("id"))
            .tag(this)
            .headers("Authorization",
                BaseSharedDataUtil.getToken(mContext))
            .execute(object : StringCallback<String>(mView,true) {
                override fun onSuccess(response: Response<String>) {
                    HFQLogUtils.e(response.body().toString())
                    val fromJson = Gson().fromJson(response.body(), CardTypeDetailsBean::class.java)
                    detailsDate.value =fromJson
                }
                override fun onError(response: Response<String>) {
                    super.onError(response)
                }
            })
    }
    /**
     * Fetches the venue list, whose body must be a JSON array; a different shape makes asJsonArray
     * throw. Each element becomes a VenenListBean, and the list opens in ToDialog. An empty array
     * gives the range 0..-1, so the dialog opens with no rows.
     */
    fun GoSelect(){
        OkGo.get<String>(Urls.VENUE_LIST)
            .tag(this)
            .headers("Authorization",
                BaseSharedDataUtil.getToken(mContext))
            .execute(object : StringCallback<String>(mView,true) {
                override fun onSuccess(response: Response<String>) {
                    HFQLogUtils.e(response.body().toString())
                    if (response.body()!=null){
                        val obj = JsonParser().parse(response.body()).asJsonArray
                        val listdata  = ArrayList<VenenListBean>()
                        listdata.clear()
                        var gson =Gson()
                        for (i in 0..obj.size()-1) {
                            listdata.add(gson.fromJson(obj[i],VenenListBean::class.java))
                        }
                        ToDialog(listdata)
                    }
                }
                override fun onError(response: Response<String>) {
                    super.onError(response)
                }
            })
    }
   /**
    * Shows the venue list in a dialog pinned to the bottom of the screen. Picking a row marks it,
    * writes its shopId into shopId, shows its venueName in dark text on tvChangguan and closes the
    * dialog. Both the cancel button and the confirm button only dismiss, so nothing changes unless
    * a row was picked.
    */
   fun ToDialog(list :ArrayList<VenenListBean>){
       var dialog: Dialog? = null
       var mDialogView: View?= null

       val params :WindowManager.LayoutParams?
       mDialogView= LayoutInflater.from(mContext)
           .inflate(R.layout.dialog_mendian, null)
       // The same style is used for the dialog theme and for the window animation set on params
       // below.
       dialog = Dialog(mContext, R.style.dialog_inout_buttom)
       dialog!!.setContentView(mDialogView)
       dialog!!.window?.setGravity(Gravity.BOTTOM)
       dialog!!.window?.decorView?.setPadding(0, 0, 0, 0)
       params = dialog.window?.attributes
       // Full width, content height, anchored to the bottom. The transparent background leaves
       // only the inflated layout visible.
       params?.width = WindowManager.LayoutParams.MATCH_PARENT
       params?.height = WindowManager.LayoutParams.WRAP_CONTENT
       params?.windowAnimations = R.style.dialog_inout_buttom
       params?.gravity = Gravity.BOTTOM
       dialog.window?.attributes = params
       dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
       dialog.show()

       mDialogView.findViewById<TextView>(R.id.quxiao).setOnClickListener(object :View.OnClickListener{
           override fun onClick(p0: View?) {
               dialog.dismiss()
           }
       })
       mDialogView.findViewById<TextView>(R.id.queding).setOnClickListener(object :View.OnClickListener{
           override fun onClick(p0: View?) {
               dialog.dismiss()
           }
       })
       val mAdapter =StoreAdapter()
       mDialogView.findViewById<RecyclerView>(R.id.rcmendianList).layoutManager = LinearLayoutManager(mContext)
       mDialogView.findViewById<RecyclerView>(R.id.rcmendianList).adapter =mAdapter
       mAdapter.setNewInstance(list)
       mAdapter.addChildClickViewIds(com.mimelia.nie.R.id.linearBtn)
       mAdapter.setOnItemChildClickListener(object : OnItemChildClickListener {
           override fun onItemChildClick(
               adapter: BaseQuickAdapter<*, *>,
               view: View,
               position: Int
           ) {
               // Only linearBtn is registered, so every click that reaches this handler passes
               // this check.
               if (view.id ==com.mimelia.nie.R.id.linearBtn){
                   for (index in list){
                       index.flag =false
                   }
                   list[position].flag =true
                   shopId =list[position].shopId
                   mView.findViewById<TextView>(R.id.tvChangguan).text = list[position].venueName
                   mView.findViewById<TextView>(R.id.tvChangguan).setTextColor(Color.parseColor("#333333"))
                   mAdapter.setNewInstance(list)
                   mAdapter.notifyDataSetChanged()
                   dialog.dismiss()
               }
           }
       })
   }
    /**
     * Uploads the bitmap as a text body of the form "data:image/png;base64,<data>". The reply is
     * parsed as UpLoadImages, reusing its success flag and file_path. On success, Glide shows the
     * image center-cropped with corners of radius 6 in image_fengmian, and styleUrl takes the path
     * for GoSubmit. Otherwise a toast asks the user to upload again, and styleUrl keeps its
     * previous value.
     */
    fun UploadImage(bitmap: Bitmap) {
        OkGo.post<String>(Urls.UPLOAD_PICTURES)
            .tag(this)
            .upString("data:image/png;base64,${NpFileUtils.bitmapToBase64(bitmap)}")
            .headers("Authorization",
                BaseSharedDataUtil.getToken(mContext))
            .execute(object : StringCallback<String>(mView,true) {
                override fun onSuccess(response: Response<String>) {
                    HFQLogUtils.e("---" + response.body().toString())
                    val fromJson = Gson().fromJson(response.body(), UpLoadImages::class.java)
                    if (fromJson.success) {
                        Glide.with(mContext).load(fromJson.file_path).apply(
                            RequestOptions()
                                .transforms(CenterCrop(), RoundedCorners(6))
                        ).into(mView.findViewById<ImageView>(R.id.image_fengmian))
                        styleUrl = fromJson.file_path
                    } else {
                        ToastUilts.showToastString02(mView, "图片上传失败，请重新上传")
                    }
                }
                override fun onError(response: Response<String>) {
                    super.onError(response)
                }
            })
    }
    /**
     * Opens a bottom dialog with three actions: tv_xj calls mView.getxj(), tv_xc calls
     * mView.getxc(), and tv_qx only closes. Each action dismisses the dialog.
     */
    fun updatePicture() {
        var dialog: Dialog? = null
        var mDialogView: View?= null
        val params :WindowManager.LayoutParams?
        mDialogView= LayoutInflater.from(mContext)
            .inflate(R.layout.dialog_portrait, null)
        dialog = Dialog(mContext, R.style.dialog_inout_buttom)
        dialog!!.setContentView(mDialogView)
        dialog!!.window?.setGravity(Gravity.BOTTOM)
        dialog!!.window?.decorView?.setPadding(0, 0, 0, 0)
        params = dialog.window?.attributes
        params?.width = WindowManager.LayoutParams.MATCH_PARENT
        params?.height = WindowManager.LayoutParams.WRAP_CONTENT
        params?.windowAnimations = R.style.dialog_inout_buttom
        params?.gravity = Gravity.BOTTOM
        dialog.window?.attributes = params
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.show()
        mDialogView.findViewById<TextView>(R.id.tv_xj).setOnClickListener(object :View.OnClickListener{
            override fun onClick(p0: View?) {
                mView.getxj()
                dialog.dismiss()
            }
        })
        mDialogView.findViewById<TextView>(R.id.tv_xc).setOnClickListener(object :View.OnClickListener{
            override fun onClick(p0: View?) {
                mView.getxc()
                dialog.dismiss()
            }
        })
        mDialogView.findViewById<TextView>(R.id.tv_qx).setOnClickListener(object :View.OnClickListener{
            override fun onClick(p0: View?) {
                dialog.dismiss()
            }
        })
    }

    /**
     * Opens a bottom dialog for the limit period. Each choice writes a label to riqi and a day
     * count to limitDay ("1", "7" or "30") and then closes. Unlike the other dialogs, the window's
     * gravity is set only through params.
     */
    fun GoriqiDialog(){
        var dialog: Dialog? = null
        var mDialogView: View?= null
        val params :WindowManager.LayoutParams?
        mDialogView= LayoutInflater.from(mContext)
            .inflate(R.layout.dialog_shijian, null)

        dialog = Dialog(mContext, R.style.dialog_inout_buttom)
        dialog!!.setContentView(mDialogView)
        dialog!!.window?.decorView?.setPadding(0, 0, 0, 0)

        params = dialog.window?.attributes
        params?.width = WindowManager.LayoutParams.MATCH_PARENT
        params?.height = WindowManager.LayoutParams.WRAP_CONTENT
        params?.windowAnimations = R.style.dialog_inout_buttom
        params?.gravity = Gravity.BOTTOM
        dialog.window?.attributes = params
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.show()

        mDialogView.findViewById<TextView>(R.id.day).setOnClickListener(object :View.OnClickListener{
            override fun onClick(p0: View?) {
                mView.findViewById<TextView>(R.id.riqi).text ="每日"
                limitDay = "1"
                dialog.dismiss()
            }
        })
        mDialogView.findViewById<TextView>(R.id.week).setOnClickListener(object :View.OnClickListener{
            override fun onClick(p0: View?) {
                mView.findViewById<TextView>(R.id.riqi).text ="每周"
                limitDay = "7"
                dialog.dismiss()
            }
        })
        mDialogView.findViewById<TextView>(R.id.month).setOnClickListener(object :View.OnClickListener{
            override fun onClick(p0: View?) {
                mView.findViewById<TextView>(R.id.riqi).text ="每月"
                limitDay = "30"
                dialog.dismiss()
            }
        })
    }
    /**
     * A shared click handler: tvChangguan opens the venue list and riqi opens the period dialog.
     * Views with any other id do nothing.
     */
    val viewOnclick = View.OnClickListener { view ->
        when (view.id) {
            R.id.tvChangguan -> GoSelect()
            R.id.riqi -> GoriqiDialog()
        }
    }
}
