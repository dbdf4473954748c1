package com.peltenia.video.diagnostics;

import android.content.Context;

import com.blankj.utilcode.util.LogUtils;
import com.peltenia.video.StringResolver;

public class StartupLogger {

    private static boolean debugEnabled;

    /**
     * Logs the current flag value.
     *
     * @param context application context (unused)
     */
    public static void logStatus(Context context) {
        LogUtils.i(StringResolver.resolve("", ""),
                StringResolver.resolve("", "") + debugEnabled);
    }
}
