/*
 * Lets a user pick how long to extend a membership card and shows the resulting day count. It also
 * displays the card's name, validity range and remaining days, taken from the launching intent.
 * initView seeds a three-month default, fills a four-column grid with five duration options and,
 * on each tap, marks one option selected and recomputes the presenter's endDate and newDay. The
 * preset options derive the end date from today's date by string arithmetic, while the last option
 * runs two date pickers in sequence and takes the day difference between them. onResume wires the
 * title bar, a 200-character counter for the note field and the read-only card details.
 */
package com.rk.common.main.work.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rk.common.R
import com.rk.common.databinding.ActivityDelaygchangBinding
import com.rk.common.main.work.adapter.DelayvipcardAdapter
import com.rk.common.main.work.bean.UpLoadImages
import com.rk.common.main.work.presenter.DelayGchangPresenter
import com.rk.common.utils.CodeUtils
import com.rk.common.utils.PickCityUtil
import com.rk.common.utils.TimeUtils
import com.rk.commonlibrary.base.BaseActivity
import com.rk.commonlibrary.utils.NnToastUtils.ToastUilts

/**
 * Uses mPresenter, mBindingView and mContext from the base class; the chosen extension is written
 * into the presenter fields endDate, newDay and newDate.
 */
class DelayGchangActivity : BaseActivity<DelayGchangPresenter, ActivityDelaygchangBinding>() {
    /**
     * The five duration options in display order. file_path holds the label that the click handler
     * matches on, and success marks the selected option, so these labels must match the strings in
     * the when branches exactly.
     */
    val list = ArrayList<UpLoadImages>()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_delaygchang)
        hideTitleBar()
    }

    /**
     * Exposes the presenter to the layout's data binding as the variable pr.
     */
    override fun initView() {
        mBindingView.pr = mPresenter
        // The result of CodeUtils.DQDate is split on "-" and indexed as year, month and day, so it
        // must yield three parts, with the month as two-digit text for the "10", "11" and "12"
        // cases to match.
        var dateList = CodeUtils.DQDate().split("-")
        var resultlist = dateList.toMutableList()

        // Adds three months: October to December roll into January to March of the next year, and
        // any other month just gets 3 added. For example, "2023-11-20" becomes year 2024, month
        // "2", and "2023-05-10" becomes month "8" with no leading zero.
        when (resultlist[1]) {
            "10" -> {
                resultlist[0] = (resultlist[0].toInt() + 1).toString()
                resultlist[1] = 1.toString()
            }
            "11" -> {
                resultlist[0] = (resultlist[0].toInt() + 1).toString()
                resultlist[1] = 2.toString()
            }
            "12" -> {
                resultlist[0] = (resultlist[0].toInt() + 1).toString()
                resultlist[1] = 3.toString()
            }
            else -> resultlist[1] = (resultlist[1].toInt() + 3).toString()
        }
        // The day is checked against the new year and month through TimeUtils.clampDay before the
        // parts are joined back with "-".
        resultlist[2] = TimeUtils.clampDay(resultlist[0], resultlist[1], resultlist[2])
        var time = resultlist[0] + "-" + resultlist[1] + "-" + resultlist[2]

        //默认为三个月
        mPresenter.newDay = 90
        // The day count is fixed at 90 rather than counted between today and the computed end
        // date.
        mPresenter.endDate = time
        findViewById<TextView>(R.id.tvNumDay).text = mPresenter.newDay.toString() + " 天"

        // Clearing first keeps the list at five entries if initView runs again.
        list.clear()
//        设置名称和选中状态
        list.add(UpLoadImages(true, "三个月"))
        list.add(UpLoadImages(false, "半年"))
        list.add(UpLoadImages(false, "一年"))
        list.add(UpLoadImages(false, "三年"))
        list.add(UpLoadImages(false, "更多"))
        val adapter2 = DelayvipcardAdapter()
        findViewById<RecyclerView>(R.id.rc_List).layoutManager =
            GridLayoutManager(mContext, 4)
        findViewById<RecyclerView>(R.id.rc_List).adapter = adapter2
        adapter2.setNewInstance(list)
        // Only taps on an item's tvName view reach the child-click listener below.
        adapter2.addChildClickViewIds(com.mimelia.nie.R.id.tvName)

        adapter2.setOnItemChildClickListener { adapter, view, position ->
            if (view.getId() == com.mimelia.nie.R.id.tvName) {
//                给每个item设置未选中状态
                for (images in list) {
                    // Clears every flag before setting the tapped one, so exactly one option ends
                    // up marked as selected.
                    images.success = false
                }
//                再对当前item设置选中状态
                list[position].success = true
                // Hands the same list back to the adapter and redraws all rows, so both the old
                // and the new selection refresh.
                adapter2.setNewInstance(list)
                adapter2.notifyDataSetChanged()
//                设置选中后 对数据的变化做处理
                when (list[position].file_path) {
                    "三个月" -> {
                        var list = CodeUtils.DQDate().split("-")
                        var resultlist = list.toMutableList()
                        // The same three-month roll-over as in initView, recomputed from today's
                        // date on each tap.
                        when (resultlist[1]) {
                            "10" -> {
                                resultlist[0] = (resultlist[0].toInt() + 1).toString()
                                resultlist[1] = 1.toString()
                            }
                            "11" -> {
                                resultlist[0] = (resultlist[0].toInt() + 1).toString()
                                resultlist[1] = 2.toString()
                            }
                            "12" -> {
                                resultlist[0] = (resultlist[0].toInt() + 1).toString()
                                resultlist[1] = 3.toString()
                            }
                            else -> resultlist[1] = (resultlist[1].toInt() + 3).toString()
                        }
                        resultlist[2] = TimeUtils.clampDay(resultlist[0], resultlist[1], resultlist[2])
                        var time = resultlist[0] + "-" + resultlist[1] + "-" + resultlist[2]
                        mPresenter.endDate = time
                        //                            设置天数
                        mPresenter.newDay = 90
                        findViewById<TextView>(R.id.tvNumDay).text =
                            mPresenter.newDay.toString() + " 天"


                    }
                    "半年" -> {
                        var list = CodeUtils.DQDate().split("-")
                        var resultlist = list.toMutableList()
                        when {
                            // Adds six months: months after June wrap into the next year. For
                            // example, "2023-08-15" gives year 2024, month "2", while "2023-06-15"
                            // gives month "12" in the same year.
                            resultlist[1].toInt() > 6 -> {
                                resultlist[0] = (resultlist[0].toInt() + 1).toString()
                                resultlist[1] = (resultlist[1].toInt() - 6).toString()
                            }
                            else ->
                                resultlist[1] = (resultlist[1].toInt() + 6).toString()
                        }
                        resultlist[2] = TimeUtils.clampDay(resultlist[0], resultlist[1], resultlist[2])
                        var time = resultlist[0] + "-" + resultlist[1] + "-" + resultlist[2]
                        //                            设置天数
                        mPresenter.newDay = 180
                        mPresenter.endDate = time
                        findViewById<TextView>(R.id.tvNumDay).text =
                            mPresenter.newDay.toString() + " 天"


                    }
                    "一年" -> {
                        var list = CodeUtils.DQDate().split("-")
                        var resultlist = list.toMutableList()
                        // One year and three years only bump the year (a 29 February is capped), so
                        // "2023-05-10" becomes "2024-05-10". The stored day counts stay at fixed
                        // values (365, 1095).
                        resultlist[0] = (resultlist[0].toInt() + 1).toString()
                        resultlist[2] = TimeUtils.clampDay(resultlist[0], resultlist[1], resultlist[2])
                        var time = resultlist[0] + "-" + resultlist[1] + "-" + resultlist[2]
                        //                            设置天数
                        mPresenter.newDay = 365
                        mPresenter.endDate = time
                        findViewById<TextView>(R.id.tvNumDay).text =
                            mPresenter.newDay.toString() + " 天"


                    }
                    "三年" -> {

                        var list = CodeUtils.DQDate().split("-")
                        var resultlist = list.toMutableList()
                        // Only the year moves, as in the one-year case, so the month keeps its
                        // original text.
                        resultlist[0] = (resultlist[0].toInt() + 3).toString()
                        resultlist[2] = TimeUtils.clampDay(resultlist[0], resultlist[1], resultlist[2])
                        var time = resultlist[0] + "-" + resultlist[1] + "-" + resultlist[2]

                        mPresenter.endDate = time
                        //                            设置天数
                        mPresenter.newDay = 1095
                        findViewById<TextView>(R.id.tvNumDay).text =
                            mPresenter.newDay.toString() + " 天"


                    }
                    "更多" -> {
                        // Custom range: the first picker's result is stored as mPresenter.newDate,
                        // and only then does the end-time picker open, so the end time is always
                        // checked against that start.
                        PickCityUtil.showTimePickView03(
                            mContext,
                            "开始时间",
                            PickCityUtil.ChooseCityListener { time ->

                                mPresenter.newDate = time!!
                                PickCityUtil.showTimePickView03(
                                    mContext,
                                    "结束时间",
                                    PickCityUtil.ChooseCityListener { time ->
                                        if (CodeUtils.getTime(mPresenter.newDate, time!!)) {
                                            // When CodeUtils.getTime reports the end before the
                                            // start, only a toast is shown, and endDate and newDay
                                            // keep their previous values.
                                            ToastUilts.showToastString02(
                                                mContext,
                                                "结束时间不可以小于开始时间"
                                            )
                                        } else {
                                            //                            设置天数
                                            var i = CodeUtils.Datedifference(
                                                mPresenter.newDate,
                                                time
                                            ).toInt()

                                            // Unlike the presets, this day count comes from
                                            // CodeUtils.Datedifference between the picked start
                                            // and end, and the picked end becomes endDate.
                                            mPresenter.newDay = i
                                            mPresenter.endDate = time
                                            findViewById<TextView>(R.id.tvNumDay).text =
                                                mPresenter.newDay.toString() + " 天"
                                        }

                                    })
                            })
                    }
                }
            }
        }






    }



    override fun onResume() {
        super.onResume()
        // Applies the immersive status-bar style through the base class each time the screen
        // resumes.
        setImmersionStateMode(this@DelayGchangActivity)
        // Sets the title to "延期" and makes the back arrow close the activity.
        findViewById<View>(R.id.titleLayout).findViewById<TextView>(R.id.tv_title).setText("延期")
        findViewById<View>(R.id.titleLayout).findViewById<ImageView>(R.id.im_finish)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    finish()
                }
            })
        findViewById<EditText>(R.id.ed_nr).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }


            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Shows the typed length out of 200 and caps the shown value at 200: 150
                // characters read "150/200" and 230 read "200/200". The text itself is not trimmed
                // here.
                if (s!!.length < 200) {
                    findViewById<TextView>(R.id.Num).text = s.length.toString() + "/" + 200
                } else {
                    findViewById<TextView>(R.id.Num).text = "200/200"
                }
            }
        })
        // Builds the card line from the intent extras name, startTime and endTime, shown as "name
        // (start 至 end)".
        findViewById<TextView>(R.id.vipcardName).text =
            intent.getStringExtra("name") + " (" + intent.getStringExtra("startTime") + " 至 " + intent.getStringExtra(
                "endTime"
            ) + ")"

        // endTime is cut at "T" to keep only the date part, so "2024-05-10T00:00:00" shows as
        // "2024-05-10".
        findViewById<TextView>(R.id.tvEndTIME).text =
            "有效期截止时间：" + intent.getStringExtra("endTime").split("T").get(0)

        // Remaining days are the CodeUtils.Datedifference from today's DQDate to that same date
        // part of endTime.
        findViewById<TextView>(R.id.tvyxq).text =
            "有效期剩余天数：" + CodeUtils.Datedifference(
                CodeUtils.DQDate(),
                (intent.getStringExtra("endTime").split("T").get(0))
            ).toInt() + "天"

    }
}
