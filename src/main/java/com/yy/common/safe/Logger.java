/*
 * Forwards messages to LogUtils only while the DebugFlags log switch (debug.clean.log.enabled) is
 * on.
 */
package com.yy.common.safe;

import com.blankj.utilcode.util.LogUtils;
public class Logger {

    public static void log(String tag, String msg) {
        if (DebugFlags.isLogEnabled()) {
            LogUtils.i(tag, msg);
        }
    }
}
