/*
 * Adapts the HMS ads SDK to the shared factory contract by loading splash, interstitial, native
 * and reward ads for a RequestAdInfo and turning SDK listener events into the caller's callbacks.
 * Each load method reads the ad place id from the request's SdkInfo, builds a request with a
 * default AdParam, and reports load, failure, show, click and close tagged with that same SdkInfo.
 * Loaded interstitial, native and reward ads reach the caller wrapped in HuaweiAd, whose show
 * passes the wrapped SDK object to an Activity. The constructor measures the screen width once,
 * for native requests that carry no width of their own. The latest interstitial and reward ads are
 * kept in fields that each new load replaces.
 */
package com.elvetor.ad.huawei;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.huawei.hms.ads.AdListener;
import com.huawei.hms.ads.AdParam;
import com.huawei.hms.ads.HwAds;
import com.huawei.hms.ads.InterstitialAd;
import com.huawei.hms.ads.VideoConfiguration;
import com.huawei.hms.ads.nativead.NativeAd;
import com.huawei.hms.ads.nativead.NativeAdConfiguration;
import com.huawei.hms.ads.nativead.NativeAdLoader;
import com.huawei.hms.ads.reward.Reward;
import com.huawei.hms.ads.reward.RewardAd;
import com.huawei.hms.ads.reward.RewardAdListener;
import com.huawei.hms.ads.splash.SplashAdDisplayListener;
import com.huawei.hms.ads.splash.SplashView;
import com.elvetor.ad.bean.RequestAdInfo;
import com.elvetor.ad.bean.SdkInfo;
import com.elvetor.ad.confusion.AdSdkManager;
import com.elvetor.ad.confusion.EmptyAdFactory;
import com.elvetor.ad.interfaces.InteractionAdCallback;
import com.elvetor.ad.interfaces.NativeAdCallback;
import com.elvetor.ad.interfaces.RewardAdCallback;
import com.elvetor.ad.interfaces.SplashAdCallback;
import com.elvetor.ad.main.YyAd;
import com.elvetor.ad.utils.XLog;

import java.util.ArrayList;
import java.util.List;

public class HuaweiAdFactory extends EmptyAdFactory {

    private final String TAG = "HuaweiAdFactory";
    /**
     * Display width in pixels, measured once in the constructor; it stays 0 when the context
     * returns no WindowManager.
     */
    private int screenWidth;
    private HuaweiAd splashAdHolder, nativeAdHolder, rewardAdHolder;
    /**
     * Most recent interstitial; each loadInteractionAd call replaces it with a new instance.
     */
    private InterstitialAd interstitialAd = null;
    /**
     * Most recent reward ad; each loadRewardVideoAd call replaces it with a new instance.
     */
    private RewardAd rewardAd = null;

    public HuaweiAdFactory(Context context) {
        super(context);
        XLog.d(TAG, "create");

        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (windowManager !=null ){
            DisplayMetrics metrics = new DisplayMetrics();
            // From API 17 getRealMetrics reports the full physical display including system
            // decorations; older versions only offer getMetrics, which covers the area available
            // to the app.
            if (Build.VERSION.SDK_INT >= 17) {
                windowManager.getDefaultDisplay().getRealMetrics(metrics);
            } else {
                windowManager.getDefaultDisplay().getMetrics(metrics);
            }
            screenWidth = metrics.widthPixels;
        }
    }

    @Override
    public void destroy() {
        // The base factory is released first, then each holder that is set; holders that are null
        // are skipped.
        super.destroy();
        if (splashAdHolder != null) {
            splashAdHolder.release();
        }
        if (nativeAdHolder != null) {
            nativeAdHolder.release();
        }
        if (rewardAdHolder != null) {
            rewardAdHolder.release();
        }
    }

    @Override
    public String getSource() {
        return AdSdkManager.getAdSourceName(22);
    }

    @Override
    public String getSdkVersion() {
        return HwAds.getSDKVersion();
    }

    /**
     * The splash view is created and attached to the caller's container before loading starts;
     * show and click come from the display listener, while load, failure and dismissal come from
     * the load listener.
     */
    @Override
    public void loadSplashAd(Activity activity, final RequestAdInfo adInfo, ViewGroup container, final SplashAdCallback callback) {
        final SdkInfo sdkInfo = adInfo.getSdkInfo();
        String adPlaceId = sdkInfo.getAdPlaceId();
        int position = adInfo.getPosition();
        XLog.d(TAG, "getSplashAd activity = "+activity+", position = "+position+", adPlaceId = "+adPlaceId);
        AdParam adParam = new AdParam.Builder().build();
        SplashView splashView = new SplashView(context);
        // Added with MATCH_PARENT in both directions so the splash covers the whole container.
        container.addView(splashView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        splashView.setAudioFocusType(1);
        splashView.setAdDisplayListener(new SplashAdDisplayListener() {
            @Override
            public void onAdShowed() {
                XLog.d(TAG, "onSplashAdShowed");
                if (callback != null) {
                    callback.onAdShow(sdkInfo);
                }
            }

            @Override
            public void onAdClick() {
                XLog.d(TAG, "onSplashAdClick");
                if (callback != null) {
                    callback.onAdClick(sdkInfo);
                }
            }
        });
        splashView.load(adPlaceId, 1, adParam, new SplashView.SplashAdLoadListener() {
            @Override
            public void onAdLoaded() {
                XLog.d(TAG, "onSplashAdLoaded");
                if (callback != null) {
                    callback.onAdLoad(sdkInfo);
                }
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                XLog.d(TAG, "onSplashAdFailedToLoad, errorCode = " + errorCode);
                if (callback != null) {
                    callback.onAdFail(sdkInfo, "error code = " + errorCode);
                }
            }

            @Override
            public void onAdDismissed() {
                XLog.d(TAG, "onSplashAdDismissed");
                if (callback != null) {
                    // Dismissal is reported as a close, with the download-completed flag always
                    // false.
                    callback.onAdClose(sdkInfo, false);
                }
            }
        });
    }

    /**
     * Creates a fresh InterstitialAd on every call, stores it in the field and starts loading it.
     * The caller gets at most one of onAdReady or onAdFail, while show, click and close are
     * forwarded each time the SDK fires them.
     */
    @Override
    public void loadInteractionAd(RequestAdInfo adInfo, final InteractionAdCallback callback) {
        final SdkInfo sdkInfo = adInfo.getSdkInfo();
        String adPlaceId = sdkInfo.getAdPlaceId();
        int position = adInfo.getPosition();
        XLog.d(TAG, "getInteraction position = "+position+", adPlaceId = "+adPlaceId+", mContext = "+context);
        interstitialAd = new InterstitialAd(context);
        interstitialAd.setAdId(adPlaceId);
        // One-element array so the anonymous listener can flip the flag; the first load outcome
        // wins, e.g. a failure arriving after a success is only logged and never reaches the
        // callback.
        final boolean[] adReturned = {false};
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                XLog.d(TAG, "onAdLoaded, ready");
                if (!adReturned[0]) {
                    adReturned[0] = true;

                    if (callback != null) {
                        // Wraps the interstitial so the caller can show it later through
                        // HuaweiAd.show.
                        callback.onAdReady(sdkInfo, new HuaweiAd(interstitialAd));
                    }
                }
            }

            @Override
            public void onAdFailed(int errorCode) {
                super.onAdFailed(errorCode);
                XLog.d(TAG, "errorCode = " + errorCode);
                if (!adReturned[0]) {
                    adReturned[0] = true;

                    if (callback != null) {
                        callback.onAdFail(sdkInfo, "errorCode = " + errorCode);
                    }
                }
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
                XLog.d(TAG, "onAdOpened");
                if (callback != null) {
                    callback.onAdShow(sdkInfo);
                }
            }

            @Override
            public void onAdClicked() {
                super.onAdClicked();
                XLog.d(TAG, "onAdClicked");
                if (callback != null) {
                    callback.onAdClick(sdkInfo);
                }
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                XLog.d(TAG, "onAdClosed");
                if (callback != null) {
                    callback.onAdClose(sdkInfo, false);
                }
            }
        });
        interstitialAd.loadAd(new AdParam.Builder().build());
    }

    @Override
    public void loadNewInteractionAd(RequestAdInfo adInfo, InteractionAdCallback interactionAdCallback) {
        // Takes the same path as loadInteractionAd, so both request the same kind of interstitial.
        loadInteractionAd(adInfo,interactionAdCallback);
    }

    @Override
    public void loadNativeAd(RequestAdInfo adInfo, NativeAdCallback adCallback) {

        // Native requests go through the template path, so both share one loader setup and the
        // same callbacks.
        loadNativeTemplateAd(adInfo, adCallback);

    }

    /**
     * Builds a NativeAdLoader for the place id with two listeners: the loaded listener hands over
     * the SDK NativeAd in a one-item list, and the AdListener reports failure, show, click, close
     * and a load event of its own. Unlike the interstitial and reward paths, these listeners have
     * no once-only guard.
     */
    @Override
    public void loadNativeTemplateAd(RequestAdInfo adInfo, final NativeAdCallback callback) {

        final SdkInfo sdkInfo = adInfo.getSdkInfo();
        String adPlaceId = sdkInfo.getAdPlaceId();
        int position = adInfo.getPosition();
        final int contentWidth = adInfo.getWidth();
        XLog.d(TAG, "getExpressAd position = "+position+", adPlaceId = "+adPlaceId+", width = "+contentWidth);

        // Fails through the callback and returns early when the base factory holds no context,
        // since the loader is built from it.
        if (context == null) {
            if (callback != null) {
                callback.onAdFail(sdkInfo, "context is null");
            }
            XLog.d(TAG, "Native context is null");
            return;
        }

        // Non-positive widths fall back to the screen width from the constructor, e.g. a requested
        // width of 0 on a 1080-pixel screen gives 1080; the result is logged in dp.
        int width = contentWidth <= 0 ? screenWidth : contentWidth;
        XLog.d(TAG, "getExpressAd width = "+ com.blankj.utilcode.util.ConvertUtils.px2dp(width));

        NativeAdLoader.Builder nativeAdLoaderBuilder = new NativeAdLoader.Builder(context, adPlaceId);

        //设置广告加载监听器
        nativeAdLoaderBuilder.setNativeAdLoadedListener(new NativeAd.NativeAdLoadedListener() {
            @Override
            public void onNativeAdLoaded(NativeAd nativeAd) {
                // 广告加载成功时调用该方法。
                // 广告加载失败时，则不会调用该方法。
                if (callback != null) {
                    callback.onAdLoad(sdkInfo);
                    // Each native load delivers a list of exactly one ad, wrapping the NativeAd
                    // that was loaded.
                    List<YyAd> adList = new ArrayList<>();
                    adList.add(new HuaweiAd(nativeAd));
                    callback.onAdListLoaded(sdkInfo, adList);
                }
            }
        }).setAdListener(new AdListener() {
            @Override
            public void onAdFailed(int errorCode) {
                // 广告加载失败时调用该方法，如请求参数无效、发起请求时发生网络异常等。
                XLog.d(TAG, "getExpressAd errorCode = "+errorCode);
                if (callback != null) {
                    callback.onAdFail(sdkInfo, "error code = " + errorCode);
                }
            }

            @Override
            public void onAdLoaded() {
                // 广告加载成功时调用该方法
                // 广告加载失败时，则不会调用该方法
                XLog.d(TAG, "getExpressAd onAdLoaded");
                if (callback != null) {
                    callback.onAdLoad(sdkInfo);
                    List<YyAd> adList = new ArrayList<>();
                    // This path delivers a HuaweiAd with no SDK ad attached, so its show does
                    // nothing and simply returns true.
                    adList.add(new HuaweiAd());
                    callback.onAdListLoaded(sdkInfo, adList);
                }

            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
                XLog.d(TAG, "getExpressAd onAdOpened");
                if (callback != null) {
                    callback.onAdShow(sdkInfo);
                }
            }

            @Override
            public void onAdClicked() {
                super.onAdClicked();
                XLog.d(TAG, "getExpressAd onAdClicked");
                if (callback != null) {
                    callback.onAdClick(sdkInfo);
                }
            }

            @Override
            public void onAdClosed() {
                super.onAdClosed();
                XLog.d(TAG, "getExpressAd onAdClosed");
                if (callback != null) {
                    // Closing is reported with the download-completed flag always false.
                    callback.onAdClose(sdkInfo, false);
                }
            }
        });

        //开发者可以通过VideoConfiguration自定义视频配置
        VideoConfiguration videoConfiguration = new VideoConfiguration.Builder()
                .setStartMuted(true)
                .build();

        //NativeAdConfiguration可以用来自定义NativeAd的参数，如返回的广告图片的分辨率、广告choice buttion的位置、视频配置等
        NativeAdConfiguration adConfiguration = new NativeAdConfiguration.Builder()
                .setChoicesPosition(2) //广告首选的角标位置
                .setVideoConfiguration(videoConfiguration)
                .setRequestMultiImages(true)
                .build();

        //设置nativeAdOptions
        nativeAdLoaderBuilder.setNativeAdOptions(adConfiguration);

        //创建AdLoader对象，并发起广告请求
        nativeAdLoaderBuilder.build().loadAd(new AdParam.Builder().build());
    }

    /**
     * Creates a RewardAd for the place id, stores it in the field and loads it; as with
     * interstitials, only the first of loaded or failed reaches the callback. The reward is
     * reported through onRewardVerify when the SDK grants it, while start, completion and leaving
     * the app are only logged.
     */
    @Override
    public void loadRewardVideoAd(RequestAdInfo adInfo, final RewardAdCallback callback) {
        final SdkInfo sdkInfo = adInfo.getSdkInfo();
        String adPlaceId = sdkInfo.getAdPlaceId();
        int position = adInfo.getPosition();
        final boolean callbackWhenCached = adInfo.isCallbackWhenCached();
        XLog.d(TAG, "getRewardVideo position = "+position+", adPlaceId = "+adPlaceId);
        // One-element array so the listener can record that a load outcome was already delivered;
        // later load or failure events are only logged.
        final boolean[] rewardVideoReturn = {false};
        rewardAd = new RewardAd(context, adPlaceId);

        rewardAd.setRewardAdListener(new RewardAdListener() {
            @Override
            public void onRewardAdLoaded() {
                XLog.d(TAG, "onRewardAdLoaded");
                if (!rewardVideoReturn[0]) {
                    rewardVideoReturn[0] = true;
                    if (callback != null) {
                        callback.onAdReady(sdkInfo, new HuaweiAd(rewardAd));
                    }
                }
            }

            @Override
            public void onRewardAdFailedToLoad(int errorCode) {
                XLog.d(TAG, "onRewardAdFailedToLoad, errorCode = " + errorCode);

                if (!rewardVideoReturn[0]) {
                    rewardVideoReturn[0] = true;
                    if (callback != null) {
                        callback.onAdFail(sdkInfo, "errorCode = " + errorCode);
                    }
                }
            }

            @Override
            public void onRewardAdStarted() {
                XLog.d(TAG, "onRewardAdStarted");
            }

            @Override
            public void onRewardAdCompleted() {
                XLog.d(TAG, "onRewardAdCompleted");
            }

            @Override
            public void onRewarded(Reward reward) {
                XLog.d(TAG, "onRewarded");
                if (callback != null) {
                    // The Reward object's details are not passed on; the callback only learns that
                    // a reward was granted.
                    callback.onRewardVerify(sdkInfo);
                }
            }

            @Override
            public void onRewardAdOpened() {
                XLog.d(TAG, "onRewardAdOpened");
                if (callback != null) {
                    callback.onAdShow(sdkInfo);
                }
            }

            @Override
            public void onRewardAdLeftApp() {
                XLog.d(TAG, "onRewardAdLeftApp");
            }

            @Override
            public void onRewardAdClosed() {
                XLog.d(TAG, "onRewardAdClosed");
                if (callback != null) {
                    // Closing is reported with the download-completed flag always false, even
                    // after a reward.
                    callback.onAdClose(sdkInfo, false);
                }
            }
        });
        rewardAd.loadAd(adPlaceId, new AdParam.Builder().build());
    }
}
