package com.zennoro.ad.utils;

import com.evteto.hdownload.util.LogUtil;

/** The yyhl name of the ad log helper: d/i/e with a tag go to LogUtil. */
public class AdLog {

    public static void d(String tag, String msg) {
        LogUtil.d(tag, msg);
    }

    public static void i(String tag, String msg) {
        LogUtil.i(tag, msg);
    }

    public static void e(String tag, String msg) {
        LogUtil.e(tag, msg);
    }
}
