/*
 * Drives a coach's leave request form. Taps on the start field, end field and submit button all go
 * through one listener, which debounces taps, opens time pickers and checks each choice. Accepted
 * picks are kept in startTime and endTime, which start empty. Each accepted pick also sets the
 * field's text and colour, and once both times exist TimeDifference writes the span into tvDay.
 * Submit runs only when both fields have left their placeholder and the times differ; GoSumbit
 * then sends the times and memo as an authorized GET and closes the screen on success.
 */
package com.rk.common.main.work.presenter

import android.graphics.Color
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.rk.baihuihua.utils.HFQLogUtils
import com.rk.common.MyApplication
import com.rk.common.R
import com.rk.common.api.Urls
import com.rk.common.api.okgo.StringCallback
import com.rk.common.main.work.activity.CoachLeaveActivity
import com.rk.common.utils.CodeUtils
import com.rk.common.utils.PickCityUtil
import com.rk.commonlibrary.base.BasePresenter
import com.rk.commonlibrary.utils.BaseSharedDataUtil
import com.rk.commonlibrary.utils.NnToastUtils.ToastUilts
import java.net.URLEncoder
import java.text.SimpleDateFormat
import kotlinx.coroutines.delay

/**
 * 教练请假
 */
class CoachLeavePresenter : BasePresenter<CoachLeaveActivity>() {
    /**
     * Taps are debounced: the view is made unclickable, and the first block given to
     * CodeUtils.launch waits 800 ms before enabling it again, so repeat taps in that window are
     * ignored.
     */
    val viewOnclick: View.OnClickListener = View.OnClickListener { view ->
        view.isClickable = false
        CodeUtils.launch({
            delay(800)
            view.isClickable = true
        },{
        })
        when (view.id) {
            //开始时间
            R.id.startDate -> {
                PickCityUtil.showTimePickView04(mContext, "请假开始时间", object : PickCityUtil.ChooseCityListener {
                    override fun chooseCity(s: String?) {
                        //开始时间大于结束时间
                        if (endTime != "" && CodeUtils.getTime2(s!!, endTime)) {
                            ToastUilts.showToastString02(mContext, "结束时间不可以小于开始时间！")
                            return
                        }
                        mView.findViewById<TextView>(R.id.startDate).text = s!!
                        mView.findViewById<TextView>(R.id.startDate).setTextColor(Color.parseColor("#333333"))
                        startTime = s
                        if (endTime != "") {
                            //时间差
                            TimeDifference()
                        }
                    }

                })
            }

            //结束时间
            R.id.endDate -> {
                // A start field still showing its placeholder means no start was accepted, which
                // would leave startTime empty for the comparison below.
                if (mView.findViewById<TextView>(R.id.startDate).text.toString() == "请选择") {
                    ToastUilts.showToastString02(mContext, "请选择开始时间！")
                    return@OnClickListener
                }
                PickCityUtil.showTimePickView04(mContext, "请假结束时间", object : PickCityUtil.ChooseCityListener {
                    override fun chooseCity(s: String?) {
                        //开始时间大于结束时间
                        if (CodeUtils.getTime2(startTime, s!!)) {
                            ToastUilts.showToastString02(mContext, "结束时间不可以小于开始时间！")
                            return
                        } else {
                            mView.findViewById<TextView>(R.id.endDate).text = s
                            mView.findViewById<TextView>(R.id.endDate).setTextColor(Color.parseColor("#333333"))
                            endTime = s
                            //时间差
                            TimeDifference()
                        }

                    }

                })
            }

            //提交
            R.id.tvBtn -> {
                // Completion is judged by the displayed text, because each field keeps its
                // placeholder until a pick is accepted.
                if (mView.findViewById<TextView>(R.id.startDate).text.toString() == "请选择" || mView.findViewById<TextView>(R.id.endDate).text.toString() == "请选择") {
                    ToastUilts.showToastString(mContext, "请选择请假时间")
                    return@OnClickListener
                }

                //开始时间，结束时间 相等 最少请假一小时
                if (startTime == endTime) {
                    ToastUilts.showToastString02(mContext, "请假时间至少一小时！")
                    return@OnClickListener
                }
                //最后提交！！
                GoSumbit()
            }
        }
    }

    //开始时间
    var startTime = ""

    //结束时间
    var endTime = ""

    /**
     * 时间差计算
     */
    fun TimeDifference() {
        // Both strings are parsed with the picker's pattern; if either fails to parse, the empty
        // catch swallows the exception and tvDay keeps its old text.
        try {
            val simpleFormat = SimpleDateFormat("yyyy-MM-dd HH:mm")
            val endDate = simpleFormat.parse(endTime)
            val beginDate = simpleFormat.parse(startTime)
            //时间差毫秒数
            val diff = endDate.time - beginDate.time
            //时间差转换成天数
            val day = diff / (1000 * 60 * 60 * 24)
            //剩余毫秒数转换成小时
            val hour = (diff - day * (1000 * 60 * 60 * 24)) / (1000 * 60 * 60)
            //分
            val minute = (diff - day * (1000 * 60 * 60 * 24) - hour * (1000 * 60 * 60)) / (1000 * 60)
            //判断是否超过一天
            if (day > 0) {
                // For a 95,400,000 ms span, day is 1, the remaining 9,000,000 ms give hour 2, and
                // the last 1,800,000 ms give minute 30, so tvDay shows 1天2小时30分.
                mView.findViewById<TextView>(R.id.tvDay).text = day.toString() + "天" + hour.toString() + "小时" + minute.toString() + "分"
            } else {
                mView.findViewById<TextView>(R.id.tvDay).text = hour.toString() + "小时" + minute.toString() + "分"
            }
        } catch (e: Exception) {
        }
    }

    /**
     * 提交
     */
    fun GoSumbit() {
        // Each stored time is split on its space into date and time parts, which are joined again
        // with '+', read as a space in form-encoded queries.
        val timelist = startTime.split(" ")
        val timelist1 = endTime.split(" ")
        var ment = Urls.COACH_VACATION
        // The intent's id is sent both as a path segment and as the id parameter; only the memo is
        // URL-encoded, as UTF-8, and the token goes in an Authorization header.
        OkGo.get<String>(ment + "/" + mView.intent.getStringExtra("id") + "?id=" + mView.intent.getStringExtra("id") + "&memo=" + URLEncoder.encode(mView.findViewById<EditText>(R.id.edContent)!!.text.toString(), "UTF-8") + "&startTime=" + timelist[0] + "+" + timelist[1] + "&endTime=" + timelist1[0] + "+" + timelist1[1])
                .tag(this)
                .headers("Authorization", BaseSharedDataUtil.getToken(mContext))
                .execute(object : StringCallback<String>(mView, true) {
                    override fun onSuccess(response: Response<String>) {
                        HFQLogUtils.e(response.body().toString())
                        // The toast uses the application context, and finish() then closes the
                        // leave screen.
                        ToastUilts.showToastStringicon(MyApplication.GetContext(), "请假成功！",R.mipmap.duihao)
                        mView.finish()
                    }

                    override fun onError(response: Response<String>) {
                        super.onError(response)
                    }
                })
    }
}
