// Stand-in for material-calendarview 2.x's MaterialCalendarView: a month or week grid of day cells with selection, decorators and paging.
package com.prolificinteractive.materialcalendarview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.threeten.bp.DayOfWeek;
import org.threeten.bp.LocalDate;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.format.TextStyle;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MaterialCalendarView extends LinearLayout {
    /** Flags for setShowOtherDates: days of the neighbouring months, and days outside min/max. */
    public static final int SHOW_NONE = 0;
    public static final int SHOW_OTHER_MONTHS = 1;
    public static final int SHOW_OUT_OF_RANGE = 2;
    public static final int SHOW_ALL = SHOW_OTHER_MONTHS | SHOW_OUT_OF_RANGE;

    private final LinearLayout topBar;
    private final TextView title;
    private final LinearLayout weekDayRow;
    private final LinearLayout grid;
    private final GestureDetector swipes;
    private final List<DayViewDecorator> decorators = new ArrayList<>();

    private State state = new State(new StateBuilder(DayOfWeek.SUNDAY, null, null, CalendarMode.MONTHS, true));
    private int showOtherDates = SHOW_NONE;
    private int selectionColor = Color.GRAY;
    private CalendarDay selected;
    /** Any date on the page shown. */
    private LocalDate anchor = LocalDate.now();
    private OnDateSelectedListener dateListener;
    private OnMonthChangedListener monthListener;

    public MaterialCalendarView(Context context) {
        this(context, null);
    }

    public MaterialCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        topBar = new LinearLayout(context);
        topBar.setGravity(Gravity.CENTER_VERTICAL);
        TextView prev = cell("‹");
        TextView next = cell("›");
        title = cell("");
        prev.setOnClickListener(v -> turnPage(-1));
        next.setOnClickListener(v -> turnPage(1));
        topBar.addView(prev, new LayoutParams(0, tile(), 1));
        topBar.addView(title, new LayoutParams(0, tile(), 5));
        topBar.addView(next, new LayoutParams(0, tile(), 1));
        weekDayRow = new LinearLayout(context);
        grid = new LinearLayout(context);
        grid.setOrientation(VERTICAL);
        addView(topBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(weekDayRow, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(grid, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        swipes = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
                if (Math.abs(vx) <= Math.abs(vy)) {
                    return false;
                }
                turnPage(vx < 0 ? 1 : -1);
                return true;
            }
        });
        render();
    }

    public void setShowOtherDates(int flags) {
        showOtherDates = flags;
        render();
    }

    public void setSelectedDate(CalendarDay day) {
        selected = day;
        render();
    }

    public void setTopbarVisible(boolean visible) {
        topBar.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setSelectionColor(int color) {
        selectionColor = color;
        render();
    }

    public State state() {
        return state;
    }

    public void setOnDateChangedListener(OnDateSelectedListener listener) {
        dateListener = listener;
    }

    public void setOnMonthChangedListener(OnMonthChangedListener listener) {
        monthListener = listener;
    }

    public void addDecorator(DayViewDecorator decorator) {
        decorators.add(decorator);
        render();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        swipes.onTouchEvent(ev);
        return super.dispatchTouchEvent(ev);
    }

    /** The settings a page is laid out by; change them through edit()…commit(). */
    public class State {
        final DayOfWeek firstDayOfWeek;
        final CalendarDay minimumDate;
        final CalendarDay maximumDate;
        final CalendarMode mode;
        final boolean showWeekDays;

        State(StateBuilder b) {
            firstDayOfWeek = b.firstDayOfWeek;
            minimumDate = b.minimumDate;
            maximumDate = b.maximumDate;
            mode = b.mode;
            showWeekDays = b.showWeekDays;
        }

        public StateBuilder edit() {
            return new StateBuilder(firstDayOfWeek, minimumDate, maximumDate, mode, showWeekDays);
        }
    }

    public class StateBuilder {
        private DayOfWeek firstDayOfWeek;
        private CalendarDay minimumDate;
        private CalendarDay maximumDate;
        private CalendarMode mode;
        private boolean showWeekDays;

        StateBuilder(DayOfWeek first, CalendarDay min, CalendarDay max, CalendarMode mode, boolean showWeekDays) {
            this.firstDayOfWeek = first;
            this.minimumDate = min;
            this.maximumDate = max;
            this.mode = mode;
            this.showWeekDays = showWeekDays;
        }

        public StateBuilder setFirstDayOfWeek(DayOfWeek day) {
            firstDayOfWeek = day;
            return this;
        }

        public StateBuilder setMinimumDate(CalendarDay day) {
            minimumDate = day;
            return this;
        }

        public StateBuilder setMaximumDate(CalendarDay day) {
            maximumDate = day;
            return this;
        }

        public StateBuilder setCalendarDisplayMode(CalendarMode calendarMode) {
            mode = calendarMode;
            return this;
        }

        public StateBuilder setShowWeekDays(boolean show) {
            showWeekDays = show;
            return this;
        }

        /** Puts the settings in force. A new mode shows the page holding the selected day if it was in view. */
        public void commit() {
            LocalDate oldStart = pageStart();
            boolean selectedShown = selected != null && onPage(selected.getDate());
            state = new State(this);
            if (selectedShown) {
                anchor = selected.getDate();
            }
            anchor = clamp(anchor);
            render();
            pageChanged(oldStart);
        }
    }

    private void turnPage(int direction) {
        LocalDate oldStart = pageStart();
        LocalDate next = state.mode == CalendarMode.MONTHS
                ? oldStart.plusMonths(direction) : oldStart.plusWeeks(direction);
        if (outOfRange(next) && outOfRange(next.plusDays(state.mode == CalendarMode.MONTHS ? next.lengthOfMonth() - 1 : 6))) {
            return;
        }
        anchor = next;
        render();
        pageChanged(oldStart);
    }

    private void pageChanged(LocalDate oldStart) {
        LocalDate start = pageStart();
        if (!start.equals(oldStart) && monthListener != null) {
            monthListener.onMonthChanged(this, CalendarDay.from(start));
        }
    }

    /** First day of the page: the 1st of the month, or the first day of the week. */
    private LocalDate pageStart() {
        return state.mode == CalendarMode.MONTHS ? anchor.withDayOfMonth(1) : weekStart(anchor);
    }

    private LocalDate weekStart(LocalDate d) {
        int back = (d.getDayOfWeek().getValue() - state.firstDayOfWeek.getValue() + 7) % 7;
        return d.minusDays(back);
    }

    private boolean onPage(LocalDate d) {
        if (state.mode == CalendarMode.MONTHS) {
            return d.getYear() == anchor.getYear() && d.getMonth() == anchor.getMonth();
        }
        return weekStart(d).equals(weekStart(anchor));
    }

    private boolean outOfRange(LocalDate d) {
        return (state.minimumDate != null && d.isBefore(state.minimumDate.getDate()))
                || (state.maximumDate != null && d.isAfter(state.maximumDate.getDate()));
    }

    private LocalDate clamp(LocalDate d) {
        if (state.minimumDate != null && d.isBefore(state.minimumDate.getDate())) {
            return state.minimumDate.getDate();
        }
        if (state.maximumDate != null && d.isAfter(state.maximumDate.getDate())) {
            return state.maximumDate.getDate();
        }
        return d;
    }

    /** Lays out the title, the weekday names and the day cells of the page shown. */
    private void render() {
        if (grid == null) {
            return;
        }
        title.setText(pageStart().format(DateTimeFormatter.ofPattern("MMMM yyyy", Locale.getDefault())));
        weekDayRow.removeAllViews();
        weekDayRow.setVisibility(state.showWeekDays ? VISIBLE : GONE);
        for (int i = 0; i < 7; i++) {
            DayOfWeek dow = state.firstDayOfWeek.plus(i);
            TextView name = cell(dow.getDisplayName(TextStyle.SHORT, Locale.getDefault()));
            weekDayRow.addView(name, new LayoutParams(0, tile(), 1));
        }
        grid.removeAllViews();
        LocalDate day = weekStart(pageStart());
        for (int r = 0; r < state.mode.rows; r++) {
            LinearLayout row = new LinearLayout(getContext());
            for (int c = 0; c < 7; c++, day = day.plusDays(1)) {
                row.addView(dayCell(day), new LayoutParams(0, tile(), 1));
            }
            grid.addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    private View dayCell(LocalDate date) {
        CalendarDay day = CalendarDay.from(date);
        TextView cell = cell(String.valueOf(date.getDayOfMonth()));
        boolean otherMonth = state.mode == CalendarMode.MONTHS && date.getMonth() != anchor.getMonth();
        boolean outside = outOfRange(date);
        if ((otherMonth && (showOtherDates & SHOW_OTHER_MONTHS) == 0)
                || (outside && (showOtherDates & SHOW_OUT_OF_RANGE) == 0)) {
            cell.setVisibility(INVISIBLE);
            return cell;
        }
        cell.setAlpha(outside ? 0.3f : otherMonth ? 0.5f : 1f);
        DayViewFacade facade = new DayViewFacade();
        for (DayViewDecorator decorator : decorators) {
            if (decorator.shouldDecorate(day)) {
                decorator.decorate(facade);
            }
        }
        // The decoration and, over it, the selection mark fill a square tile in the cell's centre.
        List<Drawable> layers = new ArrayList<>();
        Drawable decoration = facade.newBackground();
        if (decoration != null) {
            layers.add(decoration);
        }
        if (day.equals(selected)) {
            GradientDrawable mark = new GradientDrawable();
            mark.setShape(GradientDrawable.OVAL);
            mark.setColor(selectionColor);
            layers.add(mark);
        }
        if (!layers.isEmpty()) {
            LayerDrawable background = new LayerDrawable(layers.toArray(new Drawable[0]));
            for (int i = 0; i < layers.size(); i++) {
                background.setLayerSize(i, tile(), tile());
                background.setLayerGravity(i, Gravity.CENTER);
            }
            cell.setBackground(background);
        }
        if (!outside) {
            cell.setOnClickListener(v -> {
                selected = day;
                render();
                if (dateListener != null) {
                    dateListener.onDateSelected(this, day, true);
                }
            });
        }
        return cell;
    }

    private TextView cell(String text) {
        TextView view = new TextView(getContext());
        view.setGravity(Gravity.CENTER);
        view.setText(text);
        return view;
    }

    /** Height of one row of the calendar. */
    private int tile() {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics()));
    }
}
