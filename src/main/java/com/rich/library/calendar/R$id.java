/*
 * Holds view ID constants as static final ints in a non-instantiable final class. Twenty of them
 * are blank finals whose single assignment sits in the static block. Unlike the
 * declaration-initialized ones, they are not compile-time constants and cannot serve as switch
 * case labels.
 */
package com.rich.library.calendar;

public final class R$id {
    public static final int clear;
    private R$id() {
    }



    public static final int confirm = 2131296773;

    public static final int time_parent;
    public static final int date = 2131296804;

    public static final int date_ll;
    public static final int define = 2131296816;

    static {
        // The assignments run in textual order, and each of the twenty blank finals gets exactly
        // one, as Java requires. Dropping one, or assigning a field twice, stops compilation.
        second_ll = 2131298096;
        clear = 2131296753;
        first_ll = 2131296883;
        left_view = 2131297757;
        left_time = 2131297756;
        dot = 2131296840;
        ll_control = 2131297773;
        date_ll = 2131296806;
        forth_ll = 2131296901;
        plan_time_txt_month = 2131297962;
        five_view = 2131296890;
        right_view = 2131298038;
        third_ll = 2131298312;
        right_time = 2131298037;
        six_ll = 2131298194;
        five_ll = 2131296889;
        six_view = 2131298195;
        time_parent = 2131298315;
        week_LL = 2131298610;
        recycleView = 2131298018;
    }

    public static final int left_view;

    public static final int left_time;

    public static final int dot;
    public static final int ll_control;

    public static final int forth_ll;

    public static final int plan_time_txt_month;

    public static final int five_view;

    public static final int right_view;

    public static final int third_ll;

    public static final int right_time;

    public static final int six_ll;

    public static final int five_ll;

    public static final int six_view;

    public static final int week_LL;

    public static final int second_ll;
    public static final int recycleView;
    public static final int first_ll;
    /**
     * Has a constant initializer, so readers in other classes get this value copied in at compile
     * time.
     */
    public static final int end = 2131296860;
    public static final int mult = 2131297897;
    public static final int single = 2131298192;
    public static final int start = 2131298233;
    public static final int today = 2131298323;
    public static final int select = 2131298102;

}
