/*
 * Initialises the TTAdSdk mediation SDK once per process and keeps the segment user info it is
 * configured with up to date. initGroMore calls TTAdSdk.init with a config built by
 * buildTTAdConfig, then starts the SDK and forwards start success or failure to the caller's
 * callback. The config carries a local mediation JSON read from assets and a custom controller
 * that answers privacy questions from PermissionSettings. It also carries a shared
 * MediationConfigUserInfoForSegment, which updateUserInfoForSegment later refills with per-request
 * data and pushes to the mediation manager. getAdManager may only be used after initGroMore has
 * run.
 */
package com.elvetor.ad.confusion;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTCustomController;
import com.bytedance.sdk.openadsdk.mediation.IMediationManager;
import com.bytedance.sdk.openadsdk.mediation.init.IMediationConfig;
import com.bytedance.sdk.openadsdk.mediation.init.IMediationPrivacyConfig;
import com.bytedance.sdk.openadsdk.mediation.init.MediationConfigUserInfoForSegment;
import com.bytedance.sdk.openadsdk.mediation.init.MediationPrivacyConfig;
import com.elvetor.ad.bean.RequestAdInfo;
import com.elvetor.ad.bean.SdkInfo;
import com.elvetor.ad.main.PermissionSettings;
import com.elvetor.ad.main.YyAdManager;
import com.elvetor.ad.utils.EcpmUtils;
import com.elvetor.ad.utils.SPUtils;
import com.elvetor.ad.utils.XLog;
import com.elvetor.ad.utils.XPropertyUtils;
import com.vallaria.common.utils.YSystemUtil;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class GroMoreAdManagerHolder {
    /**
     * Set as soon as start is requested, not when its callback succeeds, so a repeated initGroMore
     * call does nothing even if start reports failure. getAdManager checks this flag, while
     * isSdkInitSuccess asks the SDK itself.
     */
    private static boolean initialized = false;
    /**
     * Created in buildTTAdConfig and handed to the SDK by reference, so later
     * updateUserInfoForSegment calls change the very object the mediation config returns. It stays
     * null until then, which makes those calls no-ops.
     */
    private static MediationConfigUserInfoForSegment userInfoForSegment;

    public static boolean isInitialized() {
        return initialized;
    }

    public interface InitCallback {
        void success();

        void fail(int code, String msg);
    }

    public static void initGroMore(Context context, String appId, String channel, String beforAppId, InitCallback callback) {
        initTTAdSdk(context, appId, channel, beforAppId, callback);
    }

    private static void initTTAdSdk(Context context, String appId, String channel, String beforAppId, InitCallback callback) {
        // Init must precede start. The config is built, and the asset read, only on the first
        // call, so a later call with another appId or channel is ignored.
        if (!initialized) {
            // 此处会调用TTAdSdk.init完成sdk的初始化工作
            TTAdSdk.init(context, buildTTAdConfig(context, appId, channel, beforAppId));
            TTAdSdk.start(new TTAdSdk.Callback() {
                @Override
                public void success() {
                    if (callback != null){
                        callback.success();
                    }
                }

                @Override
                public void fail(int code, String msg) {
                    if (callback != null){
                        callback.fail(code,msg);
                    }
                }
            });
            initialized = true;
        }
    }

    private static TTAdConfig buildTTAdConfig(Context context, String appId, String channel, String beforAppId) {
        JSONObject localConfig = null;

        try {
            // Tries the asset name without an extension first. readAssetText returns an empty
            // string when the asset is missing, which skips parsing and leaves the config null.
            String json = readAssetText("site_config_" + appId, context);
            XLog.d("GroMoreAdManagerHolder", "json = " + json);
            if (!TextUtils.isEmpty(json)) {
                localConfig = new JSONObject(json);
            }
        } catch (Exception e) {
            XLog.d("GroMoreAdManagerHolder", "JSONObject Exception = " + e);
        }


        // The .json suffix is tried only when the first attempt produced no parsable object; for
        // example, appId 123 tries site_config_123 and then site_config_123.json.
        if (localConfig == null) {
            try {
                String json = readAssetText("site_config_" + appId + ".json", context);
                XLog.d("GroMoreAdManagerHolder", "json2 = " + json);
                if (!TextUtils.isEmpty(json)) {
                    localConfig = new JSONObject(json);
                }
            } catch (Exception e) {
                XLog.d("GroMoreAdManagerHolder", "JSONObject Exception2 = " + e);
            }
        }

        userInfoForSegment = new MediationConfigUserInfoForSegment();
        userInfoForSegment.setChannel(channel); //后台新建的渠道
        // beforAppId becomes the sub channel only when non-empty; null and empty both leave it
        // unset.
        if (!TextUtils.isEmpty(beforAppId)) {
            userInfoForSegment.setSubChannel(beforAppId);
        }


        // Fills the custom infos with only the attribution strategy id, since no key or request is
        // known yet. This runs during config building, before TTAdSdk.init, and any exception from
        // looking up the mediation manager is swallowed.
        updateUserInfoForSegment("", null);

        // An effectively final copy so the anonymous IMediationConfig can capture it; it is null
        // when neither asset parsed.
        JSONObject customLocalConfig = localConfig;
        return new TTAdConfig.Builder()
                .appId(appId)
                .appName(AppUtils.getAppName())
                .titleBarTheme(0) //落地页主题
                .allowShowNotify(true) //是否允许sdk展示通知栏提示
                .directDownloadNetworkType(4, 3, 5, 6) //允许直接下载的网络状态集合
                .supportMultiProcess(false)//是否支持多进程，true支持
                .useMediation(true) //使用聚合功能
                .debug(XPropertyUtils.isLogEnabled()) //调试日志开关
                .customController(new TTCustomController() {
                    // 具体业务是否使用以业务配置为准
                    @Override
                    public boolean isCanUseLocation() {
                        return PermissionSettings.isCanUseLocation();
                    }

                    @Override
                    public boolean isCanUsePhoneState() {
                        return PermissionSettings.isCanUsePhoneState();
                    }

                    @Override
                    public boolean isCanUseAndroidId() {
                        // Reports false whenever YSystemUtil already yields an Android ID, which
                        // getAndroidId below returns; only an empty ID defers to
                        // PermissionSettings.
                        String androidId = YSystemUtil.getAndroidId(context);
                        if (TextUtils.isEmpty(androidId)) {
                            return PermissionSettings.isCanUseAndroidId();
                        }
                        return false;
                    }

                    @Override
                    public boolean isCanUseWriteExternal() {
                        return PermissionSettings.isCanUseStorage();
                    }

                    @Override
                    public boolean alist() {
                        return PermissionSettings.isCanUseAppList();
                    }

                    @Override
                    public String getDevOaid() {
                        return PermissionSettings.getOaid();
                    }

                    @Override
                    public IMediationPrivacyConfig getMediationPrivacyConfig() {
                        return new MediationPrivacyConfig() {
                            @Override
                            public boolean isLimitPersonalAds() {
                                return false;
                            }

                            @Override
                            public boolean isProgrammaticRecommend() {
                                return true;
                            }

                            @Override
                            public boolean isCanUseOaid() {
                                // Follows the same pattern as the Android ID check: a known OAID
                                // yields false, and without one the phone-state permission
                                // decides.
                                String oaid = PermissionSettings.getOaid();
                                if (TextUtils.isEmpty(oaid)) {
                                    return PermissionSettings.isCanUsePhoneState();
                                } else {
                                    //已有OAID不需要，再把OADI权限去掉了。
                                    return false;
                                }
                            }
                        };
                    }

                    @Override
                    public boolean isCanUsePermissionRecordAudio() {
                        return PermissionSettings.isCanUsePermissionRecordAudio();
                    }

                    @Override
                    public String getDevImei() {
                        return YSystemUtil.getIMEI(context);
                    }

                    @Override
                    public String getAndroidId() {
                        return YSystemUtil.getAndroidId(context);
                    }

                    @Override
                    public Map<String, Object> userPrivacyConfig() {
                        // A raw map holding one fixed privacy entry, created anew on each call.
                        Map map = new HashMap();
                        map.put("mcod", "0");
                        return map;
                    }

                    @Override
                    public boolean isCanUseWifiState() {
                        return PermissionSettings.isCanUseWifiState();
                    }
                }) //传入ttcustomController，来自定义传入
                //聚合SDK中的设置config信息，仅传入聚合使用中的具体参数
                .setMediationConfig(new IMediationConfig() {
                    @Override
                    public JSONObject getCustomLocalConfig() {
                        // Returns the JSON parsed from assets, or null when neither asset name
                        // yielded an object.
                        return customLocalConfig;
                    }

                    @Override
                    public String getPublisherDid() {
                        return null;
                    }

                    @Override
                    public MediationConfigUserInfoForSegment getMediationConfigUserInfoForSegment() {
                        // Returns the shared segment object that updateUserInfoForSegment mutates
                        // in place.
                        return userInfoForSegment;
                    }


                    @Override
                    public boolean getHttps() {
                        return false;
                    }

                    @Override
                    public Map<String, Object> getLocalExtra() {
                        return null;
                    }

                    @Override
                    public boolean isOpenAdnTest() {
                        return false;
                    }

                    @Override
                    public boolean isSupportH265() {
                        return false;
                    }

                    @Override
                    public boolean isSupportSplashZoomout() {
                        return false;
                    }

                    @Override
                    public String wxAppId() {
                        return YyAdManager.getWxAppId();
                    }

                    @Override
                    public boolean isWxInstalled() {
                        return AppUtils.isAppInstalled("com.tencent.mm");
                    }

                    @Override
                    public String getOpensdkVer() {
                        String version = "";
                        try {
                            // 判断是否存在某个类
                            boolean hasClass = YSystemUtil.hasClass("com.tencent.mm.opensdk.constants");
                            if (hasClass) {
                                version = "android 6.8.0";
                            }
                        } catch (Throwable e) {

                        }
                        return version;
                    }
                })
                .build();
    }


    /**
     * 获取TTAdManager对象,在GroMoreAdManagerHolder.initGroMore()完成之后调用
     */
    public static TTAdManager getAdManager() {
        // Fails fast with a RuntimeException before initGroMore. Once the flag is set it defers to
        // TTAdSdk, even if start has not yet reported success.
        if (!initialized) {
            throw new RuntimeException("TTAdSdk is not init, please check.");
        }
        return TTAdSdk.getAdManager();
    }

    /**
     * 读取本地assets文本
     */
    public static String readAssetText(String fileName, Context context) {
        try {
            // Joins lines without separators, so a two-line file reads back as one line; JSON
            // still parses because newlines between tokens are only whitespace.
            StringBuilder stringBuilder = new StringBuilder();
            InputStream is = context.getAssets().open(fileName);
            BufferedReader bf = new BufferedReader(new InputStreamReader(is));
            String line;
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
            return stringBuilder.toString();
        } catch (Exception e) {
            // Any failure, such as a missing asset, is logged and turned into an empty string
            // instead of an exception.
            XLog.d("GroMoreAdManagerHolder", "getJson Exception = " + e);
        }
        return "";
    }

    public static boolean isSdkInitSuccess() {
        // Any exception from the SDK query counts as not initialised.
        try {
            return TTAdSdk.isInitSuccess();
        } catch (Exception e) {
            return false;
        }
    }

    public static void updateUserInfoForSegment(String key, RequestAdInfo adInfo) {
        // Rebuilds the custom infos from scratch on every call, so keys from a previous request do
        // not carry over. It does nothing until buildTTAdConfig has created the segment object.
        if (userInfoForSegment != null) {
            try {
                Map<String, String> extraMap = new HashMap<>();
                int k_int = PermissionSettings.getAttributionType();
                // An attribution type of 0 or below adds no strategy_id.
                if (k_int > 0) {
                    extraMap.put("strategy_id", "" + k_int);
                }
                if (adInfo != null) {
                    // Request place 1 is sent as the word splash and any other value as its
                    // number; for example, 3 becomes "3".
                    int value = adInfo.getRequestPlace();
                    // 1: 开屏请求
                    if (value == 1) {
                        extraMap.put("scenarios", "splash");
                    } else {
                        extraMap.put("scenarios", "" + value);
                    }
                    int position = adInfo.getPosition();
                    // etimes is the stored show count for the position and is added only for
                    // positions above 0.
                    if (position > 0) {
                        int etimes = SPUtils.getAdShowTimes(position);
                        extraMap.put("etimes", String.valueOf(etimes));
                        XLog.d("TTAdManagerHolder", "=scenarios= updateUserInfoForSegment etimes = " + etimes);
                    }
                    XLog.d("TTAdManagerHolder", "=scenarios= updateUserInfoForSegment attributionType = " + k_int + ", scenarios = " + value);
                    SdkInfo sdkInfo = adInfo.getSdkInfo();
                    if (sdkInfo != null) {
                        int requestTimes = sdkInfo.getRequestTimes();
                        XLog.d("TTAdManagerHolder", "=scenarios= updateUserInfoForSegment requestTimes = " + requestTimes);
                        // A request count of 0 or less is reported as 1; without an SdkInfo, no
                        // requestTimes key is sent.
                        if (requestTimes > 0) {
                            extraMap.put("requestTimes", String.valueOf(requestTimes));
                        } else {
                            extraMap.put("requestTimes", "1");
                        }
                    }

                    Map<String, String> customMap = adInfo.getCustomMap();
                    if (customMap != null && customMap.size() > 0) {
                        XLog.d("TTAdManagerHolder", "=scenarios= customMap = " + customMap);
                        // Custom entries are merged after the built-in ones, so a custom scenarios
                        // or etimes key replaces the computed value. value_id is added later and
                        // so wins over a custom one.
                        extraMap.putAll(customMap);
                    }
                } else {
                    XLog.d("TTAdManagerHolder", "=scenarios= updateUserInfoForSegment attributionType = " + k_int + ", scenarios = null");
                }

                if (!TextUtils.isEmpty(key)) {
                    // Without a request, the cache group defaults to 0. value_id is sent only for
                    // a non-empty key with a positive max eCPM; for example, 1500 becomes "1500".
                    int cacheGroupId = 0;
                    if (adInfo != null) {
                        cacheGroupId = adInfo.getCacheGroupId();
                    }
                    int maxEcpm = EcpmUtils.getMaxEcpm(cacheGroupId, key);
                    if (maxEcpm > 0) {
                        XLog.d("TTAdManagerHolder", "=scenarios= updateUserInfoForSegment value_id = " + maxEcpm);
                        extraMap.put("value_id", "" + maxEcpm);
                    }
                }

                userInfoForSegment.setCustomInfos(extraMap);

                // Pushes the updated object to the live mediation manager when one exists. Any
                // exception anywhere in this block is swallowed, so a failure here is silent.
                IMediationManager iMediationManager = TTAdSdk.getMediationManager();
                if (iMediationManager != null) {
                    iMediationManager.setUserInfoForSegment(userInfoForSegment);
                }
            } catch (Exception e) {

            }
        }

    }


}
