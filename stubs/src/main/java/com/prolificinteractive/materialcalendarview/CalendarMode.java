// Stand-in for material-calendarview's CalendarMode: whether the calendar shows a month grid or a single week.
package com.prolificinteractive.materialcalendarview;

public enum CalendarMode {
    MONTHS(6),
    WEEKS(1);

    /** Rows of days one page shows. */
    final int rows;

    CalendarMode(int rows) {
        this.rows = rows;
    }
}
