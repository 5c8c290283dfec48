/*
 * Marker that reads index e.x from both line lists of the bean and shows that day's date,
 * reservations and cancellations in the shared marker style.
 */
package com.rk.common.utils.tongji

import android.content.Context
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry
import com.rk.common.main.work.bean.TeamCourseBean
import com.rk.common.utils.CodeUtils

/**
 * 课程趋势折线图的提示框：点中那一天的日期、预约人数和停课数。
 * 两条线的 x 都是下标，所以按 e.x 到两个列表里取同一天。
 */
class LineChartMarkView(context: Context, private val bean: TeamCourseBean) : MarkerView(context) {

    private val tvContent = markerText(context)

    init {
        addView(tvContent)
    }

    override fun refreshContent(e: Entry) {
        val index = e.x.toInt()
        // An index past a list gives null, which shows as 0. The date comes from the reservation
        // entry, else the cancellation entry, and is left out when neither exists.
        val reservation = bean.reservationsLine.getOrNull(index)
        val cancel = bean.cancelClassLine.getOrNull(index)
        val per = reservation?.per ?: cancel?.per
        val text = StringBuilder()
        if (per != null) text.append(CodeUtils.formatDate(per)).append("\n")
        text.append("预约：").append(reservation?.value ?: 0).append("\n")
        text.append("停课：").append(cancel?.value ?: 0)
        tvContent.text = text
    }
}
