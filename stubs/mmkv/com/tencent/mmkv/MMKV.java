// Stand-in for MMKV (its native code can't load on the JVM): each store is a SharedPreferences file of the application.
// Like MMKV, reading a key stored with another type gives the default instead of failing.
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

public class MMKV {
    /** Loads MMKV's native libraries; this stand-in has none to load. */
    public interface LibLoader {
        void loadLibrary(String libName);
    }

    private static Context appContext;

    private final String id;
    private SharedPreferences prefs;

    private MMKV(String id) {
        this.id = id;
    }

    public static String initialize(Context context, LibLoader loader, MMKVLogLevel logLevel) {
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        return appContext.getFilesDir().getAbsolutePath() + "/mmkv";
    }

    public static MMKV defaultMMKV() {
        return new MMKV("mmkv.default");
    }

    public static MMKV mmkvWithID(String mmapID) {
        return new MMKV(mmapID);
    }

    private SharedPreferences prefs() {
        if (prefs == null) {
            if (appContext == null) throw new IllegalStateException("You should Call MMKV.initialize() first.");
            prefs = appContext.getSharedPreferences("mmkv_" + id, Context.MODE_PRIVATE);
        }
        return prefs;
    }

    public boolean encode(String key, boolean value) { prefs().edit().putBoolean(key, value).apply(); return true; }

    public boolean encode(String key, int value) { prefs().edit().putInt(key, value).apply(); return true; }

    public boolean encode(String key, long value) { prefs().edit().putLong(key, value).apply(); return true; }

    /** Stored as the bits of the double, so no precision is lost. */
    public boolean encode(String key, double value) { return encode(key, Double.doubleToRawLongBits(value)); }

    public boolean encode(String key, String value) { prefs().edit().putString(key, value).apply(); return true; }

    public boolean decodeBool(String key, boolean defaultValue) {
        try { return prefs().getBoolean(key, defaultValue); } catch (ClassCastException e) { return defaultValue; }
    }

    public int decodeInt(String key, int defaultValue) {
        try { return prefs().getInt(key, defaultValue); } catch (ClassCastException e) { return defaultValue; }
    }

    public long decodeLong(String key, long defaultValue) {
        try { return prefs().getLong(key, defaultValue); } catch (ClassCastException e) { return defaultValue; }
    }

    public double decodeDouble(String key, double defaultValue) {
        return prefs().contains(key) ? Double.longBitsToDouble(decodeLong(key, Double.doubleToRawLongBits(defaultValue))) : defaultValue;
    }

    public String decodeString(String key, String defaultValue) {
        try { return prefs().getString(key, defaultValue); } catch (ClassCastException e) { return defaultValue; }
    }

    public int getInt(String key, int defaultValue) { return decodeInt(key, defaultValue); }

    public long getLong(String key, long defaultValue) { return decodeLong(key, defaultValue); }

    public MMKV putLong(String key, long value) { encode(key, value); return this; }

    /** The removal is applied by the returned editor's commit() or apply(). */
    public SharedPreferences.Editor remove(String key) { return prefs().edit().remove(key); }

    public void clearAll() { prefs().edit().clear().apply(); }
}
