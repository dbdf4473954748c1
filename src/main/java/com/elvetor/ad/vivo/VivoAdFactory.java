/*
 * Adapts the vivo unified ad SDK to the library's EmptyAdFactory contract, with one load method
 * per ad kind: native express templates, two interstitial variants, rewarded video and splash.
 * Each load method reads the place id and position from the RequestAdInfo and builds an SDK
 * listener. That listener turns SDK events into calls on the caller's callback, always passing the
 * request's SdkInfo. The method then builds AdParams and starts the load. Ready ads go back to the
 * caller wrapped in Yy*Ad objects. The interstitial, splash and reward SDK objects live in fields,
 * so a new load of the same kind replaces the previous object, and both interstitial methods share
 * a single field.
 */
package com.elvetor.ad.vivo;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.elvetor.ad.R;
import com.elvetor.ad.activity.AdActivity;
import com.elvetor.ad.bean.RequestAdInfo;
import com.elvetor.ad.bean.SdkInfo;
import com.elvetor.ad.confusion.AdSdkManager;
import com.elvetor.ad.confusion.EmptyAdFactory;
import com.elvetor.ad.interfaces.InteractionAdCallback;
import com.elvetor.ad.interfaces.NativeAdCallback;
import com.elvetor.ad.interfaces.RewardAdCallback;
import com.elvetor.ad.interfaces.SplashAdCallback;
import com.elvetor.ad.utils.ActivityManager;
import com.elvetor.ad.utils.AnalysisUtil;
import com.elvetor.ad.utils.XLog;
import com.vivo.ad.model.AdError;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAd;
import com.vivo.mobilead.unified.interstitial.UnifiedVivoInterstitialAdListener;
import com.vivo.mobilead.unified.nativead.NativeExpressView;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAd;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAdListener;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAd;
import com.vivo.mobilead.unified.reward.UnifiedVivoRewardVideoAdListener;
import com.vivo.mobilead.unified.splash.UnifiedVivoSplashAd;
import com.vivo.mobilead.unified.splash.UnifiedVivoSplashAdListener;

import java.util.ArrayList;
import java.util.List;

public class VivoAdFactory extends EmptyAdFactory {
    /**
     * Log tag used by every XLog call in this class.
     */
    private final String tag = "VAdFactoty";
    /**
     * Latest interstitial from either loadInteractionAd or loadNewInteractionAd. The onAdReady
     * listeners read this field rather than a local variable, so they see whichever load assigned
     * it last.
     */
    private UnifiedVivoInterstitialAd interstitialAd;
    private UnifiedVivoSplashAd splashAd;
    /**
     * Latest reward ad. It is assigned before loadAd, read by the reward listener when it builds a
     * wrapper, and set back to null in onAdClose.
     */
    private UnifiedVivoRewardVideoAd rewardVideoAd;
    /**
     * Screen width in physical pixels, measured once in the constructor. It stays 0 if no
     * WindowManager is available.
     */
    private int screenWidth;

    public VivoAdFactory(Context context) {
        super(context);
        XLog.d(tag, "create");
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // If the system service is missing, no metrics are read and screenWidth keeps its default
        // of 0.
        if (wm != null) {
            DisplayMetrics dm = new DisplayMetrics();
            // On API 17 and above, getRealMetrics reports the full display including system bars.
            // Older releases only offer getMetrics, which can leave out areas taken by system
            // decorations.
            if (Build.VERSION.SDK_INT >= 17) {
                wm.getDefaultDisplay().getRealMetrics(dm);
            } else {
                wm.getDefaultDisplay().getMetrics(dm);
            }
            screenWidth = dm.widthPixels;
        }

    }

    @Override
    public SdkInfo createSdkInfo(String adPlaceId, int position, int weight, int sdkType) {
        return super.createSdkInfo(adPlaceId, position, weight, sdkType);
    }

    /**
     * Loads native express template ads, which the vivo SDK creates against an Activity. The
     * factory's context is used if it is an Activity; otherwise the current Activity comes from
     * ActivityManager. With neither, the callback gets onAdFail("must activity") and nothing is
     * requested. Each NativeExpressView returned is wrapped in a YyVivoExpressAd carrying the
     * place id, position and SdkInfo, and the whole list goes to onAdListLoaded.
     */
    @Override
    public void loadNativeTemplateAd(final RequestAdInfo requestAdInfo, final NativeAdCallback callback) {
        SdkInfo sdkInfo = requestAdInfo.getSdkInfo();
        final String adPlaceId = sdkInfo.getAdPlaceId();
        final int position = requestAdInfo.getPosition();
        final Activity activity;
        // Unlike the interstitial methods, a finishing Activity context is still accepted here.
        if (context instanceof Activity) {
            activity = (Activity) context;
        } else {
            activity = ActivityManager.getInstance().getCurrentActivity();
            if (activity == null) {
                if (callback != null) {
                    callback.onAdFail(sdkInfo, "must activity");
                }
                XLog.d(tag, "loadExpressAd 不是activity");
                return;
            }
        }
        UnifiedVivoNativeExpressAdListener nativeExpressAdListener = new UnifiedVivoNativeExpressAdListener() {
            @Override
            public void onADLoaded(List<NativeExpressView> list) {
                // A null or empty result is reported as a failure with the shared ad_err_doque
                // string, not as an empty list.
                if (list == null || list.size() == 0) {
                    if (callback != null) {
                        callback.onAdFail(sdkInfo, context.getResources().getString(R.string.ad_err_doque));
                    }
                    XLog.d(tag, "request vivo ad list is null");
                    return;
                }

                // Sized to the SDK list. Every wrapper gets the same SdkInfo so the caller can
                // attribute later events to this request.
                ArrayList list2 = new ArrayList(list.size());
                for (int i = 0; i < list.size(); i++) {
                    NativeExpressView expressView = list.get(i);
                    YyVivoExpressAd yyExpressAd = new YyVivoExpressAd(expressView, adPlaceId, position);
                    yyExpressAd.setSdkInfo(sdkInfo);
                    list2.add(yyExpressAd);
                }

                if (callback != null) {
                    callback.onAdListLoaded(sdkInfo, list2);
                }
                XLog.d(tag, "vivo list = " + list.size());
            }

            @Override
            public void onNoAd(AdError adError) {
                // The SDK error code and message are only logged. The callback receives the
                // generic ad_err_doque text, unlike the other ad kinds, which pass the SDK details
                // through.
                XLog.d(tag, "vivo expressAd load failed adError =" + adError.getErrorCode() + "::" + adError.getErrorMsg());
                if (callback != null) {
                    callback.onAdFail(sdkInfo, context.getResources().getString(R.string.ad_err_doque));
                }
            }
        };
        AdParams.Builder builder = new AdParams.Builder(adPlaceId);
        builder.setVideoPolicy(1);
        // A positive requested width in pixels is converted to dp before it is set as the express
        // width. For example, 1080 px at a display density of 3.0 becomes 360 dp. Zero or a
        // negative width sets nothing, leaving the SDK's own width.
        int reqWidth = requestAdInfo.getWidth();
        if (reqWidth > 0) {
            int w = com.blankj.utilcode.util.ConvertUtils.px2dp(reqWidth);
            builder.setNativeExpressWidth(w);
        }
        // Built against the Activity resolved above. The object is a local, so this class keeps no
        // reference to it once loadAd returns.
        UnifiedVivoNativeExpressAd mADExpress = new UnifiedVivoNativeExpressAd(activity, builder.build(), nativeExpressAdListener);
        mADExpress.loadAd();

    }


    @Override
    public void destroy() {
        super.destroy();
    }
    /**
     * Fixed version string for this adapter, not read from the SDK at run time.
     */
    @Override
    public String getSdkVersion() {
        return "6.1.5.1";
    }

    @Override
    public String getSource() {
        return AdSdkManager.getAdSourceName(15);
    }

    /**
     * Loads a standard interstitial and reports it through InteractionAdCallback. The Activity is
     * chosen in three steps: the factory context if it is an Activity that is not finishing, else
     * the current Activity if it is live, else a new AdActivity built from
     * AdSdkManager.application. Because of the last fallback, a load is always attempted. The SDK
     * object is stored in interstitialAd before loadAd runs, and the onAdReady listener reads it
     * from there.
     */
    @Override
    public void loadInteractionAd(final RequestAdInfo requestAdInfo, final InteractionAdCallback callback) {
        SdkInfo sdkInfo = requestAdInfo.getSdkInfo();
        final String adPlaceId = sdkInfo.getAdPlaceId();
        final int position = requestAdInfo.getPosition();
        XLog.d(tag, "loadInteractionAd position = " + position + ", adPlaceId = " + adPlaceId + ", mContext = " + context);
        Activity activity;
        if (context instanceof Activity && !((Activity) context).isFinishing()) {
            activity = (Activity) context;
        } else {
            activity = ActivityManager.getInstance().getCurrentActivity();
            if (activity == null || activity.isFinishing()) {
                activity = new AdActivity(AdSdkManager.application);
            }
        }
        UnifiedVivoInterstitialAdListener interstitialAdListener = new UnifiedVivoInterstitialAdListener() {
            @Override
            public void onAdReady() {
                XLog.d(tag, "插屏 onAdReady");
                // Reads the shared field. If another interstitial load ran in between, the wrapper
                // is built around that newer object.
                if (interstitialAd != null) {
                    XLog.d(tag, "插屏 广告能显示");
                    if (callback != null) {
                        YyVivoInteractionAd yyVivoInteractionAd = new YyVivoInteractionAd(interstitialAd, requestAdInfo.getSdkInfo().getAdPlaceId());
                        yyVivoInteractionAd.setSdkInfo(requestAdInfo.getSdkInfo());
                        callback.onAdReady(requestAdInfo.getSdkInfo(), yyVivoInteractionAd);
                    }
                } else {
                    if (callback != null) {
                        callback.onAdFail(requestAdInfo.getSdkInfo(), "ad is null");
                    }
                    XLog.d(tag, "插屏 广告不能显示");
                }
            }

            @Override
            public void onAdFailed(AdError adError) {
                XLog.d(tag, "vivo interactionAd load failed adError =" + adError.getErrorCode() + "::" + adError.getErrorMsg());
                if (callback != null) {
                    // Failures pass the SDK details in the form "errorCode:<code>
                    // errorMsg:<message>".
                    callback.onAdFail(requestAdInfo.getSdkInfo(), "errorCode:" + adError.getErrorCode() + " errorMsg:" + adError.getErrorMsg());
                }
            }

            @Override
            public void onAdClick() {
                XLog.d(tag, "插屏 onAdClick");
                if (callback != null) {
                    callback.onAdClick(requestAdInfo.getSdkInfo());
                }
            }

            @Override
            public void onAdClose() {
                XLog.d(tag, "插屏 onAdClose");
                if (callback != null) {
                    callback.onAdClose(requestAdInfo.getSdkInfo(), true);
                }
            }

            @Override
            public void onAdShow() {
                XLog.d(tag, "插屏 onAdShow");
                if (callback != null) {
                    callback.onAdShow(requestAdInfo.getSdkInfo());
                }
            }

            // Dismiss is forwarded as onAdClose as well, so the caller cannot tell close and
            // dismiss apart.
            @Override
            public void onAdDismiss() {
                XLog.d(tag, "插屏 onAdDismiss");
                if (callback != null) {
                    callback.onAdClose(requestAdInfo.getSdkInfo(), true);
                }
            }
        };
        AdParams.Builder builder = new AdParams.Builder(adPlaceId);
        interstitialAd = new UnifiedVivoInterstitialAd(activity, builder.build(),
                interstitialAdListener);
        // Video playback events are only logged; none of them reach the callback.
        interstitialAd.setMediaListener(new MediaListener() {

            @Override
            public void onVideoPlay() {
                XLog.d(tag, "插屏 vivo onVideoPlay");
            }

            @Override
            public void onVideoPause() {
                XLog.d(tag, "插屏 vivo onVideoPause");
            }

            @Override
            public void onVideoComplete() {
                XLog.d(tag, "插屏 vivo onVideoComplete");
            }

            @Override
            public void onVideoError(AdError error) {
                XLog.d(tag, "插屏 vivo onVideoError " + error.getErrorCode() + " ~~ " + error.getErrorMsg());
            }
        });
        interstitialAd.loadAd();
    }

    /**
     * Same Activity choice and listener wiring as loadInteractionAd, with three differences. The
     * load is started with loadVideoAd, readiness also requires isReady() to return true, and the
     * ready ad is wrapped in YyVivoNewInteractionAd. This method writes the same interstitialAd
     * field, so it replaces any ad loaded by loadInteractionAd.
     */
    @Override
    public void loadNewInteractionAd(final RequestAdInfo requestAdInfo, final InteractionAdCallback callback) {
        SdkInfo sdkInfo = requestAdInfo.getSdkInfo();
        final String adPlaceId = sdkInfo.getAdPlaceId();
        final int position = requestAdInfo.getPosition();
        XLog.d(tag, "loadNewInteractionAd position = " + position + ", adPlaceId = " + adPlaceId);
        Activity activity;
        if (context instanceof Activity && !((Activity) context).isFinishing()) {
            activity = (Activity) context;
        } else {
            activity = ActivityManager.getInstance().getCurrentActivity();
            if (activity == null || activity.isFinishing()) {
                activity = new AdActivity(AdSdkManager.application);
            }
        }
        UnifiedVivoInterstitialAdListener interstitialAdListener = new UnifiedVivoInterstitialAdListener() {
            @Override
            public void onAdReady() {
                XLog.i(tag, "新插屏广告 vivo onAdReady");
                // If the field is null or the ad reports it is not ready, the callback gets
                // onAdFail("ad is null"), even though the SDK has just signalled readiness.
                if (interstitialAd != null && interstitialAd.isReady()) {
                    XLog.i(tag, "new插屏 广告能显示");
                    if (callback != null) {
                        YyVivoNewInteractionAd yyVivoNewInteractionAd = new YyVivoNewInteractionAd(interstitialAd, requestAdInfo.getSdkInfo().getAdPlaceId());
                        yyVivoNewInteractionAd.setSdkInfo(requestAdInfo.getSdkInfo());
                        callback.onAdReady(requestAdInfo.getSdkInfo(), yyVivoNewInteractionAd);
                    }
                } else {
                    if (callback != null) {
                        callback.onAdFail(requestAdInfo.getSdkInfo(), "ad is null");
                    }
                    XLog.d(tag, "new插屏 广告不能显示");
                }
            }

            @Override
            public void onAdFailed(AdError adError) {
                XLog.d(tag, "vivo new interactionAd load failed adError =" + adError.getErrorCode() + "::" + adError.getErrorMsg());
                if (callback != null) {
                    callback.onAdFail(requestAdInfo.getSdkInfo(), "errorCode:" + adError.getErrorCode() + " errorMsg:" + adError.getErrorMsg());
                }
            }

            @Override
            public void onAdClick() {
                XLog.d(tag, "新插屏广告 vivo onAdClick");
                if (callback != null) {
                    callback.onAdClick(requestAdInfo.getSdkInfo());
                }
            }

            @Override
            public void onAdClose() {
                XLog.d(tag, "新插屏广告 vivo onAdClose");
                if (callback != null) {
                    callback.onAdClose(requestAdInfo.getSdkInfo(), true);
                }
            }

            @Override
            public void onAdShow() {
                XLog.d(tag, "新插屏广告 vivo onAdShow");
                if (callback != null) {
                    callback.onAdShow(requestAdInfo.getSdkInfo());
                }
            }

            @Override
            public void onAdDismiss() {
                XLog.d(tag, "新插屏广告 vivo onAdDismiss");
                if (callback != null) {
                    callback.onAdClose(requestAdInfo.getSdkInfo(), true);
                }
            }
        };

        AdParams.Builder builder = new AdParams.Builder(adPlaceId);
        interstitialAd = new UnifiedVivoInterstitialAd(activity, builder.build(),
                interstitialAdListener);
        interstitialAd.setMediaListener(new MediaListener() {

            @Override
            public void onVideoPlay() {
                XLog.d(tag, "新插屏广告 vivo onVideoPlay");
            }

            @Override
            public void onVideoPause() {
                XLog.d(tag, "新插屏广告 vivo onVideoPause");
            }

            @Override
            public void onVideoComplete() {
                XLog.d(tag, "新插屏广告 vivo onVideoComplete");
            }

            @Override
            public void onVideoError(AdError error) {
                XLog.d(tag, "新插屏广告 vivo onVideoError " + error.getErrorCode() + " ~~ " + error.getErrorMsg());
            }
        });

        interstitialAd.loadVideoAd();
    }

    /**
     * Loads a rewarded video using the factory's context, with no Activity lookup, unlike the
     * interstitials. When readiness is reported depends on requestAdInfo.isCallbackWhenCached().
     * If true, it waits for onVideoCached; if false, it reports at onAdReady. Only the matching
     * listener builds the YyVivoRewardAd and sends onAdReady. Other events are forwarded as
     * follows: show to onAdShow, video start to onRewardVideoStart, completion to
     * onAdVideoCompleted, reward to onRewardVerify.
     */
    @Override
    public void loadRewardVideoAd(final RequestAdInfo requestAdInfo, final RewardAdCallback callback) {
        SdkInfo sdkInfo = requestAdInfo.getSdkInfo();
        final String adPlaceId = sdkInfo.getAdPlaceId();
        final int position = requestAdInfo.getPosition();
        // Captured once per request, so the choice between the cached path and the ready path
        // cannot change while this load runs.
        final boolean callbackWhenCached = requestAdInfo.isCallbackWhenCached();
        XLog.d(tag, "loadRewardVideoAd position = " + position + ", adPlaceId = " + adPlaceId);
        UnifiedVivoRewardVideoAdListener adEventListener = new UnifiedVivoRewardVideoAdListener() {

            @Override
            public void onAdFailed(AdError adError) {
                XLog.d(tag, "vivo rewardVideoAd load failed adError =" + adError.getErrorCode() + "::" + adError.getErrorMsg());
                if (callback != null) {
                    callback.onAdFail(requestAdInfo.getSdkInfo(), "errorCode:" + adError.getErrorCode() + " errorMsg:" + adError.getErrorMsg());
                }
            }

            @Override
            public void onAdShow() {
                XLog.d(tag, "激励视频 vivo onAdShow");
                if (callback != null) {
                    callback.onAdShow(requestAdInfo.getSdkInfo());
                }
            }

            @Override
            public void onAdClose() {
                XLog.d(tag, "激励视频 vivo onAdClose");
                // After close the field stays null until loadRewardVideoAd runs again and assigns
                // a new object.
                if (rewardVideoAd != null) {
                    rewardVideoAd = null;
                }
                if (callback != null) {
                    callback.onAdClose(requestAdInfo.getSdkInfo(), true);
                }
            }

            @Override
            public void onAdClick() {
                XLog.d(tag, "激励视频 vivo onAdClick");
                if (callback != null) {
                    callback.onAdClick(requestAdInfo.getSdkInfo());
                }
            }

            @Override
            public void onVideoCached() {
                XLog.d(tag, "激励视频 vivo onVideoCached  ");
                // Cached path. Here the request-success event is counted only when a callback is
                // present, whereas the onAdReady path counts it regardless.
                if (callbackWhenCached) {
                    if (callback != null) {
                        AnalysisUtil.addEventCount(context, requestAdInfo.getSdkInfo(), AnalysisUtil.ADEVENT_REQUESTSUCCESS);
                        // Wraps whatever rewardVideoAd holds when the event fires, which is not
                        // necessarily the object this load created.
                        YyVivoRewardAd yyVivoRewardAd = new YyVivoRewardAd(rewardVideoAd, requestAdInfo.getSdkInfo().getAdPlaceId());
                        yyVivoRewardAd.setSdkInfo(requestAdInfo.getSdkInfo());
                        callback.onAdReady(requestAdInfo.getSdkInfo(), yyVivoRewardAd);
                    }
                }
            }

            @Override
            public void onAdReady() {
                XLog.d(tag, "激励视频 vivo onAdReady");
                // Ready path, taken only when callbackWhenCached is false.
                if (!callbackWhenCached) {
                    AnalysisUtil.addEventCount(context, requestAdInfo.getSdkInfo(), AnalysisUtil.ADEVENT_REQUESTSUCCESS);
                    if (callback != null) {
                        YyVivoRewardAd rewardAd = new YyVivoRewardAd(rewardVideoAd, requestAdInfo.getSdkInfo().getAdPlaceId());
                        rewardAd.setSdkInfo(requestAdInfo.getSdkInfo());
                        callback.onAdReady(requestAdInfo.getSdkInfo(), rewardAd);
                    }
                }
            }

            @Override
            public void onVideoStart() {
                // Any exception thrown inside this handler is caught and printed rather than
                // propagated back into the SDK.
                try {
                    XLog.d(tag, "激励视频 vivo onVideoStart" + rewardVideoAd.isReady());
                    YyVivoRewardAd vivoRewardAd = rewardVideoAd != null ? new YyVivoRewardAd(rewardVideoAd, requestAdInfo.getSdkInfo().getAdPlaceId()) : null;
                    if (callback != null) {

                        callback.onRewardVideoStart(requestAdInfo.getSdkInfo(), vivoRewardAd);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onVideoPlay() {
                XLog.d(tag, "激励视频 vivo onVideoPlay");
            }

            @Override
            public void onVideoPause() {
                XLog.d(tag, "激励视频 vivo onVideoPause");
            }

            @Override
            public void onVideoComplete() {
                XLog.d(tag, "激励视频 vivo onVideoComplete");
                if (callback != null) {
                    callback.onAdVideoCompleted(requestAdInfo.getSdkInfo());
                }
            }

            @Override
            public void onVideoError(AdError error) {
                // Playback errors are only logged and are not reported to the callback as
                // failures.
                XLog.d(tag, "激励视频 vivo onVideoError " + error.getErrorCode() + " ~~ " + error.getErrorMsg());
            }

            @Override
            public void onVideoDownloadSuccess() {
                XLog.d(tag, "激励视频 vivo onVideoDownloadSuccess  ");
            }

            @Override
            public void onVideoDownloadFailed() {
                XLog.d(tag, "激励视频 vivo onVideoDownloadFailed");
            }

            @Override
            public void onAdReward() {
                XLog.d(tag, "激励视频 vivo onAdReward");
                if (callback != null) {
                    callback.onRewardVerify(requestAdInfo.getSdkInfo());
                }
            }

        };

        AdParams.Builder builder = new AdParams.Builder(adPlaceId);
        // Built with the factory context rather than an Activity. It is stored in the field before
        // loadAd so the listener can wrap it later.
        rewardVideoAd = new UnifiedVivoRewardVideoAd(context, builder.build(),
                adEventListener);
        // This media listener only logs. Completion already reaches the caller through the ad
        // listener's onVideoComplete.
        rewardVideoAd.setMediaListener(new MediaListener() {

            @Override
            public void onVideoPlay() {
                XLog.d(tag, "激励视频 vivo onVideoPlay");
            }

            @Override
            public void onVideoPause() {
                XLog.d(tag, "激励视频 vivo onVideoPause");
            }

            @Override
            public void onVideoComplete() {
                XLog.d(tag, "激励视频 vivo onVideoComplete");
            }

            @Override
            public void onVideoError(AdError error) {
                XLog.d(tag, "激励视频 vivo onVideoError " + error.getErrorCode() + " ~~ " + error.getErrorMsg());
            }
        });

        rewardVideoAd.loadAd();
    }

    /**
     * Loads a splash ad for the given Activity and uses the request's SDK timeout as the fetch
     * timeout. A null Activity fails at once with "activity is null" and nothing is requested.
     * Load success is forwarded as onAdLoaded. The request-success event is counted only when the
     * ad is shown, not when it loads.
     */
    @Override
    public void loadSplashAd(Activity activity, final RequestAdInfo requestAdInfo, ViewGroup container, final SplashAdCallback callback) {
        SdkInfo sdkInfo = requestAdInfo.getSdkInfo();
        final String adPlaceId = sdkInfo.getAdPlaceId();
        final int position = requestAdInfo.getPosition();
        // Milliseconds taken from the request and passed unchanged to setFetchTimeout.
        int fetchTime = requestAdInfo.getSdkTimeOutMillis();
        XLog.d(tag, "loadSplashAd activity = " + activity + ", position = " + position + ", adPlaceId = " + adPlaceId);
        if (activity == null) {
            if (callback != null) {
                callback.onAdFail(requestAdInfo.getSdkInfo(), "activity is null");
            }
            return;
        }

        UnifiedVivoSplashAdListener splashADListener = new UnifiedVivoSplashAdListener() {

            @Override
            public void onAdFailed(AdError adError) {
                XLog.d(tag, "vivo splashAd load failed adError =" + adError.getErrorCode() + "::" + adError.getErrorMsg());
                if (callback != null) {
                    callback.onAdFail(requestAdInfo.getSdkInfo(), "errorCode:" + adError.getErrorCode() + " errorMsg:" + adError.getErrorMsg());
                }
            }

            @Override
            public void onAdSuccess() {
                XLog.d(tag, "开屏 getAdSuccess");
                if (callback != null) {
                    callback.onAdLoaded(requestAdInfo.getSdkInfo());
                }
            }

            @Override
            public void onAdShow() {
                XLog.d(tag, "开屏 getAdShow");
                // Counted at show time, unlike the reward flow, which counts at the ready or
                // cached event.
                AnalysisUtil.addEventCount(context, requestAdInfo.getSdkInfo(), AnalysisUtil.ADEVENT_REQUESTSUCCESS);
                if (callback != null) {
                    callback.onAdShow(requestAdInfo.getSdkInfo());
                }

            }

            @Override
            public void onAdClick() {
                XLog.d(tag, "开屏 getAdClick");
                if (callback != null) {
                    callback.onAdClick(requestAdInfo.getSdkInfo());
                }
            }

            @Override
            public void onAdDismiss() {
                XLog.d(tag, "开屏 getAdDismissed");
                if (callback != null) {
                    callback.onAdClose(requestAdInfo.getSdkInfo(), true);
                }
            }

        };

        AdParams.Builder builder = new AdParams.Builder(adPlaceId);
        builder.setFetchTimeout(fetchTime);
        builder.setSplashOrientation(1);

        // Stored in splashAd, replacing the object from any earlier splash load.
        splashAd = new UnifiedVivoSplashAd(activity, splashADListener,
                builder.build());
        splashAd.loadAd();
    }



}
