/*
 * View that draws a ring chart with a legend to its right. setData, setColors and setHoleColor
 * store their input and call invalidate, and onDraw lays everything out from the current size.
 * Slices and legend rows both take colors from colorAt, so each row's swatch matches its slice.
 */
package com.rk.common.utils.tongji

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View

/**
 * 环形饼图：左边是按 value 分块的圆环，颜色按 setColors 的顺序轮流取，中间挖空填 holeColor；
 * 右边每块一行图例：色块、label、extra 和百分比。
 */
class PieView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    private var holeColor = Color.WHITE
    private var colors = ArrayList<Int>()
    private var entries: MutableList<PieEntry> = ArrayList()

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#333333")
        textSize = dp(12f)
    }
    private val oval = RectF()

    fun setHoleColor(color: Int) {
        holeColor = color
        invalidate()
    }

    fun setColors(colors: ArrayList<Int>) {
        this.colors = colors
        invalidate()
    }

    fun setData(entries: MutableList<PieEntry>) {
        this.entries = entries
        invalidate()
    }

    /**
     * Colors repeat in order, so with 3 colors the fourth slice reuses the first. With none set,
     * every slice is gray.
     */
    private fun colorAt(i: Int): Int = if (colors.isEmpty()) Color.GRAY else colors[i % colors.size]

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val total = entries.sumOf { it.value.toDouble() }.toFloat()
        // Empty data or a total of zero or less draws nothing, which also keeps the divisions
        // below off zero.
        if (total <= 0f) return

        val contentHeight = (height - paddingTop - paddingBottom).toFloat()
        // The ring may use at most half the content width, leaving the rest to the legend, less 8
        // dp. For example, 300×120 px content at density 1 gives min(120, 150) − 8 = 112.
        val diameter = Math.min(contentHeight, (width - paddingLeft - paddingRight) / 2f) - dp(8f)
        if (diameter <= 0f) return
        val cx = paddingLeft + dp(4f) + diameter / 2
        val cy = paddingTop + contentHeight / 2
        oval.set(cx - diameter / 2, cy - diameter / 2, cx + diameter / 2, cy + diameter / 2)

        // Slices start at the top (−90°) and run clockwise, each sweeping value/total of 360°.
        // Values 1 and 3 sweep 90° and 270°.
        var angle = -90f
        paint.style = Paint.Style.FILL
        for (i in entries.indices) {
            val sweep = entries[i].value / total * 360f
            paint.color = colorAt(i)
            canvas.drawArc(oval, angle, sweep, true, paint)
            angle += sweep
        }
        paint.color = holeColor
        // A circle of 60% of the radius, filled with holeColor, hollows the pie into a ring.
        canvas.drawCircle(cx, cy, diameter / 2 * 0.6f, paint)

        // 图例
        val rowHeight = textPaint.textSize * 1.8f
        val left = cx + diameter / 2 + dp(16f)
        // Centers the block of rows on the ring's center, with each y being the middle of a row.
        var y = cy - rowHeight * entries.size / 2 + rowHeight / 2
        for (i in entries.indices) {
            val entry = entries[i]
            paint.color = colorAt(i)
            val box = dp(8f)
            canvas.drawRect(left, y - box / 2, left + box, y + box / 2, paint)
            // The percentage is taken against the sum, so values need not add up to 100.
            val text = entry.label + "  " + entry.extra + "  " + String.format("%.1f%%", entry.value / total * 100)
            canvas.drawText(text, left + box + dp(6f), y - (textPaint.ascent() + textPaint.descent()) / 2, textPaint)
            y += rowHeight
        }
    }

    private fun dp(value: Float): Float {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, resources.displayMetrics)
    }
}
