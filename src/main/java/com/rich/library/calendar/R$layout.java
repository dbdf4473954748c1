/*
 * Five layout ID constants, 2131493106 to 2131493110, whose numeric order does not follow
 * declaration order; the class cannot be instantiated.
 */
package com.rich.library.calendar;

public final class R$layout {
    private R$layout() {
    }

    public static final int global_view_calendar_select = 2131493109;




    public static final int global_view_calendar_flipper_item = 2131493108;
    public static final int global_recycler_item_outer = 2131493107;
    public static final int global_view_flipper_item_child = 2131493110;
    public static final int global_recycler_item_inner = 2131493106;
}
