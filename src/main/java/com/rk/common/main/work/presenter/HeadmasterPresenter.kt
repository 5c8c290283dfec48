/*
 * Backs HeadmasterFragment's coach list. getCoach reads the search box, sends an authorized GET
 * and publishes the parsed CoachBean through coachDate for the fragment to observe. viewOnclick
 * opens AddCoachManagementActivity with a half-second guard against double taps. TelDialog shows a
 * bottom sheet that offers to call the fragment's tel. All three need mView and mContext from
 * BasePresenter to be set first.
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
import com.rk.common.main.work.activity.AddCoachManagementActivity
import com.rk.common.main.work.bean.CoachBean
import com.rk.common.main.work.fragment.HeadmasterFragment
import com.rk.common.utils.CodeUtils
import com.rk.commonlibrary.base.BasePresenter
import com.rk.commonlibrary.utils.BaseSharedDataUtil

import java.net.URLEncoder

import kotlinx.coroutines.delay

class HeadmasterPresenter : BasePresenter<HeadmasterFragment>() {
    /**
     * Holds the latest search result. Each successful getCoach replaces it, and a null bean from
     * an empty body is stored as-is.
     */
    val coachDate = MutableLiveData<CoachBean>()
    fun getCoach() {
        val mview = mView!!
        // Only page 0 is requested, with size rows. The ed_gjz keyword is URL-encoded, so "li
        // ming" becomes keyword=li+ming. mview.view is non-null only while the fragment's view
        // exists, so this must not run before onCreateView or after onDestroyView.
        val get = OkGo.get<String>(Urls.SEARCH_LIST + "?page=0&size=" + size + "&keyword=" + URLEncoder.encode(mview.view!!.findViewById<EditText>(
                    R.id.ed_gjz
                )!!
                .text.toString(), "UTF-8") + "&status=&type=1"
            )
            .tag(this)!!
            .headers("Authorization", BaseSharedDataUtil.getToken(mContext))
        // The request is tagged with this presenter, so OkGo's cancelTag can drop it. The token is
        // read from shared storage on each call.
        get.execute(object : StringCallback<String>(
            mView!!.activity,
                true as Boolean
            ) {
                public override fun onSuccess(@NonNull response: Response<String>) {
                    HFQLogUtils.e("${response.body()}")
                    val gson = Gson()
                    val gsonBean = gson.fromJson<CoachBean>(
                        response.body(),
                        CoachBean::class.java
                    )
                    coachDate.value = (gsonBean)
                }

                // coachDate keeps its previous value, and only the base callback's error behaviour
                // applies.
                public override fun onError(@NonNull response: Response<String>) {
                    super.onError(response)
                }
            })
    }


    val viewOnclick: View.OnClickListener =
        object : View.OnClickListener {
            public override fun onClick(v: View?) {
                // Clickability is turned off at once and restored by the launched block 500 ms
                // later, so a second tap in that window is ignored.
                v!!.isClickable = (false)
                // re-enable the view after a short delay to block repeated taps
                CodeUtils.launch(
                    {
                        delay(500)
                        v.isClickable = (true)
                    },
                    {
                    })
                // Only addYuangong has an action. Other views using this listener get just the
                // debounce.
                when (v.id) {
                    R.id.addYuangong -> {
                        val intent = Intent(
                            mContext,
                            AddCoachManagementActivity::class.java
                        )
                        intent.putExtra("type", "add")
                        mContext!!.startActivity(intent)
                    }

                    else -> {
                    }
                }
            }
        }
    /**
     * Read when getCoach builds its URL, so a change affects only later requests.
     */
    var size: Int = 20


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
            decorView?.setPadding(0, 0, 0, 0)
        }
        var lp: WindowManager.LayoutParams? = null
        if (dialogWindow != null) {
            // getAttributes returns the window's own LayoutParams. The edits below take effect
            // through setAttributes.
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
