// Stand-in for NCalendar's calendar base (com.necer.calendar.BaseCalendar): the selected date, the
// painter and the listener that is told of each newly selected date.
package com.necer.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.necer.listener.OnCalendarChangedListener;
import com.necer.painter.CalendarPainter;

import org.joda.time.LocalDate;

public abstract class BaseCalendar extends View {

    private LocalDate selectDate = LocalDate.now();
    private CalendarPainter calendarPainter;
    private OnCalendarChangedListener onCalendarChangedListener;

    public BaseCalendar(Context context) {
        super(context);
    }

    public BaseCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the month of date ("yyyy-MM-dd") with that date selected. */
    public void setInitializeDate(String date) {
        selectDate = LocalDate.parse(date);
        invalidate();
    }

    public LocalDate getSelectDate() {
        return selectDate;
    }

    public CalendarPainter getCalendarPainter() {
        return calendarPainter;
    }

    public void setCalendarPainter(CalendarPainter painter) {
        calendarPainter = painter;
        invalidate();
    }

    public void setOnCalendarChangedListener(OnCalendarChangedListener listener) {
        onCalendarChangedListener = listener;
    }

    /** Selects date, redraws and tells the listener. */
    protected void select(LocalDate date) {
        selectDate = date;
        invalidate();
        if (onCalendarChangedListener != null) {
            onCalendarChangedListener.onCalendarChange(this, date.getYear(), date.getMonthOfYear(), date);
        }
    }
}
