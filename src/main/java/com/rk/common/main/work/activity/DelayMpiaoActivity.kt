/*
 * Lets the user choose how far to extend a card's validity, and shows the resulting day count next
 * to the card's name and current end date from the launching intent. initView sets a default end
 * date three months ahead and fills a four-column grid with five period options. On a tap, it
 * recomputes the presenter's endDate and newDay from today's date as returned by CodeUtils.DQDate.
 * The fixed periods shift the year and month parts of that date string, while the last option
 * chains two date pickers and derives the day count from the start and end dates chosen. onResume
 * wires the title bar, a 200-character counter for the text field and the card details from the
 * intent.
 */
package com.rk.common.main.work.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.rk.baihuihua.utils.HFQLogUtils
import com.rk.common.R
import com.rk.common.databinding.ActivityDelaympiaoBinding
import com.rk.common.main.work.adapter.DelayvipcardAdapter
import com.rk.common.main.work.bean.UpLoadImages
import com.rk.common.main.work.presenter.DelayMpiaoPresenter
import com.rk.common.utils.CodeUtils
import com.rk.common.utils.PickCityUtil
import com.rk.common.utils.TimeUtils
import com.rk.commonlibrary.base.BaseActivity
import com.rk.commonlibrary.utils.NnToastUtils.ToastUilts

class DelayMpiaoActivity : BaseActivity<DelayMpiaoPresenter, ActivityDelaympiaoBinding>() {
    /**
     * Period options shown in the grid; success marks the selected entry and file_path holds its
     * label. The adapter is handed this same list, so flag changes made here appear after a
     * refresh. Locals named list inside initView and the click handler shadow this field, which is
     * why those blocks write this.list.
     */
    val list = ArrayList<UpLoadImages>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflates the page layout and hides the base title bar; the page fills its own title
        // inside titleLayout in onResume.
        setContentView(R.layout.activity_delaympiao)
        hideTitleBar()

    }

    @SuppressLint("SetTextI18n")
    override fun initView() {
        // Gives the layout binding the presenter, so the layout can refer to it as pr.
        mBindingView.pr = mPresenter
        // The date splits into year, month and day strings. The first option is preselected, so
        // endDate starts three months ahead. Months 10 to 12 roll to 01 to 03 of the next year;
        // other months add 3 unpadded, e.g. "05" becomes "8". The day is kept, capped at the
        // target month's last day.
        val list = CodeUtils.DQDate().split("-").toMutableList()
        when (list[1]) {
            "10" -> {
                list[0] = (list[0].toInt() + 1).toString()
                list[1] = "01"
            }
            "11" -> {
                list[0] = (list[0].toInt() + 1).toString()
                list[1] = "02"
            }
            "12" -> {
                list[0] = (list[0].toInt() + 1).toString()
                list[1] = "03"
            }
            else -> {
                list[1] = (list[1].toInt() + 3).toString()
            }
        }
        list[2] = TimeUtils.clampDay(list[0], list[1], list[2])
        val newTime = "${list[0]}-${list[1]}-${list[2]}"
        mPresenter.endDate = newTime
        // Fixed to match the preselected three-month option, so the day label and endDate agree
        // before any tap.
        mPresenter.newDay = 90

        val tvNumDay= findViewById<TextView>(R.id.tvNumDay)

        tvNumDay.text = "${mPresenter.newDay.toString()} 天"
        // Cleared first so that a repeated call does not append a second set of five options; only
        // the first entry starts selected.
        this.list.clear()
        this.list.add(UpLoadImages(true, "三个月"))
        this.list.add(UpLoadImages(false, "半年"))
        this.list.add(UpLoadImages(false, "一年"))
        this.list.add(UpLoadImages(false, "三年"))
        this.list.add(UpLoadImages(false, "更多"))

        var adapter = DelayvipcardAdapter()
        // With four columns, the fifth option wraps onto a second row.
        findViewById<RecyclerView>(R.id.rc_List).layoutManager = GridLayoutManager(mContext, 4)
        findViewById<RecyclerView>(R.id.rc_List).adapter = adapter
        adapter.setNewInstance(this.list)
        // Only taps on an item's tvName view reach the child-click listener below.
        adapter.addChildClickViewIds(com.mimelia.nie.R.id.tvName)

        adapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == com.mimelia.nie.R.id.tvName) {
                // Single selection: every flag is cleared before the tapped entry is marked.
                for (item in this.list) {
                    item.success = false
                }
                this.list[position].success = true
                // The adapter already holds this list; the full refresh redraws both the
                // previously selected entry and the new one.
                adapter.setNewInstance(this.list)
                adapter.notifyDataSetChanged()

                // Branches on the label text, so these strings must match the labels added to the
                // list above.
                when (this.list[position].file_path) {
                    "三个月" -> {
                        val list = CodeUtils.DQDate().split("-").toMutableList()
                        // Same three-month shift as in initView, except that rolled-over months
                        // are written without a leading zero, e.g. 2024-11-15 becomes 2025-2-15.
                        when (list[1]) {
                            "10" -> {
                                list[0] = (list[0].toInt() + 1).toString()
                                list[1] = 1.toString()
                            }
                            "11" -> {
                                list[0] = (list[0].toInt() + 1).toString()
                                list[1] = 2.toString()
                            }
                            "12" -> {
                                list[0] = (list[0].toInt() + 1).toString()
                                list[1] = 3.toString()
                            }
                            else -> {
                                list[1] = (list[1].toInt() + 3).toString()
                            }
                        }
                        list[2] = TimeUtils.clampDay(list[0], list[1], list[2])
                        val newTime = "${list[0]}-${list[1]}-${list[2]}"
                        mPresenter.endDate = newTime
                        // A fixed 90, not the real number of days up to endDate.
                        mPresenter.newDay = 90
                        HFQLogUtils.e("newTime："+newTime)
                        findViewById<TextView>(R.id.tvNumDay).text =
                            "${mPresenter.newDay.toString()} 天"
                    }
                    "半年" -> {
                        val list = CodeUtils.DQDate().split("-").toMutableList()
                        // Six-month shift: July to September roll to 01 to 03 of the next year,
                        // whether or not the month has a leading zero, and October to December
                        // roll to 04 to 06. Any other month adds 6 unpadded in the same year, e.g.
                        // "03" becomes "9".
                        when (list[1]) {
                            "10" -> {
                                list[0] = (list[0].toInt() + 1).toString()
                                list[1] = "04"
                            }
                            "11" -> {
                                list[0] = (list[0].toInt() + 1).toString()
                                list[1] = "05"
                            }
                            "12" -> {
                                list[0] = (list[0].toInt() + 1).toString()
                                list[1] = "06"
                            }
                            "7" -> {
                                list[0] = (list[0].toInt() + 1).toString()
                                list[1] = "01"
                            }
                            "8" -> {
                                list[0] = (list[0].toInt() + 1).toString()
                                list[1] = "02"
                            }
                            "9" -> {
                                list[0] = (list[0].toInt() + 1).toString()
                                list[1] = "03"
                            }
                            "07" -> {
                                list[0] = (list[0].toInt() + 1).toString()
                                list[1] = "01"
                            }
                            "08" -> {
                                list[0] = (list[0].toInt() + 1).toString()
                                list[1] = "02"
                            }
                            "09" -> {
                                list[0] = (list[0].toInt() + 1).toString()
                                list[1] = "03"
                            }
                            else -> {
                                list[1] = (list[1].toInt() + 6).toString()
                            }
                        }
                        list[2] = TimeUtils.clampDay(list[0], list[1], list[2])
                        val newTime = "${list[0]}-${list[1]}-${list[2]}"
                        mPresenter.endDate = newTime
                        // A fixed 180, whatever the actual month lengths.
                        mPresenter.newDay = 180
                        HFQLogUtils.e("newTime："+newTime)
                        findViewById<TextView>(R.id.tvNumDay).text =
                            "${mPresenter.newDay.toString()} 天"

                    }
                    "一年" -> {
                        val list = CodeUtils.DQDate().split("-").toMutableList()
                        // Only the year changes; the month is kept as returned by DQDate and the
                        // day is capped at that month's last day.
                        list[0] = (list[0].toInt() + 1).toString()
                        list[2] = TimeUtils.clampDay(list[0], list[1], list[2])
                        val newTime = "${list[0]}-${list[1]}-${list[2]}"
                        mPresenter.endDate = newTime
                        HFQLogUtils.e("newTime："+newTime)
                        mPresenter.newDay = 365
                        findViewById<TextView>(R.id.tvNumDay).text =
                            "${mPresenter.newDay.toString()} 天"

                    }
                    "三年" -> {
                        val list = CodeUtils.DQDate().split("-").toMutableList()
                        // Three years ahead with the month kept, so the capped day only matters
                        // for a month such as February whose length varies.
                        list[0] = (list[0].toInt() + 3).toString()
                        list[2] = TimeUtils.clampDay(list[0], list[1], list[2])
                        val newTime = "${list[0]}-${list[1]}-${list[2]}"
                        mPresenter.endDate = newTime
                        HFQLogUtils.e("newTime："+newTime)
                        // 365*3 = 1095; leap days are not counted.
                        mPresenter.newDay = 365*3
                        findViewById<TextView>(R.id.tvNumDay).text =
                            "${mPresenter.newDay.toString()} 天"
                    }
                    "更多" -> {
                        // The two pickers run in sequence: the start date is chosen first, and the
                        // end picker opens from inside the first callback.
                        PickCityUtil.showTimePickView03(
                            mContext,
                            "开始时间",
                            object : PickCityUtil.ChooseCityListener {
                                override fun chooseCity(city: String?) {
                                    // Stored before the end date is picked, so it stays set even
                                    // when that end date is then rejected. The !! throws if the
                                    // picker passes null.
                                    mPresenter.newDate = city!!
                                    PickCityUtil.showTimePickView03(mContext,
                                        "结束时间",
                                        object : PickCityUtil.ChooseCityListener {
                                            override fun chooseCity(city: String?) {
                                                // When getTime flags the pair, only a toast is
                                                // shown, and endDate and newDay keep their previous
                                                // values.
                                                if (CodeUtils.getTime(mPresenter.newDate, city!!)) {
                                                    ToastUilts.showToastString02(mContext,"结束时间不可以小于开始时间")
                                                } else {
                                                    // Day count between the two picked dates, narrowed
                                                    // with toInt. endDate follows the end picker, while
                                                    // the start date is kept only in newDate.
                                                    mPresenter.newDay =
                                                        CodeUtils.Datedifference(
                                                            mPresenter.newDate,
                                                            city
                                                        ).toInt()
                                                    mPresenter.endDate = city

                                                    findViewById<TextView>(R.id.tvNumDay).text =
                                                        "${mPresenter.newDay.toString()} 天"
                                                }
                                            }

                                        })
                                }

                            })

                    }
                }

            }


        }


    }

    /**
     * Runs on every return to the screen, so the title, the back button and the text watcher below
     * are set up again each time.
     */
    override fun onResume() {
        super.onResume()
        //修改顶部状态栏
        BaseActivity.setImmersionStateMode(this)
        findViewById<View>(R.id.titleLayout).findViewById<TextView>(R.id.tv_title).text =
            "门票延期"
        findViewById<View>(R.id.titleLayout).findViewById<ImageView>(R.id.im_finish)
            .setOnClickListener {
                finish()
            }
        // Live character counter for the text field, measured against a 200-character limit.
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
                // Shows the real length below 200 and a fixed 200/200 at or above it, e.g. 57
                // characters show 57/200. The !! throws if the callback receives null.
                if (s!!.length < 200) {
                    findViewById<TextView>(R.id.Num).text = "${s.length}/200"
                } else {
                    findViewById<TextView>(R.id.Num).text = "200/200"
                }

            }

        })


        // Card name passed in the intent under "name"; a missing extra leaves the view empty.
        findViewById<TextView>(R.id.vipcardName).text = intent.getStringExtra("name")

        // If the endTime extra is missing, the concatenation shows the text "null" after the
        // label.
        findViewById<TextView>(R.id.tvEndTIME).text =
            "有效期截止时间：" + intent.getStringExtra("endTime")

        // Remaining days from today to the passed end time. The result is turned into text and cut
        // at the first "T", and the whole text is kept when there is no "T". A missing endTime
        // extra throws here.
        findViewById<TextView>(R.id.tvyxq).text = "卡剩余有效天数：" + CodeUtils.Datedifference(
            CodeUtils.DQDate(),
            intent.getStringExtra("endTime")!!
        ).toString().split("T")[0] + "天"

    }

}
