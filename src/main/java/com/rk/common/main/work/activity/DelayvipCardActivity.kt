/*
 * Lets the user pick how long to extend a member card and shows the member's name, end date and
 * remaining days. initView fills a four-column grid with five period options and preselects the
 * first. Choosing an option writes its day count into the presenter's newDay and the tvNumDay
 * label. The custom option instead opens two date pickers in turn, keeps the start in the
 * presenter's newDate and derives newDay from the range. onResume fills the title, back button, a
 * 200-character counter for ed_nr and the card details from the launching intent's "name" and
 * "endTime" extras.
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

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.rk.common.R
import com.rk.common.databinding.ActivityDelayvipcardBinding
import com.rk.common.main.work.adapter.DelayvipcardAdapter
import com.rk.common.main.work.bean.UpLoadImages
import com.rk.common.main.work.presenter.DelayvipCardPresenter
import com.rk.common.utils.CodeUtils
import com.rk.common.utils.PickCityUtil
import com.rk.commonlibrary.base.BaseActivity
import com.rk.commonlibrary.utils.NnToastUtils.ToastUilts

/**
 * Screen for extending a member card; mPresenter, mBindingView and mContext are not declared here
 * and come from BaseActivity.
 */
class DelayvipCardActivity : BaseActivity<DelayvipCardPresenter, ActivityDelayvipcardBinding>() {
    /**
     * Backing list for the period grid: each item's boolean marks the selected option and its
     * file_path holds the label the click handler matches on.
     */
    val list = ArrayList<UpLoadImages>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflates the layout and hides the base title bar; the screen's own titleLayout is filled
        // in onResume.
        setContentView(R.layout.activity_delayvipcard)
        hideTitleBar()

    }


    override fun initView() {
        // Hands the presenter to the binding so layout expressions can reach it and the
        // newDay/newDate values it holds.
        mBindingView.pr = mPresenter
        // Expects a dash-separated year-month-day string: index 1 is compared as text and index 2
        // is read below, so fewer than three parts would throw.
        val arrayOfStrs = CodeUtils.DQDate().split("-").toMutableList()
//        当前月份后三个月
        when (arrayOfStrs[1]) {
            "10" -> {
                // Months 10 to 12 roll into the next year, so a month field of "11" raises the
                // year by one and becomes "2". Any other month just adds 3, so "05" becomes "8"
                // with no leading zero.
                arrayOfStrs[0] = (arrayOfStrs[0].toInt() + 1).toString()
                arrayOfStrs[1] = "1"
            }
            "11" -> {
                arrayOfStrs[0] = (arrayOfStrs[0].toInt() + 1).toString()
                arrayOfStrs[1] = "2"
            }
            "12" -> {
                arrayOfStrs[0] = (arrayOfStrs[0].toInt() + 1).toString()
                arrayOfStrs[1] = "3"
            }
            else -> arrayOfStrs[1] = (arrayOfStrs[1].toInt() + 3).toString()
        }
        val strYear1 = arrayOfStrs[0]
        val strMonth1 = arrayOfStrs[1]
        val strDay1 = arrayOfStrs[2].toString()
        // The preselected option is three months, so the starting count matches it: 90, shown as
        // "90 天".
        mPresenter.newDay = 90
        val tvnum=findViewById<TextView>(R.id.tvNumDay)
        tvnum.text=(mPresenter.newDay.toString() + " " + "天")

        // Clearing first means the list holds exactly these five options whatever it held before.
        list.clear()
        // Only the first option starts selected, which agrees with the 90 days set above.
        list.add(UpLoadImages(true, "三个月"))
        list.add(UpLoadImages(false, "半年"))
        list.add(UpLoadImages(false, "一年"))
        list.add(UpLoadImages(false, "三年"))
        list.add(UpLoadImages(false, "更多"))
        val adapter = DelayvipcardAdapter()
        val rc_List = findViewById<RecyclerView>(R.id.rc_List) //绑定id
        // Four columns for five options, so the fifth, 更多, wraps onto a second row.
        rc_List.setLayoutManager(GridLayoutManager(this.mContext, 4)) //中间是布局要求每行放几个Item
        rc_List.setAdapter(adapter)
        // The adapter is given this list, which the click handler below edits in place and hands
        // back.
        adapter.setNewInstance(list)
        // Only taps on an item's tvName child view reach the listener below.
        adapter.addChildClickViewIds(com.mimelia.nie.R.id.tvName)
        adapter.setOnItemChildClickListener(object : OnItemChildClickListener {
            override //添加点击事件 
            fun onItemChildClick(
                adapter: BaseQuickAdapter<*, *>,
                view: View,
                position: Int
            ) {
                if (view.getId() == com.mimelia.nie.R.id.tvName) {
                    // Single selection: every flag is cleared, then only the tapped position is
                    // set, so exactly one option ends up marked.
                    var i = 0
                    while (i < list.size) {
                        list[i].success = false
                        i++
                    }
                    list[position].success = true
                    (adapter as BaseQuickAdapter<UpLoadImages, *>).setNewInstance(list)
                    // Redraws every item so both the old and the new selection change on screen.
                    adapter.notifyDataSetChanged()
                    // The tapped item's label picks the period. Each fixed branch sets
                    // mPresenter.newDay and rewrites tvNumDay from it.
                    when (list[position].file_path) {
                        "三个月" -> {
                            val arrayOfStrs = CodeUtils.DQDate().split("-").toMutableList()
                            //        当前月份后三个月
                            when (arrayOfStrs[1]) {
                                "10" -> {
                                    arrayOfStrs[0] = (arrayOfStrs[0].toInt() + 1).toString()
                                    arrayOfStrs[1] = "1"
                                }
                                "11" -> {
                                    arrayOfStrs[0] = (arrayOfStrs[0].toInt() + 1).toString()
                                    arrayOfStrs[1] = "2"
                                }
                                "12" -> {
                                    arrayOfStrs[0] = (arrayOfStrs[0].toInt() + 1).toString()
                                    arrayOfStrs[1] = "3"
                                }
                                else -> arrayOfStrs[1] =
                                    (arrayOfStrs[1].toInt() + 3).toString()
                            }
                            val strYear = arrayOfStrs[0]
                            val strMonth = arrayOfStrs[1]
                            val strDay = arrayOfStrs[2].toString()
                            // Three months counts as a fixed 90 days, not the calendar span from
                            // the date parts above.
                            mPresenter.newDay = 90
                            val tvnum = findViewById<TextView>(R.id.tvNumDay)
                            tvnum.text = (mPresenter.newDay.toString() + " " + "天")
                        }
                        "半年" -> {
                            val arrayOfStrs = CodeUtils.DQDate().split("-").toMutableList()
                            //        当前月份后半年
                            when (arrayOfStrs[1]) {
                                "10" -> {
                                    arrayOfStrs[0] = (arrayOfStrs[0].toInt() + 1).toString()
                                    arrayOfStrs[1] = "3"
                                }
                                "11" -> {
                                    arrayOfStrs[0] = (arrayOfStrs[0].toInt() + 1).toString()
                                    arrayOfStrs[1] = "4"
                                }
                                "12" -> {
                                    arrayOfStrs[0] = (arrayOfStrs[0].toInt() + 1).toString()
                                    arrayOfStrs[1] = "5"
                                }
                                else -> arrayOfStrs[1] =
                                    (arrayOfStrs[1].toInt() + 6).toString()
                            }
                            val strYear = arrayOfStrs[0]
                            val strMonth = arrayOfStrs[1]
                            val strDay = arrayOfStrs[2].toString()
                            // Half a year counts as a fixed 180 days.
                            mPresenter.newDay = 180
                            val tvnum = findViewById<TextView>(R.id.tvNumDay)
                            tvnum.text = (mPresenter.newDay.toString() + " " + "天")
                        }
                        "一年" -> {
                            val arrayOfStrs = CodeUtils.DQDate().split("-").toMutableList()
                            //        当前年份后一年
                            arrayOfStrs[0] = (arrayOfStrs[0].toInt() + 1).toString()
                            val strYear = arrayOfStrs[0]
                            val strMonth = arrayOfStrs[1]
                            val strDay = arrayOfStrs[2].toString()
                            // One year counts as 365 days whatever year the date string holds.
                            mPresenter.newDay = 365
                            val tvnum = findViewById<TextView>(R.id.tvNumDay)
                            tvnum.text = (mPresenter.newDay.toString() + " " + "天")
                        }
                        "三年" -> {
                            val arrayOfStrs = CodeUtils.DQDate().split("-").toMutableList()
                            //        当前年份后三年
                            arrayOfStrs[0] = (arrayOfStrs[0].toInt() + 3).toString()
                            val strYear = arrayOfStrs[0]
                            val strMonth = arrayOfStrs[1]
                            val strDay = arrayOfStrs[2].toString()
                            // Three years counts as 3 × 365 = 1095 days.
                            mPresenter.newDay = 1095
                            val tvnum = findViewById<TextView>(R.id.tvNumDay)
                            tvnum.text = (mPresenter.newDay.toString() + " " + "天")
                        }
                        "更多" -> {
                            // Custom range: the end picker only opens from inside the start
                            // picker's callback, so the start is always chosen first.
                            PickCityUtil.showTimePickView03(
                                mContext,
                                "开始时间",
                                object : PickCityUtil.ChooseCityListener {
                                    override fun chooseCity(cityInfo: String?) {
                                        // The start must be stored before the end picker opens
                                        // because the end callback reads it back from the
                                        // presenter; a null pick throws at the !! here.
                                        mPresenter.newDate = cityInfo!!
                                        PickCityUtil.showTimePickView03(
                                            mContext,
                                            "结束时间",
                                            object : PickCityUtil.ChooseCityListener {
                                                override fun chooseCity(cityInfo: String?) {
                                                    // When getTime returns true for the start/end pair,
                                                    // only a toast is shown, and newDay and the label
                                                    // keep their previous values.
                                                    if (CodeUtils.getTime(
                                                            mPresenter.newDate,
                                                            cityInfo!!
                                                        )
                                                    ) {
                                                        ToastUilts.showToastString02(
                                                            mContext,
                                                            "结束时间不可以小于开始时间"
                                                        )
                                                    } else {
                                                        // Otherwise the day count is Datedifference of the
                                                        // two picked values, converted with toInt() and
                                                        // shown as "N 天".
                                                        mPresenter.newDay =
                                                            CodeUtils.Datedifference(
                                                                mPresenter.newDate,
                                                                cityInfo
                                                            ).toInt()
                                                        val tvnum =
                                                            findViewById<TextView>(R.id.tvNumDay)
                                                        tvnum.text =
                                                            (mPresenter.newDay.toString() + " " + "天")
                                                    }
                                                }
                                            })
                                    }
                                })
                        }
                    }
                }
            }
        })
    }

    /**
     * Runs on every resume, so the title, listeners and card details are set again each time the
     * screen comes back.
     */
    override fun onResume() {
        super.onResume()
        // Applies the base class's immersive status-bar mode first. The end date shown later keeps
        // only the text of endTime before its first "T". The remaining-days figure is
        // Datedifference from DQDate() to that date.
        BaseActivity.setImmersionStateMode(this)
        // 设置标题
        findViewById<View>(R.id.titleLayout).findViewById<TextView>(R.id.tv_title)
            .text = "会员卡延期"

//        返回按钮的点击监听  
        val imageView = findViewById<View>(R.id.titleLayout).findViewById<ImageView>(
            R.id.im_finish
        )
        // The back icon inside titleLayout closes this screen.
        imageView.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                finish()
            }
        })
        // Live character counter for the ed_nr field, written to the Num view after each edit.
        findViewById<EditText>(R.id.ed_nr).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Below 200 the length is shown, so 57 characters give "57/200". At 200 or more
                // the label stays "200/200", even for longer text.
                if (s!!.length < 200) {
                    findViewById<TextView>(R.id.Num).text = s.length.toString() + "/" + "200"
                } else {
                    findViewById<TextView>(R.id.Num).text = "200/200"
                }
            }
        })
//        姓名
        findViewById<TextView>(R.id.vipcardName).text = intent.getStringExtra("name")
//            截止时间赋值
        findViewById<TextView>(R.id.tvEndTIME).text =
            "有效期截止时间：" + intent.getStringExtra("endTime").split("T").get(0)
//        会员有效期剩余的天数
        findViewById<TextView>(R.id.tvyxq).text =
            "卡剩余有效天数：" + CodeUtils.Datedifference(
                CodeUtils.DQDate(),
                intent.getStringExtra("endTime").split("T").get(0)
            ).toInt() + "天"
    }
}
