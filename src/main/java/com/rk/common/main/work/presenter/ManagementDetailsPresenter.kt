/*
 * Backs a member detail screen. GetDetails loads one member by the "memberId" intent extra and
 * publishes it to detailsDate. It then starts seven parallel list requests keyed by the returned
 * memberId, and each one parses its own bean into its own LiveData for the activity to observe.
 * detailsDate is shared state: UpdateDetails, GoDel and the navigation clicks all read memberId
 * from it, so they depend on GetDetails having succeeded first. viewOnclick routes the screen's
 * clicks, and TelDialog offers a call to the number in tel.
 */
package com.rk.common.main.work.presenter

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.rk.baihuihua.utils.HFQLogUtils
import com.rk.common.R
import com.rk.common.api.Urls
import com.rk.common.api.okgo.StringCallback
import com.rk.common.main.work.activity.AdmissionActivity
import com.rk.common.main.work.activity.AppointmentRecordActivity
import com.rk.common.main.work.activity.DetailsVipCardListActivity
import com.rk.common.main.work.activity.FollowUpRecordActivity
import com.rk.common.main.work.activity.ManagementDetailsActivity
import com.rk.common.main.work.activity.SelectFollowUpListdActivity
import com.rk.common.main.work.activity.TestRecordActivity
import com.rk.common.main.work.activity.TrainingProgramActivity
import com.rk.common.main.work.activity.VipConsumptionActivity
import com.rk.common.main.work.bean.BodyDataBean
import com.rk.common.main.work.bean.CardListBean
import com.rk.common.main.work.bean.CheckOrderBean
import com.rk.common.main.work.bean.ClassListBean
import com.rk.common.main.work.bean.DetailsBean
import com.rk.common.main.work.bean.EntryRecordBean
import com.rk.common.main.work.bean.GjBean
import com.rk.common.main.work.bean.TrainingProgramBean
import com.rk.common.utils.CodeUtils
import com.rk.commonlibrary.base.BasePresenter
import com.rk.commonlibrary.utils.BaseSharedDataUtil
import com.rk.commonlibrary.utils.NnToastUtils.ToastUilts
import kotlinx.coroutines.delay

class ManagementDetailsPresenter : BasePresenter<ManagementDetailsActivity>() {
    /**
     * Tracks whether linear_show is expanded; only the gengguo click reads and flips it, and it
     * starts false to match a collapsed panel.
     */
    var flag = false
    /**
     * Holds the loaded member record; it is the source of memberId for every later request and the
     * object that UpdateDetails edits in place and sends back.
     */
    val detailsDate = MutableLiveData<DetailsBean>()
    val entryDate = MutableLiveData<EntryRecordBean>()
    val cardListDate = MutableLiveData<CardListBean>()
    val bodydate = MutableLiveData<BodyDataBean>()
    /**
     * Follow-up records (GjBean) filled by GetGjList.
     */
    val date = MutableLiveData<GjBean>()
    val TrainDate = MutableLiveData<TrainingProgramBean>()
    val calssdate = MutableLiveData<ClassListBean>()
    val checkDate = MutableLiveData<CheckOrderBean>()
    //获取详情
    fun GetDetails(){
        // If the extra is missing, Kotlin's string template writes the literal text "null" into
        // the path, for example MEMBERS/null.
        OkGo.get<String>("${Urls.MEMBERS}/${mView.intent.getStringExtra("memberId")}")
            .tag(this)
            .headers("Authorization", BaseSharedDataUtil.getToken(mContext))
            .execute(object : StringCallback<String?>(mView,true) {

                // The dependent requests start only after the details are parsed, and they use the
                // memberId the server returned rather than the intent extra. All seven run
                // independently, so their results can arrive in any order; each writes only its
                // own LiveData.
                override fun onSuccess(response: Response<String?>) {
                    HFQLogUtils.e("详情--"+response.body().toString())
                    val detailsBean = Gson().fromJson(response.body().toString(),DetailsBean::class.java)
                    detailsDate.value=detailsBean
                    GetCard(detailsBean.memberId)
                    GetGjList(detailsBean.memberId)
                    getClassList(detailsBean.memberId)
                    getEntryRecord(detailsBean.memberId)
                    GetTcList(detailsBean.memberId)
                    GetXljh(detailsBean.memberId)
                    GetXfList(detailsBean.memberId)
                }

                // Failure handling is left entirely to the base callback; no LiveData is touched,
                // so observers keep whatever value they last had.
                override fun onError(response: Response<String?>) {
                    super.onError(response)
                }
            })
    }
    fun GetCard(memberId: String){
        // page=0&size=3 fetches just a three-card preview; the full list is opened through the
        // huiyuanGengduo click.
        OkGo.get<String>("${Urls.MEMBERCARD}?memberId=$memberId&page=0&size=3")
            .tag(this)
            .headers("Authorization", BaseSharedDataUtil.getToken(mContext))
            .execute(object : StringCallback<String?>(mView,true) {

                override fun onSuccess(response: Response<String?>) {
                    HFQLogUtils.e("会员卡---"+response.body().toString())
                    val cardListBean = Gson().fromJson(response.body().toString(),CardListBean::class.java)
                    cardListDate.value=cardListBean
                }

                override fun onError(response: Response<String?>) {
                    super.onError(response)
                }
            })
    }

    //跟进记录
    fun GetGjList(memberId: String){
        // Same three-item preview for follow-ups; tv_gj_gengduo opens the full list.
        OkGo.get<String>("${Urls.FOLLOW_LIST}?memberId=$memberId&page=0&size=3")
            .tag(this)
            .headers("Authorization", BaseSharedDataUtil.getToken(mContext))
            .execute(object : StringCallback<String?>(mView,true) {

                override fun onSuccess(response: Response<String?>) {
                    HFQLogUtils.e("跟进记录---"+response.body().toString())
                    val gjBean =Gson().fromJson(response.body().toString(),GjBean::class.java)
                    date.value=gjBean
                }

                override fun onError(response: Response<String?>) {
                    super.onError(response)
                }
            })
    }

    /**
     * 获取课程记录
     */
    fun getClassList(memberId: String){
        // keyword is sent empty, and paging again limits the preview to three rows.
        OkGo.get<String>("${Urls.RECORDLIST}?memberId=$memberId&keyword=&page=0&size=3")
            .tag(this)
            .headers("Authorization", BaseSharedDataUtil.getToken(mContext))
            .execute(object:StringCallback<String?>(mView,true){
                override fun onSuccess(response: Response<String?>) {
                    HFQLogUtils.e("课程记录："+response.body().toString())
                    val classListBean = Gson().fromJson(response.body().toString(), ClassListBean::class.java)
                        calssdate.value=classListBean
                }
                override fun onError(response: Response<String?>) {
                    super.onError(response)
                }
            })

    }
    //体测记录
    fun GetTcList(memberId: String ){
        // Unlike the other lists, no page or size parameters are sent.
        OkGo.get<String>("${Urls.BODYDATA_LIST}?memberId=$memberId")
            .tag(this)
            .headers("Authorization", BaseSharedDataUtil.getToken(mContext))
            .execute(object : StringCallback<String?>(mView,true) {

                override fun onSuccess(response: Response<String?>) {
                    HFQLogUtils.e("体测记录："+response.body().toString())
                    val bodyDataBean = Gson().fromJson(response.body().toString(),BodyDataBean::class.java)
                    bodydate.value=bodyDataBean
                }

                override fun onError(response: Response<String?>) {
                    super.onError(response)
                }
            })
    }

    /**
     * 入场记录
     */
    fun getEntryRecord(memberId: String){
        // The path is built by concatenation: a memberId of "42" gives
        // BRANCH_MEMBERS/42/intoShopLogs?page=0&size=3.
        OkGo.get<String>(Urls.BRANCH_MEMBERS+"/"+memberId+"/intoShopLogs?page=0&size=3")
            .tag(this)
            .headers("Authorization", BaseSharedDataUtil.getToken(mContext))
            .execute(object : StringCallback<String?>(mView,true) {

                override fun onSuccess(response: Response<String?>) {
                    HFQLogUtils.e("入场记录："+"-"+response.body().toString())
                    val entryRecordBean = Gson().fromJson(response.body().toString(),EntryRecordBean::class.java)
                    entryDate.value=entryRecordBean
                }

                override fun onError(response: Response<String?>) {
                    super.onError(response)
                }
            })
    }

    //训练计划
    fun GetXljh(memberId: String){
        // memberId is appended straight after Urls.TRAINPLAN_LIST with no separator added here, so
        // the constant itself supplies whatever precedes the id.
        OkGo.get<String>("${Urls.TRAINPLAN_LIST}$memberId&page=0&size=3")
            .tag(this)
            .headers("Authorization", BaseSharedDataUtil.getToken(mContext))
            .execute(object : StringCallback<String?>(mView,true) {

                override fun onSuccess(response: Response<String?>) {
                    HFQLogUtils.e("训练计划："+"-"+response.body().toString())
                    val trainingProgramBean = Gson().fromJson(response.body().toString(),TrainingProgramBean::class.java)
                    TrainDate.value=trainingProgramBean
                }

                override fun onError(response: Response<String?>) {
                    super.onError(response)
                }
            })
    }

    //消费记录
    fun GetXfList(memberId: String){
        // Consumption records, previewed three at a time like the others.
        OkGo.get<String>("${Urls.CHECKORDER}?memberId=$memberId&page=0&size=3")
            .tag(this)
            .headers("Authorization", BaseSharedDataUtil.getToken(mContext))
            .execute(object : StringCallback<String?>(mView,true) {

                override fun onSuccess(response: Response<String?>) {
                    HFQLogUtils.e("消费："+"-"+response.body().toString())
                    val checkOrderBean = Gson().fromJson(response.body().toString(),CheckOrderBean::class.java)
                    checkDate.value=checkOrderBean
                }

                override fun onError(response: Response<String?>) {
                    super.onError(response)
                }
            })
    }

    //提交修改
    fun UpdateDetails(id: String){
        // The adviser change mutates the bean already held in detailsDate instead of setting a new
        // value, so observers are not notified of the edit.
        val gpon = Gson()

        // The adviser name is taken from the tv_xsName view, so that view has to show the chosen
        // adviser before this is called; the id arrives as the parameter.
        detailsDate.value?.adviserName=  mView.findViewById<TextView>(R.id.tv_xsName)
            .text
            .toString()
        detailsDate.value?.adviserId = id

        // The whole bean, not just the changed fields, is serialised as the PATCH body. If
        // detailsDate is empty, the safe calls skip both assignments and Gson serialises null as
        // the text "null".
        OkGo.patch<String>("${Urls.MEMBERS}/${detailsDate.value?.memberId}")
            .tag(this)
            .upJson(gpon.toJson(detailsDate.value))
            .headers("Authorization", BaseSharedDataUtil.getToken(mContext))
            .execute(object : StringCallback<String?>(mView,true) {

                // Only a toast follows; the local bean already holds the new adviser, so nothing
                // is reloaded.
                override fun onSuccess(response: Response<String?>) {
                    HFQLogUtils.e(response.body().toString())
                    ToastUilts.showToastStringicon(mContext,"分配成功！",R.mipmap.duihao)


                }

                override fun onError(response: Response<String?>) {
                    super.onError(response)
                }
            })
    }
    //删除
    fun GoDel(){
        // Deletion is a GET to MEMBERS_UPDATE/{memberId}/0; on success the activity is finished so
        // the deleted member is no longer shown.
        OkGo.get<String>("${Urls.MEMBERS_UPDATE}/${detailsDate.value?.memberId}/0")
            .tag(this)
            .headers("Authorization", BaseSharedDataUtil.getToken(mContext))
            .execute(object : StringCallback<String?>(mView,true) {

                override fun onSuccess(response: Response<String?>) {
                    HFQLogUtils.e(response.body().toString())
                    ToastUilts.showToastStringicon(mContext,"删除成功！",R.mipmap.duihao)
                    mView.finish()
                }

                override fun onError(response: Response<String?>) {
                    super.onError(response)
                }
            })
    }
    //点击事件，点击后800毫秒内不可再次点击
    val viewOnclick= object : View.OnClickListener {
        override fun onClick(v: View?) {
            // The view is disabled at once, and the coroutine turns it back on after 800 ms. The
            // when below still runs in this same call, because only the re-enable waits.
            v!!.isClickable=false
           CodeUtils.launch ({
               delay(800)
               v.isClickable=true
           },{
                _ ->

           })
            when (v.id) {
                R.id.image_Gotel -> {
                    // 0 is PackageManager.PERMISSION_GRANTED. When permission is missing, this
                    // branch only requests it with code 1 and does not open the dialog.
                    if (ContextCompat.checkSelfPermission(mContext,
                        Manifest.permission.CALL_PHONE) ==0) { //已授权则弹出拨号框
                        TelDialog()
                    } else {
                        ActivityCompat.requestPermissions(mView, arrayOf(
                            Manifest.permission.CALL_PHONE), 1) //未授权则申请权限
                    }
                }
                R.id.gengguo -> {
                    // Toggles the panel: the arrow image is swapped with Glide and linear_show is
                    // hidden or shown to match the new flag.
                    if (flag){
                        flag=false
                        Glide.with(mContext).load(R.mipmap.icon_xiangxia).into(mView.findViewById<ImageView>(R.id.gengguo))
                        mView.findViewById<LinearLayout>(R.id.linear_show).visibility=View.GONE
                    }else{
                        flag=true
                        Glide.with(mContext).load(R.mipmap.icon_xiangshang).into(mView.findViewById<ImageView>(R.id.gengguo))
                        mView.findViewById<LinearLayout>(R.id.linear_show).visibility=View.VISIBLE
                    }
                }
                R.id.chongxinfenpei -> {
                    // Opens the adviser picker with type "3", started for a result under request
                    // code 666.
                    val intent = Intent(mView, SelectFollowUpListdActivity::class.java)
                    intent.putExtra("type","3")
                    mView.startActivityForResult(intent,666)
                }

                R.id.huiyuanGengduo ->{
                    // This and the navigation branches below pass detailsDate's memberId. Before
                    // details load it is null, and a null String extra is stored as null.
                    mContext.startActivity(Intent(mContext, DetailsVipCardListActivity::class.java).putExtra("memberId",detailsDate.value?.memberId))

                }
                R.id.tvClassGd ->{
                    mContext.startActivity(Intent(mContext,AppointmentRecordActivity::class.java).putExtra("memberId",detailsDate.value?.memberId))
                }
                R.id.tvRcGd ->{
                    mContext.startActivity(Intent(mContext,AdmissionActivity::class.java).putExtra("memberId",detailsDate.value?.memberId))
                }
                R.id.tvXIaofei ->{
                    mContext.startActivity(Intent(mContext,VipConsumptionActivity::class.java).putExtra("memberId",detailsDate.value?.memberId))
                }
                R.id.tv_gj_gengduo ->{
                    // The follow-up list also receives the member's fullName under "name".
                    mContext.startActivity(Intent(mContext,FollowUpRecordActivity::class.java).putExtra("memberId",detailsDate.value?.memberId).putExtra("name",detailsDate.value?.fullName))
                }
                R.id.tv_tcjl ->{
                    mContext.startActivity(Intent(mContext,TestRecordActivity::class.java).putExtra("memberId",detailsDate.value?.memberId))
                }
                R.id.tv_xljh_gengduo ->{
                    mContext.startActivity(Intent(mContext,TrainingProgramActivity::class.java).putExtra("memberId",detailsDate.value?.memberId))
                }
            }
        }
    }
    //拨打电话
    var tel=""
    /**
     * Builds a fresh bottom-sheet dialog on every call, so a new listener set is attached each
     * time.
     */
    fun TelDialog() {
        val view = LayoutInflater.from(mContext).inflate(R.layout.dialog_tel, null)
        val dialog = Dialog(mContext,R.style.dialog_inout_buttom)
        dialog.setContentView(view)
        // Clearing the decor padding and using MATCH_PARENT width makes the sheet span the full
        // screen width; WRAP_CONTENT keeps its height to the layout.
        dialog.window?.decorView?.setPadding(0,0,0,0)
        val lp: WindowManager.LayoutParams? = dialog.window?.attributes
        lp?.width=WindowManager.LayoutParams.MATCH_PARENT
        lp?.height=WindowManager.LayoutParams.WRAP_CONTENT
        lp?.windowAnimations=R.style.dialog_inout_buttom
        lp?.gravity= Gravity.BOTTOM
        // The modified attributes are assigned back to the window so the width, gravity and
        // animation take effect.
        dialog.window?.attributes = lp
        // A transparent window background leaves only the layout's own background visible.
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.show()
        view.findViewById<TextView>(R.id.dialog_quxiao).setOnClickListener {
            dialog.dismiss()
        }
        // The label shows the number, for example "呼叫 123".
        view.findViewById<TextView>(R.id.tv_phone).text="呼叫 $tel"
        view.findViewById<TextView>(R.id.tv_phone).setOnClickListener {
            val intent = Intent(Intent.ACTION_CALL)
            val data = Uri.parse("tel://$tel")
            intent.setData(data)
            mView.startActivity(intent)
            dialog.dismiss()
        }
    }
}
