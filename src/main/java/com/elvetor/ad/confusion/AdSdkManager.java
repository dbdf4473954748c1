/*
 * Starts each third-party ad SDK named in the app's ad-source config, records which ones came up
 * and how long they took, and maps ad-source ids to names. initAllSources is the entry point. It
 * stores the Application and the disabled-id set, reads the config list through ConfigUtils, and
 * sends each entry by its local id to a per-network init method. Most init methods first probe for
 * the SDK's classes with YSystemUtil.hasClass, then register privacy hooks that answer from
 * PermissionSettings. Success flags and elapsed times are written either straight away or later in
 * SDK callbacks. After the loop, the timings are handed to the caller's IAdInitCallBack, and the
 * getters expose the flags from the one instance that getInstance shares.
 */
package com.elvetor.ad.confusion;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Build;
import android.text.TextUtils;

import com.anythink.core.api.ATSDK;
import com.anythink.network.baidu.BaiduATCustomController;
import com.anythink.network.baidu.BaiduATInitManager;
import com.anythink.network.ks.KSATCustomController;
import com.anythink.network.ks.KSATInitManager;
import com.anythink.network.toutiao.TTATInitManager;
import com.baidu.mobads.sdk.api.AdSettings;
import com.baidu.mobads.sdk.api.BDAdConfig;
import com.baidu.mobads.sdk.api.BDDialogParams;
import com.baidu.mobads.sdk.api.MobadsPermissionSettings;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTCustomController;
import com.bytedance.sdk.openadsdk.mediation.init.IMediationPrivacyConfig;
import com.bytedance.sdk.openadsdk.mediation.init.MediationPrivacyConfig;
import com.heytap.msp.mobad.api.MobAdManager;
import com.huawei.hms.ads.HwAds;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsCustomController;
import com.kwad.sdk.api.KsInitCallback;
import com.kwad.sdk.api.SdkConfig;
import com.elvetor.ad.bean.AdSourceConfigListBean;
import com.elvetor.ad.bean.MediaBean;
import com.elvetor.ad.main.PermissionSettings;
import com.elvetor.ad.main.YyAdManager;
import com.elvetor.ad.utils.ConfigUtils;
import com.elvetor.ad.utils.StringUtil;
import com.elvetor.ad.utils.XLog;
import com.elvetor.ad.utils.XPropertyUtils;
import com.vallaria.common.utils.YSystemUtil;
import com.qq.e.comm.managers.GDTAdSdk;
import com.qq.e.comm.managers.setting.GlobalSetting;
import com.qq.e.comm.managers.status.SDKStatus;
import com.sigmob.windad.WindAdOptions;
import com.sigmob.windad.WindAds;
import com.sigmob.windad.WindCustomController;
import com.vivo.mobilead.manager.VInitCallback;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.model.VAdConfig;
import com.vivo.mobilead.model.VCustomController;
import com.windmill.sdk.WMAdConfig;
import com.windmill.sdk.WMCustomController;
import com.windmill.sdk.WindMillAd;
import com.windmill.sdk.WindMillConsentStatus;
import com.windmill.sdk.WindMillUserAgeStatus;
import com.vallaria.ad.ads.GmConstant;
import com.vallaria.ad.ads.GmReportUtils;
import com.vallaria.ad.ads.ISdkInitListener;
import com.vallaria.ad.ads.adapter.huawei.AdapterConfig;
import com.vallaria.ad.ads.adapter.oppo.AdapterConfigNew;
import com.vallaria.ad.core.YoYoAd;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class AdSdkManager {

    /**
     * Set by initAllSources. It is read by initVivoSdk for VivoAdManager.init and by the
     * isCanUseAndroidId hooks, so it stays null until initAllSources has run at least once.
     */
    public static Application application;
    /**
     * Created lazily by getInstance and shared by every caller that goes through it.
     */
    private static AdSdkManager instance;
    /**
     * When non-null, it receives the GroMore init outcome on the UI thread. While null, the
     * outcome only lands in touTiaoInit and the log.
     */
    private TouTiaoInitCallback touTiaoCallback;

    /**
     * The constructor is public, so instances can also be built apart from getInstance. Each such
     * instance keeps its own flags, timings and channel values.
     */
    public AdSdkManager() {

    }

    /**
     * Double-checked locking. The outer null test skips the lock once the instance exists. The
     * inner test stops two threads that both passed the outer test from each creating an instance.
     */
    public static AdSdkManager getInstance() {
        if (instance == null) {
            synchronized (AdSdkManager.class) {
                if (instance == null) {
                    instance = new AdSdkManager();
                }
            }
        }
        return instance;
    }

    /**
     * Written only from the BDAdConfig listener, so it can turn true after initBaidu has already
     * returned.
     */
    private boolean baiduInit;
    /**
     * -1 means "not measured". initAllSources leaves any timing below zero out of the map it
     * reports.
     */
    private long touTiaoInitTime = -1;

    /**
     * Builds a BDAdConfig with the app id, the WeChat app id and an init listener, runs init, and
     * then pushes the current PermissionSettings answers into MobadsPermissionSettings. The
     * success flag and elapsed time arrive through the listener, not from this method's return.
     */
    private void initBaidu(Context context, final String appId) {
        XLog.e(" init BAIDU, appid = " + appId);

        // Returns before any BDAdConfig code runs when the Baidu classes are absent. In that case
        // baiduInit and baiduInitTime keep their defaults.
        if (!YSystemUtil.hasClass("com.baidu.mobads.sdk.api.BDAdConfig")) {
            XLog.e("not have BAIDU");
            return;
        }
        // Kept final so the listener can compute elapsed time. For example, a start at 1000 ms and
        // success at 1350 ms stores 350 in baiduInitTime.
        final long startInitTime = System.currentTimeMillis();
        // The two putExtraParam calls send the same "true" or "false" string, both taken from
        // PermissionSettings.isCanUsePackageBroadcast at the moment this builder runs.
        new BDAdConfig.Builder()
                //Sid
                .setAppsid(appId)
                .setDialogParams(new BDDialogParams.Builder()
                        .setDlDialogType(0)
                        .setDlDialogAnimStyle(0)
                        .build())
                //设置启动调试模式
                .setDebug(XLog.DEBUG)
                .setWXAppid(YyAdManager.getWxAppId())
                //设置初始化监听器回调
                .setBDAdInitListener(new BDAdConfig.BDAdInitListener() {
                    @Override
                    public void fail() {
                        XLog.e("AdSdkInfo", "initBaidu SDK初始化失败");
                        baiduInit = false;
                    }

                    @Override
                    public void success() {
                        XLog.e("AdSdkInfo", "initBaidu SDK初始化成功");
                        baiduInit = true;
                        long initTimeUse = System.currentTimeMillis() - startInitTime;
                        // If success arrives after initAllSources has built its timing map, this
                        // value is not part of that report.
                        baiduInitTime = initTimeUse;
                    }
                }).putExtraParam("pk_change_rc", PermissionSettings.isCanUsePackageBroadcast() ? "true" : "false")
                .putExtraParam("mi_market_rc", PermissionSettings.isCanUsePackageBroadcast() ? "true" : "false")
                .build(context)
                .init();

        // These switches copy the PermissionSettings answers once, after init has been called.
        // Later changes to PermissionSettings are not pushed here unless initBaidu runs again.
        MobadsPermissionSettings.setPermissionReadDeviceID(PermissionSettings.isCanUsePhoneState());
        MobadsPermissionSettings.setPermissionLocation(PermissionSettings.isCanUseLocation());
        MobadsPermissionSettings.setPermissionStorage(PermissionSettings.isCanUseStorage());
        MobadsPermissionSettings.setPermissionAppList(PermissionSettings.isCanUseAppList());

        // Publishes the app id in a static field of BaiduConfig, whatever the outcome of the init
        // above.
        com.elvetor.ad.baidu.BaiduConfig.appId = appId;

        XLog.e(" init BAIDU");
    }

    /**
     * touTiaoInitStarted blocks a second GroMore start while one is running or done. touTiaoInit
     * holds the outcome.
     */
    private boolean touTiaoInitStarted, touTiaoInit;

    /**
     * Shared by config ids 12 and 3. It stores the app id, skips the start if one already
     * happened, marks success if GroMoreAdManagerHolder reports itself initialised, and otherwise
     * starts GroMore with the current channel values.
     */
    private void initTouTiao(Context context, String appId) {
        if (TextUtils.isEmpty(appId)) {
            XLog.e("AdSdkInfo", "init TOU_TIAO appId is empty");
            return;
        }
        // Stored before the started check. A second call, for example when the config lists both
        // 12 and 3, still replaces getTouTiaoAppId's value without starting anything again.
        touTiaoAppId = appId;
        if (touTiaoInitStarted) {
            return;
        }
        boolean hasTouTiaoSdk = YSystemUtil.hasClass("com.bytedance.sdk.openadsdk.TTAdSdk");
        if (!hasTouTiaoSdk) {
            XLog.e("AdSdkInfo", "not has TOU_TIAO jar");
            return;
        }
        // When GroMoreAdManagerHolder is already initialised, the flag is set without calling
        // initGroMore. touTiaoInitStarted and touTiaoInitTime stay untouched and no report is
        // sent.
        boolean isInitSuccess = GroMoreAdManagerHolder.isInitialized() || GroMoreAdManagerHolder.isSdkInitSuccess();
        if (isInitSuccess) {
            XLog.e("AdSdkInfo", "init TOU_TIAO isInitSuccess");
            touTiaoInit = true;
            onTouTiaoInitSuccess(context, appId);
            return;
        }
        try {
            // Raised before initGroMore so that any call arriving meanwhile returns early. The
            // catch lowers it again, so a thrown exception allows a later retry.
            touTiaoInitStarted = true;
            XLog.e("AdSdkInfo", "init TOU_TIAO appId = " + appId);
            final long startInitTime = System.currentTimeMillis();
            // channel and subChannel are passed as they stand, so setChannel and setSubChannel
            // must run before initAllSources for GroMore to receive them.
            GroMoreAdManagerHolder.initGroMore(context, appId, channel, subChannel, new GroMoreAdManagerHolder.InitCallback() {
                @Override
                public void success() {
                    XLog.e("AdSdkInfo", "init TOU_TIAO success");
                    touTiaoInit = true;
                    // touTiaoInit is set on whatever thread delivers success, but touTiaoCallback
                    // is always invoked on the UI thread.
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (touTiaoCallback != null) {
                                touTiaoCallback.success();
                            }
                        }
                    });
                    // A negative difference, as when the wall clock steps back, is reported as -1.
                    // For example, a start of 5000 and a current time of 4990 give -10, which
                    // becomes -1.
                    long initTimeUse = System.currentTimeMillis() - startInitTime;
                    if (initTimeUse < 0) {
                        initTimeUse = -1;
                    }
                    // 12 is the id getAdSourceIdByName gives to "gromore".
                    GmReportUtils.adSdkInitSuccess(12, initTimeUse);
                    onTouTiaoInitSuccess(context, appId);
                }

                @Override
                public void fail(final int code, final String msg) {
                    touTiaoInit = false;
                    XLog.e("AdSdkInfo", "init TOU_TIAO fail：" + msg);
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (touTiaoCallback != null) {
                                touTiaoCallback.fail(code, msg);
                            }
                        }
                    });
                }
            });
            // Measures only how long initGroMore took to return, not the wait for the success
            // callback. This is the value initAllSources reports as init_time_pangle.
            touTiaoInitTime = System.currentTimeMillis() - startInitTime;
        } catch (Throwable ex) {
            // Both flags are lowered so the next initTouTiao call can try again from scratch.
            touTiaoInitStarted = false;
            touTiaoInit = false;
            XLog.e("AdSdkInfo", "init TOU_TIAO exception: " + ex);
        }
    }

    /**
     * Set as soon as startWithAppId returns without throwing, not from an SDK callback.
     */
    private boolean windmillInit;

    /**
     * Sets the WeChat id, consent and age values and the channel map on the WindMillAd singleton,
     * then starts it with the app id and the "sigmob" local strategy asset folder. An empty app id
     * or a missing WindMillAd class ends the method first.
     */
    private void initWindmill(Context context, String appId) {
        XLog.d("AdSdkInfo", " initWindmillSdk appId = " + appId);

        if (TextUtils.isEmpty(appId) || !YSystemUtil.hasClass("com.windmill.sdk.WindMillAd")) {
            XLog.d("AdSdkInfo", " initWindmillSdk  not has WindMillAd");
            return;
        }
        try {
            WindMillAd windMillAd = WindMillAd.sharedAds();
            // Applied only when a WeChat app id is configured. An empty value leaves the SDK's own
            // setting alone.
            if (!TextUtils.isEmpty(YyAdManager.getWxAppId())) {
                windMillAd.setWxOpenAppId(YyAdManager.getWxAppId());
            }
            // These four calls use fixed values. They do not read personalizedAdsAllowed or
            // PermissionSettings.
            windMillAd.setAdult(true);
            windMillAd.setPersonalizedAdvertisingOn(true);
            windMillAd.setIsAgeRestrictedUser(WindMillUserAgeStatus.WindAgeRestrictedStatusNO);
            windMillAd.setUserGDPRConsentStatus(WindMillConsentStatus.ACCEPT);
            // Passes the same channel and sub_channel pair that GroMore and TopOn receive, so all
            // three see identical channel data.
            Map<String, Object> extraData = new HashMap<String, Object>();
            extraData.put("channel", channel);
            extraData.put("sub_channel", subChannel);
            windMillAd.initCustomMap(extraData);
            windMillAd.setLocalStrategyAssetPath(context, "sigmob");
            // The WMCustomController subclass overrides nothing, so every privacy question is
            // answered by the base class defaults.
            windMillAd.startWithAppId(context, appId, new WMAdConfig.Builder().customController(new WMCustomController() {
            }).build());
            windmillInit = true;
        } catch (Exception e) {
            XLog.e("AdSdkInfo", " initWindmillSdk  Exception = " + e);
        }
    }

    /**
     * Each timing starts at -1 and is replaced by a measured millisecond count. Only values of
     * zero or more reach the initAllSources report.
     */
    private long baiduInitTime = -1;
    private long gmInitTime = -1;
    private long gdtInitTime = -1;
    private long vivoInitTime = -1;
    private long ksInitTime = -1;
    private long oppoInitTime = -1;
    private long xiaomiInitTime = -1;
    private long huaweiInitTime = -1;
    private long topOnInitTime = -1;
    /**
     * Holds the latest vivo init failure reason as a GmConstant code. It is also handed to
     * callbacks answered from a cached failed result.
     */
    private int initResultCode = GmConstant.CODE_NOT_INIT;
    // vivo 延迟初始化相关
    private boolean vivoInitStarted = false;
    /**
     * Tri-state: null while vivo init has not finished, TRUE or FALSE once a result is known. A
     * non-null value makes initVivoSdk answer at once.
     */
    private Boolean vivoInitResult = null;
    /**
     * Keeps the last non-empty media id, so a later call that passes an empty id still uses the
     * earlier one.
     */
    private String vivoMediaId = null;
    /**
     * Callbacks are queued here by initVivoSdk while no result is cached. This happens even when
     * init was started by an earlier call.
     */
    private List<VivoInitCallback> pendingVivoCallbacks = new ArrayList<>();

    /**
     * Result listener for initVivoSdk. onFailed receives a GmConstant code, such as
     * CODE_NOT_HAVE_SDK or CODE_DISABLE, plus a message.
     */
    public interface VivoInitCallback {
        void onSuccess();

        void onFailed(int code, String msg);
    }

    /**
     * Set only by the success callback that initVivo passes to initVivoSdk.
     */
    private boolean vivoInit;

    /**
     * Wraps initVivoSdk with a callback that sets vivoInit and reports id 15 ("vivo" in
     * getAdSourceIdByName) with its elapsed time. Failure is ignored.
     */
    public void initVivo(String vivoAppId) {
        final long startInitTime = System.currentTimeMillis();
        initVivoSdk(vivoAppId, new VivoInitCallback() {
            @Override
            public void onSuccess() {
                vivoInit = true;
                long costTime = System.currentTimeMillis() - startInitTime;
                // Same clamp as elsewhere: a negative elapsed time is reported as -1.
                GmReportUtils.adSdkInitSuccess(15, costTime < 0 ? -1 : costTime);
            }

            @Override
            public void onFailed(int code, String msg) {
            }
        });
        // Captures only the time initVivoSdk took to return. It is recorded even when that call
        // ended in one of its early failure returns.
        vivoInitTime = System.currentTimeMillis() - startInitTime;
    }

    /**
     * The checks run in a fixed order: store the id, probe for the SDK, require an id, answer from
     * a cached result, queue the callback, check the disabled list, and start init only on the
     * first eligible call.
     */
    public void initVivoSdk(String mediaId, VivoInitCallback callback) {
        // An empty or null mediaId keeps the stored id. For example, initVivoSdk("A", cb) followed
        // by initVivoSdk("", cb2) still configures with "A".
        if (!TextUtils.isEmpty(mediaId)) {
            vivoMediaId = mediaId;
        }
        // Absence of the vivo classes fails the callback with CODE_NOT_HAVE_SDK and also leaves
        // that code in initResultCode.
        if (!YSystemUtil.hasClass("com.vivo.mobilead.manager.VInitCallback")) {
            XLog.d("AdSdkInfo", "init 没有集成vivo广告SDK");
            initResultCode = GmConstant.CODE_NOT_HAVE_SDK;
            if (callback != null) {
                callback.onFailed(initResultCode, "没有集成vivo广告SDK");
            }
            return;
        }
        // Tested after the probe, so a missing SDK is reported ahead of an empty id.
        if (TextUtils.isEmpty(vivoMediaId)) {
            XLog.d("AdSdkInfo", "init 广告AppId为空");
            initResultCode = GmConstant.CODE_CONFIG_EMPTY;
            if (callback != null) {
                callback.onFailed(initResultCode, "广告AppId为空");
            }
            return;
        }
        // a finished init answers at once
        Boolean result = vivoInitResult;
        if (result != null) {
            if (callback != null) {
                if (result) {
                    callback.onSuccess();
                } else {
                    // A cached failure is passed on with the current initResultCode and an empty
                    // message.
                    callback.onFailed(initResultCode, "");
                }
            }
            return;
        }
        // The callback is queued before the disabled check. When source 15 is disabled, the same
        // callback is also answered right away with CODE_DISABLE.
        if (callback != null) {
            pendingVivoCallbacks.add(callback);
        }
        // Reads the disabled set of the shared instance from getInstance, not of this object, so
        // it depends on initAllSources having run on that instance.
        if (getInstance().isAdSourceDisabled(15)) {
            initResultCode = GmConstant.CODE_DISABLE;
            XLog.d("AdSdkInfo", "init 广告源被禁止使用");
            if (callback != null) {
                callback.onFailed(initResultCode, "广告源被禁止使用");
            }
            return;
        }
        // Every call after the first eligible one stops here, with its callback already queued.
        if (vivoInitStarted) {
            return;
        }
        // Raised before building the config, so even a throw below prevents another start attempt.
        vivoInitStarted = true;
        long startInitTime = System.currentTimeMillis();
        XLog.d("AdSdkInfo", "Config start AppId = " + vivoMediaId);
        // Debug output follows XPropertyUtils.isLogEnabled. The VCustomController subclass
        // overrides nothing and keeps the base defaults.
        VAdConfig config = new VAdConfig.Builder()
                .setMediaId(vivoMediaId)
                .setDebug(XPropertyUtils.isLogEnabled())
                .setCustomController(new VCustomController() {
                })
                .build();
        // Uses the static application, not a context argument, so initAllSources must already have
        // stored it.
        VivoAdManager.getInstance().init(application, config, new VInitCallback() {
        });
        // The logged figure is the synchronous cost of VivoAdManager.init, not the time until the
        // SDK reports back.
        XLog.d("AdSdkInfo", "Config int use =" + (System.currentTimeMillis() - startInitTime));
    }

    /**
     * Set from the AdapterConfig listener: true on success, false on failure.
     */
    private boolean huaweiInit;

    /**
     * Hands the channel id to the Huawei AdapterConfig. The flag and huaweiInitTime are written
     * only when its listener reports, and success is reported with id 22 ("huawei").
     */
    private void initHuawei(String huaweiChannelId) {
        XLog.d("AdSdkInfo", "initHuawei appId = " + huaweiChannelId);
        final long startInitTime = System.currentTimeMillis();
        AdapterConfig.init(huaweiChannelId, new ISdkInitListener() {
            @Override
            public void onFailed(String msg) {
                huaweiInit = false;
                XLog.d("AdSdkInfo", "initHuawei onFailed: " + msg);
            }

            @Override
            public void onSuccess() {
                XLog.d("AdSdkInfo", "initHuawei onSuccess");
                huaweiInit = true;
                long costTime = System.currentTimeMillis() - startInitTime;
                if (costTime < 0) {
                    costTime = -1;
                }
                huaweiInitTime = costTime;
                GmReportUtils.adSdkInitSuccess(22, costTime);
            }
        });

    }

    /**
     * Static so that initKuaishou, which can be called on its own, finds the id that
     * initKuaishouAsync stored. While it is empty, initKuaishou does nothing.
     */
    private static String ksAppId;

    /**
     * Skips devices below API 23 and builds without the KsAdSDK class. It then stores the id and
     * runs initKuaishou on the cached thread pool, so ksInit is usually still false when
     * initAllSources takes its hasAd snapshot.
     */
    private void initKuaishouAsync(final Context context, String kuaishouAppId) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }
        if (!YSystemUtil.hasClass("com.kwad.sdk.api.KsAdSDK")) {
            return;
        }
        ksAppId = kuaishouAppId;
        ThreadUtils.getCachedPool().submit(new Runnable() {
            @Override
            public void run() {
                initKuaishou(context);
            }
        });
    }

    /**
     * Written by the background task in initSigmob, about ten seconds or more after initSigmob
     * returns.
     */
    private boolean sigmobInit;

    /**
     * Needs both appId and appKey. It sets adult and non-personalized flags at once, then hands
     * the real start to a pooled task that waits first.
     */
    private void initSigmob(Context context, String appId, String appKey) {
        XLog.d("AdSdkInfo", " initSigmob appId = " + appId + ", appKey = " + appKey);

        if (StringUtils.isEmpty(appId) || StringUtils.isEmpty(appKey)) {
            return;
        }
        if (!YSystemUtil.hasClass("com.sigmob.windad.WindAds")) {
            return;
        }

        final WindAds windAds = WindAds.sharedAds();

        windAds.setAdult(true);
        windAds.setPersonalizedAdvertisingOn(false);

        ThreadUtils.getCachedPool().execute(new Runnable() {
            @Override
            public void run() {
                try {
                    // Waits 10000 ms (10 s) before checking the SDK. An interrupt only ends the
                    // wait early, and the task then goes on as normal.
                    Thread.sleep(10000);
                } catch (Exception e) {
                }

                // If the SDK reports itself initialised after the wait, the flag is set without
                // calling startWithOptions.
                if (windAds.isInit()) {
                    sigmobInit = true;
                    XLog.e(" init SIGMOB isInit");
                } else {
                    XLog.e(" init SIGMOB startWithOptions");
                    // Every hook answers from PermissionSettings or YSystemUtil when the SDK calls
                    // it, so permission changes made after start are still seen.
                    WindAdOptions windAdOptions = new WindAdOptions(appId, appKey).setCustomController(new WindCustomController() {
                        @Override
                        public boolean isCanUseLocation() {
                            return PermissionSettings.isCanUseLocation();
                        }

                        @Override
                        public String getDevImei() {
                            return YSystemUtil.getIMEI(context);
                        }

                        @Override
                        public boolean isCanUsePhoneState() {
                            return PermissionSettings.isCanUsePhoneState();
                        }

                        @Override
                        public String getAndroidId() {
                            return YSystemUtil.getAndroidId(context);
                        }

                        @Override
                        public boolean isCanUseAndroidId() {
                            // Returns false whenever a non-empty Android id is available. For
                            // example, an id of "abc" gives false, while an empty id defers to
                            // PermissionSettings.isCanUseAndroidId.
                            String androidId = YSystemUtil.getAndroidId(application);
                            if (!TextUtils.isEmpty(androidId)) {
                                return false;
                            }
                            return PermissionSettings.isCanUseAndroidId();
                        }

                        @Override
                        public String getDevOaid() {
                            return PermissionSettings.getOaid();
                        }

                        @Override
                        public boolean isCanUseAppList() {
                            return PermissionSettings.isCanUseAppList();
                        }
                    });
                    // The boolean from startWithOptions becomes the flag directly.
                    sigmobInit = windAds.startWithOptions(context, windAdOptions);
                }
                XLog.e(" init SIGMOB hasSigmob = " + sigmobInit);
            }
        });
        // Runs before the background task has woken, so it logs the value sigmobInit held before
        // this call.
        XLog.e(" init SIGMOB hasSigmob = " + sigmobInit);

    }

    /**
     * Set only through the AdapterConfigNew listener.
     */
    private boolean oppoInit;

    /**
     * The probe looks for the openadsdk mediation custom-init loader class rather than any OPPO
     * class. Without it, AdapterConfigNew is never called. On success, id 16 ("oppo") is reported
     * with the clamped elapsed time.
     */
    public void initOppo(String oppoAppId) {
        try {
            if (!YSystemUtil.hasClass("com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomInitLoader")) {
                XLog.e("AdSdkInfo", "not have MediationCustomInitLoader");
                return;
            }
            final long startInitTime = System.currentTimeMillis();
            AdapterConfigNew.init(oppoAppId, new ISdkInitListener() {
                @Override
                public void onFailed(String msg) {
                    oppoInit = false;
                }

                @Override
                public void onSuccess() {
                    oppoInit = true;
                    long costTime = System.currentTimeMillis() - startInitTime;
                    if (costTime < 0) {
                        costTime = -1;
                    }
                    oppoInitTime = costTime;
                    GmReportUtils.adSdkInitSuccess(16, costTime);
                }
            });
        } catch (Throwable throwable) {

        }
    }

    /**
     * Set only through the Xiaomi AdapterConfig listener.
     */
    private boolean xiaomiInit;

    /**
     * Same flow as initOppo: the same mediation-loader probe, then the Xiaomi AdapterConfig with a
     * listener that reports id 19 ("xiaomi") and the clamped elapsed time on success.
     */
    public void initXiaomi(String xiaomiAppId) {
        try {
            if (!YSystemUtil.hasClass("com.bytedance.sdk.openadsdk.mediation.bridge.custom.MediationCustomInitLoader")) {
                XLog.e("AdSdkInfo", "not have MediationCustomInitLoader");
                return;
            }
            final long startInitTime = System.currentTimeMillis();
            com.vallaria.ad.ads.adapter.xiaomi.AdapterConfig.init(xiaomiAppId, new ISdkInitListener() {
                @Override
                public void onFailed(String msg) {
                    xiaomiInit = false;
                }

                @Override
                public void onSuccess() {
                    xiaomiInit = true;
                    long costTime = System.currentTimeMillis() - startInitTime;
                    if (costTime < 0) {
                        costTime = -1;
                    }
                    xiaomiInitTime = costTime;
                    GmReportUtils.adSdkInitSuccess(19, costTime);
                }
            });
        } catch (Throwable throwable) {

        }
    }

    /**
     * tencentInitStarted stops repeat starts after the first attempt. tencentInit holds the
     * OnStartListener outcome.
     */
    private boolean tencentInitStarted;
    private boolean tencentInit;

    /**
     * Calls initWithoutStart and then start with a listener. gdtInitTime is written on both
     * success and failure, so a failed start still appears as init_time_gdt.
     */
    public void initTencent(Context context, String tencentAppId) {
        if (tencentInitStarted) {
            return;
        }
        boolean hasTencentSdk = YSystemUtil.hasClass("com.qq.e.comm.managers.GDTAdSdk");
        if (!hasTencentSdk) {
            return;
        }
        try {
            // Raised before the SDK calls and lowered in the catch, so only an exception thrown
            // here allows another attempt.
            tencentInitStarted = true;
            final long startInitTime = System.currentTimeMillis();
            XLog.e("init TENCENT appId = " + tencentAppId);
            GDTAdSdk.initWithoutStart(context, tencentAppId);
            GDTAdSdk.start(new GDTAdSdk.OnStartListener() {
                @Override
                public void onStartSuccess() {
                    tencentInit = true;
                    gdtInitTime = System.currentTimeMillis() - startInitTime;
                    XLog.e("init TENCENT onStartSuccess");
                }

                @Override
                public void onStartFailed(Exception e) {
                    tencentInit = false;
                    gdtInitTime = System.currentTimeMillis() - startInitTime;
                    XLog.e("init TENCENT onStartFailed: " + e);
                }
            });
        } catch (Throwable ex) {
            tencentInit = false;
            tencentInitStarted = false;
            ex.printStackTrace();
        }
    }

    /**
     * Becomes true only in the KsInitCallback success path, so it blocks re-entry only after a
     * success has been reported.
     */
    private boolean ksInit;

    /**
     * Public, and also run on a pool thread by initKuaishouAsync. It reads the static ksAppId,
     * builds SdkConfig with the app label from getAppName, and calls KsAdSDK.start after init.
     */
    public void initKuaishou(final Context context) {
        if (ksInit) {
            return;
        }

        if (TextUtils.isEmpty(ksAppId)) {
            return;
        }

        if (!YSystemUtil.hasClass("com.kwad.sdk.api.KsAdSDK")) {
            return;
        }

        try {
            XLog.e(" init KS start");
            KsAdSDK.init(context, new SdkConfig.Builder()
                    .appId(ksAppId)
                    .appName(getAppName(context))
                    .showNotification(true)
                    .debug(XPropertyUtils.isLogEnabled())
                    .setInitCallback(new KsInitCallback() {
                        @Override
                        public void onSuccess() {
                            ksInit = true;

                        }

                        @Override
                        public void onFail(int code, String msg) {
                            ksInit = false;
                        }
                    })
                    .customController(new KsCustomController() {

                        // The overrides that call super keep the KsCustomController defaults. The
                        // others answer from PermissionSettings or YSystemUtil each time the SDK
                        // asks.
                        @Override
                        public String[] getImeis() {
                            return super.getImeis();
                        }

                        // MAC address use is tied to the phone-state permission here. The TopOn
                        // Kuaishou controller ties it to the Wi-Fi state instead.
                        @Override
                        public boolean canUseMacAddress() {
                            return PermissionSettings.isCanUsePhoneState();
                        }

                        @Override
                        public String getImei() {
                            return YSystemUtil.getIMEI(context);
                        }

                        @Override
                        public boolean canUsePhoneState() {
                            return PermissionSettings.isCanUsePhoneState();
                        }

                        @Override
                        public boolean canUseNetworkState() {
                            return PermissionSettings.isCanUseWifiState();
                        }

                        @Override
                        public String getAndroidId() {
                            return YSystemUtil.getAndroidId(context);
                        }

                        @Override
                        public boolean canUseStoragePermission() {
                            return PermissionSettings.isCanUseStorage();
                        }

                        // Answers false whenever an OAID is already available. Only with an empty
                        // OAID does it fall back to the phone-state permission.
                        @Override
                        public boolean canUseOaid() {
                            String oaid = PermissionSettings.getOaid();
                            if (!TextUtils.isEmpty(oaid)) {
                                return false;
                            }
                            return PermissionSettings.isCanUsePhoneState();
                        }

                        @Override
                        public String getOaid() {
                            return PermissionSettings.getOaid();
                        }

                        @Override
                        public boolean canReadLocation() {
                            return PermissionSettings.isCanUseLocation();
                        }

                        @Override
                        public boolean canReadInstalledPackages() {
                            return PermissionSettings.isCanUseAppList();
                        }

                        @Override
                        public Location getLocation() {
                            return super.getLocation();
                        }

                        @Override
                        public List<String> getInstalledPackages() {
                            return super.getInstalledPackages();
                        }

                        @Override
                        public String getMacAddress() {
                            return super.getMacAddress();
                        }
                    })
                    .build());
            // Called right after init in the same try block, so a throw from init skips start.
            KsAdSDK.start();
            XLog.e(" init KS :" + ksAppId);
        } catch (Exception e) {
            ksInit = false;
            e.printStackTrace();
        }
    }

    /**
     * True only after ATSDK.start returned. A missing id, missing key or missing class resets it
     * to false.
     */
    private boolean topOnInit;

    /**
     * Sets the GDT app-install switch and registers Kuaishou, Pangle and Baidu privacy controllers
     * with their TopOn adapters. Then it runs ATSDK.init and applies the WeChat id, channels, the
     * "topon" strategy asset and log settings before ATSDK.start.
     */
    private void initTopOn(Context context, String topOnAppId, String topOnAppKey) {
        XLog.d("AdSdkInfo", " initTopOn appId = " + topOnAppId + ", appKey = " + topOnAppKey);

        if (TextUtils.isEmpty(topOnAppId) || TextUtils.isEmpty(topOnAppKey)
                || !YSystemUtil.hasClass("com.anythink.core.api.ATSDK")) {
            topOnInit = false;
            return;
        }
        try {
            final long start = System.currentTimeMillis();
            XLog.d("AdSdkInfo", "initTopOn topOnAppId = " + topOnAppId + ", topOnAppKey = " + topOnAppKey);
            try {
                // Kept in its own try so that a build without the GDT classes still goes on to
                // start TopOn.
                GlobalSetting.setEnableCollectAppInstallStatus(PermissionSettings.isCanUseAppList());
            } catch (Throwable throwable) {
            }
            // getKsCustomeController builds a new KsCustomController on every call. Its answers
            // follow the same rules as the one in initKuaishou, except for the MAC address
            // mapping.
            KSATInitManager.getInstance().setKSATCustomController(new KSATCustomController() {
                @Override
                public KsCustomController getKsCustomeController() {
                    return new KsCustomController() {

                        @Override
                        public boolean canUseMacAddress() {
                            return PermissionSettings.isCanUseWifiState();
                        }

                        @Override
                        public boolean canUsePhoneState() {
                            return PermissionSettings.isCanUsePhoneState();
                        }

                        @Override
                        public boolean canUseNetworkState() {
                            return PermissionSettings.isCanUseWifiState();
                        }

                        @Override
                        public String getAndroidId() {
                            return YSystemUtil.getAndroidId(context);
                        }

                        @Override
                        public String getImei() {
                            return YSystemUtil.getIMEI(context);
                        }

                        @Override
                        public boolean canUseStoragePermission() {
                            return PermissionSettings.isCanUseStorage();
                        }

                        @Override
                        public boolean canUseOaid() {
                            String oaid = PermissionSettings.getOaid();
                            if (!TextUtils.isEmpty(oaid)) {
                                return false;
                            }
                            return PermissionSettings.isCanUsePhoneState();
                        }

                        @Override
                        public String getOaid() {
                            return PermissionSettings.getOaid();
                        }

                        @Override
                        public boolean canReadLocation() {
                            return PermissionSettings.isCanUseLocation();
                        }

                        @Override
                        public boolean canReadInstalledPackages() {
                            return PermissionSettings.isCanUseAppList();
                        }
                    };
                }
            });

            // Controller for the TopOn Pangle adapter. Its device-id getters call YSystemUtil with
            // the context argument, while isCanUseAndroidId checks the static application.
            TTATInitManager.getInstance().setTtCustomController(new TTCustomController() {
                @Override
                public String getDevImei() {
                    return YSystemUtil.getIMEI(context);
                }

                @Override
                public boolean isCanUseLocation() {
                    return PermissionSettings.isCanUseLocation();
                }

                @Override
                public boolean isCanUsePhoneState() {
                    return PermissionSettings.isCanUsePhoneState();
                }

                @Override
                public boolean isCanUseWifiState() {
                    return PermissionSettings.isCanUseWifiState();
                }

                @Override
                public String getAndroidId() {
                    return YSystemUtil.getAndroidId(context);
                }

                @Override
                public boolean isCanUseAndroidId() {
                    // Same rule as the Sigmob hook: a non-empty Android id gives false, and only
                    // an empty id consults PermissionSettings.
                    String androidId = YSystemUtil.getAndroidId(application);
                    if (!TextUtils.isEmpty(androidId)) {
                        return false;
                    }
                    return PermissionSettings.isCanUseAndroidId();
                }

                @Override
                public boolean alist() {
                    return PermissionSettings.isCanUseAppList();
                }

                @Override
                public boolean isCanUseWriteExternal() {
                    return PermissionSettings.isCanUseStorage();
                }

                @Override
                public boolean isCanUsePermissionRecordAudio() {
                    return PermissionSettings.isCanUsePermissionRecordAudio();
                }

                @Override
                public String getDevOaid() {
                    return PermissionSettings.getOaid();
                }

                @Override
                public IMediationPrivacyConfig getMediationPrivacyConfig() {
                    // Fixed answers: personal ads are not limited and programmatic recommendation
                    // is on. Only OAID use follows a permission, the phone-state one.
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
                            return PermissionSettings.isCanUsePhoneState();
                        }
                    };
                }
            });

            // Controller for the TopOn Baidu adapter. OAID, device info, running apps and app
            // update all follow the phone-state permission.
            BaiduATInitManager.getInstance().setBaiduATCustomController(new BaiduATCustomController() {
                @Override
                public boolean getPermissionReadDeviceID() {
                    return PermissionSettings.isCanUsePhoneState();
                }

                @Override
                public boolean getPermissionLocation() {
                    return PermissionSettings.isCanUseLocation();
                }

                @Override
                public boolean getPermissionStorage() {
                    return PermissionSettings.isCanUseStorage();
                }

                @Override
                public boolean getPermissionAppList() {
                    return PermissionSettings.isCanUseAppList();
                }

                @Override
                public boolean getPermissionOAID() {
                    return PermissionSettings.isCanUsePhoneState();
                }

                @Override
                public boolean getPermissionDeviceInfo() {
                    return PermissionSettings.isCanUsePhoneState();
                }

                @Override
                public boolean getPermissionRunningApp() {
                    return PermissionSettings.isCanUsePhoneState();
                }

                @Override
                public boolean getPermissionAppUpdate() {
                    return PermissionSettings.isCanUsePhoneState();
                }
            });

            // Runs after all three controllers are registered.
            ATSDK.init(context, topOnAppId, topOnAppKey);

            String wxAppId2 = YyAdManager.getWxAppId();
            if (!TextUtils.isEmpty(wxAppId2)) {
                ATSDK.setWXAppId(wxAppId2);
            }
            ATSDK.setChannel(channel);
            ATSDK.setSubChannel(subChannel);
            ATSDK.setLocalStrategyAssetPath(context, "topon"); // 设置本地策略的asset目录下的文件名。
            ATSDK.setNetworkLogDebug(XPropertyUtils.isLogEnabled());
            ATSDK.start();

            // Set once start returns without throwing. No SDK callback confirms it.
            topOnInit = true;

            // Elapsed time covers controller setup through start. A negative value is reported as
            // -1, and id 17 ("topon") is reported.
            long initTimeUse = System.currentTimeMillis() - start;
            if (initTimeUse < 0) {
                initTimeUse = -1;
            }
            topOnInitTime = initTimeUse;
            GmReportUtils.adSdkInitSuccess(17, initTimeUse);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
        }
    }

    /**
     * yyPlatInit is set in the case 6 branch of initAllSources. hasAd is a snapshot of the flags
     * taken when that loop ends.
     */
    private boolean yyPlatInit;
    private boolean hasAd;

    /**
     * Only stored and returned in this class. No init method here reads it.
     */
    private boolean personalizedAdsAllowed;

    /**
     * Written by initTouTiao and by the disabled branch of initAllSources, so it holds an id even
     * when GroMore was never started.
     */
    private String touTiaoAppId;

    /**
     * Local ids, in the getAdSourceIdByName numbering. Null or empty means nothing is disabled.
     */
    private Set<Integer> disabledAdSourceIds;

    /**
     * Both channel fields go to GroMore, WindMill and TopOn and are read at init time, so they
     * must be set first.
     */
    private String subChannel;
    private String channel;

    /**
     * Stores the two MediaBean values in the "ad_report" SharedPreferences file through SPUtils. A
     * null mediaBean would throw.
     */
    public void reportAdStayConfig(MediaBean mediaBean) {
        SPUtils.getInstance("ad_report").put("backstageStayTime", mediaBean.getBackstageStayTime());
        SPUtils.getInstance("ad_report").put("adReportCondition", mediaBean.getAdReportCondition());
    }

    /**
     * A null set answers false. Ids are compared in the local numbering, so vivo is checked as 15.
     */
    public boolean isAdSourceDisabled(int adSourceId) {
        Set<Integer> disabledIds = this.disabledAdSourceIds;
        return disabledIds != null && disabledIds.contains(adSourceId);
    }

    public boolean isBaiduInit() {
        return baiduInit;
    }

    public boolean isTencentInit() {
        return tencentInit;
    }

    public boolean isKsInit() {
        return ksInit;
    }

    public boolean isSigmobInit() {
        return sigmobInit;
    }

    public boolean isVivoInit() {
        return vivoInit;
    }

    public boolean isOppoInit() {
        return oppoInit;
    }

    public boolean isWindmillInit() {
        return windmillInit;
    }

    public boolean isHuaweiInit() {
        return huaweiInit;
    }

    public boolean isTopOnInit() {
        return topOnInit;
    }

    public boolean isXiaomiInit() {
        return xiaomiInit;
    }


    public boolean isTouTiaoInit() {
        return touTiaoInit;
    }


    public boolean isYyPlatInit() {
        return yyPlatInit;
    }

    /**
     * Combines the hasAd snapshot with the live flags, so a network whose callback succeeded after
     * initAllSources returned still counts.
     */
    public boolean isAdAvailable() {
        return hasAd || baiduInit || touTiaoInit || yyPlatInit || tencentInit || ksInit || sigmobInit || vivoInit || oppoInit || xiaomiInit || windmillInit || topOnInit;
    }

    public boolean getPersonalizedAdsAllowed() {
        return personalizedAdsAllowed;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setSubChannel(String subChannel) {
        this.subChannel = subChannel;
    }

    public void setPersonalizedAdsAllowed(boolean personalizedAdsAllowed) {
        this.personalizedAdsAllowed = personalizedAdsAllowed;
    }

    public String getTouTiaoAppId() {
        return touTiaoAppId;
    }

    /**
     * Exact, case-sensitive match to the local id, with 0 for null, empty or unknown names. For
     * example, "vivo" gives 15, while "Vivo" gives 0.
     */
    public static int getAdSourceIdByName(String sourceName) {
        if (TextUtils.isEmpty(sourceName)) {
            return 0;
        }
        switch (sourceName) {
            case "gromore":
                return 12;
            case "pangle":
                return 3;
            case "baidu":
                return 1;
            case "tencent":
                return 2;
            case "ks":
                return 10;
            case "sigmob":
                return 13;
            case "vivo":
                return 15;
            case "oppo":
                return 16;
            case "xiaomi":
                return 19;
            case "huawei":
                return 22;
            case "topon":
                return 17;
            case "windmill":
                return 20;
            case "yyhl":
                return 31;
            case "yy_plat":
                return 6;
            default:
                return 0;
        }
    }

    /**
     * The inverse of getAdSourceIdByName for the listed ids. Any other id comes back as its
     * decimal text, for example 99 gives "99".
     */
    public static String getAdSourceName(int adSourceId) {
        String result = String.valueOf(adSourceId);
        switch (adSourceId) {
            case 12:
                result = "gromore";
                break;
            case 3:
                result = "pangle";
                break;
            case 1:
                result = "baidu";
                break;
            case 2:
                result = "tencent";
                break;
            case 10:
                result = "ks";
                break;
            case 13:
                result = "sigmob";
                break;
            case 15:
                result = "vivo";
                break;
            case 16:
                result = "oppo";
                break;
            case 19:
                result = "xiaomi";
                break;
            case 22:
                result = "huawei";
                break;
            case 17:
                result = "topon";
                break;
            case 20:
                result = "windmill";
                break;
            case 31:
                result = "yyhl";
                break;
            case 6:
                result = "yy_plat";
                break;
        }
        return result;
    }

    // Maps a server-side ad source id to the local SDK id
    public static int convertAdSourceId(int adSourceId) {
        // Ids outside the listed cases, such as 8, give 0, which getAdSourceName renders as "0".
        // As a trace, server id 2 gives 15, which getAdSourceName turns into "vivo".
        int result;
        switch (adSourceId) {
            case 1: // baidu
                result = 1;
                break;
            case 2: // vivo
                result = 15;
                break;
            case 3: // oppo
                result = 16;
                break;
            case 4: // pangle
                result = 3;
                break;
            case 5: // tencent
                result = 2;
                break;
            case 6: // ks
                result = 10;
                break;
            case 7: // sigmob
                result = 13;
                break;
            case 10: // xiaomi
                result = 19;
                break;
            case 12: // huawei
                result = 22;
                break;
            case 28: // windmill
                result = 20;
                break;
            case 15: // gromore
                result = 12;
                break;
            case 16: // yy_plat
                result = 6;
                break;
            case 18: // topon
                result = 17;
                break;
            case 31: // yyhl
                result = 31;
                break;
            default:
                result = 0;
                break;
        }
        XLog.d("AdSdkInfo", "adSourceId = " + adSourceId + ", realAdSourceId = " + result);
        return result;
    }

    /**
     * Stores the application and disabled set, reads the config list, and starts each enabled
     * source in list order. It then snapshots hasAd and, when a callback is given, reports every
     * timing that is not negative.
     */
    public void initAllSources(Application application, Set<Integer> disabledAdSourceIds, YyAdManager.IAdInitCallBack callBack) {
        AdSdkManager.application = application;
        // Replaces the stored set every time, including with null, which re-enables every source
        // for isAdSourceDisabled.
        this.disabledAdSourceIds = disabledAdSourceIds;
        long init = System.currentTimeMillis();
        XLog.e("AdSdkInfo", "yy init ad " + init);
        List<AdSourceConfigListBean> adSourceConfigListBeans = ConfigUtils.getAdSourceConfigList(application);
        // With no config, the method returns before the loop and callBack.initEnd is never
        // invoked.
        if (adSourceConfigListBeans == null || adSourceConfigListBeans.size() == 0) {
            XLog.e("AdSdkInfo", "init but adSourceConfigListBeans is null");
            return;
        }

        XLog.e("AdSdkInfo", "init " + (System.currentTimeMillis() - init));
        for (AdSourceConfigListBean adSourceBean : adSourceConfigListBeans) {
            String appId = adSourceBean.getAppId();
            final String appKey = adSourceBean.getAppKey();
            final int adSourceId = adSourceBean.getAdSourceId();
            XLog.e("AdSdkInfo", "getAdSourceId = " + adSourceId + ", appId = " + appId);

            // Entries without an app id are skipped entirely, so not even touTiaoAppId is recorded
            // for them.
            if (StringUtil.isNull(appId)) {
                continue;
            }
            // A disabled 3 or 12 only records its app id, and a disabled 16 is skipped. Any other
            // disabled id falls through to the switch; for example, a disabled 15 reaches
            // initVivo, where initVivoSdk stops with CODE_DISABLE.
            if (disabledAdSourceIds != null && disabledAdSourceIds.size() > 0 && disabledAdSourceIds.contains(adSourceId)) {
                XLog.e("AdSdkInfo", "disableAdSourceId " + adSourceId);
                if (adSourceId == 3 || adSourceId == 12) {
                    this.touTiaoAppId = appId;
                    continue;
                }
                if (adSourceId == 16) {
                    continue;
                }
            }

            // The switch uses the local ids from getAdSourceIdByName, so server ids must already
            // be converted in the config. Unknown ids are ignored.
            switch (adSourceId) {
                // 百度
                case 1: // baidu
                    initBaidu(application, appId);
                    break;
                // 广点通
                case 2: // gdt
                    initTencent(application, appId);
                    break;
                // 快手
                case 10:
                    initKuaishouAsync(application, appId);
                    break;
                // sigmob
                case 13:
                    initSigmob(application, appId, appKey);
                    break;
                // vivo
                case 15:
                    initVivo(appId);
                    break;
                // oppo
                case 16:
                    initOppo(appId);
                    break;
                // topon
                case 17:
                    initTopOn(application, appId, appKey);
                    break;
                // huawei
                case 22:
                    initHuawei(appId);
                    break;
                //gromore
                case 12:
                    // Cases 12 and 3 share initTouTiao. Only the first entry with a non-empty id
                    // starts GroMore, and a later one only replaces touTiaoAppId.
                    initTouTiao(application, appId);
                    break;
                // pangle
                case 3:
                    initTouTiao(application, appId);
                    break;
                case 6:
                    // Delegates to the separate com.elvetor.yyplat.ad AdSdkManager. The flag is
                    // set only if its init returns without throwing.
                    boolean hasYyPlat = YSystemUtil.hasClass("com.elvetor.yyplat.sdk.YYSdk");
                    if (hasYyPlat) {
                        try {
                            com.elvetor.yyplat.ad.AdSdkManager.getInstance().init(application, appId);
                            XLog.e(" init YY_PLAT");
                            yyPlatInit = true;
                        } catch (Throwable throwable) {
                            yyPlatInit = false;
                            throwable.printStackTrace();
                        }
                    }
                    break;
                case 19: {
                    initXiaomi(appId);
                }
                break;

                case 20: {
                    initWindmill(application, appId);
                }
                break;
                default:
                    break;
            }
        }
        // The snapshot leaves out flags that later callbacks raise. isAdAvailable reads those
        // live.
        hasAd = baiduInit || touTiaoInit || yyPlatInit || tencentInit || ksInit || sigmobInit || vivoInit || oppoInit || xiaomiInit || windmillInit || topOnInit;
        XLog.e("AdSdkInfo", "hasAd = " + hasAd + ", hasTouTiao " + touTiaoInit + ", hasTencent " + tencentInit + ", hasYyPlat " + yyPlatInit + ", hasKS " + ksInit);
        XLog.e("AdSdkInfo", "init  1 " + (System.currentTimeMillis() - init));

        // Only timings of zero or more are included, under fixed keys. A timing set inside a
        // callback appears only if that callback ran before this point; for example, a 40 ms vivo
        // call gives "init_time_vivo" = 40.
        if (callBack != null) {
            Map<String, Long> initTimes = new HashMap<>();
            if (touTiaoInitTime >= 0) {
                initTimes.put("init_time_pangle", touTiaoInitTime);
            }
            if (baiduInitTime >= 0) {
                initTimes.put("init_time_baidu", baiduInitTime);
            }


            if (gmInitTime >= 0) {
                initTimes.put("init_time_gm", gmInitTime);
            }

            if (gdtInitTime >= 0) {
                initTimes.put("init_time_gdt", gdtInitTime);
            }

            if (vivoInitTime >= 0) {
                initTimes.put("init_time_vivo", vivoInitTime);
            }

            if (oppoInitTime >= 0) {
                initTimes.put("init_time_oppo", oppoInitTime);
            }

            if (xiaomiInitTime >= 0) {
                initTimes.put("init_time_xiaomi", xiaomiInitTime);
            }

            if (huaweiInitTime >= 0) {
                initTimes.put("init_time_huawei", huaweiInitTime);
            }
            if (topOnInitTime >= 0) {
                initTimes.put("init_time_topon", topOnInitTime);
            }
            callBack.initEnd(initTimes);
        }
    }

    /**
     * Returns the same touTiaoInit flag as isTouTiaoInit.
     */
    public boolean isTouTiaoSdkReady() {
        return touTiaoInit;
    }

    /**
     * Has no body. Both GroMore success paths in initTouTiao call it with the same context and app
     * id.
     */
    private void onTouTiaoInitSuccess(Context context, String appId) {

    }

    /**
     * Reuses the disabled set left by the last initAllSources call and passes no callback, so no
     * timing map is reported.
     */
    public void initAllSourcesDefault(Application application) {
        initAllSources(application, disabledAdSourceIds, null);
    }

    public void onAppInitFinished(Context context, String appId) {
    }

    /**
     * Contract for touTiaoCallback. Both methods are invoked on the UI thread from initTouTiao.
     */
    public interface TouTiaoInitCallback {
        void success();

        void fail(int code, String msg);
    }

    /**
     * Looks up this package's ApplicationInfo and returns its label cast to String. It returns ""
     * if the package lookup throws NameNotFoundException.
     */
    public static String getAppName(Context context) {
        String appName = "";
        PackageManager pm = context.getPackageManager();
        try {
            ApplicationInfo ai = pm.getApplicationInfo(context.getApplicationInfo().packageName, 0);
            if (null != ai) {
                appName = (String) pm.getApplicationLabel(ai);
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return appName;
    }

    /**
     * Takes local ids. Each branch either asks the SDK for its version or returns a fixed string,
     * and falls back to 未集成 when a class probe fails, a Throwable is raised (as when the library
     * is absent), or the id is unknown.
     */
    public static String getSdkVersionName(int adSourceId) {
        String sdkVersion;
        switch (adSourceId) {
            case 12:
            case 3:
                try {
                    sdkVersion = TTAdSdk.getAdManager().getSDKVersion();
                } catch (Throwable e) {
                    sdkVersion = "未集成";
                }
                break;
            case 1:
                try {
                    sdkVersion = AdSettings.getSDKVersion();
                } catch (Throwable e) {
                    sdkVersion = "未集成";
                }
                break;
            case 10:
                try {
                    sdkVersion = KsAdSDK.getSDKVersion();
                } catch (Throwable throwable) {
                    sdkVersion = "未集成";
                }
                break;
            case 2:
                try {
                    sdkVersion = SDKStatus.getIntegrationSDKVersion();
                } catch (Throwable throwable) {
                    sdkVersion = "未集成";
                }
                break;
            case 13:
                try {
                    sdkVersion = WindAds.getVersion();
                } catch (Throwable throwable) {
                    sdkVersion = "未集成";
                }
                break;
            case 15:
                // When the vivo BuildConfig class is present, a fixed version string is returned
                // instead of asking the SDK.
                if (YSystemUtil.hasClass("com.vivo.mobad.BuildConfig")) {
                    try {
                        sdkVersion = "6.1.5.1";
                    } catch (Throwable throwable) {
                        sdkVersion = "未集成";
                    }
                } else {
                    sdkVersion = "未集成";
                }
                break;
            case 16:

                if (YSystemUtil.hasClass("com.heytap.msp.mobad.api.MobAdManager")) {
                    try {
                        sdkVersion = MobAdManager.getInstance().getSdkVerName();
                    } catch (Throwable throwable) {
                        sdkVersion = "未集成";
                    }
                } else {
                    sdkVersion = "未集成";
                }

                break;
            case 20:
                // The windmill presence probe uses WMConstants and answers with a fixed string.
                if (YSystemUtil.hasClass("com.windmill.sdk.WMConstants")) {
                    sdkVersion = "4.4.25";
                } else {
                    sdkVersion = "未集成";
                }
                break;
            case 19: {
                // The probe for the Xiaomi BuildConfig class comes first, so reading VERSION_NAME
                // is only tried when that class is present.
                if (YSystemUtil.hasClass("com.miui.zeus.mimo.sdk.BuildConfig")) {
                    try {
                        sdkVersion = com.miui.zeus.mimo.sdk.BuildConfig.VERSION_NAME;
                    } catch (Throwable throwable) {
                        sdkVersion = "未集成";
                    }
                } else {
                    sdkVersion = "未集成";
                }
            }
            break;
            case 22: {
                try {
                    sdkVersion = HwAds.getSDKVersion();
                } catch (Throwable throwable) {
                    sdkVersion = "未集成";
                }
            }
            break;
            case 17: {
                try {
                    sdkVersion = ATSDK.getSDKVersionName();
                } catch (Throwable throwable) {
                    sdkVersion = "未集成";
                }
            }
            break;
            case 31: {
                // Presence of YyhlAdRequestUtils alone decides between "1.0" and 未集成.
                if (YSystemUtil.hasClass("com.zennoro.ad.utils.YyhlAdRequestUtils")) {
                    sdkVersion = "1.0";
                } else {
                    sdkVersion = "未集成";
                }
            }
            break;
            // Id 100 is handled only here. The name and convert mappings above do not list it.
            case 100: {
                if (YSystemUtil.hasClass("com.vallaria.ad.core.YoYoAd")) {
                    try {
                        sdkVersion = YoYoAd.getSdkVersionName();
                    } catch (Throwable throwable) {
                        sdkVersion = "未集成";
                    }
                } else {
                    sdkVersion = "未集成";
                }
            }
            break;
            default:
                sdkVersion = "未集成";
                break;
        }
        return sdkVersion;
    }
}
