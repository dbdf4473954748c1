package com.vallaria.ad.ads.adapter.oppo;

import android.content.pm.ApplicationInfo;

import com.elvetor.ad.confusion.AdSdkManager;

/**
 * OPPO splash settings.
 */
public class SplashAdapter {

    /** Text under the splash title: the app's description from its manifest, "" without one. */
    public static String getDesc() {
        // Gives "" before the application is set, or when the manifest has no android:description.
        if (AdSdkManager.application == null) return "";
        ApplicationInfo info = AdSdkManager.application.getApplicationInfo();
        CharSequence desc = info.loadDescription(AdSdkManager.application.getPackageManager());
        return desc == null ? "" : desc.toString();
    }
}
