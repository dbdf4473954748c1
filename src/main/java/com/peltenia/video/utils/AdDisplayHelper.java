/*
 * Loads, caches, shows and reports ads through the AdFactory that YyAdManager returns, using only
 * static methods and static state. Each load method first checks an in-memory cache and a
 * one-minute throttle per request code, then asks the factory for an ad and stores the ready YyAd
 * under its request code for up to thirty minutes. The show entry points take a cached ad, attach
 * a YyAd.Callback and call show. With no cached ad they load one under the ad id plus 10000 and
 * retry. The callbacks update MmkvStore counters, notify the caller's AdShowCallback and send
 * load, show, click and close reports to analytics and the server.
 */
package com.peltenia.video.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ToastUtils;
import com.elvetor.ad.bean.RequestAdInfo;
import com.elvetor.ad.bean.SdkInfo;
import com.elvetor.ad.confusion.AdFactory;
import com.elvetor.ad.interfaces.ActivityAdCallback;
import com.elvetor.ad.interfaces.InteractionAdCallback;
import com.elvetor.ad.interfaces.NativeAdCallback;
import com.elvetor.ad.interfaces.RewardAdCallback;
import com.elvetor.ad.main.YyAd;
import com.elvetor.ad.main.YyAdManager;
import com.elvetor.ad.utils.ActivityManager;
import com.elvetor.ad.utils.DensityUtil;
import com.elvetor.ad.utils.ListUtils;
import com.elvetor.ad.utils.StringUtil;
import com.vallaria.common.utils.YSystemUtil;
import com.elvetor.yyplat.util.EnvCheckUtil;
import com.elvetor.yyplat.util.JsonUtil;
import com.yjr.hcgtpdgj.R;
import com.vallaria.common.utils.YLog;
import com.peltenia.video.StringResolver;
import com.peltenia.video.app.App;
import com.peltenia.video.app.util.CredentialCache;
import com.peltenia.video.app.util.MmkvStore;
import com.peltenia.video.app.util.SoundPlayer;
import com.peltenia.video.commonfunction.antifraud.AntifraudHelper;
import com.peltenia.video.commonfunction.antifraud.DeviceInfoCollector;
import com.peltenia.video.commonfunction.antifraud.RepeatedAdClickChecker;
import com.peltenia.video.commonfunction.antifraud.RiskConfigManager;
import com.peltenia.video.data.model.bean.AdConfigBean;
import com.peltenia.video.data.model.bean.AdReportBean;
import com.peltenia.video.data.model.bean.AdReportResponse;
import com.peltenia.video.data.model.bean.EcpmBean;
import com.peltenia.video.ui.widget.dialog.LoadingDialog;
import com.peltenia.video.viewmodel.request.AdReportViewModel;

import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import app.report.ReportUtils;
import common.ui.toast.ToastHelper;

/**
 * Never instantiated in this code: every member is static, so the ad cache, the throttle map, the
 * loading dialog, the report view model and the activity reference are shared by every caller in
 * the process.
 */
public class AdDisplayHelper {

    /**
     * Resolved once when the class is loaded and used as the tag for most log lines here; the SDK
     * callbacks log under their own resolved tags instead.
     */
    private static final String logTag = StringResolver.resolve("", "");

    ///////////////////////////////////////////BANNER//底部banner/////////////////////////////////////////////////////////////

    public static void loadBannerAd(final Activity activity, ViewGroup container, final AdConfigBean config, final int width, boolean showLoading, final AdLoadCallback adLoadCallback, final AdShowCallback adShowCallback) {
        // The ad id serves as the position, the request code and the key in requestTimestamps, so
        // two banners with the same ad id share one throttle slot.
        final int requestCode = config.getAdId();
        com.blankj.utilcode.util.LogUtils.w(logTag, StringResolver.resolve("", "") + requestCode);
        // The throttle is bypassed when showLoading is true. Example: a call at t=0 stores its
        // time, and a second call at t=30s with showLoading false sees |30000| < 60000 and fails
        // at once through onLoadFailed without reaching the factory.
        if (isRequestThrottled(requestCode) && !showLoading) {
            com.blankj.utilcode.util.LogUtils.w(logTag, StringResolver.resolve("", ""));
            if (adLoadCallback != null) {
                adLoadCallback.onLoadFailed(StringResolver.resolve("", ""));
            }
            return;
        }
        int requestPlace = config.getAdPlace();
        // The time is stored before the request starts, so concurrent calls are refused until
        // onAdLoaded or onAdFail writes 0L back for this code.
        requestTimestamps.put(requestCode, System.currentTimeMillis());
        // The factory is looked up per call from the given activity; the banner callbacks below
        // capture that activity and return it from getActivity.
        AdFactory adFactory = YyAdManager.getAdFactory(activity);
        ActivityAdCallback activityAdCallback = new ActivityAdCallback() {
            @Override
            public Activity getActivity() {
                return activity;
            }


            @Override
            public void onAdRequest(SdkInfo sdkInfo) {
                // Defaults to one attempt when the SDK passes no SdkInfo, so the log line always
                // has a number to print.
                int requestTimes = 1;
                if (sdkInfo != null) {
                    requestTimes = sdkInfo.getRequestTimes();
                }
                com.blankj.utilcode.util.LogUtils.w(StringResolver.resolve("", ""), StringResolver.resolve("", "") + requestTimes);


                // reportAdLoad declares a checked Exception, so each caller wraps it even though
                // its body already catches its own reporting errors.
                try {
                    reportAdLoad(StringResolver.resolve("", ""), config.getAdPlace(), sdkInfo);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }


            @Override
            public void onAdLoaded(SdkInfo sdkInfo) {
                com.blankj.utilcode.util.LogUtils.w(StringResolver.resolve("", ""), StringResolver.resolve("", ""));
                // 重置请求状态，允许再次发起请求
                requestTimestamps.put(requestCode, 0L);

                if (adLoadCallback != null) {
                    adLoadCallback.onLoaded();
                }
                reportAdEvent(StringResolver.resolve("", ""), config.getAdPlace(), StringResolver.resolve("", ""), StringResolver.resolve("", ""), "", sdkInfo);

            }

            @Override
            public void onAdFail(SdkInfo sdkInfo, String s1) {
                // Writing 0L instead of removing the key also clears the throttle: |now - 0| is
                // far above one minute, so the next request for this code goes through.
                requestTimestamps.put(requestCode, 0L);
                com.blankj.utilcode.util.LogUtils.w(StringResolver.resolve("", ""), StringResolver.resolve("", "") + s1);
                if (adLoadCallback != null) {
                    adLoadCallback.onLoadFailed(s1);
                }
                reportAdEvent(StringResolver.resolve("", ""), config.getAdPlace(), StringResolver.resolve("", ""), "", s1, sdkInfo);
            }

            @Override
            public void onAdLoad(SdkInfo sdkInfo) {

            }

            @Override
            public void onAdShow(final SdkInfo sdkInfo) {
                // Every banner impression is recorded with AdConfigManager first;
                // RepeatedAdClickChecker receives the show only when an activity was passed in.
                AdConfigManager.getInstance().recordDisplay(config);
                com.blankj.utilcode.util.LogUtils.w(StringResolver.resolve("", ""), StringResolver.resolve("", "") + config.getAdId());
                if (activity != null) {
                    RepeatedAdClickChecker.getInstance().recordShow(config.getAdType(), sdkInfo);
                }


                if (adShowCallback != null) {
                    adShowCallback.onAdShown();
                }
                reportAdShow(StringResolver.resolve("", ""), config.getAdPlace(), StringResolver.resolve("", ""), "", "", sdkInfo);

            }

            @Override
            public void onAdClick(SdkInfo sdkInfo) {
                com.blankj.utilcode.util.LogUtils.w(StringResolver.resolve("", ""), StringResolver.resolve("", ""));
                RepeatedAdClickChecker.getInstance().recordClick(config.getAdType(), sdkInfo);
                if (adShowCallback != null) {
                    adShowCallback.onAdClicked();
                }
                reportAdClick(StringResolver.resolve("", ""), config.getAdPlace(), StringResolver.resolve("", ""), "", "", sdkInfo);


            }

            @Override
            public void onAdClose(SdkInfo sdkInfo, boolean isReward) {
                if (adShowCallback != null) {
                    adShowCallback.onAdClosed(null, false);
                }
                if (sdkInfo != null) {
                    reportAdClose(StringResolver.resolve("", ""), config.getAdPlace(), "", StringResolver.resolve("", ""), "", "", sdkInfo);
                }

            }

            // An SDK error after loading is surfaced to the caller as a plain close, with the same
            // null bean and false flag as onAdClose.
            @Override
            public void onAdError(SdkInfo sdkInfo) {
                if (adShowCallback != null) {
                    adShowCallback.onAdClosed(null, false);
                }
            }
        };
        // Marks the request time with AdConfigManager before the request is built, so that mark is
        // set even if the factory fails synchronously.
        AdConfigManager.getInstance().markRequestTime(config);
        RequestAdInfo requestAdInfo = new RequestAdInfo.Builder()
                .setPosition(requestCode)
                .setRequestCode(requestCode)
                .setWidth(width)
                .setHeight(width * 75 / 300)
                .setRequestPlace(requestPlace)
                .build();
        // The banner is rendered into the caller's container; all further progress arrives through
        // activityAdCallback on the factory's schedule.
        adFactory.loadBannerAd(container, requestAdInfo, activityAdCallback);

    }

    /**
     * Uses the defaults of a plain show: not a first launch, an empty icon and toast text, and
     * toast type 0, which the show callbacks treat as no center toast.
     */
    public static void showAd(final Activity activity, AdConfigBean adConfigBean, AdShowCallback adShowCallback) {
        showAdInternal(activity, adConfigBean, false, "", new SpannableString(""), 0, adShowCallback);

    }

    /**
     * A place with no configured ad yields a null config, which showAdInternal turns into
     * onAdFailed without loading anything.
     */
    public static void showAdByPlace(Activity activity, int place, AdShowCallback adShowCallback) {
        AdConfigBean adConfigBean = AdConfigManager.getInstance().getAdForLocation(place);
        showAd(activity, adConfigBean, adShowCallback);
    }

    /**
     * Routes a show request by ad type: types 3 and 6 go straight to showCachedAdWithZ, type 4 is
     * shown through the config at place 35, and any other type is only logged. icon, toastText and
     * type drive the center toast that the show callbacks may display.
     */
    public static void showAdInternal(Activity activity, AdConfigBean adConfigBean, boolean isFirstLaunch, final String icon, final SpannableString toastText, final int type, AdShowCallback adShowCallback) {
        // 反作弊检查：禁止广告
        if (AdFactory.forbidAd) {
            // The risk tip configured under key 7 is shown if present, otherwise a resolved
            // default text; the caller is then told the show failed.
            String riskTipText = RiskConfigManager.getInstance().getRiskTips(7);
            ToastUtils.showLong(TextUtils.isEmpty(riskTipText) ? StringResolver.resolve("", "") : riskTipText);
            if (adShowCallback != null) {
                adShowCallback.onAdFailed(StringResolver.resolve("", ""));
            }
            return;
        }
        if (adConfigBean != null) {
            try {
                int adType = adConfigBean.getAdType();
                // For a type outside 3, 4 and 6 the method logs and returns without calling any
                // AdShowCallback method, so a caller waiting on the callback hears nothing.
                if (adType != 3 && adType != 4 && adType != 6) {
                    com.blankj.utilcode.util.LogUtils.i(logTag, StringResolver.resolve("", ""));
                } else if (adConfigBean.getAdType() == 4) {
                    try {
                        // The requested config is cloned so the place-35 config can act as the
                        // primary and the clone as the secondary config, whose place is used for
                        // the extra preload and show report in showAdWithBadge. If cloning throws,
                        // the original config is shown alone through showCachedAdWithZ.
                        AdConfigBean clonedConfig = (AdConfigBean) adConfigBean.clone();
                        showCachedAdForId(activity, AdConfigManager.getInstance().getAdForLocation(35), clonedConfig, isFirstLaunch, icon, toastText, type, adShowCallback);
                    } catch (Exception e) {
                        showCachedAdWithZ(activity, adConfigBean, isFirstLaunch, icon, toastText, type, adShowCallback);
                    }
                } else {
                    showCachedAdWithZ(activity, adConfigBean, isFirstLaunch, icon, toastText, type, adShowCallback);
                }
            } catch (Exception e) {
                // Any exception raised while dispatching is only printed; the caller's callback is
                // not told about it.
                e.printStackTrace();
            }
        } else {
            if (adShowCallback != null) {
                adShowCallback.onAdFailed(StringResolver.resolve("", ""));
            }
            com.blankj.utilcode.util.LogUtils.i(logTag, StringResolver.resolve("", ""));
        }
    }

    /**
     * Fallback activity for the show paths when callers pass null; held weakly so a finished
     * activity can be garbage-collected.
     */
    private static WeakReference<Activity> activityRef;

    /**
     * Caller-facing result of a show. onAdShown fires per impression, onAdRewarded at most once
     * per show, and onAdClosed only after the server close report returns, whether it succeeded or
     * failed.
     */
    public interface AdShowCallback {
        void onAdClosed(EcpmBean ecpmBean, boolean showReward);

        void onAdFailed(String message);

        void onAdRewarded(EcpmBean rewardAward);

        void onAdShown();

        void onAdClicked();
    }

    /**
     * Shows a given YyAd with the primary config adConfigBean and the secondary adConfigBean1, or,
     * when yyAd is null, loads one under the offset code and calls itself again with the loaded
     * ad.
     */
    private static void showAdWithBadge(Activity activity, AdConfigBean adConfigBean, AdConfigBean adConfigBean1, boolean isFirstLaunch, final String icon, final SpannableString toastText, final int type, YyAd yyAd, AdShowCallback adShowCallback) {
        // Falls back to the remembered activity when none is passed; a finishing or collected
        // activity counts as none and the show fails early.
        final Activity activityUse = activity == null ? getActivity() : activity;

        if (activityUse == null) {
            com.blankj.utilcode.util.LogUtils.i(logTag, StringResolver.resolve("", ""));
            if (adShowCallback != null) {
                adShowCallback.onAdFailed(StringResolver.resolve("", ""));
            }
            return;
        }
        if (yyAd != null) {
            // One-element array so the anonymous callback can change it; it marks that the reward
            // was already delivered for this show, so onAdShow and onRewardVerify cannot both
            // reward.
            final boolean[] adFlag = {false};
            // Created before show so onAdClose can hide the same view that the delayed badge step
            // may have added.
            ImageView imageView = new ImageView(App.instance.getApplicationContext());
            yyAd.addCallback(new YyAd.Callback() {
                @Override
                public void onAdShow(SdkInfo sdkInfo) {
                    // sdkInfo is dereferenced here without a null check, so this path needs a
                    // non-null SdkInfo. For a show whose request place is 35, an interaction ad
                    // for the primary config is preloaded and the show is also reported under the
                    // secondary config's place.
                    if (sdkInfo.getRequestPlace() == 35) {
                        loadInteractionAd(App.instance.getApplicationContext(), adConfigBean, adConfigBean1, false, null);
                        reportAdShow(StringResolver.resolve("", ""), adConfigBean1.getAdPlace(), StringResolver.resolve("", ""), "", "", sdkInfo);
                    }
                    // Increments a stored counter and pushes the user properties again so the
                    // updated value is sent with them.
                    int adCount = MmkvStore.INSTANCE.getInt(StringResolver.resolve("", ""), 0) + 1;
                    MmkvStore.INSTANCE.putInt(StringResolver.resolve("", ""), adCount);
                    App.instance.setSSUserProperties();

                    // For type 6 a sound resource is played and the shared report view model is
                    // created if it does not exist yet.
                    if (adConfigBean.getAdType() == 6) {
                        SoundPlayer.INSTANCE.play(17, false);
                        ensureReportViewModel(46, String.valueOf(adConfigBean.getId()), String.valueOf(adConfigBean.getAdPlace()));
                    }

                    // The badge is added 500 ms after the show, to whatever activity is current
                    // then, at the top of its content view with a 60 dp top margin; -2 is
                    // WRAP_CONTENT for both sides.
                    RxTimer.delay(500L).subscribe(aLong -> {
                        com.blankj.utilcode.util.LogUtils.e(StringResolver.resolve("", ""), StringResolver.resolve("", "") + (ActivityManager.getInstance().getCurrentActivity() == null ? null : ActivityManager.getInstance().getCurrentActivity().getComponentName()));
                        // 激励视频展示时在页面上叠加角标
                        if (adConfigBean.getAdType() == 6 && imageView != null) {
                            try {
                                if (ActivityManager.getInstance().getCurrentActivity() != null) {
                                    imageView.setImageResource(R.drawable.ad_stauts_1);
                                    ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(-2, -2);
                                    lp.topMargin = com.blankj.utilcode.util.ConvertUtils.dp2px(60.0F);
                                    ViewGroup rootView = (ViewGroup) ActivityManager.getInstance().getCurrentActivity().findViewById(android.R.id.content);
                                    if (rootView != null) {
                                        rootView.addView(imageView, lp);
                                    }
                                }
                            } catch (Exception e) {
                                com.blankj.utilcode.util.LogUtils.i(StringResolver.resolve("", ""), e.toString());
                            }
                        }
                    });

                    // Second stored counter, incremented in the same way and followed by another
                    // user-properties update.
                    int adCount2 = MmkvStore.INSTANCE.getInt(StringResolver.resolve("", ""), 0) + 1;
                    MmkvStore.INSTANCE.putInt(StringResolver.resolve("", ""), adCount2);
                    App.instance.setSSUserProperties();
                    // Built before setShowStartTime runs below, so the show report carries no
                    // exposure duration unless the SDK set a start time earlier.
                    AdReportBean adReportBean = AdDisplayHelper.buildAdReport(sdkInfo, adConfigBean);

                    if (adShowCallback != null) {
                        adShowCallback.onAdShown();
                    }
                    // Toast types above 0 except 2 show the center toast on impression; type 2
                    // waits for onRewardVerify, and 0 shows none.
                    if (type > 0 && type != 2) {
                        CenterToastHelper.INSTANCE.showCenterToast(icon, toastText, type);
                    }

                    // Types 3 and 4 are rewarded as soon as they are shown, once per show. The
                    // flag is set even when no callback is given, which also stops onRewardVerify
                    // from rewarding later.
                    if (!adFlag[0] && (adConfigBean.getAdType() == 3 || adConfigBean.getAdType() == 4)) {
                        adFlag[0] = true;
                        if (adShowCallback != null) {
                            adShowCallback.onAdRewarded(adReportBean);
                        }
                        int adCount3 = MmkvStore.INSTANCE.getInt(StringResolver.resolve("", ""), 0) + 1;
                        MmkvStore.INSTANCE.putInt(StringResolver.resolve("", ""), adCount3);
                        App.instance.setSSUserProperties();
                    }

                    // Analytics event with the ad id, the place and, when present, the SDK
                    // version; the event name differs for type 6.
                    Map<String, String> properties = new HashMap<>();
                    properties.put(StringResolver.resolve("", ""), String.valueOf(adConfigBean.getAdId()));
                    properties.put(StringResolver.resolve("", ""), String.valueOf(adConfigBean.getAdPlace()));
                    if (!StringUtil.isNull(sdkInfo.getSdkVersion())) {
                        properties.put(StringResolver.resolve("", ""), sdkInfo.getSdkVersion());
                    }

                    AnalyticsUtil.reportEventWithParams(adConfigBean.getAdType() == 6 ? StringResolver.resolve("", "") : StringResolver.resolve("", ""), properties);

                    // Type 1 sends the server show report only; no callback is passed because
                    // nothing waits on this report.
                    reportAdInfo(adReportBean, 1, null, null, false);

                    // Persists the latest report bean under a resolved key, overwriting the
                    // previous one.
                    MmkvStore.INSTANCE.putObject(StringResolver.resolve("", ""), adReportBean);

                    // Starting the exposure clock here lets buildAdReport in onAdClose compute the
                    // exposure duration as close time minus this time.
                    sdkInfo.setShowStartTime(System.currentTimeMillis());

                    recordAdRequest(adConfigBean.getAdPlace(), true, false);
                }

                @Override
                public void onAdClick(SdkInfo sdkInfo) {
                    if (adShowCallback != null) {
                        adShowCallback.onAdClicked();
                    }
                    Map<String, String> properties = new HashMap<>();
                    properties.put(StringResolver.resolve("", ""), String.valueOf(adConfigBean.getAdId()));
                    properties.put(StringResolver.resolve("", ""), String.valueOf(adConfigBean.getAdPlace()));
                    if (sdkInfo != null) {
                        if (!StringUtil.isNull(sdkInfo.getSdkVersion())) {
                            properties.put(StringResolver.resolve("", ""), sdkInfo.getSdkVersion());
                        }
                        if (sdkInfo.getClickTimes() > 0) {
                            properties.put(StringResolver.resolve("", ""), String.valueOf(sdkInfo.getClickTimes()));
                        }
                    }
                    AnalyticsUtil.reportEventWithParams(adConfigBean.getAdType() == 6 ? StringResolver.resolve("", "") : StringResolver.resolve("", ""), properties);
                    MmkvStore.INSTANCE.putBoolean(StringResolver.resolve("", ""), false);
                }

                @Override
                public void onAdClose(final SdkInfo sdkInfo, boolean b) {
                    AnalyticsUtil.reportEvent(StringResolver.resolve("", ""));

                    AdReportBean adReportBean = AdDisplayHelper.buildAdReport(sdkInfo, adConfigBean);

                    if (imageView != null) {
                        // The badge is only hidden; it stays attached to the activity it was added
                        // to.
                        imageView.setVisibility(View.GONE);
                    }
                    // The close report is sent only with a callback, because the type 2 listener
                    // in reportAdInfo calls onAdClosed unconditionally; the reward flag is passed
                    // on as showReward.
                    if (adShowCallback != null) {
                        reportAdInfo(adReportBean, 2, adShowCallback, adReportBean, adFlag[0]);
                        if (adFlag[0]) {
                            AdDisplayHelper.recordAdRequest(adConfigBean.getAdPlace(), false, true);
                        }
                    }
                    // On a first launch a reward video for the same config is preloaded through
                    // loadRewardVideo, which caches it under the plain ad id.
                    if (isFirstLaunch) {
                        loadRewardVideo(App.instance.getApplicationContext(), adConfigBean, null);
                    }
                    MmkvStore.INSTANCE.putBoolean(StringResolver.resolve("", ""), false);
                    final Double totalPrice = MmkvStore.INSTANCE.getDouble(StringResolver.resolve("", ""), 0.d);
                    if (sdkInfo.getECPM() != null && !TextUtils.isEmpty(sdkInfo.getECPM())) {
                        // Revenue example: an eCPM of "1234.5" parses and truncates to 1234, 1234
                        // / 100f = 12.34 rounds to 12, and that is added to the stored total. An
                        // eCPM that does not parse throws NumberFormatException out of this
                        // callback.
                        int e = (int) Double.parseDouble(sdkInfo.getECPM());
                        MmkvStore.INSTANCE.putObject(StringResolver.resolve("", ""), totalPrice + Math.round(e / 100f));

                        //设置用户id广告总收益
                        App.instance.setSSUserProperties();
                    }


                }

                @Override
                public void onAdShowFailed(SdkInfo sdkInfo, String s) {
                    if (adShowCallback != null) {
                        adShowCallback.onAdFailed(s);
                        MmkvStore.INSTANCE.putBoolean(StringResolver.resolve("", ""), false);
                    }
                }

                @Override
                public void onRewardVerify(SdkInfo sdkInfo) {
                    if (type == 2) {
                        CenterToastHelper.INSTANCE.showCenterToast(icon, toastText, type);
                    }
                    if (!adFlag[0]) {
                        if (adShowCallback != null) {
                            //广告奖励
                            adFlag[0] = true;
                            AdReportBean adReportBean = AdDisplayHelper.buildAdReport(sdkInfo, adConfigBean);
                            adShowCallback.onAdRewarded(adReportBean);
                        }
                    }

                }
            });

            try {
                // An exception from show is logged and swallowed, so the caller gets neither
                // onAdShown nor onAdFailed for it.
                yyAd.show(activityUse);
            } catch (Exception e) {
                com.blankj.utilcode.util.LogUtils.i(logTag, e.toString());
            }
        } else {
            //无缓存广告
            if (adConfigBean.getAdType() == 6) {
                // Only type 6 shows the loading dialog while the ad is fetched; it closes on load,
                // on failure or after five seconds.
                showRewardLoading(activityUse, 2);
            }
            // Loads with isFirstLaunch true, so the ready ad is cached under the ad id plus 10000
            // rather than the plain id.
            loadAdByType(activityUse, adConfigBean, adConfigBean1, true, new AdLoadCallback() {
                @Override
                public void onLoaded() {
                    dismissRewardLoading();
                    // Example: ad id 123 is taken from code 10123. The recursive call receives a
                    // non-null ad, so it shows directly and cannot start another load.
                    YyAd yyAd = takeCachedAd(adConfigBean.getAdId() + 10000);
                    if (yyAd != null) {
                        showAdWithBadge(activityUse, adConfigBean, adConfigBean1, isFirstLaunch, icon, toastText, type, yyAd, adShowCallback);
                    } else {
                        if (adShowCallback != null) {
                            adShowCallback.onAdFailed(StringResolver.resolve("", ""));
                        }
                    }
                }

                @Override
                public void onLoadFailed(String message) {
                    if (adShowCallback != null) {
                        adShowCallback.onAdFailed(message);
                    }
                    dismissRewardLoading();
                    if (adConfigBean.getAdType() == 6) {
                        ToastHelper.setView(R.layout.custom_center_toast_reward_failed);
                        ToastHelper.show(StringResolver.resolve("", ""));
                    }
                }
            });

        }
    }


    /**
     * Takes, and so removes, the cached ad for the primary config's id, then shows it through
     * showAdWithBadge; a missing ad makes that method load one.
     */
    private static void showCachedAdForId(Activity activity, AdConfigBean adConfigBean, AdConfigBean adConfigBean1, boolean isFirstLaunch, final String icon, final SpannableString toastText, final int type, AdShowCallback adShowCallback) {
        int adId = adConfigBean.getAdId();
        com.blankj.utilcode.util.LogUtils.i(logTag, StringResolver.resolve("", "") + adId + StringResolver.resolve("", "") + activity);
        final Activity activityUse = activity == null ? getActivity() : activity;
        if (activityUse == null) {
            com.blankj.utilcode.util.LogUtils.i(logTag, StringResolver.resolve("", ""));
            if (adShowCallback != null) {
                adShowCallback.onAdFailed(StringResolver.resolve("", ""));
            }
            return;
        }
        // Removing the ad from the cache means two quick calls cannot show the same YyAd; the
        // second finds nothing and loads a new one.
        YyAd yyAd = takeCachedAd(adId);
        recordAdRequest(adConfigBean.getAdPlace(), false, false);
        showAdWithBadge(activityUse, adConfigBean, adConfigBean1, isFirstLaunch, icon, toastText, type, yyAd, adShowCallback);

    }

    /**
     * Single-config counterpart of showCachedAdForId; the cached ad is taken by the config's own
     * ad id and shown without the place-35 preload.
     */
    private static void showCachedAdWithZ(Activity activity, AdConfigBean adConfigBean, boolean isFirstLaunch, final String icon, final SpannableString toastText, final int type, AdShowCallback adShowCallback) {
        int adId = adConfigBean.getAdId();
        com.blankj.utilcode.util.LogUtils.i(logTag, StringResolver.resolve("", "") + adId + StringResolver.resolve("", "") + activity);
        final Activity activityUse = activity == null ? getActivity() : activity;
        if (activityUse == null) {
            com.blankj.utilcode.util.LogUtils.i(logTag, StringResolver.resolve("", ""));
            if (adShowCallback != null) {
                adShowCallback.onAdFailed(StringResolver.resolve("", ""));
            }
            return;
        }
        YyAd yyAd = takeCachedAd(adId);
        recordAdRequest(adConfigBean.getAdPlace(), false, false);
        showAdWithBadgeSimple(activityUse, adConfigBean, isFirstLaunch, icon, toastText, type, yyAd, adShowCallback);

    }


    /**
     * Same show flow as showAdWithBadge for one config, but it checks sdkInfo for null before use,
     * skips the place-35 preload and does not add to the revenue total on close.
     */
    private static void showAdWithBadgeSimple(Activity activity, AdConfigBean adConfigBean, boolean isFirstLaunch, final String icon, final SpannableString toastText, final int type, YyAd yyAd, AdShowCallback adShowCallback) {
        final Activity activityUse = activity == null ? getActivity() : activity;

        if (activityUse == null) {
            com.blankj.utilcode.util.LogUtils.i(logTag, StringResolver.resolve("", ""));
            if (adShowCallback != null) {
                adShowCallback.onAdFailed(StringResolver.resolve("", ""));
            }
            return;
        }
        if (yyAd != null) {
            final boolean[] adFlag = {false};
            ImageView imageView = new ImageView(App.instance.getApplicationContext());
            yyAd.addCallback(new YyAd.Callback() {
                @Override
                public void onAdShow(SdkInfo sdkInfo) {
                    int adCount = MmkvStore.INSTANCE.getInt(StringResolver.resolve("", ""), 0) + 1;
                    MmkvStore.INSTANCE.putInt(StringResolver.resolve("", ""), adCount);
                    App.instance.setSSUserProperties();

                    if (adConfigBean.getAdType() == 6) {
                        SoundPlayer.INSTANCE.play(17, false);
                        ensureReportViewModel(46, String.valueOf(adConfigBean.getId()), String.valueOf(adConfigBean.getAdPlace()));
                    }

                    RxTimer.delay(500L).subscribe(aLong -> {
                        com.blankj.utilcode.util.LogUtils.e(StringResolver.resolve("", ""), StringResolver.resolve("", "") + (ActivityManager.getInstance().getCurrentActivity() == null ? null : ActivityManager.getInstance().getCurrentActivity().getComponentName()));
                        // 激励视频展示时在页面上叠加角标
                        if (adConfigBean.getAdType() == 6 && imageView != null) {
                            try {
                                if (ActivityManager.getInstance().getCurrentActivity() != null) {
                                    imageView.setImageResource(R.drawable.ad_stauts_1);
                                    ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(-2, -2);
                                    // Converts 60 dp with the current activity's density, where
                                    // showAdWithBadge uses a process-wide converter for the same
                                    // margin.
                                    lp.topMargin = DensityUtil.dp2px(ActivityManager.getInstance().getCurrentActivity(), 60.0F);
                                    ViewGroup rootView = (ViewGroup) ActivityManager.getInstance().getCurrentActivity().findViewById(android.R.id.content);
                                    if (rootView != null) {
                                        rootView.addView(imageView, lp);
                                    }
                                }
                            } catch (Exception e) {
                                com.blankj.utilcode.util.LogUtils.i(StringResolver.resolve("", ""), e.toString());
                            }
                        }
                    });

                    int adCount2 = MmkvStore.INSTANCE.getInt(StringResolver.resolve("", ""), 0) + 1;
                    MmkvStore.INSTANCE.putInt(StringResolver.resolve("", ""), adCount2);
                    App.instance.setSSUserProperties();
                    AdReportBean adReportBean = AdDisplayHelper.buildAdReport(sdkInfo, adConfigBean);

                    if (adShowCallback != null) {
                        adShowCallback.onAdShown();
                    }
                    if (type > 0 && type != 2) {
                        CenterToastHelper.INSTANCE.showCenterToast(icon, toastText, type);
                    }

                    if (!adFlag[0] && (adConfigBean.getAdType() == 3 || adConfigBean.getAdType() == 4)) {
                        adFlag[0] = true;
                        if (adShowCallback != null) {
                            adShowCallback.onAdRewarded(adReportBean);
                        }
                        int adCount3 = MmkvStore.INSTANCE.getInt(StringResolver.resolve("", ""), 0) + 1;
                        MmkvStore.INSTANCE.putInt(StringResolver.resolve("", ""), adCount3);
                        App.instance.setSSUserProperties();
                    }

                    Map<String, String> properties = new HashMap<>();
                    properties.put(StringResolver.resolve("", ""), String.valueOf(adConfigBean.getAdId()));
                    properties.put(StringResolver.resolve("", ""), String.valueOf(adConfigBean.getAdPlace()));
                    // Unlike the two-config path, a null sdkInfo is allowed here; the version is
                    // simply left out.
                    if (sdkInfo != null && !StringUtil.isNull(sdkInfo.getSdkVersion())) {
                        properties.put(StringResolver.resolve("", ""), sdkInfo.getSdkVersion());
                    }
                    AnalyticsUtil.reportEventWithParams(adConfigBean.getAdType() == 6 ? StringResolver.resolve("", "") : StringResolver.resolve("", ""), properties);

                    reportAdInfo(adReportBean, 1, null, null, false);

                    MmkvStore.INSTANCE.putObject(StringResolver.resolve("", ""), adReportBean);

                    // Guarded so that a null sdkInfo skips the exposure clock instead of throwing.
                    if (sdkInfo != null) {
                        sdkInfo.setShowStartTime(System.currentTimeMillis());
                    }

                    recordAdRequest(adConfigBean.getAdPlace(), true, false);
                }

                @Override
                public void onAdClick(SdkInfo sdkInfo) {
                    if (adShowCallback != null) {
                        adShowCallback.onAdClicked();
                    }
                    Map<String, String> properties = new HashMap<>();
                    properties.put(StringResolver.resolve("", ""), String.valueOf(adConfigBean.getAdId()));
                    properties.put(StringResolver.resolve("", ""), String.valueOf(adConfigBean.getAdPlace()));
                    if (sdkInfo != null) {
                        if (!StringUtil.isNull(sdkInfo.getSdkVersion())) {
                            properties.put(StringResolver.resolve("", ""), sdkInfo.getSdkVersion());
                        }
                        if (sdkInfo.getClickTimes() > 0) {
                            properties.put(StringResolver.resolve("", ""), String.valueOf(sdkInfo.getClickTimes()));
                        }
                    }
                    AnalyticsUtil.reportEventWithParams(adConfigBean.getAdType() == 6 ? StringResolver.resolve("", "") : StringResolver.resolve("", ""), properties);
                    MmkvStore.INSTANCE.putBoolean(StringResolver.resolve("", ""), false);
                }

                @Override
                public void onAdClose(SdkInfo sdkInfo, boolean b) {
                    AnalyticsUtil.reportEvent(StringResolver.resolve("", ""));

                    AdReportBean adReportBean = AdDisplayHelper.buildAdReport(sdkInfo, adConfigBean);

                    if (imageView != null) {
                        imageView.setVisibility(View.GONE);
                    }
                    if (adShowCallback != null) {
                        // Same rule as in showAdWithBadge: the close report, and with it
                        // onAdClosed, depends on a callback being present.
                        reportAdInfo(adReportBean, 2, adShowCallback, adReportBean, adFlag[0]);
                        if (adFlag[0]) {
                            AdDisplayHelper.recordAdRequest(adConfigBean.getAdPlace(), false, true);
                        }
                    }
                    if (isFirstLaunch) {
                        loadRewardVideo(App.instance.getApplicationContext(), adConfigBean, null);
                    }
                    MmkvStore.INSTANCE.putBoolean(StringResolver.resolve("", ""), false);

                }

                @Override
                public void onAdShowFailed(SdkInfo sdkInfo, String s) {
                    if (adShowCallback != null) {
                        adShowCallback.onAdFailed(s);
                        MmkvStore.INSTANCE.putBoolean(StringResolver.resolve("", ""), false);
                    }
                }

                @Override
                public void onRewardVerify(SdkInfo sdkInfo) {
                    if (type == 2) {
                        CenterToastHelper.INSTANCE.showCenterToast(icon, toastText, type);
                    }
                    if (!adFlag[0]) {
                        if (adShowCallback != null) {
                            //广告奖励
                            adFlag[0] = true;
                            AdReportBean adReportBean = AdDisplayHelper.buildAdReport(sdkInfo, adConfigBean);
                            adShowCallback.onAdRewarded(adReportBean);
                        }
                    }

                }
            });

            try {
                yyAd.show(activityUse);
            } catch (Exception e) {
                com.blankj.utilcode.util.LogUtils.i(logTag, e.toString());
            }
        } else {
            if (adConfigBean.getAdType() == 6) {
                showRewardLoading(activityUse, 2);
            }
            // Loads through loadAdByTypeWithFlag with isFirstLaunch true, so interaction ads go to
            // loadInteractionAdForPlace and are cached under the ad id plus 10000.
            loadAdByTypeWithFlag(activityUse, adConfigBean, true, new AdLoadCallback() {
                @Override
                public void onLoaded() {
                    dismissRewardLoading();
                    // Looks up the same offset code that the load above stored under; if the load
                    // completed from an existing cache entry instead, this finds nothing and the
                    // caller gets onAdFailed.
                    YyAd yyAd = takeCachedAd(adConfigBean.getAdId() + 10000);
                    if (yyAd != null) {
                        showAdWithBadgeSimple(activityUse, adConfigBean, isFirstLaunch, icon, toastText, type, yyAd, adShowCallback);
                    } else {
                        if (adShowCallback != null) {
                            adShowCallback.onAdFailed(StringResolver.resolve("", ""));
                        }
                    }
                }

                @Override
                public void onLoadFailed(String message) {
                    if (adShowCallback != null) {
                        adShowCallback.onAdFailed(message);
                    }
                    dismissRewardLoading();
                    if (adConfigBean.getAdType() == 6) {
                        ToastHelper.setView(R.layout.custom_center_toast_reward_failed);
                        ToastHelper.show(StringResolver.resolve("", ""));
                    }
                }
            });

        }
    }


    /**
     * Requests an interaction ad for adConfigBean and stores the ready YyAd in the cache. Its
     * show, click, close and failure reports use adConfigBean1's place, so adConfigBean1 must be
     * non-null whenever those callbacks fire.
     */
    private static void loadInteractionAd(final Context context, AdConfigBean adConfigBean, AdConfigBean adConfigBean1, boolean isFirstLaunch, final AdLoadCallback adLoadCallback) {
        final int requestCode = adConfigBean.getAdId();
        com.blankj.utilcode.util.LogUtils.i(logTag, StringResolver.resolve("", "") + requestCode);
        // An ad already cached under the plain id counts as loaded, even though a later take may
        // look under the offset code.
        if (hasCachedAd(requestCode)) {
            com.blankj.utilcode.util.LogUtils.i(logTag, StringResolver.resolve("", ""));
            if (adLoadCallback != null) {
                adLoadCallback.onLoaded();
            }
            return;
        }
        // 预加载请求使用偏移后的requestCode缓存，与直接请求区分
        final int requestCodeNew = (isFirstLaunch ? 10000 : 0) + adConfigBean.getAdId();

        // The throttle is keyed on the offset code, so a first-launch load and a plain load of the
        // same ad id are throttled independently.
        if (isRequestThrottled(requestCodeNew)) {
            com.blankj.utilcode.util.LogUtils.i(logTag, StringResolver.resolve("", ""));
            if (adLoadCallback != null) {
                adLoadCallback.onLoadFailed(StringResolver.resolve("", ""));
            }
            return;
        }
        // Starts true so the first click after loading is reported even if onAdShow has not run;
        // it goes back to true on each show.
        final boolean[] adFlag = {true};
        int requestPlace = adConfigBean.getAdPlace();
        requestTimestamps.put(requestCodeNew, System.currentTimeMillis());
        AdFactory adFactory = YyAdManager.getAdFactory(context);
        InteractionAdCallback interactionAdCallback = new InteractionAdCallback() {
            @Override
            public void onAdFail(SdkInfo sdkInfo, String s1) {
                // 重置请求状态
                requestTimestamps.put(requestCodeNew, 0L);
                com.blankj.utilcode.util.LogUtils.i(StringResolver.resolve("", ""), StringResolver.resolve("", "") + s1);
                if (adLoadCallback != null) {
                    adLoadCallback.onLoadFailed(s1);
                }
                Map<String, String> properties = new HashMap<>();
                properties.put(StringResolver.resolve("", ""), String.valueOf(requestCode));
                properties.put(StringResolver.resolve("", ""), String.valueOf(requestPlace));
                if (sdkInfo != null) {
                    if (!StringUtil.isNull(sdkInfo.getSdkVersion())) {
                        properties.put(StringResolver.resolve("", ""), sdkInfo.getSdkVersion());
                    }
                    if (!StringUtil.isNull(sdkInfo.getSource())) {
                        properties.put(StringResolver.resolve("", ""), sdkInfo.getSource());
                    }
                }
                properties.put(StringResolver.resolve("", ""), String.valueOf(false));
                // Failure analytics carry the SDK source when present, a false success marker and
                // the error message.
                properties.put(StringResolver.resolve("", ""), String.valueOf(s1));

                AnalyticsUtil.reportEventWithParams(StringResolver.resolve("", ""), properties);
                // The failure event is reported under the secondary config's place, while the
                // ready event below uses the primary config's place.
                reportAdEvent(StringResolver.resolve("", ""), adConfigBean1.getAdPlace(), StringResolver.resolve("", ""), "", s1, sdkInfo);
            }

            @Override
            public void onAdReady(SdkInfo sdkInfo, YyAd yyAd) {
                // 重置请求状态
                requestTimestamps.put(requestCodeNew, 0L);

                com.blankj.utilcode.util.LogUtils.i(StringResolver.resolve("", ""), StringResolver.resolve("", "") + yyAd);
                // Stored under the code that was throttled, so a first-launch load ends up under
                // the ad id plus 10000; cacheAd ignores a null ad.
                cacheAd(requestCodeNew, yyAd);
                if (adLoadCallback != null) {
                    adLoadCallback.onLoaded();
                }

                Map<String, String> properties = new HashMap<>();
                properties.put(StringResolver.resolve("", ""), String.valueOf(requestCode));
                properties.put(StringResolver.resolve("", ""), String.valueOf(requestPlace));
                if (sdkInfo != null && !StringUtil.isNull(sdkInfo.getSdkVersion())) {
                    properties.put(StringResolver.resolve("", ""), sdkInfo.getSdkVersion());
                }
                properties.put(StringResolver.resolve("", ""), String.valueOf(true));
                AnalyticsUtil.reportEventWithParams(StringResolver.resolve("", ""), properties);
                reportAdEvent(StringResolver.resolve("", ""), adConfigBean.getAdPlace(), StringResolver.resolve("", ""), "", "", sdkInfo);
            }

            @Override
            public void onAdShow(SdkInfo sdkInfo) {
                com.blankj.utilcode.util.LogUtils.i(StringResolver.resolve("", ""), StringResolver.resolve("", ""));
                AdConfigManager.getInstance().recordDisplay(adConfigBean);
                if (context != null) {
                    // RepeatedAdClickChecker gets the show only when a context was passed; the
                    // display is recorded with AdConfigManager in either case.
                    RepeatedAdClickChecker.getInstance().recordShow(adConfigBean.getAdType(), sdkInfo);
                }
                adFlag[0] = true;
                reportAdShow(StringResolver.resolve("", ""), adConfigBean1.getAdPlace(), "", "", "", sdkInfo);

            }

            @Override
            public void onAdClick(SdkInfo sdkInfo) {
                com.blankj.utilcode.util.LogUtils.i(StringResolver.resolve("", ""), StringResolver.resolve("", ""));
                RepeatedAdClickChecker.getInstance().recordClick(adConfigBean.getAdType(), sdkInfo);
                // 每次展示只上报一次点击
                if (adFlag[0]) {
                    adFlag[0] = false;
                    reportAdClick(StringResolver.resolve("", ""), adConfigBean1.getAdPlace(), "", "", "", sdkInfo);
                }
            }

            @Override
            public void onAdClose(SdkInfo sdkInfo, boolean b) {
                com.blankj.utilcode.util.LogUtils.i(StringResolver.resolve("", ""), StringResolver.resolve("", ""));
                // Closing tells RepeatedAdClickChecker the ad was reported and clears the flag, so
                // late clicks after close are not reported.
                RepeatedAdClickChecker.getInstance().onAdReported(adConfigBean.getAdType(), sdkInfo);
                adFlag[0] = false;
                reportAdClose(StringResolver.resolve("", ""), adConfigBean1.getAdPlace(), "", "", "", "", sdkInfo);
            }

            @Override
            public void onAdLoad(SdkInfo sdkInfo) {
            }

            @Override
            public void onAdRequest(SdkInfo sdkInfo) {
                // Request analytics include the attempt count, which defaults to 1 without
                // SdkInfo, and the SDK version when known.
                Map<String, String> properties = new HashMap<>();
                properties.put(StringResolver.resolve("", ""), String.valueOf(requestCode));
                properties.put(StringResolver.resolve("", ""), String.valueOf(requestPlace));
                int requestTimes = 1;
                if (sdkInfo != null) {
                    requestTimes = sdkInfo.getRequestTimes();
                    if (!StringUtil.isNull(sdkInfo.getSdkVersion())) {
                        properties.put(StringResolver.resolve("", ""), sdkInfo.getSdkVersion());
                    }
                }
                com.blankj.utilcode.util.LogUtils.i(StringResolver.resolve("", ""), StringResolver.resolve("", "") + requestTimes);
                properties.put(StringResolver.resolve("", ""), String.valueOf(requestTimes));
                AnalyticsUtil.reportEventWithParams(StringResolver.resolve("", ""), properties);
                try {
                    reportAdLoad(StringResolver.resolve("", ""), adConfigBean.getAdPlace(), sdkInfo);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };

        // Sends a pre-request analytics event before the factory call, so a request counts even if
        // the SDK never calls back.
        AdConfigManager.getInstance().markRequestTime(adConfigBean);
        Map<String, String> properties = new HashMap<>();
        properties.put(StringResolver.resolve("", ""), String.valueOf(requestCode));
        properties.put(StringResolver.resolve("", ""), String.valueOf(requestPlace));
        AnalyticsUtil.reportEventWithParams(StringResolver.resolve("", ""), properties);
        RequestAdInfo requestAdInfo = new RequestAdInfo.Builder()
                .setPosition(requestCode)
                .setRequestCode(requestCode)
                .setRequestPlace(requestPlace)
                .build();
        // Type 4 uses the factory's newer interaction loader; every other type routed here, which
        // in this code means type 3, uses loadInteractionAd.
        if (adConfigBean.getAdType() == 4) {
            adFactory.loadNewInteractionAd(requestAdInfo, interactionAdCallback);
        } else {
            adFactory.loadInteractionAd(requestAdInfo, interactionAdCallback);
        }

    }


    /**
     * 插屏广告加载（带缓存逻辑）
     *
     * @param activity
     * @param adConfigBean 插屏广告配置
     * @param isFirstLaunch
     * @param adLoadCallback
     */
    private static void loadInteractionAdForPlace(final Context activity, final AdConfigBean adConfigBean, boolean isFirstLaunch, final AdLoadCallback adLoadCallback) {
        // Single-config version of loadInteractionAd: the same cache and throttle rules, with
        // every report sent under this config's own place.
        final int requestCode = adConfigBean.getAdId();
        com.blankj.utilcode.util.LogUtils.i(logTag, StringResolver.resolve("", "") + requestCode);
        if (hasCachedAd(requestCode)) {
            com.blankj.utilcode.util.LogUtils.i(logTag, StringResolver.resolve("", ""));
            if (adLoadCallback != null) {
                adLoadCallback.onLoaded();
            }
            return;
        }
        // Same offset as in loadInteractionAd with the addends swapped; for ad id 123 on a first
        // launch the throttle and cache key is 10123.
        final int requestCodeNew = adConfigBean.getAdId() + (isFirstLaunch ? 10000 : 0);
        if (isRequestThrottled(requestCodeNew)) {
            com.blankj.utilcode.util.LogUtils.i(logTag, StringResolver.resolve("", ""));
            if (adLoadCallback != null) {
                adLoadCallback.onLoadFailed(StringResolver.resolve("", ""));
            }
            return;
        }
        // Click de-duplication flag, with the same lifecycle as in loadInteractionAd: true after a
        // show, false after the first reported click or a close.
        final boolean[] adFlag = {true};
        int adPlace = adConfigBean.getAdPlace();
        requestTimestamps.put(requestCodeNew, System.currentTimeMillis());
        AdFactory adFactory = YyAdManager.getAdFactory(activity);
        InteractionAdCallback interactionAdCallback = new InteractionAdCallback() {
            @Override
            public void onAdReady(SdkInfo sdkInfo, YyAd yyAd) {
                requestTimestamps.put(requestCodeNew, 0L);
                com.blankj.utilcode.util.LogUtils.i(StringResolver.resolve("", ""), StringResolver.resolve("", "") + yyAd);
                cacheAd(requestCodeNew, yyAd);
                if (adLoadCallback != null) {
                    adLoadCallback.onLoaded();
                }

                Map<String, String> properties = new HashMap<>();
                properties.put(StringResolver.resolve("", ""), String.valueOf(requestCode));
                properties.put(StringResolver.resolve("", ""), String.valueOf(adPlace));
                if (sdkInfo != null) {
                    if (!StringUtil.isNull(sdkInfo.getSdkVersion())) {
                        properties.put(StringResolver.resolve("", ""), sdkInfo.getSdkVersion());
                    }
                    if (!StringUtil.isNull(sdkInfo.getSource())) {
                        properties.put(StringResolver.resolve("", ""), sdkInfo.getSource());
                    }
                }
                properties.put(StringResolver.resolve("", ""), String.valueOf(true));

                // Ready analytics include the SDK source when present, unlike the ready event in
                // loadInteractionAd.
                AnalyticsUtil.reportEventWithParams(StringResolver.resolve("", ""), properties);
                reportAdEvent(StringResolver.resolve("", ""), adConfigBean.getAdPlace(), StringResolver.resolve("", ""), "", "", sdkInfo);

            }

            @Override
            public void onAdRequest(SdkInfo sdkInfo) {
                int count = 1;
                if (sdkInfo != null) {
                    count = sdkInfo.getRequestTimes();
                }
                com.blankj.utilcode.util.LogUtils.i(StringResolver.resolve("", ""), StringResolver.resolve("", "") + count);

                Map<String, String> properties = new HashMap<>();
                properties.put(StringResolver.resolve("", ""), String.valueOf(requestCode));
                properties.put(StringResolver.resolve("", ""), String.valueOf(adPlace));
                if (sdkInfo != null && !StringUtil.isNull(sdkInfo.getSdkVersion())) {
                    properties.put(StringResolver.resolve("", ""), sdkInfo.getSdkVersion());
                }
                properties.put(StringResolver.resolve("", ""), String.valueOf(count));
                AnalyticsUtil.reportEventWithParams(StringResolver.resolve("", ""), properties);

                try {
                    reportAdLoad(StringResolver.resolve("", ""), adConfigBean.getAdPlace(), sdkInfo);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onAdLoad(SdkInfo sdkInfo) {
            }

            @Override
            public void onAdFail(SdkInfo sdkInfo, String s1) {
                requestTimestamps.put(requestCodeNew, 0L);
                com.blankj.utilcode.util.LogUtils.i(StringResolver.resolve("", ""), StringResolver.resolve("", "") + s1);
                if (adLoadCallback != null) {
                    adLoadCallback.onLoadFailed(s1);
                }

                Map<String, String> properties = new HashMap<>();
                properties.put(StringResolver.resolve("", ""), String.valueOf(requestCode));
                properties.put(StringResolver.resolve("", ""), String.valueOf(adPlace));
                if (sdkInfo != null) {
                    if (!StringUtil.isNull(sdkInfo.getSdkVersion())) {
                        properties.put(StringResolver.resolve("", ""), sdkInfo.getSdkVersion());
                    }
                    if (!StringUtil.isNull(sdkInfo.getSource())) {
                        properties.put(StringResolver.resolve("", ""), sdkInfo.getSource());
                    }
                }
                properties.put(StringResolver.resolve("", ""), String.valueOf(false));
                properties.put(StringResolver.resolve("", ""), String.valueOf(s1));

                AnalyticsUtil.reportEventWithParams(StringResolver.resolve("", ""), properties);
                reportAdEvent(StringResolver.resolve("", ""), adConfigBean.getAdPlace(), StringResolver.resolve("", ""), "", s1, sdkInfo);

            }

            @Override
            public void onAdShow(SdkInfo sdkInfo) {
                AdConfigManager.getInstance().recordDisplay(adConfigBean);
                com.blankj.utilcode.util.LogUtils.i(StringResolver.resolve("", ""), StringResolver.resolve("", ""));
                AdConfigManager.getInstance().recordDisplay(adConfigBean);
                if (activity != null) {
                    RepeatedAdClickChecker.getInstance().recordShow(adConfigBean.getAdType(), sdkInfo);
                }
                adFlag[0] = true;

                reportAdShow(StringResolver.resolve("", ""), adConfigBean.getAdPlace(), "", "", "", sdkInfo);

            }

            @Override
            public void onAdClick(SdkInfo sdkInfo) {
                com.blankj.utilcode.util.LogUtils.i(StringResolver.resolve("", ""), StringResolver.resolve("", ""));
                RepeatedAdClickChecker.getInstance().recordClick(adConfigBean.getAdType(), sdkInfo);
                // 每次展示只上报一次点击
                if (adFlag[0]) {
                    adFlag[0] = false;
                    reportAdClick(StringResolver.resolve("", ""), adConfigBean.getAdPlace(), "", "", "", sdkInfo);
                }
            }

            @Override
            public void onAdClose(SdkInfo sdkInfo, boolean b) {
                com.blankj.utilcode.util.LogUtils.i(StringResolver.resolve("", ""), StringResolver.resolve("", ""));
                RepeatedAdClickChecker.getInstance().onAdReported(adConfigBean.getAdType(), sdkInfo);
                adFlag[0] = false;
                reportAdClose(StringResolver.resolve("", ""), adConfigBean.getAdPlace(), "", "", "", "", sdkInfo);
            }
        };

        AdConfigManager.getInstance().markRequestTime(adConfigBean);
        Map<String, String> properties = new HashMap<>();
        properties.put(StringResolver.resolve("", ""), String.valueOf(requestCode));
        properties.put(StringResolver.resolve("", ""), String.valueOf(adPlace));
        AnalyticsUtil.reportEventWithParams(StringResolver.resolve("", ""), properties);
        RequestAdInfo requestAdInfo = new RequestAdInfo.Builder()
                .setPosition(requestCode)
                .setRequestCode(requestCode)
                .setRequestPlace(adPlace)
                .build();
        if (adConfigBean.getAdType() == 4) {
            adFactory.loadNewInteractionAd(requestAdInfo, interactionAdCallback);
        } else {
            adFactory.loadInteractionAd(requestAdInfo, interactionAdCallback);
        }

    }


    /**
     * 已加载广告缓存
     */
    private static Map<Integer, YyAd> adCache = new HashMap<>();
    /**
     * Load time of each cached ad, kept beside adCache under the same key; cacheAd writes both and
     * every eviction removes both.
     */
    private static Map<Integer, Long> adCacheTime = new HashMap<>();

    /**
     * Peeks without removing, so hasCachedAd and the load guards can check for an ad and still
     * leave it for a later take.
     */
    public static YyAd getCachedAd(int requestCode) {
        return getCachedAdInternal(requestCode, false, CACHE_EXPIRE_DURATION);
    }

    /**
     * Returns a valid cached ad younger than maxAgeMs, removing it first when removeAfterFetch is
     * set. Expired, missing or invalid ads are evicted and null is returned. Example: an ad cached
     * 10 minutes ago is returned, one cached 31 minutes ago is evicted.
     */
    private static YyAd getCachedAdInternal(final int requestCode, boolean removeAfterFetch, long maxAgeMs) {
        if (adCacheTime.containsKey(requestCode)) {
            long cacheTime = adCacheTime.get(requestCode);
            // Math.abs makes a clock set backwards count as elapsed time too, so an entry stamped
            // in the future still expires once the gap exceeds the limit.
            if (Math.abs(System.currentTimeMillis() - cacheTime) < maxAgeMs) {
                YyAd yyAd;
                synchronized (cacheLock) {
                    if (removeAfterFetch) {
                        adCacheTime.remove(requestCode);
                        yyAd = adCache.remove(requestCode);
                    } else {
                        yyAd = adCache.get(requestCode);
                    }
                }
                // Validity is checked outside the lock; an ad the SDK no longer considers valid is
                // dropped from both maps, so the next load fetches a new one.
                if (yyAd != null && yyAd.isValid()) {
                    return yyAd;
                }
                synchronized (cacheLock) {
                    adCacheTime.remove(requestCode);
                    adCache.remove(requestCode);
                }
            } else {
                synchronized (cacheLock) {
                    adCacheTime.remove(requestCode);
                    adCache.remove(requestCode);
                }
            }
        }
        return null;
    }

    /**
     * A second ad under the same code replaces the first and restarts its thirty-minute lifetime.
     */
    public static void cacheAd(int requestCode, YyAd yyAd) {
        if (yyAd != null) {
            synchronized (cacheLock) {
                adCache.put(requestCode, yyAd);
                adCacheTime.put(requestCode, System.currentTimeMillis());
            }
        }
    }

    /**
     * Also evicts expired or invalid entries as a side effect of the lookup it performs.
     */
    public static boolean hasCachedAd(int requestCode) {
        return getCachedAd(requestCode) != null;
    }

    /**
     * Removes the ad while returning it, so each cached YyAd can be handed to only one show.
     */
    public static YyAd takeCachedAd(int requestCode) {
        return getCachedAdInternal(requestCode, true, CACHE_EXPIRE_DURATION);
    }

    /**
     * 1000 ms; MINUTE is 60,000 ms and serves as the request throttle window.
     */
    private static final long SECOND = 1000;
    private static final long MINUTE = 60 * SECOND;
    private static final long MINUTE_30 = 30 * MINUTE;
    /**
     * Thirty minutes, 30 * 60 * 1000 = 1,800,000 ms, is how long a cached ad stays usable.
     */
    private static final long CACHE_EXPIRE_DURATION = MINUTE_30;
    /**
     * Guards adCache and adCacheTime together so a put or remove never leaves one map updated
     * without the other.
     */
    private static final Object cacheLock = new Object();

    /**
     * Last request time per request code; 0L marks a code as idle, and this map is read and
     * written outside cacheLock.
     */
    private static Map<Integer, Long> requestTimestamps = new HashMap<>();
    /**
     * Five-second auto-dismiss timer of the current loading dialog; replaced by each
     * showRewardLoading call.
     */
    private static Disposable timeoutSubscription;
    private static LoadingDialog rewardLoadingDialog;

    /**
     * Load outcome for callers; onLoaded is also called at once when a usable ad is already
     * cached, before any SDK request.
     */
    public interface AdLoadCallback {
        void onLoaded();

        void onLoadFailed(String message);
    }

    private static void recordAdRequest(int place, boolean shown, boolean clicked) {
    }

    /**
     * 奖励视频加载中提示，5秒后自动关闭
     */
    public static void showRewardLoading(final Activity activity, final int type) {
        // Any previous dialog and timer are cleared first, so at most one loading dialog and one
        // timeout exist.
        dismissRewardLoading();
        rewardLoadingDialog = new LoadingDialog(activity, R.layout.custom_center_toast_reward_loading, type);
        rewardLoadingDialog.show();
        // 5秒后自动关闭loading提示
        timeoutSubscription = RxTimer.delay(5 * 1000L).subscribe(aLong -> {
            // The timeout closes the dialog even if no load callback arrives within five seconds.
            dismissRewardLoading();
        });
    }

    /**
     * Safe to call repeatedly: the dialog reference is cleared after dismissal and an already
     * disposed timer is left alone.
     */
    public static void dismissRewardLoading() {
        if (rewardLoadingDialog != null) {
            rewardLoadingDialog.dismiss();
            rewardLoadingDialog = null;
        }
        if (timeoutSubscription != null && !timeoutSubscription.isDisposed()) {
            timeoutSubscription.dispose();
        }
    }

    private static AdReportViewModel reportViewModel;

    /**
     * Creates the shared AdReportViewModel on first use; reportAdInfo repeats the same check
     * before reporting.
     */
    public static void ensureReportViewModel(int mViewModelType, String place, String placeId) {
        if (reportViewModel == null) {
            reportViewModel = new AdReportViewModel();
        }
    }

    /**
     * Preloads with isFirstLaunch false, so the ad is cached under its plain ad id, which
     * takeCachedAd(adId) in the show paths can find.
     */
    private static void loadRewardVideo(Context activity, AdConfigBean adConfigBean, AdLoadCallback adLoadCallback) {
        loadRewardVideoInternal(activity, adConfigBean, false, adLoadCallback);
    }

    /**
     * Requests a reward video, caches the ready ad, counts shows and reports the whole lifecycle
     * under this config's place. A custom data map is attached to the factory before the request.
     */
    private static void loadRewardVideoInternal(final Context activity, final AdConfigBean adConfigBean, final boolean isFirstLaunch, final AdLoadCallback adLoadCallback) {
        final int requestCode = adConfigBean.getAdId();
        com.blankj.utilcode.util.LogUtils.i(logTag, StringResolver.resolve("", "") + requestCode);
        if (hasCachedAd(requestCode)) {
            com.blankj.utilcode.util.LogUtils.i(logTag, StringResolver.resolve("", ""));
            if (adLoadCallback != null) {
                adLoadCallback.onLoaded();
            }
            return;
        }
        final int requestCodeNew = (isFirstLaunch ? 10000 : 0) + adConfigBean.getAdId();

        if (isRequestThrottled(requestCodeNew)) {
            com.blankj.utilcode.util.LogUtils.i(logTag, StringResolver.resolve("", ""));
            if (adLoadCallback != null) {
                adLoadCallback.onLoadFailed(StringResolver.resolve("", ""));
            }
            return;
        }
        final boolean[] adFlag = {true};
        int adPlace = adConfigBean.getAdPlace();
        requestTimestamps.put(requestCodeNew, System.currentTimeMillis());
        AdFactory adFactory = YyAdManager.getAdFactory(activity);
        RewardAdCallback rewardAdCallback = new RewardAdCallback() {
            @Override
            public void onAdRequest(SdkInfo sdkInfo) {
                com.blankj.utilcode.util.LogUtils.i(StringResolver.resolve("", ""), StringResolver.resolve("", "") + (sdkInfo != null ? sdkInfo.getRequestTimes() : 0));
                try {
                    reportAdLoad(StringResolver.resolve("", ""), adConfigBean.getAdPlace(), sdkInfo);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onAdFail(SdkInfo sdkInfo, String s1) {
                // 重置请求状态
                requestTimestamps.put(requestCodeNew, 0L);
                com.blankj.utilcode.util.LogUtils.i(StringResolver.resolve("", ""), StringResolver.resolve("", "") + s1);
                if (adLoadCallback != null) {
                    adLoadCallback.onLoadFailed(s1);
                }
                reportAdEvent(StringResolver.resolve("", ""), adConfigBean.getAdPlace(), StringResolver.resolve("", ""), "", s1, sdkInfo);
            }

            @Override
            public void onAdReady(SdkInfo sdkInfo, YyAd yyAd) {
                // 重置请求状态
                requestTimestamps.put(requestCodeNew, 0L);
                com.blankj.utilcode.util.LogUtils.i(StringResolver.resolve("", ""), StringResolver.resolve("", "") + yyAd);
                cacheAd(requestCodeNew, yyAd);
                if (adLoadCallback != null) {
                    adLoadCallback.onLoaded();
                }
                reportAdEvent(StringResolver.resolve("", ""), adConfigBean.getAdPlace(), StringResolver.resolve("", ""), "", "", sdkInfo);

            }

            @Override
            public void onAdLoad(SdkInfo sdkInfo) {

            }

            @Override
            public void onAdShow(SdkInfo sdkInfo) {
                AdConfigManager.getInstance().recordDisplay(adConfigBean);
                com.blankj.utilcode.util.LogUtils.i(StringResolver.resolve("", ""), StringResolver.resolve("", ""));
                // The type is fixed at 6 for RepeatedAdClickChecker here instead of being read
                // from the config.
                RepeatedAdClickChecker.getInstance().recordShow(6, sdkInfo);
                // 标记广告已展示
                adFlag[0] = true;
                // This local shadows the request place captured above; it only holds the stored
                // counter value before it is incremented.
                int adPlace = MmkvStore.INSTANCE.getInt(StringResolver.resolve("", ""), 0);
                MmkvStore.INSTANCE.putInt(StringResolver.resolve("", ""), adPlace + 1);

                reportAdShow(StringResolver.resolve("", ""), adConfigBean.getAdPlace(), "", "", "", sdkInfo);
            }

            @Override
            public void onAdClick(final SdkInfo sdkInfo) {

                com.blankj.utilcode.util.LogUtils.i(StringResolver.resolve("", ""), StringResolver.resolve("", ""));
                RepeatedAdClickChecker.getInstance().recordClick(6, sdkInfo);
                // 每次展示只上报一次点击
                if (adFlag[0]) {
                    adFlag[0] = false;
                    reportAdClick(StringResolver.resolve("", ""), adConfigBean.getAdPlace(), "", "", "", sdkInfo);
                }
            }

            @Override
            public void onAdClose(final SdkInfo sdkInfo, boolean b) {
                com.blankj.utilcode.util.LogUtils.i(StringResolver.resolve("", ""), StringResolver.resolve("", ""));
                RepeatedAdClickChecker.getInstance().onAdReported(6, sdkInfo);
                // 标记广告已关闭
                adFlag[0] = false;

                // 每展示三次重新拉取一次广告配置
                if (MmkvStore.INSTANCE.getInt(StringResolver.resolve("", ""), 0) % 3 == 0 && activity != null) {
                    AdConfigManager.getInstance().fetchConfig(activity, false);
                }
                reportAdClose(StringResolver.resolve("", ""), adConfigBean.getAdPlace(), "", "", "", "", sdkInfo);

            }

            @Override
            public void onRewardVerify(SdkInfo sdkInfo) {
                com.blankj.utilcode.util.LogUtils.i(StringResolver.resolve("", ""), StringResolver.resolve("", ""));
            }
        };

        AdConfigManager.getInstance().markRequestTime(adConfigBean);
        // Built fresh on every reward request and set on the factory right before the load, so
        // each request carries the values current at that moment.
        Map<String, String> customData = buildCustomData();
        customData.put(StringResolver.resolve("", ""), String.valueOf(adConfigBean.getAdType()));
        customData.put(StringResolver.resolve("", ""), String.valueOf(adConfigBean.getAdPlace()));
        customData.put(StringResolver.resolve("", ""), String.valueOf(adConfigBean.getAdId()));
        customData.put(StringResolver.resolve("", ""), StringResolver.resolve("", ""));
        adFactory.setCustomData(customData);
        adFactory.loadRewardVideoAd(new RequestAdInfo.Builder()
                .setPosition(requestCode)
                .setRequestCode(requestCode).setRequestPlace(adPlace)
                .build(), rewardAdCallback);
    }


    /**
     * True only for a code whose stored time lies within one minute of now; a missing key or a 0L
     * reset is not throttled.
     */
    private static boolean isRequestThrottled(int requestCode) {
        return requestTimestamps.containsKey(requestCode) && Math.abs(System.currentTimeMillis() - requestTimestamps.get(requestCode)) < MINUTE;
    }

    /**
     * Replaces the previous reference; the show paths read it only when the caller passes a null
     * activity.
     */
    public static void setCurrentActivity(Activity activity) {
        activityRef = new WeakReference<>(activity);
    }

    /**
     * Returns null when nothing was set, the activity was collected, or it is finishing.
     */
    private static Activity getActivity() {
        if (activityRef != null) {
            Activity activity = activityRef.get();
            if (activity != null && !activity.isFinishing()) {
                return activity;
            }
        }
        return null;
    }

    /**
     * 广告展示/关闭上报
     *
     * @param adReportBean
     * @param type         1 展示 2 关闭
     */
    public static void reportAdInfo(AdReportBean adReportBean, int type, AdShowCallback
            adShowCallback, EcpmBean awardBean, boolean flag) {
        // A null bean, which buildAdReport returns for a null SdkInfo, ends the report at once;
        // for a close report onAdClosed is then never called.
        if (adReportBean == null) {
            com.blankj.utilcode.util.LogUtils.i(AdDisplayHelper.logTag, StringResolver.resolve("", ""));
            return;
        }
        if (AdDisplayHelper.reportViewModel == null) {
            AdDisplayHelper.reportViewModel = new AdReportViewModel();
        }
        com.blankj.utilcode.util.LogUtils.i(logTag, StringResolver.resolve("", "") + type + StringResolver.resolve("", "") + JsonUtil.toJson(adReportBean));
        // Type 1 is the show report; a response with risk punishment records is handed to
        // RiskConfigManager, and failures are only logged.
        if (type == 1) {
            //上报展示
            reportViewModel.adShowReport(adReportBean, new AdReportViewModel.AdReportListener() {
                @Override
                public void onSuccess(@Nullable AdReportResponse responseBean) {
                    com.blankj.utilcode.util.LogUtils.i(StringResolver.resolve("", ""), StringResolver.resolve("", "") + type);
                    if (responseBean != null) {
                        RiskConfigManager.getInstance().handlePunishRecords(responseBean.getRiskPunishRecord(), true);
                    }
                }

                @Override
                public void onFailed(@Nullable String msg) {
                    com.blankj.utilcode.util.LogUtils.i(StringResolver.resolve("", ""), StringResolver.resolve("", "") + type + StringResolver.resolve("", "") + msg);

                }
            });
        } else if (type == 2) {
            //上报关闭
            reportViewModel.adCloseReport(adReportBean, new AdReportViewModel.AdReportListener() {
                @Override
                public void onSuccess(@Nullable AdReportResponse responseBean) {
                    if (responseBean != null) {
                        RiskConfigManager.getInstance().handlePunishRecords(responseBean.getRiskPunishRecord(), true);
                    }
                    // Type 2 requires a non-null callback: onAdClosed is called with the award
                    // bean and reward flag after both success and failure, so the caller always
                    // hears about the close once the request finishes.
                    adShowCallback.onAdClosed(awardBean, flag);
                    com.blankj.utilcode.util.LogUtils.i(StringResolver.resolve("", ""), StringResolver.resolve("", "") + type);
                }

                @Override
                public void onFailed(@Nullable String msg) {
                    adShowCallback.onAdClosed(awardBean, flag);
                    com.blankj.utilcode.util.LogUtils.i(StringResolver.resolve("", ""), StringResolver.resolve("", "") + type + StringResolver.resolve("", "") + msg);
                }
            });
        }
    }

    /**
     * Sends a load-stage event, such as ready or failed, to the analytics SDK as JSON and to
     * ReportUtils as a string map, with source, place, ad id, type, error code, duration and
     * message.
     */
    public static void reportAdEvent(String event, int adPlace, String type, String errorCode, String msg, SdkInfo sdkInfo) {
        String source = "";
        String adPlaceId = "";
        int adId = 0;
        String gromoreSource = "";
        String gromoreAdPlaceId = "";
        String durtion = "";
        if (sdkInfo != null) {
            source = sdkInfo.getSource();
            adPlaceId = sdkInfo.getAdPlaceId();
            adId = sdkInfo.getUuAdId();
            int gromoreSourceInt = sdkInfo.getGromoreSourceInt();
            gromoreSource = sdkInfo.getGromoreSource();
            gromoreAdPlaceId = sdkInfo.getGromoreAdPlaceId();
            // Example: gromoreSourceInt 0 with gromoreSource "7" parses to 7, so the custom source
            // is used if present, otherwise "7" stays. "abc" fails to parse, stays 0, and
            // gromoreSource is cleared.
            if (gromoreSourceInt == 0 && !TextUtils.isEmpty(gromoreSource)) {
                try {
                    gromoreSourceInt = Integer.parseInt(gromoreSource);
                } catch (Exception e) {
                    // 非数字来源按0处理
                }
            }
            // 仅在存在gromore来源时上报，自定义来源优先
            if (gromoreSourceInt != 0) {
                String gromoreCustomSource = sdkInfo.getGromoreCustomSource();
                if (!TextUtils.isEmpty(gromoreCustomSource)) {
                    gromoreSource = gromoreCustomSource;
                } else if (TextUtils.isEmpty(gromoreSource)) {
                    gromoreSource = "";
                }
            } else {
                gromoreSource = "";
            }
            // 计算广告请求时长
            durtion = TimeUtils2.secondsBetween(sdkInfo.getRequestStartTime() + "", sdkInfo.getRequestEndTime() + "");
        }
        // A missing platform place id is replaced with a resolved placeholder so the field is
        // never empty.
        if (TextUtils.isEmpty(adPlaceId)) {
            adPlaceId = StringResolver.resolve("", "");
        }
        try {
            JSONObject object = new JSONObject();
            // A null source is sent as an empty string, so the key is always present in the JSON.
            if (source != null) {
                object.put(StringResolver.resolve("", ""), source);
            } else {
                object.put(StringResolver.resolve("", ""), "");
            }
            if (!TextUtils.isEmpty(gromoreSource)) {
                object.put(StringResolver.resolve("", ""), gromoreSource);
            }
            if (!TextUtils.isEmpty(gromoreAdPlaceId)) {
                object.put(StringResolver.resolve("", ""), gromoreAdPlaceId);
            }
            object.put(StringResolver.resolve("", ""), adPlaceId);
            object.put(StringResolver.resolve("", ""), event);
            object.put(StringResolver.resolve("", ""), getAdPlaceName(adPlace));
            object.put(StringResolver.resolve("", ""), adId);
            object.put(StringResolver.resolve("", ""), type);
            object.put(StringResolver.resolve("", ""), errorCode);
            object.put(StringResolver.resolve("", ""), durtion);
            object.put(StringResolver.resolve("", ""), msg);
            object.put(StringResolver.resolve("", ""), sdkInfo != null ? String.valueOf(sdkInfo.getErrorCode()) : StringResolver.resolve("", ""));
            // Every error while building or sending either payload is caught below and printed, so
            // a report failure never reaches the caller.
            cn.thinkingdata.analytics.i.a_2.a.f(StringResolver.resolve("", ""), object);
            HashMap<String, String> properties = new HashMap<>();
            properties.put(StringResolver.resolve("", ""), source);
            properties.put(StringResolver.resolve("", ""), adPlaceId);
            properties.put(StringResolver.resolve("", ""), event);
            properties.put(StringResolver.resolve("", ""), "");
            properties.put(StringResolver.resolve("", ""), type);
            properties.put(StringResolver.resolve("", ""), getAdPlaceName(adPlace));
            properties.put(StringResolver.resolve("", ""), String.valueOf(adId));
            if (!TextUtils.isEmpty(gromoreSource)) {
                properties.put(StringResolver.resolve("", ""), gromoreSource);
            }
            if (!TextUtils.isEmpty(gromoreAdPlaceId)) {
                properties.put(StringResolver.resolve("", ""), gromoreAdPlaceId);
            }
            ReportUtils.INSTANCE.sendEvent(StringResolver.resolve("", ""), properties);
            com.blankj.utilcode.util.LogUtils.i(StringResolver.resolve("", ""), StringResolver.resolve("", "") + getAdPlaceName(adPlace));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Close report: the same normalization as reportAdEvent plus eCPM fields; count, origin and
     * msg are passed through verbatim. A null source is left out instead of sent empty.
     */
    public static void reportAdClose(String event, int adPlace, String type, String count, String origin, String msg, SdkInfo sdkInfo) {
        String source = "";
        String adPlaceId = "";
        int adId = 0;
        String gromoreSource = "";
        String gromoreAdPlaceId = "";
        String ecpmStr = "";
        if (sdkInfo != null) {
            source = sdkInfo.getSource();
            adPlaceId = sdkInfo.getAdPlaceId();
            adId = sdkInfo.getUuAdId();
            int gromoreSourceInt = sdkInfo.getGromoreSourceInt();
            gromoreSource = sdkInfo.getGromoreSource();
            gromoreAdPlaceId = sdkInfo.getGromoreAdPlaceId();
            ecpmStr = sdkInfo.getECPM();
            if (gromoreSourceInt == 0 && !TextUtils.isEmpty(gromoreSource)) {
                try {
                    gromoreSourceInt = Integer.parseInt(gromoreSource);
                } catch (Exception e) {
                    // 非数字来源按0处理
                }
            }
            if (gromoreSourceInt != 0) {
                String gromoreCustomSource = sdkInfo.getGromoreCustomSource();
                if (!TextUtils.isEmpty(gromoreCustomSource)) {
                    gromoreSource = gromoreCustomSource;
                } else if (TextUtils.isEmpty(gromoreSource)) {
                    gromoreSource = "";
                }
            } else {
                gromoreSource = "";
            }
        }
        try {
            if (TextUtils.isEmpty(adPlaceId)) {
                adPlaceId = StringResolver.resolve("", "");
            }
            int ecpm = 0;
            if (!TextUtils.isEmpty(ecpmStr)) {
                // A non-numeric eCPM throws here, is caught by the outer handler, and drops the
                // whole close report.
                ecpm = (int) Double.parseDouble(ecpmStr);
            }
            JSONObject object = new JSONObject();
            if (source != null) {
                object.put(StringResolver.resolve("", ""), source);
            }
            if (!TextUtils.isEmpty(gromoreSource)) {
                object.put(StringResolver.resolve("", ""), gromoreSource);
            }
            if (!TextUtils.isEmpty(gromoreAdPlaceId)) {
                object.put(StringResolver.resolve("", ""), gromoreAdPlaceId);
            }
            object.put(StringResolver.resolve("", ""), adPlaceId);
            object.put(StringResolver.resolve("", ""), event);
            object.put(StringResolver.resolve("", ""), getAdPlaceName(adPlace));
            object.put(StringResolver.resolve("", ""), adId);
            object.put(StringResolver.resolve("", ""), origin);
            object.put(StringResolver.resolve("", ""), type);
            object.put(StringResolver.resolve("", ""), count);
            object.put(StringResolver.resolve("", ""), msg);
            object.put(StringResolver.resolve("", ""), ecpm);
            // Example: eCPM 250 gives 2.5f, and Math.round rounds halves up to 3, which is sent as
            // the rounded value.
            float price = ecpm / 100.0F;
            object.put(StringResolver.resolve("", ""), Math.round(price));
            cn.thinkingdata.analytics.i.a_2.a.f(StringResolver.resolve("", ""), object);
            HashMap<String, String> properties = new HashMap<>();
            properties.put(StringResolver.resolve("", ""), source);
            properties.put(StringResolver.resolve("", ""), adPlaceId);
            properties.put(StringResolver.resolve("", ""), event);
            properties.put(StringResolver.resolve("", ""), "");
            properties.put(StringResolver.resolve("", ""), getAdPlaceName(adPlace));
            properties.put(StringResolver.resolve("", ""), String.valueOf(adId));
            properties.put(StringResolver.resolve("", ""), origin);
            properties.put(StringResolver.resolve("", ""), count);
            properties.put(StringResolver.resolve("", ""), msg);
            properties.put(StringResolver.resolve("", ""), String.valueOf(ecpm));
            properties.put(StringResolver.resolve("", ""), String.valueOf(Math.round(price)));
            properties.put(StringResolver.resolve("", ""), String.valueOf(ecpm));
            if (!TextUtils.isEmpty(gromoreSource)) {
                properties.put(StringResolver.resolve("", ""), gromoreSource);
            }
            if (!TextUtils.isEmpty(gromoreAdPlaceId)) {
                properties.put(StringResolver.resolve("", ""), gromoreAdPlaceId);
            }
            ReportUtils.INSTANCE.sendEvent(StringResolver.resolve("", ""), properties);
            com.blankj.utilcode.util.LogUtils.i(StringResolver.resolve("", ""), StringResolver.resolve("", "") + getAdPlaceName(adPlace));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 广告加载时
     *
     * @param event
     * @param adPlace
     * @param sdkInfo void
     */
    public static void reportAdLoad(String event, int adPlace, SdkInfo sdkInfo) throws Exception {
        String source = "";
        String adPlaceId = "";
        int adId = 0;
        String gromoreSource = "";
        String gromoreAdPlaceId = "";
        if (sdkInfo != null) {
            source = sdkInfo.getSource();
            adPlaceId = sdkInfo.getAdPlaceId();
            adId = sdkInfo.getUuAdId();
            int gromoreSourceInt = sdkInfo.getGromoreSourceInt();
            gromoreSource = sdkInfo.getGromoreSource();
            gromoreAdPlaceId = sdkInfo.getGromoreAdPlaceId();
            if (gromoreSourceInt == 0 && !TextUtils.isEmpty(gromoreSource)) {
                try {
                    gromoreSourceInt = Integer.parseInt(gromoreSource);
                } catch (Exception e) {
                    // 非数字来源按0处理
                }
            }
            if (gromoreSourceInt != 0) {
                String gromoreCustomSource = sdkInfo.getGromoreCustomSource();
                if (!TextUtils.isEmpty(gromoreCustomSource)) {
                    gromoreSource = gromoreCustomSource;
                } else if (TextUtils.isEmpty(gromoreSource)) {
                    gromoreSource = "";
                }
            } else {
                gromoreSource = "";
            }
        }
        if (TextUtils.isEmpty(adPlaceId)) {
            adPlaceId = StringResolver.resolve("", "");
        }
        try {
            JSONObject object = new JSONObject();
            if (source != null) {
                object.put(StringResolver.resolve("", ""), source);
            } else {
                object.put(StringResolver.resolve("", ""), "");
            }
            if (!TextUtils.isEmpty(gromoreSource)) {
                object.put(StringResolver.resolve("", ""), gromoreSource);
            }
            if (!TextUtils.isEmpty(gromoreAdPlaceId)) {
                object.put(StringResolver.resolve("", ""), gromoreAdPlaceId);
            }
            object.put(StringResolver.resolve("", ""), adPlaceId);
            object.put(StringResolver.resolve("", ""), event);
            object.put(StringResolver.resolve("", ""), getAdPlaceName(adPlace));
            object.put(StringResolver.resolve("", ""), adId);
            //上报广告
            cn.thinkingdata.analytics.i.a_2.a.f(StringResolver.resolve("", ""), object);
            HashMap<String, String> properties = new HashMap<>();
            properties.put(StringResolver.resolve("", ""), source);
            properties.put(StringResolver.resolve("", ""), adPlaceId);
            properties.put(StringResolver.resolve("", ""), event);
            properties.put(StringResolver.resolve("", ""), "");
            properties.put(StringResolver.resolve("", ""), getAdPlaceName(adPlace));
            properties.put(StringResolver.resolve("", ""), String.valueOf(adId));
            if (!TextUtils.isEmpty(gromoreSource)) {
                properties.put(StringResolver.resolve("", ""), gromoreSource);
            }
            if (!TextUtils.isEmpty(gromoreAdPlaceId)) {
                properties.put(StringResolver.resolve("", ""), gromoreAdPlaceId);
            }
            ReportUtils.INSTANCE.sendEvent(StringResolver.resolve("", ""), properties);
            com.blankj.utilcode.util.LogUtils.i(StringResolver.resolve("", ""), StringResolver.resolve("", "") + getAdPlaceName(adPlace));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Show report: normalized source fields, the eCPM truncated to an int, its value divided by
     * 100 and rounded, and the three caller strings passed through unchanged.
     */
    public static void reportAdShow(String event, int adPlace, String fromId, String position, String sourceToutiao, SdkInfo sdkInfo) {
        String source = "";
        String adPlaceId = "";
        int adId = 0;
        String gromoreSource = "";
        String gromoreAdPlaceId = "";
        String ecpm = "";
        if (sdkInfo != null) {
            source = sdkInfo.getSource();
            adPlaceId = sdkInfo.getAdPlaceId();
            adId = sdkInfo.getUuAdId();
            int gromoreSourceInt = sdkInfo.getGromoreSourceInt();
            gromoreSource = sdkInfo.getGromoreSource();
            gromoreAdPlaceId = sdkInfo.getGromoreAdPlaceId();
            ecpm = sdkInfo.getECPM();
            if (gromoreSourceInt == 0 && !TextUtils.isEmpty(gromoreSource)) {
                try {
                    gromoreSourceInt = Integer.parseInt(gromoreSource);
                } catch (Exception e) {
                    // 非数字来源按0处理
                }
            }
            if (gromoreSourceInt != 0) {
                String gromoreCustomSource = sdkInfo.getGromoreCustomSource();
                if (!TextUtils.isEmpty(gromoreCustomSource)) {
                    gromoreSource = gromoreCustomSource;
                } else if (TextUtils.isEmpty(gromoreSource)) {
                    gromoreSource = "";
                }
            } else {
                gromoreSource = "";
            }
        }
        try {
            if (TextUtils.isEmpty(adPlaceId)) {
                adPlaceId = StringResolver.resolve("", "");
            }
            int price = 0;
            if (!TextUtils.isEmpty(ecpm)) {
                // Example: "250.9" becomes 250, then 250 / 100 = 2.5, which rounds to 3.
                price = (int) Double.parseDouble(ecpm);
            }
            JSONObject object = new JSONObject();
            if (source != null) {
                object.put(StringResolver.resolve("", ""), source);
            } else {
                object.put(StringResolver.resolve("", ""), "");
            }
            if (!TextUtils.isEmpty(gromoreSource)) {
                object.put(StringResolver.resolve("", ""), gromoreSource);
            }
            if (!TextUtils.isEmpty(gromoreAdPlaceId)) {
                object.put(StringResolver.resolve("", ""), gromoreAdPlaceId);
            }
            object.put(StringResolver.resolve("", ""), adPlaceId);
            object.put(StringResolver.resolve("", ""), event);
            object.put(StringResolver.resolve("", ""), getAdPlaceName(adPlace));
            object.put(StringResolver.resolve("", ""), adId);
            object.put(StringResolver.resolve("", ""), position);
            object.put(StringResolver.resolve("", ""), fromId);
            object.put(StringResolver.resolve("", ""), sourceToutiao);
            object.put(StringResolver.resolve("", ""), price);
            float priceYuan = price / 100.0F;
            object.put(StringResolver.resolve("", ""), Math.round(priceYuan));
            cn.thinkingdata.analytics.i.a_2.a.f(StringResolver.resolve("", ""), object);
            HashMap<String, String> properties = new HashMap<>();
            properties.put(StringResolver.resolve("", ""), source);
            properties.put(StringResolver.resolve("", ""), adPlaceId);
            properties.put(StringResolver.resolve("", ""), event);
            properties.put(StringResolver.resolve("", ""), "");
            properties.put(StringResolver.resolve("", ""), getAdPlaceName(adPlace));
            properties.put(StringResolver.resolve("", ""), String.valueOf(adId));
            properties.put(StringResolver.resolve("", ""), position);
            properties.put(StringResolver.resolve("", ""), fromId);
            properties.put(StringResolver.resolve("", ""), sourceToutiao);
            properties.put(StringResolver.resolve("", ""), String.valueOf(price));
            properties.put(StringResolver.resolve("", ""), String.valueOf(Math.round(priceYuan)));
            properties.put(StringResolver.resolve("", ""), String.valueOf(price));
            if (!TextUtils.isEmpty(gromoreSource)) {
                properties.put(StringResolver.resolve("", ""), gromoreSource);
            }
            if (!TextUtils.isEmpty(gromoreAdPlaceId)) {
                properties.put(StringResolver.resolve("", ""), gromoreAdPlaceId);
            }
            ReportUtils.INSTANCE.sendEvent(StringResolver.resolve("", ""), properties);
            com.blankj.utilcode.util.LogUtils.i(StringResolver.resolve("", ""), StringResolver.resolve("", "") + getAdPlaceName(adPlace));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Click report with the same fields as reportAdShow plus the SDK's click count, which is 0
     * without SdkInfo.
     */
    public static void reportAdClick(String event, int adPlace, String fromId, String position, String sourceToutiao, SdkInfo sdkInfo) {
        String source = "";
        String adPlaceId = "";
        int adId = 0;
        String gromoreSource = "";
        String gromoreAdPlaceId = "";
        int clickTimes = 0;
        String ecpm = "";
        if (sdkInfo != null) {
            source = sdkInfo.getSource();
            adPlaceId = sdkInfo.getAdPlaceId();
            adId = sdkInfo.getUuAdId();
            int gromoreSourceInt = sdkInfo.getGromoreSourceInt();
            gromoreSource = sdkInfo.getGromoreSource();
            gromoreAdPlaceId = sdkInfo.getGromoreAdPlaceId();
            clickTimes = sdkInfo.getClickTimes();
            ecpm = sdkInfo.getECPM();
            if (gromoreSourceInt == 0 && !TextUtils.isEmpty(gromoreSource)) {
                try {
                    gromoreSourceInt = Integer.parseInt(gromoreSource);
                } catch (Exception e) {
                    // 非数字来源按0处理
                }
            }
            if (gromoreSourceInt != 0) {
                String gromoreCustomSource = sdkInfo.getGromoreCustomSource();
                if (!TextUtils.isEmpty(gromoreCustomSource)) {
                    gromoreSource = gromoreCustomSource;
                } else if (TextUtils.isEmpty(gromoreSource)) {
                    gromoreSource = "";
                }
            } else {
                gromoreSource = "";
            }
        }
        try {
            if (TextUtils.isEmpty(adPlaceId)) {
                adPlaceId = StringResolver.resolve("", "");
            }
            int price = 0;
            if (!TextUtils.isEmpty(ecpm)) {
                price = (int) Double.parseDouble(ecpm);
            }
            JSONObject object = new JSONObject();
            if (source != null) {
                object.put(StringResolver.resolve("", ""), source);
            } else {
                object.put(StringResolver.resolve("", ""), "");
            }
            if (!TextUtils.isEmpty(gromoreSource)) {
                object.put(StringResolver.resolve("", ""), gromoreSource);
            }
            if (!TextUtils.isEmpty(gromoreAdPlaceId)) {
                object.put(StringResolver.resolve("", ""), gromoreAdPlaceId);
            }
            object.put(StringResolver.resolve("", ""), adPlaceId);
            object.put(StringResolver.resolve("", ""), event);
            object.put(StringResolver.resolve("", ""), getAdPlaceName(adPlace));
            object.put(StringResolver.resolve("", ""), adId);
            object.put(StringResolver.resolve("", ""), position);
            object.put(StringResolver.resolve("", ""), fromId);
            object.put(StringResolver.resolve("", ""), sourceToutiao);
            object.put(StringResolver.resolve("", ""), price);
            object.put(StringResolver.resolve("", ""), clickTimes);
            float priceYuan = price / 100.0F;
            object.put(StringResolver.resolve("", ""), Math.round(priceYuan));
            cn.thinkingdata.analytics.i.a_2.a.f(StringResolver.resolve("", ""), object);
            HashMap<String, String> properties = new HashMap<>();
            properties.put(StringResolver.resolve("", ""), source);
            properties.put(StringResolver.resolve("", ""), adPlaceId);
            properties.put(StringResolver.resolve("", ""), event);
            properties.put(StringResolver.resolve("", ""), "");
            properties.put(StringResolver.resolve("", ""), getAdPlaceName(adPlace));
            properties.put(StringResolver.resolve("", ""), String.valueOf(adId));
            properties.put(StringResolver.resolve("", ""), position);
            properties.put(StringResolver.resolve("", ""), fromId);
            properties.put(StringResolver.resolve("", ""), sourceToutiao);
            properties.put(StringResolver.resolve("", ""), String.valueOf(price));
            properties.put(StringResolver.resolve("", ""), String.valueOf(clickTimes));
            properties.put(StringResolver.resolve("", ""), String.valueOf(Math.round(priceYuan)));
            properties.put(StringResolver.resolve("", ""), String.valueOf(price));
            if (!TextUtils.isEmpty(gromoreSource)) {
                properties.put(StringResolver.resolve("", ""), gromoreSource);
            }
            if (!TextUtils.isEmpty(gromoreAdPlaceId)) {
                properties.put(StringResolver.resolve("", ""), gromoreAdPlaceId);
            }
            ReportUtils.INSTANCE.sendEvent(StringResolver.resolve("", ""), properties);
            com.blankj.utilcode.util.LogUtils.i(StringResolver.resolve("", ""), StringResolver.resolve("", "") + getAdPlaceName(adPlace));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the key-value map attached to reward video requests: credentials from
     * CredentialCache, server time, app and OS versions, device identifiers, channel and build
     * numbers, a stored flag, an anti-fraud value and two environment checks.
     */
    private static Map<String, String> buildCustomData() {
        Map<String, String> customData = new HashMap<>();
        customData.put(StringResolver.resolve("", ""), CredentialCache.INSTANCE.fetchAccessToken());
        customData.put(StringResolver.resolve("", ""), CredentialCache.INSTANCE.fetchSecretKey());
        // Server time in milliseconds divided by 1000, so the value is whole seconds.
        customData.put(StringResolver.resolve("", ""), String.valueOf(AdConfigManager.currentServerTime() / 1000L));
        customData.put(StringResolver.resolve("", ""), com.blankj.utilcode.util.AppUtils.getAppVersionName());
        customData.put(StringResolver.resolve("", ""), String.valueOf(DeviceInfoCollector.getVersionCode()));
        customData.put(StringResolver.resolve("", ""), String.valueOf(Build.VERSION.SDK_INT));
        customData.put(StringResolver.resolve("", ""), YSystemUtil.getAndroidId(App.instance.getApplicationContext()));
        customData.put(StringResolver.resolve("", ""), Build.MODEL);
        customData.put(StringResolver.resolve("", ""), Build.BRAND);
        customData.put(StringResolver.resolve("", ""), YSystemUtil.getIMEI(App.instance.getApplicationContext()));
        customData.put(StringResolver.resolve("", ""), String.valueOf(AppInfo.getChannelType()));
        customData.put(StringResolver.resolve("", ""), String.valueOf(AppInfo.getBuildNumber()));
        customData.put(StringResolver.resolve("", ""), App.instance.getOAID());
        customData.put(StringResolver.resolve("", ""), MmkvStore.INSTANCE.getBoolean(StringResolver.resolve("", "")) ? StringResolver.resolve("", "") : StringResolver.resolve("", ""));

        customData.put(StringResolver.resolve("", ""), AntifraudHelper.getCachedValue());
        //添加是否有多开应用安装上报
        customData.put(StringResolver.resolve("", ""), EnvCheckUtil.hasCloneApp(App.instance.getApplicationContext()) ? StringResolver.resolve("", "") : StringResolver.resolve("", ""));
        customData.put(StringResolver.resolve("", ""), EnvCheckUtil.isAbnormalEnvironment(App.instance.getApplicationContext()) ? StringResolver.resolve("", "") : StringResolver.resolve("", ""));
        // The attribute source is added only when positive; 0 or a negative value leaves the key
        // out entirely.
        if (AdConfigManager.getInstance().getAttributeSource() > 0) {
            customData.put(StringResolver.resolve("", ""), String.valueOf(AdConfigManager.getInstance().getAttributeSource()));
        }
        customData.put(StringResolver.resolve("", ""), StringResolver.resolve("", ""));

        return customData;
    }

    /**
     * Routes a load by type: 3 and 4 to loadInteractionAd with the secondary config, 6 to the
     * reward video loader, 2 to a native ad at full screen width; other types and a null config
     * are only logged, and no callback is called.
     */
    public static void loadAdByType(Context activity, AdConfigBean adConfigBean, AdConfigBean adConfigBean1, boolean isFirstLaunch, final AdLoadCallback adLoadCallback) {
        if (adConfigBean != null) {
            int adType = adConfigBean.getAdType();
            if (adType == 3 || adType == 4) {
                loadInteractionAd(activity, adConfigBean, adConfigBean1, isFirstLaunch, adLoadCallback);
            } else if (adType == 6) {
                loadRewardVideoInternal(activity, adConfigBean, isFirstLaunch, adLoadCallback);
            } else if (adType == 2) {
                // Native ads ignore isFirstLaunch, so they are cached under the plain ad id
                // whatever the flag is.
                loadNativeAd(activity, adConfigBean, adLoadCallback, com.blankj.utilcode.util.ScreenUtils.getScreenWidth());
            } else {
                com.blankj.utilcode.util.LogUtils.i(AdDisplayHelper.logTag, StringResolver.resolve("", "") + adType);
            }
        } else {
            com.blankj.utilcode.util.LogUtils.i(AdDisplayHelper.logTag, StringResolver.resolve("", ""));
        }
    }

    /**
     * 按广告类型加载广告
     * <p>
     * isFirstLaunch为true时使用偏移后的requestCode缓存
     * </p>
     */
    public static void loadAdByTypeWithFlag(Context context, AdConfigBean adConfigBean, boolean isFirstLaunch, final AdLoadCallback adLoadCallback) {
        if (adConfigBean != null) {
            int adType = adConfigBean.getAdType();
            if (adType == 3 || adType == 4) {
                loadInteractionAdForPlace(context, adConfigBean, isFirstLaunch, adLoadCallback);
            } else if (adType == 6) {
                loadRewardVideoInternal(context, adConfigBean, isFirstLaunch, adLoadCallback);
            } else if (adType == 2) {
                loadNativeAd(context, adConfigBean, adLoadCallback, com.blankj.utilcode.util.ScreenUtils.getScreenWidth());
            } else {
                com.blankj.utilcode.util.LogUtils.i(logTag, StringResolver.resolve("", "") + adType);
            }
        } else {
            com.blankj.utilcode.util.LogUtils.i(logTag, StringResolver.resolve("", ""));
        }
    }

    /**
     * A plain preload: isFirstLaunch false keeps the ad under its plain id, where the show paths
     * look first.
     */
    public static void loadAdWithDefaults(Context context, AdConfigBean adConfigBean, final AdLoadCallback adLoadCallback) {
        loadAdByTypeWithFlag(context, adConfigBean, false, adLoadCallback);
    }

    /**
     * Builds a 10 sp text view, vertically centred at the start, from the stored mark and trace id
     * texts; style 3 gets a tinted text color and no background, other styles white text on an
     * overlay background color.
     */
    private static View createOverlayView(int adStyle) {
        TextView linearLayout = new TextView(App.instance.getApplicationContext());
        UserTraceStore INSTANCE = UserTraceStore.INSTANCE;
        String markText = INSTANCE.getMarkText();
        String traceIdText = INSTANCE.getTraceIdText();
        StringBuilder builder = new StringBuilder();
        // Example: mark "A" and trace id "B" give "AB"; with an empty trace id a resolved fallback
        // is shown and the mark is ignored.
        if (!TextUtils.isEmpty(traceIdText)) {
            if (!TextUtils.isEmpty(markText)) {
                builder.append(markText);
            }
            builder.append(traceIdText);
        } else {
            builder.append(StringResolver.resolve("", ""));
        }
        linearLayout.setText(builder.toString());
        linearLayout.setTextSize(10.0F);
        linearLayout.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
        if (adStyle == 3) {
            linearLayout.setTextColor(linearLayout.getContext().getColor(R.color.ad_overlay_text));
        } else {
            linearLayout.setTextColor(linearLayout.getContext().getColor(R.color.white));
            linearLayout.setBackgroundColor(linearLayout.getContext().getColor(R.color.ad_overlay_bg));
        }
        return linearLayout;
    }

    /**
     * 延迟500ms后在当前广告页面上叠加悬浮标签
     */
    public static void showOverlayTip(final AdConfigBean ruleBean, final int style) {
        RxTimer.delay(500L).subscribe(aLong -> {
            if (UserTraceStore.INSTANCE.getUserTrace() == null) {
                YLog.i(logTag, StringResolver.resolve("", ""));
            }

            YLog.i(logTag, StringResolver.resolve("", ""));
            View overlay = createOverlayView(style);
            // Only logged; the placement below depends on style and the parent's layout params,
            // not on this value.
            boolean searchBarExist = ruleBean.getFullScreen() == 1;

            YLog.i(logTag, StringResolver.resolve("", "") + searchBarExist);
            Activity activity = ActivityManager.getInstance().getCurrentActivity();
            if (activity == null) {
                YLog.e(logTag, StringResolver.resolve("", ""), StringResolver.resolve("", ""));
                return;
            }
            YLog.e(logTag, StringResolver.resolve("", ""), StringResolver.resolve("", "") + activity.getClass().getSimpleName());
            // An activity counts as an ad page if its toString contains a resolved marker or
            // ActivityManager lists its class name as an ad page.
            boolean isVideoPage = activity.toString().contains(StringResolver.resolve("", "")) || ActivityManager.getInstance().isAdPage(activity.getClass().getName());
            if (!isVideoPage) {
                YLog.e(logTag, StringResolver.resolve("", ""), StringResolver.resolve("", "") + activity.getClass().getSimpleName());
                return;
            }
            View decorView = activity.getWindow().getDecorView();
            ViewGroup group;
            // The decor view is used when it is a ViewGroup, otherwise the content view, so the
            // overlay can sit above the page's own content.
            if (decorView instanceof ViewGroup) {
                group = (ViewGroup) decorView;
            } else {
                group = (ViewGroup) activity.findViewById(android.R.id.content);
            }
            if (group != null) {
                activity.getWindow().getContainer();
                // -2 is WRAP_CONTENT; addView gives the child layout params generated by this
                // parent, which decides which branch below is taken.
                group.addView(overlay, -2, -2);
                YLog.e(logTag, StringResolver.resolve("", ""));
            }
            ViewGroup.LayoutParams overlayParams = overlay.getLayoutParams();
            // In a FrameLayout the overlay is anchored to the bottom with a 20 dp left margin, and
            // a 65 dp bottom margin unless style is 3.
            if (overlayParams instanceof FrameLayout.LayoutParams) {
                int paddingBottom = overlay.getPaddingBottom();
                int paddingBottom1 = group.getPaddingBottom();
                YLog.i(logTag, StringResolver.resolve("", ""), StringResolver.resolve("", "") + paddingBottom, StringResolver.resolve("", "") + paddingBottom1);

                FrameLayout.LayoutParams originalLayoutParams = (FrameLayout.LayoutParams) overlayParams;
                originalLayoutParams.gravity = Gravity.BOTTOM;
                if (style == 3) {
                    originalLayoutParams.bottomMargin = 0;
                } else {
                    originalLayoutParams.bottomMargin = com.blankj.utilcode.util.ConvertUtils.dp2px(65.0F);
                }
                originalLayoutParams.leftMargin = com.blankj.utilcode.util.ConvertUtils.dp2px(20.0F);
            } else if (overlayParams instanceof ViewGroup.MarginLayoutParams) {
                // Example: a measured height of 2000 px with 100 px padding and 100 dp = 300 px at
                // density 3 gives a top margin of 2000 - 100 - 300 = 1600 px; style 3 subtracts 15
                // dp instead.
                int measuredHeight = group.getMeasuredHeight();
                int paddingVertical = group.getPaddingTop() + group.getPaddingBottom();
                YLog.i(logTag, StringResolver.resolve("", ""), StringResolver.resolve("", "") + measuredHeight, StringResolver.resolve("", "") + com.blankj.utilcode.util.ScreenUtils.getScreenHeight());
                if (style == 3) {

                    ((ViewGroup.MarginLayoutParams) overlayParams).topMargin = measuredHeight - paddingVertical - com.blankj.utilcode.util.ConvertUtils.dp2px(15.0F);
                } else {
                    ((ViewGroup.MarginLayoutParams) overlayParams).topMargin = measuredHeight - paddingVertical - com.blankj.utilcode.util.ConvertUtils.dp2px(100.0F);
                }
                ((ViewGroup.MarginLayoutParams) overlayParams).leftMargin = com.blankj.utilcode.util.ConvertUtils.dp2px(20.0F);
            }
        });

    }

    ///------------------banner--------------

    public static void loadNativeAd(Context context, AdConfigBean adConfigBean, final AdLoadCallback
            adLoadCallback, int width) {
        // Requests one native ad at the given width and caches the first returned YyAd under the
        // plain ad id, with the same cache and throttle guards as the other loaders.
        final int requestCode = adConfigBean.getAdId();
        com.blankj.utilcode.util.LogUtils.i(logTag, StringResolver.resolve("", "") + requestCode + StringResolver.resolve("", "") + width);
        if (hasCachedAd(requestCode)) {
            com.blankj.utilcode.util.LogUtils.i(logTag, StringResolver.resolve("", ""));
            if (adLoadCallback != null) {
                adLoadCallback.onLoaded();
            }
            return;
        }
        // No offset is added, so the throttle and cache key is the ad id itself even when called
        // from a first-launch load.
        final int requestCodeNew = adConfigBean.getAdId();
        if (isRequestThrottled(requestCodeNew)) {
            com.blankj.utilcode.util.LogUtils.i(logTag, StringResolver.resolve("", ""));
            if (adLoadCallback != null) {
                adLoadCallback.onLoadFailed(StringResolver.resolve("", ""));
            }
            return;
        }
        int requestPlace = adConfigBean.getAdPlace();
        requestTimestamps.put(requestCodeNew, System.currentTimeMillis());
        AdFactory adFactory = YyAdManager.getAdFactory(context);
        NativeAdCallback nativeAdCallback = new NativeAdCallback() {

            @Override
            public void onAdRequest(SdkInfo sdkInfo) {
                int count = 1;
                if (sdkInfo != null) {
                    count = sdkInfo.getRequestTimes();
                }
                com.blankj.utilcode.util.LogUtils.i(StringResolver.resolve("", ""), StringResolver.resolve("", "") + count);

                Map<String, String> properties = new HashMap<>();
                properties.put(StringResolver.resolve("", ""), String.valueOf(requestCode));
                properties.put(StringResolver.resolve("", ""), String.valueOf(requestPlace));
                if (sdkInfo != null && !StringUtil.isNull(sdkInfo.getSdkVersion())) {
                    properties.put(StringResolver.resolve("", ""), sdkInfo.getSdkVersion());
                }
                properties.put(StringResolver.resolve("", ""), String.valueOf(count));
                AnalyticsUtil.reportEventWithParams(StringResolver.resolve("", ""), properties);

                try {
                    reportAdLoad(StringResolver.resolve("", ""), adConfigBean.getAdPlace(), sdkInfo);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onAdListLoaded(SdkInfo sdkInfo, List<YyAd> list) {
                Map<String, String> properties = new HashMap<>();
                properties.put(StringResolver.resolve("", ""), String.valueOf(requestCode));
                properties.put(StringResolver.resolve("", ""), String.valueOf(requestPlace));
                if (sdkInfo != null && !StringUtil.isNull(sdkInfo.getSdkVersion())) {
                    properties.put(StringResolver.resolve("", ""), sdkInfo.getSdkVersion());
                }
                // An empty list is a failure: the throttle is reset, the caller gets onLoadFailed,
                // and the failure analytics are sent.
                if (ListUtils.isEmpty(list)) {
                    // 重置请求状态
                    requestTimestamps.put(requestCodeNew, 0L);
                    com.blankj.utilcode.util.LogUtils.i(StringResolver.resolve("", ""), StringResolver.resolve("", ""));
                    if (adLoadCallback != null) {
                        adLoadCallback.onLoadFailed(StringResolver.resolve("", ""));
                    }
                    properties.put(StringResolver.resolve("", ""), String.valueOf(false));
                    properties.put(StringResolver.resolve("", ""), StringResolver.resolve("", ""));
                    AnalyticsUtil.reportEventWithParams(StringResolver.resolve("", ""), properties);
                    return;
                }

                // Only the first ad of the list is kept; its own callback sends the close report
                // for that ad.
                final YyAd f1Ad = list.get(0);
                f1Ad.addCallback(new YyAd.Callback() {
                    @Override
                    public void onAdClick(SdkInfo sdkInfo) {
                    }

                    @Override
                    public void onAdClose(SdkInfo sdkInfo, boolean b) {
                        if (sdkInfo != null) {
                            reportAdClose(StringResolver.resolve("", ""), adConfigBean.getAdPlace(), "", StringResolver.resolve("", ""), "", "", sdkInfo);

                        }
                    }

                    @Override
                    public void onAdShow(SdkInfo sdkInfo) {
                    }

                    @Override
                    public void onAdShowFailed(SdkInfo sdkInfo, String s) {

                    }

                    @Override
                    public void onRewardVerify(SdkInfo sdkInfo) {

                    }
                });
                // 重置请求状态
                requestTimestamps.put(requestCodeNew, 0L);
                com.blankj.utilcode.util.LogUtils.i(StringResolver.resolve("", ""), StringResolver.resolve("", "") + f1Ad);
                // The ad is cached before onLoaded, so a caller that takes it inside onLoaded
                // finds it.
                cacheAd(requestCodeNew, f1Ad);
                if (adLoadCallback != null) {
                    adLoadCallback.onLoaded();
                }

                properties.put(StringResolver.resolve("", ""), String.valueOf(true));
                AnalyticsUtil.reportEventWithParams(StringResolver.resolve("", ""), properties);

                if (sdkInfo != null && sdkInfo.getSource() != null) {
                    sdkInfo.getSource();
                }
                reportAdEvent(StringResolver.resolve("", ""), adConfigBean.getAdPlace(), StringResolver.resolve("", ""), StringResolver.resolve("", ""), "", sdkInfo);

            }

            @Override
            public void onAdLoad(SdkInfo sdkInfo) {

            }

            @Override
            public void onAdClose(SdkInfo sdkInfo, boolean b) {

            }

            @Override
            public void onAdFail(SdkInfo sdkInfo, String s1) {
                // 重置请求状态
                requestTimestamps.put(requestCodeNew, 0L);
                com.blankj.utilcode.util.LogUtils.i(StringResolver.resolve("", ""), StringResolver.resolve("", "") + s1);
                if (adLoadCallback != null) {
                    adLoadCallback.onLoadFailed(s1);
                }

                Map<String, String> properties = new HashMap<>();
                properties.put(StringResolver.resolve("", ""), String.valueOf(requestCode));
                properties.put(StringResolver.resolve("", ""), String.valueOf(requestPlace));
                if (sdkInfo != null && !StringUtil.isNull(sdkInfo.getSdkVersion())) {
                    properties.put(StringResolver.resolve("", ""), sdkInfo.getSdkVersion());
                }
                properties.put(StringResolver.resolve("", ""), String.valueOf(false));
                properties.put(StringResolver.resolve("", ""), String.valueOf(s1));
                AnalyticsUtil.reportEventWithParams(StringResolver.resolve("", ""), properties);
                if (sdkInfo != null && sdkInfo.getSource() != null) {
                    sdkInfo.getSource();
                }
                reportAdEvent(StringResolver.resolve("", ""), adConfigBean.getAdPlace(), StringResolver.resolve("", ""), "", s1, sdkInfo);
            }

            @Override
            public void onAdClick(SdkInfo sdkInfo) {
                com.blankj.utilcode.util.LogUtils.i(StringResolver.resolve("", ""), StringResolver.resolve("", ""));
                // Native clicks are always reported, without the once-per-show flag the
                // interaction loaders use.
                RepeatedAdClickChecker.getInstance().recordClick(adConfigBean.getAdType(), sdkInfo);

                Map<String, String> properties = new HashMap<>();
                properties.put(StringResolver.resolve("", ""), String.valueOf(requestCode));
                properties.put(StringResolver.resolve("", ""), String.valueOf(requestPlace));
                if (sdkInfo != null) {
                    if (!StringUtil.isNull(sdkInfo.getSdkVersion())) {
                        properties.put(StringResolver.resolve("", ""), sdkInfo.getSdkVersion());
                    }
                    if (!StringUtil.isNull(sdkInfo.getSource())) {
                        properties.put(StringResolver.resolve("", ""), sdkInfo.getSource());
                    }
                    if (sdkInfo.getRequestTimes() > 0) {
                        properties.put(StringResolver.resolve("", ""), String.valueOf(sdkInfo.getRequestTimes()));
                    }
                    properties.put(StringResolver.resolve("", ""), String.valueOf(sdkInfo.getClickTimes()));
                }

                AnalyticsUtil.reportEventWithParams(StringResolver.resolve("", ""), properties);

                reportAdClick(StringResolver.resolve("", ""), adConfigBean.getAdPlace(), StringResolver.resolve("", ""), "", "", sdkInfo);

            }

            @Override
            public void onAdShow(SdkInfo sdkInfo) {
                AdConfigManager.getInstance().recordDisplay(adConfigBean);
                com.blankj.utilcode.util.LogUtils.i(StringResolver.resolve("", ""), StringResolver.resolve("", ""));
                AdConfigManager.getInstance().recordDisplay(adConfigBean);
                if (context != null) {
                    RepeatedAdClickChecker.getInstance().recordShow(adConfigBean.getAdType(), sdkInfo);
                }

                Map<String, String> properties = new HashMap<>();
                properties.put(StringResolver.resolve("", ""), String.valueOf(requestCode));
                properties.put(StringResolver.resolve("", ""), String.valueOf(requestPlace));
                if (sdkInfo != null && !StringUtil.isNull(sdkInfo.getSdkVersion())) {
                    properties.put(StringResolver.resolve("", ""), sdkInfo.getSdkVersion());
                }
                AnalyticsUtil.reportEventWithParams(StringResolver.resolve("", ""), properties);
                reportAdShow(StringResolver.resolve("", ""), adConfigBean.getAdPlace(), StringResolver.resolve("", ""), "", "", sdkInfo);

                // Two stored counters are incremented here, as in the show callbacks, each
                // followed by a user-properties update.
                int adCount = MmkvStore.INSTANCE.getInt(StringResolver.resolve("", ""), 0) + 1;
                MmkvStore.INSTANCE.putInt(StringResolver.resolve("", ""), adCount);
                App.instance.setSSUserProperties();

                int adCount2 = MmkvStore.INSTANCE.getInt(StringResolver.resolve("", ""), 0) + 1;
                MmkvStore.INSTANCE.putInt(StringResolver.resolve("", ""), adCount2);
                App.instance.setSSUserProperties();

            }

            public void onAdError(SdkInfo sdkInfo) {

            }
        };

        AdConfigManager.getInstance().markRequestTime(adConfigBean);


        Map<String, String> bannerParams = new HashMap<>();
        bannerParams.put(StringResolver.resolve("", ""), String.valueOf(requestCode));
        bannerParams.put(StringResolver.resolve("", ""), String.valueOf(requestPlace));

        AnalyticsUtil.reportEventWithParams(StringResolver.resolve("", ""), bannerParams);

        // The ad count of 1 matches the rule above that only the first ad in the returned list is
        // used.
        RequestAdInfo requestAdInfo = new RequestAdInfo.Builder()
                .setPosition(requestCode)
                .setRequestCode(requestCode)
                .setRequestPlace(requestPlace)
                .setWidth(width)
                .setAdCount(1)
                .build();
        adFactory.loadNativeAd(requestAdInfo, nativeAdCallback);

    }

    /**
     * 广告位编号转换为上报用名称，未知编号返回编号本身
     */
    public static String getAdPlaceName(int adPlace) {
        // Starts with the decimal text of the place, so unknown places are reported as their
        // number; for example 7 becomes "7".
        String name = String.valueOf(adPlace);
        switch (adPlace) {
            case 1:
                name = StringResolver.resolve("", "");
                break;
            case 2:
                name = StringResolver.resolve("", "");
                break;
            case 3:
                name = StringResolver.resolve("", "");
                break;
            case 89:
                name = StringResolver.resolve("", "");
                break;
            case 112:
                name = StringResolver.resolve("", "");
                break;
            case 137:
                name = StringResolver.resolve("", "");
                break;
            case 185:
                name = StringResolver.resolve("", "");
                break;
            case 317:
                name = StringResolver.resolve("", "");
                break;
            case 284:
                name = StringResolver.resolve("", "");
                break;
            case 285:
                name = StringResolver.resolve("", "");
                break;
            case 311:
                name = StringResolver.resolve("", "");
                break;
            case 312:
                name = StringResolver.resolve("", "");
                break;
            case 324:
                name = StringResolver.resolve("", "");
                break;
            case 325:
                name = StringResolver.resolve("", "");
                break;
            case 326:
                name = StringResolver.resolve("", "");
                break;
            default:
                break;
        }
        return name;
    }

    /**
     * Turns SdkInfo into the server report bean, or returns null for a null SdkInfo. Optional
     * fields are set only when they hold data: eCPM when non-empty, bidding type when zero or
     * more, click count when positive, exposure duration when a show start time was set.
     */
    public static AdReportBean buildAdReport(SdkInfo sdkInfo, AdConfigBean adConfigBean) {
        if (sdkInfo != null) {
            AdReportBean adReportBean = new AdReportBean();
            adReportBean.setAdType(convertAdType(sdkInfo.getAdType()));
            adReportBean.setAdId(sdkInfo.getUuAdId());
            adReportBean.setAdSource(sdkInfo.getSourceInt());
            adReportBean.setPlatformAdId(sdkInfo.getAdPlaceId());
            String ecpm = sdkInfo.getECPM();
            if (!TextUtils.isEmpty(ecpm)) {
                adReportBean.setEcpm(ecpm);
            }
            // The SDK's request place is preferred; example: request place 0 with config place 12
            // gives 12, and both at zero or below leave the placement unset.
            if (sdkInfo.getRequestPlace() > 0) {
                adReportBean.setAdPlacement(sdkInfo.getRequestPlace());
            } else if (adConfigBean != null && adConfigBean.getAdPlace() > 0) {
                adReportBean.setAdPlacement(adConfigBean.getAdPlace());
            }
            if (sdkInfo.getGromoreBiddingType() >= 0) {
                adReportBean.setBiddingType(sdkInfo.getGromoreBiddingType());
            }
            adReportBean.setRequestId(sdkInfo.getRequestIdStr());
            adReportBean.setDisplayMode(2);
            if (sdkInfo.getClickTimes() > 0) {
                adReportBean.setClickNum(sdkInfo.getClickTimes());
            }
            if (sdkInfo.getShowStartTime() > 0L) {
                // Exposure duration is the time from setShowStartTime in onAdShow to this call, in
                // milliseconds.
                adReportBean.setExposureDuration(System.currentTimeMillis() - sdkInfo.getShowStartTime());
            }
            return adReportBean;
        }
        return null;
    }

    /**
     * SDK广告类型转换为上报用广告类型
     */
    private static int convertAdType(int sdkAdType) {
        // Maps SDK ad types to report types: 1 and 2 and 6 stay the same, 3 becomes 5, 4 becomes
        // 3, 5 becomes 4, and any other value becomes 0.
        int reportType;
        switch (sdkAdType) {
            case 1:
                reportType = 1;
                break;
            case 2:
                reportType = 2;
                break;
            case 3:
                reportType = 5;
                break;
            case 4:
                reportType = 3;
                break;
            case 5:
                reportType = 4;
                break;
            case 6:
                reportType = 6;
                break;
            default:
                reportType = 0;
                break;
        }
        return reportType;
    }

}
