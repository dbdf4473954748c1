package com.elvetor.ad.utils;

import android.util.Log;

/**
 * Ad module log: writes through android.util.Log while DEBUG is on (the log property set).
 */
public class XLog {
    /**
     * The property is read once, when the class loads; later changes to it have no effect. The
     * field itself can still be set directly.
     */
    public static boolean DEBUG = XPropertyUtils.isLogEnabled();

    public static void d(String tag, String msg) {
        // String.valueOf makes a null msg log as "null".
        if (DEBUG) Log.d(tag, String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        if (DEBUG) Log.i(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        if (DEBUG) Log.e(tag, String.valueOf(msg));
    }

    public static void e(String msg) {
        e("XLog", msg);
    }

    /**
     * Log cuts long entries, so the message goes out in pieces.
     */
    public static void longLog(String tag, String msg) {
        if (!DEBUG || msg == null) return;
        // Pieces are 2000 chars each: a 4500-char message logs as 2000, 2000 and 500. Every piece
        // goes out at debug level.
        for (int i = 0; i < msg.length(); i += 2000) {
            Log.d(tag, msg.substring(i, Math.min(msg.length(), i + 2000)));
        }
    }
}
