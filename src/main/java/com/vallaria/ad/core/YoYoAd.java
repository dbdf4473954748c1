package com.vallaria.ad.core;

/**
 * The yoyo ad network (GroMore custom network, adapter.yoyo); AdSdkManager tests for this class.
 */
public class YoYoAd {
    public static final String SDK_VERSION_NAME = "1.0.0";

    public static String getSdkVersionName() {
        return SDK_VERSION_NAME;
    }
}
