/*
 * Drives a member card details screen: it loads the card whose id comes from the launch intent,
 * publishes it through detailsDate, and then loads the three newest consumption records into
 * xfDate. Taps from the screen open bottom-sheet lists built from glList or jlList. A chosen label
 * goes through GoNext, which starts another screen, opens a confirm dialog, activates the card or
 * opens the equity dialog. The equity dialog preselects two grids from the card's comma-separated
 * rule strings, lets the user change them, rebuilds rechargeRule and donateRule, and submits them,
 * after which the details are fetched again. Almost every action reads detailsDate.value, so
 * GetDetails must have succeeded first or ids and extras come out null.
 */
package com.rk.common.main.work.presenter

import android.app.Dialog
import android.content.Intent
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.lzy.okgo.OkGo
import com.rk.baihuihua.utils.HFQLogUtils
import com.rk.common.R
import com.rk.common.api.Urls
import com.rk.common.api.okgo.StringCallback
import com.rk.common.main.work.activity.BalanceTransferActivity
import com.rk.common.main.work.activity.CardDetailsConsumptionActivity
import com.rk.common.main.work.activity.DaughterCardActivity
import com.rk.common.main.work.activity.DelayvipCardActivity
import com.rk.common.main.work.activity.FrozenvipCardActivity
import com.rk.common.main.work.activity.RechargeRecordsActivity
import com.rk.common.main.work.activity.RenewActivity
import com.rk.common.main.work.activity.SupplementaryRecordsActivity
import com.rk.common.main.work.activity.TransferRecordsActivity
import com.rk.common.main.work.activity.VipCardDetailsActivity
import com.rk.common.main.work.adapter.DialogListAdapter
import com.rk.common.main.work.adapter.EquityAdapter
import com.rk.common.main.work.bean.EquityBean
import com.rk.common.main.work.bean.VipCardDetailsBean
import com.rk.common.main.work.bean.XflISTBean
import com.rk.common.utils.CodeUtils
import com.rk.common.utils.ListUtils
import com.rk.commonlibrary.base.BasePresenter
import com.rk.commonlibrary.utils.BaseSharedDataUtil
import com.rk.commonlibrary.utils.NnToastUtils.ToastUilts

import kotlinx.coroutines.delay

import org.json.JSONObject

/**
 * mView is the hosting activity; its intent supplies the extras "id", "memberId", "orderCardId",
 * "rule" and "memPrice", and it also hosts every request callback.
 */
class VipCardDetailsPresenter : BasePresenter<VipCardDetailsActivity>() {
    //充值权益
    var czFlag  = false
    //赠送权益
    var zsFlag  = false
    //管理
    val glList  = ArrayList<String>()
    //记录
    val jlList  = ArrayList<String>()
    //充值权益规则
    var rechargeRule  = ""
    //赠送权益规则
    var donateRule  = ""

    /**
     * Items of the recharge-equity grid. EquityDialog replaces this list with a fresh
     * ListUtils.GetEquity() result on each opening, and the flag of each item becomes part of
     * rechargeRule on submit.
     */
    var newList  = ArrayList<EquityBean>()
    /**
     * Items of the donation-equity grid, handled the same way as newList but feeding donateRule.
     */
    var newList02  = ArrayList<EquityBean>()
    // 总 LiveData
    val detailsDate by lazy { MutableLiveData<VipCardDetailsBean>() }

    // 消费记录 LiveData
    val xfDate by lazy {MutableLiveData<XflISTBean>()}
    /**
     * 会员卡详情
     */
    fun GetDetails() {
        // The card id comes from the intent extra rather than detailsDate, so this works on the
        // first load before any details exist.
        OkGo.get<String>(Urls.MEMBERCARD_DETAILS+"/"+mView.intent.getStringExtra("id"))
            .tag(this)//
            .headers("Authorization", BaseSharedDataUtil.getToken(mContext))
            .execute(object : StringCallback<String>(mView, true) {
                override fun onSuccess(response: com.lzy.okgo.model.Response<String>) {
                    HFQLogUtils.e("${response.body()}")
                    // Gson maps the whole body onto VipCardDetailsBean. OkGo delivers onSuccess on
                    // the main thread, and that is required for the plain LiveData value
                    // assignment below.
                    val jsonObj = Gson().fromJson(response.body(), VipCardDetailsBean::class.java)
                    detailsDate.value = jsonObj
                    // This runs only after detailsDate is set, because GetXflIST builds its query
                    // from detailsDate.value?.id.
                    GetXflIST()
                }

                override fun onError(response: com.lzy.okgo.model.Response<String>?) {
                    super.onError(response)
                }
            })
    }
    /**
     * 会员卡消费记录
     */
    fun GetXflIST() {
        // Only page 0 with size 3 is requested, and every filter (keyword, dates, order type) is
        // left empty, so this is a short preview; the full list is on
        // CardDetailsConsumptionActivity.
        val url  = "${Urls.MEMBERCARD_CONSUMELOGS}?memberCardId=${detailsDate.value?.id}&memberId=${mView.intent.getStringExtra("memberId")}&keyword=&startDate=&endDate=&orderType=&page=0&size=3"
        OkGo.get<String>(url)
            .tag(this)
            .headers("Authorization", BaseSharedDataUtil.getToken(mContext))
            .execute(object : StringCallback<String>(mView, true) {
                override fun onSuccess(response: com.lzy.okgo.model.Response<String>) {
                    HFQLogUtils.e("消费记录："+response.body() )
                    val jsonObj = Gson().fromJson(response.body(), XflISTBean::class.java)
                    xfDate.value = jsonObj
                }

                override fun onError(response: com.lzy.okgo.model.Response<String>?) {
                    super.onError(response)
                }
            })
    }

    /**
     * 会员卡激活
     */
    fun GoJh() {
        var obj =  JSONObject()
        // PATCH type codes on ORDERCARDS/{id}: "2" activates here, and GoBtn sends "1" to unfreeze
        // and "3" to cancel.
        obj.put("type","2")
        // Targets the loaded card's id. After success the details are fetched again, so the screen
        // shows the new state.
        OkGo.patch<String>("${Urls.ORDERCARDS}/${detailsDate.value?.id}")
            .tag(this)
            .upJson(obj.toString())
            .headers("Authorization", BaseSharedDataUtil.getToken(mContext))
            .execute(object : StringCallback<String>(mView, true) {
                override fun onSuccess(response: com.lzy.okgo.model.Response<String>) {
                    GetDetails()
                }

                override fun onError(response: com.lzy.okgo.model.Response<String>?) {
                    super.onError(response)
                }
            })
    }

    /**
     * type 1 shows the records list from jlList and type 2 the management list from glList; any
     * other value shows an untitled, empty sheet. The dialog is full width, anchored to the bottom
     * and has a transparent background.
     */
    fun BtnDilaog(type  : Int ) {
        val inflateView: View = LayoutInflater.from(mContext).inflate(R.layout.dialog_select_item, null) //自定义布局
        val dialog  = Dialog(mContext,R.style.dialog_inout_buttom)//dialog样式
        dialog.setContentView(inflateView)//自定义布局应用
        dialog.window?.decorView?.setPadding(0, 0, 0, 0)
        val dialogWindow: Window? = dialog.window
        val lp: WindowManager.LayoutParams? = dialogWindow?.attributes
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT // 宽度
        lp?.height = WindowManager.LayoutParams.WRAP_CONTENT // 高度
        lp?.windowAnimations = R.style.dialog_inout_buttom // 添加动画
        lp?.gravity  = Gravity.BOTTOM
        dialogWindow?.attributes = lp
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.show()
        //关闭按钮
        val close  = inflateView.findViewById<ImageView>(R.id.image_guanbi)
        close.visibility  = View.VISIBLE
        close.setOnClickListener(object :View.OnClickListener{
            override fun onClick(v: View?) {
                dialog.dismiss()
            }
        })
        val orderAdapter  = DialogListAdapter()
        val dialogList  = inflateView.findViewById<RecyclerView>(R.id.rc_zhuangtaiList)
        // dialogList and orderList are the same RecyclerView: one line sets the 3-column grid and
        // the other the adapter.
        dialogList.layoutManager = GridLayoutManager(mContext, 3)
        val orderList  = inflateView.findViewById<RecyclerView>(R.id.rc_zhuangtaiList)
        orderList.adapter = orderAdapter
        when (type) {
            1 -> {
                //记录
                inflateView.findViewById<TextView>(R.id.title_dialog).text  = "会员卡记录"
                // Only the records list has an empty state; the management list is shown even when
                // glList is empty.
                if (jlList.size > 0) {
                    orderList.visibility  = View.VISIBLE
                    inflateView.findViewById<View>(R.id.no_num).visibility  = View.GONE
                    orderAdapter.setNewInstance(jlList)
                }else {
                    orderList.visibility  = View.GONE
                    inflateView.findViewById<View>(R.id.no_num).visibility  = View.VISIBLE
                }
            }
            2 -> {
                //管理
                inflateView.findViewById<TextView>(R.id.title_dialog).text  = "会员卡管理"
                orderAdapter.setNewInstance(glList)
            }
        }
        // tvName comes from a separate module's R class, so the item layout's id has to match that
        // one and not com.rk.common.R.
        orderAdapter.addChildClickViewIds(com.mimelia.nie.R.id.tvName)
        orderAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                com.mimelia.nie.R.id.tvName -> {
                    when (type) {
                        1 -> { //会员卡记录
                            // position indexes the same list that was given to the adapter, so it
                            // maps back to the tapped label. The dialog is dismissed after the
                            // action starts.
                            GoNext(jlList[position])
                        }
                        2 -> { //会员卡管理
                            GoNext(glList[position])
                        }
                    }
                    dialog.dismiss()
                }
            }
        }
    }
    /**
     * The label text selects the action by exact string match; a label that matches no case does
     * nothing.
     */
    fun GoNext(name  : String) {
        when (name) {
            "冻结" -> { //会员卡冻结
                mContext.startActivity(
                    Intent(
                        mContext,
                        FrozenvipCardActivity::class.java
                    ).putExtra("id", detailsDate.value?.id)
                        .putExtra("name", detailsDate.value?.cardName)
                )
            }
            "注销" -> {
                Gocancellation("z")
            }
            "激活" -> {
                GoJh()
            }
            "续费" -> { //按会员卡类型续费
                // cardType picks the extras for RenewActivity. Type 1 adds the intent's
                // orderCardId, type 2 adds the intent's rule and both balances, and type 3 adds
                // the intent's memPrice and both balances. A null or other cardType starts
                // nothing.
                when (detailsDate.value?.cardType) {
                    1 -> {
                        mContext.startActivity(Intent(mContext, RenewActivity::class.java).putExtra("type","1").putExtra("id",detailsDate.value?.id)
                            .putExtra("memberId",detailsDate.value?.memberId).putExtra("orderCardId",mView.intent.getStringExtra("orderCardId")).putExtra("cardname",detailsDate.value?.cardName)
                            .putExtra("name",detailsDate.value?.linkMan).putExtra("phone",detailsDate.value?.linkPhone).putExtra("startTime",detailsDate.value?.startTime).putExtra("endTime",detailsDate.value?.endTime)
                            .putExtra("productCardId",detailsDate.value?.productCardId).putExtra("residue",detailsDate.value?.residue))
                    }
                    2 -> {
                        // "residue" is put three times; Intent keeps the last value for a key. The
                        // final detailsDate.value!! throws NullPointerException if the details
                        // have not loaded.
                        mContext.startActivity(Intent(mContext, RenewActivity::class.java).putExtra("type","2").putExtra("id",detailsDate.value?.id)
                            .putExtra("memberId",detailsDate.value?.memberId).putExtra("cardname",detailsDate.value?.cardName)
                            .putExtra("name",detailsDate.value?.linkMan).putExtra("phone",detailsDate.value?.linkPhone).putExtra("startTime",detailsDate.value?.startTime).putExtra("endTime",detailsDate.value?.endTime)
                            .putExtra("productCardId",detailsDate.value?.productCardId).putExtra("rule",mView.intent.getStringExtra("rule"))
                            .putExtra("residue",detailsDate.value?.residue).putExtra("residue",detailsDate.value?.residue).putExtra("rechargeBalance",detailsDate.value?.rechargeBalance).putExtra("giftBalance",detailsDate.value?.giftBalance).putExtra("residue",detailsDate.value!!.residue))
                    }
                    3 -> {
                        mContext.startActivity(Intent(mContext, RenewActivity::class.java).putExtra("type","3").putExtra("id",detailsDate.value?.id)
                            .putExtra("memberId",detailsDate.value?.memberId).putExtra("cardname",detailsDate.value?.cardName)
                            .putExtra("name",detailsDate.value?.linkMan).putExtra("phone",detailsDate.value?.linkPhone).putExtra("startTime",detailsDate.value?.startTime).putExtra("endTime",detailsDate.value?.endTime)
                            .putExtra("productCardId",detailsDate.value?.productCardId).putExtra("residue",detailsDate.value?.residue).putExtra("memPrice",mView.intent.getStringExtra("memPrice"))
                            .putExtra("rechargeBalance",detailsDate.value?.rechargeBalance).putExtra("giftBalance",detailsDate.value?.giftBalance))
                    }
                }
            }
            "解冻" -> { //会员卡解冻
                Gocancellation("j")
            }
            "延期" -> { //延期
                // "yzq" carries syDays next to endTime, for the delay screen.
                mContext.startActivity(
                    Intent(
                        mContext,
                        DelayvipCardActivity::class.java
                    ).putExtra("id", detailsDate.value?.id)
                        .putExtra("name", detailsDate.value?.cardName)
                        .putExtra("endTime", detailsDate.value?.endTime)
                        .putExtra("yzq", detailsDate.value?.syDays)
                )
            }
            "卡权益" -> { //卡权益
                EquityDialog()
            }
            "转账记录" -> {
                mContext.startActivity(
                    Intent(
                        mContext,
                        TransferRecordsActivity::class.java
                    ).putExtra("id", detailsDate.value?.id)
                )
            }
            "余额转账" -> { //余额转账
                // "cardNumber" is filled with the card id, the same value as "id". "money" carries
                // rechargeBalance and "zMoney" carries giftBalance.
                mContext.startActivity(
                    Intent(
                        mContext,
                        BalanceTransferActivity::class.java
                    ).putExtra("id", detailsDate.value?.id)
                        .putExtra("memberId", detailsDate.value?.memberId)
                        .putExtra("cardname", detailsDate.value?.cardName)
                        .putExtra("name", detailsDate.value?.linkMan)
                        .putExtra("phone", detailsDate.value?.linkPhone)
                        .putExtra("cardNumber", detailsDate.value?.id)
                        .putExtra("money", detailsDate.value?.rechargeBalance)
                        .putExtra("zMoney", detailsDate.value?.giftBalance)
                )
            }
            "充值记录" -> { //充值记录
                mContext.startActivity(
                    Intent(
                        mContext,
                        RechargeRecordsActivity::class.java
                    ).putExtra("id", detailsDate.value?.id)
                        .putExtra("memberId", detailsDate.value?.memberId)
                )
            }
            "补卡记录" -> {
                mContext.startActivity(
                    Intent(
                        mContext,
                        SupplementaryRecordsActivity::class.java
                    ).putExtra("id", detailsDate.value?.id)
                        .putExtra("memberId", detailsDate.value?.memberId)
                )
            }
        }
    }

    /**
     * Shared click handler for the screen's buttons. The tapped view is disabled at once and
     * re-enabled 800 ms later in a coroutine, while the action runs right away, so repeat taps in
     * that window are dropped.
     */
    val viewOnclick  = object : View.OnClickListener {
        override fun onClick(v: View?) {
            v?.isClickable = false
            CodeUtils.launch({
                delay(800)
                v?.isClickable = true
            },{a -> })
            when (v?.id) {
                R.id.tvCardGL  -> {
                    BtnDilaog(2)
                }
                R.id.tvCardJL  -> {
                    BtnDilaog(1)
                }
                com.mimelia.nie.R.id.tv_zikaliebiao -> { //子卡信息
                    // detailsDate.value.let { it?.id } gives the same result as
                    // detailsDate.value?.id: null while details are missing.
                    mContext.startActivity(Intent(mContext, DaughterCardActivity::class.java).putExtra("id",detailsDate.value.let { it?.id }))
                }
                R.id.xiaofeiBtn -> { //消费记录
                    mContext.startActivity(Intent(mContext, CardDetailsConsumptionActivity::class.java).putExtra("memberId",detailsDate.value.let { it?.memberId }).putExtra("id",detailsDate.value.let { it?.id }))
                }
            }
        }
    }

    /**
     * 注销和解冻确认弹窗 z:注销 其他:解冻
     */
    fun Gocancellation (type  : String ) {
        // Centered confirm dialog. "z" shows the cancellation warning and any other value shows
        // the unfreeze text. Confirm passes the same type to GoBtn; cancel only shows a toast and
        // closes.
        val inflateView: View = LayoutInflater.from(mContext).inflate(R.layout.dialog_s_or_y, null) //自定义布局
        val dialog  = Dialog(mContext,R.style.dialog_inout_center)//dialog样式
        dialog.setContentView(inflateView)//自定义布局应用
        dialog.window?.decorView?.setPadding(0, 0, 0, 0)
        val dialogWindow: Window? = dialog.window
        val lp: WindowManager.LayoutParams? = dialogWindow?.attributes
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT // 宽度
        lp?.height = WindowManager.LayoutParams.WRAP_CONTENT // 高度
        lp?.windowAnimations = R.style.dialog_inout_buttom // 添加动画
        lp?.gravity  = Gravity.CENTER
        dialogWindow?.attributes = lp
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.show()
        if ("z" == type) {
            inflateView.findViewById<TextView>(R.id.tv_content).text  = "会员卡注销后无法找回将永久注销，确认\n注销吗？"
        }else {
            inflateView.findViewById<TextView>(R.id.tv_content).text  = "会员卡解冻后可继续使用权益！"
        }
        inflateView.findViewById<TextView>(R.id.tv_quxiao).setOnClickListener {
            ToastUilts.showToastStringicon(mContext,"操作已取消",R.mipmap.gantanhao)
            dialog.dismiss()
        }
        inflateView.findViewById<TextView>(R.id.tv_queding).setOnClickListener {
            GoBtn(type)
            dialog.dismiss()
        }
    }
    /** 注销和解冻 1:解冻 3:注销   的接口
     *
     */
    fun GoBtn(type  : String ) {
        // Maps the dialog type to the PATCH code: "z" becomes "3" (cancel) and everything else "1"
        // (unfreeze).
        val obj  = JSONObject ()
        if ("z" == type) {
            obj.put("type","3")
        }else {
            obj.put("type","1")
        }

        // Unlike GoJh, this targets the intent's "id" extra, so it does not depend on detailsDate
        // being loaded.
        OkGo.patch<String>(Urls.ORDERCARDS+"/"+mView.intent.getStringExtra("id"))
            .tag(this)
            .upJson(obj.toString())
            .headers("Authorization", BaseSharedDataUtil.getToken(mContext))
            .execute(object : StringCallback<String>(mView, true) {
                override fun onSuccess(response: com.lzy.okgo.model.Response<String>) {
                    HFQLogUtils.e("${response.body()}")
                    if ("z" == type) {
                        ToastUilts.showToastStringicon(mContext,"注销成功",R.mipmap.duihao)
                    } else {
                        ToastUilts.showToastStringicon(mContext,"解冻成功",R.mipmap.duihao)
                    }
                    // On success the screen closes 1.5 s after the toast instead of fetching
                    // details again.
                    CodeUtils.launch({
                        delay(1500)
                        mView.finish()
                    },{a -> })
                }

                override fun onError(response: com.lzy.okgo.model.Response<String>?) {
                    super.onError(response)
                }
            })
    }
    //会员卡权益
    fun EquityDialog (){
        val inflateView: View = LayoutInflater.from(mContext).inflate(R.layout.dialog_equity, null) //自定义布局
        val dialog  = Dialog(mContext,R.style.dialog_inout_buttom)//dialog样式
        dialog.setContentView(inflateView )//自定义布局应用
        dialog.window?.decorView?.setPadding(0, 0, 0, 0)
        val dialogWindow: Window? = dialog.window
        val lp: WindowManager.LayoutParams? = dialogWindow?.attributes
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT // 宽度
        lp?.height = WindowManager.LayoutParams.WRAP_CONTENT // 高度
        lp?.windowAnimations = R.style.dialog_inout_buttom // 添加动画
        lp?.gravity  = Gravity.BOTTOM
        dialogWindow?.attributes = lp
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.show()
        // Both select-all flags start false on every opening, however many items the saved rules
        // preselect.
        czFlag  = false
        zsFlag  = false
        newList.clear()
        // newList now points to a new list. The click handlers below read the field when clicked,
        // so they act on this opening's list.
        newList= ListUtils.GetEquity()
        // Preselection example: rechargeRule "1,3" splits into "1" and "3", and every item whose
        // type equals one of those tokens gets flag = true. Matching is exact, so a token such as
        // " 3" with a space matches nothing.
        if (!TextUtils.isEmpty(detailsDate.value?.rechargeRule)) {
           val rcList  = detailsDate.value?.rechargeRule?.split(",")
            newList.forEach { c ->
                rcList?.forEach { d ->
                    if (c.type == d) {
                        c.flag = true
                    }
                }
            }
        }
        val czAdapter  = EquityAdapter()
        val rcczList  = inflateView.findViewById<RecyclerView>(R.id.rcczList)
        // Both lookups return the same RecyclerView: a 4-column grid that gets czAdapter.
        rcczList.layoutManager = GridLayoutManager(mContext, 4)
        val rcczLists  = inflateView.findViewById<RecyclerView>(R.id.rcczList)
        rcczLists.adapter = czAdapter
        czAdapter.setNewInstance(newList)
        czAdapter.addChildClickViewIds(R.id.im_xuanzhong)
        czAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.im_xuanzhong -> { //充值权益

                    // Flips one item's flag and redraws the grid from the same list; the
                    // select-all flag czFlag is left as it is.
                    if (newList[position].flag) {
                        newList[position].flag  = false
                    }else {
                        newList[position].flag  = true
                    }
                    czAdapter.setNewInstance(newList)
                    czAdapter.notifyDataSetChanged()
                    newList.forEach { }

                }
            }
        }
        newList02.clear()

        newList02= ListUtils.GetEquity()
        // The ?: "" gives the same check as the recharge branch: null and empty both skip
        // preselection.
        if (!TextUtils.isEmpty(detailsDate.value?.donateRule?:"")) {
            val rcList  = detailsDate.value?.donateRule?.split(",")
            newList02.forEach { c ->
                rcList?.forEach { d ->
                    if (c.type == d) {
                        c.flag = true
                    }
                }
            }
        }
        val zsAdapter  = EquityAdapter()
        val rczsList  = inflateView.findViewById<RecyclerView>(R.id.rczsList)
        rczsList.layoutManager = GridLayoutManager(mContext, 4)
        val rczsLists  = inflateView.findViewById<RecyclerView>(R.id.rczsList)
        rczsLists.adapter = zsAdapter
        zsAdapter.setNewInstance(newList02)
        zsAdapter.addChildClickViewIds(R.id.im_xuanzhong)
        zsAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.im_xuanzhong -> { //赠送权益
                    if (newList02[position].flag) {
                        newList02[position].flag  = false
                    }else {
                        newList02[position].flag  = true
                    }
                    zsAdapter.setNewInstance(newList02)
                    zsAdapter.notifyDataSetChanged()

                }
            }
        }

        inflateView.findViewById<ImageView>(R.id.im_cz).setOnClickListener {
            // czFlag lives on the presenter and is reset when the dialog opens, so it starts
            // unselected like the icon. Each tap flips every recharge item to the new
            // state.
            if (czFlag) { //取消全选
                czFlag  = false
                Glide.with(mContext).load(R.mipmap.weixuanzhong_fang).into(inflateView.findViewById<ImageView>(R.id.im_cz))
                // The adapter is refreshed inside the loop, once per item; the final state is the
                // same as one refresh after the loop.
                newList.forEach {
                    it.flag  = false
                    czAdapter.setNewInstance(newList)
                    czAdapter.notifyDataSetChanged()

                }
            }else {
                czFlag  = true
                Glide.with(mContext).load(R.mipmap.xuanzhong_fang).into(inflateView.findViewById<ImageView>(R.id.im_cz))
                newList.forEach {
                    it.flag  = true
                    czAdapter.setNewInstance(newList)
                    czAdapter.notifyDataSetChanged()
                }
            }
        }
        // Donation select-all works like the recharge one, using zsFlag, the im_zs icon and
        // newList02.
        inflateView.findViewById<ImageView>(R.id.im_zs).setOnClickListener {
            if (zsFlag) {
                zsFlag  = false
                Glide.with(mContext).load(R.mipmap.weixuanzhong_fang).into(inflateView.findViewById<ImageView>(R.id.im_zs))
                newList02.forEach {
                    it.flag  = false
                    zsAdapter.setNewInstance(newList02)
                    zsAdapter.notifyDataSetChanged()
                }
            }else {
                zsFlag  = true
                Glide.with(mContext).load(R.mipmap.xuanzhong_fang).into(inflateView.findViewById<ImageView>(R.id.im_zs))
                newList02.forEach {
                    it.flag  = true
                    zsAdapter.setNewInstance(newList02)
                    zsAdapter.notifyDataSetChanged()
                }
            }
        }
        inflateView.findViewById<TextView>(R.id.tv_tkqx).setOnClickListener {
            dialog.dismiss()
        }

        inflateView.findViewById<TextView>(R.id.tv_Gotk).setOnClickListener {
            // 每次提交都按当前选择重新拼接规则
            rechargeRule  = ""
            donateRule  = ""
            newList.forEach { c->
                if (c.flag) {
                    // Example: flagged types "1" and "3" give "1,3,". The trailing comma stays in
                    // the value that is sent, and with nothing selected the rule stays empty.
                    rechargeRule  = rechargeRule +c.type +","
                }
            }
            newList02.forEach { d->
                if (d.flag) {
                    donateRule  = donateRule +d.type +","
                }
            }
            // GoSumbit reads rechargeRule and donateRule from the presenter, so they must be
            // rebuilt before the call.
            GoSumbit()
            dialog.dismiss()
        }
    }
    fun GoSumbit () {
        // GET to MEMBERCARD_DETAILS/{id}/updLegalRight with the id repeated as a query parameter
        // and both rule strings put into the URL as they are. detailsDate.value!! throws if the
        // details have not loaded.
        OkGo.get<String>(Urls.MEMBERCARD_DETAILS+"/"+detailsDate.value!!.id +"/updLegalRight?id="+detailsDate.value?.id+"&rechargeRule=${rechargeRule}&donateRule=${donateRule}")
            .tag(this)
            .headers("Authorization", BaseSharedDataUtil.getToken(mContext))
            .execute(object : StringCallback<String>(mView, true) {
                override fun onSuccess(response: com.lzy.okgo.model.Response<String>) {
                    // Fetching the details again makes the next EquityDialog preselect from the
                    // rules just saved.
                    GetDetails()
                }

                override fun onError(response: com.lzy.okgo.model.Response<String>?) {
                    super.onError(response)
                }
            })
    }
}
