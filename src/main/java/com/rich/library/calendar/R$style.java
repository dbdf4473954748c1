/*
 * Two style ID constants in a class with only a private constructor.
 */
package com.rich.library.calendar;

public final class R$style {

    public static final int global_style_select_time = 2131952463;
    private R$style() {
    }

    public static final int global_style_week = 2131952464;
}
