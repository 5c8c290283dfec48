/*
 * Loads a card's recharge history and lets the user narrow it by keyword and a start/end date
 * range. GetList builds a GET query from the intent extras "id" and "memberId", the encoded ed_gjz
 * text and the stored dates, sends it with the saved token, and posts the parsed RechargeBean to
 * date for the activity to observe. The tvTime click chains two pickers, stores both dates only
 * when the pair is accepted, updates the label and reloads. The keyword box is emptied after every
 * reply, success or error, so a later reload drops the keyword unless it is typed again.
 */
package com.rk.common.main.work.presenter

import android.view.View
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
import com.rk.common.main.work.activity.RechargeRecordsActivity
import com.rk.common.main.work.bean.RechargeBean
import com.rk.common.utils.CodeUtils
import com.rk.common.utils.PickCityUtil
import com.rk.commonlibrary.base.BasePresenter
import com.rk.commonlibrary.utils.BaseSharedDataUtil
import com.rk.commonlibrary.utils.NnToastUtils.ToastUilts
import kotlinx.coroutines.delay
import java.net.URLEncoder

//充值记录
class RechargeRecordsPresenter : BasePresenter<RechargeRecordsActivity>() {
    /**
     * Sent as-is in the query and empty until a date pair has been accepted in the picker flow
     * below.
     */
    var startDate = "" //开始时间
    var endDate = "" //结束时间
    /**
     * Replaced by each successfully parsed reply; the activity reads results from here rather than
     * from a return value.
     */
    var date = MutableLiveData<RechargeBean>()
    /**
     * Each load asks for page 0 with this many rows.
     */
    var size = 20

    fun GetList() {
        // Only the keyword is URL-encoded, so a typed "a b" goes out as "a+b"; the ids and dates
        // are concatenated unchanged.
        val gsonrequest = OkGo.get<String>(Urls.MEMBERRECHARGELOGS + "?cardId=" + mView.intent.getStringExtra("id") + "&memberId=" + mView.intent.getStringExtra("memberId") + "&keyword=" + URLEncoder.encode(mView.findViewById<EditText>(R.id.ed_gjz).text.toString(), "UTF-8") + "&startDate=" + startDate + "&endDate=" + endDate + "&page=0&size=" + size)
                .tag(this)
                .headers("Authorization", BaseSharedDataUtil.getToken(mContext))
        gsonrequest.execute(object : StringCallback<String>(mView, true) {
            override fun onSuccess(response: Response<String>) {
                HFQLogUtils.e("${response.body()}")
                // A body Gson cannot map throws here, so date keeps its previous value.
                val data: RechargeBean = Gson().fromJson(response.body(), RechargeBean::class.java)
                date.value = data
                mView.findViewById<EditText>(R.id.ed_gjz).setText("")
            }

            override fun onError(response: Response<String>) {
                super.onError(response)
                // Cleared on failure as well, matching the success path.
                mView.findViewById<EditText>(R.id.ed_gjz).setText("")
            }
        })
    }

    val viewOnclick = View.OnClickListener { v ->
        // 防止连续点击：800 毫秒后恢复可点击
        v.isClickable = false
        CodeUtils.launch({
            delay(800)
            v.isClickable = true
        }, {})
        // Only tvTime has a branch; any other view wired to this listener just gets the 800 ms
        // lockout.
        when (v.id) {
            R.id.tvTime -> {
                PickCityUtil.showTimePickView03(mContext, "开始时间", object : PickCityUtil.ChooseCityListener {
                    override fun chooseCity(text: String?) {
                        // The picked start is held locally and stored only once the end date
                        // is accepted, so a rejected end date keeps the old start value.
                        val pickedStart = text!!
                        PickCityUtil.showTimePickView03(mContext, "结束时间", object : PickCityUtil.ChooseCityListener {
                            override fun chooseCity(text: String?) {
                                // A true result is treated as an invalid pair: a toast is shown
                                // and the stored dates, label and list stay as they were.
                                var times: Boolean = CodeUtils.getTime(pickedStart, text!!)
                                if (times) {
                                    ToastUilts.showToastString02(mContext, "结束时间不可以小于开始时间")
                                } else {
                                    startDate = pickedStart
                                    endDate = text
                                    val tvTime = mView.findViewById<TextView>(R.id.tvTime)
                                    tvTime.text = startDate + " 至 " + endDate
                                    // Reloads with the new range and whatever keyword is currently
                                    // typed.
                                    GetList()
                                }

                            }
                        })
                    }
                })
            }
        }

    }

}
