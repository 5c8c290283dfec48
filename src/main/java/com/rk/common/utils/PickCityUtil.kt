package com.rk.common.utils

import android.app.Activity
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.view.View
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/**
 * 日期、时间选择。选中后把结果交给监听：日期为 "yyyy-MM-dd"，时间为 "HH:mm"。
 */
object PickCityUtil {

    fun interface ChooseCityListener {
        fun chooseCity(s: String?)
    }

    /**
     * 选择时间（时:分）
     */
    fun showTimePickView(context: Context, listener: ChooseCityListener) {
        val calendar = Calendar.getInstance()
        TimePickerDialog(context, { _, hour, minute ->
            calendar.set(Calendar.HOUR_OF_DAY, hour)
            calendar.set(Calendar.MINUTE, minute)
            listener.chooseCity(SimpleDateFormat("HH:mm").format(calendar.time))
        }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true).show()
    }

    /**
     * 选择日期（生日等）
     */
    fun showTimePickView02(activity: Activity, listener: ChooseCityListener) {
        pickDate(activity, null) { date, _ -> listener.chooseCity(SimpleDateFormat("yyyy-MM-dd").format(date)) }
    }

    /**
     * 选择日期，title 为对话框标题（"开始时间"、"结束时间"）
     */
    fun showTimePickView03(context: Context, title: String, listener: ChooseCityListener) {
        pickDate(context, title) { date, _ -> listener.chooseCity(SimpleDateFormat("yyyy-MM-dd").format(date)) }
    }

    fun showTimePickView03(context: Context, title: String, listener: (Date, View) -> Unit) {
        pickDate(context, title, listener)
    }

    /**
     * 先选日期再选时间，结果为 "yyyy-MM-dd HH:mm"
     */
    fun showTimePickView04(context: Context, title: String, listener: ChooseCityListener) {
        pickDate(context, title) { date, _ ->
            val calendar = Calendar.getInstance()
            TimePickerDialog(context, { _, hour, minute ->
                calendar.time = date
                calendar.set(Calendar.HOUR_OF_DAY, hour)
                calendar.set(Calendar.MINUTE, minute)
                listener.chooseCity(SimpleDateFormat("yyyy-MM-dd HH:mm").format(calendar.time))
            }, calendar.get(Calendar.HOUR_OF_DAY), 0, true).show()
        }
    }

    private fun pickDate(context: Context, title: String?, listener: (Date, View) -> Unit) {
        val calendar = Calendar.getInstance()
        val dialog = DatePickerDialog(context, { view, year, month, day ->
            calendar.set(year, month, day, 0, 0, 0)
            listener(calendar.time, view)
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH))
        if (title != null) dialog.setTitle(title)
        dialog.show()
    }
}
