/*
 * Backs an Android screen that collects a body test for one member: two lists of form items held
 * by the view, a three-way sitting-forward choice, a memo and up to four photos, all posted
 * together as one JSON body. The click listener records which photo slot is being filled in `type`
 * and asks the view for a picture. UploadImage reads `type` when it is called, so a bitmap must be
 * uploaded after its slot is tapped. Successful uploads and the choice taps fill shared fields
 * that GoBtn later reads. GoBtn only runs once isBtn1 and isBtn2 both pass.
 */
package com.rk.common.main.work.presenter

import android.app.Dialog
import android.graphics.Bitmap
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.rk.baihuihua.utils.HFQLogUtils
import com.rk.common.R
import com.rk.common.api.Urls
import com.rk.common.api.okgo.StringCallback
import com.rk.common.main.work.activity.AddTestingActivity
import com.rk.common.main.work.bean.ItemBean
import com.rk.common.main.work.bean.UpLoadImages
import com.rk.common.utils.CodeUtils
import com.rk.common.utils.NpFileUtils
import com.rk.commonlibrary.base.BasePresenter
import com.rk.commonlibrary.utils.BaseSharedDataUtil
import com.rk.commonlibrary.utils.NnToastUtils.ToastUilts
import kotlinx.coroutines.delay
import org.json.JSONObject

class AddTestingPresenter : BasePresenter<AddTestingActivity>() {

    /**
     * Starts at 0. An upload made while it is still 0 matches no branch, so a returned path is
     * neither stored nor shown.
     */
    var type: Int = 0  //1 分析背景   2 正面站姿  3 侧面站姿 4 背面站姿
    /**
     * Set to 1, 2 or 3 by the three choice images and sent unchanged as sitForward. Nothing checks
     * it before submitting, so 0 is sent if no choice was tapped.
     */
    var zwqq: Int = 0
    var sumbit = ArrayList<ItemBean>()
    /**
     * These four path fields stay empty until an upload succeeds for their slot. GoBtn sends them
     * as they stand, empty ones included.
     */
    var Imagebg = ""
    var Imagezm = ""
    var Imagecm = ""
    var Imagebm = ""

    /**
     * The tapped view stays unclickable for 800 ms, so a second tap in that window is dropped. The
     * when below still handles the first tap.
     */
    val viewOnclick = View.OnClickListener {
        // 防止重复点击，800ms 后恢复可点击
        it.isClickable = false
        CodeUtils.launch({
            delay(800)
            it.isClickable = true
        }, {})

        when (it.id) {
            R.id.im_fxbg -> {     //分析背景
                type = 1
                mView.GoPicture()

            }

            R.id.image_zhengmian -> {   //正面站姿
                type = 2
                mView.GoPicture()
            }

            R.id.image_cemian -> {    //侧面站姿
                type = 3
                mView.GoPicture()
            }
            R.id.image_beimian -> {   //背面站姿
                type = 4
                mView.GoPicture()
            }
            // These three images act as a single-choice group. The tapped one gets the selected
            // icon, the other two get the unselected icon, and zwqq records which one was picked.
            R.id.image_hg -> {
                zwqq = 1
                Glide.with(mContext).load(R.mipmap.icon_xuanze_sel).into(mView.findViewById<ImageView>(R.id.image_hg))
                Glide.with(mContext).load(R.mipmap.weixuanzhong).into(mView.findViewById<ImageView>(R.id.image_yx))
                Glide.with(mContext).load(R.mipmap.weixuanzhong).into(mView.findViewById<ImageView>(R.id.image_chao))
            }
            R.id.image_yx -> {
                zwqq = 2
                Glide.with(mContext).load(R.mipmap.icon_xuanze_sel).into(mView.findViewById<ImageView>(R.id.image_yx))
                Glide.with(mContext).load(R.mipmap.weixuanzhong).into(mView.findViewById<ImageView>(R.id.image_hg))
                Glide.with(mContext).load(R.mipmap.weixuanzhong).into(mView.findViewById<ImageView>(R.id.image_chao))
            }
            R.id.image_chao -> {
                zwqq = 3
                Glide.with(mContext).load(R.mipmap.icon_xuanze_sel).into(mView.findViewById<ImageView>(R.id.image_chao))
                Glide.with(mContext).load(R.mipmap.weixuanzhong).into(mView.findViewById<ImageView>(R.id.image_yx))
                Glide.with(mContext).load(R.mipmap.weixuanzhong).into(mView.findViewById<ImageView>(R.id.image_hg))
            }
            // isBtn1 runs first and short-circuits, so isBtn2 is only checked when every sumbit01
            // item has content.
            R.id.tvBtn ->
                if (isBtn1() && isBtn2()) {
                    GoBtn()

                } else {
                    ToastUilts.showToastString02(mContext, "请完善信息")

                }

        }
    }


    /**
     * Each item's title becomes a JSON key holding its content. sumbit02 is written after
     * sumbit01, so a repeated title keeps the sumbit02 value. The fixed keys are written after
     * both lists, so they replace any item with the same title, such as memo.
     */
    fun GoBtn() {
        val jsonbody = JSONObject()
        for (values in mView.sumbit01) {
            jsonbody.put(values.title, values.content)
        }
        for (values in mView.sumbit02) {
            jsonbody.put(values.title, values.content)
        }
        jsonbody.put("coachId", "0")
        // If the intent has no memberId extra, getStringExtra gives null, and org.json's put with
        // a null value removes the key instead of storing null.
        jsonbody.put("memberId", mView.intent.getStringExtra("memberId"))
        jsonbody.put("bodyAnalysisReport", Imagebg)    //分析图片
        jsonbody.put("staminaTestImgs", Imagezm)    //正面站姿图片
        jsonbody.put("sideImgs", Imagecm)    //侧面站姿图片
        jsonbody.put("backImgs", Imagebm)    //背面站姿图片
        jsonbody.put("sitForward", zwqq)
        val manyEd = mView.findViewById<EditText>(R.id.ed_beizhu)
        jsonbody.put("memo", manyEd.text.toString())
        HFQLogUtils.e("----" + jsonbody.toString())
        // Posts the JSON with the stored token as the Authorization header and tags the request
        // with this presenter. On success the activity finishes, which closes the form.
        OkGo.post<String>(Urls.BODYDATA_ADD)
                .tag(this)
                .upJson(jsonbody.toString())
                .headers("Authorization", BaseSharedDataUtil.getToken(mContext))
                .execute(object : StringCallback<String>(mView, true) {
                    override fun onSuccess(response: Response<String>) {
                        HFQLogUtils.e("成功：" + response.body())
                        mView.finish()
                    }

                    override fun onError(response: Response<String>) {
                        super.onError(response)
                    }
                })
    }


    /**
     * 图片上传
     */
    fun UploadImage(bitmap: Bitmap) {
        // The bitmap is sent as a PNG data-URI string in the raw request body, not as a multipart
        // file.
        val baseEncode = "data:image/png;base64," + NpFileUtils.bitmapToBase64(bitmap)
        val slot = type
        OkGo.post<String>(Urls.UPLOAD_PICTURES)
                .tag(this)
                .upString(baseEncode)
                .headers("Authorization", BaseSharedDataUtil.getToken(mContext))
                .execute(object : StringCallback<String>(mView, true) {
                    override fun onSuccess(response: Response<String>) {
                        HFQLogUtils.e("---" + response.body())
                        // The reply is parsed with Gson into UpLoadImages. Its success flag picks
                        // the branch, and file_path becomes the stored value.
                        val downLoadData = Gson().fromJson(response.body(), UpLoadImages::class.java)
                        // When success is false, the field that type pointed to when the upload
                        // started is cleared before the toast.
                        if (downLoadData.success) {
                            // type is read when the upload starts, so picking another slot before
                            // an upload finishes still stores this path in the original slot.
                            when (slot) {
                                // Each branch stores the server path in its slot's field and loads
                                // the same path into that slot's ImageView, center-cropped with
                                // 6-pixel rounded corners.
                                1 -> {
                                    Imagebg = downLoadData.file_path    //分析图片
                                    Glide.with(mContext)
                                            .load(downLoadData.file_path)
                                            .apply(RequestOptions().transforms(CenterCrop(), RoundedCorners(6)))
                                            .into((mView.findViewById<ImageView>(R.id.im_fxbg)))

                                }
                                2 -> {
                                    Imagezm = downLoadData.file_path    //正面站姿图片
                                    Glide.with(mContext)
                                            .load(downLoadData.file_path)
                                            .apply(RequestOptions().transforms(CenterCrop(), RoundedCorners(6)))
                                            .into((mView.findViewById<ImageView>(R.id.image_zhengmian)))
                                }
                                3 -> {
                                    Imagecm = downLoadData.file_path    //侧面站姿图片
                                    Glide.with(mContext)
                                            .load(downLoadData.file_path)
                                            .apply(RequestOptions().transforms(CenterCrop(), RoundedCorners(6)))
                                            .into((mView.findViewById<ImageView>(R.id.image_cemian)))
                                }
                                4 -> {
                                    Imagebm = downLoadData.file_path    //背面站姿图片
                                    Glide.with(mContext)
                                            .load(downLoadData.file_path)
                                            .apply(RequestOptions().transforms(CenterCrop(), RoundedCorners(6)))
                                            .into((mView.findViewById<ImageView>(R.id.image_beimian)))

                                }
                            }
                        } else {
                            when (slot) {
                                1 -> Imagebg = ""
                                2 -> Imagezm = ""
                                3 -> Imagecm = ""
                                4 -> Imagebm = ""

                            }
                            ToastUilts.showToastString02(mView, "图片上传失败，请重新上传")

                        }
                    }

                    override fun onError(response: Response<String>) {
                        super.onError(response)
                    }
                })
    }

    /**
     * 自定义底部弹框
     */
    fun updatePicture() {
        // The layout is inflated with no parent, so its root layout params are ignored. That is
        // why the window attributes below set full width, wrap-content height and bottom gravity.
        val inflate = LayoutInflater.from(mContext).inflate(R.layout.dialog_portrait, null)
        val dialog = Dialog(mContext, R.style.dialog_inout_buttom)
        dialog.setContentView(inflate)
        dialog.window?.setGravity(Gravity.BOTTOM)
        dialog.window?.decorView?.setPadding(0, 0, 0, 0)
        val attributes = dialog.window?.attributes
        attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
        attributes?.height = ViewGroup.LayoutParams.WRAP_CONTENT
        attributes?.windowAnimations = R.style.dialog_inout_buttom // 添加动画
        attributes?.gravity = Gravity.BOTTOM
        dialog.window?.attributes = attributes
        // A transparent window background lets the dialog layout's own background show instead of
        // the theme's.
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.show()
        // The camera and album options call the view first and then dismiss the dialog. The cancel
        // option only dismisses it.
        inflate.findViewById<TextView>(R.id.tv_xj).setOnClickListener {
            mView.getxj()  //相机
            dialog.dismiss()
        }
        inflate.findViewById<TextView>(R.id.tv_xc).setOnClickListener {
            mView.getxc()  //相册
            dialog.dismiss()
        }
        inflate.findViewById<TextView>(R.id.tv_qx).setOnClickListener {
            dialog.dismiss()   //取消
        }
    }

    /**
     * getSumbit01 中的内容是否都已填写
     */
    fun isBtn1(): Boolean {
        // Returns false at the first item whose content is null or empty. Content made only of
        // spaces counts as filled, and an empty list returns true.
        for (values in mView.sumbit01) {
            if (TextUtils.isEmpty(values.content)) return false
        }
        return true
    }

    /**
     * getSumbit02 中的内容是否都已填写
     */
    fun isBtn2(): Boolean {
        // Uses the same rule as isBtn1 for sumbit02: null or empty content fails, whitespace
        // passes, and an empty list returns true.
        for (values in mView.sumbit02) {
            if (TextUtils.isEmpty(values.content)) return false
        }
        return true
    }


}
