/*
 * Marker for line charts. On each highlight it shows the entry's x value, as the x axis's own
 * formatter writes it, above the y value. markerText builds the styled TextView used by this
 * marker and by LineChartMarkView.
 */
package com.rk.common.utils.tongji

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.widget.TextView
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.MarkerView
import com.github.mikephil.charting.data.Entry

/**
 * 折线图点击后的提示框：x 轴上的日期和该点的数值。
 */
class ChartMarkView(context: Context) : MarkerView(context) {

    private val tvContent = markerText(context)

    init {
        addView(tvContent)
    }

    override fun refreshContent(e: Entry) {
        // A chart that is not a LineChart leaves the date line empty.
        val xAxis = (chartView as? LineChart)?.xAxis
        val date = xAxis?.valueFormatter?.getFormattedValue(e.x, xAxis) ?: ""
        // toInt drops the fraction, so 12.9 shows as 12.
        tvContent.text = date + "\n" + e.y.toInt()
    }
}

/**
 * 提示框里的文字：半透明黑底圆角、白字。
 */
internal fun markerText(context: Context): TextView {
    val metrics = context.resources.displayMetrics
    // Six dp in pixels serves as both the padding and the corner radius.
    val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6f, metrics).toInt()
    return TextView(context).apply {
        setTextColor(Color.WHITE)
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
        setPadding(padding, padding, padding, padding)
        background = GradientDrawable().apply {
            setColor(Color.parseColor("#CC000000"))
            cornerRadius = padding.toFloat()
        }
    }
}
