/*
 * Builds a row of two equal-width, centred 14sp labels, day then month. The label for the current
 * mode takes the theme colour and the other takes the plain text colour. It starts in day mode.
 */
package com.rich.library.calendar;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Day/month switch in the calendar header: two labels, the current mode's one in the theme colour.
 * Mode 1 is day, any other value month.
 */
public class CalendarSwitchView extends LinearLayout {
    private final TextView dayView;
    private final TextView monthView;

    public CalendarSwitchView(Context context) {
        super(context);
        dayView = label("日");
        monthView = label("月");
        setCurrentMode(1);
    }

    private TextView label(String text) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        view.setGravity(Gravity.CENTER);
        // Zero width with weight 1 splits the row evenly between the two labels.
        addView(view, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        return view;
    }

    /**
     * Both colours are read from resources on each call. Mode 1 highlights the day label; 2, or
     * any other value, highlights the month label.
     */
    public void setCurrentMode(int mode) {
        int on = getResources().getColor(R.color.day_mode_theme_color_1478f0);
        int off = getResources().getColor(R.color.day_mode_text_color1_333333);
        dayView.setTextColor(mode == 1 ? on : off);
        monthView.setTextColor(mode == 1 ? off : on);
    }
}
