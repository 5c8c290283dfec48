/*
 * Loads a member card's transfer records from the server, filtered by keyword and date range, and
 * publishes the parsed result through the date LiveData. A click listener opens two date pickers
 * in turn, start then end. When the pair passes the getTime check, it stores both dates, shows
 * them on the time label and reloads the list. Each request reads the card id from the activity
 * intent and the text in the keyword box, and it clears that box after both success and error.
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
import com.rk.common.main.work.activity.TransferRecordsActivity
import com.rk.common.main.work.bean.TransfersBean
import com.rk.common.utils.CodeUtils
import com.rk.common.utils.PickCityUtil
import com.rk.commonlibrary.base.BasePresenter
import com.rk.commonlibrary.utils.BaseSharedDataUtil
import com.rk.commonlibrary.utils.NnToastUtils.ToastUilts

import kotlinx.coroutines.delay

import java.net.URLEncoder

class TransferRecordsPresenter : BasePresenter<TransferRecordsActivity>() {

    /**
     * These values are appended to every query as they are, and they change only after a start and
     * end pick that passes the check.
     */
    var startDate: String = ""
    var endDate: String = ""

    val date = MutableLiveData<TransfersBean>()
    /**
     * Page size for the query; the page is always 0, so only the first size records are requested.
     */
    var size = 20

    val viewOnclick = object : View.OnClickListener {
        override fun onClick(v: View?) {
            // The 800 ms coroutine turns clicks back on, so taps during that window are ignored.
            v!!.isClickable = false
            // re-enable the view after a short delay to prevent double clicks
            CodeUtils.launch({
                delay(800)
                v.isClickable = true
            }, {

            })
            // Only tvTime is handled; any other view just gets the click lockout.
            when (v.id) {
                com.mimelia.nie.R.id.tvTime -> {
                    //时间选择器
                    PickCityUtil.showTimePickView03(
                        mContext,
                        "开始时间",
                        object : PickCityUtil.ChooseCityListener {
                            override fun chooseCity(time: String?) {
                                val start = time!!
                                // The end picker opens only after a start time is chosen, and
                                // start is captured so the end callback can compare the two.
                                PickCityUtil.showTimePickView03(
                                    mContext,
                                    "结束时间",
                                    object : PickCityUtil.ChooseCityListener {
                                        override fun chooseCity(time: String?) {
                                            // When getTime returns true for the start and end
                                            // pick, only a toast is shown, so both dates, the label
                                            // and the list keep their previous values.
                                            if (CodeUtils.getTime(start, time!!)) {
                                                ToastUilts.showToastString02(
                                                    mContext,
                                                    "结束时间不可以小于开始时间"
                                                )
                                            } else {
                                                startDate = start
                                                endDate = time
                                                mView.findViewById<TextView>(R.id.tvTime).text =
                                                    "$startDate 至 $endDate"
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


    fun GetList() {
        OkGo.get<String>(
            Urls.TRANSLISTNEW + "?memberCardId=" + mView.intent.getStringExtra("id")
                    + "&keyword=" + URLEncoder.encode(mView.findViewById<EditText>(R.id.ed_gjz).text.toString(), "UTF-8")
                    + "&startDate=$startDate&endDate=$endDate" + "&page=0&size=" + size
        )
            .tag(this)
            .headers("Authorization", BaseSharedDataUtil.getToken(mContext))
            .execute(object : StringCallback<String>(mView, true) {
                override fun onSuccess(response: Response<String>) {
                    HFQLogUtils.e(response.body().toString())
                    // Gson parses the body into TransfersBean, and setting date.value notifies its
                    // observers.
                    val deeMenusbean: TransfersBean =
                        Gson().fromJson(response.body(), TransfersBean::class.java)
                    date.value = deeMenusbean
                    // The keyword is cleared here and in onError, so a later reload, such as one
                    // after a date pick, sends an empty keyword unless the user types again.
                    mView.findViewById<EditText>(R.id.ed_gjz).setText("")
                }

                override fun onError(response: Response<String>) {
                    super.onError(response)
                    mView.findViewById<EditText>(R.id.ed_gjz).setText("")
                }
            })
    }


}
