package com.elvetor.ad.utils;

import android.text.TextUtils;

public class StringUtil {

    public static boolean isNull(String s) {
        // The literal text "null", in any case, also counts as null.
        return TextUtils.isEmpty(s) || "null".equalsIgnoreCase(s);
    }

    /** s, or def when s is empty. */
    public static String notNull(String s, String def) {
        return isNull(s) ? def : s;
    }
}
