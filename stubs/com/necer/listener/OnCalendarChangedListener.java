// Stand-in for NCalendar's date listener (com.necer.listener.OnCalendarChangedListener): told the
// year, month (1-12) and date the calendar now has selected.
package com.necer.listener;

import com.necer.calendar.BaseCalendar;

import org.joda.time.LocalDate;

public interface OnCalendarChangedListener {

    void onCalendarChange(BaseCalendar baseCalendar, int year, int month, LocalDate localDate);
}
