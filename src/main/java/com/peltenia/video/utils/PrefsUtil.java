/*
 * Thin layer over one SharedPreferences file, prefsName, opened with MODE_PRIVATE |
 * MODE_MULTI_PROCESS. putPref and getPref pick the typed editor call or getter from the runtime
 * type of the value or default. The read helpers fetch fixed keys through getPref. The user trace
 * is stored as a Gson JSON string, written by saveUserTrace and parsed back by readUserTrace.
 */
package com.peltenia.video.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.peltenia.video.StringResolver;
import com.peltenia.video.app.App;
import com.peltenia.video.data.model.bean.UserTraceBean;

public class PrefsUtil {
    private static Boolean cachedFlag = null;
    public static final String keyName = StringResolver.resolve("", "");
    public static final String prefsName = StringResolver.resolve("", "");
    private static boolean loaded = false;
    private static long cachedLong = 0;
    private static Boolean cachedBoolValue = null;

    /**
     * Caches the first read in cachedFlag for the rest of the process, so a later write to that
     * key isn't seen here. Until then the context must be non-null, since a null result from
     * getPref can't be unboxed to boolean.
     */
    public static boolean readFlag(Context context) {
        if (cachedFlag != null) {
            return cachedFlag;
        }

        boolean exists = (boolean) getPref(context, StringResolver.resolve("", ""), false, prefsName);
        cachedFlag = exists;

        return exists;
    }

    public static long readLongPref(Context context) {
        return (long) getPref(context, StringResolver.resolve("", ""), 0L, prefsName);
    }

    public static UserTraceBean readUserTrace() {
        Context context = App.instance.getApplicationContext();
        // When nothing is stored the empty default comes back, and null is returned without
        // parsing.
        String jsonStr = (String) getPref(context, StringResolver.resolve("", ""), "", prefsName);

        if (!TextUtils.isEmpty(jsonStr)) {
            return GsonUtils.fromJson(jsonStr, UserTraceBean.class);
        }

        return null;
    }

    /**
     * Values of other types, such as Double or null, write nothing, yet apply() still runs. apply
     * updates memory at once and writes to disk asynchronously.
     */
    public static void putPref(Context context, String key, Object value, String prefsName) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE | Context.MODE_MULTI_PROCESS);
        SharedPreferences.Editor editor = sharedPreferences.edit();

        if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (int) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (float) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (long) value);
        }

        editor.apply();
    }

    public static void saveUserTrace(UserTraceBean userTrace) {
        String jsonStr = GsonUtils.toJson(userTrace);
        Context context = App.instance.getApplicationContext();
        putPref(context, StringResolver.resolve("", ""), jsonStr, prefsName);
    }

    /**
     * The default's type chooses the getter, so it must match the stored type: readLongPref passes
     * 0L to get getLong, while 0 would call getInt. A null context, an empty key, or a null or
     * unsupported default returns null.
     */
    public static Object getPref(Context context, String key, Object defaultValue, String prefsName) {
        if (context == null || TextUtils.isEmpty(key)) {
            return null;
        }

        SharedPreferences sharedPreferences = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE | Context.MODE_MULTI_PROCESS);

        if (defaultValue instanceof String) {
            return sharedPreferences.getString(key, (String) defaultValue);
        } else if (defaultValue instanceof Integer) {
            return sharedPreferences.getInt(key, (int) defaultValue);
        } else if (defaultValue instanceof Boolean) {
            return sharedPreferences.getBoolean(key, (boolean) defaultValue);
        } else if (defaultValue instanceof Float) {
            return sharedPreferences.getFloat(key, (float) defaultValue);
        } else if (defaultValue instanceof Long) {
            return sharedPreferences.getLong(key, (long) defaultValue);
        } else {
            return null;
        }
    }
}
