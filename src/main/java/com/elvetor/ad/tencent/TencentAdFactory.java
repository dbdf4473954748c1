/*
 * Adapts the ad SDK to the EmptyAdFactory contract. Each load method builds one SDK ad object for
 * the requested placement, connects its listener to the caller's callback and to a TencentAd
 * wrapper, and starts the load. Results arrive later through the listeners, which write ECPM and
 * error codes into the request's SdkInfo before calling back. The latest SDK object of each kind
 * is held in a field, and destroy releases the banner, interstitial and native data objects still
 * held.
 */
package com.elvetor.ad.tencent;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.elvetor.ad.activity.AdActivity;
import com.elvetor.ad.bean.RequestAdInfo;
import com.elvetor.ad.bean.SdkInfo;
import com.elvetor.ad.confusion.AdSdkManager;
import com.elvetor.ad.confusion.EmptyAdFactory;
import com.elvetor.ad.interfaces.ActivityAdCallback;
import com.elvetor.ad.interfaces.InteractionAdCallback;
import com.elvetor.ad.interfaces.NativeAdCallback;
import com.elvetor.ad.interfaces.RewardAdCallback;
import com.elvetor.ad.interfaces.SplashAdCallback;
import com.elvetor.ad.main.YyAd;
import com.elvetor.ad.utils.ActivityManager;
import com.elvetor.ad.utils.XLog;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.rewardvideo.RewardVideoAD;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.managers.status.SDKStatus;
import com.qq.e.comm.util.AdError;
import com.vallaria.ad.ads.GmConstant;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class TencentAdFactory extends EmptyAdFactory {

    /**
     * Each field holds only the most recent SDK object of its kind, so a second load of the same
     * kind overwrites it and the earlier instance can no longer be reached from this factory.
     */
    private SplashAD splashAd;
    private UnifiedInterstitialAD interstitialAd;
    private UnifiedBannerView bannerView;
    private NativeExpressAD expressAd;
    private RewardVideoAD rewardVideoAd;

    private final int sourceType = 2;

    private Disposable disposable;

    public TencentAdFactory(Context context) {
        super(context);
    }

    /**
     * Both interstitial loaders set this true on no-ad, exposure, open and first render success;
     * unlike interactionRendered, it is not reset when a load starts.
     */
    private boolean interactionReady;

    /**
     * Fetches a splash ad without showing it, and displays it in the given container from
     * onADLoaded. The activity parameter is not passed to the SDK; the factory context is used.
     */
    @Override
    public void loadSplashAd(final Activity activity, RequestAdInfo adInfo, final ViewGroup container,
                             final SplashAdCallback callback) {
        final SdkInfo sdkInfo = adInfo.getSdkInfo();
        String adPlaceId = sdkInfo.getAdPlaceId();
        int position = adInfo.getPosition();

        // The SDK timeout comes from the request and is passed as the last SplashAD constructor
        // argument.
        int timeOut = adInfo.getSdkTimeOutMillis();
        XLog.e("Tencent getSplashAd timeOut = " + timeOut);

        splashAd = new SplashAD(context, adPlaceId, new SplashADListener() {
            @Override
            public void onADDismissed() {
                XLog.e("onADDismissed");
                if (callback != null) {
                    callback.onAdClose(sdkInfo, true);
                }
            }

            @Override
            public void onNoAD(AdError adError) {
                XLog.e("onNoAD");
                // The error code is stored only when an error object is present.
                if (null != adError) {
                    sdkInfo.setErrorCode(adError.getErrorCode());
                }
                if (callback != null) {
                    callback.onAdFail(sdkInfo, adError.getErrorMsg());
                }
            }

            @Override
            public void onADPresent() {
                XLog.e("onADPresent");
                // ECPM is read from the splashAd field, so if a later splash load has replaced it,
                // the values come from that newer instance.
                if (splashAd != null) {
                    sdkInfo.setECPM(String.valueOf(splashAd.getECPM()));
                    sdkInfo.setECPMLevel(splashAd.getECPMLevel());
                }
                if (callback != null) {
                    callback.onAdShow(sdkInfo);
                }
            }

            @Override
            public void onADClicked() {
                XLog.e("onADClicked");
                if (callback != null) {
                    callback.onAdClick(sdkInfo);
                }
            }

            @Override
            public void onADTick(long l) {
                XLog.e("onADTick");
                // When the remaining countdown drops below one second, the caller gets a close
                // with false, which is separate from the close with true sent by onADDismissed.
                // For example, a tick of 800 ms triggers it, and every tick reported under 1000 ms
                // triggers it again.
                if (l < 1000) {
                    if (callback != null) {
                        callback.onAdClose(sdkInfo, false);
                    }
                }
            }

            @Override
            public void onADExposure() {
                XLog.e("onADExposure");
            }

            // The caller decides here. onAdLoaded is always sent first. If onAdSkip returns
            // false, the loaded splash is never shown. ECPM is recorded before showAd so the
            // values are set before display.
            @Override
            public void onADLoaded(long l) {
                XLog.e("onADLoaded" + l);
                if (callback != null) {
                    callback.onAdLoaded(sdkInfo);
                    if (!callback.onAdSkip(sdkInfo)) {
                        return;
                    }
                }
                if (splashAd != null) {
                    sdkInfo.setECPM(String.valueOf(splashAd.getECPM()));
                    sdkInfo.setECPMLevel(splashAd.getECPMLevel());

                    splashAd.showAd(container);
                }

            }
        }, timeOut);
        // fetchAdOnly only loads the ad, and the display happens in onADLoaded through showAd.
        // This split is what lets onAdSkip prevent the display.
        splashAd.fetchAdOnly();
    }

    /**
     * The callback hears only readiness and failure. Show, reward, click and close events go only
     * to the TencentAd wrapper.
     */
    @Override
    public void loadRewardVideoAd(final RequestAdInfo adInfo, final RewardAdCallback callback) {
        final SdkInfo sdkInfo = adInfo.getSdkInfo();
        String adPlaceId = sdkInfo.getAdPlaceId();
        int position = adInfo.getPosition();
        // callbackWhenCached chooses which SDK event reports readiness: onADLoad when it is false
        // and onVideoCached when it is true, so only one of the two handlers calls onAdReady.
        boolean callbackWhenCached = adInfo.isCallbackWhenCached();

        final TencentAd tencentAd = new TencentAd(context, adPlaceId);
        tencentAd.setSdkInfo(sdkInfo);
        // The one-element array lets the anonymous listener reach the instance built in the same
        // expression. The array is filled before loadAD runs, and unlike the rewardVideoAd field,
        // a later load cannot replace it.
        final RewardVideoAD[] loadedAd = new RewardVideoAD[1];

        rewardVideoAd = loadedAd[0] = new RewardVideoAD(context, adPlaceId, new RewardVideoADListener() {
            @Override
            public void onADLoad() {
                XLog.e("te_onADLoad");
                if (callbackWhenCached) {
                } else {
                    if (null != loadedAd[0]) {
                        sdkInfo.setECPM(String.valueOf(loadedAd[0].getECPM()));
                        sdkInfo.setECPMLevel(loadedAd[0].getECPMLevel());
                        if (callback != null) {
                            // The wrapper receives the loaded SDK object just before it is passed
                            // to onAdReady, and only when a callback exists.
                            tencentAd.setRewardVideoAd(loadedAd[0]);
                            callback.onAdReady(sdkInfo, tencentAd);
                        }
                    }
                }
            }

            @Override
            public void onVideoCached() {
                XLog.e("te_onVideoCached");
                if (callbackWhenCached) {
                    if (null != loadedAd[0]) {
                        sdkInfo.setECPM(String.valueOf(loadedAd[0].getECPM()));
                        sdkInfo.setECPMLevel(loadedAd[0].getECPMLevel());
                        if (callback != null) {
                            tencentAd.setRewardVideoAd(loadedAd[0]);
                            callback.onAdReady(sdkInfo, tencentAd);
                        }

                    }
                }
            }

            @Override
            public void onADShow() {
                // ECPM is read from the field, not from loadedAd[0], so if a newer reward load has
                // replaced the field, the values come from that newer ad.
                if (rewardVideoAd != null) {
                    sdkInfo.setECPM(String.valueOf(rewardVideoAd.getECPM()));
                    sdkInfo.setECPMLevel(rewardVideoAd.getECPMLevel());
                }
                XLog.e("te_onADShow");
                if (tencentAd != null) {
                    tencentAd.setAdShow(sdkInfo);
                }
            }

            @Override
            public void onADExpose() {
            }

            @Override
            public void onReward(Map<String, Object> map) {
                if (tencentAd != null) {
                    tencentAd.setRewardVerify(sdkInfo);
                }
            }

            @Override
            public void onADClick() {
                if (tencentAd != null) {
                    tencentAd.setAdClick(sdkInfo);
                }
            }

            @Override
            public void onVideoComplete() {
            }

            @Override
            public void onADClose() {
                XLog.e("te_onADClose");
                if (tencentAd != null) {
                    tencentAd.setAdClose(sdkInfo, true);
                }
            }

            @Override
            public void onError(AdError adError) {
                // A generic message is used when the SDK passes no error object, and the error
                // code is stored only when one exists.
                String errorMsg = "ad fail";
                if (adError != null) {
                    errorMsg = adError.getErrorMsg();
                    XLog
                            .e("onError " + adError.getErrorMsg());
                }
                if (null != adError) {
                    sdkInfo.setErrorCode(adError.getErrorCode());
                }
                if (callback != null) {
                    callback.onAdFail(sdkInfo, errorMsg);
                }
            }
        });
        rewardVideoAd.loadAD();
    }

    /**
     * Records that an interstitial render succeeded. Each interstitial loader resets it at start.
     * Each load keeps its own guard so onAdReady fires at most once per load.
     */
    boolean interactionRendered;

    /**
     * Loads a full-screen interstitial. It follows the same flow as loadInteractionAd, but starts
     * with loadFullScreenAD and hands the ad to the wrapper through setSecondInterstitialAd.
     */
    @Override
    public void loadNewInteractionAd(final RequestAdInfo adInfo, final InteractionAdCallback callback) {

        final SdkInfo sdkInfo = adInfo.getSdkInfo();
        String adPlaceId = sdkInfo.getAdPlaceId();
        int position = adInfo.getPosition();
        Activity activity;
        // The SDK interstitial is built on an Activity. The code uses the factory context if it is
        // an Activity that is not finishing; otherwise it uses the tracked current Activity; if
        // that is also missing or finishing, it creates a new AdActivity on the application.
        if (context instanceof Activity && !((Activity) context).isFinishing()) {
            activity = (Activity) context;
        } else {
            activity = ActivityManager.getInstance().getCurrentActivity();
            if (activity == null || activity.isFinishing()) {
                activity = new AdActivity(AdSdkManager.application);
            }
        }

        interactionRendered = false;

        final TencentAd tencentAd = new TencentAd(activity, adPlaceId);
        tencentAd.setSdkInfo(sdkInfo);
        final UnifiedInterstitialAD[] loadedAd = new UnifiedInterstitialAD[1];
        final boolean[] rendered = new boolean[1];
        interstitialAd = loadedAd[0] = new UnifiedInterstitialAD(activity, adPlaceId, new UnifiedInterstitialADListener() {
            @Override
            public void onADReceive() {
            }

            @Override
            public void onVideoCached() {
            }

            @Override
            public void onNoAD(AdError adError) {
                interactionReady = true;
                if (null != adError) {
                    sdkInfo.setErrorCode(adError.getErrorCode());
                }
                if (callback != null) {
                    callback.onAdFail(sdkInfo, adError.getErrorMsg());
                }
            }

            @Override
            public void onADExposure() {
                interactionReady = true;
                XLog.d("TencentAdFactory", "Interaction onADExposure adPlaceId = " + adPlaceId);
                // This reads the interstitialAd field, which a later load from either interstitial
                // loader may have replaced. onRenderSuccess instead reads this load's own
                // loadedAd[0].
                if (interstitialAd != null) {
                    sdkInfo.setECPM(String.valueOf(interstitialAd.getECPM()));
                    sdkInfo.setECPMLevel(interstitialAd.getECPMLevel());
                }

                if (tencentAd != null) {
                    tencentAd.setAdShow(sdkInfo);
                }
            }

            @Override
            public void onADClicked() {
                if (tencentAd != null) {
                    tencentAd.setAdClick(sdkInfo);
                }
            }

            @Override
            public void onADClosed() {
                if (tencentAd != null) {
                    tencentAd.setAdClose(sdkInfo, true);
                }
            }

            @Override
            public void onADOpened() {
                interactionReady = true;
                XLog.d("TencentAdFactory", "Interaction onADOpened adPlaceId = " + adPlaceId);
            }

            @Override
            public void onADLeftApplication() {
            }

            @Override
            public void onRenderSuccess() {
                // Readiness is reported on render success, not on onADReceive, so the caller only
                // gets an ad that has rendered, and the local guard reports it once even if the
                // SDK renders again.
                if (!rendered[0]) {
                    rendered[0] = true;
                    interactionRendered = true;
                    interactionReady = true;

                    if (tencentAd != null) {
                        tencentAd.setSecondInterstitialAd(loadedAd[0]);
                    }

                    if (loadedAd[0] != null) {
                        sdkInfo.setECPM(String.valueOf(loadedAd[0].getECPM()));
                        sdkInfo.setECPMLevel(loadedAd[0].getECPMLevel());
                    }
                    if (callback != null) {
                        callback.onAdReady(sdkInfo, tencentAd);
                    }
                }
            }

            @Override
            public void onRenderFail() {
                // A render failure is passed to the wrapper as a show failure; the
                // InteractionAdCallback gets no onAdFail from this path.
                if (tencentAd != null) {
                    tencentAd.setAdShowFailed(sdkInfo, "render fail");
                }
            }
        });
        // Starts the full-screen load; loadInteractionAd starts with loadAD instead.
        interstitialAd.loadFullScreenAD();
    }

    /**
     * Loads a regular interstitial with loadAD and hands it to the wrapper through
     * setInterstitialAd. Otherwise it shares the Activity choice, flags and render guard of
     * loadNewInteractionAd.
     */
    @Override
    public void loadInteractionAd(final RequestAdInfo adInfo, final InteractionAdCallback callback) {
        final SdkInfo sdkInfo = adInfo.getSdkInfo();
        String adPlaceId = sdkInfo.getAdPlaceId();
        int position = adInfo.getPosition();
        Activity activity;
        if (context instanceof Activity && !((Activity) context).isFinishing()) {
            activity = (Activity) context;
        } else {
            activity = ActivityManager.getInstance().getCurrentActivity();
            if (activity == null || activity.isFinishing()) {
                activity = new AdActivity(AdSdkManager.application);
            }
        }

        final TencentAd tencentAd = new TencentAd(activity, adPlaceId);
        tencentAd.setSdkInfo(sdkInfo);

        // The flag is reset before the SDK object exists, so no callback of this load can see the
        // value left by an earlier load.
        interactionRendered = false;
        final UnifiedInterstitialAD[] loadedAd = new UnifiedInterstitialAD[1];
        final boolean[] rendered = new boolean[1];

        interstitialAd = loadedAd[0] = new UnifiedInterstitialAD(activity, adPlaceId, new UnifiedInterstitialADListener() {
            @Override
            public void onADReceive() {
            }

            @Override
            public void onVideoCached() {
            }

            @Override
            public void onNoAD(AdError adError) {
                interactionReady = true;
                if (null != adError) {
                    sdkInfo.setErrorCode(adError.getErrorCode());
                }
                if (callback != null) {
                    callback.onAdFail(sdkInfo, adError.getErrorMsg());
                }
            }

            @Override
            public void onADExposure() {
                interactionReady = true;
                if (null != interstitialAd) {
                    sdkInfo.setECPM(String.valueOf(interstitialAd.getECPM()));
                    sdkInfo.setECPMLevel(interstitialAd.getECPMLevel());
                }
                XLog.d("TencentAdFactory", "Interaction onADExposure adPlaceId =" + adPlaceId);
                if (tencentAd != null) {
                    tencentAd.setAdShow(sdkInfo);
                }
            }

            @Override
            public void onADClicked() {
                if (tencentAd != null) {
                    tencentAd.setAdClick(sdkInfo);
                }
            }

            @Override
            public void onADClosed() {
                if (tencentAd != null) {
                    tencentAd.setAdClose(sdkInfo, true);
                }
            }

            @Override
            public void onADOpened() {
                interactionReady = true;
                XLog.d("TencentAdFactory", "Interaction onADOpened adPlaceId = " + adPlaceId);
            }

            @Override
            public void onADLeftApplication() {
            }

            @Override
            public void onRenderSuccess() {
                if (!rendered[0]) {
                    rendered[0] = true;
                    interactionRendered = true;
                    interactionReady = true;

                    if (tencentAd != null) {
                        // The wrapper receives the ad through setInterstitialAd, whereas the
                        // full-screen loader uses setSecondInterstitialAd.
                        tencentAd.setInterstitialAd(loadedAd[0]);
                    }
                    if (loadedAd[0] != null) {
                        sdkInfo.setECPM(String.valueOf(loadedAd[0].getECPM()));
                        sdkInfo.setECPMLevel(loadedAd[0].getECPMLevel());
                    }
                    if (callback != null) {
                        callback.onAdReady(sdkInfo, tencentAd);
                    }
                }
            }

            @Override
            public void onRenderFail() {
                if (tencentAd != null) {
                    tencentAd.setAdShowFailed(sdkInfo, "render fail");
                }
            }
        });
        interstitialAd.loadAD();
    }

    /**
     * Requests adCount unified native ads. NativeDataListener handles all of the result, including
     * the empty-list failure and adding ads to nativeAds.
     */
    @Override
    public void loadNativeAd(RequestAdInfo adInfo, final NativeAdCallback callback) {
        final SdkInfo sdkInfo = adInfo.getSdkInfo();
        String adPlaceId = sdkInfo.getAdPlaceId();
        int position = adInfo.getPosition();

        int needCount = adInfo.getAdCount();
        // The NativeUnifiedAD object is kept only in a local variable; the loaded data objects
        // reach nativeAds through the listener.
        NativeUnifiedAD ad = new NativeUnifiedAD(context, adPlaceId, new NativeDataListener(this, sdkInfo, adPlaceId, callback));
        ad.loadData(needCount);

    }

    /**
     * NativeDataListener fills this list across loads and destroy iterates over it. It stays null
     * until the first non-empty native load.
     */
    List<NativeUnifiedADData> nativeAds;

    /**
     * Sizes the banner to the full display width with a 6.4:1 aspect ratio. For example, a display
     * 1080 px wide gives 1080 / 6.4 = 168.75, rounded to 169 px high. The cast relies on
     * loadBannerAd having checked that context is an Activity.
     */
    private FrameLayout.LayoutParams createBannerLayoutParams() {
        Point outSize = new Point();
        ((Activity) context).getWindowManager().getDefaultDisplay().getSize(outSize);
        return new FrameLayout.LayoutParams(outSize.x, Math.round(outSize.x / 6.4f));
    }

    @Override
    public void loadBannerAd(final ViewGroup container, RequestAdInfo adInfo, final ActivityAdCallback callback) {
        final SdkInfo sdkInfo = adInfo.getSdkInfo();
        String adPlaceId = sdkInfo.getAdPlaceId();
        int position = adInfo.getPosition();

        // Banner views are built on an Activity, so a factory context that is not an Activity
        // fails at once through the callback and no SDK request is made.
        if (!(context instanceof Activity)) {
            if (null != callback) {
                callback.onAdFail(sdkInfo, "must in activity");
            }
            return;
        }
        bannerView = new UnifiedBannerView((Activity) context, adPlaceId, new UnifiedBannerADListener() {
            @Override
            public void onADReceive() {
                if (bannerView != null) {
                    sdkInfo.setECPM(String.valueOf(bannerView.getECPM()));
                    sdkInfo.setECPMLevel(bannerView.getECPMLevel());
                }
                if (null != callback) {
                    callback.onAdLoaded(sdkInfo);
                }

                // Any views already in the container are removed first, so the container shows
                // only this banner, and then it is made visible.
                if (bannerView != null && container != null) {
                    container.removeAllViews();
                    container.addView(bannerView, createBannerLayoutParams());
                    container.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onNoAD(AdError adError) {
                if (adError != null) {
                    XLog.e("onNoAD " + adError.getErrorMsg());
                }
                if (null != adError && null != sdkInfo) {
                    sdkInfo.setErrorCode(adError.getErrorCode());
                }
                if (null != callback) {
                    callback.onAdFail(sdkInfo, adError.getErrorMsg());
                }
            }

            @Override
            public void onADExposure() {
                if (bannerView != null) {
                    sdkInfo.setECPM(String.valueOf(bannerView.getECPM()));
                    sdkInfo.setECPMLevel(bannerView.getECPMLevel());
                }
                if (null != callback) {
                    callback.onAdShow(sdkInfo);
                }
            }

            @Override
            public void onADClicked() {
                if (null != callback) {
                    callback.onAdClick(sdkInfo);
                }
            }

            @Override
            public void onADLeftApplication() {
            }

            // Only the callback hears the close; the container keeps the banner view.
            @Override
            public void onADClosed() {
                if (null != callback) {
                    callback.onAdClose(sdkInfo, true);
                }
            }
        });
        bannerView.loadAD();
    }

    /**
     * Loads template ads that the SDK renders itself. Each returned view becomes a TencentAd, and
     * later view events are routed to the matching wrapper through the shared list.
     */
    @Override
    public void loadNativeTemplateAd(RequestAdInfo adInfo, final NativeAdCallback callback) {
        final SdkInfo sdkInfo = adInfo.getSdkInfo();
        final String adPlaceId = sdkInfo.getAdPlaceId();
        int position = adInfo.getPosition();
        int width = adInfo.getWidth();
        int needCount = adInfo.getAdCount();
        // This list is shared by all listener methods of this load. Exposure and click events
        // search it to find the wrapper that holds the event's view.
        final List<YyAd> list = new ArrayList();

        // The request width is in pixels and is converted to dp for ADSize; for example, 1080 px
        // at a density of 3 gives 360 dp. A width of 0 or less passes -1 instead.
        int renderWidth = -1;
        if (width > 0) {
            renderWidth = com.blankj.utilcode.util.ConvertUtils.px2dp(width);
        }

        expressAd = new NativeExpressAD(context, new ADSize(renderWidth, ADSize.AUTO_HEIGHT), adPlaceId, new NativeExpressAD.NativeExpressADListener() {
            @Override
            public void onNoAD(AdError adError) {
                if (callback != null) {
                    if (adError != null) {
                        XLog.e("onNoAD " + adError.getErrorMsg());
                        callback.onAdFail(sdkInfo, adError.getErrorMsg());
                    } else {
                        callback.onAdFail(sdkInfo, "onNoAD");
                    }
                }
            }

            @Override
            public void onADLoaded(List<NativeExpressADView> adList) {
                // Each non-null view gets its own TencentAd. All of them share sdkInfo, whose ECPM
                // ends with the last view's values. The same list object goes to onAdListLoaded,
                // so the caller holds the list that later events search.
                for (NativeExpressADView view : adList) {
                    if (view != null) {
                        YyAd yyAd = new TencentAd(adPlaceId, view);
                        sdkInfo.setECPM(String.valueOf(view.getECPM()));
                        sdkInfo.setECPMLevel(view.getECPMLevel());
                        yyAd.setSdkInfo(sdkInfo);
                        list.add(yyAd);
                    }
                }
                if (callback != null) {
                    callback.onAdListLoaded(sdkInfo, list);
                }
            }

            @Override
            public void onRenderSuccess(NativeExpressADView nativeExpressADView) {

            }

            // A render failure of any single view reports onAdFail for the whole load, even after
            // onAdListLoaded may already have delivered the list.
            @Override
            public void onRenderFail(NativeExpressADView nativeExpressADView) {
                XLog.e("onRenderFail ");
                if (sdkInfo != null) {
                    sdkInfo.setErrorCode(GmConstant.CODE_RENDER_FAIL);
                }
                if (callback != null) {
                    callback.onAdFail(sdkInfo, "render fail");
                }
            }

            @Override
            public void onADExposure(NativeExpressADView nativeExpressADView) {
                // The callback's onAdShow runs before sdkInfo gets the exposed view's ECPM. The
                // matched wrapper's setAdShow runs after, so it sees those values.
                if (callback != null) {
                    callback.onAdShow(sdkInfo);
                }

                // The wrapper is found by comparing view identity in a linear search. ECPM is
                // written from the exposed view on every pass, so the result does not depend on
                // which entry matches.
                if (list != null) {
                    for (YyAd yyAd : list) {
                        if (nativeExpressADView != null) {
                            sdkInfo.setECPM(String.valueOf(nativeExpressADView.getECPM()));
                            sdkInfo.setECPMLevel(nativeExpressADView.getECPMLevel());
                        }
                        if (yyAd instanceof TencentAd && (((TencentAd) yyAd).getNativeExpressAdView() == nativeExpressADView)) {
                            ((TencentAd) yyAd).setAdShow(sdkInfo);
                        }
                    }
                }
            }

            @Override
            public void onADClicked(NativeExpressADView nativeExpressADView) {
                if (callback != null) {
                    callback.onAdClick(sdkInfo);
                }

                if (list != null) {
                    for (YyAd yyAd : list) {
                        if (yyAd instanceof TencentAd && (((TencentAd) yyAd).getNativeExpressAdView() == nativeExpressADView)) {
                            ((TencentAd) yyAd).setAdClick(sdkInfo);
                        }
                    }
                }
            }

            // Only the callback hears the close; unlike exposure and click, no wrapper is
            // notified.
            @Override
            public void onADClosed(NativeExpressADView nativeExpressADView) {
                if (callback != null) {
                    callback.onAdClose(sdkInfo, true);
                }
            }

            @Override
            public void onADLeftApplication(NativeExpressADView nativeExpressADView) {

            }
        });
        // The video duration limit is set on the express ad before the load is requested.
        expressAd.setMaxVideoDuration(60);
        expressAd.loadAD(needCount);
    }

    @Override
    public String getSdkVersion() {
        return SDKStatus.getIntegrationSDKVersion();
    }

    @Override
    public String getSource() {
        // The source name is looked up from this factory's fixed sourceType.
        return AdSdkManager.getAdSourceName(sourceType);
    }

    /**
     * Each call builds a new VideoOption from the same fixed settings. User control is disabled
     * and muted autoplay is requested.
     */
    static VideoOption createVideoOption() {
        VideoOption.Builder builder = new VideoOption.Builder()
                .setAutoPlayPolicy(1)
                .setAutoPlayMuted(true) // 自动播放时为静音
                .setNeedCoverImage(true) // 显示封面图片
                .setNeedProgressBar(true) // 显示视频底部的进度条
                .setEnableDetailPage(true) // 需要视频 detail 页
                .setEnableUserControl(false);
        return builder.build();
    }

    @Override
    public void destroy() {
        // The base class cleanup runs first, and then the SDK objects held here are released.
        super.destroy();

        // A single try block covers every release step, so an exception in one step skips all the
        // steps after it and is only printed.
        try {
            if (bannerView != null) {
                bannerView.destroy();
                bannerView = null;
            }
            if (interstitialAd != null) {
                // The interstitial is closed before it is destroyed, so an ad that is showing is
                // dismissed first.
                interstitialAd.close();
                interstitialAd.destroy();
                interstitialAd = null;
            }
            if (expressAd != null) {
                // The express ad is only dropped, not destroyed, and its views stay with the
                // TencentAd wrappers given to the caller.
                expressAd = null;
            }
            if (disposable != null && !disposable.isDisposed()) {
                disposable.dispose();
                disposable = null;
            }
            // Every native data object that NativeDataListener gathered across loads is destroyed
            // here, skipping null entries.
            if (nativeAds != null) {
                for (NativeUnifiedADData nativeAd : nativeAds) {
                    if (nativeAd != null) {
                        nativeAd.destroy();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
