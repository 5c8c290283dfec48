package com.rk.common.utils

import java.util.Calendar

class TimeUtils {
    companion object {
        /**
         * Expects "yyyy-MM-dd" and adds num months, keeping the day text unless that month is
         * shorter. Example: ("2020-11-05", 3) gives 14 > 12, so "2021-02-05".
         */
        fun ToTime(date: String, num: Int): String {
            //分割位年月日
            var oldtime = date.split("-")
            //将月取出来
            var months = oldtime[1]
            var year = oldtime[0]
            //将日取出来
            var day = oldtime[2]
            //判断月份时间是否大于12
            if (oldtime[1].toInt() + num > 12) {
                //判断增加的月数是否等于36
                if (num == 36) {
                    //增加36个月则年份加3，月份不变
                    year = (year.toInt() + 3).toString()
                } else {
                    months = ((oldtime[1].toInt() + num - 1) % 12 + 1).toString()
                    year = (year.toInt() + (oldtime[1].toInt() + num - 1) / 12).toString()
                }
            } else {
                months = (oldtime[1].toInt() + num).toString()
            }

            //月份不足两位时补0
            if (months.length < 2) {
                months = "0$months"
            }

            return year + "-" + months + "-" + clampDay(year, months, day)
        }

        /** The day text, capped at the last day of that month: ("2021", "02", "31") gives "28". */
        fun clampDay(year: String, month: String, day: String): String {
            val cal = Calendar.getInstance()
            cal.clear()
            cal.set(year.toInt(), month.toInt() - 1, 1)
            val max = cal.getActualMaximum(Calendar.DAY_OF_MONTH)
            return if (day.toInt() > max) max.toString() else day
        }
    }
}
