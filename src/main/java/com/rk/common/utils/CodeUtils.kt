/*
 * Collects date helpers built on new SimpleDateFormat instances in the default locale and time
 * zone, plus a main-thread coroutine launcher, two-decimal rounding and two EditText helpers. The
 * date getters start from Calendar.getInstance() (now) and move it with set or add before
 * formatting. Parsing goes through stringToDate, which turns null or unparsable text into null.
 * The comparison and difference methods then return false, 0 or "" instead of throwing.
 */
package com.rk.common.utils

import android.app.Activity
import android.content.Context
import android.text.InputFilter
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * 日期、协程和输入框的常用方法。日期一律为 "yyyy-MM-dd"。
 */
object CodeUtils {

    /**
     * 在主线程里执行 block，出错时交给 catchBlock
     */
    fun launch(block: suspend () -> Unit, catchBlock: suspend (Throwable) -> Unit): Job {
        // GlobalScope is not tied to any screen, so the job runs to the end unless the returned
        // Job is cancelled.
        return GlobalScope.launch(Dispatchers.Main) {
            try {
                // Catching Throwable also catches CancellationException, so a cancelled job runs
                // catchBlock too.
                block()
            } catch (e: Throwable) {
                catchBlock(e)
            }
        }
    }

    private fun format(calendar: Calendar): String {
        return SimpleDateFormat("yyyy-MM-dd").format(calendar.time)
    }

    /**
     * 当前日期
     */
    fun DQDate(): String {
        return format(Calendar.getInstance())
    }

    /**
     * 今天加 day 天的日期，day 为负时是之前的日期
     */
    fun getOldDateDay(day: Int): String {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.DATE, day)
        return format(calendar)
    }

    /**
     * Same result as getOldDateDay.
     */
    fun getOldDate(day: Int): String {
        return getOldDateDay(day)
    }

    fun getYesterday(): String {
        return getOldDateDay(-1)
    }

    /**
     * 本月第一天
     */
    fun MonthOne(): String {
        val calendar = Calendar.getInstance()
        // Only the day field changes; the time of day is kept but not formatted.
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        return format(calendar)
    }

    /**
     * 本月最后一天
     */
    fun Monthlast(): String {
        val calendar = Calendar.getInstance()
        // getActualMaximum gives 28 to 31, depending on the month and leap year.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH))
        return format(calendar)
    }

    /**
     * 上月第一天
     */
    fun shangMonthOne(): String {
        val calendar = Calendar.getInstance()
        // The day is set to 1 before stepping back a month, so the result is the 1st of the
        // previous month.
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        calendar.add(Calendar.MONTH, -1)
        return format(calendar)
    }

    /**
     * 上月最后一天
     */
    fun shangMonthLast(): String {
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        // The first of this month minus one day is the last day of the previous month, e.g. 1
        // March gives 28 or 29 February.
        calendar.add(Calendar.DATE, -1)
        return format(calendar)
    }

    /**
     * 本周一
     */
    fun getZhou1(): String {
        val calendar = Calendar.getInstance()
        calendar.firstDayOfWeek = Calendar.MONDAY
        // With Monday as the first day, this moves within the Monday-to-Sunday week. On a Sunday
        // it returns the Monday six days earlier.
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.MONDAY)
        return format(calendar)
    }

    /**
     * 本周日
     */
    fun getZhou7(): String {
        val calendar = Calendar.getInstance()
        calendar.firstDayOfWeek = Calendar.MONDAY
        // Sunday closes that Monday-based week, so on a Monday this returns the date six days
        // later.
        calendar.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY)
        return format(calendar)
    }

    /**
     * 结束日期早于开始日期时为 true；日期读不出时为 false
     */
    fun getTime(start: String?, end: String?): Boolean {
        // end is passed first, so the result is true only when end falls strictly before start.
        // Equal dates give false.
        return isBefore("yyyy-MM-dd", end, start)
    }

    /**
     * 同 getTime，比较到分钟（"yyyy-MM-dd HH:mm"）
     */
    fun getTime2(start: String?, end: String?): Boolean {
        return isBefore("yyyy-MM-dd HH:mm", end, start)
    }

    private fun isBefore(pattern: String, a: String?, b: String?): Boolean {
        // Either side being null or unparsable gives false.
        val dateA = stringToDate(a, pattern) ?: return false
        val dateB = stringToDate(b, pattern) ?: return false
        return dateA.before(dateB)
    }

    /**
     * start 到 end 相差的天数
     */
    fun Datedifference(start: String?, end: String?): Int {
        val startDate = stringToDate(start, "yyyy-MM-dd") ?: return 0
        val endDate = stringToDate(end, "yyyy-MM-dd") ?: return 0
        // Rounding the millisecond gap over a 24-hour day absorbs 23- or 25-hour daylight-saving
        // days. An end before start gives a negative count.
        return Math.round((endDate.time - startDate.time) / TimeUnit.DAYS.toMillis(1).toDouble()).toInt()
    }

    /**
     * 星期几："一" … "日"
     */
    fun getWeek(date: String?): String {
        val d = stringToDate(date, "yyyy-MM-dd") ?: return ""
        val calendar = Calendar.getInstance()
        calendar.time = d
        // DAY_OF_WEEK runs from 1 (Sunday) to 7, matching this Sunday-first array.
        return arrayOf("日", "一", "二", "三", "四", "五", "六")[calendar.get(Calendar.DAY_OF_WEEK) - 1]
    }

    /**
     * 图表横轴的日期："yyyy-MM-dd" 为 "MM-dd"，"yyyy-MM" 为 "MM月"，其他原样
     */
    fun formatDate(date: String): String {
        // The full pattern is tried first because SimpleDateFormat.parse ignores trailing text.
        // The "yyyy-MM" pattern would also accept a full date and return "MM月".
        stringToDate(date, "yyyy-MM-dd")?.let { return SimpleDateFormat("MM-dd").format(it) }
        stringToDate(date, "yyyy-MM")?.let { return SimpleDateFormat("MM月").format(it) }
        return date
    }

    /**
     * 保留两位小数，四舍五入
     */
    fun round(value: Double): Double {
        // Building the BigDecimal from the double's text keeps the written digits, so 2.675 rounds
        // to 2.68. Building it from the raw double would hold 2.67499… and give 2.67.
        return BigDecimal(value.toString()).setScale(2, RoundingMode.HALF_UP).toDouble()
    }

    fun stringToDate(date: String?, pattern: String): Date? {
        if (date == null) return null
        return try {
            // Parsing is lenient by default and stops at the end of the pattern, so trailing text
            // is ignored.
            SimpleDateFormat(pattern).parse(date)
        } catch (e: ParseException) {
            null
        }
    }

    /**
     * 隐藏软键盘
     */
    fun hideInputWindow(activity: Activity?) {
        // Without a focused view there is no window token, so nothing happens.
        val view = activity?.currentFocus ?: return
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /**
     * 禁止输入特殊字符
     */
    fun setEditTextInhibitInputSpeChat(editText: EditText) {
        val speChat = Regex("[`~!@#$%^&*()+=|{}':;,\\[\\].<>/?！￥…（）—【】‘；：”“’。，、？_\\-\"\\\\]")
        // Replaces any filters already set on the box, such as a length limit. An insertion
        // containing any listed character is dropped whole, so pasting "ab#c" adds nothing.
        // Returning null keeps the text as typed.
        editText.filters = arrayOf(InputFilter { source, _, _, _, _, _ ->
            if (speChat.containsMatchIn(source)) "" else null
        })
    }
}
