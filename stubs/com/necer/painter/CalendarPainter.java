// Stand-in for NCalendar's cell painter (com.necer.painter.CalendarPainter): the calendar hands each
// day of the shown month to the painter with the cell it occupies.
package com.necer.painter;

import android.graphics.Canvas;
import android.graphics.RectF;

import org.joda.time.LocalDate;

public interface CalendarPainter {

    void onDrawDay(Canvas canvas, RectF rect, LocalDate date);
}
