/*
 * Holds the ad configuration in a static cache and loads it lazily. getLocalConfig first tries
 * JSON saved in the uu_ad_config preferences and then the bundled uu_ad_config.json asset; the
 * list getters call it while the cache is empty. updateConfig replaces the cache with a changed
 * configuration. For a remote configuration it also records the request time and whether any ad
 * positions exist, and persists the configuration through saveConfig so getLocalConfig reads it
 * back later. It then reports media settings and may initialise every ad source with defaults.
 */
package com.elvetor.ad.utils;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.elvetor.ad.bean.AdConfigListBean;
import com.elvetor.ad.bean.AdSourceConfigListBean;
import com.elvetor.ad.bean.MediaBean;
import com.elvetor.ad.bean.RespAdConfig;
import com.zennoro.ad.utils.YyhlAssentUtils;
import com.elvetor.ad.confusion.AdConfigCache;
import com.elvetor.ad.confusion.AdSdkManager;

import java.util.List;

/**
 * 配置工具类
 */
public class ConfigUtils {

    public static final String TAG = "UUConfigUtils";

    /**
     * Null until a load or update succeeds; a failed load leaves it null, so the next call tries
     * again.
     */
    private static RespAdConfig.AdConfig mAdConfig;

    public static List<AdConfigListBean> getAdConfigList(Context context) {
        if (mAdConfig == null) {
            getLocalConfig(context);
        }
        // Null when neither the preferences nor the asset gave a configuration.
        return mAdConfig != null ? mAdConfig.getAdConfigList() : null;
    }

    public static AdConfigListBean getAdConfigListBean(Context context, int adPositionId) {
        List<AdConfigListBean> adConfigListBeans = getAdConfigList(context);
        if (adConfigListBeans != null) {
            for (AdConfigListBean adConfigListBean : adConfigListBeans) {
                // Returns the first entry with this position id, or null when the list is missing
                // or nothing matches.
                if (adConfigListBean.getAdPositionId() == adPositionId) {
                    return adConfigListBean;
                }
            }
        }
        return null;
    }

    public static List<AdSourceConfigListBean> getAdSourceConfigList(Context context) {
        if (mAdConfig == null) {
            getLocalConfig(context);
        }
        return mAdConfig != null ? mAdConfig.getAdSourceConfigList() : null;
    }

    public static RespAdConfig.AdConfig getLocalConfig(Context context) {
        if (mAdConfig != null) {
            return mAdConfig;
        }
        String adConfig = SPUtils.getInstance("uu_ad_config").getString("ad_config", "");
        // When a saved string exists but fails to parse, the asset is not tried and null is
        // returned.
        if (!TextUtils.isEmpty(adConfig)) {
            try {
                mAdConfig = GsonUtils.fromJson(adConfig, RespAdConfig.AdConfig.class);
                XLog.d(TAG, "getLocalConfig from sp:" + mAdConfig);
            } catch (Exception e) {
                XLog.d(TAG, "getLocalConfig from sp Exception " + e);
            }
        } else {
            //取uu_ad_config.json
            adConfig = YyhlAssentUtils.getJsonFromAssent(context, "uu_ad_config.json");
            if (!TextUtils.isEmpty(adConfig)) {
                try {
                    RespAdConfig respAdConfig = GsonUtils.fromJson(adConfig, RespAdConfig.class);
                    if (respAdConfig != null) {
                        // The asset holds a full RespAdConfig and is unwrapped with the flag true,
                        // the same flag updateConfig receives for local configurations.
                        mAdConfig = respAdConfig.getAdConfig(true);
                        XLog.d(TAG, "getLocalConfig from assent:" + mAdConfig);
                    } else {
                        XLog.d(TAG, "getLocalConfig from assent, respAdConfig is null");
                    }
                } catch (Exception e) {
                    XLog.d(TAG, "getLocalConfig from assent Exception " + e);
                }
            } else {
                XLog.d(TAG, "getLocalConfig is not exist");
            }
        }
        return mAdConfig;
    }

    public static void saveConfig(RespAdConfig.AdConfig adConfig) {
        XLog.d(TAG, "saveConfig");
        SPUtils.getInstance("uu_ad_config").put("ad_config", GsonUtils.toJson(adConfig));
    }

    /**
     * 更新配置
     */
    public static void updateConfig(Context context, RespAdConfig respAdConfig, boolean isLocal) {
        RespAdConfig.AdConfig adConfig = respAdConfig.getAdConfig(isLocal);
        // A null configuration, or one not flagged as changed, leaves both the cache and the
        // stored copy untouched.
        if (adConfig != null && adConfig.isHasChange()) {
            XLog.d(TAG, "updateConfig isLocal = " + isLocal + ", isHasChange = true");
            //更新缓存
            mAdConfig = adConfig;
            //不是本地配置需要保存到sp
            if (!isLocal) {
                AdConfigCache.setAdRequestConfigTime(context);
                // An empty or missing position list stores false here.
                AdConfigCache.setHasAdConfig(context, !ListUtils.isEmpty(mAdConfig.getAdConfigList()));
                saveConfig(mAdConfig);
            }

            MediaBean mediaBean = adConfig.getMedia();
            if (mediaBean != null) {
                // Only when media data is present are its last config time stored and its stay
                // settings reported.
                AdConfigCache.setAdConfigTime(context, mediaBean.getLastConfigTime());
                AdSdkManager.getInstance().reportAdStayConfig(mediaBean);
            }
            // SDK未就绪时按默认配置初始化
            if (!AdSdkManager.getInstance().isTouTiaoSdkReady() || !AdSdkManager.getInstance().isAdAvailable()) {
                AdSdkManager.getInstance().initAllSourcesDefault(AdSdkManager.application);
            }
        } else {
            XLog.d(TAG, "updateConfig isLocal = " + isLocal + ", isHasChange = false");
        }
    }
}
