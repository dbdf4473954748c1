package com.elvetor.yyplat.util;

import android.content.Context;
import android.text.TextUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/** Device ids shown and reported by the app's "about" screen. */
public class DeviceIdUtil {

    /** The device number: the Android id. */
    public static String getDeviceNo(Context context) {
        return DeviceUtil.getAndroidId(context);
    }

    public static String getOaId(Context context) {
        return DeviceUtil.getOaid();
    }

    /** One id joining the device number and the OAID (MD5 hex); "" when neither is known. */
    public static String getTuanjieId(Context context) {
        // There is no separator, so "ab"+"c" and "a"+"bc" give the same id.
        String joined = getDeviceNo(context) + getOaId(context);
        if (TextUtils.isEmpty(joined)) return "";
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(joined.getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (Exception e) {
            // A digest failure gives the same "" as having no ids.
            return "";
        }
    }
}
