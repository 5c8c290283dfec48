/*
 * Runs the add-employee form of AddEmployeeActivity: it fills in the store and department choices,
 * uploads the avatar, and sends the finished record to the server. Taps reach viewOnclick. The
 * store and department lookups fetch lists with the stored token and show them in bottom dialogs,
 * and the row a user taps writes shopId or deptId plus the on-screen label. UploadImage keeps the
 * returned image path in avatar. Because isCompete checks these fields before GoSubmit runs, a
 * store, a department and a successful upload must all come before submitting.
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
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.rk.baihuihua.utils.HFQLogUtils
import com.rk.common.R
import com.rk.common.api.Urls
import com.rk.common.api.okgo.StringCallback
import com.rk.common.main.work.activity.AddEmployeeActivity
import com.rk.common.main.work.adapter.BumenAdapter
import com.rk.common.main.work.adapter.StoreAdapter
import com.rk.common.main.work.bean.SysdeptBean
import com.rk.common.main.work.bean.UpLoadImages
import com.rk.common.main.work.bean.VenenListBean
import com.rk.common.utils.CodeUtils
import com.rk.common.utils.NpFileUtils
import com.rk.commonlibrary.base.BasePresenter
import com.rk.commonlibrary.utils.BaseSharedDataUtil
import com.rk.commonlibrary.utils.NnToastUtils.ToastUilts

import kotlinx.coroutines.delay

import org.json.JSONObject

/**
 * Presenter for AddEmployeeActivity; mView is that activity and is used both for findViewById on
 * the form and for reading its launch intent extras.
 */
class AddEmployeePresenter : BasePresenter<AddEmployeeActivity>() {

    //0：男 1：女
    var gender = "0"
    var fullName = ""
    /**
     * Stays empty until an upload in UploadImage reports success; since isCompete rejects an empty
     * avatar, submission is blocked until then.
     */
    var avatar = ""

    //门店id
    var shopId = ""

    //部门id
    var deptId = ""

    /**
     * Sent unchanged in the submit body, and isCompete requires it to be non-empty.
     */
    var isBaisAuth = ""

    /**
     * Reads the name, mobile and job-number inputs at call time rather than from fields, so it
     * sends whatever is typed at the moment of submit; most other keys go out as empty strings,
     * and childStatus goes out as the number 0.
     */
    fun GoSubmit() {
        val json = JSONObject()
        json.put("name", "")
        json.put("fullName", mView.findViewById<EditText>(R.id.xingming).text.toString())
        json.put("avatar", avatar)
        json.put("gender", gender)
        json.put("age", "")
        json.put("mobile", mView.findViewById<EditText>(R.id.shoujihao).text.toString())
        json.put("faceImg", "")
        json.put("nickName", "")
        json.put("signImg", "")
        json.put("images", "")
        json.put("content", "")
        json.put("level", "")
        json.put("papersType", "")
        json.put("papersNumber", "")
        json.put("jobNumber", mView.findViewById<EditText>(R.id.edGonghao).text.toString())
        json.put("deptId", deptId)
        json.put("height", "")
        json.put("weight", "")
        json.put("birthday", "")
        json.put("provinceId", "")
        json.put("cityId", "")
        json.put("districtId", "")
        json.put("address", "")
        json.put("graduatedTime", "")
        json.put("nativePlace", "")
        json.put("memo", "")
        json.put("graduatedSchool", "")
        json.put("education", "")
        json.put("vocation", "")
        json.put("maritalStatus", "")
        json.put("childStatus", 0)
        json.put("workTime", "")
        json.put("entrytime", "")
        json.put("wechatAccount", "")
        json.put("email", "")
        json.put("major", "")
        json.put("skill", "")
        json.put("certificateImg", "")
        json.put("isBaisAuth", isBaisAuth)
        //标识
        val stringExtra = mView.intent.getStringExtra("flag")
        // With flag "tianjia" the three account inputs are sent; with "bianji" the stored username
        // and password are reused, the same password filling both password and password2; any
        // other value or a missing flag leaves all three keys out of the body.
        if (stringExtra != null) {
            when (stringExtra) {
                "tianjia" -> {
                    json.put("username", mView.findViewById<EditText>(R.id.zhanghu).text.toString())
                    json.put("password", mView.findViewById<EditText>(R.id.edpwd).text.toString())
                    json.put("password2", mView.findViewById<EditText>(R.id.edpwd02).text.toString())
                }
                "bianji" -> {
                    //编辑时沿用已保存的账号密码
                    json.put("username", BaseSharedDataUtil.getUserName(mContext))
                    json.put("password", BaseSharedDataUtil.getPwd(mContext))
                    json.put("password2", BaseSharedDataUtil.getPwd(mContext))
                }
            }
        }
        // A missing "id" extra is sent as an empty string instead of omitting the key.
        json.put("id", mView.intent.getStringExtra("id") ?: "")
        json.put("shopId", shopId)
        json.put("isSaler", "0")
        // Posts the JSON body with the saved token in the Authorization header; the tag ties the
        // request to this presenter instance.
        OkGo.post<String>(Urls.SYSUSERSADDFIRST).tag(this)
            .upJson(json.toString())
            .headers("Authorization", BaseSharedDataUtil.getToken(mContext))
            .execute(object : StringCallback<String>(mView, true) {
                override fun onSuccess(response: Response<String>) {
                    HFQLogUtils.e(response.body().toString())
                    // The body is only logged, not parsed, so any response that reaches onSuccess
                    // closes the activity.
                    mView.finish()
                }

                override fun onError(response: Response<String>) {
                    super.onError(response)
                }
            })
    }

    /**
     * 选择门店
     */
    fun GoSelect() {
        // Expects the body to be a top-level JSON array; each element becomes one VenenListBean,
        // so an empty array still opens the store dialog, just with no rows.
        OkGo.get<String>(Urls.VENUE_LIST).tag(this)
            .headers("Authorization", BaseSharedDataUtil.getToken(mContext))
            .execute(object : StringCallback<String>(mView, true) {
                override fun onSuccess(response: Response<String>) {
                    HFQLogUtils.e(response.body().toString())
                    // A null body skips parsing and no dialog is shown.
                    if (response.body() != null) {
                        // Gson's asJsonArray throws IllegalStateException if the top-level value
                        // is an object rather than an array.
                        val jsonArray = JsonParser().parse(response.body()).asJsonArray
                        val list = ArrayList<VenenListBean>()
                        list.clear()
                        val gson = Gson()
                        for (i in 0 until jsonArray.size()) {
                            list.add(gson.fromJson(jsonArray[i], VenenListBean::class.java))
                        }
                        ToDialog(list)
                    }
                }

                override fun onError(response: Response<String>) {
                    super.onError(response)
                }
            })
    }

    /**
     * 选择部门
     */
    fun GoSelectBm() {
        OkGo.get<String>(Urls.SYSDEPTLIST).tag(this)
            .headers("Authorization", BaseSharedDataUtil.getToken(mContext))
            .execute(object : StringCallback<String>(mView, true) {
                override fun onSuccess(response: Response<String>) {
                    HFQLogUtils.e(response.body().toString())
                    // Unlike the store list, the department response is an object, and its rows
                    // are read later from _embedded.sysDepts in ToMDDialog.
                    val bean = Gson().fromJson(response.body(), SysdeptBean::class.java)
                    ToMDDialog(bean)
                }

                override fun onError(response: Response<String>) {
                    super.onError(response)
                }
            })
    }

    /**
     * Sends the bitmap as a string body: the PNG data-URI prefix followed by the base64 text from
     * NpFileUtils.
     */
    fun UploadImage(bitmap: Bitmap) {
        OkGo.post<String>(Urls.UPLOAD_PICTURES).tag(this)
            .upString("data:image/png;base64," + NpFileUtils.bitmapToBase64(bitmap))
            .headers("Authorization", BaseSharedDataUtil.getToken(mContext))
            .execute(object : StringCallback<String>(mView, true) {
                override fun onSuccess(response: Response<String>) {
                    HFQLogUtils.e("---" + response.body())
                    val images = Gson().fromJson(response.body(), UpLoadImages::class.java)
                    // Only a true success flag updates the avatar; otherwise a toast asks for a
                    // re-upload and any earlier avatar value is kept.
                    if (images.success) {
                        // Shows the uploaded image from the server path, cropped to a circle, in
                        // the touxiang view, so what is shown matches what will be submitted.
                        Glide.with(mContext).load(images.file_path)
                            .apply(RequestOptions.bitmapTransform(CircleCrop()))
                            .into(mView.findViewById<ImageView>(R.id.touxiang))
                        avatar = images.file_path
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
     * 选择门店页面
     */
    fun ToDialog(list: ArrayList<VenenListBean>) {
        // Builds a bottom-anchored, full-width dialog listing the stores; the same window setup is
        // repeated in ToMDDialog and updatePicture.
        val inflater = LayoutInflater.from(mContext)
        val view = inflater.inflate(R.layout.dialog_mendian, null)
        //初始化控件
        val md_dialog = Dialog(mContext, R.style.dialog_inout_buttom)
        md_dialog.setContentView(view)
        // The window may be null, hence the safe calls; the transparent background lets the
        // layout's own background show instead of the default dialog frame.
        val window = md_dialog.window
        window?.setGravity(Gravity.BOTTOM)
        window?.decorView?.setPadding(0, 0, 0, 0)
        val lp = window?.attributes
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
        lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
        lp?.windowAnimations = R.style.dialog_inout_buttom
        lp?.gravity = Gravity.BOTTOM
        window?.attributes = lp

        //定义透明背景
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        md_dialog.show()
        // Cancel and confirm both only dismiss; a store is chosen solely by tapping a row.
        view.findViewById<TextView>(R.id.quxiao).setOnClickListener {
            md_dialog.dismiss()
        }
        view.findViewById<TextView>(R.id.queding).setOnClickListener {
            md_dialog.dismiss()
        }
        //适配器
        val madapter = StoreAdapter()
        view.findViewById<RecyclerView>(R.id.rcmendianList).layoutManager =
            LinearLayoutManager(mContext)
        view.findViewById<RecyclerView>(R.id.rcmendianList).adapter = madapter
        madapter.setNewInstance(list)
        madapter.addChildClickViewIds(R.id.linearBtn)
        // On a linearBtn tap every flag is cleared and only the tapped one set, e.g. with three
        // stores tapping position 1 leaves false, true, false; then shopId and the label are taken
        // from that entry and the dialog closes.
        madapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.linearBtn) {
                for (i in list) {
                    i.flag = false
                }
                list[position].flag = true
                shopId = list[position].shopId
                mView.findViewById<TextView>(R.id.selectMd)
                    .setText(list[position].venueName)
                // Switches the label to dark text once a real choice replaces the placeholder.
                mView.findViewById<TextView>(R.id.selectMd).setTextColor(Color.parseColor("#333333"))
                // Re-feeds the same mutated list and refreshes so the adapter redraws the new flag
                // states.
                madapter.setNewInstance(list)
                adapter.notifyDataSetChanged()
                md_dialog.dismiss()
            }
        }
    }

    /**
     * 部门dialog
     */
    fun ToMDDialog(date: SysdeptBean) {
        // Same bottom-dialog setup as ToDialog, filled from the department list.
        val inflater = LayoutInflater.from(mContext)
        val view = inflater.inflate(R.layout.dialog_bumen, null)
        //初始化控件
        val md_dialog = Dialog(mContext, R.style.dialog_inout_buttom)
        md_dialog.setContentView(view)
        val window = md_dialog.window
        window?.setGravity(Gravity.BOTTOM)
        window?.decorView?.setPadding(0, 0, 0, 0)
        val lp = window?.attributes
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
        lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
        lp?.windowAnimations = R.style.dialog_inout_buttom
        lp?.gravity = Gravity.BOTTOM
        window?.attributes = lp

        //定义透明背景
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        md_dialog.show()
        view.findViewById<TextView>(R.id.bumenquxiao).setOnClickListener {
            md_dialog.dismiss()
        }
        view.findViewById<TextView>(R.id.bumenqueding).setOnClickListener {
            md_dialog.dismiss()
        }
        //适配器
        val madapter = BumenAdapter()
        view.findViewById<RecyclerView>(R.id.rcbumenList).layoutManager =
            LinearLayoutManager(mContext)
        view.findViewById<RecyclerView>(R.id.rcbumenList).adapter = madapter
        madapter.setNewInstance(date._embedded.sysDepts)
        madapter.addChildClickViewIds(R.id.tvName)
        // Only a tap on tvName selects; deptId and the label come from that row, and no per-row
        // flag is kept, so nothing marks the chosen department in the list.
        madapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.tvName) {
                deptId = date._embedded.sysDepts[position].id
                mView.findViewById<TextView>(R.id.tvSelectBtn)
                    .setText(date._embedded.sysDepts[position].name)
                mView.findViewById<TextView>(R.id.tvSelectBtn)
                    .setTextColor(Color.parseColor("#333333"))
                md_dialog.dismiss()
            }
        }
    }

    /**
     * 点击事件
     */
    val viewOnclick = View.OnClickListener { v ->
        // 防止连续点击，500ms 后恢复可点击
        v.isClickable = false
        CodeUtils.launch({
            delay(500)
            v.isClickable = true
        }, {

        })
        // Dispatches on the tapped view's id; ids not listed only get the click lock.
        when (v.id) {
            R.id.imageMan -> {
                // Gender codes follow the field comment; each choice shows the selected image on
                // its own view and the unselected image on the other.
                gender = "0"
                Glide.with(mView).load(R.mipmap.select_lan).into(mView.findViewById<ImageView>(R.id.imageMan))
                Glide.with(mView).load(R.mipmap.weixuanzhong)
                    .into(mView.findViewById<ImageView>(R.id.Image_Nv))
            }
            R.id.Image_Nv -> {
                gender = "1"
                Glide.with(mView).load(R.mipmap.select_lan)
                    .into(mView.findViewById<ImageView>(R.id.Image_Nv))
                Glide.with(mView).load(R.mipmap.weixuanzhong).into(mView.findViewById<ImageView>(R.id.imageMan))
            }
            R.id.GoSubmit -> {
                // The request is only sent when every required value is present; otherwise a toast
                // asks the user to complete the form.
                if (isCompete()) {
                    GoSubmit()
                } else {
                    ToastUilts.showToastString02(mContext, "请完善信息！！")
                }
            }
            R.id.selectMd -> {
                GoSelect()
            }
            R.id.tvSelectBtn -> {
                GoSelectBm()
            }
            R.id.touxiang -> {
                // Avatar taps are handed to the activity's GoUpimage.
                mView.GoUpimage()
            }
        }
    }

    //修改头像
    fun updatePicture() {
        // Bottom dialog with three options: tv_xj and tv_xc call the activity's getxj and getxc
        // before closing, and tv_qx only closes.
        val inflater = LayoutInflater.from(mContext)
        val view = inflater.inflate(R.layout.dialog_portrait, null)
        //初始化控件
        val md_dialog = Dialog(mContext, R.style.dialog_inout_buttom)
        md_dialog.setContentView(view)
        val window = md_dialog.window
        window?.setGravity(Gravity.BOTTOM)
        window?.decorView?.setPadding(0, 0, 0, 0)
        val lp = window?.attributes
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
        lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
        lp?.windowAnimations = R.style.dialog_inout_buttom
        lp?.gravity = Gravity.BOTTOM
        window?.attributes = lp
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        md_dialog.show()
        view.findViewById<TextView>(R.id.tv_xj).setOnClickListener {
            mView.getxj()
            md_dialog.dismiss()
        }
        view.findViewById<TextView>(R.id.tv_xc).setOnClickListener {
            mView.getxc()
            md_dialog.dismiss()
        }
        view.findViewById<TextView>(R.id.tv_qx).setOnClickListener {
            md_dialog.dismiss()
        }
    }

    /**
     * Returns false if any of name, mobile, job number, shopId, deptId, isBaisAuth or avatar is
     * empty; TextUtils.isEmpty only tests for null or zero length, so input made only of spaces
     * counts as filled.
     */
    fun isCompete(): Boolean {
        if (TextUtils.isEmpty(mView.findViewById<EditText>(R.id.xingming).text.toString())
            || TextUtils.isEmpty(mView.findViewById<EditText>(R.id.shoujihao).text.toString())
            || TextUtils.isEmpty(shopId) || TextUtils.isEmpty(deptId)
            || TextUtils.isEmpty(isBaisAuth) || TextUtils.isEmpty(mView.findViewById<EditText>(R.id.edGonghao).text.toString())
            || TextUtils.isEmpty(avatar)

        ) {
            return false
        }
        return true
    }
}
