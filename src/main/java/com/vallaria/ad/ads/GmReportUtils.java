/*
 * Forwards ad failures and SDK init timings to one static callback that the app registers; until
 * it is set, every report is dropped. adFailed packs its arguments into a string map with fixed
 * keys before handing it over.
 */
package com.vallaria.ad.ads;

import java.util.HashMap;
import java.util.Map;

/**
 * Passes ad-adapter failures and SDK init times to the app's ReportCallback.
 */
public class GmReportUtils {

    public interface ReportCallback {
        void adFailed(Map<String, String> eventsMessages);

        void adSdkInitSuccess(int code, long costTime);
    }

    /**
     * One callback for the whole process. A later setReportCallback replaces it, and null stops
     * all reporting.
     */
    private static ReportCallback sCallback;

    public static void setReportCallback(ReportCallback callback) {
        sCallback = callback;
    }

    /**
     * The first argument reaches the callback as its code parameter.
     */
    public static void adSdkInitSuccess(int sourceId, long costTime) {
        if (sCallback != null) sCallback.adSdkInitSuccess(sourceId, costTime);
    }

    public static void adFailed(int positionId, String adPlaceId, int code, String msg, String network, String format) {
        if (sCallback == null) return;
        Map<String, String> map = new HashMap<>();
        map.put("position_id", String.valueOf(positionId));
        // String.valueOf turns a null place id or message into the text "null", while network and
        // format are stored as given and may stay null.
        map.put("ad_place_id", String.valueOf(adPlaceId));
        map.put("code", String.valueOf(code));
        map.put("msg", String.valueOf(msg));
        map.put("network", network);
        map.put("format", format);
        sCallback.adFailed(map);
    }
}
