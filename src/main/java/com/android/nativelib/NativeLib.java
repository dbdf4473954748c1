/*
 * Loads the "nativelib" shared library once when the class initializes and exposes its native
 * entry points. It adds two synchronized wrappers that convert a Base64 string to the URL-safe
 * alphabet, pass it to d or e, and decode the returned bytes into a String.
 */
package com.android.nativelib;

import android.content.Context;
import android.util.Log;

public class NativeLib {

    static {
        // A load failure is logged and swallowed, so the class still initializes. Later native
        // calls then throw, and the wrappers catch that and return an empty string.
        try {
            System.loadLibrary("nativelib");
            Log.e("NativeLib", "loadLibrary nativelib");
        } catch (Throwable e) {
            Log.e("NativeLib", "loadLibrary nativelib Exception = " + e);
        }
    }

    public native static String c(Context context, String src);

    public native static String f(Context context, String src);

    public native static byte[] d(Context context, String src, int type, int enc);

    public native static byte[] e(Context context, String src, int type, int enc);
    public native static String a(Context context, String src, int type);
    public native static String b(Context context, String src, int type);

    /**
     * Separate locks let one encrypt and one decrypt run at the same time while calls of the same
     * kind are serialized.
     */
    private static final Object encLock = new Object();
    private static final Object decLock = new Object();

    /**
     * 解密后的字符串
     */
    public static String decryptString(Context context, String src, int type) {
        synchronized (decLock) {
            String decrypt = "";
            try {
                // 转为URL安全的Base64字符
                String s = src.replaceAll("\\+", "-").replaceAll("/", "_");
                byte[] decryptBytes = d(context, s, type, 0);
                decrypt = new String(decryptBytes);
            } catch (Throwable e) {

            }
            return decrypt;
        }
    }

    /**
     * 加密后的字符串
     */
    public static String encryptString(Context context, String src, int type) {
        synchronized (encLock) {
            String encrypt = "";
            try {
                // 转为URL安全的Base64字符
                String s = src.replaceAll("\\+", "-").replaceAll("/", "_");
                byte[] encryptBytes = e(context, s, type, 0);
                encrypt = new String(encryptBytes);
            } catch (Throwable e) {

            }
            return encrypt;
        }
    }

    public native static String g(Context context, String input, int type);


}
