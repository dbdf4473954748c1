package com.rich.library.calendar;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import external.device.util.common.DensityUtil2;

import java.util.Calendar;

/**
 * One month page of {@link CalendarViewFlipper}: a row of week-day names over {@link #calendarView},
 * the grid of day cells (one row per week). In week mode the grid is moved up so that only the
 * row of the selected day shows under the names.
 */
public class ViewFlipperItemView extends FrameLayout {
    private static final String[] WEEK_NAMES = {"日", "一", "二", "三", "四", "五", "六"};

    public LinearLayout calendarView;
    /** First day of the month shown. */
    public final Calendar month;
    private final int rowHeight;
    private final int weekHeight;
    private int rows;

    public ViewFlipperItemView(Context context, Calendar month) {
        super(context);
        // The clone leaves the caller's Calendar untouched; day 1 makes DAY_OF_WEEK the weekday of
        // the first.
        this.month = (Calendar) month.clone();
        this.month.set(Calendar.DAY_OF_MONTH, 1);
        rowHeight = DensityUtil2.dip2px(44, context);
        weekHeight = DensityUtil2.dip2px(30, context);

        calendarView = new LinearLayout(context);
        calendarView.setOrientation(LinearLayout.VERTICAL);
        calendarView.setBackgroundColor(getResources().getColor(R.color.day_mode_background_color1_ffffff));
        LayoutParams gridParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The grid starts under the week-name row.
        gridParams.topMargin = weekHeight;
        addView(calendarView, gridParams);

        // Added after the grid so it draws over the grid when the grid moves up.
        LinearLayout weekRow = new LinearLayout(context);
        weekRow.setBackgroundColor(getResources().getColor(R.color.day_mode_background_color1_ffffff));
        for (String name : WEEK_NAMES) {
            weekRow.addView(cellText(context, name, Color.GRAY), new LinearLayout.LayoutParams(0, weekHeight, 1));
        }
        addView(weekRow, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, weekHeight));
    }

    private TextView cellText(Context context, String text, int color) {
        TextView textView = new TextView(context);
        textView.setText(text);
        textView.setTextColor(color);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        textView.setGravity(Gravity.CENTER);
        return textView;
    }

    /**
     * Builds the grid, marking {@code selected} and today; a tap on a day calls {@code listener}.
     */
    public void bind(Calendar selected, CalendarViewFlipper.OnDayClickListener listener) {
        calendarView.removeAllViews();
        Calendar today = Calendar.getInstance();
        // The number of blank cells before day 1, with Sunday first: a month starting on Wednesday
        // gives 3.
        int offset = month.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        int days = month.getActualMaximum(Calendar.DAY_OF_MONTH);
        // Rows round up: offset 3 with 31 days gives (3+31+6)/7 = 5; offset 6 with 31 days gives
        // 6.
        rows = (offset + days + 6) / 7;
        int size = DensityUtil2.dip2px(36, getContext());
        for (int r = 0; r < rows; r++) {
            LinearLayout row = new LinearLayout(getContext());
            for (int c = 0; c < 7; c++) {
                FlipperItemChildLinearLayout cell = new FlipperItemChildLinearLayout(getContext());
                cell.setGravity(Gravity.CENTER);
                // Cell r=0, c=3 with offset 3 is day 1. Cells outside 1..days stay empty but keep
                // their width.
                int day = r * 7 + c - offset + 1;
                if (day >= 1 && day <= days) {
                    // One Calendar per cell, because each cell's listener keeps its own date.
                    Calendar date = (Calendar) month.clone();
                    date.set(Calendar.DAY_OF_MONTH, day);
                    boolean isSelected = sameDay(date, selected);
                    // The selected day is white on a circle; today is in the theme colour and
                    // shows "今" instead of its number.
                    int color = isSelected ? Color.WHITE : getResources().getColor(sameDay(date, today)
                            ? R.color.day_mode_theme_color_1478f0 : R.color.day_mode_text_color1_333333);
                    TextView text = cellText(getContext(), sameDay(date, today) ? "今" : String.valueOf(day), color);
                    if (isSelected) {
                        text.setBackground(getResources().getDrawable(R.drawable.global_drawable_circle_select));
                    }
                    cell.addView(text, new LinearLayout.LayoutParams(size, size));
                    cell.clickListener = v -> listener.onDayClick(date);
                }
                row.addView(cell, new LinearLayout.LayoutParams(0, rowHeight, 1));
            }
            calendarView.addView(row, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, rowHeight));
        }
    }

    private static boolean sameDay(Calendar a, Calendar b) {
        // A null on either side never matches.
        return a != null && b != null && a.get(Calendar.YEAR) == b.get(Calendar.YEAR)
                && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }

    private int selectedRow = 0;

    /** Remembers the row of {@code selected} (0 when it is in another month). */
    public void setSelectedRow(Calendar selected) {
        // Reset first, so a date from another month leaves row 0.
        selectedRow = 0;
        if (selected != null && selected.get(Calendar.YEAR) == month.get(Calendar.YEAR)
                && selected.get(Calendar.MONTH) == month.get(Calendar.MONTH)) {
            // Offset 3, day 10 gives (3+9)/7 = row 1.
            selectedRow = (month.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY + selected.get(Calendar.DAY_OF_MONTH) - 1) / 7;
        }
    }

    /** Height left visible in week mode: the week-day names and one row. */
    public int getTopHeight() {
        return weekHeight + rowHeight;
    }

    /** How far the content below moves down to uncover the whole month. */
    public int getMaxTranslateY() {
        // rows is 0 until bind runs; the result is never less than one row.
        return Math.max(rows - 1, 1) * rowHeight;
    }

    /** How far the grid moves up in week mode to show the selected row. */
    public int getFlipperTransLateY() {
        // Row 2 with 44dp rows gives 88dp in px.
        return selectedRow * rowHeight;
    }

    /** After a move ends the grid stays where the animation left it; redraw it there. */
    public void onTranslateFinished() {
        calendarView.invalidate();
    }
}
