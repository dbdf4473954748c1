package com.elvetor.yyplat.util;

import android.util.Log;

import com.elvetor.ad.utils.XPropertyUtils;

/**
 * Log of the yy ad platform: writes through android.util.Log while the log property is set.
 */
public class LogUtil2 {
    private static final String TAG = "YYPlat";

    public static void debug(String msg) {
        debug(TAG, msg);
    }

    public static void debug(String tag, String msg) {
        // Nothing is written unless the log property is set. A null message logs as "null".
        if (XPropertyUtils.isLogEnabled()) Log.d(tag, String.valueOf(msg));
    }

    public static void error(String msg) {
        error(TAG, msg);
    }

    public static void error(String tag, String msg) {
        if (XPropertyUtils.isLogEnabled()) Log.e(tag, String.valueOf(msg));
    }
}
