/*
 * The calendar is built by hand from plain views. initControl inflates the frame, moves
 * currentDate to midnight on the first of this month, builds the weekday row once and draws the
 * month. updateCalendar is the only redraw path: it rebuilds every row and cell from currentDate,
 * the event dates and selectedDate. The month buttons move currentDate and then call it, and a tap
 * on a day sets selectedDate and then calls it. Taps and long presses on days that are not past go
 * to the EventHandler when one is set.
 */
package com.dorbera.homeservice.custom;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dorbera.homeservice.R;

import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.Locale;

/**
 * A month calendar: a header with the month name and previous/next buttons, a row of weekday
 * names, and one cell per day of the month. Days before today cannot be picked, and the months
 * before the current one cannot be shown. Dates handed to updateCalendar are marked.
 */
public class CalendarView extends LinearLayout {

    private static final int DAYS_IN_WEEK = 7;
    /**
     * Caps the grid at six rows. The largest case, six leading blanks plus 31 days, needs (6 + 31
     * + 6) / 7 = 6 rows, so the cap never drops a day.
     */
    private static final int MAX_WEEKS = 6;

    private TextView txtDate;
    private TextView btnPrev;
    private TextView btnNext;
    private LinearLayout weekdayHeader;
    private LinearLayout grid;

    /**
     * First day of the month shown.
     */
    private final Calendar currentDate = Calendar.getInstance();
    /**
     * Replaced on each updateCalendar. The month buttons pass it back in, so the marked dates stay
     * marked across month changes.
     */
    private HashSet<Date> events = new HashSet<>();
    /**
     * Kept across month changes, so the chosen day is highlighted again whenever its month is
     * shown.
     */
    private Date selectedDate;
    /**
     * May stay null; in that case a tap only moves the selection, and long presses return false.
     */
    private EventHandler eventHandler;

    public interface EventHandler {
        void onDayLongPress(Date date);

        void itemClick(Date date, boolean isEvent);
    }

    public CalendarView(Context context) {
        super(context);
        initControl(context);
    }

    public CalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initControl(context);
    }

    public CalendarView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initControl(context);
    }

    private void initControl(Context context) {
        setOrientation(VERTICAL);
        LayoutInflater.from(context).inflate(R.layout.view_calendar, this, true);
        txtDate = findViewById(R.id.calendar_date_display);
        btnPrev = findViewById(R.id.calendar_prev_button);
        btnNext = findViewById(R.id.calendar_next_button);
        weekdayHeader = findViewById(R.id.calendar_header);
        grid = findViewById(R.id.calendar_grid);

        // Every later move is a month added to day 1, so moving from a 31st never lands on a
        // clamped day.
        currentDate.set(Calendar.DAY_OF_MONTH, 1);
        clearTime(currentDate);

        btnPrev.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Going back stops at the current month; the button is also disabled there by
                // updateCalendar.
                if (!isAtCurrentMonth()) {
                    currentDate.add(Calendar.MONTH, -1);
                    updateCalendar(events);
                }
            }
        });
        btnNext.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Moving forward has no upper limit.
                currentDate.add(Calendar.MONTH, 1);
                updateCalendar(events);
            }
        });

        buildWeekdayHeader(context);
        // First drawn with the empty events set, so no day is marked until a caller passes dates.
        updateCalendar(events);
    }

    public void setEventHandler(EventHandler eventHandler) {
        this.eventHandler = eventHandler;
    }

    /**
     * Draws the month shown, marking every day that falls on one of the given dates.
     */
    public void updateCalendar(HashSet<Date> events) {
        // The given set is kept, not copied, so changes the caller makes to it show on the next
        // redraw. Null becomes an empty set.
        this.events = events != null ? events : new HashSet<Date>();

        // The month name and year use the device's default locale.
        txtDate.setText(new SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(currentDate.getTime()));
        // The button is disabled and dimmed to 30% opacity while the current month or an earlier
        // one is shown.
        btnPrev.setEnabled(!isAtCurrentMonth());
        btnPrev.setAlpha(isAtCurrentMonth() ? 0.3f : 1f);

        // Today is set to midnight because each cell's date is also at midnight;
        // date.before(today) is then true only for earlier days, and today stays selectable.
        Calendar today = Calendar.getInstance();
        clearTime(today);

        Calendar cell = (Calendar) currentDate.clone();
        // The number of blank cells before day 1. If the week starts on Sunday (1) and the month
        // starts on Wednesday (4), (4 - 1 + 7) % 7 = 3. With a Monday start (2), it is 2.
        int leading = (cell.get(Calendar.DAY_OF_WEEK) - cell.getFirstDayOfWeek() + DAYS_IN_WEEK) % DAYS_IN_WEEK;
        int daysInMonth = cell.getActualMaximum(Calendar.DAY_OF_MONTH);
        // Rounds up to whole weeks: 3 blanks plus 30 days is 33 cells, and (33 + 6) / 7 = 5 rows.
        int weeks = (leading + daysInMonth + DAYS_IN_WEEK - 1) / DAYS_IN_WEEK;

        grid.removeAllViews();
        // Starting at 1 - leading makes day reach 1 exactly at the first cell after the blanks.
        // Cells whose day falls outside 1..daysInMonth stay as empty frames.
        int day = 1 - leading;
        for (int w = 0; w < Math.min(weeks, MAX_WEEKS); w++) {
            LinearLayout row = new LinearLayout(getContext());
            row.setOrientation(HORIZONTAL);
            for (int d = 0; d < DAYS_IN_WEEK; d++, day++) {
                FrameLayout cellFrame = newCell();
                if (day >= 1 && day <= daysInMonth) {
                    // A clone, so setting the day does not move currentDate, which must stay on
                    // day 1.
                    Calendar date = (Calendar) currentDate.clone();
                    date.set(Calendar.DAY_OF_MONTH, day);
                    bindDay((TextView) cellFrame.getChildAt(0), date, today);
                }
                row.addView(cellFrame);
            }
            grid.addView(row);
        }
    }

    private void bindDay(TextView tv, Calendar date, Calendar today) {
        final Date day = date.getTime();
        final boolean isEvent = isEvent(date);
        boolean isPast = date.before(today);
        // The selection is matched by calendar day, so it does not depend on the time stored in
        // selectedDate.
        boolean isSelected = selectedDate != null && sameDay(date, selectedDate);

        tv.setText(String.valueOf(date.get(Calendar.DAY_OF_MONTH)));
        // The cell's Date is stored as its tag.
        tv.setTag(day);
        // The content description always has the form yyyy-MM-dd, whatever the device language.
        tv.setContentDescription(new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(day));
        tv.setTypeface(null, isEvent ? Typeface.BOLD : Typeface.NORMAL);

        // The selected look takes priority over the event look. A past event day is still styled
        // as an event but is disabled below.
        if (isSelected) {
            tv.setBackgroundResource(R.drawable.calendar_day_selected);
            tv.setTextColor(ContextCompat.getColor(getContext(), R.color.calendar_day_selected_text));
        } else if (isEvent) {
            tv.setBackgroundResource(R.drawable.calendar_day_event);
            tv.setTextColor(ContextCompat.getColor(getContext(), R.color.calendar_day_event_text));
        } else {
            tv.setBackgroundResource(0);
            tv.setTextColor(ContextCompat.getColor(getContext(),
                    isPast ? R.color.calendar_day_disabled_text : R.color.calendar_day_text));
        }

        // Past days get no listeners and are disabled, so they cannot be picked.
        if (isPast) {
            tv.setEnabled(false);
            return;
        }
        tv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The whole month is redrawn to move the highlight before the handler is told, so
                // the handler already sees the new selection drawn.
                selectedDate = day;
                updateCalendar(events);
                if (eventHandler != null) {
                    eventHandler.itemClick(day, isEvent);
                }
            }
        });
        tv.setOnLongClickListener(new OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // Returning false leaves the long press unconsumed when no handler is set.
                if (eventHandler == null) {
                    return false;
                }
                eventHandler.onDayLongPress(day);
                return true;
            }
        });
    }

    /**
     * One week-row slot: a frame taking a seventh of the width with a round day label centred in
     * it, so the selection circle stays round whatever the width.
     */
    private FrameLayout newCell() {
        // Converts dp to pixels. At density 2.0 each cell is 84 px tall and its label is 72 px
        // square.
        float density = getResources().getDisplayMetrics().density;
        FrameLayout frame = new FrameLayout(getContext());
        // Width 0 with weight 1 gives each of the seven cells in a row an equal share of the
        // width.
        frame.setLayoutParams(new LayoutParams(0, Math.round(42 * density), 1f));
        TextView tv = new TextView(getContext());
        int size = Math.round(36 * density);
        tv.setLayoutParams(new FrameLayout.LayoutParams(size, size, Gravity.CENTER));
        tv.setGravity(Gravity.CENTER);
        // The plain setTextSize takes sp, so the label follows the user's font scale.
        tv.setTextSize(15);
        frame.addView(tv);
        return frame;
    }

    private void buildWeekdayHeader(Context context) {
        weekdayHeader.removeAllViews();
        // The array is indexed by the Calendar constants 1 to 7; index 0 is empty and never read.
        String[] names = new DateFormatSymbols(Locale.getDefault()).getShortWeekdays();
        // Uses the same first weekday as the leading-blank count in updateCalendar, so the header
        // lines up with the day columns.
        int first = currentDate.getFirstDayOfWeek();
        for (int i = 0; i < DAYS_IN_WEEK; i++) {
            // Wraps around the week. With first = 2 (Monday), i = 0 gives 2, i = 5 gives 7
            // (Saturday) and i = 6 gives (2 - 1 + 6) % 7 + 1 = 1 (Sunday).
            int dayOfWeek = (first - 1 + i) % DAYS_IN_WEEK + 1;
            TextView tv = new TextView(context);
            tv.setLayoutParams(new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            tv.setGravity(Gravity.CENTER);
            tv.setText(names[dayOfWeek]);
            tv.setTextColor(ContextCompat.getColor(context, R.color.calendar_day_disabled_text));
            weekdayHeader.addView(tv);
        }
    }

    private boolean isAtCurrentMonth() {
        Calendar now = Calendar.getInstance();
        // True for the current month and for any earlier one, so the back button cannot move the
        // calendar into the past.
        return currentDate.get(Calendar.YEAR) < now.get(Calendar.YEAR)
                || (currentDate.get(Calendar.YEAR) == now.get(Calendar.YEAR)
                && currentDate.get(Calendar.MONTH) <= now.get(Calendar.MONTH));
    }

    private boolean isEvent(Calendar date) {
        // A linear scan of every event for every day cell; null entries in the set are skipped.
        for (Date event : events) {
            if (event != null && sameDay(date, event)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Two times on the same date match whatever their hours, because only year and day of year in
     * the default time zone are compared.
     */
    private static boolean sameDay(Calendar date, Date other) {
        Calendar c = Calendar.getInstance();
        c.setTime(other);
        return c.get(Calendar.YEAR) == date.get(Calendar.YEAR)
                && c.get(Calendar.DAY_OF_YEAR) == date.get(Calendar.DAY_OF_YEAR);
    }

    /**
     * Zeroes the time fields so that before() and equality compare whole days only.
     */
    private static void clearTime(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }
}
