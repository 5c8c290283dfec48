/*
 * Fetches the customers for assignment and offers a call to a phone number. GetYuanGong sends a
 * GET request built from the id in the host activity's intent, the text of the search field and
 * the stored token. It asks for the first page of size entries, parses the JSON reply into a
 * MemberUserBean and sets it on fpDate. TelDialog shows a dialog that slides in from the bottom,
 * shows mView.tel and places a call when that line is tapped. The two methods share no state
 * beyond the host activity.
 */
package com.rk.common.main.work.presenter

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.rk.baihuihua.utils.HFQLogUtils
import com.rk.common.R
import com.rk.common.api.Urls
import com.rk.common.api.okgo.StringCallback
import com.rk.common.main.work.activity.FollowUpUserscardActivity
import com.rk.common.main.work.bean.MemberUserBean
import com.rk.commonlibrary.base.BasePresenter
import com.rk.commonlibrary.utils.BaseSharedDataUtil
import java.net.URLEncoder

class FollowUpUserscardPresenter : BasePresenter<FollowUpUserscardActivity>() {
    /**
     * Page size for the customer request. The page itself is always 0.
     */
    var size = 20
    var fpDate = MutableLiveData<MemberUserBean>()

    /**
     * 分配客户接口
     */
    fun GetYuanGong (){
        // The search text is URL-encoded as UTF-8, so spaces and non-ASCII keywords survive the
        // query string; for example "a b" is sent as "a+b". An empty field sends an empty keyword.
        OkGo.get<String>(Urls.MEMBERLSIT+"?userId="+
                mView.intent.getStringExtra("id") +
                "&page=0&size=${size}&keyword="+URLEncoder.encode(mView.findViewById<TextView>(R.id.ed_membermangment).text.toString(), "UTF-8"))
                .tag(this)
                .headers("Authorization", BaseSharedDataUtil.getToken(mContext))
                .execute(object :StringCallback<String>(mView,true){
                    override fun onSuccess(response: Response<String>) {
                        HFQLogUtils.e("分配用户：" + response.body())
                        val bean = Gson().fromJson(response.body(), MemberUserBean::class.java)
                        // Each reply replaces the previous list instead of adding to it.
                        fpDate.value = bean
                    }
                    override fun onError(response: Response<String>) {
                        super.onError(response)
                    }
                })
    }
    fun TelDialog(){
        val inflater = LayoutInflater.from(mContext)
        val view: View = inflater.inflate(R.layout.dialog_tel, null)
        val dialog = Dialog(mContext, R.style.dialog_inout_buttom)
        dialog.setContentView(view)
        val window = dialog.window
        // Clearing the decor view's padding lets the content reach both screen edges.
        if (window != null) {
            val decorView = window.decorView
            decorView?.setPadding(0, 0, 0, 0)
        }

        // Full width, content height and bottom gravity make the dialog sit along the bottom edge
        // of the screen.
        val params = dialog.window?.attributes
        params?.width = WindowManager.LayoutParams.MATCH_PARENT
        params?.height = WindowManager.LayoutParams.WRAP_CONTENT
        params?.windowAnimations = R.style.dialog_inout_buttom
        params?.gravity = Gravity.BOTTOM
        dialog.window?.attributes = params
        // The transparent window background lets only the inflated layout's own background show.
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.show()
        val dialog_quxiao = view.findViewById<TextView>(R.id.dialog_quxiao)
        dialog_quxiao.setOnClickListener {
            dialog.dismiss()
        }
        val tel = view.findViewById<TextView>(R.id.tv_phone)
        tel.text = "呼叫 "+ mView.tel
        view.findViewById<TextView>(R.id.tv_phone).setOnClickListener {
            // ACTION_CALL dials at once, without opening the dialer first. Android only allows it
            // when the app holds the CALL_PHONE permission.
            var intent_telephone = Intent(Intent.ACTION_CALL)
            intent_telephone.setData(Uri.parse("tel://" + mView.tel))
            mView.startActivity(intent_telephone)
            // The dialog is closed once the call intent has been started.
            dialog.dismiss()
        }
    }
}
