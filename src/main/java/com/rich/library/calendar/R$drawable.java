/*
 * Seven drawable ID constants in a non-instantiable class, numbered consecutively from 2131231078
 * to 2131231084 in alphabetical order of their names, with the private constructor placed between
 * them.
 */
package com.rich.library.calendar;

public final class R$drawable {

    public static final int global_drawable_calendar_handle_bg = 2131231078;

    private R$drawable() {
    }

    public static final int global_drawable_calendar_has_data_bg = 2131231079;
    public static final int global_drawable_circle_gray = 2131231080;
    public static final int global_drawable_circle_select = 2131231081;
    public static final int global_drawable_circle_todayt = 2131231082;
    public static final int global_drawable_range_select = 2131231083;
    public static final int global_drawable_select_time = 2131231084;
}
