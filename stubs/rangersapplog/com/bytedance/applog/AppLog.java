// Stand-in for RangersAppLog (com.bytedance.applog, not served): keeps its settings and sends nothing. No OAID
// can be read here, so an OAID observer is told an empty one.
package com.bytedance.applog;

import android.content.Context;

public final class AppLog {
    private static volatile InitConfig config;
    private static volatile boolean encryptAndCompress;

    private AppLog() {
    }

    public static void setEncryptAndCompress(boolean enable) {
        encryptAndCompress = enable;
    }

    public static void init(Context context, InitConfig initConfig) {
        config = initConfig;
    }

    public static void setOaidObserver(IOaidObserver observer) {
        if (observer != null) observer.onOaidLoaded(new IOaidObserver.Oaid(null));
    }
}
