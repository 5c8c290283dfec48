/*
 * Loads a keyword-filtered list into LiveData for CoachFragment, shows a bottom-anchored dialog
 * that calls the fragment's phone number, and handles clicks on the add button. getCoach reads the
 * search text from the fragment's view, sends an authorized GET request, parses the JSON body with
 * Gson and posts the result to coachDate for observers. The click listener blocks repeat taps for
 * 500 ms before it dispatches by view id.
 */
package com.rk.common.main.work.presenter

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView

import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.rk.baihuihua.utils.HFQLogUtils
import com.rk.common.R
import com.rk.common.api.Urls
import com.rk.common.api.okgo.StringCallback
import com.rk.common.main.work.activity.AddTeacherActivity
import com.rk.common.main.work.bean.CoachBean
import com.rk.common.main.work.fragment.CoachFragment
import com.rk.common.utils.CodeUtils
import com.rk.commonlibrary.base.BasePresenter
import com.rk.commonlibrary.utils.BaseSharedDataUtil

import java.net.URLEncoder

import kotlinx.coroutines.delay

class CoachPresenter : BasePresenter<CoachFragment>() {
    /**
     * Page size sent with each request; change it before calling getCoach to request more or fewer
     * records.
     */
    var size = 20
    val coachDate = MutableLiveData<CoachBean>()
    fun getCoach() {
        // Always asks for page 0 with an empty status and type=2. The keyword is URL-encoded, so
        // "a b" is sent as "a+b". The fragment's view must already exist, because view!! throws
        // otherwise.
        OkGo.get<String>(Urls.SEARCH_LIST + "?page=0&size=" + size + "&keyword=" + URLEncoder.encode(mView.view!!.findViewById<EditText>(R.id.ed_gjz).getText().toString(), "UTF-8") + "&status=&type=2")        //请求接口
            .tag(this)
            .headers("Authorization", BaseSharedDataUtil.getToken(mContext))
            .execute(object : StringCallback<String?>(mView.activity, true) {
                override fun onSuccess(response: Response<String?>) {
                    HFQLogUtils.e(response.body().toString())
                    // If the body is null or empty, Gson returns null, so observers receive null.
                    val coachBean = Gson().fromJson(response.body(), CoachBean::class.java)
                    coachDate.value=coachBean
                }

                override fun onError(response: Response<String?>) {
                    super.onError(response)
                }

            })
    }

    fun TelDialog() {
        val layoutInflater = LayoutInflater.from(mContext)
        val view = layoutInflater.inflate(R.layout.dialog_tel, null)

        val dialog = Dialog(mContext, R.style.dialog_inout_buttom)
        dialog.setContentView(view)
        // Clearing the decor padding lets the MATCH_PARENT width reach the screen edges.
        dialog.getWindow()?.getDecorView()?.setPadding(0, 0, 0, 0)

        var layoutParams: WindowManager.LayoutParams? = null
        if (dialog.getWindow() != null) {
            layoutParams = dialog.getWindow()!!
                .getAttributes()
        }

        if (layoutParams != null) {
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT
        }
        if (layoutParams != null) {
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT
        }
        if (layoutParams != null) {
            layoutParams.windowAnimations = R.style.dialog_inout_buttom
        }
        if (layoutParams != null) {
            layoutParams.gravity = Gravity.BOTTOM
        }

        // The edited attributes only take effect once they are written back with setAttributes.
        dialog.getWindow()?.setAttributes(layoutParams)

        dialog.getWindow()?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.show()
        view.findViewById<TextView>(R.id.dialog_quxiao)!!.setOnClickListener { dialog.dismiss() }
        val tv_phone = view.findViewById<TextView>(R.id.tv_phone) as TextView
        tv_phone.text = "呼叫 " + mView.tel
        view.findViewById<TextView>(R.id.tv_phone)!!.setOnClickListener {
            // ACTION_CALL dials at once. Without the CALL_PHONE permission, startActivity throws a
            // SecurityException.
            var intent = Intent(Intent.ACTION_CALL);
            var data = Uri.parse("tel://" + mView.tel);
            intent.data = data;
            mView.startActivity(intent)
            dialog.dismiss()
        }
    }

    val viewOnclick: View.OnClickListener = object : View.OnClickListener {
        override fun onClick(v: View) {
            // The first block passed to CodeUtils.launch makes the view clickable again after 500
            // ms, so double taps are ignored.
            v.isClickable = false
            CodeUtils.launch({
                delay(500L)
                v.isClickable = true
            }, { })
            // Only addYuangong is handled; any other id gets just the tap delay.
            when (v.id) {
                R.id.addYuangong -> {
                    var intent=Intent(mContext, AddTeacherActivity::class.java)
                    // Tells AddTeacherActivity to open in "add" mode.
                    intent.putExtra("type","add")
                    mContext.startActivity(intent)
                }
            }
        }

    }
}
