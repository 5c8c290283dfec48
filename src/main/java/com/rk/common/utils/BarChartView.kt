/*
 * Draws one bar per value, with its amount above and its label below, scaled so the largest value
 * fills the height between two text bands. Callers pass labels and values, then call
 * setOnDraw(true), the only setter that invalidates. Nothing is drawn before that or while values
 * is empty. start() animates progress from 0 to 1 over one second and redraws each frame, so bars
 * and their amounts rise together.
 */
package com.rk.common.utils

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View

/**
 * 首页近七日收入柱状图：每根柱子下方是日期，上方是金额，start() 让柱子从底部长出来。
 * 柱高按最大值等比缩放，全为0时只画日期和0。
 */
class BarChartView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    View(context, attrs) {

    private var labels = ArrayList<String>()
    private var values = ArrayList<Double>()
    /**
     * Setting the data alone does not redraw; setOnDraw(true) both enables drawing and
     * invalidates.
     */
    private var drawBars = false
    /**
     * Starts at 1, so without start() the bars draw at full height.
     */
    private var progress = 1f

    private val barPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#0A64FF") }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#858990")
        textAlign = Paint.Align.CENTER
        textSize = sp(10f)
    }
    private val bar = RectF()

    fun setMonthList(list: ArrayList<String>) {
        // Both setters copy the list, so later changes to the caller's list do not reach the
        // chart.
        labels = ArrayList(list)
    }

    fun setData(list: ArrayList<Double>) {
        values = ArrayList(list)
    }

    fun setOnDraw(draw: Boolean) {
        drawBars = draw
        invalidate()
    }

    fun start() {
        val animator = ValueAnimator.ofFloat(0f, 1f)
        animator.duration = 1000
        animator.addUpdateListener {
            progress = it.animatedValue as Float
            invalidate()
        }
        animator.start()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (!drawBars || values.isEmpty()) return
        val textHeight = textPaint.textSize
        // Reserves 1.5 times the text size above and below the bars for the amount and label text.
        val top = paddingTop + textHeight * 1.5f
        val bottom = height - paddingBottom - textHeight * 1.5f
        val slot = (width - paddingLeft - paddingRight).toFloat() / values.size
        // A maximum of zero or less is replaced by 1. All-zero data then gives zero-height bars
        // instead of dividing by zero.
        val max = values.maxOrNull()!!.let { if (it > 0) it else 1.0 }
        for (i in values.indices) {
            val cx = paddingLeft + slot * i + slot / 2
            // For example, a 200 px bar area, value 50 with max 200, and progress 0.5 give 200 ×
            // 0.25 × 0.5 = 25 px.
            val barHeight = ((bottom - top) * (values[i] / max) * progress).toFloat()
            // Each bar is half a slot wide, centred in its slot.
            bar.set(cx - slot / 4, bottom - barHeight, cx + slot / 4, bottom)
            canvas.drawRect(bar, barPaint)
            canvas.drawText(format(values[i]), cx, bottom - barHeight - textHeight / 2, textPaint)
            // Labels beyond the number of values are ignored, and bars without a label get none.
            if (i < labels.size) {
                canvas.drawText(labels[i], cx, bottom + textHeight * 1.3f, textPaint)
            }
        }
    }

    private fun format(value: Double): String {
        // Whole numbers drop the ".0": 120.0 prints "120", while 12.5 stays "12.5".
        return if (value == Math.floor(value)) value.toLong().toString() else value.toString()
    }

    private fun sp(value: Float): Float {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, resources.displayMetrics)
    }
}
