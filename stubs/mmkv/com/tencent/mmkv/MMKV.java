// Stand-in for MMKV (its native code can't load on the JVM): each store is a SharedPreferences file of the application.
// Each type keeps its own values, so reading a key stored with another type gives the default: the app's hidden keys
// all read the same here (README), and this keeps a flag from overwriting a token.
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

    /** Looked up on each use: the store follows the application that initialized MMKV last. */
    private SharedPreferences prefs() {
        if (appContext == null) throw new IllegalStateException("You should Call MMKV.initialize() first.");
        return appContext.getSharedPreferences("mmkv_" + id, Context.MODE_PRIVATE);
    }

    public boolean encode(String key, boolean value) { prefs().edit().putBoolean("b:" + key, value).apply(); return true; }

    public boolean encode(String key, int value) { prefs().edit().putInt("i:" + key, value).apply(); return true; }

    public boolean encode(String key, long value) { prefs().edit().putLong("l:" + key, value).apply(); return true; }

    /** Stored as the bits of the double, so no precision is lost. */
    public boolean encode(String key, double value) { prefs().edit().putLong("d:" + key, Double.doubleToRawLongBits(value)).apply(); return true; }

    public boolean encode(String key, String value) { prefs().edit().putString("s:" + key, value).apply(); return true; }

    public boolean decodeBool(String key, boolean defaultValue) {
        return prefs().getBoolean("b:" + key, defaultValue);
    }

    public int decodeInt(String key, int defaultValue) {
        return prefs().getInt("i:" + key, defaultValue);
    }

    public long decodeLong(String key, long defaultValue) {
        return prefs().getLong("l:" + key, defaultValue);
    }

    public double decodeDouble(String key, double defaultValue) {
        return Double.longBitsToDouble(prefs().getLong("d:" + key, Double.doubleToRawLongBits(defaultValue)));
    }

    public String decodeString(String key, String defaultValue) {
        return prefs().getString("s:" + key, defaultValue);
    }

    public int getInt(String key, int defaultValue) { return decodeInt(key, defaultValue); }

    public long getLong(String key, long defaultValue) { return decodeLong(key, defaultValue); }

    public MMKV putLong(String key, long value) { encode(key, value); return this; }

    /** The removal is applied by the returned editor's commit() or apply(). */
    public SharedPreferences.Editor remove(String key) {
        SharedPreferences.Editor editor = prefs().edit();
        for (String type : new String[]{"b:", "i:", "l:", "d:", "s:"}) editor.remove(type + key);
        return editor;
    }

    public void clearAll() { prefs().edit().clear().apply(); }
}
