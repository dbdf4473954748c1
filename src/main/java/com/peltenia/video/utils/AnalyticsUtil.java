/*
 * Static analytics helpers whose state lives in static fields and in the MmkvStore key-value
 * store, shared by the whole process. getInstallTime, getFirstLaunchTime and isFirstDay go through
 * the ensure methods. Those methods read a stored timestamp once and, if none exists, store the
 * current time and set isFirstLaunch. Other helpers keep a per-day launch counter, a cached device
 * bucket, a guarded Umeng setup and a bounded set of recent keys, and turn event parameters into a
 * JSONObject.
 */
package com.peltenia.video.utils;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.vallaria.common.utils.YSystemUtil;
import com.elvetor.yyplat.util.DateUtils;
import com.umeng.commonsdk.UMConfigure;
import com.vallaria.common.utils.YLog;
import com.peltenia.video.StringResolver;
import com.peltenia.video.app.App;
import com.peltenia.video.app.util.MmkvStore;
import com.peltenia.video.state.AppState;
import com.peltenia.video.data.model.bean.ReportBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class AnalyticsUtil {
    private static final String logTag = StringResolver.resolve("", "");
    private static final boolean debugMode = PropertyReader.isYyPlatform();
    private static boolean umengInited = false;
    private static long installTime;
    private static long firstLaunchTime;
    private static int abBucket = 0;
    private static boolean isFirstLaunch;
    private static List<String> dataId = new ArrayList<>();
    private static boolean isFirstDay = true;

    private static Object lock = new Object();
    private static boolean busy = false;
    private static List<ReportBean> eventAll = new ArrayList<>();

    /**
     * Counts days with a launch, not launches. The first call ever stores now and 1, a call on a
     * later day adds 1 and moves the stored time to now, and a same-day call only reads the count.
     * Calls on Monday, Monday again and Wednesday return 1, 1 and 2, and a stored 0 is returned as
     * 1.
     */
    public static long incrementLaunchCount() {
        MmkvStore mmkvStore = MmkvStore.INSTANCE;
        long lastTimestamp = mmkvStore.getLong(StringResolver.resolve("", ""), 0L);
        int timesLaunched = 0;

        if (lastTimestamp == 0) {
            mmkvStore.putLong(StringResolver.resolve("", ""), System.currentTimeMillis());
            timesLaunched = 1;
            mmkvStore.putInt(StringResolver.resolve("", ""), timesLaunched);
        } else if (!DateUtils.isToday(lastTimestamp)) {
            timesLaunched = mmkvStore.getInt(StringResolver.resolve("", ""), 0) + 1;
            mmkvStore.putLong(StringResolver.resolve("", ""), System.currentTimeMillis());
            mmkvStore.putInt(StringResolver.resolve("", ""), timesLaunched);

        } else {
            timesLaunched = mmkvStore.getInt(StringResolver.resolve("", ""), 1);
        }

        return timesLaunched != 0 ? timesLaunched : 1;
    }

    public static long getDaysSinceInstall() {
        // The install day counts as day 1: 36 hours after install gives 129,600,000 / 86,400,000 =
        // 1, plus 1 = 2. Math.abs keeps the result positive if the clock is behind the install
        // time.
        return Math.abs((System.currentTimeMillis() - getInstallTime())) / (1000 * 60 * 60 * 24) + 1;
    }

    public static long getInstallTime() {
        ensureInstallTime();
        return installTime;
    }

    public static String getAbGroupName() {
        return mapGroupName(AdConfigManager.getInstance().getAttributeSource());
    }

    /**
     * Values -1 to 8 have their own names; any other value falls back to its decimal text, so 12
     * gives "12".
     */
    public static String mapGroupName(int value) {
        String groupName = String.valueOf(value);

        switch (value) {
            case -1:
                groupName = StringResolver.resolve("", "");
                break;
            case 0:
                groupName = StringResolver.resolve("", "");
                break;
            case 1:
                groupName = StringResolver.resolve("", "");
                break;
            case 2:
                groupName = StringResolver.resolve("", "");
                break;
            case 3:
                groupName = StringResolver.resolve("", "");
                break;
            case 4:
                groupName = StringResolver.resolve("", "");
                break;
            case 5:
                groupName = StringResolver.resolve("", "");
                break;
            case 6:
                groupName = StringResolver.resolve("", "");
                break;
            case 7:
                groupName = StringResolver.resolve("", "");
                break;
            case 8:
                groupName = StringResolver.resolve("", "");
                break;
        }

        return groupName;
    }

    public static long getFirstLaunchTime() {
        ensureFirstLaunchTime();
        return firstLaunchTime;
    }

    /**
     * While AppState is disabled this returns 0 and caches nothing. The first enabled call hashes
     * the Android ID plus a suffix and caches the result in abBucket.
     */
    public static int getBucketId() {
        if (!AppState.INSTANCE.isEnabled()) {
            YLog.e(logTag, StringResolver.resolve("", ""));
            return 0;
        }

        if (abBucket > 0) {
            return abBucket;
        }

        String androidId = YSystemUtil.getAndroidId(App.instance.getApplicationContext());
        androidId += StringResolver.resolve("", "");

        YLog.d(logTag, StringResolver.resolve("", "") + androidId);

        // bucket in the range 1..12 derived from the device id
        abBucket = Math.abs(androidId.hashCode()) % 12 + 1;

        YLog.d(logTag, StringResolver.resolve("", "") + abBucket);

        return abBucket;
    }

    /**
     * Once umengInited is set, later calls only log and return. SDK logging follows
     * PropertyReader.isFeatureOne().
     */
    public static void initUmeng(Context context) {
        if (umengInited) {
            YLog.d(logTag, StringResolver.resolve("", ""));
            return;
        }

        YLog.d(logTag, StringResolver.resolve("", ""));

        UMConfigure.setLogEnabled(PropertyReader.isFeatureOne());
        // The arguments are the two AppInfo values as Umeng's app key and channel, the phone
        // device type and an empty push secret.
        UMConfigure.init(context, AppInfo.getSecondaryValue(), AppInfo.getPrimaryValue(), UMConfigure.DEVICE_TYPE_PHONE, "");

        umengInited = true;
    }

    /**
     * A 0 in memory means not loaded yet. The store is read once, and if it also holds 0 this
     * counts as the first launch, so the current time is kept in memory and persisted.
     */
    public static void ensureInstallTime() {
        if (installTime == 0) {
            MmkvStore mmkvStore = MmkvStore.INSTANCE;
            installTime = mmkvStore.getLong(StringResolver.resolve("", ""), 0L);

            if (installTime == 0) {
                isFirstLaunch = true;
                installTime = System.currentTimeMillis();
                mmkvStore.putLong(StringResolver.resolve("", ""), installTime);
            }
        }
    }

    public static void ensureFirstLaunchTime() {
        if (firstLaunchTime == 0) {
            MmkvStore mmkvStore = MmkvStore.INSTANCE;
            firstLaunchTime = mmkvStore.getLong(StringResolver.resolve("", ""), 0L);

            if (firstLaunchTime == 0) {
                isFirstLaunch = true;
                firstLaunchTime = System.currentTimeMillis();
                mmkvStore.putLong(StringResolver.resolve("", ""), firstLaunchTime);
            }
        }
    }

    /**
     * Latches to false: once the first-launch day is past, later calls skip the date check. While
     * the flag is true, each call re-checks, so the result flips after the first day ends.
     */
    public static boolean isFirstDay() {
        if (!isFirstDay) {
            return false;
        }

        isFirstDay = DateUtils.isToday(getFirstLaunchTime());
        return isFirstDay;
    }

    /**
     * A null or empty key is never a duplicate and isn't recorded.
     */
    public static synchronized boolean isDuplicateKey(String key) {
        if (TextUtils.isEmpty(key)) {
            return false;
        }

        if (dataId.contains(key)) {
            return true;
        }

        // Only the 100 most recent keys are kept, oldest evicted first, so a key pushed out by 100
        // newer ones counts as new again.
        if (dataId.size() >= 100) {
            dataId.remove(0);
        }

        dataId.add(key);
        return false;
    }

    public static void preInitUmeng(Context context) {
        UMConfigure.preInit(context, AppInfo.getSecondaryValue(), AppInfo.getPrimaryValue());
    }

    public static void reportEvent(String event) {
        reportEventWithParams(event, null);
    }

    public static void reportEventWithParams(String event, Map<String, String> params) {
        JSONObject jsonObject = new JSONObject();

        // Map.forEach needs API 24. Below that, or with a null map, the event goes out with an
        // empty JSON object. A failed put skips only that entry.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && params != null) {
            params.forEach((key, value) -> {
                try {
                    jsonObject.put(key, value);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        }

        cn.thinkingdata.analytics.i.a_2.a.f(event, jsonObject);
    }
}
