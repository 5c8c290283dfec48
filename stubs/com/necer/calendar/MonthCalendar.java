// Stand-in for NCalendar's MonthCalendar (com.necer.calendar.MonthCalendar): the month of the
// selected date as a grid of 6 weeks, Sunday first, each day drawn by the painter. A tap on a day
// selects it; a horizontal fling moves to the next or previous month, selecting the same day of
// the month there (or its last day).
package com.necer.calendar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.MotionEvent;

import org.joda.time.LocalDate;

public class MonthCalendar extends BaseCalendar {

    private static final int ROWS = 6;

    private final GestureDetector gestures;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF cell = new RectF();

    public MonthCalendar(Context context) {
        this(context, null);
    }

    public MonthCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                LocalDate date = dateAt(e.getX(), e.getY());
                if (date != null) select(date);
                performClick();
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (Math.abs(velocityX) <= Math.abs(velocityY)) return false;
                // The month changes at once with no paging scroll. NCalendar's month calendar is a
                // ViewPager that slides to the adjacent month.
                select(getSelectDate().plusMonths(velocityX < 0 ? 1 : -1));
                return true;
            }
        });
    }

    private LocalDate firstOfMonth() {
        return getSelectDate().withDayOfMonth(1);
    }

    /** Column of the month's first day: 0 for Sunday. */
    private int leadingBlanks() {
        return firstOfMonth().getDayOfWeek() % 7;
    }

    private float cellWidth() {
        return (getWidth() - getPaddingLeft() - getPaddingRight()) / 7f;
    }

    private float cellHeight() {
        return (getHeight() - getPaddingTop() - getPaddingBottom()) / (float) ROWS;
    }

    private LocalDate dateAt(float x, float y) {
        int column = (int) ((x - getPaddingLeft()) / cellWidth());
        int row = (int) ((y - getPaddingTop()) / cellHeight());
        if (column < 0 || column > 6 || row < 0 || row >= ROWS) return null;
        int day = row * 7 + column - leadingBlanks() + 1;
        LocalDate first = firstOfMonth();
        // Cells before the 1st or after the last day stay blank, and a tap on one does nothing
        // here. NCalendar fills those cells with days of the previous and next month, and tapping
        // one moves the calendar to that month.
        if (day < 1 || day > first.dayOfMonth().getMaximumValue()) return null;
        return first.withDayOfMonth(day);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        float rowHeight = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics());
        int height = resolveSize((int) (rowHeight * ROWS) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        LocalDate first = firstOfMonth();
        int days = first.dayOfMonth().getMaximumValue();
        int blanks = leadingBlanks();
        float w = cellWidth();
        float h = cellHeight();
        for (int day = 1; day <= days; day++) {
            int index = blanks + day - 1;
            float left = getPaddingLeft() + (index % 7) * w;
            float top = getPaddingTop() + (index / 7) * h;
            cell.set(left, top, left + w, top + h);
            LocalDate date = first.withDayOfMonth(day);
            if (getCalendarPainter() != null) {
                getCalendarPainter().onDrawDay(canvas, cell, date);
            } else {
                paint.setColor(date.equals(getSelectDate()) ? Color.RED : Color.BLACK);
                paint.setTextAlign(Paint.Align.CENTER);
                paint.setTextSize(h / 3f);
                canvas.drawText(String.valueOf(day), cell.centerX(), cell.centerY() + h / 9f, paint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestures.onTouchEvent(event);
    }
}
