/*
 * Keeps the app's ad and common configuration in a process-wide singleton and chooses which ad
 * entry may serve a given placement. refresh and refreshIfStale first load the cached or bundled
 * copy through loadCachedConfig. requestConfig then throttles, marks a request in flight and hands
 * off to fetchConfig, whose network callbacks store the result, persist it to MMKV and clear the
 * in-flight flag. getAdForLocation filters entries by a per-ad daily display cap and a per-ad
 * minimum gap, and callers feed those limits through recordDisplay and markRequestTime. Static
 * helpers also keep a server clock offset and an attribute source value cached in memory and MMKV.
 */
package com.peltenia.video.utils;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.google.gson.reflect.TypeToken;
import com.elvetor.yyplat.util.JsonUtil;
import com.tencent.mmkv.MMKV;
import com.vallaria.common.utils.YLog;
import com.peltenia.video.StringResolver;
import com.peltenia.video.app.App;
import com.peltenia.video.app.util.MmkvStore;
import com.peltenia.video.commonfunction.antifraud.bean.RiskTipsBean;
import com.peltenia.video.data.model.bean.AdConfigBean;
import com.peltenia.video.data.model.bean.ApiResponse;
import com.peltenia.video.data.model.bean.CommonConfigBean;
import com.peltenia.video.data.model.bean.ConfigBean;
import com.peltenia.video.state.AppState;
import com.peltenia.video.viewmodel.request.RequestConfigViewModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AdConfigManager {
    private static final String TAG = StringResolver.resolve("", "");

    /**
     * Cached refresh interval in milliseconds, shared by all instances; 0 means not yet read, so
     * getRequestIntervalMs loads it from MMKV on first use.
     */
    private static long requestIntervalMs = 0;
    /**
     * Minimum gap between two throttled requestConfig calls; at 60000, a second call 40 seconds
     * after the first is dropped.
     */
    public static long requestThrottleMs = 60000;
    /**
     * Server clock minus local clock in milliseconds, set by syncServerTime and added by
     * currentServerTime.
     */
    public static long serverTimeOffset = 0;
    /**
     * In-memory attribute source; null until getAttributeSource reads MMKV or a setter fills it.
     */
    private static Integer cachedAttributeSource = null;
    /**
     * Written only by saveAttributeSource; getAttributeSource returns cachedAttributeSource, not
     * this field.
     */
    private static Integer savedAttributeSource = null;

    private ConfigBean config;
    private long lastRequestTime;  // 上次请求配置的时间
    /**
     * Set only when a network fetch succeeds, and compared with the refresh interval in
     * refreshIfStale.
     */
    private long lastConfigTime;   // 上次获取到配置的时间

    /**
     * Guards canRequest, which the network callbacks reset from whatever thread delivers them.
     */
    private Object lock = new Object();
    /**
     * Cleared by requestConfig before a fetch and set back by both fetchConfig callbacks, so false
     * means a request is in flight.
     */
    private boolean canRequest = true;  // 是否可以请求配置
    private boolean hasLoaded = false;  // 是否已加载配置文件
    private boolean configFetchAttempted = false; // 是否已尝试加载缓存配置
    /**
     * When true, requestConfig and refreshIfStale issue no network request.
     */
    private boolean requestDisabled = false;

    // --- 自动刷新相关 ---
    // 配置刷新间隔 key
    private final String requestIntervalKey = StringResolver.resolve("", "");
    // 上次配置请求时间 key
    private final String lastRequestTimeKey = StringResolver.resolve("", "");
    // 配置缓存 key
    private final String configCacheKey = StringResolver.resolve("", "");
    // --- 自动刷新相关结束 ---

    public static void resetAttributeSource() {
        // Writes zero to MMKV, to the preference store and to the memory cache, so
        // getAttributeSource returns 0 without rereading storage.
        MmkvStore.INSTANCE.putInt(StringResolver.resolve("", ""), 0);
        PrefsUtil.putPref(App.instance, StringResolver.resolve("", ""), Integer.valueOf(0), StringResolver.resolve("", ""));
        cachedAttributeSource = 0;
    }

    public static long currentServerTime() {
        // Local clock corrected by the offset from syncServerTime; before any sync the offset is 0
        // and this is plain local time.
        LogUtils.i(TAG, StringResolver.resolve("", "") + System.currentTimeMillis() + StringResolver.resolve("", "") + serverTimeOffset);
        return System.currentTimeMillis() + serverTimeOffset;
    }

    public static void syncServerTime(long serverTime) {
        // Example: a server time of 1,000,090,000 and a local time of 1,000,000,000 give an offset
        // of 90,000; a gap under one minute, such as 30,000, is zeroed so local time stays in use.
        serverTimeOffset = serverTime - System.currentTimeMillis();
        if (Math.abs(serverTimeOffset) < 60000) {
            serverTimeOffset = 0L;
        }
    }

    /**
     * Holder idiom: the JVM builds the single instance on the first getInstance call, under the
     * class initialization lock.
     */
    private static class InstanceHolder {
        private static AdConfigManager instance = new AdConfigManager();
    }

    public static AdConfigManager getInstance() {
        return InstanceHolder.instance;
    }

    /** 根据广告位置获取广告配置 */
    /** One line for the debug panel: how many ad places the loaded configuration holds and when it came. */
    public String getConfigSummary() {
        // Counts zero places when no configuration or no ad list is loaded; lastConfigTime stays 0
        // until a network fetch succeeds.
        int places = config == null || config.getAdConfig() == null ? 0 : config.getAdConfig().size();
        return places + " / " + lastConfigTime;
    }

    /**
     * Returns the first entry, in list order, whose locations include adPlace and that passes both
     * the daily cap and the minimum gap; the returned entry is the shared bean inside config,
     * stamped with adPlace.
     */
    public AdConfigBean getAdForLocation(int adPlace) {
        YLog.d(TAG, StringResolver.resolve("", "") + adPlace);
        // VIP users get no ad at all.
        if (PhotoVipUtils.Companion.getInstance().isVip()) {
            return null;
        }
        // With nothing loaded, this starts a refresh and returns null at once; the caller has to
        // ask again once the configuration has arrived.
        if (this.config == null || this.config.getAdConfig() == null) {
            refresh(App.instance);
            YLog.d(TAG, StringResolver.resolve("", ""));
        } else {
            for (AdConfigBean ad : this.config.getAdConfig()) {
                YLog.d(TAG, StringResolver.resolve("", "") + ad.getAdLocation());
                // Entries with a null location list are skipped, and an entry blocked by either
                // limit lets the loop try the next matching entry.
                if (ad.getAdLocation() != null && ad.getAdLocation().contains(adPlace)) {
                    if (!isUnderDailyLimit(ad)) {
                        continue;
                    } else if (!isRequestIntervalElapsed(ad)) {
                        continue;
                    } else {
                        YLog.d(TAG, StringResolver.resolve("", "") + ad);
                        ad.setAdPlace(adPlace);
                        return ad;
                    }
                }
            }
        }
        YLog.d(TAG, StringResolver.resolve("", ""));
        return null;
    }

    /**
     * Per-ad 24-hour window: MMKV holds the window start and a display count keyed by ad id, and
     * recordDisplay advances them. Example: with oneDayDisplay 3 and a count of 3 recorded 5 hours
     * into the window, this returns false; a cap of 0 or less means no limit.
     */
    private boolean isUnderDailyLimit(AdConfigBean adConfig) {
        if (adConfig.getOneDayDisplay() > 0) {
            long startTime = MMKV.mmkvWithID(StringResolver.resolve("", "")).getLong(StringResolver.resolve("", "") + adConfig.getId(), 0L);
            long now = System.currentTimeMillis();
            if (Math.abs(now - startTime) < 86400000) {
                int count = MMKV.mmkvWithID(StringResolver.resolve("", "")).getInt(StringResolver.resolve("", "") + adConfig.getId(), 0);
                if (count >= adConfig.getOneDayDisplay()) {
                    YLog.d(TAG, StringResolver.resolve("", "") + count);
                    return false;
                }
            } else if (startTime > 0) {
                MMKV.mmkvWithID(StringResolver.resolve("", "")).putLong(StringResolver.resolve("", "") + adConfig.getId(), now);
                MMKV.mmkvWithID(StringResolver.resolve("", "")).encode(StringResolver.resolve("", "") + adConfig.getId(), 0);
            }
        }
        return true;
    }

    /**
     * requestInterval is in seconds: with 30 and the last mark 20,000 ms ago, 20,000 < 30,000, so
     * the entry is held back. Math.abs also measures a stored time ahead of the clock by its
     * distance.
     */
    private boolean isRequestIntervalElapsed(AdConfigBean adConfig) {
        if (adConfig.getRequestInterval() <= 0) {
            return true;
        }
        long lastTime = MMKV.mmkvWithID(StringResolver.resolve("", "")).getLong(StringResolver.resolve("", "") + adConfig.getId(), 0L);
        if (Math.abs(System.currentTimeMillis() - lastTime) >= adConfig.getRequestInterval() * 1000L) {
            return true;
        }
        YLog.d(TAG, StringResolver.resolve("", "") + adConfig.getRequestInterval());
        return false;
    }

    /**
     * Persists the value and keeps it in savedAttributeSource, leaving cachedAttributeSource,
     * which getAttributeSource returns, as it was.
     */
    public static void saveAttributeSource(int attributeSource) {
        savedAttributeSource = Integer.valueOf(attributeSource);
        MmkvStore.INSTANCE.putInt(StringResolver.resolve("", ""), attributeSource);
    }

    /**
     * Only positive values reach MMKV, but any value, including 0 or a negative one, replaces the
     * in-memory cache.
     */
    public static void updateAttributeSource(int attributeSource) {
        if (attributeSource > 0) {
            MmkvStore.INSTANCE.putInt(StringResolver.resolve("", ""), attributeSource);
        }
        LogUtils.i(TAG, StringResolver.resolve("", "") + attributeSource);
        cachedAttributeSource = Integer.valueOf(attributeSource);
    }

    /**
     * Memory only; the value is lost on restart, when getAttributeSource reads MMKV again.
     */
    public static void setAttributeSource(int attributeSource) {
        cachedAttributeSource = Integer.valueOf(attributeSource);
    }

    /**
     * Reads MMKV once, getting -1 when nothing is stored, and serves the cached value afterwards.
     */
    public int getAttributeSource() {
        if (cachedAttributeSource == null) {
            cachedAttributeSource = MmkvStore.INSTANCE.getInt(StringResolver.resolve("", ""), -1);
        }
        return cachedAttributeSource.intValue();
    }

    /**
     * Throttled entry to the network fetch. The in-flight check, the 60-second throttle (when
     * checkRequestInterval is set) and the feature switch all run before canRequest is cleared, so
     * an early return never leaves the flag stuck at false.
     */
    public void requestConfig(Context context, boolean checkRequestInterval) {
        if (this.requestDisabled) {
            return;
        }

        synchronized (lock) {
            if (!this.canRequest) {
                LogUtils.i(TAG, StringResolver.resolve("", ""));
                return;
            }
        }
        long now = System.currentTimeMillis();
        if (checkRequestInterval && Math.abs(now - this.lastRequestTime) <= requestThrottleMs) {
            LogUtils.i(TAG, StringResolver.resolve("", ""));
            return;
        }
        if (!AppState.FeatureSwitch.isEnabled()) {
            LogUtils.e(TAG, StringResolver.resolve("", ""));
            return;
        }
        synchronized (lock) {
            this.canRequest = false;
        }
        // Records the attempt time in memory and MMKV before fetching, so the throttle counts from
        // the attempt, not from the response.
        this.lastRequestTime = now;
        MmkvStore.INSTANCE.putLong(this.lastRequestTimeKey, now);

        // checkRequestInterval is passed on as isRetry, so throttled calls get one extra attempt
        // on failure.
        fetchConfig(context, checkRequestInterval);
    }

    /** 刷新广告配置（受刷新间隔限制） */
    public void refresh(Context context) {
        refreshIfStale(context, true);
    }

    /**
     * Skips when a request is in flight, or when checkingRequestInterval is set, hasLoaded is true
     * and the last successful fetch is younger than getRequestIntervalMs. Otherwise it loads the
     * local copy first, so readers have data during the fetch, then requests through the throttled
     * path.
     */
    public void refreshIfStale(Context context, boolean checkingRequestInterval) {
        LogUtils.i(TAG, StringResolver.resolve("", "") + this.canRequest + StringResolver.resolve("", "") + this.hasLoaded);
        synchronized (this.lock) {
            if (!this.canRequest) {
                return;
            }
        }

        long now = System.currentTimeMillis();
        if (checkingRequestInterval && this.hasLoaded && Math.abs(now - this.lastConfigTime) < getRequestIntervalMs()) {
            LogUtils.i(TAG, StringResolver.resolve("", ""));
            synchronized (this.lock) {
                this.canRequest = true;
            }
            return;
        }
        if (this.config == null) {
            loadCachedConfig(context);
        }
        if (!this.requestDisabled) {
            requestConfig(context, true);
        }
    }

    /** 获取自动刷新间隔（毫秒），从 MMKV 读取 */
    public long getRequestIntervalMs() {
        // The first call reads minutes from MMKV, defaulting to 120, and converts them: 120 *
        // 60000 = 7,200,000 ms. Later calls return the static cache until
        // setRequestIntervalMinutes changes it.
        if (requestIntervalMs > 0) {
            LogUtils.i(TAG, StringResolver.resolve("", "") + requestIntervalMs);
            return requestIntervalMs;
        }
        int minutes = MmkvStore.INSTANCE.getInt(this.requestIntervalKey, 0);
        requestIntervalMs = minutes > 0 ? minutes : 120;
        requestIntervalMs *= 60000;
        LogUtils.i(TAG, StringResolver.resolve("", "") + requestIntervalMs);
        return requestIntervalMs;
    }

    /**
     * Returns null rather than an empty list when nothing is loaded.
     */
    public List<RiskTipsBean> getRiskTips() {
        ConfigBean configBean = this.config;
        if (configBean == null || configBean.getRiskTips() == null) {
            return null;
        }
        return this.config.getRiskTips();
    }

    /**
     * The body runs at most once per instance, even when parsing fails, because
     * configFetchAttempted is set first. The MMKV cache wins over the bundled asset, and a parse
     * exception is logged and leaves config null.
     */
    public void loadCachedConfig(Context context) {
        LogUtils.i(TAG, StringResolver.resolve("", "") + this.config + StringResolver.resolve("", "") + this.configFetchAttempted);
        if (this.config == null && !this.configFetchAttempted) {
            this.configFetchAttempted = true;

            // 优先读缓存，没有再读 assets 兜底
            String cachedRespData = MmkvStore.INSTANCE.getString(this.configCacheKey);
            String userJson = TextUtils.isEmpty(cachedRespData)
                    ? AssetReader.readAsset(context, StringResolver.resolve("", ""))
                    : cachedRespData;
            LogUtils.e(TAG, StringResolver.resolve("", "") + userJson);
            if (!TextUtils.isEmpty(userJson)) {
                try {
                    ApiResponse response = (ApiResponse) JsonUtil.fromJson(userJson, new TypeToken<ApiResponse<ConfigBean>>() {
                    }.getType());
                    if (response != null) {
                        this.config = (ConfigBean) response.getRespData();
                    }
                } catch (Exception e2) {
                    LogUtils.e(TAG, StringResolver.resolve("", "") + e2);
                }
                LogUtils.i(TAG, StringResolver.resolve("", "") + this.config);
                if (this.config != null) {
                    CommonConfigBean commonConfigBean = this.config.getCommonConfig();
                    if (commonConfigBean != null) {
                        // Cached data sets the refresh interval and the answer amount just as a
                        // network fetch does, so the refresh timing is configured even before any
                        // fetch.
                        setRequestIntervalMinutes(commonConfigBean.getConfigureRequestInterval());
                        if (!TextUtils.isEmpty(commonConfigBean.getAnswerMaxCash())) {
                            MmkvStore.INSTANCE.putString(StringResolver.resolve("", ""), commonConfigBean.getAnswerMaxCash());
                        }
                    }
                }
            }
        }
    }

    /** 从接口获取广告配置，isRetry 为 true 时失败会再请求一次 */
    public void fetchConfig(Context context, boolean isRetry) {
        // Each callback sets canRequest back to true before anything else, which reopens
        // requestConfig. A null config or a failure with isRetry true leads to one more call with
        // isRetry false; a second failure is reported to analytics with success false.
        LogUtils.i(TAG, StringResolver.resolve("", "") + isRetry);
        if (isRetry) {
            AnalyticsUtil.reportEvent(StringResolver.resolve("", ""));
        }
        new RequestConfigViewModel().getCommonAdConfig(new RequestConfigViewModel.CommonConfigListener() {
            @Override
            public void onSuccess(ConfigBean config) {
                synchronized (lock) {
                    AdConfigManager.this.canRequest = true;
                }
                if (config != null) {
                    LogUtils.i(StringResolver.resolve("", ""), StringResolver.resolve("", "") + config);
                    AdConfigManager.this.config = config;
                    AdConfigManager.this.lastConfigTime = System.currentTimeMillis();
                    MmkvStore mmkv = MmkvStore.INSTANCE;
                    mmkv.putString(StringResolver.resolve("", ""), JsonUtil.toJson(AdConfigManager.this.config));
                    CommonConfigBean commonConfigBean = AdConfigManager.this.config.getCommonConfig();
                    if (commonConfigBean != null) {
                        AdConfigManager.this.setRequestIntervalMinutes(commonConfigBean.getConfigureRequestInterval());
                        if (!TextUtils.isEmpty(commonConfigBean.getAnswerMaxCash())) {
                            mmkv.putString(StringResolver.resolve("", ""), commonConfigBean.getAnswerMaxCash());
                        }
                        // Each switch is stored as a boolean that is true only when the server
                        // sends exactly 1.
                        if (AdConfigManager.this.config.getCommonConfig().getNewUserCashSwitchV230606() == 1) {
                            mmkv.putBoolean(StringResolver.resolve("", ""), true);
                        } else {
                            mmkv.putBoolean(StringResolver.resolve("", ""), false);
                        }
                        if (AdConfigManager.this.config.getCommonConfig().getNewUserCashPopupSwitchV230606() == 1) {
                            mmkv.putBoolean(StringResolver.resolve("", ""), true);
                        } else {
                            mmkv.putBoolean(StringResolver.resolve("", ""), false);
                        }
                    }
                    // Analytics records success and the number of ad entries, or a fixed value
                    // when the list is null.
                    Map<String, String> map = new HashMap<>();
                    map.put(StringResolver.resolve("", ""), String.valueOf(true));
                    if (AdConfigManager.this.config.getAdConfig() == null) {
                        map.put(StringResolver.resolve("", ""), StringResolver.resolve("", ""));
                    } else {
                        map.put(StringResolver.resolve("", ""), String.valueOf(AdConfigManager.this.config.getAdConfig().size()));
                    }
                    AnalyticsUtil.reportEventWithParams(StringResolver.resolve("", ""), map);

                    // Only zero or positive sources update the cache, and updateAttributeSource
                    // then persists only the positive ones.
                    int attributeSource = AdConfigManager.this.config != null ? AdConfigManager.this.config.getAttributeSource() : -1;
                    if (attributeSource >= 0) {
                        AdConfigManager.updateAttributeSource(attributeSource);
                    }
                } else if (isRetry) {
                    AdConfigManager.this.fetchConfig(context, false);
                } else {
                    Map<String, String> map = new HashMap<>();
                    map.put(StringResolver.resolve("", ""), String.valueOf(false));
                    map.put(StringResolver.resolve("", ""), StringResolver.resolve("", ""));
                    AnalyticsUtil.reportEventWithParams(StringResolver.resolve("", ""), map);
                }
            }

            @Override
            public void onFailed(String msg) {
                LogUtils.i(StringResolver.resolve("", ""), StringResolver.resolve("", "") + msg);
                synchronized (lock) {
                    AdConfigManager.this.canRequest = true;
                }
                if (isRetry) {
                    AdConfigManager.this.fetchConfig(context, false);
                } else {
                    Map<String, String> map = new HashMap<>();
                    map.put(StringResolver.resolve("", ""), String.valueOf(false));
                    map.put(StringResolver.resolve("", ""), msg);
                    AnalyticsUtil.reportEventWithParams(StringResolver.resolve("", ""), map);
                }
            }
        });
    }

    /**
     * Non-positive minutes are ignored, keeping the current interval. Example: 5 minutes becomes
     * 300,000 ms in the static cache and 5 in MMKV, so it survives restarts.
     */
    public void setRequestIntervalMinutes(int minutes) {
        LogUtils.i(TAG, StringResolver.resolve("", "") + minutes);
        if (minutes > 0) {
            requestIntervalMs = minutes * 60000L;
            MmkvStore.INSTANCE.putInt(this.requestIntervalKey, minutes);
        }
    }

    /** 标记某个广告位的请求时间（用于 requestInterval 间隔控制） */
    public void markRequestTime(AdConfigBean ad) {
        // Entries without a positive interval are never held back by isRequestIntervalElapsed, so
        // no time is stored for them.
        if (ad == null || ad.getRequestInterval() <= 0) {
            return;
        }
        MMKV.mmkvWithID(StringResolver.resolve("", "")).putLong(StringResolver.resolve("", "") + ad.getId(), System.currentTimeMillis());
    }

    /** 记录广告展示次数（用于 oneDayDisplay 频次控制） */
    public void recordDisplay(AdConfigBean ad) {
        // Within 24 hours of the window start the count goes up by one. Otherwise, including when
        // no start is stored, a new window begins at now with the count reset to 0.
        if (ad == null || ad.getOneDayDisplay() <= 0) {
            return;
        }
        long startTime = MMKV.mmkvWithID(StringResolver.resolve("", "")).getLong(StringResolver.resolve("", "") + ad.getId(), 0L);
        long now = System.currentTimeMillis();
        if (Math.abs(now - startTime) < 86400000) {
            int count = MMKV.mmkvWithID(StringResolver.resolve("", "")).getInt(StringResolver.resolve("", "") + ad.getId(), 0);
            MMKV.mmkvWithID(StringResolver.resolve("", "")).encode(StringResolver.resolve("", "") + ad.getId(), count + 1);
        } else {
            MMKV.mmkvWithID(StringResolver.resolve("", "")).putLong(StringResolver.resolve("", "") + ad.getId(), now);
            MMKV.mmkvWithID(StringResolver.resolve("", "")).encode(StringResolver.resolve("", "") + ad.getId(), 0);
        }
    }
}
