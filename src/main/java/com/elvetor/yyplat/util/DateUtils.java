/*
 * Decides today or yesterday by counting whole calendar days between local midnights.
 */
package com.elvetor.yyplat.util;

import java.util.Calendar;

/** Day checks of a time in milliseconds (local time zone). */
public class DateUtils {

    public static boolean isToday(long millis) {
        return daysAgo(millis) == 0;
    }

    public static boolean isYesterday(long millis) {
        return daysAgo(millis) == 1;
    }

    private static long daysAgo(long millis) {
        // Both times are moved to local midnight, and the rounding absorbs 23- or 25-hour days at
        // daylight-saving changes. Example: a time at 23:50 on the previous day gives 1. A time on
        // a later day gives a negative count.
        return Math.round((startOfDay(System.currentTimeMillis()) - startOfDay(millis)) / (24.0 * 60 * 60 * 1000));
    }

    private static long startOfDay(long millis) {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(millis);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }
}
