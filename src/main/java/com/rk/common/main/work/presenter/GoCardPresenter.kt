/*
 * Drives the card-sale screen of GoCardActivity, where a new member is created together with a
 * membership-card order. GetGjList loads follow-up staff into newDate and then opens GoDilaog, a
 * bottom-sheet picker; GetDetails loads the chosen card product into detailsDate and hands it to
 * the view through setDate. GoBtn gathers the presenter's fields, the on-screen text and the
 * activity's launch-intent extras into one request, and on success opens
 * MembershipCardCollectionActivity. viewOnclick routes the screen's clicks to these steps. GoBtn
 * reads detailsDate.value with !!, so GetDetails must have succeeded before the submit button is
 * pressed.
 */
package com.rk.common.main.work.presenter

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.rk.baihuihua.utils.HFQLogUtils
import com.rk.common.R
import com.rk.common.api.Urls
import com.rk.common.api.okgo.StringCallback
import com.rk.common.main.work.activity.GoCardActivity
import com.rk.common.main.work.activity.GroupListActivity
import com.rk.common.main.work.activity.MembershipCardCollectionActivity
import com.rk.common.main.work.activity.SaleVipCardActivity
import com.rk.common.main.work.activity.SelectFollowUpListdActivity
import com.rk.common.main.work.adapter.CoachAdapter
import com.rk.common.main.work.bean.ActivateBean
import com.rk.common.main.work.bean.CoachBean
import com.rk.common.main.work.bean.GoCardBean
import com.rk.common.main.work.bean.SaleVipDetailsBean
import com.rk.common.main.work.bean.djsldjsldBean
import com.rk.common.utils.CodeUtils
import com.rk.common.utils.PickCityUtil
import com.rk.commonlibrary.base.BasePresenter
import com.rk.commonlibrary.utils.BaseSharedDataUtil

import kotlinx.coroutines.delay

import org.greenrobot.eventbus.EventBus

class GoCardPresenter : BasePresenter<GoCardActivity> (){

    /**
     * Count changed by the plus and minus buttons and passed as the last argument of
     * djsldjsldBean; the minus branch keeps it from going below 0.
     */
    var StopNum:Int=0
    /**
     * GoBtn parses this with toInt, so it must stay a numeric string.
     */
    var memberType:String="0"//0个人 1集团
    var payType:String="5"//支付类型
    /**
     * Set together with coachName when a row is tapped in GoDilaog; both are forwarded to the
     * collection screen after a successful submit.
     */
    var coachId:String="" //跟进人员
    var coachName:String=""
    /**
     * Cleared back to "" whenever the personal option is chosen, so a personal order carries an
     * empty group id.
     */
    var jituanId:String="" //集团id
    /**
     * Stored and sent as text; GoBtn passes it and zengsongnum to the order unchanged.
     */
    var chongzhinum:String=""//充值积分金额
    var zengsongnum:String="" //赠送积分金额
    /**
     * Holds the last staff list; GoDilaog dereferences it with !!, so the picker is only valid
     * after GetGjList has succeeded.
     */
    val newDate=MutableLiveData<CoachBean>()
    val detailsDate=MutableLiveData<SaleVipDetailsBean>()
    /**
     * Requests the first page with a page size of 99, an empty keyword and status=1, so the picker
     * holds at most that one page of staff.
     */
    fun GetGjList(){
        OkGo.get<String>(Urls.SEARCH_LIST+"?page=0&size=99&keyword=&status=1").tag(this)
            .headers("Authorization", BaseSharedDataUtil.getToken(mContext)).execute(object : StringCallback<String>(mView,true) {
                override fun onSuccess(response: Response<String>) {
                    HFQLogUtils.e("${response.body().toString()}")
                    val bean=Gson().fromJson(response.body(),CoachBean::class.java)
                    newDate.value=bean
                    // The picker opens only after a successful load; on error only the base
                    // callback's handling runs and no dialog appears.
                    GoDilaog()
                }
                override fun onError(response: Response<String>) {
                    super.onError(response)
                }
            })
    }
    //弹窗
    fun GoDilaog() {
        var mDialog: Dialog
        val inflater = LayoutInflater.from(mContext)
        val dialog_view = inflater.inflate(R.layout.dialog_select_item, null)
        // A new Dialog is built on every call, and the click handler below closes this particular
        // instance.
        mDialog= Dialog(mContext, R.style.dialog_inout_buttom)
        mDialog?.let {
            it.setContentView(dialog_view)
            // Zero padding, full width, bottom gravity and a transparent window background make
            // the dialog a full-width sheet along the bottom edge.
            it.window?.decorView?.setPadding(0, 0, 0, 0)
            val lp = it.window?.attributes
            lp?.width = ViewGroup.LayoutParams.MATCH_PARENT
            lp?.height = ViewGroup.LayoutParams.WRAP_CONTENT
            lp?.windowAnimations = R.style.dialog_inout_buttom
            lp?.gravity = Gravity.BOTTOM
            it.window?.attributes = lp
            it.window?.setBackgroundDrawableResource(android.R.color.transparent)
            it.show()
        }
        val title=dialog_view.findViewById<TextView>(R.id.title_dialog)
        title.text="选择跟进人员"
        val rcListZhuangtai= CoachAdapter()
        dialog_view.findViewById<RecyclerView>(R.id.rc_zhuangtaiList).layoutManager= LinearLayoutManager(mView)
        dialog_view.findViewById<RecyclerView>(R.id.rc_zhuangtaiList).adapter=rcListZhuangtai

        // The adapter shows this same list, so an adapter position is also a valid index into it
        // in the click handler.
        rcListZhuangtai.setNewInstance(newDate.value!!._embedded.linkedHashMaps)
        // Only taps on the row's name view are delivered to the child-click listener below.
        rcListZhuangtai.addChildClickViewIds(com.mimelia.nie.R.id.tv_name)
        rcListZhuangtai.setOnItemChildClickListener { adapter, view, position ->
            when(view.id){
                com.mimelia.nie.R.id.tv_name->{
                    // The position indexes the list given to setNewInstance; for example, tapping
                    // the third row gives position 2 and copies that entry's id and name.
                    coachId=newDate.value!!._embedded.linkedHashMaps.get(position).id
                    coachName=newDate.value!!._embedded.linkedHashMaps.get(position).name
                    // Shows the chosen name in the screen's field and switches its text to the
                    // dark colour used for a filled-in value.
                    mView.findViewById<TextView>(R.id.tvXiaoshou).text=newDate.value!!._embedded.linkedHashMaps.get(position).name
                    mView.findViewById<TextView>(R.id.tvXiaoshou).setTextColor(Color.parseColor("#333333"))
                    mDialog.dismiss()
                }
            }
        }
    }
    /**
     * Fetches one card product by id, caches it in detailsDate for GoBtn and pushes it to the
     * view.
     */
    fun GetDetails(id:String){
        OkGo.get<String>(Urls.PRODUCTCARDS+"/"+id).tag(this)
            .headers("Authorization", BaseSharedDataUtil.getToken(mContext)).execute(object : StringCallback<String>(mView,true) {
                override fun onSuccess(response: Response<String>) {
                    HFQLogUtils.e("详情：--"+response.body().toString())
                    val bean=Gson().fromJson(response.body(),SaleVipDetailsBean::class.java)
                    detailsDate.value=bean
                    mView.setDate(bean)
                }
                override fun onError(response: Response<String>) {
                    super.onError(response)
                }
            })
    }


    /**
     * Builds the order part first, then wraps it in the member record, and posts both as one JSON
     * body.
     */
    fun GoBtn(){
        val productCardlistId:String=detailsDate.value!!.productCard.id.toString() //购买商品列表ID
        val memberType:Int=memberType.toInt() //0个人 1集团

        // A fixed noon time is appended to whatever tvDate shows, so the result is only a
        // date-time if a date has already been picked.
        val distributionDate:String=mView.findViewById<TextView>(R.id.tvDate).text.toString()+"T12:00:00" // 成为会员日期
        val expiryDate:String=""
        val chongzhinum:String=chongzhinum//积分充值
        val couponPrices:Double=mView.findViewById<TextView>(R.id.tvPrice).text.toString().replace("元","").toDouble()//价格 单位元
        val zengsongnum:String=zengsongnum //赠送积分
        val status:String="1"  //订单状态
        val remarks:String=""//备注
        // Arguments are positional, so their order here must match djsldjsldBean's constructor.
        val dinggouProduct= djsldjsldBean(productCardlistId,memberType,jituanId,distributionDate, expiryDate,chongzhinum,  couponPrices, zengsongnum,status,remarks,StopNum)

        // Most fields come from the launch intent's extras; memberId and genjin fall back to "",
        // and age is parsed from the "yesar" extra with toInt.
        var bean=GoCardBean(mView.intent.getStringExtra("memberId")?:"", name = mView.intent.getStringExtra("name"),
            avatar = if (!TextUtils.isEmpty(mView.intent.getStringExtra("avatar")))mView.intent.getStringExtra("avatar") else "",
            gender = mView.intent.getStringExtra("gender"),
            age = mView.intent.getStringExtra("yesar").toInt(),
            birthday = mView.intent.getStringExtra("birthday"),
            mobile = mView.intent.getStringExtra("phone"),
            comefrom = mView.intent.getStringExtra("xinxi"),
            smsCode = "",
            papersType = mView.intent.getStringExtra("zhengjianleixing"),
            papersNumber = mView.intent.getStringExtra("zhengjianhao"),
            address = mView.intent.getStringExtra("dizhi"),
            memo = mView.intent.getStringExtra("beizhu"),
            nation = mView.intent.getStringExtra("mz"),
            height = mView.intent.getStringExtra("shengao"),
            weight = mView.intent.getStringExtra("tizhong"),
            education = mView.intent.getStringExtra("xl"),
            occupation = "",
            incomeLevel = mView.intent.getStringExtra("shouru"),
            wxId =mView.intent.getStringExtra("wx"),
            userSource = 2,
            productType = "0",
            introduceMemberId = "",
            membershipId = mView.intent.getStringExtra("genjin")?:"",
            willMemberId = "", venueCardOrder =dinggouProduct )

        // The same Gson instance serialises the body that is logged and the body that is sent.
        val json = Gson()
        HFQLogUtils.e("----"+json.toJson(bean))
        OkGo.post<String>(Urls.MEMBERS)
            .tag(this)
            .upJson(json.toJson(bean))
            .headers("Authorization", BaseSharedDataUtil.getToken(mContext))
            .execute(object : StringCallback<String>(mView, true) {
                override fun onSuccess(response: Response<String>) {
                    HFQLogUtils.e("这里：-"+response.body().toString())
                    // The response supplies the order id and the created member's id and creation
                    // date passed on below.
                    val bean=Gson().fromJson(response.body(),ActivateBean::class.java)
                    val intent= Intent(mContext, MembershipCardCollectionActivity::class.java)
                    intent.putExtra("orderId",bean.orderId)
                    intent.putExtra("create",bean.member.createDate)
                    // The price is passed exactly as displayed, with its unit still included.
                    intent.putExtra("price",mView.findViewById<TextView>(R.id.tvPrice).text.toString())

                    intent.putExtra("coachId",coachId)
                    intent.putExtra("coachName",coachName)
                    intent.putExtra("memberId",bean.member.id)
                    intent.putExtra("name",mView.intent.getStringExtra("name"))
                    mContext.startActivity(intent)
                    // Only when this screen was opened with type "f" is the "addcardover" string
                    // posted on the default EventBus.
                    when(mView.intent.getStringExtra("type")){
                        "f"->  EventBus.getDefault().post("addcardover")
                    }
                }
                override fun onError(response: Response<String>) {
                    super.onError(response)
                }
            })
    }

    /**
     * One listener is shared by every clickable view on the screen and dispatches on the view id.
     */
    val viewOnclick = object : View.OnClickListener {
        override fun onClick(view: View) {
            // 防重复点击
            view.isClickable=false
            CodeUtils.launch({
                delay(100)
                view.isClickable=true
            },{
            })
            when(view.id){
                //选择vip卡
                R.id.VIPcardType->{
                    val intent= Intent(mView, SaleVipCardActivity::class.java)
                    intent.putExtra("type","bk")
                    intent.putExtra("flag",mView.intent.getStringExtra("type"))
                    intent.putExtra("memberId",mView.intent.getStringExtra("memberId"))
                    // Uses request code 100, the same code the group list uses, so the activity's
                    // result handling must tell the two results apart by their content.
                    mView.startActivityForResult(intent,100)

                }
                R.id.Btn->{
                    GoBtn()
                }
                //个人
                com.mimelia.nie.R.id.im_geren->{
                    Glide.with(mContext).load(R.mipmap.select_lan).into(mView.findViewById<ImageView>(R.id.im_geren))
                    Glide.with(mContext).load(R.mipmap.weixuanzhong).into(mView.findViewById<ImageView>(R.id.im_jituan))
                    mView.findViewById<LinearLayout>(R.id.linear_jituan).visibility= View.GONE
                    mView.findViewById<View>(R.id.view_jituan).visibility=View.GONE

                    // Switching to personal also resets the group label and id, so a group picked
                    // earlier is not sent.
                    jituanId=""
                    mView.findViewById<TextView>(R.id.jituanList).text="请选择"
                    memberType="0"
                }
                //集团
                com.mimelia.nie.R.id.im_jituan->{
                    Glide.with(mContext).load(R.mipmap.select_lan).into(mView.findViewById<ImageView>(R.id.im_jituan))
                    Glide.with(mContext).load(R.mipmap.weixuanzhong).into(mView.findViewById<ImageView>(R.id.im_geren))
                    mView.findViewById<LinearLayout>(R.id.linear_jituan).visibility= View.VISIBLE
                    mView.findViewById<View>(R.id.view_jituan).visibility=View.VISIBLE
                    // Choosing group does not set jituanId; that happens only after a group is
                    // picked from the list opened by jituanList.
                    memberType="1"

                }

                //集团名单

                com.mimelia.nie.R.id.jituanList->{
                    val intent= Intent(mView, GroupListActivity::class.java)
                    intent.putExtra("type","bk")
                    mView.startActivityForResult(intent,100)



                }


                //选择日期
                R.id.linear_Date->{
                    // The picker's callback parameter carries the selected text, which is written
                    // into tvDate and later read by GoBtn.
                    PickCityUtil.showTimePickView02(mView, object : PickCityUtil.ChooseCityListener{
                        override fun chooseCity(cityName: String?) {
                            mView.findViewById<TextView>(R.id.tvDate).apply {

                                text = cityName
                            }
                            mView.findViewById<TextView>(R.id.tvDate).setTextColor(Color.parseColor("#333333"))
                        }
                    })
                }


                //数量加减
                R.id.relative_jia -> {
                    StopNum += 1
                    mView.findViewById<TextView>(R.id.Num).text = StopNum.toString()
                }
                R.id.relative_jian -> {
                    // At 0 a minus tap does nothing, so StopNum never goes negative.
                    if (StopNum>=1) {
                        StopNum -= 1
                        mView.findViewById<TextView>(R.id.Num).text = StopNum.toString()
                    }

                }

                //选择跟进人员
                com.mimelia.nie.R.id.tvXiaoshou->{
                    val intent= Intent(mView, SelectFollowUpListdActivity::class.java)
                    intent.putExtra("type","2")
                    // Request code 200 marks the result coming back from the follow-up staff list.
                    mView.startActivityForResult(intent,200)
                }


            }
        }
    }

}
