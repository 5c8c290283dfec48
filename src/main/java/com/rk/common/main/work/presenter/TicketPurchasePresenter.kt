/*
 * Backs the ticket purchase screen. The click listener changes the ticket count, switches between
 * the member and non-member buyer panels, opens the member picker, and on tvBtn validates the
 * buyer before calling GoOrder. getWeekDate fills a seven-tab date strip and keeps selectDate in
 * step with the selected tab; until it has run, useDate is sent empty. GoOrder posts an order
 * built from stopNum, selectDate, memberId and the intent's product id and price. It then opens
 * TicketCollectionActivity with the returned orderId and the same figures, and closes this screen.
 */
package com.rk.common.main.work.presenter

import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.google.android.material.tabs.TabLayout
import com.google.gson.Gson
import com.lzy.okgo.OkGo
import com.lzy.okgo.model.Response
import com.rk.baihuihua.utils.HFQLogUtils
import com.rk.common.R
import com.rk.common.api.Urls
import com.rk.common.api.okgo.StringCallback
import com.rk.common.main.work.activity.MemberActivity
import com.rk.common.main.work.activity.TicketCollectionActivity
import com.rk.common.main.work.activity.TicketPurchaseActivity
import com.rk.common.main.work.bean.LockOrderBean
import com.rk.common.utils.CodeUtils
import com.rk.common.utils.DES
import com.rk.commonlibrary.base.BasePresenter
import com.rk.commonlibrary.utils.BaseSharedDataUtil
import com.rk.commonlibrary.utils.NnToastUtils.ToastUilts

import kotlinx.coroutines.delay

import org.json.JSONObject

import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * 门票购买：选日期、数量和购票人，下单后去收款
 */
class TicketPurchasePresenter : BasePresenter<TicketPurchaseActivity>() {
    /**
     * Weekday names indexed by Calendar.DAY_OF_WEEK - 1, Sunday first.
     */
    val tabList = arrayListOf("日", "一", "二", "三", "四", "五", "六")
    /**
     * Ticket count shown in Num. It starts at 1 and the minus button never takes it below 1.
     */
    var stopNum = 1
    /**
     * Empty means no member is chosen. The member branch of tvBtn refuses to order while it is
     * empty, and choosing non-member clears it.
     */
    var memberId = ""
    /**
     * getWeekDate sets this to the first tab's date and updates it on each tab selection. It is
     * sent as useDate in "yyyy-MM-dd" form.
     */
    var selectDate = ""
    /**
     * true while the buyer is a member picked from the member list.
     */
    var vipFlag = true

    /**
     * Disables the tapped view for 500 ms to absorb double taps, then acts on its id.
     */
    val viewOnclick: View.OnClickListener = View.OnClickListener { v ->
        // 防止重复点击，500ms 后恢复可点击
        v.isClickable = false
        CodeUtils.launch({
            delay(500)
            v.isClickable = true
        }, {})
        when (v.id) {
            R.id.relative_jia -> {
                // There is no upper bound: each tap adds one ticket.
                stopNum++
                mView.findViewById<TextView>(R.id.Num).text = stopNum.toString()
            }
            R.id.relative_jian -> {
                // At least one ticket is bought.
                if (stopNum > 1) {
                    stopNum--
                }
                mView.findViewById<TextView>(R.id.Num).text = stopNum.toString()
            }
            // Switches to the member panel. memberId is left as it was, so a member chosen before
            // the switch is still used.
            R.id.tv_vip -> { // 会员
                mView.findViewById<TextView>(R.id.tv_vip).setTextColor(Color.parseColor("#FFFFFF"))
                mView.findViewById<TextView>(R.id.tv_vip).setBackgroundResource(R.drawable.bg_0a64ff_22)
                mView.findViewById<TextView>(R.id.tv_vip_f).setTextColor(Color.parseColor("#333333"))
                mView.findViewById<TextView>(R.id.tv_vip_f).setBackgroundResource(R.drawable.kuang_dcdee0_22)
                mView.findViewById<RelativeLayout>(R.id.relative_vip).visibility = View.VISIBLE
                mView.findViewById<LinearLayout>(R.id.linear_vip_btn).visibility = View.GONE
                mView.findViewById<RelativeLayout>(R.id.relative_fvip_name).visibility = View.GONE
                mView.findViewById<View>(R.id.view_show).visibility = View.GONE
                mView.findViewById<RelativeLayout>(R.id.relative_fvip_phone).visibility = View.GONE
                vipFlag = true
            }
            R.id.tv_vip_f -> { // 非会员
                mView.findViewById<TextView>(R.id.tv_vip_f).setTextColor(Color.parseColor("#FFFFFF"))
                mView.findViewById<TextView>(R.id.tv_vip_f).setBackgroundResource(R.drawable.bg_0a64ff_22)
                mView.findViewById<TextView>(R.id.tv_vip).setTextColor(Color.parseColor("#333333"))
                mView.findViewById<TextView>(R.id.tv_vip).setBackgroundResource(R.drawable.kuang_dcdee0_22)
                mView.findViewById<RelativeLayout>(R.id.relative_vip).visibility = View.GONE
                mView.findViewById<LinearLayout>(R.id.linear_vip_btn).visibility = View.GONE
                mView.findViewById<RelativeLayout>(R.id.relative_fvip_name).visibility = View.VISIBLE
                mView.findViewById<View>(R.id.view_show).visibility = View.VISIBLE
                mView.findViewById<RelativeLayout>(R.id.relative_fvip_phone).visibility = View.VISIBLE
                // A member picked earlier is not tied to a non-member order.
                memberId = ""
                vipFlag = false
            }
            // Both pick paths open the member list with type "4" and request code 100.
            R.id.tv_vipName -> {
                mView.startActivityForResult(Intent(mView, MemberActivity::class.java).putExtra("type", "4"), 100)
            }
            R.id.linear_vip_btn -> {
                mView.startActivityForResult(Intent(mView, MemberActivity::class.java).putExtra("type", "4"), 100)
            }
            // The member path needs only a chosen member. The non-member path checks the name with
            // DES.isLegalName, then needs at least 11 characters in the phone box: 10 fails, 11 or
            // more passes. Each failure shows a toast and sends nothing.
            R.id.tvBtn -> {
                if (vipFlag) {
                    if (TextUtils.isEmpty(memberId)) {
                        ToastUilts.showToastString02(mContext, "请选择会员！")
                    } else {
                        GoOrder()
                    }
                } else {
                    if (DES.isLegalName(mView.findViewById<EditText>(R.id.ed_bookingName).text.toString())) {
                        if (mView.findViewById<EditText>(R.id.ed_ed_bookingPhone).text.toString().length < 11) {
                            ToastUilts.showToastString02(mContext, "手机号格式错误！")
                        } else {
                            GoOrder()
                        }
                    } else {
                        ToastUilts.showToastString02(mContext, "姓名不可以有符号数字！")
                    }
                }
            }
        }
    }

    /**
     * 下单，成功后去门票收款
     */
    fun GoOrder() {
        // Contact name and phone come from the member labels or the non-member boxes, following
        // vipFlag. The same values are passed on in the success intent.
        val linkMan: String
        val linkPhone: String
        if (vipFlag) {
            linkMan = mView.findViewById<TextView>(R.id.tv_vipNewName).text.toString()
            linkPhone = mView.findViewById<TextView>(R.id.tv_vipPhone).text.toString()
        } else {
            linkMan = mView.findViewById<EditText>(R.id.ed_bookingName).text.toString()
            linkPhone = mView.findViewById<EditText>(R.id.ed_ed_bookingPhone).text.toString()
        }
        val price = mView.intent.getDoubleExtra("price", 0.0)
        // BigDecimal.valueOf works from the double's decimal text, so the total stays exact. For
        // example, price 0.1 with 3 tickets gives 0.3 rather than the plain double product
        // 0.30000000000000004.
        val orderMoney = BigDecimal.valueOf(price).multiply(BigDecimal.valueOf(stopNum.toLong())).toDouble()
        val json = JSONObject()
        // productId comes from the "id" extra. salePrice is the unit price and orderMoney the
        // total for num tickets.
        json.put("productId", mView.intent.getStringExtra("id"))
        json.put("num", stopNum)
        json.put("useDate", selectDate)
        json.put("linkMan", linkMan)
        json.put("linkPhone", linkPhone)
        json.put("memberId", memberId)
        json.put("salePrice", price)
        json.put("orderMoney", orderMoney)
        json.put("remark", mView.findViewById<EditText>(R.id.ed_remarks).text.toString())
        HFQLogUtils.e(json.toString())
        OkGo.post<String>(Urls.ORDERTICKET)
            .tag(this)
            .upJson(json.toString())
            .headers("Authorization", BaseSharedDataUtil.getToken(mContext))
            .execute(object : StringCallback<String>(mView, true) {
                override fun onSuccess(response: Response<String>) {
                    HFQLogUtils.e(response.body().toString())
                    // LockOrderBean supplies the orderId and createDate handed to the collection
                    // screen.
                    val bean = Gson().fromJson(response.body(), LockOrderBean::class.java)
                    val intent = Intent(mView, TicketCollectionActivity::class.java)
                    intent.putExtra("orderId", bean.orderId)
                    intent.putExtra("linkMan", linkMan)
                    intent.putExtra("linkPhone", linkPhone)
                    intent.putExtra("name", mView.intent.getStringExtra("name"))
                    intent.putExtra("price", price)
                    intent.putExtra("num", stopNum)
                    intent.putExtra("createTime", bean.createDate)
                    intent.putExtra("money", orderMoney)
                    mView.startActivity(intent)
                    // This screen closes after the collection screen starts, so it drops off the
                    // back stack.
                    mView.finish()
                }

                override fun onError(response: Response<String>) {
                    super.onError(response)
                }
            })
    }

    /**
     * Seven day tabs from date on; the picked day is the day the ticket is used.
     */
    fun getWeekDate(date: Date) {
        // One entry per day, from date itself (offset 0) through six days later.
        val dateList = ArrayList<String>()
        for (i in 0..6) {
            dateList.add(DateToWeek(date, i))
        }
        val tab = mView.findViewById<TabLayout>(R.id.tab_course)
        // Clears existing tabs so repeated calls end with exactly seven.
        tab.removeAllTabs()
        for (i in 0 until dateList.size) {
            // Each entry reads "周X" + "date" + "yyyy-MM-dd".
            val list = dateList[i].split("date")
            val list1 = list[1].split("-")
            tab.addTab(tab.newTab())
            // Splitting on "date" gives the weekday label and the ISO date. The date's month and
            // day parts become the second line, so a tab reads "周三" above "MM月dd日".
            tab.getTabAt(i)?.text = list[0] + "\n" + list1[1] + "月" + list1[2] + "日"
        }
        // This select runs before the listener below is attached, so selectDate is set by hand on
        // the next line.
        tab.getTabAt(0)?.select()
        selectDate = dateList[0].split("date")[1]
        tab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(t: TabLayout.Tab?) {
                // The tab position indexes the dateList captured by this call.
                selectDate = dateList[t!!.position].split("date")[1]
            }

            override fun onTabUnselected(t: TabLayout.Tab?) {
            }

            override fun onTabReselected(t: TabLayout.Tab?) {
            }
        })
    }

    /**
     * Returns "周", the weekday name, the literal separator "date", then the date i days after
     * dateFirst in "yyyy-MM-dd". getWeekDate splits on that separator.
     */
    fun DateToWeek(dateFirst: Date, i: Int): String {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd")
        val calendar: Calendar = Calendar.getInstance()
        calendar.time = dateFirst
        // Calendar.add carries over month and year ends. For example, three days after the 30th of
        // a 31-day month is the 2nd of the next month.
        calendar.add(Calendar.DATE, i)
        val date = dateFormat.format(calendar.time)
        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so week-1 indexes tabList.
        val week = calendar.get(Calendar.DAY_OF_WEEK)
        return "周" + tabList[week - 1] + "date" + date
    }
}
