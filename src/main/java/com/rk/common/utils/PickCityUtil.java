/*
 * Shows the platform date and time pickers and passes the choice to a ChooseCityListener as a
 * formatted string. Each date picker goes through pickDate, which turns the chosen day into a Date
 * at midnight and passes it to a private OnTimeSelectListener. The public method then formats that
 * Date. showTimePickView04 opens a time picker after the date picker and merges both choices.
 * Pickers open on the current date or time, and formats use the default locale and time zone.
 */
package com.rk.common.utils;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.view.View;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 日期、时间选择。选中后把结果交给监听：日期为 "yyyy-MM-dd"，时间为 "HH:mm"。
 */
public class PickCityUtil {

    public interface ChooseCityListener {
        void chooseCity(String s);
    }

    private interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    /**
     * 选择时间（时:分）
     */
    public static void showTimePickView(Context context, ChooseCityListener listener) {
        // The dialog opens on the current time in 24-hour mode. This same Calendar then takes the
        // chosen hour and minute, and only HH:mm is read from it.
        Calendar calendar = Calendar.getInstance();
        new TimePickerDialog(context, (view, hour, minute) -> {
            calendar.set(Calendar.HOUR_OF_DAY, hour);
            calendar.set(Calendar.MINUTE, minute);
            listener.chooseCity(new SimpleDateFormat("HH:mm").format(calendar.getTime()));
        }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true).show();
    }

    /**
     * 选择日期（生日等）
     */
    public static void showTimePickView02(Activity activity, ChooseCityListener listener) {
        pickDate(activity, null, (date, v) -> listener.chooseCity(new SimpleDateFormat("yyyy-MM-dd").format(date)));
    }

    /**
     * 选择日期，title 为对话框标题（"开始时间"、"结束时间"）
     */
    public static void showTimePickView03(Context context, String title, ChooseCityListener listener) {
        pickDate(context, title, (date, v) -> listener.chooseCity(new SimpleDateFormat("yyyy-MM-dd").format(date)));
    }

    /**
     * 先选日期再选时间，结果为 "yyyy-MM-dd HH:mm"
     */
    public static void showTimePickView04(Context context, String title, ChooseCityListener listener) {
        pickDate(context, title, (date, v) -> {
            Calendar calendar = Calendar.getInstance();
            // This picker starts at the current hour with minute 0. The Calendar is reset to the
            // picked day first, so the result joins that day with the chosen time.
            new TimePickerDialog(context, (view, hour, minute) -> {
                calendar.setTime(date);
                calendar.set(Calendar.HOUR_OF_DAY, hour);
                calendar.set(Calendar.MINUTE, minute);
                listener.chooseCity(new SimpleDateFormat("yyyy-MM-dd HH:mm").format(calendar.getTime()));
            }, calendar.get(Calendar.HOUR_OF_DAY), 0, true).show();
        });
    }

    private static void pickDate(Context context, String title, OnTimeSelectListener listener) {
        Calendar calendar = Calendar.getInstance();
        DatePickerDialog dialog = new DatePickerDialog(context, (view, year, month, day) -> {
            // DatePickerDialog gives a zero-based month, which is what Calendar expects, so it
            // passes through unchanged. Hours, minutes and seconds are zeroed.
            calendar.set(year, month, day, 0, 0, 0);
            listener.onTimeSelect(calendar.getTime(), view);
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        // A null title keeps the dialog's default title.
        if (title != null) dialog.setTitle(title);
        dialog.show();
    }
}
