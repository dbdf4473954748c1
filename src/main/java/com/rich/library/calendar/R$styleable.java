/*
 * calendarSelect repeats the two R$attr IDs in order, so index 0 pairs with locate_position and
 * index 1 with select_type.
 */
package com.rich.library.calendar;

public final class R$styleable {
    public static final int[] calendarSelect = new int[]{2130969367, 2130969622};
    public static final int calendarSelect_locate_position = 0;
    public static final int calendarSelect_select_type = 1;
    private R$styleable() {
    }

}
