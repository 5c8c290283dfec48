/*
 * Lets the user change a profile picture: the picture is uploaded and the returned image is shown
 * in the view's tvupdateImage ImageView. UploadImage sends the bitmap as a base64 PNG data URI
 * string, authorised with the stored token. It parses the reply into UpLoadImages and, on success,
 * loads file_path circle-cropped into that ImageView. updatePicture shows a bottom dialog whose
 * first two options delegate to the view's getxj or getxc. viewOnclick debounces taps and routes
 * tvupdateImage clicks to GoUpimage.
 */
package com.rk.common.main.mine.presenter

import android.app.Dialog
import android.graphics.Bitmap
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.google.gson.Gson
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.rk.baihuihua.utils.HFQLogUtils
import com.rk.common.api.Urls
import com.rk.common.api.okgo.StringCallback
import com.rk.common.main.mine.activity.UpdateMineActivity
import com.rk.common.main.work.bean.UpLoadImages
import com.rk.common.utils.CodeUtils
import com.rk.common.utils.NpFileUtils
import com.rk.commonlibrary.base.BasePresenter
import com.rk.commonlibrary.utils.BaseSharedDataUtil
import com.rk.commonlibrary.utils.NnToastUtils.ToastUilts
import com.mimelia.nie.R
import kotlinx.coroutines.delay

class UpdateMinePresenter : BasePresenter<UpdateMineActivity>() {

    fun UploadImage(bitmap: Bitmap) {
        // The body is sent as one raw string, not as a multipart file, and the request is tagged
        // with this presenter.
        OkGo.post<String>(Urls.UPLOAD_PICTURES).tag(this)
            .upString("data:image/png;base64," + NpFileUtils.bitmapToBase64(bitmap))
            .headers("Authorization", BaseSharedDataUtil.getToken(mContext))
            .execute(object : StringCallback<String>(mView, true) {
                override fun onSuccess(response: Response<String>) {
                    HFQLogUtils.e("---" + response.body())
                    // A reply that is not valid JSON for UpLoadImages makes Gson throw inside this
                    // callback.
                    val homeTopFor =
                        Gson().fromJson(response.body(), UpLoadImages::class.java)

                    // Only the success flag is checked; file_path is used as given.
                    if (homeTopFor.success) {
                        Glide.with(mContext)
                            .load(homeTopFor.file_path)
                            .apply(RequestOptions.bitmapTransform(CircleCrop()))
                            .into(mView.findViewById<ImageView>(com.rk.common.R.id.tvupdateImage))
                    } else {
                        ToastUilts.showToastString02(mView, "图片上传失败，请重新上传")
                    }
                }

                // No handling is added beyond the callback's own error path.
                override fun onError(response: Response<String>) {
                    super.onError(response)
                }
            })
    }

    fun updatePicture() {
        val inflater = LayoutInflater.from(mContext)
        val view =
            inflater.inflate(com.rk.common.R.layout.dialog_portrait, null)
        val dialog = Dialog(mContext, com.rk.common.R.style.dialog_inout_buttom)
        dialog.setContentView(view)
        dialog.window?.setGravity(Gravity.BOTTOM)
        // Zero decor padding plus a MATCH_PARENT width makes the sheet span the full screen width.
        dialog.window?.decorView?.setPadding(0, 0, 0, 0)
        val lp = dialog.window?.attributes
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
        lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
        lp?.windowAnimations = com.rk.common.R.style.dialog_inout_buttom // 添加动画
        lp?.gravity = Gravity.BOTTOM
        // The edited attributes take effect only when they are assigned back to the window.
        dialog.window?.attributes = lp
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.show()
        // Each option dismisses the dialog after delegating to the view.
        view.findViewById<TextView>(com.rk.common.R.id.tv_xj).setOnClickListener {
            mView.getxj()
            dialog.dismiss()
        }
        view.findViewById<TextView>(com.rk.common.R.id.tv_xc).setOnClickListener {
            mView.getxc()
            dialog.dismiss()
        }
        view.findViewById<TextView>(com.rk.common.R.id.tv_qx).setOnClickListener {
            dialog.dismiss()
        }
    }

    val viewOnclick = object : View.OnClickListener {
        override fun onClick(v: View) {
            // A second tap within 800 ms is ignored, because the view stays unclickable until the
            // coroutine restores it.
            v.setClickable(false) // 将该按钮点击事件取消
            // 利用协程设置800毫秒之后此按钮变为可点击状态
            CodeUtils.launch({
                //设置按钮多久时间可点击（毫秒）
                delay(800)
                // 设置可点击
                v.setClickable(true)
            }) { }
            // Every clicked view is debounced, but only tvupdateImage triggers an action.
            when (v.id) {
                R.id.tvupdateImage -> {
                    mView.GoUpimage()
                }

            }
        }
    }

}
