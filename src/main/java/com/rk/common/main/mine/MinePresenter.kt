/*
 * Holds the profile page's logic: it routes clicks, loads profile data and shows a call dialog.
 * viewOnclick sends store-info and settings clicks to their activities. For the support entry it
 * opens the call dialog only once CALL_PHONE is held. Otherwise it asks for that permission
 * through the fragment, and MineFragment calls TelDialog after a grant. getMine parses the
 * server's JSON into GetMineBean and posts it to mineDate, which the fragment observes.
 */
package com.rk.common.main.mine

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.rk.baihuihua.utils.HFQLogUtils
import com.rk.common.R
import com.rk.common.api.Urls
import com.rk.common.api.okgo.StringCallback
import com.rk.common.main.mine.activity.SettingActivity
import com.rk.common.main.mine.activity.StoreInformationActivity
import com.rk.common.main.mine.bean.GetMineBean
import com.rk.common.utils.CodeUtils
import com.rk.commonlibrary.base.BasePresenter
import com.rk.commonlibrary.utils.BaseSharedDataUtil
import kotlinx.coroutines.delay

class MinePresenter : BasePresenter<MineFragment>() {

    val viewOnclick: View.OnClickListener = View.OnClickListener { v ->
        // Block repeated clicks for 1.5 seconds
        v.isClickable = false
        // After 1500 ms the coroutine makes the view clickable again; the second lambda passed to
        // CodeUtils.launch does nothing.
        CodeUtils.launch({
            delay(1500)
            v.isClickable = true
        }, { })
        when (v?.id) {
            //门店信息
            R.id.linear_mdxx -> {
                mContext.startActivity(
                    Intent(
                        mContext,
                        StoreInformationActivity::class.java
                    )
                )
            }
            //通用设置
            R.id.linear_xtsz -> {
                mContext.startActivity(Intent(mContext, SettingActivity::class.java))
            }
            //客服中心
            R.id.linear_zskf -> {
                // ACTION_CALL needs CALL_PHONE, so the dialog is shown only when that permission
                // is already held.
                if (ContextCompat.checkSelfPermission(
                        mContext, Manifest.permission.CALL_PHONE ) == PackageManager.PERMISSION_GRANTED) {
                    TelDialog()
                } else {
                    // The request goes through the fragment so the result reaches
                    // MineFragment.onRequestPermissionsResult with request code 1.
                    mView.requestPermissions(arrayOf(Manifest.permission.CALL_PHONE), 1)

                }
            }

        }
    }

    /**
     * Set by getMine on success and observed by MineFragment, which redraws the profile on each
     * new value.
     */
    var mineDate = MutableLiveData<GetMineBean>()


    fun getMine() {
        // The request is tagged with this presenter, and it sends the stored token in the
        // Authorization header.
        OkGo.get<String>(Urls.MINE).tag(this)
            .headers("Authorization", BaseSharedDataUtil.getToken(mContext))
            .execute(object : StringCallback<String>(mView.activity,true){
                override fun onSuccess(response: Response<String>) {
                  HFQLogUtils.e(response.body().toString())
                    // The whole response body is parsed with Gson as one GetMineBean, so a body
                    // that is not valid JSON makes fromJson throw.
                    val bean = Gson().fromJson(response.body(), GetMineBean::class.java)
                    mineDate.value=bean

                }
                // Errors only go to the base callback, so mineDate keeps its previous value.
                override fun onError(response: Response<String>) {
                    super.onError(response)
                }
            })
    }



    fun TelDialog(  ) {
        val inflater = LayoutInflater.from(mContext)
        var params: WindowManager.LayoutParams? = null
        val view = inflater.inflate(R.layout.dialog_tel, null)
        // The same style is used as the dialog theme and, below, as the window animation.
        val dialog = Dialog(mContext, R.style.dialog_inout_buttom)
        dialog.setContentView(view)
        // Clearing the decor view's padding lets the MATCH_PARENT width reach both screen edges.
        dialog.window?.getDecorView()?.setPadding(0, 0, 0, 0)
        params = dialog.window?.getAttributes();
        params?.width = WindowManager.LayoutParams.MATCH_PARENT
        params?.height = WindowManager.LayoutParams.WRAP_CONTENT
        params?.windowAnimations = R.style.dialog_inout_buttom;
        // With full width, content height and bottom gravity, the dialog sits as a sheet along the
        // bottom of the screen.
        params?.gravity = Gravity.BOTTOM
        dialog.window?.attributes = params;
        // A transparent window background leaves only the inflated layout's own background
        // visible.
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent);
        dialog.show()
        view.findViewById<TextView>(R.id.dialog_quxiao).setOnClickListener {
            dialog.dismiss() }
        view.findViewById<TextView>(R.id.tv_phone).setText("呼叫 ${mView.tel}")
        view.findViewById<TextView>(R.id.tv_phone).setOnClickListener {
            // ACTION_CALL places the call directly instead of opening the dialer, which is why
            // CALL_PHONE is checked before this dialog is shown.
            val intent1 = Intent(Intent.ACTION_CALL)
            intent1.data = Uri.parse("tel://${mView.tel}")
            mView.startActivity(intent1)
            dialog.dismiss()
        }
    }
}
