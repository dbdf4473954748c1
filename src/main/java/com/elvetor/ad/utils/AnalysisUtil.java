/*
 * Keeps a running count per event and ad source in the ad module's preferences.
 */
package com.elvetor.ad.utils;

import android.content.Context;

import com.elvetor.ad.bean.SdkInfo;

/**
 * Counts ad events per source (SharedPreferences "ad_sp", key ad_event_<event>_<source>).
 */
public class AnalysisUtil {
    public static final String ADEVENT_REQUESTSUCCESS = "request_success";

    public static void addEventCount(Context context, SdkInfo sdkInfo, String event) {
        if (context == null || sdkInfo == null) return;
        // For event request_success and source 2 the key is ad_event_request_success_2; a null
        // context or SDK info skips counting.
        String key = "ad_event_" + event + "_" + sdkInfo.getSource();
        SPUtils.put(context, key, (Integer) SPUtils.get(context, key, 0) + 1);
        XLog.d("AnalysisUtil", key);
    }
}
