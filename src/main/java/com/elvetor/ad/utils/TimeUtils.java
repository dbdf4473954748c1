/*
 * Formats a millisecond timestamp with a pattern in the default locale, returning an empty string
 * for null.
 */
package com.elvetor.ad.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {

    /** time (ms) formatted with pattern; "" for null. */
    public static String getDate(Long time, String pattern) {
        if (time == null) return "";
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(time));
    }
}
