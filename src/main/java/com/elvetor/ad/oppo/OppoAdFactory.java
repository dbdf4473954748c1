/*
 * Loads splash, interstitial, interstitial-video, reward-video and native template ads through the
 * mobad SDK and turns its listener events into the app's callback interfaces. Each load method
 * reads the place id from the request's SdkInfo and builds the SDK ad with an anonymous listener.
 * On ready, the listener wraps the ad in an OppoAd and stores it as the SdkInfo result, with
 * either its eCPM or a lowest flag. It then keeps the wrapper in a holder field and notifies the
 * caller. The raw ad fields and holders are shared across loads, and destroy releases them.
 */
package com.elvetor.ad.oppo;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.heytap.msp.mobad.api.MobAdManager;
import com.heytap.msp.mobad.api.ad.InterstitialAd;
import com.heytap.msp.mobad.api.ad.InterstitialVideoAd;
import com.heytap.msp.mobad.api.ad.NativeTempletAd;
import com.heytap.msp.mobad.api.ad.RewardVideoAd;
import com.heytap.msp.mobad.api.ad.SplashAd;
import com.heytap.msp.mobad.api.listener.IInterstitialAdListener;
import com.heytap.msp.mobad.api.listener.IInterstitialVideoAdListener;
import com.heytap.msp.mobad.api.listener.INativeTempletAdListener;
import com.heytap.msp.mobad.api.listener.IRewardVideoAdListener;
import com.heytap.msp.mobad.api.listener.ISplashAdListener;
import com.heytap.msp.mobad.api.params.NativeAdSize;
import com.heytap.msp.mobad.api.params.RewardVideoAdParams;
import com.heytap.msp.mobad.api.params.SplashAdParams;
import com.elvetor.ad.R;
import com.elvetor.ad.bean.RequestAdInfo;
import com.elvetor.ad.bean.SdkInfo;
import com.elvetor.ad.confusion.AdSdkManager;
import com.elvetor.ad.confusion.EmptyAdFactory;
import com.elvetor.ad.interfaces.InteractionAdCallback;
import com.elvetor.ad.interfaces.NativeAdCallback;
import com.elvetor.ad.interfaces.RewardAdCallback;
import com.elvetor.ad.interfaces.SplashAdCallback;
import com.elvetor.ad.utils.ActivityManager;
import com.elvetor.ad.utils.XLog;
import com.vallaria.ad.ads.adapter.oppo.SplashAdapter;

public class OppoAdFactory extends EmptyAdFactory {
    private final String tag = "OAdFactoty";

    /**
     * Full display width in pixels, measured once by the constructor. It stays 0 if no
     * WindowManager is available, and it becomes the native template width when the request gives
     * none.
     */
    private int screenWidth;
    /**
     * Last reward ad forwarded as ready. It is set only when the request asked for a callback on
     * caching.
     */
    private OppoAd rewardAdHolder;
    /**
     * Current splash ad. Its listener reads this field on ready, and destroy releases it directly.
     */
    private SplashAd splashAd = null;
    /**
     * Last interstitial of either kind reported ready. Both interstitial loaders overwrite this
     * same holder, so only the latest is kept for destroy.
     */
    private OppoAd expressAdHolder;

    /**
     * Holds a wrapper around the same SplashAd as splashAd once that ad is ready.
     */
    private OppoAd splashAdHolder;
    private OppoAd nativeAdHolder;

    private InterstitialVideoAd interstitialVideoAd = null;        //插屏2
    private InterstitialAd interstitialAd = null;       //插屏1

    /**
     * The reward listener reads this field when the ad is ready, so it must still hold the ad that
     * listener belongs to. Each load replaces it.
     */
    private RewardVideoAd rewardVideoAd = null;

    /**
     * Measures the screen once so native template loads can fall back to the full display width.
     */
    public OppoAdFactory(Context context) {
        super(context);
        XLog.d(tag, "create");

        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (wm != null) {
            DisplayMetrics outMetrics = new DisplayMetrics();
            // getRealMetrics is available from API 17 and reports the whole display without
            // subtracting system decorations. Older devices use getMetrics instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                wm.getDefaultDisplay().getRealMetrics(outMetrics);
            } else {
                wm.getDefaultDisplay().getMetrics(outMetrics);
            }
            screenWidth = outMetrics.widthPixels;
        }
    }

    @Override
    public void destroy() {
        // The parent cleanup runs first, then each SDK object this factory holds is released. The
        // null checks skip ad types that were never loaded.
        super.destroy();
        if (splashAd != null) {
            splashAd.destroyAd();
        }
        if (expressAdHolder != null) {

            expressAdHolder.destroy();
        }

        if (rewardAdHolder != null) {
            rewardAdHolder.destroy();
        }

        if (splashAdHolder != null) {
            splashAdHolder.destroy();
        }

        if (nativeAdHolder != null) {
            nativeAdHolder.destroy();
        }
    }


    @Override
    public String getSdkVersion() {
        return MobAdManager.getInstance().getSdkVerName();
    }

    @Override
    public String getSource() {
        // Uses the same source code that OppoAd.getSource returns, so the source name and the
        // wrapped ads stay matched.
        return AdSdkManager.getAdSourceName(16);
    }

    /**
     * Requests a splash ad. If activity is null, the caller is told at once through onAdFail and
     * no SDK object is created.
     */
    @Override
    public void loadSplashAd(Activity activity, RequestAdInfo requestAdInfo, ViewGroup container, SplashAdCallback splashCallback) {
        SdkInfo sdkPositionInfo = requestAdInfo.getSdkInfo();
        String adid = sdkPositionInfo.getAdPlaceId();
        int position = requestAdInfo.getPosition();
        int sdkRequestTimeoutMillis = requestAdInfo.getSdkTimeOutMillis();
        XLog.d(tag, "getSplashAd activity = " + activity + ", position = " + position + ", adPlaceId = " + adid);
        // A missing or non-positive timeout becomes 5000 ms. For example, 0 becomes 5000, while
        // 3000 passes through unchanged.
        if (sdkRequestTimeoutMillis <= 0) {
            sdkRequestTimeoutMillis = 5000;
        }

        if (activity == null) {
            if (splashCallback != null) {
                splashCallback.onAdFail(sdkPositionInfo, "activity is null");
            }
            return;
        }


        XLog.d(tag, "Splash load adid = " + adid);
        // The parameters carry the fetch timeout, a title from the app_name resource and a
        // description supplied by SplashAdapter.
        SplashAdParams splashAdParams =
                new SplashAdParams.Builder().setFetchTimeout(sdkRequestTimeoutMillis)
                        .setTitle(activity.getString(R.string.app_name))
                        .setDesc(SplashAdapter.getDesc()).build();
        // No separate load call follows, so building the SplashAd with its listener and params is
        // the only step this method takes.
        splashAd = new SplashAd(activity, adid, new ISplashAdListener() {
            // Per-request flag so onAdShow reaches the caller at most once, even if the SDK
            // reports the exposure again.
            private boolean isAdExposure = false;

            @Override
            public void onAdShow() {
                XLog.d(tag, "Splash  onAdShow");
                if (!isAdExposure) {
                    isAdExposure = true;
                    if (splashCallback != null) {
                        splashCallback.onAdShow(sdkPositionInfo);
                    }
                }
            }

            @Override
            public void onAdFailed(int i, String message) {
                XLog.d(tag, "Splash  onAdFailed");
                if (splashCallback != null) {
                    splashCallback.onAdFail(sdkPositionInfo, "msg = " + message + ", code = " + i);
                }
            }

            @Override
            public void onAdClick() {
                XLog.d(tag, "Splash onADClicked");
                if (splashCallback != null) {
                    splashCallback.onAdClick(sdkPositionInfo);
                }
            }

            @Override
            public void onAdDismissed() {
                XLog.d(tag, "Splash onADDismissed");
                if (splashCallback != null) {
                    splashCallback.onAdClose(sdkPositionInfo, true);
                }
            }

            @Override
            public void onAdReady() {
                XLog.d(tag, "Splash onADReceive");
                // Reads the shared splashAd field rather than a local, which is why it needs the
                // null guard. Nothing is wrapped or reported if either the field or the callback
                // is null.
                if (splashCallback != null && splashAd != null) {
                    OppoAd oppoAd = new OppoAd();
                    SplashAd iAd = splashAd;
                    oppoAd.setAd(iAd);
                    //得到广告的返回值
                    sdkPositionInfo.setResultList(oppoAd);
                    // An eCPM of -1 marks the result as lowest and records no price. Any other
                    // value is stored as the price, so a value of 12 becomes setBestPrice(12).
                    if (iAd.getECPM() == -1) {
                        sdkPositionInfo.setTheLowest(true);
                    } else {
                        sdkPositionInfo.setBestPrice(iAd.getECPM());
                    }
                    splashAdHolder = oppoAd;
                    // The holder and the result are set before onAdLoaded, so the caller can read
                    // the wrapped ad from the SdkInfo inside the callback.
                    splashCallback.onAdLoaded(sdkPositionInfo);
                }
            }

            @Override
            public void onAdFailedToPresent() {
                // This is a separate failure path from onAdFailed. Both end in onAdFail, and this
                // one sends a fixed message.
                XLog.d(tag, "Splash onNoAD");
                if (splashCallback != null) {
                    splashCallback.onAdFail(sdkPositionInfo, "onNoAD ");
                }
            }
        }, splashAdParams);
    }

    /**
     * Loads a plain interstitial, which needs an Activity to host it.
     */
    @Override
    public void loadInteractionAd(RequestAdInfo requestAdInfo, InteractionAdCallback callback) {
        SdkInfo sdkPositionInfo = requestAdInfo.getSdkInfo();
        String adid = sdkPositionInfo.getAdPlaceId();
        XLog.d(tag, "getInteraction position = " + requestAdInfo.getPosition() + ", adPlaceId = " + adid + ", mContext = " + context);
        Activity activity = null;
        // Prefers the factory's own context when it is an Activity that is not finishing.
        // Otherwise it uses the current activity tracked by ActivityManager. If neither is usable,
        // the caller gets "must activity" and nothing is created.
        if (context instanceof Activity && !((Activity) context).isFinishing()) {
            activity = (Activity) context;
        } else {
            activity = ActivityManager.getInstance().getCurrentActivity();
            if (activity == null || activity.isFinishing()) {
                if (callback != null) {
                    callback.onAdFail(sdkPositionInfo, "must activity");
                }
                XLog.d(tag, "getInteraction 不是activity");
                return;
            }
        }
        // The listener reads this field on ready, and each new interstitial load replaces it.
        interstitialAd = new InterstitialAd(activity, adid);

        IInterstitialAdListener adListener = new IInterstitialAdListener() {
            private boolean isAdExposure = false;

            @Override
            public void onAdReady() {
                // Without a callback nothing is wrapped or recorded, so expressAdHolder is left as
                // it was.
                if (callback != null) {
                    OppoAd oppoAd = new OppoAd();
                    oppoAd.setAd(interstitialAd);
                    //得到广告的返回值
                    sdkPositionInfo.setResultList(oppoAd);
                    double ecpm = interstitialAd.getECPM();
                    if (ecpm == -1) {
                        sdkPositionInfo.setTheLowest(true);
                    } else {
                        sdkPositionInfo.setBestPrice(ecpm);
                    }
                    // This holder is shared with loadNewInteractionAd, so it keeps whichever
                    // interstitial was ready last.
                    expressAdHolder = oppoAd;
                    // The caller receives the wrapper directly. Calling show on it dispatches to
                    // InterstitialAd.showAd.
                    callback.onAdReady(sdkPositionInfo, oppoAd);
                }
            }

            @Override
            public void onAdShow() {
                XLog.d(tag, "getInteraction onNativeAdShow");
                if (!isAdExposure) {
                    isAdExposure = true;
                    if (callback != null) {
                        callback.onAdShow(sdkPositionInfo);
                    }
                }
            }

            @Override
            public void onAdFailed(int code, String msg) {
                XLog.d(tag, "getInteraction onNativeAdFailed");
                if (callback != null) {
                    callback.onAdFail(sdkPositionInfo, "msg:" + msg + ", code:" + code);
                }
            }

            @Override
            public void onAdClose() {
                XLog.d(tag, "getInteraction onNativeAdClose");
                if (callback != null) {
                    callback.onAdClose(sdkPositionInfo, true);
                }
            }

            @Override
            public void onAdClick() {
                XLog.d(tag, "getInteraction onNativeAdClick");
                if (callback != null) {
                    callback.onAdClick(sdkPositionInfo);
                }
            }
        };
        // The listener is attached before loadAd so that no ready or failure event can be issued
        // without it.
        interstitialAd.setAdListener(adListener);
        interstitialAd.loadAd();

    }

    /**
     * Follows the same flow as loadInteractionAd but with an interstitial video ad. Its listener
     * goes to the constructor instead of being set afterwards.
     */
    @Override
    public void loadNewInteractionAd(RequestAdInfo requestAdInfo, InteractionAdCallback callback) {
        SdkInfo sdkPositionInfo = requestAdInfo.getSdkInfo();
        String adid = sdkPositionInfo.getAdPlaceId();
        XLog.d(tag, "getInteraction2 position = " + requestAdInfo.getPosition() + ", adPlaceId = " + adid);
        Activity activity = null;
        if (context instanceof Activity && !((Activity) context).isFinishing()) {
            activity = (Activity) context;
        } else {
            activity = ActivityManager.getInstance().getCurrentActivity();
            if (activity == null || activity.isFinishing()) {
                if (callback != null) {
                    callback.onAdFail(sdkPositionInfo, "must activity");
                }
                XLog.d(tag, "getInteraction2 不是activity");
                return;
            }
        }
        interstitialVideoAd = new InterstitialVideoAd(activity, adid, new IInterstitialVideoAdListener() {
            private boolean isAdExposure = false;

            // Cache and playback events are not forwarded. Only ready, show, click, close and
            // failure reach the caller.
            @Override
            public void onVideoCached() {

            }

            @Override
            public void onVideoPlayStart() {

            }

            @Override
            public void onVideoPlayClose() {

            }

            @Override
            public void onAdReady() {
                if (callback != null) {
                    OppoAd oppoAd = new OppoAd();
                    oppoAd.setAd(interstitialVideoAd);
                    //得到广告的返回值
                    sdkPositionInfo.setResultList(oppoAd);
                    double ecpm = interstitialVideoAd.getECPM();
                    if (ecpm == -1) {
                        sdkPositionInfo.setTheLowest(true);
                    } else {
                        sdkPositionInfo.setBestPrice(ecpm);
                    }
                    // Overwrites the same holder that the plain interstitial uses.
                    expressAdHolder = oppoAd;
                    callback.onAdReady(sdkPositionInfo, oppoAd);
                }
            }

            @Override
            public void onAdShow() {
                XLog.d(tag, "getInteraction2 onNativeAdShow");
                if (!isAdExposure) {
                    isAdExposure = true;
                    if (callback != null) {
                        callback.onAdShow(sdkPositionInfo);
                    }
                }
            }

            @Override
            public void onAdFailed(int i, String msg) {
                XLog.d(tag, "getInteraction2 onNativeAdFailed");
                if (callback != null) {
                    callback.onAdFail(sdkPositionInfo, "msg:" + msg + ", code:" + i);
                }
            }

            @Override
            public void onAdClose() {
                XLog.d(tag, "getInteraction2 onNativeAdClose");
                if (callback != null) {
                    callback.onAdClose(sdkPositionInfo, true);
                }
            }

            @Override
            public void onAdClick() {
                XLog.d(tag, "getInteraction2 onNativeAdClick");
                if (callback != null) {
                    callback.onAdClick(sdkPositionInfo);
                }
            }
        });
        interstitialVideoAd.loadAd();

    }

    /**
     * Loads a reward video. Besides the usual events, it reports reward verification.
     */
    @Override
    public void loadRewardVideoAd(RequestAdInfo requestAdInfo, RewardAdCallback callback) {
        SdkInfo sdkPositionInfo = requestAdInfo.getSdkInfo();
        String adid = sdkPositionInfo.getAdPlaceId();
        int requestPosition = requestAdInfo.getPosition();
        // When this is false, the ready event is not forwarded: no wrapper is built and no result
        // or price is recorded. The caller then only hears show, click, reward, close or failure.
        boolean callbackWhenCached = requestAdInfo.isCallbackWhenCached();

        XLog.d(tag, "getRewardVideo position = " + requestPosition + ", adPlaceId = " + adid);
        Activity activity = null;
        if (context instanceof Activity && !((Activity) context).isFinishing()) {
            activity = (Activity) context;
        } else {
            activity = ActivityManager.getInstance().getCurrentActivity();
            if (activity == null || activity.isFinishing()) {
                if (callback != null) {
                    callback.onAdFail(sdkPositionInfo, "must activity");
                }
                XLog.d(tag, "getInteraction2 不是activity");
                return;
            }
        }
        rewardVideoAd = new RewardVideoAd(activity, adid, new IRewardVideoAdListener() {

            // Listener-local flags. The exposure flag keeps onAdShow to one report, isLoadSuccess
            // records that onAdReady arrived, and isRewardCallback records that the SDK granted
            // the reward.
            private boolean isAdExposure = false;
            private boolean isLoadSuccess = false;
            private boolean isRewardCallback = false;

            @Override
            public void onReward(Object o) {
                isRewardCallback = true;
                if (callback != null) {
                    callback.onRewardVerify(sdkPositionInfo);
                }
            }

            @Override
            public void onVideoPlayStart() {

            }

            @Override
            public void onVideoPlayClose() {

            }

            @Override
            public void onAdReady() {
                // Set before the callbackWhenCached check, so a later close can still supply the
                // reward even when the ready event was not forwarded.
                isLoadSuccess = true;
                if (callback != null) {
                    if (callbackWhenCached) {
                        OppoAd oppoAd = new OppoAd();
                        oppoAd.setAd(rewardVideoAd);
                        //得到广告的返回值
                        sdkPositionInfo.setResultList(oppoAd);
                        double ecpm = rewardVideoAd.getECPM();
                        if (ecpm == -1) {
                            sdkPositionInfo.setTheLowest(true);
                        } else {
                            sdkPositionInfo.setBestPrice(ecpm);
                        }
                        // Only a ready ad that was forwarded to the caller is kept for destroy.
                        rewardAdHolder = oppoAd;
                        callback.onAdReady(sdkPositionInfo, oppoAd);
                    }
                }
            }

            @Override
            public void onAdShow() {
                XLog.d(tag, "getRewardVideo onNativeAdShow");
                if (!isAdExposure) {
                    isAdExposure = true;
                    if (callback != null) {
                        callback.onAdShow(sdkPositionInfo);
                    }
                }
            }

            @Override
            public void onAdFailed(int i, String msg) {
                XLog.d(tag, "getRewardVideo onNativeAdFailed");
                if (callback != null) {
                    callback.onAdFail(sdkPositionInfo, "msg:" + msg + ", code:" + i);
                }
            }

            @Override
            public void onAdClose() {
                XLog.d(tag, "getRewardVideo onNativeAdClose");
                if (callback != null) {
                    // If the ad loaded but no onReward arrived, the caller sees onRewardVerify and
                    // then onAdClose. If onReward already fired, only the close is sent.
                    if (isLoadSuccess && !isRewardCallback) {
                        // 未收到奖励回调时补发奖励
                        callback.onRewardVerify(sdkPositionInfo);
                    }
                    callback.onAdClose(sdkPositionInfo, true);
                }
            }

            @Override
            public void onAdClick() {
                XLog.d(tag, "getRewardVideo onNativeAdClick");
                if (callback != null) {
                    callback.onAdClick(sdkPositionInfo);
                }
            }
        });

        // Built with default parameters, so nothing from the request customizes the load.
        RewardVideoAdParams rewardVideoAdParams = new RewardVideoAdParams.Builder().build();
        rewardVideoAd.loadAd(rewardVideoAdParams);
    }

    /**
     * Loads one native template ad sized by a width in dp. It uses the factory context and does
     * not require an Activity.
     */
    @Override
    public void loadNativeTemplateAd(RequestAdInfo requestAdInfo, NativeAdCallback callback) {
        SdkInfo sdkPositionInfo = requestAdInfo.getSdkInfo();
        String adid = sdkPositionInfo.getAdPlaceId();
        int requestPosition = requestAdInfo.getPosition();
        // The request's width, treated as pixels by the px2dp conversion below.
        int layoutPosition = requestAdInfo.getWidth();

        XLog.d(tag, "getExpressAd position = " + requestPosition + ", adPlaceId = " + adid + ", width = " + layoutPosition);
        if (context == null) {
            if (callback != null) {
                callback.onAdFail(sdkPositionInfo, "context is null");
            }
            XLog.d(tag, "Native context is null");
            return;
        }
        // A non-positive request width falls back to screenWidth, and the pixel value is then
        // converted to dp. For example, 0 on a 1080 px screen at density 3 gives 360 dp.
        int mExpressWidth = layoutPosition > 0 ? layoutPosition : screenWidth;
        mExpressWidth = com.blankj.utilcode.util.ConvertUtils.px2dp(mExpressWidth);

        XLog.d(tag, "getExpressAd width = " + mExpressWidth);
        NativeAdSize size = new NativeAdSize.Builder().setWidthInDp(mExpressWidth).build();
        // 持有广告引用，供回调中使用
        final NativeTempletAd[] nativeTempletAd = new NativeTempletAd[1];
        nativeTempletAd[0] = new NativeTempletAd(context, adid, size, new INativeTempletAdListener() {
            private boolean isAdExposure = false;

            @Override
            public void onAdReady() {
                if (callback != null) {
                    OppoAd oppoAd = new OppoAd();
                    NativeTempletAd iAd = nativeTempletAd[0];
                    oppoAd.setAd(iAd);
                    //得到广告的返回值
                    sdkPositionInfo.setResultList(oppoAd);
                    double ecpm = iAd.getECPM();
                    if (ecpm == -1) {
                        sdkPositionInfo.setTheLowest(true);
                    } else {
                        sdkPositionInfo.setBestPrice(ecpm);
                    }
                    nativeAdHolder = oppoAd;
                    // The single ad is delivered as a one-element list to fit the list-based
                    // NativeAdCallback.
                    callback.onAdListLoaded(sdkPositionInfo, java.util.Collections.singletonList(oppoAd));
                }
            }

            @Override
            public void onAdShow() {
                XLog.d(tag, "getExpressAd onNativeAdShow");
                if (!isAdExposure) {
                    isAdExposure = true;
                    if (callback != null) {
                        callback.onAdShow(sdkPositionInfo);
                    }
                }

            }

            @Override
            public void onAdFailed(int i, String msg) {
                XLog.d(tag, "getExpressAd onNativeAdFailed");
                if (callback != null) {
                    callback.onAdFail(sdkPositionInfo, "msg:" + msg + ", code:" + i);
                }
            }

            @Override
            public void onAdClose() {
                XLog.d(tag, "getExpressAd onNativeAdClose");
                if (callback != null) {
                    callback.onAdClose(sdkPositionInfo, true);
                }
            }

            @Override
            public void onAdClick() {
                XLog.d(tag, "getExpressAd onNativeAdClick");
                if (callback != null) {
                    callback.onAdClick(sdkPositionInfo);
                }
            }
        });
        // Loading starts only after the slot is filled, so onAdReady can read nativeTempletAd[0].
        nativeTempletAd[0].loadAd();
    }


}
