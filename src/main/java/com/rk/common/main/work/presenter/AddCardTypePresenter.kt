/*
 * Backs a screen for creating a new card. initDate fills the activity's option lists and binds one
 * grid adapter per list; their click listeners are handed this presenter, so selections can land
 * in its fields. GoSubmit reads the activity's EditTexts together with those fields, builds one
 * CardItemBean and one productCardRuleBean for the card type held in imageStyle, wraps them in a
 * CardSumBitBean and posts the result as JSON. The venue dialog (GoSelect → ToDialog), the cover
 * upload (updatePicture → activity → UploadImage) and the date dialog (GoriqiDialog) each write
 * shopId, styleUrl or classday, and GoSubmit later sends these values. initDate must run before
 * GoSubmit, because GoSubmit reads the equity lists that initDate fills and the shopId that
 * initDate sets.
 */
package com.rk.common.main.work.presenter

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonParser
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.rk.baihuihua.utils.HFQLogUtils
import com.rk.common.R
import com.rk.common.api.Urls
import com.rk.common.api.okgo.StringCallback
import com.rk.common.main.mine.bean.CardItemBean
import com.rk.common.main.mine.bean.CardSumBitBean
import com.rk.common.main.mine.bean.productCardRuleBean
import com.rk.common.main.work.activity.AddCardTypeActivity
import com.rk.common.main.work.adapter.Equity02Adapter
import com.rk.common.main.work.adapter.SingleChoiceAdapter
import com.rk.common.main.work.adapter.StoreAdapter
import com.rk.common.main.work.bean.ContentBean
import com.rk.common.main.work.bean.UpLoadImages
import com.rk.common.main.work.bean.VenenListBean
import com.rk.common.utils.ListUtils
import com.rk.common.utils.NpFileUtils
import com.rk.commonlibrary.base.BasePresenter
import com.rk.commonlibrary.utils.BaseSharedDataUtil
import com.rk.commonlibrary.utils.NnToastUtils.ToastUilts

import java.util.ArrayList
import kotlin.jvm.internal.Ref

class AddCardTypePresenter : BasePresenter<AddCardTypeActivity>() {
    var flag:Boolean = false
    /**
     * Every card-type branch of GoSubmit sends this value unchanged. This class never reassigns
     * it, so it keeps 0 unless another object that holds the presenter sets it.
     */
    var isLimit = 0
    /**
     * Passed as it is into every CardItemBean. GoSubmit chooses its branch from imageStyle, not
     * from this number.
     */
    var cardType =1  //卡类型
    /**
     * initDate first fills this from the shop id in shared data. Picking a row in the venue dialog
     * then overwrites it, and GoSubmit sends whichever value came last.
     */
    var shopId = "" //店铺Id
    /**
     * Only a successful UploadImage sets this. It stays "" until then and keeps its last value
     * when a later upload fails.
     */
    var styleUrl = "" //封面url
    var transfer = ""  //是否可以转赠
    var lineType = ""
    var applyChannel = ""
    /**
     * Starts at "1" and is sent in every branch. This class never changes it.
     */
    var applicationCourse = "1"
    var supportType = ""
    /**
     * teamNum, coachNum and allNum are rewritten only in the 课程卡 branch of GoSubmit, according to
     * supportType. The other branches send whatever values these hold, which is "0" unless an
     * earlier 课程卡 submit changed them.
     */
    var teamNum = "0"
    var coachNum  = "0"
    var allNum    = "0"



    //声明一个imageStyle的LiveData的变量
    var imageStyle = MutableLiveData<ContentBean>()
    /**
     * A ContentBean built from the first cover style and the stored-value card type. This class
     * never posts it into imageStyle.
     */
    var  bean = ContentBean("样式一","储值卡")  //初始化数据
    /**
     * The 储次卡, 期限卡 and 课程卡 branches use start_cck and end_cck as rule dates, with "T12:00:00"
     * appended. For example, a date string D becomes D + "T12:00:00". This class never assigns
     * them.
     */
    var start_cck = ""
    var end_cck = ""
    /**
     * Set by GoriqiDialog to "1", "7" or "30". Every branch of GoSubmit sends it.
     */
    var classday = "1"


    /**
     * 提交数据
     */
    fun GoSubmit(){
         // Stays null unless a branch below builds itemBean.
         var  sumBean :CardSumBitBean? = null
        var  itemBean:CardItemBean? =  null
         // Each recognised card type adds exactly one rule to this list, so the request carries
         // either zero rules or one.
         var   list = arrayListOf<productCardRuleBean>()
                // The branch is chosen from the content of imageStyle's current value, not from
                // cardType. If imageStyle has no value, or holds a label outside the four below,
                // no branch runs, and both itemBean and sumBean stay null.
                list.clear()
    /**
     * 判断展示哪一类型的数据
     * */
         when(imageStyle.value?.content){
             "储值卡" ->{

                 // 选中会员权益
                 var czTypes = ""
                 // 选中赠送权益
                 var zsTypes = ""

                 // 选中会员权益
                 for (it in mView.czList) {
                     // Every checked entry in czList is matched against each ListUtils.GetEquity()
                     // entry, comparing the row's file_path with the equity's content. Each match
                     // appends that equity's type followed by a comma. For example, two checked
                     // rows matching types 2 and 5 give "2,5,". No checked rows, or no matches,
                     // give "".
                     if (it.success) {
                         // GetEquity() is called again for every checked row, not once per submit.
                         for(inr in ListUtils.GetEquity()){
                             if(it.file_path.equals(inr.content)){
                                 // The trailing comma is kept. The value sent always ends with ","
                                 // unless it is empty.
                                 czTypes += (inr.type.toString() + ",")
                             }
                         }
                     }
                 }

                 // 选中赠送权益
                 for (it in mView.zsList) {
                     // The gift equities are collected the same way from zsList, giving a separate
                     // comma-terminated string.
                     if (it.success) {
                         for(inr in ListUtils.GetEquity()){
                             // This is the same file_path-to-content match as for czList, so a
                             // label found in both lists adds its type to both strings.
                             if(it.file_path.equals(inr.content)){
                                 zsTypes += (inr.type.toString() + ",")
                             }
                         }
                     }
                 }


                 // The stored-value card puts ed_xianzhijine in the slot where the other branches
                 // put ed_kajiage. It is also the only branch that sends the two equity strings.
                 // ed_kayouxiaoqiDay fills two separate positions, and the order of arguments must
                 // match CardItemBean's constructor.
                 itemBean = CardItemBean(lineType,mView.findViewById<EditText>(R.id.newCardName).text.toString(),
                     cardType,shopId,"",styleUrl,
                     mView.findViewById<EditText>(R.id.ed_kayouxiaoqiDay).text.toString(),transfer,
                     "0",
                     mView.findViewById<EditText>(R.id.ed_xianzhijine).text.toString(),
                     mView.findViewById<EditText>(R.id.ed_paixvzhi).text.toString(),applyChannel,
                     "0",
                     mView.findViewById<EditText>(R.id.ed_kayouxiaoqiDay).text.toString(),
                     "",czTypes,zsTypes,
                     mView.findViewById<EditText>(R.id.ed_goumaixvzhi).text.toString(),
                     mView.findViewById<EditText>(R.id.huiyuankajieshao).text.toString(),

                     applicationCourse, supportType,isLimit,
                     classday,mView.findViewById<EditText>(R.id.ed_xianzhijieshu).text.toString(),teamNum,coachNum,allNum,mView.findViewById<EditText>(R.id.ed_wulikahao).text.toString())


                 // The stored-value rule takes its dates from the startDate and endDate TextViews
                 // on screen. The other branches use start_cck and end_cck instead. "T12:00:00" is
                 // appended in both cases.
                 list.add(productCardRuleBean(mView.findViewById<EditText>(R.id.chongzhiqian).text.toString(),
                     mView.findViewById<EditText>(R.id.zengsongqian).text.toString(),
                     mView.findViewById<TextView>(R.id.startDate).text.toString()+"T12:00:00",
                     mView.findViewById<TextView>(R.id.endDate).text.toString()+"T12:00:00"))
             }
             "储次卡" ->{


                 // The count-based card sends empty strings for both equity lists, and ed_kajiage
                 // in the price slot.
                 itemBean = CardItemBean(lineType,mView.findViewById<EditText>(R.id.newCardName).text.toString(),
                     cardType,shopId,"",styleUrl,
                     mView.findViewById<EditText>(R.id.ed_kayouxiaoqiDay).text.toString(),transfer,
                     "0",
                     mView.findViewById<EditText>(R.id.ed_kajiage).text.toString(),
                     mView.findViewById<EditText>(R.id.ed_paixvzhi).text.toString(),applyChannel,
                     "0",
                     mView.findViewById<EditText>(R.id.ed_kayouxiaoqiDay).text.toString(),
                     "","","",
                     mView.findViewById<EditText>(R.id.ed_goumaixvzhi).text.toString(),
                     mView.findViewById<EditText>(R.id.huiyuankajieshao).text.toString(),
                     applicationCourse,
                     supportType,
                     isLimit,
                     classday,
                     mView.findViewById<EditText>(R.id.ed_xianzhijieshu).text.toString(),
                     teamNum,
                     coachNum,
                     allNum,
                     mView.findViewById<EditText>(R.id.ed_wulikahao).text.toString())


                 // Recharge and bonus amounts are still read from chongzhiqian and zengsongqian,
                 // the same fields the stored-value card uses.
                 list.add(productCardRuleBean(mView.findViewById<EditText>(R.id.chongzhiqian).text.toString(),
                     mView.findViewById<EditText>(R.id.zengsongqian).text.toString(),
                     start_cck+"T12:00:00",
                     end_cck+"T12:00:00"))
             }

             "期限卡" ->{


                 // The argument list is identical to the 储次卡 branch. The bodies the two cards send
                 // differ only through field values set elsewhere, such as cardType.
                 itemBean = CardItemBean(lineType,mView.findViewById<EditText>(R.id.newCardName).text.toString(),
                     cardType,shopId,"",styleUrl,
                     mView.findViewById<EditText>(R.id.ed_kayouxiaoqiDay).text.toString(),transfer,
                     "0",
                     mView.findViewById<EditText>(R.id.ed_kajiage).text.toString(),
                     mView.findViewById<EditText>(R.id.ed_paixvzhi).text.toString(),applyChannel,
                     "0",
                     mView.findViewById<EditText>(R.id.ed_kayouxiaoqiDay).text.toString(),
                     "","","",
                     mView.findViewById<EditText>(R.id.ed_goumaixvzhi).text.toString(),
                     mView.findViewById<EditText>(R.id.huiyuankajieshao).text.toString(),
                     applicationCourse,
                     supportType,
                     isLimit,
                     classday,
                     mView.findViewById<EditText>(R.id.ed_xianzhijieshu).text.toString(),
                     teamNum,
                     coachNum,
                     allNum,
                     mView.findViewById<EditText>(R.id.ed_wulikahao).text.toString())


                 // The rule uses start_cck and end_cck, just like the 储次卡 branch.
                 list.add(productCardRuleBean(mView.findViewById<EditText>(R.id.chongzhiqian).text.toString(),
                     mView.findViewById<EditText>(R.id.zengsongqian).text.toString(),
                     start_cck+"T12:00:00",
                 end_cck+"T12:00:00"))
             }
             "课程卡" ->{

                 // supportType decides which count inputs are read. Any other value leaves
                 // teamNum, coachNum and allNum as they were, so stale counts from an earlier
                 // submit can be sent.
                 when(supportType){
                     "1" -> {

                         // "1" takes only the group-class count, and the other two counts are
                         // reset to "0".
                         teamNum = mView.findViewById<EditText>(R.id.ed_tuankenum).text.toString()
                         coachNum = "0"
                         allNum = "0"
                     }
                     "2" ->{

                         teamNum = "0"
                         // "2" takes only the private-coaching count.
                         coachNum = mView.findViewById<EditText>(R.id.ed_sijiaonum).text.toString()
                         allNum = "0"
                     }
                     "3" ->{

                         // "3" reads two different inputs: the group count from ed_tuankeandsijiao
                         // and the coaching count from hesijiaoke.
                         teamNum = mView.findViewById<EditText>(R.id.ed_tuankeandsijiao).text.toString()
                         coachNum = mView.findViewById<EditText>(R.id.hesijiaoke).text.toString()
                         allNum = "0"
                     }
                     "4" ->{
                         teamNum = "0"
                         coachNum = "0"
                         // "4" sends a single combined count in allNum, and team and coach are
                         // zeroed.
                         allNum = mView.findViewById<EditText>(R.id.ed_tuankehesijiao).text.toString()
                     }
                     else ->{

                     }
                 }


                 // The only difference from the other three branches is the empty string after
                 // applyChannel, where they pass "0". The counts just computed go into teamNum,
                 // coachNum and allNum.
                 itemBean = CardItemBean(lineType,mView.findViewById<EditText>(R.id.newCardName).text.toString().toString(),
                     cardType,shopId,"",styleUrl,
                     mView.findViewById<EditText>(R.id.ed_kayouxiaoqiDay).text.toString(),transfer,
                     "0",
                     mView.findViewById<EditText>(R.id.ed_kajiage).text.toString(),
                     mView.findViewById<EditText>(R.id.ed_paixvzhi).text.toString(),applyChannel,
                     "",
                     mView.findViewById<EditText>(R.id.ed_kayouxiaoqiDay).text.toString(),
                     "","","",
                     mView.findViewById<EditText>(R.id.ed_goumaixvzhi).text.toString(),
                     mView.findViewById<EditText>(R.id.huiyuankajieshao).text.toString(),
                     applicationCourse,
                     supportType,
                     isLimit,
                     classday,
                     mView.findViewById<EditText>(R.id.ed_xianzhijieshu).text.toString(),
                     teamNum,
                     coachNum,
                     allNum,
                     mView.findViewById<EditText>(R.id.ed_wulikahao).text.toString())



                 // The course card's rule is built the same way as in the 储次卡 and 期限卡 branches.
                 list.add(productCardRuleBean(mView.findViewById<EditText>(R.id.chongzhiqian).text.toString(),
                     mView.findViewById<EditText>(R.id.zengsongqian).text.toString(),
                     start_cck+"T12:00:00",
                     end_cck+"T12:00:00"))
             }
             else ->{

             }
         }
        // The card fields, the single-rule list and the activity's FixesList are combined only
        // when a branch produced itemBean.
        itemBean?.let {
            sumBean = CardSumBitBean(it,list,mView.FixesList)
        }
                  val gson = Gson()
                  // Logs the complete request body before sending it.
                  HFQLogUtils.e("参数：${gson.toJson(sumBean)}")

                  // The request is tagged with this presenter, so it can be matched by tag in
                  // OkGo's request queue.
                  OkGo.post<String>(Urls.ADDPRODUCTCARD)
                      .tag(this@AddCardTypePresenter)
                      .upJson(gson.toJson(sumBean))
                      .headers("Authorization", BaseSharedDataUtil.getToken(mContext))
                      .execute(object : StringCallback<String>(mView,true){
                          override fun onSuccess(response: Response<String>) {
                              HFQLogUtils.e(response.body().toString())
                              // Any response that reaches onSuccess counts as created. The body is
                              // only logged, never checked. The toast is shown and then the
                              // activity closes.
                              ToastUilts.showToastStringicon(mContext,"新建成功",R.mipmap.duihao)
                              mView.finish()
                          }

                          // No handling beyond the base callback, so the screen stays open with
                          // its input intact.
                          override fun onError(response: Response<String>) {
                              super.onError(response)
                          }

                      })
     }




    /*初始化*/
    @SuppressLint("WrongViewCast")
    fun initDate(){
        // Shows the current shop's name and takes its id, so a card can be submitted without ever
        // opening the venue dialog.
        mView.findViewById<TextView>(R.id.tvChangguan).text = BaseSharedDataUtil.getShopName(mContext)
        shopId = BaseSharedDataUtil.getShopId(mContext)

        /** 第一次初始化数据 */
        mView.coverList.clear()  //清空集合
        // Only "样式一" starts selected, and the other cover options start unselected.
        mView.coverList.add(UpLoadImages(true,"样式一"))
        mView.coverList.add(UpLoadImages(false,"样式二"))
        mView.coverList.add(UpLoadImages(false,"样式三"))
        mView.coverList.add(UpLoadImages(false,"自定义"))
        // Each option block follows the same pattern. Clear the activity's list, refill it, and
        // give that same list instance to a new adapter. The rows and the activity therefore share
        // one list, and toggling a row's flag changes the activity's data too.
        val adapter01 = SingleChoiceAdapter()
        mView.findViewById<RecyclerView>(R.id.rcfengmianList).layoutManager = GridLayoutManager(mContext, 3)
        mView.findViewById<RecyclerView>(R.id.rcfengmianList).adapter = adapter01
        adapter01.setNewInstance(mView.coverList)
        adapter01.addChildClickViewIds(com.mimelia.nie.R.id.linearBtn)
        // The adapter is wrapped in a Ref.ObjectRef and passed together with the activity and this
        // presenter. Only the listener knows which fields it updates.
        adapter01.setOnItemChildClickListener(CoverItemChildClickListener(mView,Ref.ObjectRef<Any?>().apply{element=adapter01},this@AddCardTypePresenter))


//* 线上下通用 */
        mView.isPaylist.clear()  //清空集合
        // None of the channel options is preselected.
        mView.isPaylist.add(UpLoadImages(false,"线上"))
        mView.isPaylist.add(UpLoadImages(false,"线下"))
        mView.isPaylist.add(UpLoadImages(false,"通用"))
        val adapter02 = SingleChoiceAdapter()
        mView.findViewById<RecyclerView>(R.id.rcisPayList).layoutManager = GridLayoutManager(mContext, 3)
        mView.findViewById<RecyclerView>(R.id.rcisPayList).adapter = adapter02
        adapter02.setNewInstance(mView.isPaylist)
        adapter02.addChildClickViewIds(com.mimelia.nie.R.id.linearBtn)
        adapter02.setOnItemChildClickListener(PayItemChildClickListener(mView,Ref.ObjectRef<Any?>().apply{element=adapter02},this@AddCardTypePresenter))


//* 开卡类型 */
        mView.cardTypeList.clear()
        // These four labels exactly match the branch strings in GoSubmit. "储值卡" starts selected.
        mView.cardTypeList.add(UpLoadImages(true,"储值卡"))
        mView.cardTypeList.add(UpLoadImages(false,"储次卡"))
        mView.cardTypeList.add(UpLoadImages(false,"期限卡"))
        mView.cardTypeList.add(UpLoadImages(false,"课程卡"))
        val adapter03 = SingleChoiceAdapter()
        mView.findViewById<RecyclerView>(R.id.rckaiCardList).layoutManager = GridLayoutManager(mContext, 3)
        mView.findViewById<RecyclerView>(R.id.rckaiCardList).adapter = adapter03
        adapter03.setNewInstance(mView.cardTypeList)
        adapter03.addChildClickViewIds(com.mimelia.nie.R.id.linearBtn)
        adapter03.setOnItemChildClickListener(CardTypeItemChildClickListener(mView,Ref.ObjectRef<Any?>().apply{element=adapter03},this@AddCardTypePresenter))


//* 适用平台 */
        mView.platformList.clear()
        // None of the platform options, including "全选", starts selected.
        mView.platformList.add(UpLoadImages(false,"全选"))
        mView.platformList.add(UpLoadImages(false,"微信"))
        mView.platformList.add(UpLoadImages(false,"后台"))
        mView.platformList.add(UpLoadImages(false,"自助机"))
        mView.platformList.add(UpLoadImages(false,"动网"))
        val adapter04 = SingleChoiceAdapter()
        mView.findViewById<RecyclerView>(R.id.rcpingtaiList).layoutManager = GridLayoutManager(mContext, 3)
        mView.findViewById<RecyclerView>(R.id.rcpingtaiList).adapter = adapter04
        adapter04.setNewInstance(mView.platformList)
        adapter04.addChildClickViewIds(com.mimelia.nie.R.id.linearBtn)
        adapter04.setOnItemChildClickListener(PlatformItemChildClickListener(mView,Ref.ObjectRef<Any?>().apply{element=adapter04},this@AddCardTypePresenter))


  /** 是否可以转赠 */
       mView.transferList.clear()
      // Neither transfer option is preselected, so transfer stays "" unless a listener sets it.
      mView.transferList.add(UpLoadImages(false,"是"))
      mView.transferList.add(UpLoadImages(false,"否"))
        val adapter05 = SingleChoiceAdapter()
        mView.findViewById<RecyclerView>(R.id.rcZhuanList).layoutManager = GridLayoutManager(mContext, 3)
        mView.findViewById<RecyclerView>(R.id.rcZhuanList).adapter = adapter05
        adapter05.setNewInstance(mView.transferList)
        adapter05.addChildClickViewIds(com.mimelia.nie.R.id.linearBtn)
        adapter05.setOnItemChildClickListener(TransferItemChildClickListener(mView,Ref.ObjectRef<Any?>().apply{element=adapter05},this@AddCardTypePresenter))


/**  卡有效期 */
        mView.validityList.clear()
        // Five validity presets in a three-column grid, all starting unselected.
        mView.validityList.add(UpLoadImages(false,"1个月"))
        mView.validityList.add(UpLoadImages(false,"3个月"))
        mView.validityList.add(UpLoadImages(false,"半年"))
        mView.validityList.add(UpLoadImages(false,"一年"))
        mView.validityList.add(UpLoadImages(false,"二年"))
        val adapter06 = SingleChoiceAdapter()
        mView.findViewById<RecyclerView>(R.id.rcyxqList).layoutManager = GridLayoutManager(mContext, 3)
        mView.findViewById<RecyclerView>(R.id.rcyxqList).adapter = adapter06
        adapter06.setNewInstance(mView.validityList)
        adapter06.addChildClickViewIds(com.mimelia.nie.R.id.linearBtn)
        adapter06.setOnItemChildClickListener(ValidityItemChildClickListener(mView,Ref.ObjectRef<Any?>().apply{element=adapter06},this@AddCardTypePresenter))


        /**
         *
         * 储值卡权益  */
                mView.czList.clear()
                // In GoSubmit, these labels are compared with ListUtils.GetEquity() contents. Only
                // labels found there add a type to czTypes.
                mView.czList.add(UpLoadImages(false, "全选"))
                mView.czList.add(UpLoadImages(false, "场地"))
                mView.czList.add(UpLoadImages(false, "门票"))
                mView.czList.add(UpLoadImages(false, "期限卡"))
                mView.czList.add(UpLoadImages(false, "储次卡"))
                mView.czList.add(UpLoadImages(false, "课程卡"))
                mView.czList.add(UpLoadImages(false, "商品"))
                mView.czList.add(UpLoadImages(false, "储物柜"))
                mView.czList.add(UpLoadImages(false, "小班课"))
                mView.czList.add(UpLoadImages(false, "团课"))
                mView.czList.add(UpLoadImages(false, "私教课"))
                mView.czList.add(UpLoadImages(false, "场地补缴"))
                mView.czList.add(UpLoadImages(false, "共享场地"))

          // The equity grids use Equity02Adapter and react to clicks on the im_xuanzhong child
          // rather than linearBtn.
          val adapter07 = Equity02Adapter()
                // Four columns, with the activity itself used as the Context.
                mView.findViewById<RecyclerView>(R.id.rcczList).layoutManager = GridLayoutManager(this.mView,4)
                mView.findViewById<RecyclerView>(R.id.rcczList).adapter = adapter07
        adapter07.setNewInstance(mView.czList)
                adapter07.addChildClickViewIds(R.id.im_xuanzhong)
        // Unlike the single-choice lists, this listener gets no reference to the presenter, so its
        // clicks only change czList.
        adapter07.setOnItemChildClickListener(CzChildClickListener(mView,Ref.ObjectRef<Any?>().apply{element=adapter07}))



                /**
                 * 赠送卡权益*/
                mView.zsList.clear()
                // This list holds the same thirteen labels as czList but is a separate list, so
                // gift selections are independent of member selections.
                mView.zsList.add(UpLoadImages(false, "全选"))
                mView.zsList.add(UpLoadImages(false, "场地"))
                mView.zsList.add(UpLoadImages(false, "门票"))
                mView.zsList.add(UpLoadImages(false, "期限卡"))
                mView.zsList.add(UpLoadImages(false, "储次卡"))
                mView.zsList.add(UpLoadImages(false, "课程卡"))
                mView.zsList.add(UpLoadImages(false, "商品"))
                mView.zsList.add(UpLoadImages(false, "储物柜"))
                mView.zsList.add(UpLoadImages(false, "小班课"))
                mView.zsList.add(UpLoadImages(false, "团课"))
                mView.zsList.add(UpLoadImages(false, "私教课"))
                mView.zsList.add(UpLoadImages(false, "场地补缴"))
                mView.zsList.add(UpLoadImages(false, "共享场地"))

                val adapter08 = Equity02Adapter()
                mView.findViewById<RecyclerView>(R.id.rczsMoneyList).layoutManager = GridLayoutManager(this.mView,4)
                mView.findViewById<RecyclerView>(R.id.rczsMoneyList).adapter = adapter08
        adapter08.setNewInstance(mView.zsList)
                adapter08.addChildClickViewIds(R.id.im_xuanzhong)
        // As with czList, this listener gets no reference to the presenter.
        adapter08.setOnItemChildClickListener(ZsChildClickListener(mView,Ref.ObjectRef<Any?>().apply{element=adapter08}))


        /**
         * 次卡使用方式*/
             mView.ckshiyongList.clear()
             // The two usage modes for count cards appear as a vertical list, not a grid.
             mView.ckshiyongList.add(UpLoadImages(false,"所有时间段刷卡均销次一次"))
             mView.ckshiyongList.add(UpLoadImages(false,"按时间段销次"))
             val adapter09 = SingleChoiceAdapter()
             mView.findViewById<RecyclerView>(R.id.rccikashiyongList).layoutManager = LinearLayoutManager(mView)
             mView.findViewById<RecyclerView>(R.id.rccikashiyongList).adapter = adapter09
             adapter09.setNewInstance(mView.ckshiyongList)
             adapter09.addChildClickViewIds(com.mimelia.nie.R.id.linearBtn)
             adapter09.setOnItemChildClickListener(UsageItemChildClickListener(mView,Ref.ObjectRef<Any?>().apply{element=adapter09},this@AddCardTypePresenter))


        /**
         * 次卡使用课程，期限卡使用期间，课程卡可使用课程*/
             mView.shiyongclassList.clear()
             // "任意课程" starts selected, in a two-column grid.
             mView.shiyongclassList.add(UpLoadImages(true,"任意课程"))
             mView.shiyongclassList.add(UpLoadImages(false,"范围课程"))
             mView.shiyongclassList.add(UpLoadImages(false,"固定课程"))
             val adapter10 = SingleChoiceAdapter()
             mView.findViewById<RecyclerView>(R.id.rckechengList).layoutManager = GridLayoutManager(mView,2)
             mView.findViewById<RecyclerView>(R.id.rckechengList).adapter = adapter10
             adapter10.setNewInstance(mView.shiyongclassList)
             adapter10.addChildClickViewIds(com.mimelia.nie.R.id.linearBtn)
             adapter10.setOnItemChildClickListener(ShiyongClassChildClickListener(mView,Ref.ObjectRef<Any?>().apply{element=adapter10},this@AddCardTypePresenter))
     }


    /*场馆选择*/
    fun GoSelect(){
               // Fetches the venue list using the stored token for authorisation.
               OkGo.get<String>(Urls.VENUE_LIST).tag(this)
                   .headers("Authorization", BaseSharedDataUtil.getToken(mContext))
                   .execute(object : StringCallback<String>(mView,true){
                       override fun onSuccess(response: Response<String>) {
                           HFQLogUtils.e(response.body().toString())
                           // A null body produces no dialog, so shopId and the label stay
                           // unchanged.
                           if(response.body() != null){
                               // The body must be a top-level JSON array. Any other JSON makes
                               // asJsonArray throw inside onSuccess.
                               val ary:JsonArray = JsonParser().parse(response.body()).asJsonArray
                               val data_list = arrayListOf<VenenListBean>()
                               data_list.clear()
                               val gson = Gson()
                               for (i in 0 until ary.size()) {
                                   // Each array element is converted on its own into a
                                   // VenenListBean, in server order.
                                   data_list.add(gson.fromJson(ary[i], VenenListBean::class.java))
                               }
                               // The dialog receives the parsed list, and its rows are the same
                               // objects that later get their flag toggled.
                               ToDialog(data_list)
                           }
                       }

                       override fun onError(response: Response<String>) {
                           super.onError(response)
                       }
                   })

    }

    /*场馆选择弹框*/
    @SuppressLint("InflateParams")
    fun ToDialog(list: ArrayList<VenenListBean>) {
        val dialog: Dialog
        val inflater = LayoutInflater.from(mContext)
        var dialogWindow: Window?
        val view: View
        var params: WindowManager.LayoutParams? = null
        // Inflated with no parent, so width and height come from the window attributes set below.
        view = inflater.inflate(R.layout.dialog_mendian, null)
        dialog = Dialog(mContext, R.style.dialog_inout_buttom)

        dialog.setContentView(view)
        dialogWindow = dialog.window
        // Gravity is set directly and again through params, and both anchor the sheet to the
        // bottom.
        dialogWindow?.setGravity(Gravity.BOTTOM)//底部显示

        // Zero decor padding plus MATCH_PARENT width lets the sheet span the full screen width.
        dialogWindow?.decorView?.setPadding(0, 0, 0, 0) //背景边距0
        params = dialogWindow?.attributes
        params?.width = WindowManager.LayoutParams.MATCH_PARENT

        params?.height = WindowManager.LayoutParams.WRAP_CONTENT
        params?.windowAnimations = R.style.dialog_inout_buttom
        params?.gravity = Gravity.BOTTOM
        dialogWindow?.attributes = params
        // A transparent window background lets the layout's own background shape show through.
        dialogWindow?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.show()



        // Cancel only dismisses the dialog.
        view.findViewById<TextView>(R.id.quxiao).setOnClickListener {
            dialog.dismiss()

        }

        // Confirm also only dismisses. The actual choice is applied when a row is tapped.
        view.findViewById<TextView>(R.id.queding).setOnClickListener {
            dialog.dismiss()

        }

        val adapter = StoreAdapter()
        view.findViewById<RecyclerView>(R.id.rcmendianList).layoutManager = LinearLayoutManager(mContext)
        view.findViewById<RecyclerView>(R.id.rcmendianList).adapter = adapter
        adapter.setNewInstance(list)


        adapter.addChildClickViewIds(com.mimelia.nie.R.id.linearBtn)
        // The id check mirrors the single child id registered just above.
        adapter.setOnItemChildClickListener { quickAdapter, childView, position -> when (childView.id) {
            com.mimelia.nie.R.id.linearBtn ->{
                // Clearing every flag before setting one keeps exactly one venue marked.
                for (i in list) {
                    i.flag = false
                }
                list[position].flag = true
                // This overwrites the shopId that initDate took from shared data, and GoSubmit
                // will send it.
                shopId = list[position].shopId
                mView.findViewById<TextView>(R.id.tvChangguan).text = list[position].venueName
               // The venue label text turns dark once a real choice has been made.
               mView.findViewById<TextView>(R.id.tvChangguan).setTextColor(Color.parseColor("#333333"))
                (quickAdapter as StoreAdapter).setNewInstance(list)
                quickAdapter.notifyDataSetChanged()
                dialog.dismiss()
            }
        } }
    }



  /*封面选择上传方式 选择*/
    fun updatePicture(){
        // This builds the same bottom-sheet dialog as ToDialog, with a three-button layout.
        val dialog: Dialog
        val inflater = LayoutInflater.from(mContext)
        var dialogWindow: Window?
        val view: View
        var params: WindowManager.LayoutParams? = null
        view = inflater.inflate(R.layout.dialog_portrait, null)
        dialog = Dialog(mContext, R.style.dialog_inout_buttom)

        dialog.setContentView(view)
        dialogWindow = dialog.window
        dialogWindow?.setGravity(Gravity.BOTTOM)//底部显示

        dialogWindow?.decorView?.setPadding(0, 0, 0, 0) //背景边距0
        params = dialogWindow?.attributes
        params?.width = WindowManager.LayoutParams.MATCH_PARENT

        params?.height = WindowManager.LayoutParams.WRAP_CONTENT
        params?.windowAnimations = R.style.dialog_inout_buttom
        params?.gravity = Gravity.BOTTOM
        dialogWindow?.attributes = params
        dialogWindow?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.show()



        view.findViewById<TextView>(R.id.tv_xj).setOnClickListener {
            // Starts the activity's getxj flow and closes the sheet. The resulting image reaches
            // this presenter only if the activity calls UploadImage.
            mView.getxj()
            dialog.dismiss()
        }
        view.findViewById<TextView>(R.id.tv_xc).setOnClickListener {
            // Same as above, through the activity's getxc.
            mView.getxc()
            dialog.dismiss()
        }
        // Only closes the sheet, so styleUrl is left as it was.
        view.findViewById<TextView>(R.id.tv_qx).setOnClickListener {
            dialog.dismiss()
        }
    }


    /*封面上传图片*/
    fun UploadImage(bitmap: Bitmap) {
        // The bitmap is sent as a plain string body: a PNG data-URI prefix followed by its Base64
        // text.
        OkGo.post<String>(Urls.UPLOAD_PICTURES)
            .tag(this)
            .upString("data:image/png;base64,"+ NpFileUtils.bitmapToBase64(bitmap))
            .headers("Authorization",BaseSharedDataUtil.getToken(mContext))
            .execute(object :StringCallback<String>(mView,true){
                override fun onSuccess(response: Response<String>) {
                    HFQLogUtils.e("---" + response.body())
                    // The reply is parsed into UpLoadImages, the same type used for option rows,
                    // and only its success and file_path are read.
                    val headimage = Gson().fromJson(response.body(), UpLoadImages::class.java)
                    if(headimage.success){
                        // The uploaded image is shown in the cover view from the returned path,
                        // center-cropped with 6-pixel rounded corners.
                        Glide.with(mContext).load(headimage.file_path)
                            .apply(RequestOptions().transforms(CenterCrop(), RoundedCorners(6)))
                            .into(mView.findViewById<ImageView>(R.id.image_fengmian))
                        // styleUrl changes only on this success path, so the next GoSubmit sends
                        // the new cover path.
                        styleUrl = headimage.file_path

                    }else{
                        // On failure the toast asks for another upload, and styleUrl keeps its
                        // earlier value.
                        ToastUilts.showToastString02(mView,"图片上传失败，请重新上传")
                    }
                }

                override fun onError(response: Response<String>) {
                    super.onError(response)
                }
            })
        }


    /** 生效日期  */
    @SuppressLint("SetTextI18n")
    fun  GoriqiDialog(){
        // This is the same dialog setup as ToDialog, except that setGravity is not called on the
        // window. params.gravity still places the sheet at the bottom.
        val dialog: Dialog
        val inflater = LayoutInflater.from(mContext)
        var dialogWindow: Window?
        val view: View
        var params: WindowManager.LayoutParams? = null
        view = inflater.inflate(R.layout.dialog_shijian, null)
        dialog = Dialog(mContext, R.style.dialog_inout_buttom)

        dialog.setContentView(view)
        dialogWindow = dialog.window

        dialogWindow?.decorView?.setPadding(0, 0, 0, 0) //背景边距0
        params = dialogWindow?.attributes
        params?.width = WindowManager.LayoutParams.MATCH_PARENT

        params?.height = WindowManager.LayoutParams.WRAP_CONTENT
        params?.windowAnimations = R.style.dialog_inout_buttom
        params?.gravity = Gravity.BOTTOM
        dialogWindow?.attributes = params
        dialogWindow?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.show()

        // Each choice writes both the label shown on screen and the classday value sent by
        // GoSubmit: 每日 → "1", 每周 → "7", 每月 → "30".
        view.findViewById<TextView>(R.id.day).setOnClickListener {
            val textView1 = mView.findViewById<TextView>(R.id.riqi)
            textView1.setText("每日")
            classday = "1"
            dialog.dismiss()
        }
        // The weekly choice stores "7".
        view.findViewById<TextView>(R.id.week).setOnClickListener {
            val textView2 = mView.findViewById<TextView>(R.id.riqi)
            textView2.setText("每周")
            classday= "7"
            dialog.dismiss()
        }


        // The monthly choice stores "30". Closing the dialog without choosing leaves classday at
        // its previous value, which starts at "1".
        view.findViewById<TextView>(R.id.month).setOnClickListener {
            val textView3 = mView.findViewById<TextView>(R.id.riqi)
            textView3.setText("每月")
            classday= "30"
            dialog.dismiss()
        }


    }





    /**
     * 点击事件
     * */
    val viewOnclick: View.OnClickListener = AddCardTypePresenterViewOnclick(this@AddCardTypePresenter)



}
