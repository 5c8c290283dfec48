/*
 * Presenter for a form screen that gathers a coach's details and posts them as one JSON record.
 * The activity routes its clicks to viewOnclick, which opens bottom-sheet pickers for venue,
 * project and level, asks the activity for an image source, or validates and submits. Each picker
 * fetches its options with the stored auth token, parses the JSON array into beans and writes the
 * choice into a presenter field and a label on the activity. Submission reads those fields
 * (shopId, avatar, gender, skii, level, Ids) together with the activity's text inputs, so every
 * picker must have set its field first.
 */
package com.rk.common.main.work.presenter

import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.rk.baihuihua.utils.HFQLogUtils
import com.rk.common.MyApplication
import com.rk.common.R
import com.rk.common.api.Urls
import com.rk.common.api.okgo.StringCallback
import com.rk.common.main.work.activity.AddCoachManagementActivity
import com.rk.common.main.work.adapter.BeGoodAtAdapter
import com.rk.common.main.work.adapter.StoreAdapter
import com.rk.common.main.work.bean.ProjectBean
import com.rk.common.main.work.bean.UpLoadImages
import com.rk.common.main.work.bean.VenenListBean
import com.rk.common.utils.CodeUtils
import com.rk.common.utils.NpFileUtils
import com.rk.commonlibrary.base.BasePresenter
import com.rk.commonlibrary.utils.BaseSharedDataUtil
import com.rk.commonlibrary.utils.NnToastUtils.ToastUilts

import java.lang.reflect.Type

import kotlinx.coroutines.delay

import org.json.JSONObject

/**
 * All network calls are tagged with this presenter and report back through StringCallback bound to
 * the activity, which also receives every toast and view lookup.
 */
class AddCoachManagementPresenter : BasePresenter<AddCoachManagementActivity>() {

    /**
     * Venue id taken from the row tapped in the venue dialog; empty until then, which blocks
     * submission.
     */
    var shopId = ""
    /**
     * Remote path returned by a successful image upload; stays empty, or keeps the previous path,
     * when an upload fails.
     */
    var avatar = ""
    /**
     * "0" by default and after tapping imageMan, "1" after tapping Image_Nv.
     */
    var gender = "0"
    /**
     * Comma-terminated list of selected project ids, for example "2,5,", rebuilt on each confirm
     * in the project dialog.
     */
    var skii = ""
    /**
     * Id of the level row last tapped in the level dialog.
     */
    var level = ""
    /**
     * Sent as the "id" field of the submit body; nothing in this class assigns it.
     */
    var Ids = ""
    /**
     * Loads the venue list and, when the body is not null, turns each array element into a
     * VenenListBean and opens the single-choice venue dialog.
     */
    fun GoSelect(){
        OkGo.get<String>(Urls.VENUE_LIST)
            .tag(this)
            .headers("Authorization", BaseSharedDataUtil.getToken(mContext))
            .execute(object : StringCallback<String>(mView,true) {
                override fun onSuccess(response: Response<String>) {
                    HFQLogUtils.e(response.body().toString())
                    var arry = response.body()
                    if (arry !=null){
                        // The body must be a JSON array at its top level, otherwise asJsonArray
                        // throws inside the callback.
                        val jsonArray = JsonParser().parse( response.body().toString()).asJsonArray
                        var date = ArrayList<VenenListBean>()
                        var simple: Type
                        date.clear()
                        for (jsonElement in jsonArray) {//Json解析
                            simple = object : com.google.gson.reflect.TypeToken<VenenListBean>() {}.type //获取类型
                            date.add(Gson().fromJson<VenenListBean>(jsonElement, simple))
                        }
                        ToDialog(date)
                    }
                }
                override fun onError(response: Response<String?>) {
                    super.onError(response)
                }
            })
    }
    /**
     * Shows the given venues in a full-width dialog anchored to the bottom; a choice takes effect
     * when a row is tapped, not on confirm.
     */
    fun ToDialog(date: ArrayList<VenenListBean>){
        val view = LayoutInflater.from(mContext).inflate(R.layout.dialog_mendian, null)
        var mDialog0 = Dialog(mContext, R.style.dialog_inout_buttom)
        mDialog0.setContentView(view)
        mDialog0.window?.setGravity(Gravity.BOTTOM)
        mDialog0.window?.decorView?.setPadding(0,0,0,0)
        // The window attributes are read, changed and assigned back, because changing the copy
        // alone would not resize the window or move it to the bottom.
        var lp = mDialog0.window?.attributes
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
        lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
        lp?.windowAnimations = R.style.dialog_inout_buttom
        lp?.gravity = Gravity.BOTTOM
        mDialog0.window?.attributes = lp
        mDialog0.window?.setBackgroundDrawableResource(android.R.color.transparent)
        mDialog0.show()
        view.findViewById<TextView>(R.id.quxiao).setOnClickListener {
            mDialog0.dismiss()
        }
        // Confirm only closes the dialog, like cancel, since shopId has already been set by the
        // row tap.
        view.findViewById<TextView>(R.id.queding).setOnClickListener {
            mDialog0.dismiss()
        }
        var StoreAdapter = StoreAdapter()
        view.findViewById<RecyclerView>(R.id.rcmendianList).layoutManager = LinearLayoutManager(mContext)
        view.findViewById<RecyclerView>(R.id.rcmendianList).adapter = StoreAdapter
        StoreAdapter.setNewInstance(date)
        StoreAdapter!!.addChildClickViewIds(R.id.linearBtn)
        StoreAdapter!!.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.linearBtn -> run {
                    // Every flag is cleared before the tapped row is marked, so at most one venue
                    // is flagged at a time.
                    for (i in date.indices) {
                        date[i].flag = false
                    }
                    date[position].flag = true
                    // Stores the chosen venue id for submission and shows its name on the form in
                    // the dark text colour, replacing the placeholder look.
                    shopId = date[position].shopId
                    mView.findViewById<TextView>(R.id.selectMd).text = date[position].venueName
                    mView.findViewById<TextView>(R.id.selectMd).setTextColor(Color.parseColor("#333333"))
                    // The list is set again and redrawn so the flag change shows, although the
                    // dialog closes right after.
                    StoreAdapter.setNewInstance(date)
                    adapter!!.notifyDataSetChanged()
                    mDialog0.dismiss()
                }
            }
        }
    }
    /**
     * Bottom-sheet with three actions: tv_xj calls getxj on the activity, tv_xc calls getxc, tv_qx
     * only closes; each action also closes the dialog.
     */
    fun updatePicture() {
        val view = LayoutInflater.from(mContext).inflate(R.layout.dialog_portrait, null)
        val mDialog0 = Dialog(mContext, R.style.dialog_inout_buttom)
        mDialog0.setContentView(view)
        mDialog0.window?.setGravity(Gravity.BOTTOM)
        mDialog0.window?.decorView?.setPadding(0, 0, 0, 0)
        val lp = mDialog0.window?.attributes
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
        lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
        lp?.windowAnimations = R.style.dialog_inout_buttom
        lp?.gravity = Gravity.BOTTOM
        mDialog0.window?.attributes = lp
        mDialog0.window?.setBackgroundDrawableResource(android.R.color.transparent)
        mDialog0.show()
        view.findViewById<TextView>(R.id.tv_xj).setOnClickListener {
            mView.getxj()
            mDialog0.dismiss()
        }
        view.findViewById<TextView>(R.id.tv_xc).setOnClickListener {
            mView.getxc()
            mDialog0.dismiss()
        }
        view.findViewById<TextView>(R.id.tv_qx).setOnClickListener {
            mDialog0.dismiss()
        }
    }
    /**
     * Sends the bitmap as a base64 PNG data URI in a raw string body; when the reply parses with
     * success true, shows the returned image in touxiang and keeps its path in avatar.
     */
    fun UploadImage(bitmap: Bitmap) {
        OkGo.post<String>(Urls.UPLOAD_PICTURES)
            .tag(this)
            .upString("data:image/png;base64," + NpFileUtils.bitmapToBase64(bitmap))
            .headers("Authorization", BaseSharedDataUtil.getToken(mContext))
            .execute(object : StringCallback<String>(mView,true) {
                override fun onSuccess(response: Response<String>) {
                    HFQLogUtils.e("---" + response.body())
                    // The reply is read as an UpLoadImages object; success chooses between
                    // updating the avatar and showing the retry toast.
                    val images = Gson().fromJson(response.body(), UpLoadImages::class.java)
                    if (images.success) {
                        // The image is cropped to fill the view and given rounded corners with an
                        // 8-pixel radius.
                        Glide.with(mContext)
                            .load(images.file_path)
                            .apply(RequestOptions().transforms(
                                CenterCrop(), RoundedCorners(8)))
                            .into(mView.findViewById<ImageView>(R.id.touxiang))
                        avatar = images.file_path
                    } else {
                        ToastUilts.showToastString02(mView, "图片上传失败，请重新上传")
                    }

                }

                override fun onError(response: Response<String?>) {
                    super.onError(response)
                }
            })
    }
    /**
     * Fetches the shared option list with type=5 and opens the multi-choice project dialog; unlike
     * GoSelect the body is parsed without a null check.
     */
    fun GobeGoodAt(){
        OkGo.get<String>(Urls.COMMON_LIST + "?type=5")
            .tag(this)
            .headers("Authorization", BaseSharedDataUtil.getToken(mContext))
            .execute(object : StringCallback<String>(mView,true) {
                override fun onSuccess(response: Response<String>) {
                    HFQLogUtils.e(response.body().toString())

                    val jsonArray = JsonParser().parse( response.body().toString()).asJsonArray
                    var date = ArrayList<ProjectBean>()
                    var simple: Type
                    date.clear()
                    for (jsonElement in jsonArray) {//Json解析
                        simple = object : com.google.gson.reflect.TypeToken<ProjectBean>() {}.type //获取类型
                        date.add(Gson().fromJson<ProjectBean>(jsonElement, simple))
                    }
                    GobeDialog(date)
                }
                override fun onError(response: Response<String?>) {
                    super.onError(response)
                }
            })

    }
    /**
     * Same request as GobeGoodAt but with type=4, and the rows go to the single-choice level
     * dialog.
     */
    fun GoLevel(){
        OkGo.get<String>(Urls.COMMON_LIST + "?type=4")
            .tag(this)
            .headers("Authorization", BaseSharedDataUtil.getToken(mContext))
            .execute(object : StringCallback<String>(mView,true) {
                override fun onSuccess(response: Response<String>) {
                    HFQLogUtils.e(response.body().toString())

                    val jsonArray = JsonParser().parse( response.body().toString()).asJsonArray
                    var date = ArrayList<ProjectBean>()
                    var simple: Type
                    date.clear()
                    for (jsonElement in jsonArray) {//Json解析
                        simple = object : com.google.gson.reflect.TypeToken<ProjectBean>() {}.type //获取类型
                        date.add(Gson().fromJson<ProjectBean>(jsonElement, simple))
                    }
                    levelDialog(date)
                }
                override fun onError(response: Response<String?>) {
                    super.onError(response)
                }
            })

    }
    /**
     * Multi-choice dialog built from the shared venue layout with its title changed; rows toggle
     * on tap and the selection is only turned into skii on confirm.
     */
    fun GobeDialog(date: ArrayList<ProjectBean>){
        // Cleared on opening, so cancelling, or closing the dialog without confirm, leaves skii
        // empty and submission asks the user to complete the form.
        skii = ""
        val view = LayoutInflater.from(mContext).inflate(R.layout.dialog_mendian, null)
        var mDialog0 = Dialog(mContext, R.style.dialog_inout_buttom)
        mDialog0.setContentView(view)
        mDialog0.window?.setGravity(Gravity.BOTTOM)
        mDialog0.window?.decorView?.setPadding(0,0,0,0)
        var lp = mDialog0.window?.attributes
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
        lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
        lp?.windowAnimations = R.style.dialog_inout_buttom
        lp?.gravity = Gravity.BOTTOM
        mDialog0.window?.attributes = lp
        mDialog0.window?.setBackgroundDrawableResource(android.R.color.transparent)
        mDialog0.show()
        view.findViewById<TextView>(R.id.content).text = "请选择教练项目"
        var BeGoodAtAdapter = BeGoodAtAdapter()
        view.findViewById<RecyclerView>(R.id.rcmendianList).layoutManager = LinearLayoutManager(mView)
        view.findViewById<RecyclerView>(R.id.rcmendianList).adapter = BeGoodAtAdapter
        BeGoodAtAdapter.setNewInstance(date)
        BeGoodAtAdapter!!.addChildClickViewIds(R.id.linearBtn)
        BeGoodAtAdapter!!.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.linearBtn -> run {
                    // Tapping a row toggles its flag, so a project can be selected and unselected
                    // again before confirming.
                    if (date[position].flag){
                        date[position].flag = false
                    }else{
                        date[position].flag = true
                    }
                    BeGoodAtAdapter.setNewInstance(date)
                    BeGoodAtAdapter.notifyDataSetChanged()
                }
            }
        }
        view.findViewById<TextView>(R.id.quxiao).setOnClickListener {
            mDialog0.dismiss()
        }
        // Collects flagged rows in list order, each followed by a comma: rows with ids 2 and 5
        // named A and B give skii "2,5," and the label "A,B,".
        view.findViewById<TextView>(R.id.queding).setOnClickListener {
            mDialog0.dismiss()
            var str = ""
            for (i in date.indices) {
                if (date[i].flag) {
                    skii = skii + date[i].id + ","
                    str = str + date[i].formName + ","
                }
            }
            mView.findViewById<TextView>(R.id.selectXm).text = str
            mView.findViewById<TextView>(R.id.selectXm).setTextColor(Color.parseColor("#333333"))
        }
    }
    /**
     * Single-choice level dialog on the same layout; tapping a row sets level and the label and
     * closes, while both buttons only close.
     */
    fun levelDialog(date: ArrayList<ProjectBean>){
        val view = LayoutInflater.from(mContext).inflate(R.layout.dialog_mendian, null)
        var mDialog0 = Dialog(mContext, R.style.dialog_inout_buttom)
        mDialog0.setContentView(view)
        mDialog0.window?.setGravity(Gravity.BOTTOM)
        mDialog0.window?.decorView?.setPadding(0,0,0,0)
        var lp = mDialog0.window?.attributes
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
        lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
        lp?.windowAnimations = R.style.dialog_inout_buttom
        lp?.gravity = Gravity.BOTTOM
        mDialog0.window?.attributes = lp
        mDialog0.window?.setBackgroundDrawableResource(android.R.color.transparent)
        mDialog0.show()
        view.findViewById<TextView>(R.id.content).text = "请选择教练等级"
        var BeGoodAtAdapter = BeGoodAtAdapter()
        view.findViewById<RecyclerView>(R.id.rcmendianList).layoutManager = LinearLayoutManager(mView)
        view.findViewById<RecyclerView>(R.id.rcmendianList).adapter = BeGoodAtAdapter
        BeGoodAtAdapter.setNewInstance(date)
        BeGoodAtAdapter!!.addChildClickViewIds(R.id.linearBtn)
        BeGoodAtAdapter!!.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.linearBtn -> run {
                    mView.findViewById<TextView>(R.id.selectDj).text = date[position].formName
                    mView.findViewById<TextView>(R.id.selectDj).setTextColor(Color.parseColor("#333333"))
                    level = date[position].id
                    mDialog0.dismiss()
                }
            }
        }
        view.findViewById<TextView>(R.id.quxiao).setOnClickListener {
            mDialog0.dismiss()
        }
        view.findViewById<TextView>(R.id.queding).setOnClickListener {
            mDialog0.dismiss()
        }
    }
    /**
     * Shared click handler for the form's views; each click first disables the tapped view, then
     * acts on its id.
     */
    val viewOnclick = View.OnClickListener {

        // The view is made clickable again after a 500 ms non-blocking delay, so repeated taps
        // within that time are ignored.
        it.isClickable = false
        CodeUtils.launch({ // 协程
            //启动
            delay(500) // 非阻塞的延迟 500 毫秒
            it.isClickable = true
        },{
            // 错误回调，不做处理
        })
        // Two drawable ids for the gender icons: Yellow is loaded into the tapped option and Gray
        // into the other.
        val Gray = R.mipmap.weixuanzhong
        val Yellow = R.mipmap.select_lan

        when (it.id) {
            R.id.Image_Nv ->{
                gender = "1"
                Glide.with(mView).load(Yellow).into(mView.findViewById<ImageView>(R.id.Image_Nv))
                Glide.with(mView).load(Gray).into(mView.findViewById<ImageView>(R.id.imageMan))
            }
            R.id.imageMan ->{
                gender = "0"
                Glide.with(mView).load(Yellow).into(mView.findViewById<ImageView>(R.id.imageMan))
                Glide.with(mView).load(Gray).into(mView.findViewById<ImageView>(R.id.Image_Nv))
            }
            // Validation runs in order: the five picker fields must be non-empty, then the name,
            // then the mobile number must be exactly 11 characters long; only the length is
            // checked, and age is not checked.
            R.id.tvSubmit ->{
                if (shopId.isEmpty() || avatar.isEmpty() || gender.isEmpty() || skii.isEmpty() || level.isEmpty()){
                     ToastUilts.showToastString(mContext,"请完善信息！")
                }else{
                    if (mView.findViewById<EditText>(R.id.xingming).text.toString().isEmpty()){
                        ToastUilts.showToastString(mContext,"请完善信息！")
                    }else{
                        if (mView.findViewById<EditText>(R.id.shoujihao).text.toString().length==11){
                            GosUBMIT()
                        }else{
                            ToastUilts.showToastString(mContext,"请正确填写手机号！")
                        }
                    }
                }
            }
            // The remaining ids open the level picker, the project picker, the activity's image
            // flow and the venue picker.
            R.id.selectDj ->{
                GoLevel()
            }
            R.id.selectXm ->{
                GobeGoodAt()
            }
            R.id.touxiang ->{
                mView.GoUpimage()
            }
            R.id.selectMd ->{
                GoSelect()
            }
        }
    }
    // 提交教练
    fun GosUBMIT(){
        // Only name, gender, age, mobile, avatar, level, skill and id come from the form or
        // fields; the other keys are sent as empty strings or fixed values.
        val requestObject = JSONObject()
        requestObject.put("id", Ids)
        requestObject.put("name", mView.findViewById<EditText>(R.id.xingming).text.toString())
        requestObject.put("gender", gender) // 性别
        requestObject.put("age", mView.findViewById<EditText>(R.id.edAge).text.toString()) // 年龄
        requestObject.put("mobile", mView.findViewById<EditText>(R.id.shoujihao).text.toString()) // 手机号
        requestObject.put("signImg", avatar) // 头像
        requestObject.put("images","")
        requestObject.put("content","")
        requestObject.put("level",level) // 教练等级
        requestObject.put("papersType","0") // 证件类型
        requestObject.put("papersNumber","") // 证件编号
        requestObject.put("height","") // 教练身高
        requestObject.put("weight","") // 教练体重
        requestObject.put("birthday","") // 出生日期
        requestObject.put("provinceId","") // 省
        requestObject.put("cityId","") // 市
        requestObject.put("districtId","") // 区
        requestObject.put("address","") // 详细地址
        requestObject.put("graduateSchool","") // 毕业院校
        requestObject.put("graduateTime","") // 毕业时间
        requestObject.put("education","1") // 学历
        requestObject.put("vocation","") // 职业
        requestObject.put("maritalStatus","") // 是否已婚
        requestObject.put("childStatus","") // 是否有小孩
        requestObject.put("workTime","") // 参加工作时间
        requestObject.put("entryTime","") // 入职俱乐部时间
        requestObject.put("wechatAccount","") // 微信号
        requestObject.put("email","") // 邮箱
        requestObject.put("professionalCertification","") // 职业证书描述
        requestObject.put("skill", skii) // 擅长项目标签列表
        requestObject.put("certificateImg","") // 职业证书
        // coachFlg is put as the number 1, not a string like the other fixed values.
        requestObject.put("coachFlg",1)

        var sendContent = requestObject.toString()
        // The JSON text is posted with the auth token, and the response body is not inspected
        // before the screen is closed.
        OkGo.post<String>(Urls.CCOACH_ADD)
            .tag(this)
            .upJson(sendContent)
            .headers("Authorization", BaseSharedDataUtil.getToken(mContext))
            .execute(object : StringCallback<String>(mView,true) {
                override fun onSuccess(response: Response<String>) {
                    HFQLogUtils.e(response.body().toString())
                    // The toast depends on the activity's "type" extra: "add" and "update" each
                    // show their own message, and any other value or a missing extra shows none.
                    when (mView.intent.getStringExtra("type")) {
                        "add" -> ToastUilts.showToastStringicon(MyApplication.GetContext(), "添加成功！", R.mipmap.duihao)
                        "update" -> ToastUilts.showToastStringicon(MyApplication.GetContext(), "修改成功！", R.mipmap.duihao)
                    }
                    // Closes the form after any successful response, whatever the type extra was.
                    mView.finish()
                }
                override fun onError(response: Response<String?>) {
                    super.onError(response)
                }
            })
    }

}
