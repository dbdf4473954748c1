/*
 * Reads and writes single values in the ad module's private preferences file, picking the typed
 * getter or setter from the runtime type of the value, and keeps a per-day show count for each ad
 * place through the application held by AdSdkManager.
 */
package com.elvetor.ad.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.elvetor.ad.confusion.AdSdkManager;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * SharedPreferences of the ad module ("ad_sp").
 */
public class SPUtils {
    private static final String FILE = "ad_sp";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    /** The stored value of key, of the type of def; def when absent. */
    public static Object get(Context context, String key, Object def) {
        SharedPreferences sp = sp(context);
        // The default's type chooses the getter, so it must match how the key was stored, since
        // SharedPreferences getters throw ClassCastException on a mismatch; a String or null
        // default reads a string.
        if (def instanceof Long) return sp.getLong(key, (Long) def);
        if (def instanceof Integer) return sp.getInt(key, (Integer) def);
        if (def instanceof Boolean) return sp.getBoolean(key, (Boolean) def);
        if (def instanceof Float) return sp.getFloat(key, (Float) def);
        return sp.getString(key, def == null ? null : def.toString());
    }

    public static void put(Context context, String key, Object value) {
        SharedPreferences.Editor e = sp(context).edit();
        if (value instanceof Long) e.putLong(key, (Long) value);
        else if (value instanceof Integer) e.putInt(key, (Integer) value);
        else if (value instanceof Boolean) e.putBoolean(key, (Boolean) value);
        else if (value instanceof Float) e.putFloat(key, (Float) value);
        else e.putString(key, value == null ? null : value.toString());
        // apply() updates the in-memory values at once and writes to disk in the background, so a
        // get right after sees the new value.
        e.apply();
    }

    public static String getId(Context context) {
        return (String) get(context, "account_id", "");
    }

    public static String getToken(Context context) {
        return (String) get(context, "token", "");
    }

    private static String showTimesKey(int adId) {
        // The key carries the date as yyyyMMdd, so each ad place's count starts again at 0 on a
        // new day.
        return "ad_show_times_" + new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date()) + "_" + adId;
    }

    /** Today's shows of ad place adId. */
    public static int getAdShowTimes(int adId) {
        return (Integer) get(AdSdkManager.application, showTimesKey(adId), 0);
    }

    public static void addAdShowTimes(int adId) {
        put(AdSdkManager.application, showTimesKey(adId), getAdShowTimes(adId) + 1);
    }
}
