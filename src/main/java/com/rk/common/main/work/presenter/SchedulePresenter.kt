/*
 * Drives a coach's weekly schedule screen and a bottom dialog for locking or unlocking that
 * coach's time slots on one day. The week offset published to content is sent by GetData, whose
 * returned days go to weekData and set the range for GoSchDuleList. GoSchDuleList fills each day's
 * dates by weekday label and hands the list to the activity through setDate. GetTimeList loads one
 * day's slots and opens lockCoachDialog, where btnfalg drives the action button; GoSuoding and
 * JieSuo send the entries of times and then call GetData again. Coach and shop ids come from the
 * activity intent extras "id" and "shopId".
 */
package com.rk.common.main.work.presenter

import android.annotation.SuppressLint
import android.app.Dialog
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.rk.baihuihua.utils.HFQLogUtils
import com.rk.common.R
import com.rk.common.api.Urls
import com.rk.common.api.okgo.StringCallback
import com.rk.common.main.work.activity.ScheduleActivity
import com.rk.common.main.work.adapter.LockCoachAdapter
import com.rk.common.main.work.bean.LockCoachTimeBean
import com.rk.common.main.work.bean.SchDuleBean
import com.rk.common.main.work.bean.ScheduleWeekBean
import com.rk.common.utils.CodeUtils
import com.rk.commonlibrary.base.BasePresenter
import com.rk.commonlibrary.utils.BaseSharedDataUtil
import com.rk.commonlibrary.utils.NnToastUtils.ToastUilts
import kotlinx.coroutines.delay

class SchedulePresenter : BasePresenter<ScheduleActivity>() {
    /**
     * Week offset changed by the arrow buttons; it starts at 0 and each tap moves it by one.
     */
    var num: Int = 0
    /**
     * Latest week offset; GetData reads its current value to build the request.
     */
    var content: MutableLiveData<Int> = MutableLiveData()
    /**
     * Days from the last GetData; GoSchDuleList reads this with !! and edits the same bean objects
     * in place.
     */
    var weekData: MutableLiveData<ArrayList<ScheduleWeekBean>> = MutableLiveData()
    /**
     * Slots for the day last loaded by GetTimeList.
     */
    var lockCoachDate: MutableLiveData<ArrayList<LockCoachTimeBean>> = MutableLiveData()

    // 点击事件处理
    val viewOnclick = View.OnClickListener { view ->
        view.isClickable = false
        // 500毫秒内防止重复点击
        CodeUtils.launch({
            // Re-enables the tapped view after 500 ms, so a second tap inside that window is
            // ignored.
            delay(500)
            view.isClickable = true
        }, {

        })

        // Example: starting from 0, two taps on zuoimage give -1 then -2, and each value is posted
        // to content.
        when (view.id) {
            R.id.zuoimage -> {
                num -= 1
                content.value = num
            }
            R.id.youimage -> {
                num += 1
                content.value = num
            }
        }
    }

    fun GetData() {
        // The offset is appended as a raw query string, so offset 1 gives "?dayweek=1".
        OkGo.get<String>(Urls.ARRANGE_GETWEEK + "?dayweek=" + this.content.value)
                .tag(this)
                .headers("Authorization", BaseSharedDataUtil.getToken(mContext))
                .execute(object : StringCallback<String>(this.mView, true) {
                    override fun onSuccess(response: Response<String>) {
                        HFQLogUtils.e(response.body().toString())
                        val parse = JsonParser()
                        // The body must be a JSON array, and each element is decoded into a
                        // ScheduleWeekBean.
                        val jsonarray = parse.parse(response.body()).asJsonArray
                        val list = ArrayList<ScheduleWeekBean>()
                        list.clear()
                        val gson = Gson()
                        for (jsonelement in jsonarray) {
                            list.add(gson.fromJson(jsonelement, ScheduleWeekBean::class.java))
                        }
                        // Set before GoSchDuleList runs, because that method reads weekData.value
                        // instead of taking the list as an argument.
                        weekData.value = list
                        // The first and last days form the week range, so the array needs at least
                        // one element. Each day splits on "-" into three parts, so days "Y-M-D"
                        // and "Y2-M2-D2" give "Y年M月D日~Y2年M2月D2日".
                        val date1: List<String> = list[0].day.split("-")
                        val date2 =
                                list[list.size - 1].day.split("-")
                        mView.findViewById<TextView>(R.id.getDate).text = date1[0] + "年" + date1[1] + "月" + date1[2] + "日~" + date2[0] + "年" + date2[1] + "月" + date2[2] + "日"

                        // The same first and last day strings become startDate and endDate of the
                        // schedule request.
                        GoSchDuleList(list[0].day, list[list.size - 1].day)
                    }

                    override fun onError(response: Response<String>) {
                        super.onError(response)

                    }
                })
    }

    fun GoSchDuleList(start: String, end: String) {
        OkGo.get<String>(Urls.TIME_INDEX)
                .tag(this)
                .headers("Authorization", BaseSharedDataUtil.getToken(mContext))
                .params("coachIdes", mView.intent.getStringExtra("id"))
                .params("startDate", start)
                .params("endDate", end)
                .execute(object : StringCallback<String>(this.mView, true) {
                    override fun onSuccess(response: Response<String>) {
                        HFQLogUtils.e("GoSchDuleList--" + response.body())
                        val bean = Gson().fromJson(response.body(), SchDuleBean::class.java)

                        //按星期几填入对应的数据
                        for (weekBean in weekData.value!!.iterator()) {
                            when (weekBean.week) {
                                "周一" -> {
                                    weekBean.dates = bean.link[0].MONDAY1
                                }
                                "周二" -> {
                                    weekBean.dates = bean.link[0].TUESDAY1
                                }
                                "周三" -> {
                                    weekBean.dates = bean.link[0].WEDNESDAY1
                                }
                                "周四" -> {
                                    weekBean.dates = bean.link[0].THURSDAY1
                                }
                                "周五" -> {
                                    weekBean.dates = bean.link[0].FRIDAY1
                                }
                                "周六" -> {
                                    weekBean.dates = bean.link[0].SATURDAY1
                                }
                                "周日" -> {
                                    weekBean.dates = bean.link[0].SUNDAY1
                                }
                            }
                        }
                        // The list is edited in place and weekData is not reassigned, so weekData
                        // observers get no new value from this step; the activity receives the
                        // list directly.
                        mView.setDate(weekData.value!!)
                    }

                    override fun onError(response: Response<String>) {
                        super.onError(response)

                    }
                })
    }

    /**
     * Slot start times that GoSuoding and JieSuo send as the startTimes parameter.
     */
    var times: ArrayList<String> = ArrayList()

    fun GetTimeList(day: String, week: String) {
        OkGo.get<String>(Urls.GETLOCKCOACHTIME)
                .tag(this)
                .headers("Authorization", BaseSharedDataUtil.getToken(mContext))
                .params("coachId", mView.intent.getStringExtra("id"))
                .params("date", day)
                .params("shopId", mView.intent.getStringExtra("shopId"))
                .execute(object : StringCallback<String>(this.mView, true) {
                    override fun onSuccess(response: Response<String>) {
                        val parse = JsonParser()
                        val jsonarray = parse.parse(response.body()).asJsonArray

                        val list = ArrayList<LockCoachTimeBean>()
                        list.clear()
                        val gson = Gson()
                        for (jsonelement in jsonarray) {
                            list.add(gson.fromJson(jsonelement, LockCoachTimeBean::class.java))
                        }
                        // Published before the dialog opens; the dialog gets the same list.
                        lockCoachDate.value = list

                        lockCoachDialog(list, day, week)
                        HFQLogUtils.e("--------------" + list.toString())
                    }

                    override fun onError(response: Response<String>) {
                        super.onError(response)
                    }
                })
    }

    fun GoSuoding(day: String) {

        var endTime = ""
        // toString gives "[a, b]". Removing brackets and spaces gives "a,b", and the loop below
        // rebuilds it as "a,b," with a trailing comma. Spaces inside an entry are removed too. An
        // empty list gives "", which splits to one empty item, so the parameter becomes ",".
        val jsonString = times.toString()
        val after = jsonString.replace("[", "").replace("]", "").replace(" ", "")
        val boerad = after.split(",").toTypedArray()
        for (item in boerad) {
            endTime += "$item,"
        }

        OkGo.get<String>(Urls.LOCKCOACHTIME)
                .tag(this)
                .headers("Authorization", BaseSharedDataUtil.getToken(mContext))
                .params("date", day)
                .params("coachId", mView.intent.getStringExtra("id"))
                .params("startTimes", endTime)
                .execute(object : StringCallback<String>(this.mView, true) {
                    override fun onSuccess(response: Response<String>) {
                        HFQLogUtils.e(response.body().toString())

                        ToastUilts.showToastStringicon(mContext, "锁定成功！", R.mipmap.duihao)
                        // Clears the adapter's shared flag and reloads the week, so the schedule
                        // shows the new lock state.
                        LockCoachAdapter.flag = null; GetData()
                    }

                    override fun onError(response: Response<String>) {
                        super.onError(response)
                    }
                })
    }

    fun JieSuo(day: String) {
        // Builds startTimes the same way as GoSuoding, for example ["a", "b"] gives "a,b,".
        var endTime = ""
        val jsonString = times.toString()
        val after = jsonString.replace("[", "").replace("]", "").replace(" ", "")
        val boerad = after.split(",").toTypedArray()
        for (item in boerad) {
            endTime += "$item,"
        }

        OkGo.get<String>(Urls.UNLOCKCOACHTIME)
                .tag(this)
                .headers("Authorization", BaseSharedDataUtil.getToken(mContext))
                .params("date", day)
                .params("coachId", mView.intent.getStringExtra("id"))
                .params("startTimes", endTime)
                .execute(object : StringCallback<String>(this.mView, true) {
                    override fun onSuccess(response: Response<String>) {
                        HFQLogUtils.e(response.body().toString())
                        ToastUilts.showToastStringicon(mContext, "解锁成功！", R.mipmap.duihao)
                        // Same follow-up as a lock: clear the flag and reload the week.
                        LockCoachAdapter.flag = null; GetData()

                    }

                    override fun onError(response: Response<String>) {
                        super.onError(response)
                    }
                })
    }

    var size = 20
    /**
     * Action button state in the open dialog: 0 means lock, 2 means unlock, and null leaves the
     * button disabled.
     */
    var btnfalg: MutableLiveData<Int> = MutableLiveData()

    fun lockCoachDialog(date: ArrayList<LockCoachTimeBean>, day: String, week: String) {
        //设置弹窗在底部显示
        val inflater = LayoutInflater.from(mContext)
        // Inflated with no parent because the Dialog supplies the window root.
        @SuppressLint("InflateParams") val view = inflater.inflate(R.layout.dialog_time, null)
        val dialog = Dialog(mContext, R.style.dialog_inout_buttom)
        dialog.setContentView(view)
        // Zero padding, full width, bottom gravity and a transparent background make the dialog
        // span the bottom edge of the screen.
        dialog.window?.decorView?.setPadding(0, 0, 0, 0)
        val dm = dialog.window?.attributes
        dm?.width = WindowManager.LayoutParams.MATCH_PARENT
        dm?.height = WindowManager.LayoutParams.WRAP_CONTENT
        dm?.windowAnimations = R.style.dialog_inout_buttom
        dm?.gravity = Gravity.BOTTOM
        dialog.window?.attributes = dm
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        dialog.show()


        // The title joins the day and weekday strings with no separator.
        view.findViewById<TextView>(R.id.dialog_title).text = day + week + "排班时段"

        // Both are reset so each new dialog opens with the button disabled until a new state is
        // posted.
        LockCoachAdapter.flag = null; btnfalg.value = null
        // Maps btnfalg to the button. 0 and 2 enable it with the lock or unlock label, null
        // disables it with the lock label, and other values leave it as it is.
        val btnObserver = Observer<Int?> {
            when (it) {
                0 -> {
                    val button = view.findViewById<TextView>(R.id.jiesuo)
                    button.text = "锁定时段"
                    button.isClickable = true
                    button.setBackgroundResource(R.drawable.bg_0a64ff_22)
                }
                2 -> {
                    val button2 = view.findViewById<TextView>(R.id.jiesuo)
                    button2.text = "解锁时段"
                    button2.isClickable = true
                    button2.setBackgroundResource(R.drawable.bg_0a64ff_22)
                }
                null -> {
                    val button2 = view.findViewById<TextView>(R.id.jiesuo)
                    button2.text = "锁定时段"
                    button2.isClickable = false
                    button2.setBackgroundResource(R.drawable.bg_e6f1ff_20)
                }
            }
        }
        // Bound to the activity's lifecycle and removed on dismiss, so an earlier dialog's
        // observer stops updating its detached view.
        btnfalg.observe(this.mView, btnObserver)
        dialog.setOnDismissListener { btnfalg.removeObserver(btnObserver) }

        view.findViewById<TextView>(R.id.quxiao).setOnClickListener {
            dialog.dismiss()
        }

        view.findViewById<ImageView>(R.id.guanbi).setOnClickListener {
            dialog.dismiss()
        }

        // Acts on the current btnfalg value by closing the dialog first and then sending the
        // request for this day. null and other values do nothing.
        view.findViewById<TextView>(R.id.jiesuo).setOnClickListener {

            when (btnfalg.value) {
                //锁数据
                0 -> {
                    dialog.dismiss()
                    GoSuoding(day)
                }
                //解锁数据
                2 -> {
                    dialog.dismiss()
                    JieSuo(day)
                }
            }
        }

        val adapter = LockCoachAdapter()
        val rcyList: RecyclerView = view.findViewById(R.id.dialog_list)
        // Shows slots in a four-column grid.
        rcyList.layoutManager = GridLayoutManager(mContext, 4)
        val lv_admin_commen_adapter = view.findViewById<RecyclerView>(R.id.dialog_list)
        lv_admin_commen_adapter.adapter = adapter
        // Shows the slots fetched by GetTimeList.
        adapter.setNewInstance(date)
        // Registers each item's linear_select view for the adapter's child-click callbacks.
        adapter.addChildClickViewIds(com.mimelia.nie.R.id.linear_select)
    }
}
