/*
 * Runs the add or edit teacher form: it takes the gender, store, avatar, name, phone and age,
 * checks them, and posts a teacher record. The shared fields shopId, avatar and gender are filled
 * in by the store dialog, the upload callback and the gender taps, and GosUBMIT reads them later.
 * One click listener routes every tap. The store tap fetches venues and opens a bottom-sheet
 * picker. The avatar tap hands off to the activity, whose picked bitmap reaches UploadImage. A
 * submit that passes the checks sends the JSON and then closes the activity.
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

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.rk.baihuihua.utils.HFQLogUtils
import com.rk.common.MyApplication
import com.rk.common.R
import com.rk.common.api.Urls
import com.rk.common.api.okgo.StringCallback
import com.rk.common.main.work.activity.AddTeacherActivity
import com.rk.common.main.work.adapter.StoreAdapter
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
 * Presenter bound to AddTeacherActivity; mView is that activity and mContext is used for dialogs,
 * toasts and request headers.
 */
class AddTeacherPresenter : BasePresenter<AddTeacherActivity>() {

    /**
     * Stays empty until a row is tapped in the store dialog, and submit refuses to run while it is
     * empty.
     */
    var shopId = ""
    /**
     * Holds the server file path returned by a successful UploadImage; a failed upload leaves any
     * earlier value in place.
     */
    var avatar = ""
    /**
     * "0" is set when imageMan is tapped and "1" when Image_Nv is tapped; the default "0" matches
     * imageMan.
     */
    var gender = "0"
    /**
     * Sent as the "id" field of the submit payload; this class only reads it, so it stays empty
     * unless it is assigned from outside.
     */
    var Ids =""


     val viewOnclick = View.OnClickListener {
         // Block repeated clicks for 500 ms
         it.isClickable = false
         // Only the re-enabling waits in the coroutine, so the when-dispatch below runs at once on
         // the first tap.
         CodeUtils.launch({
             delay(500)
             it.isClickable = true
         }, {
         })
        when (it.id) {
            R.id.Image_Nv -> {
                gender = "1"
                // Both images are redrawn on each tap, so only the tapped gender image shows the
                // selected icon.
                Glide.with(mView as FragmentActivity).load(R.mipmap.select_lan).into( mView.findViewById<ImageView>(R.id.Image_Nv))
                Glide.with(mView as FragmentActivity).load(R.mipmap.weixuanzhong).into(mView.findViewById<ImageView>(R.id.imageMan))
            }
            R.id.imageMan -> {
                gender = "0"
                Glide.with(mView as FragmentActivity).load(R.mipmap.select_lan).into(mView.findViewById<ImageView>(R.id.imageMan))
                Glide.with(mView as FragmentActivity).load(R.mipmap.weixuanzhong).into( mView.findViewById<ImageView>(R.id.Image_Nv))
            }
            R.id.tvSubmit -> {
                // All five values must be non-empty, or the generic "complete the info" toast is
                // shown; the gender always has a value, so it is not checked.
                if (shopId.isNotEmpty() &&
                    avatar.isNotEmpty() &&
                    mView.findViewById<EditText>(R.id.xingming).text.toString().isNotEmpty() &&
                    mView.findViewById<EditText>(R.id.shoujihao).text.toString().isNotEmpty() &&
                    mView.findViewById<EditText>(R.id.edAge).text.toString().isNotEmpty()
                ) {
                    // Only the length is checked: "1381234567" (10 chars) fails, while any 11
                    // characters, digits or not, pass.
                    if (mView.findViewById<EditText>(R.id.shoujihao).text.toString().length == 11) {
                        GosUBMIT()
                    } else {
                        ToastUilts.showToastString02(mContext, "手机号格式不正确！")
                    }
                } else {
                    ToastUilts.showToastString(mContext, "请完善信息！")
                }
            }
            R.id.selectMd -> GoSelect()
            // The activity picks the image; the upload and the avatar update happen in
            // UploadImage.
            R.id.touxiang -> mView.GoUpimage()
        }
    }


    /**
     * Sends an authorized GET for the venue list and opens the picker dialog with the parsed list.
     */
    fun GoSelect() {
        OkGo.get<String>(Urls.VENUE_LIST)
            .tag(this)
            .headers("Authorization", BaseSharedDataUtil.getToken(mContext))
            .execute(object : StringCallback<String>(mView, true) {
                override fun onSuccess(response: Response<String>) {
                    HFQLogUtils.e(response.body().toString())
                    if (response.body() != null) {
                        // The body must be a top-level JSON array, since asJsonArray throws on an
                        // object or primitive; each element is mapped to one VenenListBean.
                        val body = JsonParser().parse(response.body()).asJsonArray
                        val beanlist = ArrayList<VenenListBean>()
                        beanlist.clear()
                        val gson = Gson()
                        for ( i in 0 until body.size()) {
                            beanlist.add(gson.fromJson(body.get(i), VenenListBean::class.java))
                        }
                        // A new list is built per request, so the selection flags start from
                        // whatever the server returned.
                        ToDialog(beanlist)
                    }
                }

                override fun onError(response: Response<String>) {
                    super.onError(response)
                }
            })
    }

    /**
     * Shows the venues in a full-width bottom sheet; tapping a row sets shopId and the selectMd
     * label.
     */
    fun ToDialog(beanlist: ArrayList<VenenListBean>) {

        //首先得到整个View
        val view = LayoutInflater.from(mContext).inflate(R.layout.dialog_mendian, null)
        //得到Dialog
        val dialog = Dialog(mContext, R.style.dialog_inout_buttom)
//将布局设置给Dialog
        dialog.setContentView(view)
        val dialogWindow = dialog.window
//设置Dialog从窗体底部弹出
        dialogWindow?.setGravity(Gravity.BOTTOM)
//获得窗体的属性
        dialogWindow?.decorView?.setPadding(0, 0, 0, 0)
        // Each step on the window uses ?., so a null window skips the sizing and animation
        // settings but the dialog is still shown.
        var lp = dialogWindow?.attributes
//设置窗口高度为包裹内容
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
        lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
        lp?.windowAnimations = R.style.dialog_inout_buttom
//将属性设置给窗体
        lp?.gravity = Gravity.BOTTOM

        dialog.window?.attributes = lp
        // A transparent window background lets the layout's own background show at the edges.
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.show()

        view.findViewById<TextView>(R.id.quxiao).setOnClickListener {
                dialog.dismiss()
            }

        // Confirm only closes the sheet like cancel; the selection is applied at the moment a row
        // is tapped.
        view.findViewById<TextView>(R.id.queding).setOnClickListener {
                dialog.dismiss()
            }
        val adapter = StoreAdapter()
        view.findViewById<RecyclerView>(R.id.rcmendianList).layoutManager = LinearLayoutManager(mContext)
        view.findViewById<RecyclerView>(R.id.rcmendianList).adapter =adapter
        adapter.setNewInstance(beanlist)
        // Only taps on a row's linearBtn child reach the listener below.
        adapter.addChildClickViewIds(R.id.linearBtn)
        adapter.setOnItemChildClickListener(OnItemChildClickListener { _, view, position ->

            if (view.id == R.id.linearBtn) {
                // Single selection: every flag is cleared, then the tapped one is set, so tapping
                // position 2 of 4 leaves only index 2 true.
                for (bean in beanlist) {
                    bean.flag = false
                }
                beanlist[position].flag =true
                shopId = beanlist[position].shopId
                mView.findViewById<TextView>(R.id.selectMd).text = beanlist[position].venueName
                // The label turns to #333333 once a real venue name replaces its initial text.
                mView.findViewById<TextView>(R.id.selectMd).setTextColor(Color.parseColor("#333333"))
                // The same list is set again and redrawn so the new flags show, though the dialog
                // closes right after.
                adapter.setNewInstance(beanlist)
                adapter.notifyDataSetChanged()
                dialog.dismiss()
            }
        })

    }

    /**
     * Builds the teacher JSON from the form, the shared fields and fixed defaults, then posts it
     * with the token header.
     */
    fun GosUBMIT() {
        val jsonObject = JSONObject()
        jsonObject.put("id",Ids)
        jsonObject.put("name", mView.findViewById<EditText>(R.id.xingming).text.toString())
        jsonObject.put("gender", gender)
        // Age and mobile go out as the raw strings typed in, not as numbers.
        jsonObject.put("age", mView.findViewById<EditText>(R.id.edAge).text.toString())
        jsonObject.put("mobile", mView.findViewById<EditText>(R.id.shoujihao).text.toString())
        jsonObject.put("signImg", avatar)

        // The other profile fields are sent as empty strings, with papersType fixed at "0".
        jsonObject.put("images", "")
        jsonObject.put("content", "")
        jsonObject.put("level", "")
        jsonObject.put("papersType", "0")
        jsonObject.put("papersNumber", "")
        jsonObject.put("height", "")
        jsonObject.put("weight", "")
        jsonObject.put("birthday", "")
        jsonObject.put("provinceId", "")
        jsonObject.put("cityId", "")
        jsonObject.put("districtId", "")
        jsonObject.put("address", "")
        jsonObject.put("graduateSchool", "")
        jsonObject.put("graduateTime", "")
        jsonObject.put("education", "")
        jsonObject.put("vocation", "")
        jsonObject.put("maritalStatus", "")
        jsonObject.put("childStatus", "")
        jsonObject.put("workTime", "")
        jsonObject.put("entryTime", "")
        jsonObject.put("wechatAccount", "")
        jsonObject.put("email", "")
        jsonObject.put("professionalCertification", "")
        jsonObject.put("skill", "")
        jsonObject.put("certificateImg", "")
        // teacherFlg is the one integer value in the payload.
        jsonObject.put("teacherFlg", 1)
        OkGo.post<String>(Urls.CCOACH_ADD)
            .tag(this)
            .upJson(jsonObject.toString())
            .headers("Authorization", BaseSharedDataUtil.getToken(mContext))
            .execute(object : StringCallback<String>(mView, true) {
                override fun onSuccess(response: Response<String>) {
                    HFQLogUtils.e(response.body().toString())
                    // The toast text depends on the intent's "type" extra; any other or missing
                    // value shows no toast, but the activity still finishes.
                    when(mView.intent.getStringExtra("type")) {
                        "add" ->  ToastUilts.showToastStringicon(MyApplication.GetContext(), "添加成功！", R.mipmap.duihao)

                        "update" ->  ToastUilts.showToastStringicon(MyApplication.GetContext(), "修改成功！", R.mipmap.duihao)
                    }
                    mView.finish()
                }

                override fun onError(response: Response<String>) {
                    super.onError(response)
                }
            })
    }

    /**
     * Bottom sheet with three choices: tv_xj calls mView.getxj, tv_xc calls mView.getxc and tv_qx
     * cancels; each choice closes the sheet.
     */
    fun updatePicture() {
        //首先得到整个View
        val view = LayoutInflater.from(mContext).inflate(R.layout.dialog_portrait, null)
        //得到Dialog
        val dialog = Dialog(mContext, R.style.dialog_inout_buttom)
//将布局设置给Dialog
        dialog.setContentView(view)
        val dialogWindow = dialog.window
//设置Dialog从窗体底部弹出
        dialogWindow?.setGravity(Gravity.BOTTOM)
//获得窗体的属性
        dialogWindow?.decorView?.setPadding(0, 0, 0, 0)
        var lp = dialogWindow?.attributes
//设置窗口高度为包裹内容
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
        lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
        lp?.windowAnimations = R.style.dialog_inout_buttom
//将属性设置给窗体
        lp?.gravity = Gravity.BOTTOM
        dialog.window?.attributes = lp
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.show()

        view.findViewById<TextView>(R.id.tv_xj).setOnClickListener {
                mView.getxj()
                dialog.dismiss()
            }

        view.findViewById<TextView>(R.id.tv_xc).setOnClickListener {
                mView.getxc()
                dialog.dismiss()
            }

        view.findViewById<TextView>(R.id.tv_qx).setOnClickListener {
            dialog.dismiss()
        }
    }


    /**
     * Posts the bitmap as a string body holding a base64 PNG data URI, with the auth token header.
     */
    fun UploadImage(bitmap: Bitmap) {
        OkGo.post<String>(Urls.UPLOAD_PICTURES)
            .tag(this)
            .upString("data:image/png;base64,${NpFileUtils.bitmapToBase64(bitmap)}")
            .headers("Authorization", BaseSharedDataUtil.getToken(mContext))
            .execute(object : StringCallback<String>(mView, true) {
                override fun onSuccess(response: Response<String>) {
                    HFQLogUtils.e("---" + response.body().toString())
                    // The body is parsed into UpLoadImages, and its success flag decides between
                    // showing the image and showing a retry toast.
                    val fromJson = Gson().fromJson(response.body(), UpLoadImages::class.java)
                    if (fromJson.success) {
                        // Loads the returned path into the avatar view, center-cropped with 8 px
                        // rounded corners.
                        Glide.with(mContext).load(fromJson.file_path)
                            .apply(RequestOptions().transforms(CenterCrop(), RoundedCorners(8))).into( mView.findViewById<ImageView>(R.id.touxiang))
                        // The avatar is stored only after success, and submit requires it, so a
                        // failed upload blocks submission unless an earlier one worked.
                        avatar = fromJson.file_path
                    }else {
                        ToastUilts.showToastString02(mView, "图片上传失败，请重新上传")
                    }

                }

                // Errors are left entirely to the base StringCallback handling.
                override fun onError(response: Response<String>) {
                    super.onError(response)
                }
            })
    }


}
