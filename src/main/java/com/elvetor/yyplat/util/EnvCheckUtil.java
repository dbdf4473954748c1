package com.elvetor.yyplat.util;

import android.content.Context;
import android.os.Build;
import android.os.Debug;

import java.io.File;

/** Checks of the environment the app runs in, sent with reward-ad data. */
public class EnvCheckUtil {

    /** True when the app runs as a cloned (dual) copy: its data directory isn't the owner's usual one. */
    public static boolean hasCloneApp(Context context) {
        String dir = context.getFilesDir().getParent();
        String pkg = context.getPackageName();
        // Secondary users and clone spaces count, e.g. "/data/user/999/<pkg>". A directory outside
        // /data/ never counts.
        return dir != null && !dir.equals("/data/data/" + pkg) && !dir.equals("/data/user/0/" + pkg)
                && dir.startsWith("/data/");
    }

    /** True on an emulator, a rooted device (su present) or with a debugger attached. */
    public static boolean isAbnormalEnvironment(Context context) {
        // Cheapest check first; any single hit makes the result true.
        if (Debug.isDebuggerConnected()) return true;
        String fp = Build.FINGERPRINT == null ? "" : Build.FINGERPRINT;
        if (fp.startsWith("generic") || fp.contains("emulator") || Build.HARDWARE.contains("goldfish")
                || Build.HARDWARE.contains("ranchu")) {
            return true;
        }
        for (String p : new String[]{"/system/bin/su", "/system/xbin/su", "/sbin/su"}) {
            if (new File(p).exists()) return true;
        }
        return false;
    }
}
