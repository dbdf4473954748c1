/*
 * Holds one string read lazily from MmkvStore into static fields shared by every caller; init does
 * nothing.
 */
package com.peltenia.video.commonfunction.antifraud;

import android.content.Context;

import com.peltenia.video.StringResolver;
import com.peltenia.video.app.util.MmkvStore;

public class AntifraudHelper {
    private static final String logTag = StringResolver.resolve("", "");
    private static boolean initialized = false;
    private static String cachedValue = null;

    public static String getCachedValue() {
        // Only a null cache triggers the read, so once a non-null value is stored, later calls
        // skip MmkvStore.
        if (cachedValue == null) {
            cachedValue = MmkvStore.INSTANCE.getString(StringResolver.resolve("", ""), "");
        }
        return cachedValue;
    }

    public static void init(Context context) {
    }
}
