package com.vallaria.common.utils;

import android.text.TextUtils;
import android.util.Log;

/**
 * App log: writes through android.util.Log while the log property is set.
 */
public class YLog {
    private static final String TAG = "YLog";
    public static boolean DEBUG = YPropertyUtils.isLogEnabled();

    public static void d(String msg) {
        d(TAG, msg);
    }

    public static void d(String tag, String msg) {
        if (DEBUG) Log.d(tag, String.valueOf(msg));
    }

    public static void d(String tag, String msg, String more) {
        d(tag, msg + " " + more);
    }

    /** The message parts are joined with spaces. */
    public static void i(String tag, String... msgs) {
        if (DEBUG) Log.i(tag, TextUtils.join(" ", msgs));
    }

    public static void w(String tag, String msg, Throwable t) {
        if (DEBUG) Log.w(tag, String.valueOf(msg), t);
    }

    public static void e(String msg) {
        e(TAG, msg);
    }

    public static void e(String tag, String msg) {
        if (DEBUG) Log.e(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg, String more) {
        e(tag, msg + more);
    }

    public static void e(String tag, String msg, Throwable t) {
        if (DEBUG) Log.e(tag, String.valueOf(msg), t);
    }
}
