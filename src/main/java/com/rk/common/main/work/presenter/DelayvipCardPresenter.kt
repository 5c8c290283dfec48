/*
 * Runs a card-extension screen. One shared click listener sends the confirm button to GoBtn and
 * the cancel button to a toast, after which the activity closes. GoBtn builds a JSON body from
 * newDay, the memo typed into ed_nr and a fixed type of "4". It PATCHes that body to ORDERCARDS
 * plus the intent's "id" extra, with the stored token. newDay starts at 90 and must be changed
 * before confirm if another length is wanted.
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
import com.rk.common.main.work.activity.DelayvipCardActivity
import com.rk.common.utils.CodeUtils
import com.rk.commonlibrary.base.BasePresenter
import com.rk.commonlibrary.utils.BaseSharedDataUtil
import com.rk.commonlibrary.utils.NnToastUtils.ToastUilts
import kotlinx.coroutines.delay
import org.json.JSONObject

class DelayvipCardPresenter : BasePresenter<DelayvipCardActivity>() {

    var newDay: Int = 90
    var newDate: String = ""
    //延期 确认/取消 点击事件
    val viewOnclick = View.OnClickListener { v ->
        v.isClickable = false
        CodeUtils.launch({
            delay(800)//for that time ,you can not click again
            v.isClickable = true
        }, {})
        // The branch runs at once, while the re-enable coroutine is still waiting. A tap on any
        // other id only triggers the 800 ms lock.
        when (v.id) {
            com.mimelia.nie.R.id.tvBtn -> {
                GoBtn()
            }
            R.id.tvQuxiao -> {
                ToastUilts.showToastStringicon(mContext, "操作已取消", R.mipmap.gantanhao)
                CodeUtils.launch({
                    delay(1500)//let the toast show before closing the page
                    mView.finish()

                }, {})
            }
        }

    }

    fun GoBtn() {
        val json = JSONObject()
        json.put("dayNum", newDay)
        // The memo is read from the field at send time, so an empty field sends an empty string.
        json.put("memo", mView.findViewById<EditText>(R.id.ed_nr).text.toString())
        json.put("type", "4")

        OkGo.patch<String>(Urls.ORDERCARDS + "/" + mView.intent.getStringExtra("id"))
                .tag(this)
                .upJson(json.toString())
                .headers("Authorization", BaseSharedDataUtil.getToken(mContext))
                .execute(object : StringCallback<String>(mView, true) {
                    override fun onSuccess(response: Response<String?>) {
                        HFQLogUtils.e(response.body().toString())
                        ToastUilts.showToastStringicon(mContext, "延期成功", R.mipmap.duihao)
                        CodeUtils.launch({
                            delay(1500)//let the toast show before closing the page
                            mView.finish()

                        }, {})


                    }

                    // Failure is handled only by the base callback, so the page stays open and can
                    // be retried after the click lock ends.
                    override fun onError(response: Response<String?>) {
                        super.onError(response)
                    }
                })

    }


}
