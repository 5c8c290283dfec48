/*
 * Presenter for the card-type detail screen. GetDetails fetches one card by the hosting activity's
 * "id" intent extra and publishes the parsed result to detailsDate. The click listener opens the
 * edit screen with that same id, or shows a confirm dialog whose OK button calls GoDel. GoDel
 * builds its URL from the loaded details' productCard.id rather than from the intent extra, and
 * finishes the activity once the delete succeeds. Every request carries the stored token and is
 * tagged with this presenter.
 */
package com.rk.common.main.work.presenter

import android.app.Dialog
import android.content.Intent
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
import com.rk.common.main.work.activity.CardTypeDetailsActivity
import com.rk.common.main.work.activity.EditCardTypeActivity
import com.rk.common.main.work.bean.CardTypeDetailsBean
import com.rk.common.utils.CodeUtils
import com.rk.commonlibrary.base.BasePresenter
import com.rk.commonlibrary.utils.BaseSharedDataUtil
import com.rk.commonlibrary.utils.NnToastUtils.ToastUilts

import kotlinx.coroutines.delay

class CardTypeDetailsPresenter : BasePresenter<CardTypeDetailsActivity>() {
    //卡信息详情
    val detailsDate = MutableLiveData<CardTypeDetailsBean>()

    /**
     * Each tap disables the tapped view and re-enables it 500 ms later through a coroutine, so a
     * fast double tap is ignored. The routing below runs at once, not after the delay.
     */
    val viewOnclick = View.OnClickListener { v ->
        v.isClickable = false
        CodeUtils.launch({
            delay(500)
            v.isClickable = true
        }, {
        })
        when (v.id) {
            //编辑
            R.id.bianji -> {
                val intent = Intent(mContext, EditCardTypeActivity::class.java)
                // Forwards the "id" extra this screen was opened with, unchanged.
                intent.putExtra("id", mView.intent.getStringExtra("id"))
                mContext.startActivity(intent)
            }
            //删除
            R.id.shanchu -> {
                DelDialog()
            }
        }
    }

    fun DelDialog() {
        // Inflated with a null parent, so the root's XML layout params are not applied. The window
        // attributes set below supply full width and wrapped height instead.
        var delView = LayoutInflater.from(mContext).inflate(R.layout.dialog_s_or_y, null)
        val dialog = Dialog(mContext, R.style.dialog_inout_center);
        dialog.setContentView(delView);
        dialog.window?.decorView?.setPadding(0, 0, 0, 0)//消除边距
        var lp = dialog.window?.attributes;
        lp?.width = WindowManager.LayoutParams.MATCH_PARENT;   //宽高可设置具体大小
        lp?.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp?.windowAnimations = R.style.dialog_inout_center
        lp?.gravity = Gravity.CENTER
        dialog.window?.attributes = lp
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent);
        dialog.show();
        //    content
        delView.findViewById<TextView>(R.id.tv_content).text = "是否确认删除卡种信息，删除后无法恢复？"
        delView.findViewById<TextView>(R.id.tv_quxiao).setOnClickListener {
            dialog.dismiss()
        }
        // GoDel only starts an asynchronous request, so the dialog closes at once rather than
        // after the server answers.
        delView.findViewById<TextView>(R.id.tv_queding).setOnClickListener {
            GoDel()
            dialog.dismiss()
        }
    }

    /**
     * 删除卡种
     */
    fun GoDel() {
        // Needs GetDetails to have set detailsDate first; nothing is sent if delete is confirmed
        // before the details have loaded.
        val details = detailsDate.value ?: return
        // For example, a productCard.id of 42 gives PRODUCTCARDS + "/42/del", sent as a PUT.
        var url = Urls.PRODUCTCARDS + "/" + details.productCard.id + "/del"
        OkGo.put<String>(url)
                .tag(this)
                .headers("Authorization", BaseSharedDataUtil.getToken(mContext))
                .execute(object : StringCallback<String>(mView, true) {
                    override fun onSuccess(response: Response<String>) {
                        ToastUilts.showToastStringicon(mContext, "删除成功！", R.mipmap.duihao)
                        // Closing the detail activity after a delete returns the user to the
                        // previous screen.
                        mView.finish()

                    }

                    override fun onError(response: Response<String>) {
                        super.onError(response)
                    }
                })


    }


    /**
     * 卡信息详情
     */
    public fun GetDetails() {
        // The id extra is appended as is; a missing extra would be concatenated as the text
        // "null".
        OkGo.get<String>(Urls.PRODUCTCARDS_DETAILS + "/" + mView.intent.getStringExtra("id"))
                .tag(this)
                .headers("Authorization", BaseSharedDataUtil.getToken(mContext))
                .execute(object : StringCallback<String>(mView, true) {
                    override fun onSuccess(response: Response<String>) {
                        HFQLogUtils.e("${response.body()}")
                        var data = Gson().fromJson(response.body(), CardTypeDetailsBean::class.java)
                        // Assigning through value (setValue) must happen on the main thread, where
                        // OkGo delivers its callbacks. Observers of detailsDate then receive the
                        // new bean.
                        detailsDate.value = data
                    }

                    override fun onError(response: Response<String>) {
                        super.onError(response)
                    }
                })
    }


}
