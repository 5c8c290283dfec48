/*
 * Drives the ticket-record delay screen. One shared click listener sends the confirm button to
 * GoBtn and the cancel button to a toast, then closes the activity. GoBtn reads the record id from
 * the activity intent and the memo from its text field, and sends endDate as delayDate. On success
 * it shows a toast and finishes the activity after 1.5 seconds. endDate starts empty, so it is
 * only meaningful once it has been set before GoBtn runs.
 */
package com.rk.common.main.work.presenter

import android.view.View
import android.widget.EditText

import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.rk.baihuihua.utils.HFQLogUtils
import com.rk.common.R
import com.rk.common.api.Urls
import com.rk.common.api.okgo.StringCallback
import com.rk.common.main.work.activity.DelayMpiaoActivity
import com.rk.common.utils.CodeUtils
import com.rk.commonlibrary.base.BasePresenter
import com.rk.commonlibrary.utils.BaseSharedDataUtil
import com.rk.commonlibrary.utils.NnToastUtils.ToastUilts

import kotlinx.coroutines.delay

import org.json.JSONObject

import java.net.URLEncoder

class DelayMpiaoPresenter:BasePresenter<DelayMpiaoActivity>() {//延期
    var  newDay=90
    var newDate=""
    var endDate=""
    val viewOnclick = object : View.OnClickListener {
        override fun onClick(v: View?) {
            // The view is disabled and then re-enabled 500 ms later in a coroutine, so extra taps
            // within that window are ignored.
            v?.isClickable=false
            CodeUtils.launch({

                delay(500)
                v?.isClickable=true
            }, {})
            when (v?.id) {
                com.mimelia.nie.R.id.tvBtn -> {

                    GoBtn()
                }
                R.id.tvQuxiao -> {

                    ToastUilts.showToastStringicon(mContext,"操作已取消",R.mipmap.gantanhao)
                    CodeUtils.launch({
                        delay(1500)
                        mView.finish()
                    }, {})

                }

            }
        }
    }
    fun GoBtn(){
        var param = JSONObject()
        val url = Urls.TICKETRECORD_DELAY
        // If the intent has no id, the default 0 is sent as orderTicketIds.
        val  Id = mView.intent.getLongExtra("id",0)
        // the memo is user text placed in the query string, so it is encoded
        val nr = URLEncoder.encode(mView.findViewById<EditText>(R.id.ed_nr).text.toString(), "UTF-8")
        // The id, date and encoded memo all travel in the query string of the POST.
        OkGo.post<String>("$url?orderTicketIds=$Id&delayDate=$endDate&memo=$nr").tag(this)
            .headers("Authorization", BaseSharedDataUtil.getToken(mContext))
            .execute(object : StringCallback<String>(mView,true){
                override fun onSuccess(response: Response<String>) {
                    HFQLogUtils.e("${response.body()}")
                    ToastUilts.showToastStringicon(mContext,"延期成功",R.mipmap.duihao)
                    CodeUtils.launch({
                        delay(1500)
                        mView.finish()
                    }, {})
                }

                override fun onError(response: Response<String>) {
                    // Error handling is left entirely to the base callback.
                    super.onError(response)
                }
            })

    }

}
