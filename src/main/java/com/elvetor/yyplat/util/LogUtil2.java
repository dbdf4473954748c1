package com.elvetor.yyplat.util;

import com.evteto.hdownload.util.LogUtil;

/** The yyplat name of the SDK's log helper: debug/error go to LogUtil.d/e. */
public class LogUtil2 {

    public static void debug(String msg) {
        LogUtil.d(msg);
    }

    public static void debug(String tag, String msg) {
        LogUtil.d(tag, msg);
    }

    public static void error(String msg) {
        LogUtil.e(msg);
    }

    public static void error(String tag, String msg) {
        LogUtil.e(tag, msg);
    }
}
