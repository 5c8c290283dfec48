/*
 * Drives a freeze-card screen through one click listener that routes taps on the freeze button,
 * the time-range field and the cancel button. Picking a range opens a start picker and then an end
 * picker. Once the order check passes, both dates are stored in the presenter and shown in the
 * field. The freeze button sends nothing until the field has left its placeholder text. Then GoBtn
 * sends the stored dates as a PATCH to the card whose id comes from the activity's intent. Success
 * and cancel both show a toast and finish the activity after 1.5 seconds.
 */
package com.rk.common.main.work.presenter

import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.rk.baihuihua.utils.HFQLogUtils
import com.rk.common.R
import com.rk.common.api.Urls
import com.rk.common.api.okgo.StringCallback
import com.rk.common.main.work.activity.FrozenvipCardActivity
import com.rk.common.utils.CodeUtils
import com.rk.common.utils.PickCityUtil
import com.rk.commonlibrary.base.BasePresenter
import com.rk.commonlibrary.utils.BaseSharedDataUtil
import com.rk.commonlibrary.utils.NnToastUtils.ToastUilts
import kotlinx.coroutines.delay
import org.json.JSONObject

/**
 * Holds the picked range; startDate and endDate are set together only once the end
 * passes the order check.
 */
class FrozenvipCardPresenter : BasePresenter<FrozenvipCardActivity>() {
    var startDate=""
    var endDate=""

    val viewOnclick = object:View.OnClickListener{
        override fun onClick(view: View) {
            // re-enable the view after a short delay to block repeated clicks
            view.isClickable=false
            // The flag is restored in a coroutine after 800 ms, while the when below runs at once,
            // so the current tap is still handled.
            CodeUtils.launch({
                kotlinx.coroutines.delay(800)
                view.isClickable=true
            },{})


            when(view.id){
                R.id.tvBtn_dj->{
                    // The field text changes from the placeholder only in the end picker's
                    // accepted branch, so getting past this check means startDate and endDate hold
                    // a checked range.
                    if(mView.findViewById<TextView>(R.id.tvGocheckTime).text.toString()=="选择时间"){
                        ToastUilts.showToastString02(mContext,"请选择冻结时间！！")
                        return
                    }
                    GoBtn()

                }
                R.id.tvGocheckTime->{
                    PickCityUtil.showTimePickView03(mContext,"开始时间",object :PickCityUtil.ChooseCityListener{
                        override fun chooseCity(s: String?) {
                            val start=s!!
                            // The end picker opens only after a start is chosen, so start is
                            // set before the comparison below.
                            PickCityUtil.showTimePickView03(mContext,"结束时间",object :PickCityUtil.ChooseCityListener{
                                override fun chooseCity(s: String?) {
                                    // When getTime returns true, the range is rejected with a
                                    // toast, and the previously stored dates and field text stay
                                    // as they were.
                                    if(CodeUtils.getTime(start,s!!)){
                                        ToastUilts.showToastString02(mContext,"结束时间不可以小于开始时间")
                                    }else{
                                        startDate=start
                                        endDate=s

                                        mView.findViewById<TextView>(R.id.tvGocheckTime).text=startDate+" 至 "+endDate
                                        mView.findViewById<TextView>(R.id.tvGocheckTime).setTextColor(Color.parseColor("#333333"));
                                    }

                                }

                            })

                        }

                    })
                }
                R.id.tvQuxiao->{
                    ToastUilts.showToastStringicon(mContext,"操作已取消！",R.mipmap.gantanhao)
                    CodeUtils.launch({
                        delay(1500)
                        mView.finish()
                    },{})
                }
            }
        }

    }

    fun GoBtn(){
        var json=JSONObject()
        json.put("startDate",startDate)
        json.put("endDate",endDate)
        json.put("type","0")

        // The card id is read from the "id" intent extra and appended to ORDERCARDS as a path
        // segment. The body looks like {"startDate":start,"endDate":end,"type":"0"}, and the
        // stored token goes in the Authorization header.
        OkGo.patch<String>(Urls.ORDERCARDS+"/"+mView.intent.getStringExtra("id")).tag(this)
            .upJson(json.toString())
            .headers("Authorization", BaseSharedDataUtil.getToken(mContext))
            .execute(object : StringCallback<String>(mView,true){
                override fun onSuccess(response: Response<String>) {
                    HFQLogUtils.e("${response.body()}")
                    ToastUilts.showToastStringicon(mContext,"冻结成功",R.mipmap.duihao)
                    // The 1.5 second delay keeps the activity open long enough for the success
                    // toast to be seen before finish.
                    CodeUtils.launch({
                        delay(1500)
                        mView.finish()
                    },{})

                }
                override fun onError(response: Response<String>) {
                    super.onError(response)
                }
            })
    }
}
