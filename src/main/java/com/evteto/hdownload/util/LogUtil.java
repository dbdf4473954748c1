/*
 * Gates android.util.Log calls behind a static level: a message is written only when LEVEL is at
 * or below the call's severity. LEVEL starts at VERBOSE when PropertyUtils reports the debug
 * property as "1", otherwise at NOTHING. open switches between those same two values, so output is
 * all or nothing. Overloads without a tag log under "LogUtil".
 */
package com.evteto.hdownload.util;

import android.util.Log;

public class LogUtil {
    private static final String TAG = "LogUtil";
    private static final int VERBOSE = 1;
    private static final int DEBUG = 2;
    private static final int INFO = 3;
    private static final int WARN = 4;
    private static final int ERROR = 5;
    private static final int NOTHING = 6;
    /**
     * Evaluated once at class load; later property changes take effect only through open.
     */
    private static int LEVEL = PropertyUtils.isLogEnabled() ? VERBOSE : NOTHING;

    public static void open(boolean debugLog) {
        if (debugLog) {
            LEVEL = VERBOSE;
        } else {
            LEVEL = NOTHING;
        }
    }

    public static void v(String tag, String message) {
        if (LEVEL <= VERBOSE)
            Log.v(tag, message);
    }

    public static void d(String tag, String message) {
        if (LEVEL <= DEBUG)
            Log.d(tag, message);
    }

    public static void i(String tag, String message) {
        if (LEVEL <= INFO)
            Log.i(tag, message);
    }

    public static void w(String tag, String message) {
        if (LEVEL <= WARN)
            Log.w(tag, message);
    }

    public static void e(String tag, String message) {
        if (LEVEL <= ERROR)
            Log.e(tag, message);
    }

    public static void e(String msg) {
        e(TAG, msg);
    }

    public static void d(String msg) {
        d(TAG, msg);
    }

    public static void v(String msg) {
        v(TAG, msg);
    }

    public static void w(String msg) {
        w(TAG, msg);
    }

    public static void i(String msg) {
        i(TAG, msg);
    }

    public static void e(Object... args) {
        e(TAG, args);
    }

    /**
     * Joins the arguments with String.valueOf, each followed by a space, so arguments (1, null)
     * produce "1 null ".
     */
    public static void e(String tag, Object... args) {
        if (LEVEL <= ERROR) {
            String msg = "";
            for (Object arg : args) {
                msg += (String.valueOf(arg) + " ");
            }
            Log.e(tag, msg);
        }
    }

    public static void e(Throwable throwable) {
        e(TAG, throwable);
    }

    public static void e(String tag, Throwable throwable) {
        if (LEVEL <= ERROR) {
            Log.e(tag, "error", throwable);
        }
    }

    /**
     * 分段输出过长的日志
     *
     * @param msg
     */
    public static void longLog(String msg) {
        // Splits the text into 1994-character chunks, each logged separately; e.g. 5000 characters
        // come out as 1994, 1994 and 1012.
        if (LEVEL <= ERROR) {
            final int seg = 1994;
            while (msg.length() > seg) {
                String log = msg.substring(0, seg);
                Log.e(TAG, log);
                msg = msg.substring(seg);
            }
            Log.e(TAG, msg);
        }
    }
}
