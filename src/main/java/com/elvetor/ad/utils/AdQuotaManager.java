package com.elvetor.ad.utils;

import android.content.Context;

import com.elvetor.ad.confusion.AdFactory;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Daily ad counts per quota type (1 splash, 2 native, 3 interaction, 4 new interaction, 6 reward) and source,
 * per action (1 show, 2 request, 3 click, 4 repeated click). No quota config reaches the client in this
 * tree, so every request is allowed and no bottom (corner) ad replaces the place.
 */
public class AdQuotaManager {

    public static class AdQuotaData {
        public int bottomAdId;
    }

    /**
     * The date in the key makes counts start from zero each day, measured in the device's time
     * zone. Keys of past days stay in the file. Example: type 2, source 3, action 1 gives
     * ad_quota_<yyyyMMdd>_2_3_1.
     */
    private static String key(int type, int sourceId, int action) {
        return "ad_quota_" + new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date())
                + "_" + type + "_" + sourceId + "_" + action;
    }

    private static int getCount(Context context, int type, int sourceId, int action) {
        return (Integer) SPUtils.get(context, key(type, sourceId, action), 0);
    }

    public static boolean isAllowRequestAd(Context context, int type, AdFactory adFactory, AdQuotaData data) {
        // Always true, and data is left untouched, so its bottomAdId keeps whatever the caller
        // set.
        return true;
    }

    /** A second click on one ad counts as over the click limit. */
    public static boolean isOverClickTimes(Context context, int type, int sourceId, int clickTimes) {
        // Only clickTimes decides: 1 passes, while 2 and up count as over.
        return clickTimes > 1;
    }

    public static void recordAdAction(Context context, int type, int sourceId, int action) {
        recordAdAction(context, type, sourceId, action, 1);
    }

    public static void recordAdAction(Context context, int type, int sourceId, int action, int count) {
        // A null context skips recording without any error.
        if (context == null) return;
        // Adds count to today's stored value; a negative count lowers it.
        SPUtils.put(context, key(type, sourceId, action), getCount(context, type, sourceId, action) + count);
    }
}
