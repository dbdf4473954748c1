package com.zennoro.ad.utils;

import android.util.Log;

/**
 * Log of the yyhl ad module: writes through android.util.Log while the log property is set.
 */
public class AdLog {

    public static void d(String tag, String msg) {
        if (YyhlPropertyUtils.isLogEnabled()) Log.d(tag, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        if (YyhlPropertyUtils.isLogEnabled()) Log.i(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        if (YyhlPropertyUtils.isLogEnabled()) Log.e(tag, String.valueOf(msg));
    }
}
