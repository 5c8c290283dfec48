/*
 * Draws each day cell of a MonthCalendar. The selected date is white text on a blue circle, today
 * is blue with a small "今天" hint under the number, earlier days are light gray, and later days are
 * dark gray. The paints are shared by all cells and recolored on every call, so each branch sets
 * the colors it uses.
 */
package com.rk.common.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.TypedValue
import com.necer.calendar.MonthCalendar
import com.necer.painter.CalendarPainter
import org.joda.time.LocalDate

/**
 * 订场日历的日期绘制：选中的日期画蓝底白字，今天蓝字并在下方标"今天"，今天以前的日期灰字。
 */
class TicketPainter(context: Context, private val monthCalendar: MonthCalendar) : CalendarPainter {

    private val metrics = context.resources.displayMetrics

    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textAlign = Paint.Align.CENTER
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15f, metrics)
    }
    private val hintPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        textAlign = Paint.Align.CENTER
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 9f, metrics)
    }
    private val bgPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#0A64FF")
    }

    override fun onDrawDay(canvas: Canvas, rect: RectF, date: LocalDate) {
        val today = LocalDate.now()
        // Centers the digits vertically: ascent is negative, so subtracting half of ascent plus
        // descent puts the text's middle on the cell center.
        val baseline = rect.centerY() - (textPaint.ascent() + textPaint.descent()) / 2
        // Selection is tested first, so a selected today gets the circle and a white hint.
        if (date == monthCalendar.selectDate) {
            // The radius is 40% of the shorter side, e.g. a 100×80 px cell gives 32 px.
            val radius = Math.min(rect.width(), rect.height()) / 2 * 0.8f
            canvas.drawCircle(rect.centerX(), rect.centerY(), radius, bgPaint)
            textPaint.color = Color.WHITE
            hintPaint.color = Color.WHITE
        } else if (date == today) {
            textPaint.color = Color.parseColor("#0A64FF")
            hintPaint.color = Color.parseColor("#0A64FF")
        } else if (date.isBefore(today)) {
            textPaint.color = Color.parseColor("#BFBFBF")
        } else {
            textPaint.color = Color.parseColor("#333333")
        }
        canvas.drawText(date.dayOfMonth.toString(), rect.centerX(), baseline, textPaint)
        if (date == today) {
            canvas.drawText("今天", rect.centerX(), baseline + hintPaint.textSize + 2, hintPaint)
        }
    }
}
