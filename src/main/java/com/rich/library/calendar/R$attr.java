/*
 * Two attribute IDs, repeated in this order in R$styleable.calendarSelect.
 */
package com.rich.library.calendar;

public final class R$attr {
    public static final int locate_position = 2130969367;
    public static final int select_type = 2130969622;

    private R$attr() {
    }
}
