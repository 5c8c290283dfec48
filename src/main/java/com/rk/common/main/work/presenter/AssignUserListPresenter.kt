/*
 * Serves the assign-user screen in two ways: it loads a keyword-filtered list of members or
 * visitors for one coach into userDate, and it shows a bottom sheet that calls the number in the
 * activity's tel field. AssignUser takes the coach from the "id" intent extra and the list kind
 * from type. It always sends memberStatus=-1 and page 0. TelDialog needs mView.tel to be set
 * before it runs, because the number is read both for the label and when the call starts.
 */
package com.rk.common.main.work.presenter

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.view.Gravity
import android.view.LayoutInflater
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
import com.rk.common.main.work.activity.AssignUserListActivity
import com.rk.common.main.work.bean.AssignUserBean
import com.rk.commonlibrary.base.BasePresenter
import com.rk.commonlibrary.utils.BaseSharedDataUtil

class AssignUserListPresenter : BasePresenter<AssignUserListActivity>() {
    var size = 20
    val userDate = MutableLiveData<AssignUserBean>()
    /**
     * type is copied into the query as it stands, so the caller sets it before calling AssignUser
     * to switch which list comes back.
     */
    var type = 1
    fun AssignUser(){
        // The keyword from ed_gjz is percent-encoded, while the coach id is inserted raw. A
        // missing "id" extra is written as "null".
        OkGo.get<String>(Urls.MEMBERVISTORLIST+"?page=0&size=${size}&keyword=${Uri.encode(mView.findViewById<EditText>(R.id.ed_gjz).text.toString())}&type=${type}&memberStatus=-1&stCoachId=${mView.intent.getStringExtra("id")}")
                .tag(this)
                .headers("Authorization", BaseSharedDataUtil.getToken(mContext))
                .execute(object :StringCallback<String>(mView,true){
                    override fun onSuccess(response: Response<String>) {
                        HFQLogUtils.e("${response.body()}")
                        val  appointmentBean=Gson().fromJson<AssignUserBean>(response.body(),AssignUserBean::class.java)
                        userDate.setValue(appointmentBean)
                        // The search box is cleared only after a successful response.
                        mView.findViewById<EditText>(R.id.ed_gjz).setText("")
                    }

                    override fun onError(response: Response<String>) {
                        super.onError(response)

                    }

                })
    }


    //弹出窗口
    fun TelDialog(){
        val inflater = LayoutInflater.from(mContext)
        // The layout is inflated with no parent, so its root layout params are not applied; the
        // window attributes set below decide its width and height.
        val layout = inflater.inflate(R.layout.dialog_tel, null)
        var dialog = Dialog(mContext,R.style.dialog_inout_buttom)

        dialog.setContentView(layout)
        // The decor view's default padding is set to zero so that MATCH_PARENT really reaches both
        // screen edges.
        dialog.window?.getDecorView()?.setPadding(0, 0, 0, 0)

        //获得dialog的window窗口
        val window = dialog.window
        //获得window窗口的属性
        val lp = window?.attributes
        //设置窗口宽度为充满全屏
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT
        //设置窗口高度为包裹内容
        lp?.height = WindowManager.LayoutParams.WRAP_CONTENT
        //设置dialog弹出时的动画效果，从屏幕底部向上弹出
        lp?.windowAnimations = R.style.dialog_inout_buttom
        //设置dialog在屏幕底部
        lp?.gravity = Gravity.BOTTOM
        //将属性设置给窗口
        window?.attributes = lp
        // A transparent window background lets the layout's own background and corners show
        // instead of the dialog theme's frame.
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.show()

        layout.findViewById<TextView>(R.id.dialog_quxiao).setOnClickListener {
            dialog.dismiss()
        }

        // If tel is null, the label reads "呼叫 null".
        layout.findViewById<TextView>(R.id.tv_phone).setText("呼叫 "+mView.tel)
        layout.findViewById<TextView>(R.id.tv_phone).setOnClickListener {
            // ACTION_CALL starts the call at once without the dialer's confirmation, and Android
            // permits it only when the CALL_PHONE permission has been granted.
            var intent = Intent(Intent.ACTION_CALL)
            var data = Uri.parse("tel://${mView.tel}")
            intent.data = data
            mView.startActivity(intent)
            dialog.dismiss()
        }


    }

}
