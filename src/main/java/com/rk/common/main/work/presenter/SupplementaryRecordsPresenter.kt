/*
 * Loads the log entries of one member card and lets the user narrow them by a date range. GetList
 * reads the card and member ids from the activity's extras, the keyword from the search box and
 * the stored startDate, endDate and orderType, then parses the reply into RechargeBean and sets
 * date for the activity to observe. viewOnclick drives the range picker: it asks for a start time,
 * then an end time, and only an accepted pair updates the fields, the label and the list.
 */
package com.rk.common.main.work.presenter

import android.annotation.SuppressLint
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
import com.rk.common.main.work.activity.SupplementaryRecordsActivity
import com.rk.common.main.work.bean.RechargeBean
import com.rk.common.utils.CodeUtils
import com.rk.common.utils.PickCityUtil
import com.rk.commonlibrary.base.BasePresenter
import com.rk.commonlibrary.utils.BaseSharedDataUtil
import com.rk.commonlibrary.utils.NnToastUtils.ToastUilts
import kotlinx.coroutines.delay
import java.net.URLEncoder

/*
补充记录列表
 */
class SupplementaryRecordsPresenter : BasePresenter<SupplementaryRecordsActivity>() {

    /**
     * Both dates start empty and are set together only in the end-time callback, so a query never
     * carries one without the other.
     */
    var startDate = ""
    var endDate = ""
    /**
     * Sent as is, without the URL encoding applied to the keyword and dates.
     */
    var orderType = ""
    var date = MutableLiveData<RechargeBean>()
    var size =20
    //记录列表
    fun GetList(){
        // URLEncoder uses form encoding, so a keyword "a b" goes out as a+b, and spaces or colons
        // in the dates are escaped too; page is fixed at 0 with size rows.
        OkGo.get<String>(Urls.MEMBERCARD_CONSUMELOGS+"?memberCardId="+mView.intent.getStringExtra("id")+"&memberId="+mView.intent.getStringExtra("memberId")+"&keyword="+URLEncoder.encode(mView.findViewById<EditText>(R.id.ed_gjz).text.toString(), "UTF-8")+"&startDate="+URLEncoder.encode(startDate, "UTF-8")+"&endDate="+URLEncoder.encode(endDate, "UTF-8")+"&orderType="+orderType+"&page=0&size=$size")
            .tag(this)
            .headers("Authorization", BaseSharedDataUtil.getToken(mContext))
            .execute(object : StringCallback<String>(mView,true){
                override fun onSuccess(response: Response<String>?) {
                    HFQLogUtils.e(""+response!!.body())
                    date.value = Gson().fromJson(response.body(), RechargeBean::class.java)
                }

                override fun onError(response: Response<String>?) {
                    super.onError(response)
                }
            })
    }




    //选择时间
    val viewOnclick = View.OnClickListener {
        // Disabling the view and re-enabling it after the 800 ms delay in the launched block keeps
        // a quick second tap from opening another picker.
        it.isClickable=false
        CodeUtils.launch({
            delay(800)
            it.isClickable=true
        },{

        })
        when (it.id) {
            R.id.tvTime -> {
                PickCityUtil.showTimePickView03(
                    mContext,
                    "开始时间",
                    object : PickCityUtil.ChooseCityListener {
                        override fun chooseCity(city: String?) {
                            // The picked start time is held locally and stored together with
                            // the end time only once the end time is accepted.
                            val newStart = city!!
                            // The end picker opens only from the start picker's callback, so the
                            // two times are always chosen in that order.
                            PickCityUtil.showTimePickView03(
                                mContext,
                                "结束时间",
                                object : PickCityUtil.ChooseCityListener {
                                    @SuppressLint("RestrictedApi")
                                    override fun chooseCity(city: String?) {

                                        // A true result is handled as an end before the start: the
                                        // user is warned and the fields, label and list stay as
                                        // they were.
                                        if (CodeUtils.getTime(newStart, city!!)) {
                                            ToastUilts.showToastString02(mContext, "结束时间不可以小于开始时间")
                                        } else {
                                            startDate = newStart
                                            endDate = city
                                            mView.findViewById<TextView>(R.id.tvTime).text = "$startDate 至 $endDate"
                                            // Reloads with the new range; the keyword box is read
                                            // again at this moment.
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
