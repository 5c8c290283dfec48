/*
 * Formats the current time, or a given epoch-millisecond value, as strings in several patterns
 * using the default locale and time zone.
 */
package com.rk.common.utils

import java.text.SimpleDateFormat
import java.util.Date

class DateUtils {
    companion object {
        fun DateTime(): String {
            var formatter = SimpleDateFormat("yyyy年MM月dd日 HH:mm:ss")
            var curDate = Date(System.currentTimeMillis())//获取当前时间
            var date = formatter.format(curDate)
            return date
        }

        fun DateTime2(): String {
            // Yields ten digits down to the hour, so calls within the same hour return equal
            // strings.
            var formatter = SimpleDateFormat("yyyyMMddHH")
            var curDate = Date(System.currentTimeMillis())//获取当前时间
            var date = formatter.format(curDate)
            return date
        }

        fun DateTimeChuo(): String {
            // The result is the epoch millisecond count as a decimal string, with no formatting.
            var formatter = System.currentTimeMillis().toString()
            var date = formatter
            return date
        }






        fun longToDate(lo: Long):String{
            val date = Date(lo)
            val simpleDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            return simpleDateFormat.format(date)
        }

    }

}
