/*
 * Wraps native string transforms from the uulib library and gives string-returning Java helpers
 * around the byte-array natives d and e. The static block loads the library when the class is
 * first used. A failed load is only logged, so later native calls throw, and each Java wrapper
 * turns any Throwable into an empty string.
 */
package com.elvetor.ad.utils;

import android.util.Log;

public class AesLib {

    static {
        try {
            System.loadLibrary("uulib");
            Log.e("AesLib", "loadLibrary uulib");
        } catch (Throwable e) {
            Log.e("AesLib", "loadLibrary uulib Exception = " + e);
        }
    }

    public static native String a(String str, int code);

    public static native String b(String str, int code);

    public static String d(String code, int codeInt) {
        String ret = "";
        try {
            // 先将 + 和 / 转为 - 和 _ 再交给native处理
            byte[] bytes = d(code.replaceAll("\\+", "-").replaceAll("/", "_"), codeInt, 0);
            // The bytes are decoded with the platform default charset.
            ret = new String(bytes);
        } catch (Throwable t) {
        }
        return ret;
    }

    public static native String c(String str);

    public static String e(String decode, int code) {
        String ret = "";
        try {
            byte[] encode = e(decode.replaceAll("\\+", "-").replaceAll("/", "_"), code, 0);
            ret = new String(encode);
        } catch (Throwable t) {
        }
        return ret;
    }

    public static native byte[] d(String code, int codeInt, int utBase);

    public static native byte[] e(String str, int code, int utBase);

    public static String e2(String decode, int code) {
        String ret = "";
        try {
            byte[] encode = e(decode, code, 0);
            ret = new String(encode);
        } catch (Throwable t) {
        }
        return ret;
    }

    public static String d2(String code, int codeInt) {
        String ret = "";
        try {
            byte[] bytes = d(code, codeInt, 0);
            ret = new String(bytes);
        } catch (Throwable t) {
        }
        return ret;
    }

    public static native String g(String str, int code);

    public static native String f(String str);
}
