/*
 * Defines format-string constants and a shared SimpleDateFormat, and reports the gap between two
 * numeric time strings as whole seconds.
 */
package com.peltenia.video.utils;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.peltenia.video.StringResolver;

import java.text.SimpleDateFormat;

public class TimeUtils2 {
    public static final String TIME_FORMAT_1 = StringResolver.resolve("", "");
    public static final String TIME_FORMAT_2 = StringResolver.resolve("", "");
    public static final String TIME_FORMAT_3 = StringResolver.resolve("", "");
    public static final String TIME_FORMAT_4 = StringResolver.resolve("", "");
    public static final String TIME_FORMAT_5 = StringResolver.resolve("", "");
    public static final String TIME_FORMAT_6 = StringResolver.resolve("", "");


    @SuppressLint("SimpleDateFormat")
    private static SimpleDateFormat dateFormat = new SimpleDateFormat();

    public static String secondsBetween(String start, String end) {
        String minutes_str;
        if (TextUtils.isEmpty(start) || TextUtils.isEmpty(end)) {
            return "";
        }
        try {
            long start1 = Long.parseLong(start);
            long end1 = Long.parseLong(end);
            // Inputs are read as milliseconds, and integer division truncates before abs. Example:
            // start "5000" and end "1500" give -3500 / 1000 = -3 and then 3, and the reversed
            // order gives 3 directly.
            minutes_str = String.valueOf(Math.abs((start1 - end1) / 1000));
        } catch (Exception ex) {
            // Non-numeric input falls back to a fixed string instead of throwing.
            minutes_str = StringResolver.resolve("", "");
        }
        return minutes_str;
    }

}
