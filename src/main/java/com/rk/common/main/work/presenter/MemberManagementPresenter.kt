/*
 * Searches member cards and offers a call dialog. GetCardList joins the status and memberStatus
 * filters, the URL-encoded ed_membermangment keyword and size into one GET. It then posts the
 * parsed MemberMangementBean to managementDate for the activity to observe. The filters are plain
 * fields, so the activity sets them before calling. TelDialog opens a bottom-anchored dialog that
 * can dial the activity's tel.
 */
package com.rk.common.main.work.presenter

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView

import androidx.annotation.NonNull
import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.rk.baihuihua.utils.HFQLogUtils
import com.rk.common.R
import com.rk.common.api.Urls
import com.rk.common.api.okgo.StringCallback
import com.rk.common.main.work.activity.MemberManagementActivity
import com.rk.common.main.work.bean.MemberMangementBean
import com.rk.commonlibrary.base.BasePresenter
import com.rk.commonlibrary.utils.BaseSharedDataUtil

import java.net.URLEncoder

class MemberManagementPresenter : BasePresenter<MemberManagementActivity>() {
    /**
     * Sent as the status query value. The default "1" is used until the activity assigns another.
     */
    public var status: String = "1"
    /**
     * Empty by default, which sends memberStatus= with no value.
     */
    public var memberStatus: String = ""
    var size: Int = 20
    val managementDate = MutableLiveData<MemberMangementBean>()
    fun GetCardList() {
        // With the defaults and keyword "wang", the query is
        // ?status=1&memberStatus=&keyword=wang&page=0&size=20. Only the first page is ever
        // requested.
        val get = OkGo.get<String?>(Urls.MEMBERCARD_SEARCH + "?status=" + status + "&memberStatus=" + memberStatus + "&keyword=" + URLEncoder.encode(mView!!.findViewById<EditText?>(
                    R.id.ed_membermangment
                )!!
                .text.toString(), "UTF-8") + "&page=0&size=" + size
            )
            .tag(this)!!
            .headers("Authorization", BaseSharedDataUtil.getToken(mContext))
        // Tagged with this presenter for OkGo cancellation by tag. The Authorization token is read
        // on each call.
        get.execute(object : StringCallback<String?>(
            mView!!,
                true as Boolean
            ) {
                public override fun onSuccess(@NonNull response: Response<String?>) {
                    HFQLogUtils.e("${response.body()}")
                    val gson = Gson()
                    val gsonBean = gson.fromJson<MemberMangementBean>(
                        response.body(),
                        MemberMangementBean::class.java
                    )
                    // Replaces the previous result even when the filters are unchanged. Gson
                    // yields null for an empty body.
                    managementDate.value = (gsonBean)
                }

                public override fun onError(@NonNull response: Response<String?>) {
                    super.onError(response)
                }
            })
    }

    /**
     * Each call inflates dialog_tel and creates a new Dialog, so repeated calls show separate
     * dialogs.
     */
    fun TelDialog() {
        val mDialogView: View =
            LayoutInflater.from(mContext).inflate(R.layout.dialog_tel, null)
        val dialog: Dialog =
            Dialog(
                (mContext)!!,
                R.style.dialog_inout_buttom
            )
        dialog.setContentView(mDialogView)
        val dialogWindow: Window? =
            dialog.getWindow()
        // 去掉Dialog上下左右的padding
        if (dialogWindow != null) {
            val decorView: View? =
                dialogWindow.getDecorView()
            // Clearing the decor padding lets the MATCH_PARENT width below reach the screen edges.
            decorView?.setPadding(0, 0, 0, 0)
        }
        var lp: WindowManager.LayoutParams? = null
        if (dialogWindow != null) {
            lp =
                dialogWindow.getAttributes()
        }
        if (lp != null) {
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT // 宽度
        }
        if (lp != null) {
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT // 高度
        }
        if (lp != null) {
            lp.windowAnimations = R.style.dialog_inout_buttom
        } // 添加动画
        if (lp != null) {
            lp.gravity = Gravity.BOTTOM // 底部出现
        }
        // The edited attributes are applied here. If the window is null, none of the layout
        // settings apply.
        dialogWindow?.setAttributes(lp)
        // 去除Dialog的黑色边角
        if (dialogWindow != null) {
            dialogWindow.setBackgroundDrawableResource(android.R.color.transparent)
        }
        dialog.show() //显示对话框
        mDialogView.findViewById<TextView?>(R.id.dialog_quxiao)!!
            .setOnClickListener(object : View.OnClickListener {
                public override fun onClick(v: View?) {
                    dialog.dismiss() //关闭对话框
                }
            })


        mDialogView.findViewById<TextView?>(R.id.tv_phone)!!
            .setText("呼叫 " + (mView)!!.tel)
        mDialogView.findViewById<TextView?>(R.id.tv_phone)!!
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View?) {
                    val intent: Intent = Intent(Intent.ACTION_CALL)
                    val data: Uri = Uri.parse(("tel://" + (mView)!!.tel))
                    intent.setData(data)
                    mView!!.startActivity(intent)
                    dialog.dismiss() //关闭对话框
                }
            })
    }
}
