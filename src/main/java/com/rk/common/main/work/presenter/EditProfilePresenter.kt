/*
 * Presenter for the member-profile edit screen. It loads one member's record from the members
 * endpoint, lets the screen's views change the fields, and writes the record back with a PATCH.
 * getDetails fills detailsDate and seeds image and coachId. The shared click listener then sends
 * taps to the gender toggles, the pick-one bottom dialogs, the date picker, the avatar flow and
 * Gobtn. The picker dialogs only write label text into the screen's TextViews; Gobtn later reads
 * every field back from the views and turns education and source labels into codes through Xueli
 * and Xinxilaiyuan. Gobtn edits the loaded DetailsBean in place, so it depends on getDetails
 * having succeeded first; otherwise no fields are copied and the request body is serialized from a
 * null value.
 */
package com.rk.common.main.work.presenter

import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.gson.Gson
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.rk.baihuihua.utils.HFQLogUtils
import com.rk.common.R
import com.rk.common.api.Urls
import com.rk.common.api.okgo.StringCallback
import com.rk.common.main.work.activity.EditProfileActivity
import com.rk.common.main.work.activity.SelectFollowUpListdActivity
import com.rk.common.main.work.adapter.DialogSelectAdapter
import com.rk.common.main.work.bean.CoachBean
import com.rk.common.main.work.bean.DetailsBean
import com.rk.common.main.work.bean.UpLoadImages
import com.rk.common.utils.CodeUtils
import com.rk.common.utils.NpFileUtils
import com.rk.common.utils.PickCityUtil
import com.rk.commonlibrary.base.BasePresenter
import com.rk.commonlibrary.utils.BaseSharedDataUtil
import com.rk.commonlibrary.utils.NnToastUtils.ToastUilts
import kotlinx.coroutines.delay
import org.greenrobot.eventbus.EventBus

/**
 * The member being edited is always identified by the activity's "memberId" intent extra, which
 * both the load and the save append to Urls.MEMBERS. Between those two requests the presenter
 * keeps the editing state: the user's picks and the uploaded avatar.
 */
class EditProfilePresenter : BasePresenter<EditProfileActivity>() {
    /**
     * getDetails never writes this field, so until a gender image is tapped it stays empty.
     */
    var sex: String = ""
    /**
     * Gobtn changes the fields of this same object and then serializes it. Changing fields does
     * not notify LiveData observers; only assigning value does, as getDetails does.
     */
    val detailsDate = MutableLiveData<DetailsBean>()
    val newDate = MutableLiveData<CoachBean>()
    var coachId: String = ""
    var coachName: String = ""
    /**
     * Starts as the avatar loaded by getDetails and is replaced by the uploaded file path after a
     * successful upload. Gobtn copies it into avatar, so a new avatar reaches the server only when
     * the profile is saved.
     */
    var image: String = ""//头像地址
    /**
     * One listener shared by every clickable view on the screen; the tapped view's id selects the
     * action.
     */
    val viewOnclick: View.OnClickListener = object : View.OnClickListener {
        override fun onClick(p0: View?) {
            // The tapped view is disabled right away, and a coroutine started through CodeUtils
            // enables it again after 800 ms. A second tap inside that window therefore does
            // nothing, so one tap cannot open two dialogs or send two saves.
            p0!!.isClickable = false
            CodeUtils.launch({
                delay(800)
                p0!!.isClickable = true
            }, { })
            // Drawables for the selected and unselected states of the two gender images.
            var weixuanZhong = R.mipmap.weixuanzhong
            var xuanZhong = R.mipmap.select_lan
            when (p0?.id) {
                // Choosing imNan shows it as selected and imNv as unselected, then records "1" as
                // the pending gender.
                R.id.imNan -> {
                    mView.findViewById<ImageView>(R.id.imNan).setImageResource(R.mipmap.select_lan)
                    Glide.with(mView)
                        .load(xuanZhong)
                        .into(mView.findViewById<ImageView>(R.id.imNan))
                    Glide.with(mView)
                        .load(weixuanZhong)
                        .into(mView.findViewById<ImageView>(R.id.imNv))
                    sex = "1"
                }

                // Mirror of the imNan case: imNv is shown as selected and "2" is recorded.
                R.id.imNv -> {
                    Glide.with(mView)
                        .load(weixuanZhong)
                        .into(mView.findViewById<ImageView>(R.id.imNan))
                    Glide.with(mView)
                        .load(xuanZhong)
                        .into(mView.findViewById<ImageView>(R.id.imNv))
                    sex = "2"
                }

                // The label picked in this dialog is what Gobtn later turns into papersype.
                R.id.tvsype -> {
                    ZJLXdialog()
                }

                // Opens the follow-up person picker with type "4" and request code 666.
                R.id.tvGjMan -> {
                    var intent = Intent(mView, SelectFollowUpListdActivity::class.java)
                    intent.putExtra("type", "4")
                    mView.startActivityForResult(intent, 666)
                }

                // The avatar tap is handed to the activity's GoXJ.
                R.id.tv_touxiang -> {
                    mView.GoXJ()
                }

                // The picked date string is written straight into tvShengri, and Gobtn copies that
                // text into birthday without changing it.
                R.id.tvShengri -> {  //生日选择
                    PickCityUtil.showTimePickView02(
                        mView,
                        object : PickCityUtil.ChooseCityListener {
                            override fun chooseCity(time: String?) {
                                mView.findViewById<TextView>(R.id.tvShengri).text = time
                            }
                        }
                    )
                }

                R.id.tvXxly -> {  //信息来源
                    XXLYdialog()

                }

                R.id.tvXueli -> {  //学历
                    XLdialog()

                }

                R.id.tvMinzu -> {  //民族
                    MZdialog()
                }

                // Save button: builds the edited record from the form and sends it.
                R.id.tvBtn -> {
                    Gobtn()
                }

            }
        }
    }

    /**
     * Sends a GET to Urls.MEMBERS/{memberId} with the stored token as the Authorization header. It
     * parses the body into a DetailsBean, publishes it through detailsDate, and seeds image and
     * coachId from it, so a save without edits sends back the loaded avatar and adviser id.
     */
    fun getDetails() {
        OkGo.get<String>(
            Urls.MEMBERS + "/" + mView.intent.getStringExtra("memberId")
        )//查询会员档案信息
            .tag(this)
            .headers("Authorization", BaseSharedDataUtil.getToken(mContext))
            .execute(object : StringCallback<String>(mView, true) {
                override fun onSuccess(response: Response<String>) {
                    HFQLogUtils.e("${response.body()}")
                    val ns = Gson().fromJson(response.body(), DetailsBean::class.java)
                    // value is assigned directly rather than posted, which requires this callback
                    // to run on the main thread.
                    detailsDate.value = ns
                    image = ns.avatar
                    coachId = ns.adviserId
                }

                override fun onError(response: Response<String>) {
                    super.onError(response)
                }
            })
    }

    //上传头像
    fun UploadImage(bitmap: Bitmap) { //上传图片
        // Uploads the bitmap as a text body in data-URI form: the "data:image/png;base64," prefix
        // followed by the Base64 string from NpFileUtils. The response is parsed into
        // UpLoadImages, and only a true success flag updates the avatar.
        OkGo.post<String>(Urls.UPLOAD_PICTURES)
            .tag(this)
            .upString("data:image/png;base64," + NpFileUtils.bitmapToBase64(bitmap))
            .headers("Authorization", BaseSharedDataUtil.getToken(mContext))
            .execute(object : StringCallback<String>(mView, true) {
                override fun onSuccess(response: Response<String>) {
                    HFQLogUtils.e("---" + response.body())
                    var ns = Gson().fromJson(response.body(), UpLoadImages::class.java)
                    if (ns.success) {
                        // Shows the returned file_path circle-cropped in the avatar view, so the
                        // user sees exactly the image the server stored.
                        Glide.with(mContext)
                            .load(ns.file_path)
                            .apply(
                                RequestOptions.bitmapTransform(
                                    CircleCrop()
                                )
                            )
                            .into(mView.findViewById<ImageView>(R.id.tv_touxiang))
                        image = ns.file_path
                    } else {
                        // On a failed upload image keeps its previous value, so a later save still
                        // sends the old avatar.
                        ToastUilts.showToastString02(mView, "图片上传失败，请重新上传")
                    }
                }

                override fun onError(response: Response<String>) {
                    super.onError(response)
                }
            })
    }

    /**
     * Copies every form field into the loaded record and PATCHes it to the same member URL
     * getDetails read from. Most fields take the raw view text, so an empty box is saved as an
     * empty string rather than left unchanged.
     */
    fun Gobtn() {  //保存
        var gson = Gson()
        // If getDetails has not filled detailsDate yet, the whole block is skipped and nothing
        // from the form is copied.
        detailsDate.value?.let { date ->
            date.avatar = image
            date.fullName = mView.findViewById<EditText>(R.id.edName).text.toString()  //姓名
            date.mobile = mView.findViewById<EditText>(R.id.edPhone).text.toString()  //手机号
            // sex holds only "" or the "1" or "2" set by the imNan and imNv taps, and it is parsed
            // here to an Int; when it is "" the loaded gender is kept.
            date.gender = sex.toIntOrNull() ?: date.gender  //性别
            date.birthday = mView.findViewById<TextView>(R.id.tvShengri).text.toString()  //生辰
            date.age = mView.findViewById<EditText>(R.id.edYears).text.toString()  //年龄
            date.adviserName = mView.findViewById<TextView>(R.id.tvGjMan).text.toString()  //跟进人
            date.wxId = mView.findViewById<EditText>(R.id.tvWX).text.toString()  //微信
            date.email = mView.findViewById<EditText>(R.id.tvyx).text.toString()  //邮箱
            date.height = mView.findViewById<EditText>(R.id.edsg).text.toString()  //身高
            date.weight = mView.findViewById<EditText>(R.id.edtz).text.toString()  //体重
            date.nation = mView.findViewById<TextView>(R.id.tvMinzu).text.toString()  //民族
            // Education is stored as a numeric code; Xueli returns 99 when the label matches none
            // of the list entries.
            date.education = Xueli()  //学历
            // coachId starts as the loaded adviserId; the follow-up picker result (request code
            // 666) replaces it.
            date.adviserId = coachId  //跟进人id
            date.occupation = mView.findViewById<EditText>(R.id.tvZhiye).text.toString()  //职业
            date.incomeLevel = mView.findViewById<EditText>(R.id.edsr).text.toString()  //收入
            // Source of information is stored as a string code from Xinxilaiyuan.
            date.comefrom = Xinxilaiyuan()  //信息来源
            // Only the exact label "身份证" gives 0. Any other text gives 1, whether it is "护照" or
            // whatever text the view had when no choice was made.
            date.papersype = if ("身份证" != mView.findViewById<TextView>(R.id.tvsype).text.toString()) 1 else 0
            date.papersNumber = mView.findViewById<EditText>(R.id.edzjh).text.toString()  //证件号码
            date.address = mView.findViewById<EditText>(R.id.eddz).text.toString()  //地址
            date.memo = mView.findViewById<EditText>(R.id.ed_beizhu).text.toString()  //备注
        }
        // Logs the complete request body, which includes the member's contact and ID-number
        // fields.
        HFQLogUtils.e("参数：----------${gson.toJson(detailsDate.value)}")
        // The request goes to the same URL that getDetails read from, so the edited object
        // replaces that member's stored record.
        OkGo.patch<String>(
            Urls.MEMBERS + "/" + mView.intent.getStringExtra("memberId")
        )//修改会员档案信息
            .tag(this)
            .upJson(gson.toJson(detailsDate.value))
            .headers("Authorization", BaseSharedDataUtil.getToken(mContext))
            .execute(object : StringCallback<String>(mView, true) {
                // On success the screen is closed and the String event "huiyuanxiugai" is posted
                // on the default EventBus, so subscribers to String events can refresh the changed
                // member.
                override fun onSuccess(response: Response<String>) {
                    HFQLogUtils.e("${response.body()}")
                    mView.finish()
                    EventBus.getDefault().post("huiyuanxiugai")

                }

                override fun onError(response: Response<String>) {
                    super.onError(response)
                }
            })
    }

    /**
     * Bottom-sheet list of education levels. The picked label goes into tvXueli, and Xueli maps
     * exactly these eight strings to 1 to 8 in this order, so the list and that mapping must be
     * changed together.
     */
    fun XLdialog() { //学历
        var list = arrayListOf("小学", "初中", "中专", "高中", "大专", "本科", "硕士研究生", "博士研究生")
        var inflater = LayoutInflater.from(mView)
        var params: WindowManager.LayoutParams? = null
        var view = inflater.inflate(R.layout.dialog_select_item, null)
        // The same style serves as the dialog theme and, set again below, as the window animation.
        val dialog = Dialog(mView, R.style.dialog_inout_buttom)
        dialog.setContentView(view)
        // The decor padding is cleared and the window is made full width, wrap-height and
        // bottom-aligned, which makes the dialog slide in as a bottom sheet.
        dialog.window?.decorView?.setPadding(0, 0, 0, 0)
        params = dialog.window?.attributes
        params?.width = LinearLayout.LayoutParams.MATCH_PARENT
        params?.height = LinearLayout.LayoutParams.WRAP_CONTENT
        params?.windowAnimations = R.style.dialog_inout_buttom
        params?.gravity = Gravity.BOTTOM
        dialog.window?.attributes = params
        // A transparent window background lets only the inflated layout's own background show.
        dialog.window?.setBackgroundDrawableResource(
            android.R.color.transparent
        )
        dialog.show()
        var title_dialog = view.findViewById<TextView>(R.id.title_dialog)
        title_dialog.text = "学历"
        var adapter = DialogSelectAdapter()
        view.findViewById<RecyclerView>(R.id.rc_zhuangtaiList).layoutManager =
            LinearLayoutManager(mView)
        view.findViewById<RecyclerView>(R.id.rc_zhuangtaiList).adapter = adapter
        // The adapter takes the same list object, so the click position below indexes into it
        // directly.
        adapter!!.setNewInstance(list)
        adapter!!.addChildClickViewIds(R.id.tv_item)
        adapter!!.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                when (view.id) {
                    R.id.tv_item -> {
                        // The picked text is set in a dark colour, which sets it apart from the
                        // field's unpicked state.
                        mView.findViewById<TextView>(R.id.tvXueli).text = list.get(position)
                        mView.findViewById<TextView>(R.id.tvXueli).setTextColor(Color.parseColor("#333333"))
                        dialog.dismiss()
                    }
                }
            }
        })
    }

    /**
     * Bottom-sheet list of eleven sources. Xinxilaiyuan turns the first ten labels into "1" to
     * "10" and "其他" into an empty string, so the order and wording here must match that mapping.
     */
    fun XXLYdialog() {  //信息来源dialog
        var list = arrayListOf(
            "自己入店", "会员转介绍", "门店广告", "网站广告", "微信公众号", "街头广告派发",
            "客户转介绍", "京东商城推荐", "大众点评推荐", "口碑推荐", "其他"
        )
        var inflater = LayoutInflater.from(mContext)
        var params: WindowManager.LayoutParams? = null
        var view = inflater.inflate(R.layout.dialog_select_item, null)
        // This dialog and the following ones build their Dialog from mContext, while XLdialog uses
        // mView; all of them use the same layout and style.
        val dialog = Dialog(mContext, R.style.dialog_inout_buttom)
        dialog.setContentView(view)
        dialog.window?.decorView?.setPadding(0, 0, 0, 0)
        params = dialog.window?.attributes
        params?.width = LinearLayout.LayoutParams.MATCH_PARENT
        params?.height = LinearLayout.LayoutParams.WRAP_CONTENT
        params?.windowAnimations = R.style.dialog_inout_buttom
        params?.gravity = Gravity.BOTTOM
        dialog.window?.attributes = params
        dialog.window?.setBackgroundDrawableResource(
            android.R.color.transparent
        )
        dialog.show()
        var title_dialog = view.findViewById<TextView>(R.id.title_dialog)
        title_dialog.text = "信息来源"
        var adapter = DialogSelectAdapter()
        view.findViewById<RecyclerView>(R.id.rc_zhuangtaiList).layoutManager =
            LinearLayoutManager(mView)
        view.findViewById<RecyclerView>(R.id.rc_zhuangtaiList).adapter = adapter
        adapter.setNewInstance(list)
        adapter.addChildClickViewIds(R.id.tv_item)
        adapter.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                when (view.id) {
                    R.id.tv_item -> {
                        // Only the label is written to the view; the code is worked out when the
                        // profile is saved.
                        mView.findViewById<TextView>(R.id.tvXxly).text = list.get(position)
                        mView.findViewById<TextView>(R.id.tvXxly).setTextColor(Color.parseColor("#333333"))
                        dialog.dismiss()
                    }
                }
            }
        })
    }

    /**
     * Two-entry list of ID types. The picked label is read back by Gobtn, which only compares it
     * against "身份证".
     */
    fun ZJLXdialog() {  //证件类型dialog
        var list = arrayListOf("身份证", "护照")
        var inflater = LayoutInflater.from(mContext)
        var params: WindowManager.LayoutParams? = null
        var view = inflater.inflate(R.layout.dialog_select_item, null)
        val dialog = Dialog(mContext, R.style.dialog_inout_buttom)
        dialog.setContentView(view)
        dialog.window?.decorView?.setPadding(0, 0, 0, 0)
        params = dialog.window?.attributes
        params?.width = LinearLayout.LayoutParams.MATCH_PARENT
        params?.height = LinearLayout.LayoutParams.WRAP_CONTENT
        params?.windowAnimations = R.style.dialog_inout_buttom
        params?.gravity = Gravity.BOTTOM
        dialog.window?.attributes = params
        dialog.window?.setBackgroundDrawableResource(
            android.R.color.transparent
        )
        dialog.show()
        var title_dialog = view.findViewById<TextView>(R.id.title_dialog)
        title_dialog.text = "证件类型"
        var adapter = DialogSelectAdapter()
        view.findViewById<RecyclerView>(R.id.rc_zhuangtaiList).layoutManager =
            LinearLayoutManager(mView)
        view.findViewById<RecyclerView>(R.id.rc_zhuangtaiList).adapter = adapter
        adapter.setNewInstance(list)
        adapter.addChildClickViewIds(R.id.tv_item)
        adapter.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                when (view.id) {
                    R.id.tv_item -> {
                        // After a pick the label matches exactly one case in Gobtn's papersype
                        // check.
                        mView.findViewById<TextView>(R.id.tvsype).text = list.get(position)
                        mView.findViewById<TextView>(R.id.tvsype).setTextColor(Color.parseColor("#333333"))
                        dialog.dismiss()
                    }
                }
            }
        })

    }

    /**
     * Bottom-sheet list of 56 ethnic groups. Unlike education, the picked label text itself is
     * saved as nation, with no code mapping.
     */
    fun MZdialog() {  //民族dialog
        var list = arrayListOf(
            "汉族",
            "蒙古族",
            "回族",
            "藏族",
            "维吾尔族",
            "苗族",
            "彝族",
            "壮族",
            "布依族",
            "朝鲜族",
            "满族",
            "侗族",
            "瑶族",
            "白族",
            "土家族",
            "哈尼族",
            "哈萨克族",
            "傣族",
            "黎族",
            "傈僳族",
            "佤族",
            "畲族",
            "高山族",
            "拉祜族",
            "水族",
            "东乡族",
            "纳西族",
            "景颇族",
            "柯尔克孜族",
            "土族",
            "达斡尔族",
            "仫佬族",
            "羌族",
            "布朗族",
            "撒拉族",
            "毛南族",
            "仡佬族",
            "锡伯族",
            "阿昌族",
            "普米族",
            "塔吉克族",
            "怒族",
            "乌孜别克族",
            "俄罗斯族",
            "鄂温克族",
            "德昂族",
            "保安族",
            "裕固族",
            "京族",
            "塔塔尔族",
            "独龙族",
            "鄂伦春族",
            "赫哲族",
            "门巴族",
            "珞巴族",
            "基诺族"
        )
        var inflater = LayoutInflater.from(mContext)
        var params: WindowManager.LayoutParams? = null
        var view = inflater.inflate(R.layout.dialog_select_item, null)
        val dialog = Dialog(mContext, R.style.dialog_inout_buttom)
        dialog.setContentView(view)
        dialog.window?.decorView?.setPadding(0, 0, 0, 0)
        params = dialog.window?.attributes
        params?.width = LinearLayout.LayoutParams.MATCH_PARENT
        params?.height = LinearLayout.LayoutParams.WRAP_CONTENT
        params?.windowAnimations = R.style.dialog_inout_buttom
        params?.gravity = Gravity.BOTTOM
        dialog.window?.attributes = params
        dialog.window?.setBackgroundDrawableResource(
            android.R.color.transparent
        )
        dialog.show()
        var title_dialog = view.findViewById<TextView>(R.id.title_dialog)
        title_dialog.text = "民族"
        var adapter = DialogSelectAdapter()
        view.findViewById<RecyclerView>(R.id.rc_zhuangtaiList).layoutManager =
            LinearLayoutManager(mView)
        view.findViewById<RecyclerView>(R.id.rc_zhuangtaiList).adapter = adapter
        adapter.setNewInstance(list)
        adapter.addChildClickViewIds(R.id.tv_item)
        adapter.setOnItemChildClickListener(object : OnItemChildClickListener {
            override fun onItemChildClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                when (view.id) {
                    R.id.tv_item -> {
                        // Gobtn saves this text unchanged, so any label change here changes the
                        // stored value.
                        mView.findViewById<TextView>(R.id.tvMinzu).text = list.get(position)
                        mView.findViewById<TextView>(R.id.tvMinzu).setTextColor(Color.parseColor("#333333"))
                        dialog.dismiss()
                    }
                }
            }
        })
    }



    /**
     * Bottom sheet offering three choices: tv_xj calls the activity's getxj, tv_xc calls its
     * getxc, and tv_qx only closes the sheet. Each choice dismisses the sheet.
     */
    fun updatePicture() {
        //头像底部上传弹窗
        var inflater = LayoutInflater.from(mContext)
        var params: WindowManager.LayoutParams? = null
        var view = inflater.inflate(R.layout.dialog_portrait, null)
        val dialog = Dialog(mContext, R.style.dialog_inout_buttom)
        dialog.setContentView(view)
        // Bottom gravity is set both here and in the attributes below; the attributes assigned
        // afterwards decide the final window layout.
        dialog.window?.setGravity(Gravity.BOTTOM)
        dialog.window?.decorView?.setPadding(0, 0, 0, 0)
        params = dialog.window?.attributes
        params?.width = LinearLayout.LayoutParams.MATCH_PARENT
        params?.height = LinearLayout.LayoutParams.WRAP_CONTENT
        params?.windowAnimations = R.style.dialog_inout_buttom
        params?.gravity = Gravity.BOTTOM
        dialog.window?.attributes = params
        dialog.window?.setBackgroundDrawableResource(
            android.R.color.transparent
        )
        dialog.show()
        view.findViewById<TextView>(R.id.tv_xj).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                mView.getxj()
                dialog.dismiss()
            }
        })
        view.findViewById<TextView>(R.id.tv_xc).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                mView.getxc()
                dialog.dismiss()
            }
        })
        view.findViewById<TextView>(R.id.tv_qx).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                dialog.dismiss()
            }
        })
    }

    /**
     * Maps the education label in tvXueli to a code from 1 to 8 in list order. For example, "本科"
     * gives 6 and "博士研究生" gives 8. Any other text, including text left when nothing was picked,
     * falls through and returns 99.
     */
    fun Xueli(): Int {
        // 99 is the value for no recognised level and is sent as is.
        var xueli = 99
        when (mView.findViewById<TextView>(R.id.tvXueli).text.toString()) {
            "小学" -> {
                xueli = 1
            }

            "初中" -> {
                xueli = 2
            }

            "中专" -> {
                xueli = 3
            }

            "高中" -> {
                xueli = 4
            }

            "大专" -> {
                xueli = 5
            }

            "本科" -> {
                xueli = 6
            }

            "硕士研究生" -> {
                xueli = 7
            }

            "博士研究生" -> {
                xueli = 8
            }

        }
        return xueli
    }

    /**
     * Maps the source label in tvXxly to a string code in list order. For example, "网站广告" gives
     * "4" and "口碑推荐" gives "10".
     */
    fun Xinxilaiyuan(): String {
        // Starts empty so that text matching no case also returns an empty string.
        var laiyuan = ""
        when (mView.findViewById<TextView>(R.id.tvXxly).text.toString()) {

            "自己入店" -> {
                laiyuan = "1"
            }

            "会员转介绍" -> {
                laiyuan = "2"
            }

            "门店广告" -> {
                laiyuan = "3"
            }

            "网站广告" -> {
                laiyuan = "4"
            }

            "微信公众号" -> {
                laiyuan = "5"
            }

            "街头广告派发" -> {
                laiyuan = "6"
            }

            "客户转介绍" -> {
                laiyuan = "7"
            }

            "京东商城推荐" -> {
                laiyuan = "8"
            }

            "大众点评推荐" -> {
                laiyuan = "9"
            }

            "口碑推荐" -> {
                laiyuan = "10"
            }

            "其他" -> {
                // "其他" returns the same empty string as unmatched text, so the saved record cannot
                // tell those two cases apart.
                laiyuan = ""
            }

        }
        return laiyuan

    }

}
