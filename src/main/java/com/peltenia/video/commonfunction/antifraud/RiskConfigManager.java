/*
 * Keeps one process-wide RiskConfigBean, restoring it from MMKV storage as a fallback and
 * refreshing it from the network through RequestConfigViewModel, and applies punishment records
 * that can switch off ads. Callers go through refreshConfig or loadConfig, which check the
 * in-flight flag and a success throttle, fill riskConfig from the cache when it is still null,
 * then call tryFetch, which claims the flag and calls fetchConfig. The canRequest flag, guarded by
 * lock, blocks new loadConfig and tryFetch calls while a request is out and is released in both
 * network callbacks. Results reach callers only through RiskConfigCallback, and
 * getRiskAdClickConfigs reads whatever riskConfig holds at that moment.
 */
package com.peltenia.video.commonfunction.antifraud;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.LogUtils;
import com.elvetor.ad.confusion.AdFactory;
import com.elvetor.yyplat.util.JsonUtil;
import com.peltenia.video.StringResolver;
import com.peltenia.video.app.util.MmkvStore;
import com.peltenia.video.commonfunction.antifraud.bean.RiskAdClickConfigBean;
import com.peltenia.video.commonfunction.antifraud.bean.RiskConfigBean;
import com.peltenia.video.commonfunction.antifraud.bean.RiskThirdPartyConfigBean;
import com.peltenia.video.commonfunction.antifraud.bean.RiskTipsBean;
import com.peltenia.video.state.AppState;
import com.peltenia.video.data.model.bean.RiskPunishRecordBean;
import com.peltenia.video.utils.AdConfigManager;
import com.peltenia.video.viewmodel.request.RequestConfigViewModel;

import java.util.Collections;
import java.util.List;

public class RiskConfigManager {
    private final String logTag = StringResolver.resolve("", "");
    private final String storageKey = StringResolver.resolve("", "");
    private RiskConfigBean riskConfig;

    /**
     * 锁对象
     */
    private Object lock = new Object();
    /**
     * 是否允许发起第一次请求请求
     */
    private boolean canRequest = true;
    /**
     * 是否成功请求到下发的配置
     */
    private boolean configLoaded = false;
    /**
     * 是否从缓存获取过配置
     */
    private boolean cacheLoaded = false;
    /**
     * 最后一次请求时间标记
     */
    private long lastRequestTime;

    /**
     * 最后一次请求成功时间
     */
    private long lastSuccessTime;

    /**
     * The holder class is initialized by the JVM on first call, so the single instance is created
     * lazily and once.
     */
    public static RiskConfigManager getInstance() {
        return SingletonHolder.instance;
    }

    private static class SingletonHolder {
        private static RiskConfigManager instance = new RiskConfigManager();
    }

    /**
     * 从网络获取下发的艾德内参配置，该接口如果报错会触发一次重试，重试次数1次
     */
    private void fetchConfig(Context context, boolean retryOnFail, final RiskConfigCallback callback) {
        LogUtils.i(logTag, StringResolver.resolve("", ""));
        RequestConfigViewModel configViewModel = new RequestConfigViewModel();
        configViewModel.getRiskConfig(new RequestConfigViewModel.RiskConfigListener() {
            @Override
            public void onFailed(@Nullable String throwable) {
                LogUtils.i(StringResolver.resolve("", ""), StringResolver.resolve("", "") + throwable);
                // Released before retrying; the retry calls fetchConfig directly, so it bypasses
                // the flag and throttle checks in tryFetch.
                synchronized (lock) {
                    canRequest = true;
                }
                if (retryOnFail) {
                    fetchConfig(context, false, callback);
                }
                // Runs even when a retry was issued, so a caller may receive onFailed and then the
                // retry's own result.
                if (callback != null) {
                    callback.onFailed();
                }
            }

            @Override
            public void onSuccess(RiskConfigBean bean) {
                synchronized (lock) {
                    canRequest = true;
                }
                // A null bean counts as a failure: one retry when allowed, otherwise onFailed;
                // when retrying, the callback waits for the retry's outcome.
                if (bean != null) {
                    LogUtils.i(StringResolver.resolve("", ""), StringResolver.resolve("", "") + bean);
                    // Replaces the in-memory config and persists it as JSON in MMKV.
                    riskConfig = bean;
                    lastSuccessTime = System.currentTimeMillis(); // 记录最近一次请求成功的时间
                    MmkvStore.INSTANCE.putString(StringResolver.resolve("", ""), JsonUtil.toJson(riskConfig));
                    if (callback != null) {
                        callback.onSuccess();
                    }
                } else {
                    if (retryOnFail) {
                        fetchConfig(context, false, callback);
                    } else {
                        if (callback != null) {
                            callback.onFailed();
                        }
                    }
                }
            }
        });
    }

    /**
     * 处理风控惩罚事件
     */
    public void handlePunishment(int type, String punishId) {
        LogUtils.i(logTag, StringResolver.resolve("", "") + type + StringResolver.resolve("", "") + punishId);
        // Only type 7, EXECUTION_TYPE_DISABLE_AD, acts, by setting the global AdFactory.forbidAd
        // flag; other types and punishId are only logged.
        if (type == RiskThirdPartyConfigBean.EXECUTION_TYPE_DISABLE_AD) {
            AdFactory.forbidAd = true;
        }
    }

    /**
     * 处理惩罚数据 是数组
     */
    public void handlePunishRecords(List<RiskPunishRecordBean> records, boolean isCache) {
        LogUtils.i(logTag, StringResolver.resolve("", "") + records + StringResolver.resolve("", "") + isCache);
        // Null or empty input applies no punishment; with isCache it also overwrites the stored
        // records with an empty string.
        if (records != null && records.size() > 0) {
            // 按sort升序排列，取第一条仍在生效期内的惩罚
            Collections.sort(records, (o1, o2) -> o1.getSort() - o2.getSort());
            for (RiskPunishRecordBean record : records) {
                if (record != null && record.getType() > 0) {
                    // A record applies when punishTime is -1 or server time is before its cutoff;
                    // with cutoff 5000, server time 4000 applies it and 6000 skips it. Only the
                    // first such record is handled.
                    if (record.getPunishTime() == -1 || AdConfigManager.currentServerTime() < record.getCutOffTime()) {
                        handlePunishment(record.getType(), StringResolver.resolve("", "") + record.getId());
                        break;
                    }
                }
            }
            // The whole sorted list is stored, expired records included; storage errors are
            // ignored.
            if (isCache) {
                try {
                    MmkvStore.INSTANCE.putString(StringResolver.resolve("", ""), JsonUtil.toJson(records));
                } catch (Exception e) {

                }
            }
        } else if (isCache) {
            try {
                MmkvStore.INSTANCE.putString(StringResolver.resolve("", ""), "");
            } catch (Exception e) {

            }
        }
    }

    public void refreshConfig(Context context, final RiskConfigCallback callback) {
        // Always asks for the interval check, so a recent success can short-circuit the request.
        loadConfig(context, true, callback);
    }

    /**
     * @param checkTimeInterval 是否需要检查时间间隔
     */
    public void loadConfig(Context context, boolean checkTimeInterval, final RiskConfigCallback callback) {
        LogUtils.i(logTag, StringResolver.resolve("", "") + canRequest + StringResolver.resolve("", "") + configLoaded);
        synchronized (lock) {
            // While a request is out, the caller gets onFailed at once rather than waiting for
            // that request.
            if (!canRequest) {
                if (callback != null) {
                    callback.onFailed();
                }
                return;
            }
        }

        long now = System.currentTimeMillis();
        // Skips the network when a config is loaded and the last success is within the interval;
        // with a 60000 ms interval and a success 30000 ms ago, onSuccess fires with no request.
        // Math.abs treats a clock moved backwards like one moved forward.
        if (checkTimeInterval && configLoaded && Math.abs(now - lastSuccessTime) < AdConfigManager.getInstance().getRequestIntervalMs()) {
            LogUtils.i(logTag, StringResolver.resolve("", ""));
            synchronized (lock) {
                canRequest = true;
            }
            if (callback != null) {
                callback.onSuccess();
            }
            return;
        }
        //从缓存加载配置
        if (riskConfig == null) {
            loadConfigFromCache(context);
        }

        // Passes true whatever checkTimeInterval was, so the attempt throttle and the single retry
        // apply.
        tryFetch(context, true, callback);
    }

    private void tryFetch(Context context, boolean checkTimeInterval, final RiskConfigCallback callback) {
        synchronized (lock) {
            if (!canRequest) {
                LogUtils.i(logTag, StringResolver.resolve("", ""));
                if (callback != null) {
                    callback.onFailed();
                }
                return;
            }
        }
        long now = System.currentTimeMillis();
        // Throttles by attempt time, not success time, and uses <=; with a 60000 ms interval an
        // attempt exactly 60000 ms after the last one is refused.
        if (checkTimeInterval && Math.abs(now - lastRequestTime) <= AdConfigManager.getInstance().getRequestIntervalMs()) {
            LogUtils.i(logTag, StringResolver.resolve("", ""));
            if (callback != null) {
                callback.onFailed();
            }
            return;
        }

        // When AppState.FeatureSwitch is off, no request is made and the flag stays open.
        if (!AppState.FeatureSwitch.isEnabled()) {
            LogUtils.e(logTag, StringResolver.resolve("", ""));
            if (callback != null) {
                callback.onFailed();
            }
            return;
        }

        // Claims the flag; fetchConfig's onSuccess or onFailed releases it.
        synchronized (lock) {
            canRequest = false;
        }
        // Stamped before the call so failed attempts also count toward the throttle.
        lastRequestTime = now;
        // checkTimeInterval doubles as the retry-on-fail flag.
        fetchConfig(context, checkTimeInterval, callback);
    }

    /**
     * 获取配置中的艾德对应的风控配置字段
     */
    public List<RiskAdClickConfigBean> getRiskAdClickConfigs() {
        // Returns the config's own list and null, not an empty list, when nothing is loaded.
        if (riskConfig != null && riskConfig.getRiskAdClickConfig() != null) {
            return riskConfig.getRiskAdClickConfig();
        }
        LogUtils.i(logTag, StringResolver.resolve("", ""));
        return null;
    }

    public String getRiskTips(int riskLevel) {
        // Tips come from AdConfigManager, not riskConfig; the first entry with a matching type and
        // non-empty text wins, else the empty string.
        List<RiskTipsBean> riskTipsBeans = AdConfigManager.getInstance().getRiskTips();
        if (riskTipsBeans != null) {
            for (RiskTipsBean riskTipsBean : riskTipsBeans) {
                if (riskTipsBean != null && riskTipsBean.getType() == riskLevel) {
                    if (!TextUtils.isEmpty(riskTipsBean.getTips())) {
                        return riskTipsBean.getTips();
                    }
                }
            }
        }
        return "";
    }

    /**
     * Early returns in loadConfig and tryFetch call these synchronously on the calling thread;
     * network results arrive through the RequestConfigViewModel listener.
     */
    public interface RiskConfigCallback {
        void onSuccess();

        void onFailed();
    }

    /**
     * 尝试从本地缓存加载配置
     */
    public void loadConfigFromCache(Context context) {
        LogUtils.i(logTag, StringResolver.resolve("", "") + riskConfig + StringResolver.resolve("", "") + cacheLoaded);
        if (riskConfig == null && !cacheLoaded) {
            // Set before reading, so a missing or unparsable cache is tried only once per
            // instance.
            cacheLoaded = true;
            String cacheStr = MmkvStore.INSTANCE.getString(storageKey);
            LogUtils.e(logTag, StringResolver.resolve("", "") + cacheStr);
            if (!TextUtils.isEmpty(cacheStr)) {
                try {
                    // On a parse error riskConfig stays null and the exception is only logged.
                    riskConfig = JsonUtil.fromJson(cacheStr, RiskConfigBean.class);
                } catch (Exception e) {
                    LogUtils.e(logTag, StringResolver.resolve("", "") + e);
                }
            }
        }
    }
}
