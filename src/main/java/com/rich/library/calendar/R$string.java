/*
 * Two string ID constants in a class that cannot be instantiated.
 */
package com.rich.library.calendar;

public final class R$string {
    public static final int outer_title = 2131886439;
    private R$string() {
    }

    public static final int app_name = 2131886281;
}
