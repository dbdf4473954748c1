package com.elvetor.ad.utils;

import android.os.Build;

public class YPhoneRomUtils {

    /** Huawei/Honor ROM (EMUI) by the property it sets, or by the maker. */
    public static boolean isEmui() {
        // Either the EMUI property or the maker name is enough, so a Huawei or Honor device
        // without the property still matches.
        return !XPropertyUtils.getProperty("ro.build.version.emui", "").isEmpty()
                || "HUAWEI".equalsIgnoreCase(Build.MANUFACTURER) || "HONOR".equalsIgnoreCase(Build.MANUFACTURER);
    }
}
