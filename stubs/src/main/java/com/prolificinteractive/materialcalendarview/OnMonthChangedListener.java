// Stand-in for material-calendarview's OnMonthChangedListener: told the first day of each new page shown.
package com.prolificinteractive.materialcalendarview;

public interface OnMonthChangedListener {
    void onMonthChanged(MaterialCalendarView widget, CalendarDay date);
}
